/*
 * Abstract data binding type for the item_get_coupon_layout layout, exposing a price container and
 * five text views as public final fields. The inflate and bind factories all go through
 * ViewDataBinding, which inflates or wraps the layout and returns its binding cast to this type.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

public abstract class ItemGetCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view arguments
   * are supplied by the subclass, which resolves them from the view tree.
   */
  protected ItemGetCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrice, AppCompatTextView tvDes, AppCompatTextView tvName,
      AppCompatTextView tvPrice, AppCompatTextView tvTime, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrice = clPrice;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemGetCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id, into root when attachToRoot is true, and
    // returns its binding cast to this type.
    return ViewDataBinding.<ItemGetCouponLayoutBinding>inflateInternal(inflater, R.layout.item_get_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached.
    return ViewDataBinding.<ItemGetCouponLayoutBinding>inflateInternal(inflater, R.layout.item_get_coupon_layout, null, false, component);
  }

  public static ItemGetCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated; the cast assumes the lookup returns
    // this layout's binding.
    return (ItemGetCouponLayoutBinding)bind(component, view, R.layout.item_get_coupon_layout);
  }
}
