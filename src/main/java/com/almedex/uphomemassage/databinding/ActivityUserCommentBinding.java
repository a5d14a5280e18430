/*
 * Binds the six views of the activity_user_comment layout, among them two RecyclerViews and a
 * SmartRefreshLayout, to typed final fields under a LinearLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each view and throws on the first
 * one missing. Otherwise it builds the binding through the private constructor.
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

public final class ActivityUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final RecyclerView rvEvaluateRecyc;

  @NonNull
  public final RecyclerView rvEvaluateTypeRecyc;

  /**
   * Typed as SmartRefreshLayout from the scwang smartrefresh library, so the view with id
   * swRefresh must be that class or its subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final TextView tvTitile;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private ActivityUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivHtmlBack,
      @NonNull RecyclerView rvEvaluateRecyc, @NonNull RecyclerView rvEvaluateTypeRecyc,
      @NonNull SmartRefreshLayout swRefresh, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.rvEvaluateRecyc = rvEvaluateRecyc;
    this.rvEvaluateTypeRecyc = rvEvaluateTypeRecyc;
    this.swRefresh = swRefresh;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_comment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCommentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, so when several views are missing the one reported is the
    // earliest in this sequence; e.g. with both ivHtmlBack and swRefresh absent, the message names
    // ivHtmlBack.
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

      id = R.id.rvEvaluateRecyc;
      RecyclerView rvEvaluateRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateRecyc == null) {
        break missingId;
      }

      id = R.id.rvEvaluateTypeRecyc;
      RecyclerView rvEvaluateTypeRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateTypeRecyc == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new ActivityUserCommentBinding((LinearLayout) rootView, frameLayout, ivHtmlBack,
          rvEvaluateRecyc, rvEvaluateTypeRecyc, swRefresh, tvTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
