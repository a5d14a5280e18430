/*
 * Holds the four text views of item_technician_wallet_account_expense_layout, with static methods
 * that inflate that layout or bind a view tree built from it. The component-free inflate and bind
 * overloads fall through to the deprecated ones with DataBindingUtil's default component. Those
 * pass the layout id to ViewDataBinding's inflateInternal or bind.
 * ItemTechnicianWalletAccountExpenseLayoutBindingImpl finds the views and passes them into the
 * protected constructor. The constructor keeps them in final fields that callers write text into
 * directly.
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
 * Data binding class for item_technician_wallet_account_expense_layout. The instances come from the data binding
 * library (ItemTechnicianWalletAccountExpenseLayoutBindingImpl); the layout declares no variables.
 */
public abstract class ItemTechnicianWalletAccountExpenseLayoutBinding extends ViewDataBinding {
  /**
   * Text view with id tv_overage, from slot 4 of the mapped array.
   */
  @NonNull
  public final AppCompatTextView tvOverage;

  /**
   * Text view with id tv_price, from slot 2.
   */
  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Text view with id tv_time, from slot 3.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Text view with id tv_title, from slot 1, the first id in layout order.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The four views come in alphabetical field order, so tvOverage, the last id in the layout, is
   * the first argument.
   */
  protected ItemTechnicianWalletAccountExpenseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvOverage, AppCompatTextView tvPrice,
      AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOverage = tvOverage;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The inflated root view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemTechnicianWalletAccountExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianWalletAccountExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianWalletAccountExpenseLayoutBinding>inflateInternal(inflater, R.layout.item_technician_wallet_account_expense_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianWalletAccountExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view still needs a parent.
   */
  @NonNull
  @Deprecated
  public static ItemTechnicianWalletAccountExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianWalletAccountExpenseLayoutBinding>inflateInternal(inflater, R.layout.item_technician_wallet_account_expense_layout, null, false, component);
  }

  /**
   * Returns the binding already stored on view, or creates one for this layout.
   */
  public static ItemTechnicianWalletAccountExpenseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianWalletAccountExpenseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechnicianWalletAccountExpenseLayoutBinding)bind(component, view, R.layout.item_technician_wallet_account_expense_layout);
  }
}
