/*
 * Binds the five views of activity_user_service_address (a RelativeLayout, an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TextView) below a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind looks each view up by ID and builds the instance only if all
 * five are found. Otherwise the first missing ID raises a NullPointerException carrying its
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserServiceAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final RecyclerView rvRecyc;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final TextView tvAddAddress;

  private ActivityUserServiceAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivHtmlBack,
      @NonNull RecyclerView rvRecyc, @NonNull SmartRefreshLayout swRefresh,
      @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.rvRecyc = rvRecyc;
    this.swRefresh = swRefresh;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating unattached and then adding by
   * hand means bind receives the inflated view, not the parent.
   */
  @NonNull
  public static ActivityUserServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_service_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs here use the same camel-case spelling as the fields, for example R.id.swRefresh.
   * Lookups run in field order and stop at the first null, so the message names that view's ID.
   */
  @NonNull
  public static ActivityUserServiceAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.rvRecyc;
      RecyclerView rvRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyc == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityUserServiceAddressBinding((LinearLayout) rootView, frameLayout,
          ivHtmlBack, rvRecyc, swRefresh, tvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
