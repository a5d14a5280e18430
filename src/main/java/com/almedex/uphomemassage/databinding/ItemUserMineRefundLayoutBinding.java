/*
 * Abstract binding for a layout whose ten named views, a ConstraintLayout, two image views and
 * seven text views, are exposed as final fields, along with static factories. Every inflate
 * overload reaches inflateInternal with this layout's id, and every bind overload reaches
 * ViewDataBinding.bind. The data binding library then creates the generated subclass, which passes
 * the views in through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Data binding class for item_user_mine_refund_layout. The instances come from the data binding
 * library (ItemUserMineRefundLayoutBindingImpl); the layout declares no variables.
 */
public abstract class ItemUserMineRefundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivAvter;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvOneMore;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Fields are set in parameter order. The subclass must cast each slot to exactly these types,
   * for example ivHead to ShapeableImageView, or construction fails.
   */
  protected ItemUserMineRefundLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, ImageView ivAvter, ShapeableImageView ivHead,
      TextView tvAmount, AppCompatTextView tvAppointmentTime, AppCompatTextView tvDes,
      TextView tvName, AppCompatTextView tvOneMore, TextView tvOrderStatus,
      TextView tvProjectName) {
    // The subclass passes 0 here, as the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivAvter = ivAvter;
    this.ivHead = ivHead;
    this.tvAmount = tvAmount;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvOneMore = tvOneMore;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  public static ItemUserMineRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMineRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False only uses root to build the row's layout
    // params.
    return ViewDataBinding.<ItemUserMineRefundLayoutBinding>inflateInternal(inflater, R.layout.item_user_mine_refund_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMineRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMineRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are ignored at inflation.
    return ViewDataBinding.<ItemUserMineRefundLayoutBinding>inflateInternal(inflater, R.layout.item_user_mine_refund_layout, null, false, component);
  }

  public static ItemUserMineRefundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMineRefundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects the root view of this layout. The cast trusts the library to return this class
    // for that layout id.
    return (ItemUserMineRefundLayoutBinding)bind(component, view, R.layout.item_user_mine_refund_layout);
  }
}
