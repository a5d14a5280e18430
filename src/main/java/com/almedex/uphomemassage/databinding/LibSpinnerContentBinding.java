/*
 * Binds lib_spinner_content, a RelativeLayout root holding a FrameLayout container and a
 * RecyclerView. Callers either inflate the layout or bind an existing root, and both paths end in
 * bind. bind requires spinner_container and spinner_recycler to be present, and reports the first
 * missing one through a NullPointerException that carries its resource name.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class LibSpinnerContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout spinnerContainer;

  /**
   * bind only ensures the RecyclerView exists; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView spinnerRecycler;

  private LibSpinnerContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout spinnerContainer, @NonNull RecyclerView spinnerRecycler) {
    this.rootView = rootView;
    this.spinnerContainer = spinnerContainer;
    this.spinnerRecycler = spinnerRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSpinnerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSpinnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means root is always the
    // RelativeLayout itself, whatever the flag.
    View root = inflater.inflate(R.layout.lib_spinner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSpinnerContentBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error path below knows which lookup failed.
    int id;
    // spinner_container is checked first, so if both ids are missing only that one appears in the
    // error.
    missingId: {
      id = R.id.spinner_container;
      FrameLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_recycler;
      RecyclerView spinnerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRecycler == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new LibSpinnerContentBinding((RelativeLayout) rootView, spinnerContainer,
          spinnerRecycler);
    }
    // Reached only by a break, so id holds the lookup that returned null, for example
    // id/spinner_recycler when just the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
