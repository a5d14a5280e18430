/*
 * Binds the order price and payment layout to typed view references. inflate builds the tree from
 * in_appintment_order_price_pay_layout, optionally adds it to a parent, and passes it to bind.
 * bind looks up the eight child views by id and builds the binding only when every one is found.
 * The fields are fixed at construction, so each reference stays tied to the one inflated tree, and
 * getRoot returns that tree's top LinearLayout.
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

public final class InAppintmentOrderPricePayLayoutBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to LinearLayout, so any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeiXinPay;

  @NonNull
  public final ImageView ivZFBPay;

  @NonNull
  public final LinearLayout llCouponList;

  @NonNull
  public final LinearLayout llWeiXinPay;

  @NonNull
  public final LinearLayout llZFBPay;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvTrafficPrice;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private InAppintmentOrderPricePayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeiXinPay, @NonNull ImageView ivZFBPay,
      @NonNull LinearLayout llCouponList, @NonNull LinearLayout llWeiXinPay,
      @NonNull LinearLayout llZFBPay, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvServicePrice, @NonNull TextView tvTrafficPrice) {
    this.rootView = rootView;
    this.ivWeiXinPay = ivWeiXinPay;
    this.ivZFBPay = ivZFBPay;
    this.llCouponList = llCouponList;
    this.llWeiXinPay = llWeiXinPay;
    this.llZFBPay = llZFBPay;
    this.tvCouponPrice = tvCouponPrice;
    this.tvServicePrice = tvServicePrice;
    this.tvTrafficPrice = tvTrafficPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppintmentOrderPricePayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params
    // until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppintmentOrderPricePayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater only derives the root's layout
    // params from it. The explicit addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.in_appintment_order_price_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppintmentOrderPricePayLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and id is assigned before each one, so after a break id names
      // the first missing view. For example, if ivWeiXinPay is found but ivZFBPay is not, the
      // exception names ivZFBPay.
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

      id = R.id.llCouponList;
      LinearLayout llCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponList == null) {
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

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tvTrafficPrice;
      TextView tvTrafficPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficPrice == null) {
        break missingId;
      }

      return new InAppintmentOrderPricePayLayoutBinding((LinearLayout) rootView, ivWeiXinPay,
          ivZFBPay, llCouponList, llWeiXinPay, llZFBPay, tvCouponPrice, tvServicePrice,
          tvTrafficPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
