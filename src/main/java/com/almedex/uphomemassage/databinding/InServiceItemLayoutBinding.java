/*
 * Binds one service item layout: a LinearLayout root holding an image, two nested LinearLayouts
 * and nine text views. Each inflate overload inflates the layout and hands the root to bind. bind
 * resolves the twelve children in declaration order and passes them to the private constructor. If
 * any child is absent, bind instead throws a NullPointerException naming that child's resource.
 * After construction the holder has no mutable state; callers fill the views through the public
 * final fields.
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

public final class InServiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A LinearLayout container found by id, unlike rootView, which is the root itself.
   */
  @NonNull
  public final LinearLayout llAuthentication;

  /**
   * The field name matches the view id in the layout, so renaming it here alone would break the
   * R.id.llSeriviceItemInfo lookup in bind.
   */
  @NonNull
  public final LinearLayout llSeriviceItemInfo;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvPurchaseService;

  @NonNull
  public final TextView tvPurchaseServiceNumber;

  @NonNull
  public final TextView tvPurchaseServiceTime;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments must follow the same order bind passes them in; most share the TextView type, so
   * swapping two would compile and silently bind the wrong views.
   */
  private InServiceItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llAuthentication, @NonNull LinearLayout llSeriviceItemInfo,
      @NonNull TextView tvAuthentication, @NonNull TextView tvInAmount, @NonNull TextView tvName,
      @NonNull TextView tvOriginalAmount, @NonNull TextView tvPurchaseService,
      @NonNull TextView tvPurchaseServiceNumber, @NonNull TextView tvPurchaseServiceTime,
      @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAuthentication = llAuthentication;
    this.llSeriviceItemInfo = llSeriviceItemInfo;
    this.tvAuthentication = tvAuthentication;
    this.tvInAmount = tvInAmount;
    this.tvName = tvName;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvPurchaseService = tvPurchaseService;
    this.tvPurchaseServiceNumber = tvPurchaseServiceNumber;
    this.tvPurchaseServiceTime = tvPurchaseServiceTime;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflated root, not the parent, comes back; a
    // parent is still useful for layout params. With attachToParent true, parent must be non-null
    // or the next line throws NullPointerException.
    View root = inflater.inflate(R.layout.in_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InServiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below. id
    // keeps the last id tried, which is the one that failed.
    missingId: {
      // Looked up first, so if several children are missing, ivImage is the one reported.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llAuthentication;
      LinearLayout llAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (llAuthentication == null) {
        break missingId;
      }

      id = R.id.llSeriviceItemInfo;
      LinearLayout llSeriviceItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSeriviceItemInfo == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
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

      id = R.id.tvOriginalAmount;
      TextView tvOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tvPurchaseService;
      TextView tvPurchaseService = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseService == null) {
        break missingId;
      }

      id = R.id.tvPurchaseServiceNumber;
      TextView tvPurchaseServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseServiceNumber == null) {
        break missingId;
      }

      id = R.id.tvPurchaseServiceTime;
      TextView tvPurchaseServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseServiceTime == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout. This is checked only
      // after all twelve lookups succeed.
      return new InServiceItemLayoutBinding((LinearLayout) rootView, ivImage, llAuthentication,
          llSeriviceItemInfo, tvAuthentication, tvInAmount, tvName, tvOriginalAmount,
          tvPurchaseService, tvPurchaseServiceNumber, tvPurchaseServiceTime, tvTag, tvTime);
    }
    // The resource name is resolved only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
