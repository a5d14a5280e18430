/*
 * Declares the data-binding type for an audit record item with four text views. Unlike the
 * view-binding holders, it is abstract and extends ViewDataBinding. Every inflate and bind
 * overload funnels into ViewDataBinding's internal inflate or bind for
 * R.layout.item_auditrecord_layout. The overloads without a component pass DataBindingUtil's
 * default component. The four fields are set once by the protected constructor.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

public abstract class ItemAuditrecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvSteta;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Protected, so instances are made by a subclass. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable fields.
   */
  protected ItemAuditrecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetailed, TextView tvSteta, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailed = tvDetailed;
    this.tvSteta = tvSteta;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemAuditrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding holders, attaching is handled by inflateInternal through
    // attachToRoot, not by a separate addView call.
    return ViewDataBinding.<ItemAuditrecordLayoutBinding>inflateInternal(inflater, R.layout.item_auditrecord_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditrecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ItemAuditrecordLayoutBinding>inflateInternal(inflater, R.layout.item_auditrecord_layout, null, false, component);
  }

  public static ItemAuditrecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditrecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind used here is ViewDataBinding's bind for the given layout id, and its result
    // is cast to this type. A view from another layout is not matched by that lookup.
    return (ItemAuditrecordLayoutBinding)bind(component, view, R.layout.item_auditrecord_layout);
  }
}
