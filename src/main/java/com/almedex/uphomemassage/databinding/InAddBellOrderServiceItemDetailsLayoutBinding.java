/*
 * Inflates or binds the in_add_bell_order_service_item_details_layout resource and keeps final,
 * typed references to its root LinearLayout and its ID-tagged children, including an ImageView and
 * an androidx.legacy Space. Both inflate overloads pass the inflated view to bind. bind fetches
 * each child by R.id in a fixed order, stops at the first one that is absent, and otherwise hands
 * everything to the private constructor. The root appears twice, as rootView for getRoot and as
 * llAddBellServiceItemRoort. The root cast sits between lookups, and this decides which error a
 * malformed view produces.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class InAddBellOrderServiceItemDetailsLayoutBinding implements ViewBinding {
  /**
   * Same object as llAddBellServiceItemRoort; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll1Samll;

  @NonNull
  public final LinearLayout llAddBellServiceItemRoort;

  @NonNull
  public final LinearLayout llAddLockPrice;

  @NonNull
  public final LinearLayout llItemService;

  @NonNull
  public final LinearLayout llSamllAddLockPrice;

  @NonNull
  public final LinearLayout llSamllService;

  /**
   * Typed as androidx.legacy.widget.Space, so the layout must declare that class, or a subclass,
   * at R.id.space; an android.widget.Space there fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAddBell;

  @NonNull
  public final TextView tvAddBellTime;

  @NonNull
  public final TextView tvClockAmount;

  @NonNull
  public final TextView tvFinishService;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSamllAddBellNum;

  @NonNull
  public final TextView tvSamllClockAmount;

  @NonNull
  public final TextView tvSamllProjectName;

  @NonNull
  public final TextView tvSamllTimeAndPrice;

  @NonNull
  public final TextView tvSendGifts;

  @NonNull
  public final TextView tvTimeAndPrice;

  /**
   * Reachable only from bind, after every argument has been found non-null. The order must match
   * the argument list in bind, because neighbouring LinearLayout and TextView parameters would
   * accept a swapped view without a compile error.
   */
  private InAddBellOrderServiceItemDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout ll1, @NonNull LinearLayout ll1Samll,
      @NonNull LinearLayout llAddBellServiceItemRoort, @NonNull LinearLayout llAddLockPrice,
      @NonNull LinearLayout llItemService, @NonNull LinearLayout llSamllAddLockPrice,
      @NonNull LinearLayout llSamllService, @NonNull Space space, @NonNull TextView tvAddBell,
      @NonNull TextView tvAddBellTime, @NonNull TextView tvClockAmount,
      @NonNull TextView tvFinishService, @NonNull TextView tvProjectName,
      @NonNull TextView tvSamllAddBellNum, @NonNull TextView tvSamllClockAmount,
      @NonNull TextView tvSamllProjectName, @NonNull TextView tvSamllTimeAndPrice,
      @NonNull TextView tvSendGifts, @NonNull TextView tvTimeAndPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.ll1Samll = ll1Samll;
    this.llAddBellServiceItemRoort = llAddBellServiceItemRoort;
    this.llAddLockPrice = llAddLockPrice;
    this.llItemService = llItemService;
    this.llSamllAddLockPrice = llSamllAddLockPrice;
    this.llSamllService = llSamllService;
    this.space = space;
    this.tvAddBell = tvAddBell;
    this.tvAddBellTime = tvAddBellTime;
    this.tvClockAmount = tvClockAmount;
    this.tvFinishService = tvFinishService;
    this.tvProjectName = tvProjectName;
    this.tvSamllAddBellNum = tvSamllAddBellNum;
    this.tvSamllClockAmount = tvSamllClockAmount;
    this.tvSamllProjectName = tvSamllProjectName;
    this.tvSamllTimeAndPrice = tvSamllTimeAndPrice;
    this.tvSendGifts = tvSendGifts;
    this.tvTimeAndPrice = tvTimeAndPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent type to turn into
   * LayoutParams.
   */
  @NonNull
  public static InAddBellOrderServiceItemDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAddBellOrderServiceItemDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; parent only decides
    // which LayoutParams the root's layout_ attributes produce.
    View root = inflater.inflate(R.layout.in_add_bell_order_service_item_details_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here; the view is added
      // before bind runs, so a later missing-ID failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAddBellOrderServiceItemDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // ivImage, ll1 and ll1Samll are searched before the root is cast. If ivImage is absent and
      // the root is not a LinearLayout, the missing-ID exception is thrown; if all three exist,
      // the root cast below throws ClassCastException first.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll1Samll;
      LinearLayout ll1Samll = ViewBindings.findChildViewById(rootView, id);
      if (ll1Samll == null) {
        break missingId;
      }

      // Not a lookup and does not change id; the root itself serves as this field, so a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout llAddBellServiceItemRoort = (LinearLayout) rootView;

      id = R.id.llAddLockPrice;
      LinearLayout llAddLockPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAddLockPrice == null) {
        break missingId;
      }

      id = R.id.llItemService;
      LinearLayout llItemService = ViewBindings.findChildViewById(rootView, id);
      if (llItemService == null) {
        break missingId;
      }

      id = R.id.llSamllAddLockPrice;
      LinearLayout llSamllAddLockPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSamllAddLockPrice == null) {
        break missingId;
      }

      id = R.id.llSamllService;
      LinearLayout llSamllService = ViewBindings.findChildViewById(rootView, id);
      if (llSamllService == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvAddBell;
      TextView tvAddBell = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBell == null) {
        break missingId;
      }

      id = R.id.tvAddBellTime;
      TextView tvAddBellTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBellTime == null) {
        break missingId;
      }

      id = R.id.tvClockAmount;
      TextView tvClockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClockAmount == null) {
        break missingId;
      }

      id = R.id.tvFinishService;
      TextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishService == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvSamllAddBellNum;
      TextView tvSamllAddBellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSamllAddBellNum == null) {
        break missingId;
      }

      id = R.id.tvSamllClockAmount;
      TextView tvSamllClockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSamllClockAmount == null) {
        break missingId;
      }

      id = R.id.tvSamllProjectName;
      TextView tvSamllProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSamllProjectName == null) {
        break missingId;
      }

      id = R.id.tvSamllTimeAndPrice;
      TextView tvSamllTimeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSamllTimeAndPrice == null) {
        break missingId;
      }

      id = R.id.tvSendGifts;
      TextView tvSendGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGifts == null) {
        break missingId;
      }

      id = R.id.tvTimeAndPrice;
      TextView tvTimeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndPrice == null) {
        break missingId;
      }

      // Casts the root a second time for rootView; this cast cannot fail, because the same cast
      // already succeeded for llAddBellServiceItemRoort.
      return new InAddBellOrderServiceItemDetailsLayoutBinding((LinearLayout) rootView, ivImage,
          ll1, ll1Samll, llAddBellServiceItemRoort, llAddLockPrice, llItemService, llSamllAddLockPrice,
          llSamllService, space, tvAddBell, tvAddBellTime, tvClockAmount, tvFinishService, tvProjectName,
          tvSamllAddBellNum, tvSamllClockAmount, tvSamllProjectName, tvSamllTimeAndPrice, tvSendGifts,
          tvTimeAndPrice);
    }
    // For example, an absent tvSendGifts gives "com.almedex.uphomemassage:id/tvSendGifts" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id set by the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
