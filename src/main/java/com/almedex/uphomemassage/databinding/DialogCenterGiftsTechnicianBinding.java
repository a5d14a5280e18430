/*
 * Gives code typed, final references to the root LinearLayout of the
 * dialog_center_gifts_technician layout and its twelve children: an EditText, three ImageViews,
 * two LinearLayouts and six TextViews. Both inflate overloads run through the three-argument form,
 * which inflates the layout and hands the root to bind. bind checks the children one by one in a
 * fixed order and calls the private constructor only when all twelve are found; otherwise it
 * throws, naming the first absent id. The fields are set once and never reassigned.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogCenterGiftsTechnicianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivWeiXinPay;

  @NonNull
  public final ImageView ivZFBPay;

  @NonNull
  public final LinearLayout llWeiXinPay;

  @NonNull
  public final LinearLayout llZFBPay;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final TextView tvGifts20;

  @NonNull
  public final TextView tvGifts200;

  @NonNull
  public final TextView tvGifts50;

  @NonNull
  public final TextView tvName;

  private DialogCenterGiftsTechnicianBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edNumber, @NonNull ImageView ivHead, @NonNull ImageView ivWeiXinPay,
      @NonNull ImageView ivZFBPay, @NonNull LinearLayout llWeiXinPay,
      @NonNull LinearLayout llZFBPay, @NonNull TextView tvCommonDialogConfirm,
      @NonNull TextView tvCommonDialogTitle, @NonNull TextView tvGifts20,
      @NonNull TextView tvGifts200, @NonNull TextView tvGifts50, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.edNumber = edNumber;
    this.ivHead = ivHead;
    this.ivWeiXinPay = ivWeiXinPay;
    this.ivZFBPay = ivZFBPay;
    this.llWeiXinPay = llWeiXinPay;
    this.llZFBPay = llZFBPay;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvGifts20 = tvGifts20;
    this.tvGifts200 = tvGifts200;
    this.tvGifts50 = tvGifts50;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterGiftsTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterGiftsTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that addView below is the only place the root joins the
    // parent. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_center_gifts_technician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterGiftsTechnicianBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.edNumber;
      // Each lookup searches below rootView rather than matching rootView itself. The result is
      // cast to the declared type, so a same-id view of another class throws ClassCastException.
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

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
      LinearLayout llWeiXinPay = ViewBindings.findChildViewById(rootView, id);
      if (llWeiXinPay == null) {
        break missingId;
      }

      id = R.id.llZFBPay;
      LinearLayout llZFBPay = ViewBindings.findChildViewById(rootView, id);
      if (llZFBPay == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogConfirm;
      TextView tvCommonDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogTitle;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvGifts20;
      TextView tvGifts20 = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts20 == null) {
        break missingId;
      }

      // The lookups follow this order, not layout order. If both tvGifts200 and tvGifts50 were
      // absent, the break happens here and the error names tvGifts200.
      id = R.id.tvGifts200;
      TextView tvGifts200 = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts200 == null) {
        break missingId;
      }

      id = R.id.tvGifts50;
      TextView tvGifts50 = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts50 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; several parameters
      // share a type, so a swap between them would still compile.
      return new DialogCenterGiftsTechnicianBinding((LinearLayout) rootView, edNumber, ivHead,
          ivWeiXinPay, ivZFBPay, llWeiXinPay, llZFBPay, tvCommonDialogConfirm, tvCommonDialogTitle,
          tvGifts20, tvGifts200, tvGifts50, tvName);
    }
    // Built from the last id assigned before the break, so the message carries that view's full
    // resource name. For example, it is R.id.edNumber if the very first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
