/*
 * Abstract data binding type for item_technician_contact_layout that exposes tvName, tvPhone and
 * tvRelieve. Every inflate overload ends in inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

/**
 * Data binding class for item_technician_contact_layout. The instances come from the data binding
 * library (ItemTechnicianContactLayoutBindingImpl); the layout declares no variables.
 */
public abstract class ItemTechnicianContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRelieve;

  /**
   * Protected; the concrete subclass passes the views it mapped, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemTechnicianContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvName, AppCompatTextView tvPhone,
      AppCompatTextView tvRelieve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelieve = tvRelieve;
  }

  /**
   * Uses the default component so callers need not pass one; root and attachToRoot act as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemTechnicianContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianContactLayoutBinding>inflateInternal(inflater, R.layout.item_technician_contact_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflater cannot build layout params for the new root, and nothing
   * is attached.
   */
  @NonNull
  public static ItemTechnicianContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianContactLayoutBinding>inflateInternal(inflater, R.layout.item_technician_contact_layout, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from item_technician_contact_layout, using the
   * default component.
   */
  public static ItemTechnicianContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (ItemTechnicianContactLayoutBinding)bind(component, view, R.layout.item_technician_contact_layout);
  }
}
