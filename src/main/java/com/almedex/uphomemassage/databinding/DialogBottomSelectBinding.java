/*
 * Binds the dialog_bottom_select layout's two ConstraintLayout rows and three AppCompatTextViews
 * to final fields of one object. inflate(inflater) delegates with a null parent, and the
 * three-argument inflate inflates and can attach. Both return through bind, which also accepts a
 * root inflated elsewhere. bind fails on the first missing view, so no instance exists with a null
 * field.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class DialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect1;

  @NonNull
  public final ConstraintLayout clSelect2;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSelect1;

  @NonNull
  public final AppCompatTextView tvSelect2;

  private DialogBottomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelect1, @NonNull ConstraintLayout clSelect2,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSelect1,
      @NonNull AppCompatTextView tvSelect2) {
    this.rootView = rootView;
    this.clSelect1 = clSelect1;
    this.clSelect2 = clSelect2;
    this.tvCancel = tvCancel;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
    // Attaching calls parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these checks sets which id is reported when several are missing: with both
      // rows absent, cl_select_1 is named, since it is checked first.
      id = R.id.cl_select_1;
      ConstraintLayout clSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (clSelect1 == null) {
        break missingId;
      }

      id = R.id.cl_select_2;
      ConstraintLayout clSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (clSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_1;
      AppCompatTextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select_2;
      AppCompatTextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view exception.
      return new DialogBottomSelectBinding((LinearLayout) rootView, clSelect1, clSelect2, tvCancel,
          tvSelect1, tvSelect2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
