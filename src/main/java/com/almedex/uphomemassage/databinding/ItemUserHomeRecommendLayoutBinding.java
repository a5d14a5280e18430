/*
 * Wraps an inflated item_user_home_recommend_layout: the root LinearLayout plus seven child views,
 * among them the lyInfo container and text views for amount, name, tag and time. Callers either
 * use an inflate overload, both of which end in bind, or pass an existing view straight to bind.
 * bind is the only place the views are found, and it returns a binding only when all seven are
 * present.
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

/**
 * A view Binding object can be used to reference all the views in the XML layout under a root
 * view. Use the {@link #getRoot()} method to get the root view.
 */
public final class ItemUserHomeRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Filled from the view with ID ly_info; the field name does not match the resource ID.
   */
  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectTechnician;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that only bind creates instances, after every view has been checked for null.
   */
  private ItemUserHomeRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout lyInfo, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvSelectTechnician, @NonNull TextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lyInfo = lyInfo;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvSelectTechnician = tvSelectTechnician;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root view, which bind needs; attaching to
    // parent is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_home_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still set
    // to that view's ID.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ly_info;
      LinearLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectTechnician;
      TextView tvSelectTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTechnician == null) {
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

      // Reached only when all seven lookups found a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemUserHomeRecommendLayoutBinding((LinearLayout) rootView, ivImage, lyInfo,
          tvAmount, tvName, tvSelectTechnician, tvTag, tvTime);
    }
    // The resource name replaces the numeric id in the message, so the missing view can be
    // identified by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
