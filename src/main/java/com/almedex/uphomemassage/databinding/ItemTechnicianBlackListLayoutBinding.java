/*
 * Declares the data-binding base for item_technician_black_list_layout, exposing a
 * ShapeableImageView and two AppCompatTextViews. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach the inherited bind, all keyed by
 * this layout ID. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives views a subclass has
 * already resolved.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemTechnicianBlackListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRelieve;

  /**
   * Stores the three views as given, after passing the binding component, root and
   * observable-field count to ViewDataBinding.
   */
  protected ItemTechnicianBlackListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, AppCompatTextView tvName,
      AppCompatTextView tvRelieve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRelieve = tvRelieve;
  }

  @NonNull
  public static ItemTechnicianBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the non-deprecated entry point. It only adds the default component and delegates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it when attachToParent is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ItemTechnicianBlackListLayoutBinding>inflateInternal(inflater, R.layout.item_technician_black_list_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTechnicianBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root with no parent and no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ItemTechnicianBlackListLayoutBinding>inflateInternal(inflater, R.layout.item_technician_black_list_layout, null, false, component);
  }

  public static ItemTechnicianBlackListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianBlackListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding returned for view and this layout ID to this class.
    return (ItemTechnicianBlackListLayoutBinding)bind(component, view, R.layout.item_technician_black_list_layout);
  }
}
