/*
 * Inflates or binds the in_add_bell_order_number_details_layout resource and keeps final, typed
 * references to its root LinearLayout and its ID-tagged children. Both inflate overloads end in
 * bind, which looks up each child by R.id in a fixed order and stops at the first one it cannot
 * find. When every child is found, bind passes them all to the private constructor, which is the
 * only way an instance is made. The root is stored twice, as rootView for getRoot and as
 * llAddBellOrderNumberRoot, and both refer to the same object.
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

public final class InAddBellOrderNumberDetailsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout object as llAddBellOrderNumberRoot, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so changes made through
   * this field or through getRoot act on one view.
   */
  @NonNull
  public final LinearLayout llAddBellOrderNumberRoot;

  @NonNull
  public final LinearLayout llAddBellRemainingTime;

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
  public final TextView tvAddBellServiceTime;

  @NonNull
  public final TextView tvMasterNumberOrder;

  @NonNull
  public final TextView tvNumberCopy;

  @NonNull
  public final TextView tvNumberOrderNum;

  @NonNull
  public final TextView tvNumberOrderTime;

  @NonNull
  public final TextView tvOrderNumberTitile;

  @NonNull
  public final TextView tvPocketAmount;

  @NonNull
  public final TextView tvPocketAmount1;

  @NonNull
  public final TextView tvPriceCouponPrice;

  @NonNull
  public final TextView tvPriceServiceAmount;

  @NonNull
  public final TextView tvPriceServiceName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRoyalty;

  @NonNull
  public final TextView tvRoyaltyTips;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null.
   * Parameters must stay in the same order as the argument list in bind: neighbouring parameters
   * share a type, so a swap would compile but wire the wrong view.
   */
  private InAddBellOrderNumberDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddBellOrderNumberRoot, @NonNull LinearLayout llAddBellRemainingTime,
      @NonNull LinearLayout llTePocketAmount, @NonNull LinearLayout llTeReward,
      @NonNull LinearLayout llTeRoyalty, @NonNull LinearLayout llUserPocketAmount,
      @NonNull LinearLayout llrmb, @NonNull TextView tvAddBellServiceTime,
      @NonNull TextView tvMasterNumberOrder, @NonNull TextView tvNumberCopy,
      @NonNull TextView tvNumberOrderNum, @NonNull TextView tvNumberOrderTime,
      @NonNull TextView tvOrderNumberTitile, @NonNull TextView tvPocketAmount,
      @NonNull TextView tvPocketAmount1, @NonNull TextView tvPriceCouponPrice,
      @NonNull TextView tvPriceServiceAmount, @NonNull TextView tvPriceServiceName,
      @NonNull TextView tvReward, @NonNull TextView tvRoyalty, @NonNull TextView tvRoyaltyTips,
      @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.llAddBellOrderNumberRoot = llAddBellOrderNumberRoot;
    this.llAddBellRemainingTime = llAddBellRemainingTime;
    this.llTePocketAmount = llTePocketAmount;
    this.llTeReward = llTeReward;
    this.llTeRoyalty = llTeRoyalty;
    this.llUserPocketAmount = llUserPocketAmount;
    this.llrmb = llrmb;
    this.tvAddBellServiceTime = tvAddBellServiceTime;
    this.tvMasterNumberOrder = tvMasterNumberOrder;
    this.tvNumberCopy = tvNumberCopy;
    this.tvNumberOrderNum = tvNumberOrderNum;
    this.tvNumberOrderTime = tvNumberOrderTime;
    this.tvOrderNumberTitile = tvOrderNumberTitile;
    this.tvPocketAmount = tvPocketAmount;
    this.tvPocketAmount1 = tvPocketAmount1;
    this.tvPriceCouponPrice = tvPriceCouponPrice;
    this.tvPriceServiceAmount = tvPriceServiceAmount;
    this.tvPriceServiceName = tvPriceServiceName;
    this.tvReward = tvReward;
    this.tvRoyalty = tvRoyalty;
    this.tvRoyaltyTips = tvRoyaltyTips;
    this.tvServiceTime = tvServiceTime;
  }

  /**
   * Satisfies ViewBinding by handing back the LinearLayout that bind received, which is the view
   * to place in a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent type to build LayoutParams from, and
   * the root's layout_ attributes are not applied.
   */
  @NonNull
  public static InAddBellOrderNumberDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAddBellOrderNumberDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // the parent; parent is passed only so that the root's layout_ attributes become LayoutParams
    // for that parent type.
    View root = inflater.inflate(R.layout.in_add_bell_order_number_details_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException before
      // any child lookup.
      parent.addView(root);
    }
    // The view is already added to parent when bind runs, so if a child is missing and bind
    // throws, the inflated tree stays attached.
    return bind(root);
  }

  /**
   * Also works on a view inflated by other means, as long as its root is a LinearLayout and every
   * listed ID exists among its descendants.
   */
  @NonNull
  public static InAddBellOrderNumberDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before it searches, so breaking out of this labeled block leaves id naming
    // the view that failed; only a complete set of views reaches the return inside.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-ID message.
      LinearLayout llAddBellOrderNumberRoot = (LinearLayout) rootView;

      // Only the first absent ID is reported: if both llTeReward and tvServiceTime are absent, the
      // message names llTeReward, and the later IDs are never searched.
      id = R.id.llAddBellRemainingTime;
      // A view that exists under this ID but has another class fails the implicit cast to
      // LinearLayout with ClassCastException, not with the missing-ID message.
      LinearLayout llAddBellRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddBellRemainingTime == null) {
        break missingId;
      }

      id = R.id.llTePocketAmount;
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

      id = R.id.tvAddBellServiceTime;
      TextView tvAddBellServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBellServiceTime == null) {
        break missingId;
      }

      id = R.id.tvMasterNumberOrder;
      TextView tvMasterNumberOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterNumberOrder == null) {
        break missingId;
      }

      id = R.id.tvNumberCopy;
      TextView tvNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCopy == null) {
        break missingId;
      }

      id = R.id.tvNumberOrderNum;
      TextView tvNumberOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOrderNum == null) {
        break missingId;
      }

      id = R.id.tvNumberOrderTime;
      TextView tvNumberOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberTitile;
      TextView tvOrderNumberTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitile == null) {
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

      id = R.id.tvServiceTime;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Passes the root once as rootView and again as llAddBellOrderNumberRoot; the arguments
      // follow the constructor's parameter list in exact order.
      return new InAddBellOrderNumberDetailsLayoutBinding((LinearLayout) rootView,
          llAddBellOrderNumberRoot, llAddBellRemainingTime, llTePocketAmount, llTeReward, llTeRoyalty,
          llUserPocketAmount, llrmb, tvAddBellServiceTime, tvMasterNumberOrder, tvNumberCopy,
          tvNumberOrderNum, tvNumberOrderTime, tvOrderNumberTitile, tvPocketAmount, tvPocketAmount1,
          tvPriceCouponPrice, tvPriceServiceAmount, tvPriceServiceName, tvReward, tvRoyalty,
          tvRoyaltyTips, tvServiceTime);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.almedex.uphomemassage:id/tvReward" when tvReward is absent. An ID with no resource
    // name makes this throw Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with an absent field;
    // the message is the fixed prefix followed by the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
