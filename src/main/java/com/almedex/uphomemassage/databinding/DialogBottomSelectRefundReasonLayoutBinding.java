/*
 * Binds the dialog_bottom_select_refund_reason_layout layout's RecyclerView and cancel text to
 * final fields of one object. Callers go through either inflate overload, each ending in bind, or
 * call bind on a root they already hold. bind confirms both views exist before building the
 * object.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class DialogBottomSelectRefundReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyc;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogBottomSelectRefundReasonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyc, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.rvRecyc = rvRecyc;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectRefundReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectRefundReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, not the parent, while
    // still using the parent's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_select_refund_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectRefundReasonLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both views are missing, rvRecyc is reported because it is looked up first.
      id = R.id.rvRecyc;
      RecyclerView rvRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogBottomSelectRefundReasonLayoutBinding((LinearLayout) rootView, rvRecyc,
          tvCancel);
    }
    // For a missing tv_cancel, the exception reads "Missing required view with ID: " followed by
    // the package-qualified name ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
