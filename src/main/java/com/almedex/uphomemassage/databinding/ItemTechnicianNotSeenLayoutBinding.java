/*
 * Gives typed access to the two text views of the item_technician_not_seen_layout layout, and the
 * static ways to get that access. The inflate overloads build the view tree from the layout
 * resource and return its binding. The bind overloads wrap a view tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * ItemTechnicianNotSeenLayoutBindingImpl finds the views and passes them to the constructor, which
 * stores them once in final fields, so callers set text on the views directly.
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
 * Data binding class for item_technician_not_seen_layout. The instances come from the data binding
 * library (ItemTechnicianNotSeenLayoutBindingImpl); the layout declares no variables.
 */
public abstract class ItemTechnicianNotSeenLayoutBinding extends ViewDataBinding {
  /**
   * Text view with id tv_name, which the subclass takes from slot 1 of its mapped view array.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Text view with id tv_relieve, taken from slot 2.
   */
  @NonNull
  public final AppCompatTextView tvRelieve;

  /**
   * Protected, so a subclass builds instances and passes in views it has already found;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemTechnicianNotSeenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvName, AppCompatTextView tvRelieve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRelieve = tvRelieve;
  }

  /**
   * The root view is added to root only when attachToRoot is true; root still supplies the layout
   * parameters used during inflation.
   */
  @NonNull
  public static ItemTechnicianNotSeenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianNotSeenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianNotSeenLayoutBinding>inflateInternal(inflater, R.layout.item_technician_not_seen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianNotSeenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the other inflate overloads with a null parent and attachToRoot false, so the caller
   * must add the returned root view to a parent.
   */
  @NonNull
  @Deprecated
  public static ItemTechnicianNotSeenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianNotSeenLayoutBinding>inflateInternal(inflater, R.layout.item_technician_not_seen_layout, null, false, component);
  }

  /**
   * Returns the binding already recorded on view, or builds one for this layout if none exists.
   */
  public static ItemTechnicianNotSeenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianNotSeenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechnicianNotSeenLayoutBinding)bind(component, view, R.layout.item_technician_not_seen_layout);
  }
}
