/*
 * Declares typed view fields for item_user_mine_complaint_layout over ViewDataBinding: the
 * containers clInfo, lyProject and lyUserInfo, the avatar, and text views for amount, description,
 * name, order status, project name, time and complaint withdrawal. The class is abstract;
 * instances come from the static inflate and bind methods, which pass
 * R.layout.item_user_mine_complaint_layout to ViewDataBinding's helpers and cast the result.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view Binding object can be used to reference all the views in the XML layout under a root
 * view. Use the {@link #getRoot()} method to get the root view.
 */
public abstract class ItemUserMineComplaintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout lyProject;

  @NonNull
  public final LinearLayout lyUserInfo;

  @NonNull
  public final TextView tvAmount;

  /**
   * An AppCompatTextView, like tvDes and tvTime, while the other text fields are plain TextViews.
   */
  @NonNull
  public final AppCompatTextView tvComplaintWithdrawn;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Expects the views already resolved by a subclass; the base class receives the component, the
   * root and the count of observable fields.
   */
  protected ItemUserMineComplaintLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, ShapeableImageView ivHead,
      LinearLayout lyProject, LinearLayout lyUserInfo, TextView tvAmount,
      AppCompatTextView tvComplaintWithdrawn, AppCompatTextView tvDes, TextView tvName,
      TextView tvOrderStatus, TextView tvProjectName, AppCompatTextView tvTime) {
    // Must come before the field assignments so the base class holds the root and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivHead = ivHead;
    this.lyProject = lyProject;
    this.lyUserInfo = lyUserInfo;
    this.tvAmount = tvAmount;
    this.tvComplaintWithdrawn = tvComplaintWithdrawn;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProjectName = tvProjectName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemUserMineComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMineComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here ties this class to item_user_mine_complaint_layout;
    // inflateInternal inflates that layout with root as the parent.
    return ViewDataBinding.<ItemUserMineComplaintLayoutBinding>inflateInternal(inflater, R.layout.item_user_mine_complaint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMineComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMineComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false match the behavior of the parentless inflate(LayoutInflater).
    return ViewDataBinding.<ItemUserMineComplaintLayoutBinding>inflateInternal(inflater, R.layout.item_user_mine_complaint_layout, null, false, component);
  }

  public static ItemUserMineComplaintLayoutBinding bind(@NonNull View view) {
    // Unlike the inflate methods, not marked NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMineComplaintLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by layout ID with the given component, then narrows it to this
    // type.
    return (ItemUserMineComplaintLayoutBinding)bind(component, view, R.layout.item_user_mine_complaint_layout);
  }
}
