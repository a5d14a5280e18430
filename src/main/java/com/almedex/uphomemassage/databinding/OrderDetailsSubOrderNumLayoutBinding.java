/*
 * Declares the data-binding view holder for the order_details_sub_order_num_layout layout, with
 * four public view fields and static factories. Every factory ends in ViewDataBinding's
 * inflateInternal or bind. The non-deprecated overloads supply DataBindingUtil's default component
 * and forward to the deprecated overloads that take a component, so both routes share one
 * inflation call. A subclass supplies the change tracking;
 * OrderDetailsSubOrderNumLayoutBindingImpl is that subclass here.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

public abstract class OrderDetailsSubOrderNumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddNellOrderNumber;

  @NonNull
  public final TextView tvAddNellNumberOrderNum;

  @NonNull
  public final TextView tvAddNellOrderNumberTitile;

  @NonNull
  public final TextView tvNumberOrderTime;

  /**
   * Subclasses pass in the views already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected OrderDetailsSubOrderNumLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddNellOrderNumber, TextView tvAddNellNumberOrderNum,
      TextView tvAddNellOrderNumberTitile, TextView tvNumberOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddNellOrderNumber = llAddNellOrderNumber;
    this.tvAddNellNumberOrderNum = tvAddNellNumberOrderNum;
    this.tvAddNellOrderNumberTitile = tvAddNellOrderNumberTitile;
    this.tvNumberOrderTime = tvNumberOrderTime;
  }

  @NonNull
  public static OrderDetailsSubOrderNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsSubOrderNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsSubOrderNumLayoutBinding>inflateInternal(inflater, R.layout.order_details_sub_order_num_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsSubOrderNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsSubOrderNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the new root view gets no layout parameters from a container.
    return ViewDataBinding.<OrderDetailsSubOrderNumLayoutBinding>inflateInternal(inflater, R.layout.order_details_sub_order_num_layout, null, false, component);
  }

  public static OrderDetailsSubOrderNumLayoutBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsSubOrderNumLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from this layout ID, and the result is then cast to this
    // type.
    return (OrderDetailsSubOrderNumLayoutBinding)bind(component, view, R.layout.order_details_sub_order_num_layout);
  }
}
