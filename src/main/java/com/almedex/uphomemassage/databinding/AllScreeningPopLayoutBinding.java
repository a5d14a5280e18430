/*
 * Gives typed access to the all_screening_pop_layout views: a LinearLayout root holding a
 * RecyclerView, a FrameLayout container and two TextViews. inflate inflates the layout and passes
 * the root to bind, which finds all four children by id or throws naming the first one absent. The
 * resulting instance keeps the same view objects for as long as it lives.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class AllScreeningPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyc;

  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private AllScreeningPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyc, @NonNull FrameLayout spinnerContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvRecyc = rvRecyc;
    this.spinnerContainer = spinnerContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllScreeningPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllScreeningPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens through addView so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.all_screening_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllScreeningPopLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the error. If both tvCancel and tvConfirm are missing, the break happens
      // at tvCancel, so only R.id.tvCancel is named.
      id = R.id.rvRecyc;
      RecyclerView rvRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyc == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      // Because the lookup is generic, a view of another type under this id fails the assignment
      // with ClassCastException instead of returning null.
      FrameLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AllScreeningPopLayoutBinding((LinearLayout) rootView, rvRecyc, spinnerContainer,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
