/*
 * Binds the bell order details layout to typed references. These are plain views, one custom
 * progress widget, and three nested bindings for included sub-layouts. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * finds each child by id in a fixed order. For an included sub-layout it finds the include's root
 * and builds that layout's own binding from it. The first id that cannot be found ends the search
 * and is reported by resource name in a NullPointerException.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.UserAddBellLockOrderDetailsTopProgress;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Constructed only by bind, so each field holds a view or nested binding found under the bound
 * root.
 */
public final class ActivityClockBellOrderDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * A nested binding object rather than a View; its own fields give access to the included
   * layout's children, and its root is the view found under inOrderNumItem.
   */
  @NonNull
  public final InAddBellOrderNumberDetailsLayoutBinding inOrderNumItem;

  /**
   * Nested binding for the view found under inRefundInfoItem, built at the point where bind finds
   * that include.
   */
  @NonNull
  public final InOrderDetailsRefundInfoLayoutBinding inRefundInfoItem;

  /**
   * Nested binding for the view found under inServiceItem, built at the point where bind finds
   * that include.
   */
  @NonNull
  public final InAddBellOrderServiceItemDetailsLayoutBinding inServiceItem;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final LinearLayout llChargeback;

  @NonNull
  public final LinearLayout llTeReasonRefundSteta;

  @NonNull
  public final RelativeLayout llTopReasonRefundTips;

  @NonNull
  public final RelativeLayout rlTopPaymentTime;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  /**
   * Typed as the custom progress widget, so the view under this id must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UserAddBellLockOrderDetailsTopProgress topServiceProgress;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvRefundPlatform;

  @NonNull
  public final TextView tvRefundSuccessfulBs;

  @NonNull
  public final TextView tvTeReasonRefundNumber;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvTopComplaintResult;

  @NonNull
  public final TextView tvTopPaymentTime;

  @NonNull
  public final TextView tvTopReasonRefund;

  @NonNull
  public final TextView tvTopReasonRefundTips;

  @NonNull
  public final TextView tvTopReasonRefundTipsNo;

  @NonNull
  public final TextView tvTopReasonRefundTipsYes;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Only assigns fields; every argument has already been checked for null by bind before this
   * runs.
   */
  private ActivityClockBellOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout,
      @NonNull InAddBellOrderNumberDetailsLayoutBinding inOrderNumItem,
      @NonNull InOrderDetailsRefundInfoLayoutBinding inRefundInfoItem,
      @NonNull InAddBellOrderServiceItemDetailsLayoutBinding inServiceItem,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivHtmlBack,
      @NonNull LinearLayout llChargeback, @NonNull LinearLayout llTeReasonRefundSteta,
      @NonNull RelativeLayout llTopReasonRefundTips, @NonNull RelativeLayout rlTopPaymentTime,
      @NonNull SmartRefreshLayout swRefresh,
      @NonNull UserAddBellLockOrderDetailsTopProgress topServiceProgress,
      @NonNull TextView tvApplyRefund, @NonNull TextView tvComplaint,
      @NonNull TextView tvRefundPlatform, @NonNull TextView tvRefundSuccessfulBs,
      @NonNull TextView tvTeReasonRefundNumber, @NonNull TextView tvTitile,
      @NonNull TextView tvTopComplaintResult, @NonNull TextView tvTopPaymentTime,
      @NonNull TextView tvTopReasonRefund, @NonNull TextView tvTopReasonRefundTips,
      @NonNull TextView tvTopReasonRefundTipsNo, @NonNull TextView tvTopReasonRefundTipsYes,
      @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.inOrderNumItem = inOrderNumItem;
    this.inRefundInfoItem = inRefundInfoItem;
    this.inServiceItem = inServiceItem;
    this.ivCustomer = ivCustomer;
    this.ivHtmlBack = ivHtmlBack;
    this.llChargeback = llChargeback;
    this.llTeReasonRefundSteta = llTeReasonRefundSteta;
    this.llTopReasonRefundTips = llTopReasonRefundTips;
    this.rlTopPaymentTime = rlTopPaymentTime;
    this.swRefresh = swRefresh;
    this.topServiceProgress = topServiceProgress;
    this.tvApplyRefund = tvApplyRefund;
    this.tvComplaint = tvComplaint;
    this.tvRefundPlatform = tvRefundPlatform;
    this.tvRefundSuccessfulBs = tvRefundSuccessfulBs;
    this.tvTeReasonRefundNumber = tvTeReasonRefundNumber;
    this.tvTitile = tvTitile;
    this.tvTopComplaintResult = tvTopComplaintResult;
    this.tvTopPaymentTime = tvTopPaymentTime;
    this.tvTopReasonRefund = tvTopReasonRefund;
    this.tvTopReasonRefundTips = tvTopReasonRefundTips;
    this.tvTopReasonRefundTipsNo = tvTopReasonRefundTipsNo;
    this.tvTopReasonRefundTipsYes = tvTopReasonRefundTipsYes;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_clock_bell_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBellOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // A break from this labeled block skips the return, leaving id set to the lookup that failed
    // for the code below.
    missingId: {
      id = R.id.frameLayout;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // yields null for an absent id or a non-ViewGroup root.
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.inOrderNumItem;
      // An include is fetched as a plain View because its typed access comes from wrapping it in
      // the matching binding class.
      View inOrderNumItem = ViewBindings.findChildViewById(rootView, id);
      if (inOrderNumItem == null) {
        break missingId;
      }
      // The include root is wrapped right after its null check, so the nested bind never receives
      // null.
      InAddBellOrderNumberDetailsLayoutBinding binding_inOrderNumItem = InAddBellOrderNumberDetailsLayoutBinding.bind(inOrderNumItem);

      id = R.id.inRefundInfoItem;
      View inRefundInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (inRefundInfoItem == null) {
        break missingId;
      }
      InOrderDetailsRefundInfoLayoutBinding binding_inRefundInfoItem = InOrderDetailsRefundInfoLayoutBinding.bind(inRefundInfoItem);

      id = R.id.inServiceItem;
      View inServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (inServiceItem == null) {
        break missingId;
      }
      InAddBellOrderServiceItemDetailsLayoutBinding binding_inServiceItem = InAddBellOrderServiceItemDetailsLayoutBinding.bind(inServiceItem);

      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.llChargeback;
      LinearLayout llChargeback = ViewBindings.findChildViewById(rootView, id);
      if (llChargeback == null) {
        break missingId;
      }

      id = R.id.llTeReasonRefundSteta;
      LinearLayout llTeReasonRefundSteta = ViewBindings.findChildViewById(rootView, id);
      if (llTeReasonRefundSteta == null) {
        break missingId;
      }

      id = R.id.llTopReasonRefundTips;
      RelativeLayout llTopReasonRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (llTopReasonRefundTips == null) {
        break missingId;
      }

      id = R.id.rlTopPaymentTime;
      RelativeLayout rlTopPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTopPaymentTime == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.topServiceProgress;
      UserAddBellLockOrderDetailsTopProgress topServiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (topServiceProgress == null) {
        break missingId;
      }

      id = R.id.tvApplyRefund;
      TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvRefundPlatform;
      TextView tvRefundPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPlatform == null) {
        break missingId;
      }

      id = R.id.tvRefundSuccessfulBs;
      TextView tvRefundSuccessfulBs = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSuccessfulBs == null) {
        break missingId;
      }

      id = R.id.tvTeReasonRefundNumber;
      TextView tvTeReasonRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeReasonRefundNumber == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.tvTopComplaintResult;
      TextView tvTopComplaintResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTopComplaintResult == null) {
        break missingId;
      }

      id = R.id.tvTopPaymentTime;
      TextView tvTopPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefund;
      TextView tvTopReasonRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefund == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefundTips;
      TextView tvTopReasonRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefundTips == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefundTipsNo;
      TextView tvTopReasonRefundTipsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefundTipsNo == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefundTipsYes;
      TextView tvTopReasonRefundTipsYes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefundTipsYes == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a RelativeLayout fails with
      // ClassCastException after all lookups have passed.
      return new ActivityClockBellOrderDetailsBinding((RelativeLayout) rootView, frameLayout,
          binding_inOrderNumItem, binding_inRefundInfoItem, binding_inServiceItem, ivCustomer,
          ivHtmlBack, llChargeback, llTeReasonRefundSteta, llTopReasonRefundTips, rlTopPaymentTime,
          swRefresh, topServiceProgress, tvApplyRefund, tvComplaint, tvRefundPlatform,
          tvRefundSuccessfulBs, tvTeReasonRefundNumber, tvTitile, tvTopComplaintResult,
          tvTopPaymentTime, tvTopReasonRefund, tvTopReasonRefundTips, tvTopReasonRefundTipsNo,
          tvTopReasonRefundTipsYes, tvTopTips);
    }
    // getResourceName maps the failing int id to its package:type/name form; with tvTopTips
    // absent, the message ends in id/tvTopTips after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
