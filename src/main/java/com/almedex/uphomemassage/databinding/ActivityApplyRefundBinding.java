/*
 * Binds the refund-application layout, rooted at a RelativeLayout, to eighteen typed views. These
 * include a ScrollEditText, a RecyclerView, two image views and many TextViews. Callers get an
 * instance from one of the inflate methods, which inflate the layout and then call bind, or from
 * bind with a view they inflated themselves. bind looks up every view beneath the root in a fixed
 * order. The first absent one ends the lookup with a NullPointerException naming it. Otherwise all
 * eighteen are passed to the private constructor, so no field of a returned binding is null.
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
import com.almedex.uphomemassage.widget.ScrollEditText;

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Reached only via getRoot. The cast in bind requires the layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ScrollEditText from the app's widget package. bind only looks it up by id and does not
   * configure it.
   */
  @NonNull
  public final ScrollEditText editRemark;

  /**
   * R.id.frameLayout is the same id constant that ActivityAllReviewsBinding uses. Each binding
   * searches only beneath its own root, so the shared id does not mix the two screens. Here too it
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llrmb;

  @NonNull
  public final RelativeLayout rlTopPaymentTime;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvCancelRefund;

  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceRefundProcess;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSelectReason;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvUpReturnable;

  /**
   * Private and called only from bind. Twelve of the parameters are TextViews, so this parameter
   * order must match the argument order in bind exactly; a swap would compile and silently bind
   * the wrong text views.
   */
  private ActivityApplyRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollEditText editRemark, @NonNull RelativeLayout frameLayout,
      @NonNull ImageView ivHtmlBack, @NonNull ImageView ivImage, @NonNull LinearLayout llrmb,
      @NonNull RelativeLayout rlTopPaymentTime, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvApplyRefund, @NonNull TextView tvCancelRefund,
      @NonNull TextView tvInAmount, @NonNull TextView tvName,
      @NonNull TextView tvPriceRefundProcess, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvSelectReason, @NonNull TextView tvServiceStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitile, @NonNull TextView tvUpReturnable) {
    this.rootView = rootView;
    this.editRemark = editRemark;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.ivImage = ivImage;
    this.llrmb = llrmb;
    this.rlTopPaymentTime = rlTopPaymentTime;
    this.rvPicture = rvPicture;
    this.tvApplyRefund = tvApplyRefund;
    this.tvCancelRefund = tvCancelRefund;
    this.tvInAmount = tvInAmount;
    this.tvName = tvName;
    this.tvPriceRefundProcess = tvPriceRefundProcess;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSelectReason = tvSelectReason;
    this.tvServiceStatus = tvServiceStatus;
    this.tvTime = tvTime;
    this.tvTitile = tvTitile;
    this.tvUpReturnable = tvUpReturnable;
  }

  /**
   * Returns the view that bind received, the top of the layout tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent only shapes the
    // layout parameters, and attaching is left to the addView call below so it happens at most
    // once.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
      id = R.id.editRemark;
      ScrollEditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llrmb;
      LinearLayout llrmb = ViewBindings.findChildViewById(rootView, id);
      if (llrmb == null) {
        break missingId;
      }

      id = R.id.rlTopPaymentTime;
      RelativeLayout rlTopPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTopPaymentTime == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tvApplyRefund;
      TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tvCancelRefund;
      TextView tvCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefund == null) {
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

      id = R.id.tvPriceRefundProcess;
      TextView tvPriceRefundProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRefundProcess == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvSelectReason;
      TextView tvSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReason == null) {
        break missingId;
      }

      id = R.id.tvServiceStatus;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.tvUpReturnable;
      TextView tvUpReturnable = ViewBindings.findChildViewById(rootView, id);
      if (tvUpReturnable == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The root is cast to RelativeLayout for
      // the private field.
      return new ActivityApplyRefundBinding((RelativeLayout) rootView, editRemark, frameLayout,
          ivHtmlBack, ivImage, llrmb, rlTopPaymentTime, rvPicture, tvApplyRefund, tvCancelRefund,
          tvInAmount, tvName, tvPriceRefundProcess, tvRefundAmount, tvSelectReason, tvServiceStatus,
          tvTime, tvTitile, tvUpReturnable);
    }
    // Only reached by a break. getResourceName expands the int id into a package:id/name string,
    // so the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so nothing forces a caller to handle a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
