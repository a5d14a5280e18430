/*
 * Provides the image view and three text views of item_technician_training_video_layout, and
 * static factories that inflate the layout or bind an existing view tree. The inflate and bind
 * overloads that take no component use DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout id to ViewDataBinding's inflateInternal or bind.
 * ItemTechnicianTrainingVideoLayoutBindingImpl supplies the found views to the protected
 * constructor. The constructor stores them in final fields, so each field always points to the
 * same view.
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
 * Data binding class for item_technician_training_video_layout. The instances come from the data binding
 * library (ItemTechnicianTrainingVideoLayoutBindingImpl); the layout declares no variables.
 */
public abstract class ItemTechnicianTrainingVideoLayoutBinding extends ViewDataBinding {
  /**
   * Image view with id iv_img, from slot 1 of the mapped array.
   */
  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Text view with id tv_des, from slot 4, the last id in layout order.
   */
  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Text view with id tv_name, from slot 3.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Text view with id tv_time, from slot 2.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Views are passed in alphabetical field order, ivImg, tvDes, tvName, tvTime, not slot order.
   */
  protected ItemTechnicianTrainingVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImg, AppCompatTextView tvDes,
      AppCompatTextView tvName, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The root view is added to root only when attachToRoot is true; root otherwise only supplies
   * the layout parameters.
   */
  @NonNull
  public static ItemTechnicianTrainingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianTrainingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianTrainingVideoLayoutBinding>inflateInternal(inflater, R.layout.item_technician_training_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTechnicianTrainingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with attachToRoot false, so the caller places the returned root view.
   */
  @NonNull
  @Deprecated
  public static ItemTechnicianTrainingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianTrainingVideoLayoutBinding>inflateInternal(inflater, R.layout.item_technician_training_video_layout, null, false, component);
  }

  /**
   * Returns the binding already recorded on view, or builds one for this layout.
   */
  public static ItemTechnicianTrainingVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianTrainingVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechnicianTrainingVideoLayoutBinding)bind(component, view, R.layout.item_technician_training_video_layout);
  }
}
