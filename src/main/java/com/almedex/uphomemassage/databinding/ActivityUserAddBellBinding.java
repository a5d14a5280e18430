/*
 * Binds the add-bell layout, whose RelativeLayout root holds sixteen required children: four
 * LinearLayouts, three ImageViews, one RecyclerView, seven TextViews and a RelativeLayout named
 * frameLayout. Calls flow one way. Either inflate overload inflates
 * R.layout.activity_user_add_bell and hands the root to bind. bind fetches every child by id and
 * then calls the private constructor. Once bind succeeds, every public field is a non-null view of
 * that hierarchy and never changes. A hierarchy lacking any one child yields no binding, only a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityUserAddBellBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which is also the type bind casts the incoming view
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child, distinct from rootView even though both share the type.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivAvter;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAddLockPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCouponList;

  @NonNull
  public final RecyclerView rvServiceSmall;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClockAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSelectAddBell;

  @NonNull
  public final TextView tvTimeAndPrice;

  /**
   * Private, so bind is the only source of instances and the only place the non-null checks
   * happen.
   */
  private ActivityUserAddBellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivAvter, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivHtmlBack, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llAddLockPrice, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCouponList, @NonNull RecyclerView rvServiceSmall,
      @NonNull TextView tvAmount, @NonNull TextView tvClockAmount, @NonNull TextView tvConfirm,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvProjectName,
      @NonNull TextView tvSelectAddBell, @NonNull TextView tvTimeAndPrice) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivAvter = ivAvter;
    this.ivCustomer = ivCustomer;
    this.ivHtmlBack = ivHtmlBack;
    this.ll1 = ll1;
    this.llAddLockPrice = llAddLockPrice;
    this.llBottom = llBottom;
    this.llCouponList = llCouponList;
    this.rvServiceSmall = rvServiceSmall;
    this.tvAmount = tvAmount;
    this.tvClockAmount = tvClockAmount;
    this.tvConfirm = tvConfirm;
    this.tvCouponPrice = tvCouponPrice;
    this.tvProjectName = tvProjectName;
    this.tvSelectAddBell = tvSelectAddBell;
    this.tvTimeAndPrice = tvTimeAndPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no container layout
   * params.
   */
  @NonNull
  public static ActivityUserAddBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater always gets false, and parent serves only to
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_user_add_bell, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs, so at any break id is exactly the view that was not
   * found.
   */
  @NonNull
  public static ActivityUserAddBellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // frameLayout is checked first, so a hierarchy missing many of these views reports
      // frameLayout if it is among them.
      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAvter;
      ImageView ivAvter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvter == null) {
        break missingId;
      }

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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llAddLockPrice;
      LinearLayout llAddLockPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAddLockPrice == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCouponList;
      LinearLayout llCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponList == null) {
        break missingId;
      }

      id = R.id.rvServiceSmall;
      RecyclerView rvServiceSmall = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceSmall == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvClockAmount;
      TextView tvClockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClockAmount == null) {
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

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvSelectAddBell;
      TextView tvSelectAddBell = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddBell == null) {
        break missingId;
      }

      // Example: if all fifteen earlier lookups succeed and tvTimeAndPrice is absent, the break
      // leaves id at R.id.tvTimeAndPrice and no binding is built.
      id = R.id.tvTimeAndPrice;
      TextView tvTimeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; the children found above
      // are discarded.
      return new ActivityUserAddBellBinding((RelativeLayout) rootView, frameLayout, ivAvter,
          ivCustomer, ivHtmlBack, ll1, llAddLockPrice, llBottom, llCouponList, rvServiceSmall,
          tvAmount, tvClockAmount, tvConfirm, tvCouponPrice, tvProjectName, tvSelectAddBell,
          tvTimeAndPrice);
    }
    // Reached only by a break, so id is always one of the sixteen ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
