/*
 * Holds the twelve views of item_technician_service_items_layout and the static methods that
 * inflate or bind that layout. The views are an image, several text views, and two LinearLayout
 * groups with an image and a text each, named with up and down. The inflate overloads without a
 * component use DataBindingUtil's default component and pass the layout id to
 * ViewDataBinding.inflateInternal. ItemTechnicianServiceItemsLayoutBindingImpl finds the views and
 * hands them to the protected constructor, which stores each in a final field. Callers then set
 * text, images or visibility on these fields directly.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;

/**
 * Data binding class for item_technician_service_items_layout. The instances come from the data binding
 * library (ItemTechnicianServiceItemsLayoutBindingImpl); the layout declares no variables.
 */
public abstract class ItemTechnicianServiceItemsLayoutBinding extends ViewDataBinding {
  /**
   * Image view with id iv_down, from slot 11 of the mapped array.
   */
  @NonNull
  public final AppCompatImageView ivDown;

  /**
   * Image view whose layout id is the camel-case ivImage, from slot 1.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Image view with id iv_up, from slot 8.
   */
  @NonNull
  public final AppCompatImageView ivUp;

  /**
   * LinearLayout with id ly_down, from slot 10.
   */
  @NonNull
  public final LinearLayout lyDown;

  /**
   * LinearLayout with id ly_up, from slot 7.
   */
  @NonNull
  public final LinearLayout lyUp;

  /**
   * Text view with the camel-case id tvAmount, from slot 5.
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  /**
   * Text view with id tv_down, from slot 12.
   */
  @NonNull
  public final AppCompatTextView tvDown;

  /**
   * Text view with the camel-case id tvName, from slot 2.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Text view with id tv_status, from slot 3.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Text view with the camel-case id tvTag, from slot 4.
   */
  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Text view with the camel-case id tvTime, from slot 6.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Text view with id tv_up, from slot 9.
   */
  @NonNull
  public final AppCompatTextView tvUp;

  /**
   * The twelve views arrive in alphabetical field order, ivDown first and tvUp last, which differs
   * from their slot order.
   */
  protected ItemTechnicianServiceItemsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDown, AppCompatImageView ivImage,
      AppCompatImageView ivUp, LinearLayout lyDown, LinearLayout lyUp, AppCompatTextView tvAmount,
      AppCompatTextView tvDown, AppCompatTextView tvName, AppCompatTextView tvStatus,
      AppCompatTextView tvTag, AppCompatTextView tvTime, AppCompatTextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivImage = ivImage;
    this.ivUp = ivUp;
    this.lyDown = lyDown;
    this.lyUp = lyUp;
    this.tvAmount = tvAmount;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUp = tvUp;
  }

  /**
   * The root view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemTechnicianServiceItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianServiceItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianServiceItemsLayoutBinding>inflateInternal(inflater, R.layout.item_technician_service_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianServiceItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view still has to be added
   * to a parent.
   */
  @NonNull
  @Deprecated
  public static ItemTechnicianServiceItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianServiceItemsLayoutBinding>inflateInternal(inflater, R.layout.item_technician_service_items_layout, null, false, component);
  }

  /**
   * Returns the binding already stored on view, or creates a new one for this layout.
   */
  public static ItemTechnicianServiceItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianServiceItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechnicianServiceItemsLayoutBinding)bind(component, view, R.layout.item_technician_service_items_layout);
  }
}
