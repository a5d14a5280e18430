/*
 * Abstract binding for a layout with a CheckBox and five text views, plus static factories to
 * create it. Inflate overloads end in inflateInternal with this layout's id, and bind overloads
 * end in ViewDataBinding.bind. The library then creates the generated subclass, which supplies the
 * views through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

/**
 * Data binding class for item_user_mine_coupon_layout. The instances come from the data binding
 * library (ItemUserMineCouponLayoutBindingImpl); the layout declares no variables.
 */
public abstract class ItemUserMineCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbUseCoupon;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUse;

  protected ItemUserMineCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbUseCoupon, AppCompatTextView tvDes, AppCompatTextView tvName,
      AppCompatTextView tvPrice, AppCompatTextView tvTime, AppCompatTextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUseCoupon = cbUseCoupon;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ItemUserMineCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMineCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated row only takes root's layout params. With true, it is
    // also added to root.
    return ViewDataBinding.<ItemUserMineCouponLayoutBinding>inflateInternal(inflater, R.layout.item_user_mine_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMineCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMineCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the layout's root view are ignored at inflation.
    return ViewDataBinding.<ItemUserMineCouponLayoutBinding>inflateInternal(inflater, R.layout.item_user_mine_coupon_layout, null, false, component);
  }

  public static ItemUserMineCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMineCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is this layout's root, so that the library resolves it to this
    // binding class.
    return (ItemUserMineCouponLayoutBinding)bind(component, view, R.layout.item_user_mine_coupon_layout);
  }
}
