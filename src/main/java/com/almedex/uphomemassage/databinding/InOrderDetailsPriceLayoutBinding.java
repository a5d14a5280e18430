/*
 * Binds the views of the in_order_details_price_layout resource to typed fields, so callers can
 * use them without their own findViewById calls. Callers get an instance from an inflate method,
 * which builds the view tree and hands it to bind, or they call bind directly on a tree that is
 * already inflated. bind looks up each required child by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a constructed binding never holds a
 * null reference. The root LinearLayout is stored twice: once as rootView for getRoot and once as
 * the public llOrderPriceRoot field.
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

public final class InOrderDetailsPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderPriceRoot;

  @NonNull
  public final LinearLayout llTePocketAmount;

  @NonNull
  public final LinearLayout llTeReward;

  @NonNull
  public final LinearLayout llTeRoyalty;

  @NonNull
  public final LinearLayout llUserPocketAmount;

  @NonNull
  public final LinearLayout llrmb;

  @NonNull
  public final TextView tvPocketAmount;

  @NonNull
  public final TextView tvPocketAmount1;

  @NonNull
  public final TextView tvPriceCouponPrice;

  @NonNull
  public final TextView tvPriceRefundProcess;

  @NonNull
  public final TextView tvPriceServiceAmount;

  @NonNull
  public final TextView tvPriceServiceName;

  @NonNull
  public final TextView tvPriceTravelMode;

  @NonNull
  public final TextView tvPriceTravelPrice;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRoyalty;

  @NonNull
  public final TextView tvRoyaltyTips;

  /**
   * Private, so every instance comes from bind, which has already checked each of these references
   * for null; the constructor only stores them.
   */
  private InOrderDetailsPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderPriceRoot, @NonNull LinearLayout llTePocketAmount,
      @NonNull LinearLayout llTeReward, @NonNull LinearLayout llTeRoyalty,
      @NonNull LinearLayout llUserPocketAmount, @NonNull LinearLayout llrmb,
      @NonNull TextView tvPocketAmount, @NonNull TextView tvPocketAmount1,
      @NonNull TextView tvPriceCouponPrice, @NonNull TextView tvPriceRefundProcess,
      @NonNull TextView tvPriceServiceAmount, @NonNull TextView tvPriceServiceName,
      @NonNull TextView tvPriceTravelMode, @NonNull TextView tvPriceTravelPrice,
      @NonNull TextView tvReward, @NonNull TextView tvRoyalty, @NonNull TextView tvRoyaltyTips) {
    this.rootView = rootView;
    this.llOrderPriceRoot = llOrderPriceRoot;
    this.llTePocketAmount = llTePocketAmount;
    this.llTeReward = llTeReward;
    this.llTeRoyalty = llTeRoyalty;
    this.llUserPocketAmount = llUserPocketAmount;
    this.llrmb = llrmb;
    this.tvPocketAmount = tvPocketAmount;
    this.tvPocketAmount1 = tvPocketAmount1;
    this.tvPriceCouponPrice = tvPriceCouponPrice;
    this.tvPriceRefundProcess = tvPriceRefundProcess;
    this.tvPriceServiceAmount = tvPriceServiceAmount;
    this.tvPriceServiceName = tvPriceServiceName;
    this.tvPriceTravelMode = tvPriceTravelMode;
    this.tvPriceTravelPrice = tvPriceTravelPrice;
    this.tvReward = tvReward;
    this.tvRoyalty = tvRoyalty;
    this.tvRoyaltyTips = tvRoyaltyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no parent LayoutParams,
   * and the returned view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static InOrderDetailsPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams suited to that parent. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static InOrderDetailsPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.in_order_details_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InOrderDetailsPriceLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read the last id tried.
    int id;
    missingId: {
      // The root is cast rather than searched for, since ViewBindings.findChildViewById looks only
      // among the root's descendants; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llOrderPriceRoot = (LinearLayout) rootView;

      id = R.id.llTePocketAmount;
      // Returns null when no descendant has this id, which ends the lookups; later ids are never
      // checked, so only the first missing view is reported.
      LinearLayout llTePocketAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTePocketAmount == null) {
        break missingId;
      }

      id = R.id.llTeReward;
      LinearLayout llTeReward = ViewBindings.findChildViewById(rootView, id);
      if (llTeReward == null) {
        break missingId;
      }

      id = R.id.llTeRoyalty;
      LinearLayout llTeRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (llTeRoyalty == null) {
        break missingId;
      }

      id = R.id.llUserPocketAmount;
      LinearLayout llUserPocketAmount = ViewBindings.findChildViewById(rootView, id);
      if (llUserPocketAmount == null) {
        break missingId;
      }

      id = R.id.llrmb;
      LinearLayout llrmb = ViewBindings.findChildViewById(rootView, id);
      if (llrmb == null) {
        break missingId;
      }

      id = R.id.tvPocketAmount;
      TextView tvPocketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPocketAmount == null) {
        break missingId;
      }

      id = R.id.tvPocketAmount1;
      TextView tvPocketAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPocketAmount1 == null) {
        break missingId;
      }

      id = R.id.tvPriceCouponPrice;
      TextView tvPriceCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRefundProcess;
      TextView tvPriceRefundProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRefundProcess == null) {
        break missingId;
      }

      id = R.id.tvPriceServiceAmount;
      TextView tvPriceServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceServiceAmount == null) {
        break missingId;
      }

      id = R.id.tvPriceServiceName;
      TextView tvPriceServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceServiceName == null) {
        break missingId;
      }

      id = R.id.tvPriceTravelMode;
      TextView tvPriceTravelMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTravelMode == null) {
        break missingId;
      }

      id = R.id.tvPriceTravelPrice;
      TextView tvPriceTravelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTravelPrice == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRoyalty;
      TextView tvRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalty == null) {
        break missingId;
      }

      id = R.id.tvRoyaltyTips;
      TextView tvRoyaltyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyaltyTips == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast root is the same object already
      // held in llOrderPriceRoot.
      return new InOrderDetailsPriceLayoutBinding((LinearLayout) rootView, llOrderPriceRoot,
          llTePocketAmount, llTeReward, llTeRoyalty, llUserPocketAmount, llrmb, tvPocketAmount,
          tvPocketAmount1, tvPriceCouponPrice, tvPriceRefundProcess, tvPriceServiceAmount,
          tvPriceServiceName, tvPriceTravelMode, tvPriceTravelPrice, tvReward, tvRoyalty,
          tvRoyaltyTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // tvReward is absent, id still equals R.id.tvReward and the message ends with
    // package:id/tvReward.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
