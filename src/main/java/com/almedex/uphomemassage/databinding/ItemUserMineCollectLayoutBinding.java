/*
 * Declares the typed view fields for item_user_mine_collect_layout on top of ViewDataBinding, and
 * leaves construction and rebinding to a concrete subclass. The static inflate and bind overloads
 * all pass the layout ID to ViewDataBinding's helpers, which create the binding for that layout,
 * and then return it as this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view Binding object can be used to reference all the views in the XML layout under a root
 * view. Use the {@link #getRoot()} method to get the root view.
 */
public abstract class ItemUserMineCollectLayoutBinding extends ViewDataBinding {
  /**
   * A RelativeLayout found through the ID cl_item.
   */
  @NonNull
  public final RelativeLayout clItem;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvAmountt;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvEarliest;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvSelectTechnician;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvStarNum;

  /**
   * Protected so that only subclasses build it. The views arrive already resolved, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemUserMineCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clItem, ShapeableImageView ivHead, TextView tvAmountt,
      TextView tvCommon, AppCompatTextView tvDelete, TextView tvEarliest, TextView tvLike,
      TextView tvLocation, TextView tvName, TextView tvReceiving, TextView tvSelectTechnician,
      TextView tvSimilarity, TextView tvStarNum) {
    // The base constructor must run first, with the component and root, before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivHead = ivHead;
    this.tvAmountt = tvAmountt;
    this.tvCommon = tvCommon;
    this.tvDelete = tvDelete;
    this.tvEarliest = tvEarliest;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvReceiving = tvReceiving;
    this.tvSelectTechnician = tvSelectTechnician;
    this.tvSimilarity = tvSimilarity;
    this.tvStarNum = tvStarNum;
  }

  @NonNull
  public static ItemUserMineCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMineCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the helper attaches the inflated view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemUserMineCollectLayoutBinding>inflateInternal(inflater, R.layout.item_user_mine_collect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMineCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: no root and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMineCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give the same result as the parentless inflate, with the given
    // component.
    return ViewDataBinding.<ItemUserMineCollectLayoutBinding>inflateInternal(inflater, R.layout.item_user_mine_collect_layout, null, false, component);
  }

  /**
   * Not annotated NonNull, unlike the inflate methods.
   */
  public static ItemUserMineCollectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMineCollectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout ID with the given component; the cast
    // narrows that result to this type.
    return (ItemUserMineCollectLayoutBinding)bind(component, view, R.layout.item_user_mine_collect_layout);
  }
}
