/*
 * Abstract data binding type for item_technician_mine_material_layout holding ivImg, ivPay and
 * tvStatus. The four inflate overloads and two bind overloads pair up. Each form without a
 * component forwards to the deprecated form with DataBindingUtil.getDefaultComponent(), which
 * calls ViewDataBinding with R.layout.item_technician_mine_material_layout.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

/**
 * Data binding class for item_technician_mine_material_layout. The instances come from the data binding
 * library (ItemTechnicianMineMaterialLayoutBindingImpl); the layout declares no variables.
 */
public abstract class ItemTechnicianMineMaterialLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor to the view the subclass mapped.
   */
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivPay;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Only subclasses construct it; the superclass call comes first, so the view fields are set
   * after ViewDataBinding is initialised.
   */
  protected ItemTechnicianMineMaterialLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImg, AppCompatImageView ivPay,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivPay = ivPay;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemTechnicianMineMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianMineMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching when attachToRoot is true, and
    // returns the binding made for the new tree.
    return ViewDataBinding.<ItemTechnicianMineMaterialLayoutBinding>inflateInternal(inflater, R.layout.item_technician_mine_material_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianMineMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianMineMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the new view is
    // left detached.
    return ViewDataBinding.<ItemTechnicianMineMaterialLayoutBinding>inflateInternal(inflater, R.layout.item_technician_mine_material_layout, null, false, component);
  }

  public static ItemTechnicianMineMaterialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianMineMaterialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind works from the layout id given here, so view must come from this
    // layout.
    return (ItemTechnicianMineMaterialLayoutBinding)bind(component, view, R.layout.item_technician_mine_material_layout);
  }
}
