/*
 * Binds the all-reviews layout, whose root is a LinearLayout, to seven typed child views, among
 * them two RecyclerViews, a refresh container and a TagFlowLayout. Both inflate methods inflate
 * the layout and pass the result to bind. bind finds each child in turn and throws on the first
 * one missing. On success it builds an instance through the private constructor, so every field of
 * a returned binding is set and never changes.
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
import com.almedex.uphomemassage.widget.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAllReviewsBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flTag;

  /**
   * Typed as RelativeLayout despite its name. bind assigns the lookup result straight into this
   * type, so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final RecyclerView rvEvaluateRecyc;

  @NonNull
  public final RecyclerView rvEvaluateTypeRecyc;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final TextView tvTitile;

  /**
   * Only bind calls this. Its argument order has to match the declaration here, because two
   * parameters are both RecyclerViews and could be swapped without a compile error.
   */
  private ActivityAllReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flTag, @NonNull RelativeLayout frameLayout,
      @NonNull ImageView ivHtmlBack, @NonNull RecyclerView rvEvaluateRecyc,
      @NonNull RecyclerView rvEvaluateTypeRecyc, @NonNull SmartRefreshLayout swRefresh,
      @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.flTag = flTag;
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
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be built from it. Attaching happens
    // separately below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllReviewsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
      id = R.id.flTag;
      TagFlowLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups have returned non-null views.
      return new ActivityAllReviewsBinding((LinearLayout) rootView, flTag, frameLayout, ivHtmlBack,
          rvEvaluateRecyc, rvEvaluateTypeRecyc, swRefresh, tvTitile);
    }
    // Converts the int id left from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
