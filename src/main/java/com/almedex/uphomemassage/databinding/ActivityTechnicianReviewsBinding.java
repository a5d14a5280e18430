/*
 * Holds typed, final references to the views of the activity_technician_reviews layout, so callers
 * can reach them without looking each one up. A caller gets an instance in one of two ways: call
 * inflate, which builds the layout and passes its root to bind, or call bind on a view that is
 * already inflated. bind finds the seven required children by id and creates the object only when
 * all of them are present. If any is absent, it throws, naming the first missing id.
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

public final class ActivityTechnicianReviewsBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to LinearLayout, and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flTag;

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
   * Private, so the only way to create an instance is through bind, after every child lookup has
   * returned non-null.
   */
  private ActivityTechnicianReviewsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTechnicianReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than parent; parent only supplies layout params, and the view is added below. When
    // attachToParent is true, parent must be non-null.
    View view = inflater.inflate(R.layout.activity_technician_reviews, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityTechnicianReviewsBinding bind(@NonNull View view) {
    int id;
    // Each step assigns id before searching, so a break leaves id holding the first missing view.
    // For example, if flTag, frameLayout and ivHtmlBack are found but rvEvaluateRecyc is not, the
    // throw reports R.id.rvEvaluateRecyc.
    missingId: {
      id = R.id.flTag;
      TagFlowLayout flTag = (TagFlowLayout) ViewBindings.findChildViewById(view, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.rvEvaluateRecyc;
      RecyclerView rvEvaluateRecyc = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvEvaluateRecyc == null) {
        break missingId;
      }

      id = R.id.rvEvaluateTypeRecyc;
      RecyclerView rvEvaluateTypeRecyc = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvEvaluateTypeRecyc == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTechnicianReviewsBinding((LinearLayout) view, flTag, frameLayout,
          ivHtmlBack, rvEvaluateRecyc, rvEvaluateTypeRecyc, swRefresh, tvTitile);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message identifies the view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
