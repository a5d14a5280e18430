/*
 * Binds the views of the in_order_details_refund_info_layout resource to typed fields for code
 * that fills in the refund details of an order. The inflate methods create the view tree and pass
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves thirteen
 * child ids in a fixed order and casts the root for llInRefundInfo. The first id that cannot be
 * found stops the process with a NullPointerException naming that id, so every field of a
 * constructed binding is non-null.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class InOrderDetailsRefundInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGiveCounpon;

  @NonNull
  public final LinearLayout llInRefundInfo;

  @NonNull
  public final LinearLayout llRefundCoupon;

  @NonNull
  public final LinearLayout llRefundFreeTicket;

  @NonNull
  public final LinearLayout llRefundMoney;

  @NonNull
  public final LinearLayout llRefundTravelFare;

  @NonNull
  public final TextView tvComplaintDescription;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvGoUseCounpon;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundCounponDescription;

  @NonNull
  public final TextView tvRefundFreeTicketTitile;

  @NonNull
  public final TextView tvTotalRefundTitile;

  @NonNull
  public final TextView tvTravelFareDeduction;

  /**
   * Private, so only bind creates instances, after it has confirmed each reference is non-null.
   */
  private InOrderDetailsRefundInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGiveCounpon, @NonNull LinearLayout llInRefundInfo,
      @NonNull LinearLayout llRefundCoupon, @NonNull LinearLayout llRefundFreeTicket,
      @NonNull LinearLayout llRefundMoney, @NonNull LinearLayout llRefundTravelFare,
      @NonNull TextView tvComplaintDescription, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvGoUseCounpon, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundCounponDescription, @NonNull TextView tvRefundFreeTicketTitile,
      @NonNull TextView tvTotalRefundTitile, @NonNull TextView tvTravelFareDeduction) {
    this.rootView = rootView;
    this.llGiveCounpon = llGiveCounpon;
    this.llInRefundInfo = llInRefundInfo;
    this.llRefundCoupon = llRefundCoupon;
    this.llRefundFreeTicket = llRefundFreeTicket;
    this.llRefundMoney = llRefundMoney;
    this.llRefundTravelFare = llRefundTravelFare;
    this.tvComplaintDescription = tvComplaintDescription;
    this.tvCouponAmount = tvCouponAmount;
    this.tvGoUseCounpon = tvGoUseCounpon;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundCounponDescription = tvRefundCounponDescription;
    this.tvRefundFreeTicketTitile = tvRefundFreeTicketTitile;
    this.tvTotalRefundTitile = tvTotalRefundTitile;
    this.tvTravelFareDeduction = tvTravelFareDeduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived LayoutParams and is not attached
   * anywhere.
   */
  @NonNull
  public static InOrderDetailsRefundInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root; if attachToParent is true, parent must not be null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static InOrderDetailsRefundInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, which bind then
    // casts; the view is attached by hand just below.
    View root = inflater.inflate(R.layout.in_order_details_refund_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InOrderDetailsRefundInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llGiveCounpon;
      // findChildViewById searches only the root's descendants and returns null when no descendant
      // has the id.
      LinearLayout llGiveCounpon = ViewBindings.findChildViewById(rootView, id);
      if (llGiveCounpon == null) {
        break missingId;
      }

      // The root cannot be found among its own descendants, so it is cast instead; this step
      // changes no id, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llInRefundInfo = (LinearLayout) rootView;

      id = R.id.llRefundCoupon;
      LinearLayout llRefundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llRefundCoupon == null) {
        break missingId;
      }

      id = R.id.llRefundFreeTicket;
      LinearLayout llRefundFreeTicket = ViewBindings.findChildViewById(rootView, id);
      if (llRefundFreeTicket == null) {
        break missingId;
      }

      id = R.id.llRefundMoney;
      LinearLayout llRefundMoney = ViewBindings.findChildViewById(rootView, id);
      // Example: if llRefundMoney is missing, control leaves here with id equal to
      // R.id.llRefundMoney, and the eight lookups after it are skipped.
      if (llRefundMoney == null) {
        break missingId;
      }

      id = R.id.llRefundTravelFare;
      LinearLayout llRefundTravelFare = ViewBindings.findChildViewById(rootView, id);
      if (llRefundTravelFare == null) {
        break missingId;
      }

      id = R.id.tvComplaintDescription;
      TextView tvComplaintDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDescription == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvGoUseCounpon;
      TextView tvGoUseCounpon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUseCounpon == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundCounponDescription;
      TextView tvRefundCounponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCounponDescription == null) {
        break missingId;
      }

      id = R.id.tvRefundFreeTicketTitile;
      TextView tvRefundFreeTicketTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFreeTicketTitile == null) {
        break missingId;
      }

      id = R.id.tvTotalRefundTitile;
      TextView tvTotalRefundTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRefundTitile == null) {
        break missingId;
      }

      id = R.id.tvTravelFareDeduction;
      TextView tvTravelFareDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelFareDeduction == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; llInRefundInfo and the cast root passed
      // first are the same object.
      return new InOrderDetailsRefundInfoLayoutBinding((LinearLayout) rootView, llGiveCounpon,
          llInRefundInfo, llRefundCoupon, llRefundFreeTicket, llRefundMoney, llRefundTravelFare,
          tvComplaintDescription, tvCouponAmount, tvGoUseCounpon, tvRefundAmount,
          tvRefundCounponDescription, tvRefundFreeTicketTitile, tvTotalRefundTitile,
          tvTravelFareDeduction);
    }
    // Converts the failed id into its package:type/entry resource name for the message, such as
    // package:id/llRefundMoney in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a return, so a binding with a null field is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
