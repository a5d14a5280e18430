/*
 * Binds search_pol_location_layout: a LinearLayout root with one required RecyclerView, rvReycy.
 * The static factories inflate the layout, optionally attach it to a parent, and pass the root to
 * bind. bind either builds the binding or throws a NullPointerException that names the absent ID.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class SearchPolLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvReycy;

  private SearchPolLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReycy) {
    this.rootView = rootView;
    this.rvReycy = rvReycy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPolLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPolLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always receives the layout's own root;
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.search_pol_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPolLocationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rvReycy;
      // findChildViewById returns null when no descendant has this ID, which routes control to the
      // error path below.
      RecyclerView rvReycy = ViewBindings.findChildViewById(rootView, id);
      if (rvReycy == null) {
        break missingId;
      }

      // Reached only after the RecyclerView is found; the cast requires the layout's root to be a
      // LinearLayout.
      return new SearchPolLocationLayoutBinding((LinearLayout) rootView, rvReycy);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
