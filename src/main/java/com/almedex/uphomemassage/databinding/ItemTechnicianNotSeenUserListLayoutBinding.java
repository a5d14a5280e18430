/*
 * Exposes the avatar image, selection image and name text of
 * item_technician_not_seen_user_list_layout, plus the static inflate and bind entry points that
 * produce a binding for it. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding.inflateInternal. ItemTechnicianNotSeenUserListLayoutBindingImpl locates the
 * three views and passes them to the protected constructor. The constructor fixes them in final
 * fields, so each view stays the same for the life of the binding.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding class for item_technician_not_seen_user_list_layout. The instances come from the data binding
 * library (ItemTechnicianNotSeenUserListLayoutBindingImpl); the layout declares no variables.
 */
public abstract class ItemTechnicianNotSeenUserListLayoutBinding extends ViewDataBinding {
  /**
   * Material ShapeableImageView with id iv_avatar, taken from slot 1 of the mapped array.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Image view with id iv_select, taken from slot 3 even though it is declared before tvName.
   */
  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Text view with id tv_name, taken from slot 2.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order; the subclass
   * does the reordering.
   */
  protected ItemTechnicianNotSeenUserListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, AppCompatImageView ivSelect,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  /**
   * The root view is added to root only when attachToRoot is true; otherwise root just supplies
   * the layout parameters.
   */
  @NonNull
  public static ItemTechnicianNotSeenUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianNotSeenUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianNotSeenUserListLayoutBinding>inflateInternal(inflater, R.layout.item_technician_not_seen_user_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianNotSeenUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root view.
   */
  @NonNull
  @Deprecated
  public static ItemTechnicianNotSeenUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianNotSeenUserListLayoutBinding>inflateInternal(inflater, R.layout.item_technician_not_seen_user_list_layout, null, false, component);
  }

  /**
   * Returns the binding already recorded on view, or creates one for this layout.
   */
  public static ItemTechnicianNotSeenUserListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianNotSeenUserListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechnicianNotSeenUserListLayoutBinding)bind(component, view, R.layout.item_technician_not_seen_user_list_layout);
  }
}
