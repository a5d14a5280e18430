/*
 * Wraps the technician-detail center layout, whose root must be a FrameLayout, and exposes eight
 * child references for reviews, favorable rate and service lists. Callers use the inflate methods
 * or bind directly. bind looks up each id in a fixed order and builds the object only when all are
 * found. The inEvaluate child is not stored as a plain view: the found view is handed to
 * InGradientTitleLayoutBinding.bind, and that nested binding is kept.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class UserTechnicianDetailCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding rather than a View, so the included title's children are reached
   * through this object.
   */
  @NonNull
  public final InGradientTitleLayoutBinding inEvaluate;

  @NonNull
  public final LinearLayout llFavorableRate;

  @NonNull
  public final RecyclerView rvEvaluateRecyc;

  @NonNull
  public final RecyclerView rvServiseRecyc;

  @NonNull
  public final TextView tvAllReviews;

  @NonNull
  public final TextView tvEarliest;

  @NonNull
  public final TextView tvFavorableRate;

  @NonNull
  public final TextView tvMoreServer;

  /**
   * Private; bind calls it only after every lookup succeeded.
   */
  private UserTechnicianDetailCenterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull InGradientTitleLayoutBinding inEvaluate, @NonNull LinearLayout llFavorableRate,
      @NonNull RecyclerView rvEvaluateRecyc, @NonNull RecyclerView rvServiseRecyc,
      @NonNull TextView tvAllReviews, @NonNull TextView tvEarliest,
      @NonNull TextView tvFavorableRate, @NonNull TextView tvMoreServer) {
    this.rootView = rootView;
    this.inEvaluate = inEvaluate;
    this.llFavorableRate = llFavorableRate;
    this.rvEvaluateRecyc = rvEvaluateRecyc;
    this.rvServiseRecyc = rvServiseRecyc;
    this.tvAllReviews = tvAllReviews;
    this.tvEarliest = tvEarliest;
    this.tvFavorableRate = tvFavorableRate;
    this.tvMoreServer = tvMoreServer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTechnicianDetailCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no parent layout params at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTechnicianDetailCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the addView below is the only attach; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_technician_detail_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTechnicianDetailCenterLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and lands on the throw below, with id still holding
    // the id that was not found. The order of lookups decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.inEvaluate;
      View inEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (inEvaluate == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before llFavorableRate and the later ids are checked.
      InGradientTitleLayoutBinding binding_inEvaluate = InGradientTitleLayoutBinding.bind(inEvaluate);

      id = R.id.llFavorableRate;
      LinearLayout llFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (llFavorableRate == null) {
        break missingId;
      }

      id = R.id.rvEvaluateRecyc;
      RecyclerView rvEvaluateRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateRecyc == null) {
        break missingId;
      }

      id = R.id.rvServiseRecyc;
      RecyclerView rvServiseRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvServiseRecyc == null) {
        break missingId;
      }

      id = R.id.tvAllReviews;
      TextView tvAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReviews == null) {
        break missingId;
      }

      id = R.id.tvEarliest;
      TextView tvEarliest = ViewBindings.findChildViewById(rootView, id);
      if (tvEarliest == null) {
        break missingId;
      }

      id = R.id.tvFavorableRate;
      TextView tvFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableRate == null) {
        break missingId;
      }

      id = R.id.tvMoreServer;
      TextView tvMoreServer = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreServer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new UserTechnicianDetailCenterLayoutBinding((FrameLayout) rootView, binding_inEvaluate,
          llFavorableRate, rvEvaluateRecyc, rvServiseRecyc, tvAllReviews, tvEarliest,
          tvFavorableRate, tvMoreServer);
    }
    // getResourceName converts the failing id into its resource name, so the message identifies
    // the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
