/*
 * Inflates the fragment_technician_home layout and exposes its root ConstraintLayout and 29 child
 * views as final fields, so callers reach widgets without repeated lookups. Both inflate overloads
 * load the layout and pass the root to bind. bind looks up each required child by id in a fixed
 * order and builds an instance only once every lookup has succeeded. The first missing child
 * aborts binding with an exception naming that id, so a partly filled binding is never created.
 * After construction the references never change, and the class itself changes no view state.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentTechnicianHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on refers to a view that bind found by id under the root. All of
   * them are non-null once the constructor returns, because bind calls the constructor only after
   * every lookup has succeeded.
   */
  @NonNull
  public final Banner brHomeBanner;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clRefundRate;

  @NonNull
  public final ConstraintLayout clSeeMoreOrders;

  @NonNull
  public final ConstraintLayout clVerifyHint;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivEmptyOrder;

  @NonNull
  public final AppCompatImageView ivEmptyOrderNext;

  @NonNull
  public final AppCompatImageView ivMeass;

  @NonNull
  public final AppCompatImageView ivOnlineSet;

  @NonNull
  public final AppCompatImageView ivRefundRateHelp;

  @NonNull
  public final AppCompatImageView ivTaxi;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchCompat scOnline;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final AppCompatTextView tvEmptyOrder;

  @NonNull
  public final AppCompatTextView tvLocate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvRefundRate;

  @NonNull
  public final AppCompatTextView tvTimeCnt;

  @NonNull
  public final AppCompatTextView tvTodayEarnings;

  @NonNull
  public final AppCompatTextView tvTodayOrderCnt;

  @NonNull
  public final AppCompatTextView tvVerifyNow;

  @NonNull
  public final AppCompatTextView tvWallet;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor just stores each reference in the field of the same name.
   */
  private FragmentTechnicianHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner brHomeBanner, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clRefundRate, @NonNull ConstraintLayout clSeeMoreOrders,
      @NonNull ConstraintLayout clVerifyHint, @NonNull ConstraintLayout clWallet,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivContact,
      @NonNull AppCompatImageView ivEmptyOrder, @NonNull AppCompatImageView ivEmptyOrderNext,
      @NonNull AppCompatImageView ivMeass, @NonNull AppCompatImageView ivOnlineSet,
      @NonNull AppCompatImageView ivRefundRateHelp, @NonNull AppCompatImageView ivTaxi,
      @NonNull AppCompatImageView ivVideo, @NonNull AppCompatImageView ivWallet,
      @NonNull RecyclerView rvList, @NonNull SwitchCompat scOnline,
      @NonNull SmartRefreshLayout swRefresh, @NonNull AppCompatTextView tvEmptyOrder,
      @NonNull AppCompatTextView tvLocate, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvOnline, @NonNull AppCompatTextView tvRefundRate,
      @NonNull AppCompatTextView tvTimeCnt, @NonNull AppCompatTextView tvTodayEarnings,
      @NonNull AppCompatTextView tvTodayOrderCnt, @NonNull AppCompatTextView tvVerifyNow,
      @NonNull AppCompatTextView tvWallet) {
    this.rootView = rootView;
    this.brHomeBanner = brHomeBanner;
    this.clOrder = clOrder;
    this.clRefundRate = clRefundRate;
    this.clSeeMoreOrders = clSeeMoreOrders;
    this.clVerifyHint = clVerifyHint;
    this.clWallet = clWallet;
    this.ivComment = ivComment;
    this.ivContact = ivContact;
    this.ivEmptyOrder = ivEmptyOrder;
    this.ivEmptyOrderNext = ivEmptyOrderNext;
    this.ivMeass = ivMeass;
    this.ivOnlineSet = ivOnlineSet;
    this.ivRefundRateHelp = ivRefundRateHelp;
    this.ivTaxi = ivTaxi;
    this.ivVideo = ivVideo;
    this.ivWallet = ivWallet;
    this.rvList = rvList;
    this.scOnline = scOnline;
    this.swRefresh = swRefresh;
    this.tvEmptyOrder = tvEmptyOrder;
    this.tvLocate = tvLocate;
    this.tvLocation = tvLocation;
    this.tvOnline = tvOnline;
    this.tvRefundRate = tvRefundRate;
    this.tvTimeCnt = tvTimeCnt;
    this.tvTodayEarnings = tvTodayEarnings;
    this.tvTodayOrderCnt = tvTodayOrderCnt;
    this.tvVerifyNow = tvVerifyNow;
    this.tvWallet = tvWallet;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attachment, so the inflater has
   * no container to build the root's layout params from.
   */
  @NonNull
  public static FragmentTechnicianHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always false here and is done separately below, so the value returned is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_technician_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves every child in the order below and returns only a complete binding. The cast at the
   * end also requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentTechnicianHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw, with id still holding the failing view's id. On success the method
    // returns from inside the block.
    missingId: {
      id = R.id.brHomeBanner;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches, which is what triggers the break.
      Banner brHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (brHomeBanner == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported. For example, if cl_order and cl_wallet are both absent, id is R.id.cl_order at
      // the break and the message names cl_order.
      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_refund_rate;
      ConstraintLayout clRefundRate = ViewBindings.findChildViewById(rootView, id);
      if (clRefundRate == null) {
        break missingId;
      }

      id = R.id.cl_see_more_orders;
      ConstraintLayout clSeeMoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (clSeeMoreOrders == null) {
        break missingId;
      }

      id = R.id.cl_verify_hint;
      ConstraintLayout clVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyHint == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_empty_order;
      AppCompatImageView ivEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyOrder == null) {
        break missingId;
      }

      id = R.id.iv_empty_order_next;
      AppCompatImageView ivEmptyOrderNext = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyOrderNext == null) {
        break missingId;
      }

      id = R.id.iv_meass;
      AppCompatImageView ivMeass = ViewBindings.findChildViewById(rootView, id);
      if (ivMeass == null) {
        break missingId;
      }

      id = R.id.iv_online_set;
      AppCompatImageView ivOnlineSet = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineSet == null) {
        break missingId;
      }

      id = R.id.iv_refund_rate_help;
      AppCompatImageView ivRefundRateHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundRateHelp == null) {
        break missingId;
      }

      id = R.id.iv_taxi;
      AppCompatImageView ivTaxi = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxi == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sc_online;
      // The generic result is cast to the variable's type on assignment. A view with this id but
      // of a different class therefore fails with ClassCastException rather than the missing-view
      // error.
      SwitchCompat scOnline = ViewBindings.findChildViewById(rootView, id);
      if (scOnline == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      AppCompatTextView tvEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      AppCompatTextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_refund_rate;
      AppCompatTextView tvRefundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRate == null) {
        break missingId;
      }

      id = R.id.tv_time_cnt;
      AppCompatTextView tvTimeCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCnt == null) {
        break missingId;
      }

      id = R.id.tv_today_earnings;
      AppCompatTextView tvTodayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarnings == null) {
        break missingId;
      }

      id = R.id.tv_today_order_cnt;
      AppCompatTextView tvTodayOrderCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrderCnt == null) {
        break missingId;
      }

      id = R.id.tv_verify_now;
      AppCompatTextView tvVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNow == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      AppCompatTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The arguments follow the constructor's
      // parameter order; many share a type, so swapping two would still compile but would bind the
      // wrong views.
      return new FragmentTechnicianHomeBinding((ConstraintLayout) rootView, brHomeBanner, clOrder,
          clRefundRate, clSeeMoreOrders, clVerifyHint, clWallet, ivComment, ivContact,
          ivEmptyOrder, ivEmptyOrderNext, ivMeass, ivOnlineSet, ivRefundRateHelp, ivTaxi, ivVideo,
          ivWallet, rvList, scOnline, swRefresh, tvEmptyOrder, tvLocate, tvLocation, tvOnline,
          tvRefundRate, tvTimeCnt, tvTodayEarnings, tvTodayOrderCnt, tvVerifyNow, tvWallet);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, for example ending in id/cl_order. id is always the value set just before
    // the break, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
