/*
 * Holds typed references to the views of the user_appointment_dialog_layout resource, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks up each of 18 required
 * children by id in a fixed order and wraps the inServiceItem child in its own
 * InServiceItemLayoutBinding. Only after every lookup succeeds does bind construct the object.
 * Every field is final, so a binding stays fixed to one inflated view tree; callers reach the
 * dialog's views through the public fields and the root through getRoot.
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
import com.almedex.uphomemassage.widget.OrderServiceNumberView;
import com.almedex.uphomemassage.widget.TagFlowLayout;

public final class UserAppointmentDialogLayoutBinding implements ViewBinding {
  /**
   * The root view is private and reached only through getRoot, which returns it typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flServiceItem;

  @NonNull
  public final TagFlowLayout flServiceSmall;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View; views inside the
   * included item are reached through it, not directly from this class.
   */
  @NonNull
  public final InServiceItemLayoutBinding inServiceItem;

  @NonNull
  public final ImageView ivWeiXinPay;

  @NonNull
  public final ImageView ivZFBPay;

  @NonNull
  public final LinearLayout llAddLock;

  @NonNull
  public final LinearLayout llCouponList;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llServiceSmall;

  @NonNull
  public final LinearLayout llWeiXinPay;

  @NonNull
  public final LinearLayout llZFBPay;

  @NonNull
  public final OrderServiceNumberView nvNumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDiscountedAmount;

  @NonNull
  public final TextView tvPurchaseServiceName;

  @NonNull
  public final TextView tvPurchaseServiceTimeTime;

  private UserAppointmentDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flServiceItem, @NonNull TagFlowLayout flServiceSmall,
      @NonNull InServiceItemLayoutBinding inServiceItem, @NonNull ImageView ivWeiXinPay,
      @NonNull ImageView ivZFBPay, @NonNull LinearLayout llAddLock,
      @NonNull LinearLayout llCouponList, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llServiceSmall, @NonNull LinearLayout llWeiXinPay,
      @NonNull LinearLayout llZFBPay, @NonNull OrderServiceNumberView nvNumber,
      @NonNull TextView tvAmount, @NonNull TextView tvConfirm, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvDiscountedAmount, @NonNull TextView tvPurchaseServiceName,
      @NonNull TextView tvPurchaseServiceTimeTime) {
    this.rootView = rootView;
    this.flServiceItem = flServiceItem;
    this.flServiceSmall = flServiceSmall;
    this.inServiceItem = inServiceItem;
    this.ivWeiXinPay = ivWeiXinPay;
    this.ivZFBPay = ivZFBPay;
    this.llAddLock = llAddLock;
    this.llCouponList = llCouponList;
    this.llNumber = llNumber;
    this.llServiceSmall = llServiceSmall;
    this.llWeiXinPay = llWeiXinPay;
    this.llZFBPay = llZFBPay;
    this.nvNumber = nvNumber;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDiscountedAmount = tvDiscountedAmount;
    this.tvPurchaseServiceName = tvPurchaseServiceName;
    this.tvPurchaseServiceTimeTime = tvPurchaseServiceTimeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAppointmentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so those attributes are dropped and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAppointmentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate with
    // true returns the parent instead of the inflated root, and bind would then search the wrong
    // tree; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.user_appointment_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAppointmentDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below with id still set to the view that was not found; only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.flServiceItem;
      TagFlowLayout flServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (flServiceItem == null) {
        break missingId;
      }

      id = R.id.flServiceSmall;
      TagFlowLayout flServiceSmall = ViewBindings.findChildViewById(rootView, id);
      if (flServiceSmall == null) {
        break missingId;
      }

      id = R.id.inServiceItem;
      // Looked up as a plain View and then handed to InServiceItemLayoutBinding.bind for the
      // included layout's own children; because it is third in the order, a missing inServiceItem
      // is reported before either pay image is checked.
      View inServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (inServiceItem == null) {
        break missingId;
      }
      InServiceItemLayoutBinding binding_inServiceItem = InServiceItemLayoutBinding.bind(inServiceItem);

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

      id = R.id.llAddLock;
      LinearLayout llAddLock = ViewBindings.findChildViewById(rootView, id);
      if (llAddLock == null) {
        break missingId;
      }

      id = R.id.llCouponList;
      LinearLayout llCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponList == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.llServiceSmall;
      LinearLayout llServiceSmall = ViewBindings.findChildViewById(rootView, id);
      if (llServiceSmall == null) {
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

      id = R.id.nvNumber;
      OrderServiceNumberView nvNumber = ViewBindings.findChildViewById(rootView, id);
      if (nvNumber == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountedAmount;
      TextView tvDiscountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.tvPurchaseServiceName;
      TextView tvPurchaseServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseServiceName == null) {
        break missingId;
      }

      id = R.id.tvPurchaseServiceTimeTime;
      TextView tvPurchaseServiceTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseServiceTimeTime == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast requires the root itself to be a
      // LinearLayout, and any other root class fails here with ClassCastException rather than the
      // missing-view message.
      return new UserAppointmentDialogLayoutBinding((LinearLayout) rootView, flServiceItem,
          flServiceSmall, binding_inServiceItem, ivWeiXinPay, ivZFBPay, llAddLock, llCouponList,
          llNumber, llServiceSmall, llWeiXinPay, llZFBPay, nvNumber, tvAmount, tvConfirm,
          tvCouponPrice, tvDiscountedAmount, tvPurchaseServiceName, tvPurchaseServiceTimeTime);
    }
    // For example, if tvCouponPrice were absent, the first 14 lookups pass, the 15th breaks out,
    // and the message names tvCouponPrice using the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
