/*
 * Holds typed references to the views of R.layout.dialog_payment_method: two ImageViews, two
 * LinearLayout containers and one TextView. Both inflate overloads finish in bind, which resolves
 * the five ids in order and builds the binding only when every lookup has succeeded. The root and
 * the child references are fixed for the life of the object.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeiXinPay;

  @NonNull
  public final ImageView ivZFBPay;

  /**
   * A LinearLayout found by id, separate from rootView. The view under R.id.llWeiXinPay must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llWeiXinPay;

  @NonNull
  public final LinearLayout llZFBPay;

  @NonNull
  public final TextView tvConfirm;

  private DialogPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeiXinPay, @NonNull ImageView ivZFBPay,
      @NonNull LinearLayout llWeiXinPay, @NonNull LinearLayout llZFBPay,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivWeiXinPay = ivWeiXinPay;
    this.ivZFBPay = ivZFBPay;
    this.llWeiXinPay = llWeiXinPay;
    this.llZFBPay = llZFBPay;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is a separate step, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is reassigned before each search, so a break reports whichever of the five was the first
    // not found. Later ids are skipped.
    missingId: {
      id = R.id.ivWeiXinPay;
      ImageView ivWeiXinPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXinPay == null) {
        break missingId;
      }

      id = R.id.ivZFBPay;
      ImageView ivZFBPay = ViewBindings.findChildViewById(rootView, id);
      if (ivZFBPay == null) {
        break missingId;
      }

      id = R.id.llWeiXinPay;
      // Typed as LinearLayout, so a different container class under this id throws
      // ClassCastException here.
      LinearLayout llWeiXinPay = ViewBindings.findChildViewById(rootView, id);
      if (llWeiXinPay == null) {
        break missingId;
      }

      id = R.id.llZFBPay;
      LinearLayout llZFBPay = ViewBindings.findChildViewById(rootView, id);
      if (llZFBPay == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only once all five views are found; the root must itself be a LinearLayout for the
      // cast.
      return new DialogPaymentMethodBinding((LinearLayout) rootView, ivWeiXinPay, ivZFBPay,
          llWeiXinPay, llZFBPay, tvConfirm);
    }
    // For example, a missing tvConfirm gives "Missing required view with ID:
    // com.almedex.uphomemassage:id/tvConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
