/*
 * Binds the views of the in_order_details_service_item_layout resource, an ImageView, a nested
 * LinearLayout and nine TextViews, to typed fields under a LinearLayout root. inflate creates the
 * tree and delegates to bind, which resolves eleven ids in order and casts the root for
 * llOrderServiceRoot. Construction stops at the first missing id with a NullPointerException that
 * names it, so a finished binding holds no null field.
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
import com.almedex.uphomemassage.R.id;

public final class InOrderDetailsServiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOrderServiceRoot;

  @NonNull
  public final LinearLayout llrmb;

  @NonNull
  public final TextView tvAddBell;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFinishService;

  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRevisionEvaluate;

  @NonNull
  public final TextView tvSendGifts;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, after it has null-checked every child.
   */
  private InOrderDetailsServiceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llOrderServiceRoot,
      @NonNull LinearLayout llrmb, @NonNull TextView tvAddBell, @NonNull TextView tvEvaluate,
      @NonNull TextView tvFinishService, @NonNull TextView tvInAmount, @NonNull TextView tvName,
      @NonNull TextView tvRevisionEvaluate, @NonNull TextView tvSendGifts,
      @NonNull TextView tvServiceTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llOrderServiceRoot = llOrderServiceRoot;
    this.llrmb = llrmb;
    this.tvAddBell = tvAddBell;
    this.tvEvaluate = tvEvaluate;
    this.tvFinishService = tvFinishService;
    this.tvInAmount = tvInAmount;
    this.tvName = tvName;
    this.tvRevisionEvaluate = tvRevisionEvaluate;
    this.tvSendGifts = tvSendGifts;
    this.tvServiceTime = tvServiceTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result has no parent LayoutParams and is not attached.
   */
  @NonNull
  public static InOrderDetailsServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for LayoutParams only. With attachToParent true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static InOrderDetailsServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.in_order_details_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InOrderDetailsServiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      // The result type is inferred from the variable, so a view with this id that is not an
      // ImageView throws ClassCastException on this assignment instead of returning null.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child lookups do not examine the root
      // itself.
      LinearLayout llOrderServiceRoot = (LinearLayout) rootView;

      id = R.id.llrmb;
      LinearLayout llrmb = ViewBindings.findChildViewById(rootView, id);
      if (llrmb == null) {
        break missingId;
      }

      id = R.id.tvAddBell;
      TextView tvAddBell = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBell == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvFinishService;
      TextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishService == null) {
        break missingId;
      }

      id = R.id.tvInAmount;
      TextView tvInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRevisionEvaluate;
      TextView tvRevisionEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisionEvaluate == null) {
        break missingId;
      }

      id = R.id.tvSendGifts;
      TextView tvSendGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGifts == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found their views.
      return new InOrderDetailsServiceItemLayoutBinding((LinearLayout) rootView, ivImage,
          llOrderServiceRoot, llrmb, tvAddBell, tvEvaluate, tvFinishService, tvInAmount, tvName,
          tvRevisionEvaluate, tvSendGifts, tvServiceTime, tvTime);
    }
    // For example, if only tvTime is missing, id is R.id.tvTime and the message ends with its
    // resource name in package:id/tvTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
