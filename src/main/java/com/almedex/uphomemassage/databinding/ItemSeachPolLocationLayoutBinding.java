/*
 * Binds the item_seach_pol_location_layout row, a RelativeLayout root with an ImageView, a
 * LinearLayout and three TextViews, to final fields. inflate builds the tree and passes the root
 * to bind. bind resolves the five children in a fixed order and returns a binding holding all of
 * them, or throws for the first one it cannot find.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

/**
 * Instances come only from bind through the private constructor, so every public field holds a
 * view that was found and none is null.
 */
public final class ItemSeachPolLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout ller;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDistance;

  @NonNull
  public final TextView tvAddressPosition;

  private ItemSeachPolLocationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout ller, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDistance, @NonNull TextView tvAddressPosition) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ller = ller;
    this.tvAddress = tvAddress;
    this.tvAddressDistance = tvAddressDistance;
    this.tvAddressPosition = tvAddressPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeachPolLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeachPolLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seach_pol_location_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeachPolLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order ivSelect, ller, tvAddress, tvAddressDistance, tvAddressPosition,
    // and the first null stops the rest. For example, if ller is absent, id still holds R.id.ller
    // when the block is left, tvAddress and the later views are never searched, and the exception
    // names ller.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ller;
      LinearLayout ller = ViewBindings.findChildViewById(rootView, id);
      if (ller == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDistance;
      TextView tvAddressDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDistance == null) {
        break missingId;
      }

      id = R.id.tvAddressPosition;
      TextView tvAddressPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPosition == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ItemSeachPolLocationLayoutBinding((RelativeLayout) rootView, ivSelect, ller,
          tvAddress, tvAddressDistance, tvAddressPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
