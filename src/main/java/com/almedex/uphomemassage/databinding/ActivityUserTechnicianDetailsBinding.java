/*
 * Connects the technician details layout to typed fields: header images, a submit label, a
 * SmartRefreshLayout and a RecyclerView. bind checks seven child IDs in order, throws as soon as
 * one is missing, and otherwise wraps them with the FrameLayout root.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserTechnicianDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ImageView ivHtmlFollow;

  @NonNull
  public final ImageView ivHtmlShare;

  @NonNull
  public final RecyclerView rvRecyc;

  /**
   * A view from the SmartRefresh library. It is looked up like the framework views and has the
   * same null check.
   */
  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final TextView tvHtmlSubmit;

  /**
   * Private, so a holder can only come from bind, with every view already found.
   */
  private ActivityUserTechnicianDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivHtmlBack,
      @NonNull ImageView ivHtmlFollow, @NonNull ImageView ivHtmlShare,
      @NonNull RecyclerView rvRecyc, @NonNull SmartRefreshLayout swRefresh,
      @NonNull TextView tvHtmlSubmit) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.ivHtmlFollow = ivHtmlFollow;
    this.ivHtmlShare = ivHtmlShare;
    this.rvRecyc = rvRecyc;
    this.swRefresh = swRefresh;
    this.tvHtmlSubmit = tvHtmlSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTechnicianDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ActivityUserTechnicianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs. Attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_user_technician_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, and it is cast only once all seven lookups have passed.
   */
  @NonNull
  public static ActivityUserTechnicianDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // A break from any check lands on the throw, with id naming the view that was not found.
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

      id = R.id.ivHtmlFollow;
      ImageView ivHtmlFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlFollow == null) {
        break missingId;
      }

      id = R.id.ivHtmlShare;
      ImageView ivHtmlShare = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlShare == null) {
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

      id = R.id.tvHtmlSubmit;
      TextView tvHtmlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlSubmit == null) {
        break missingId;
      }

      // Every lookup succeeded. A root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ActivityUserTechnicianDetailsBinding((FrameLayout) rootView, frameLayout,
          ivHtmlBack, ivHtmlFollow, ivHtmlShare, rvRecyc, swRefresh, tvHtmlSubmit);
    }
    // Only reached by a break, so id is never left unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
