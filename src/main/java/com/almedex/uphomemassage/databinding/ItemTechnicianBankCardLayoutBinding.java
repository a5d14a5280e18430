/*
 * Declares the data-binding base for the item_technician_bank_card_layout layout, holding seven
 * typed child views: a ConstraintLayout, two image views and four text views. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into the inherited
 * bind, each using this layout ID. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

public abstract class ItemTechnicianBankCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvCardHint;

  @NonNull
  public final AppCompatTextView tvCardNum;

  /**
   * Despite its name, tvDelete is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvDelete;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The child views arrive already cast and are
   * stored without checks.
   */
  protected ItemTechnicianBankCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, AppCompatImageView ivImg,
      AppCompatTextView tvCardHint, AppCompatTextView tvCardNum, AppCompatImageView tvDelete,
      AppCompatTextView tvDes, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivImg = ivImg;
    this.tvCardHint = tvCardHint;
    this.tvCardNum = tvCardNum;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTechnicianBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is inflated and the resulting binding is typed by the explicit type
    // argument. parent and attachToParent have the same meaning as for LayoutInflater.inflate.
    return ViewDataBinding.<ItemTechnicianBankCardLayoutBinding>inflateInternal(inflater, R.layout.item_technician_bank_card_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTechnicianBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root is returned
    // detached.
    return ViewDataBinding.<ItemTechnicianBankCardLayoutBinding>inflateInternal(inflater, R.layout.item_technician_bank_card_layout, null, false, component);
  }

  public static ItemTechnicianBankCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianBankCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind produces the binding for view against this layout, and the result is cast
    // down to this class.
    return (ItemTechnicianBankCardLayoutBinding)bind(component, view, R.layout.item_technician_bank_card_layout);
  }
}
