/*
 * Binds the activity_technician_select_open_orders_time layout to sixteen final child references
 * plus its ConstraintLayout root. The flow matches the other bindings: inflate builds the layout
 * without attaching it, optionally adds it to a parent, then calls bind. bind checks each child id
 * in a fixed order and constructs the object only when every lookup succeeds. The first absent
 * child stops the search and raises NullPointerException with that child's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityTechnicianSelectOpenOrdersTimeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAfterday;

  @NonNull
  public final FrameLayout flToday;

  @NonNull
  public final FrameLayout flTomorrow;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvTimeRecyc;

  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final TextView tvAfterDay;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvTomorrowDay;

  /**
   * Declared as plain View, and bind applies no cast, so the layout may use any view class for
   * this id and its two siblings below.
   */
  @NonNull
  public final View viewAfterday;

  @NonNull
  public final View viewToDay;

  @NonNull
  public final View viewTomorrow;

  private ActivityTechnicianSelectOpenOrdersTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAfterday, @NonNull FrameLayout flToday, @NonNull FrameLayout flTomorrow,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivHtmlBack,
      @NonNull RelativeLayout rlTab, @NonNull RecyclerView rvTimeRecyc,
      @NonNull FrameLayout spinnerContainer, @NonNull TextView tvAfterDay,
      @NonNull AppCompatTextView tvOk, @NonNull TextView tvTitile, @NonNull TextView tvToDay,
      @NonNull TextView tvTomorrowDay, @NonNull View viewAfterday, @NonNull View viewToDay,
      @NonNull View viewTomorrow) {
    this.rootView = rootView;
    this.flAfterday = flAfterday;
    this.flToday = flToday;
    this.flTomorrow = flTomorrow;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.rlTab = rlTab;
    this.rvTimeRecyc = rvTimeRecyc;
    this.spinnerContainer = spinnerContainer;
    this.tvAfterDay = tvAfterDay;
    this.tvOk = tvOk;
    this.tvTitile = tvTitile;
    this.tvToDay = tvToDay;
    this.tvTomorrowDay = tvTomorrowDay;
    this.viewAfterday = viewAfterday;
    this.viewToDay = viewToDay;
    this.viewTomorrow = viewTomorrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianSelectOpenOrdersTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the parent null check in the other
    // overload never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianSelectOpenOrdersTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root itself, sized with
    // parent's layout params if parent is given. Attaching is done manually next. attachToParent
    // true needs a non-null parent.
    View view = inflater.inflate(R.layout.activity_technician_select_open_orders_time, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs whether or not the view was attached, so the lookups always search the freshly
    // inflated root.
    return bind(view);
  }

  @NonNull
  public static ActivityTechnicianSelectOpenOrdersTimeBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id is updated
    // before each search, so after a break it names the view that was absent.
    missingId: {
      id = R.id.flAfterday;
      FrameLayout flAfterday = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (flAfterday == null) {
        break missingId;
      }

      id = R.id.flToday;
      FrameLayout flToday = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (flToday == null) {
        break missingId;
      }

      id = R.id.flTomorrow;
      FrameLayout flTomorrow = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (flTomorrow == null) {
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

      // Several ids in this layout use underscores (rl_tab, spinner_container, tv_ok) while their
      // fields use camel case. A rename in the layout must match these R.id names.
      id = R.id.rl_tab;
      RelativeLayout rlTab = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rvTimeRecyc;
      RecyclerView rvTimeRecyc = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvTimeRecyc == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      FrameLayout spinnerContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.tvAfterDay;
      TextView tvAfterDay = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAfterDay == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.tvToDay;
      TextView tvToDay = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvToDay == null) {
        break missingId;
      }

      id = R.id.tvTomorrowDay;
      TextView tvTomorrowDay = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTomorrowDay == null) {
        break missingId;
      }

      id = R.id.viewAfterday;
      // Uses no cast, unlike the typed lookups above, so only absence, not the view's class, can
      // fail this step.
      View viewAfterday = ViewBindings.findChildViewById(view, id);
      if (viewAfterday == null) {
        break missingId;
      }

      id = R.id.viewToDay;
      View viewToDay = ViewBindings.findChildViewById(view, id);
      if (viewToDay == null) {
        break missingId;
      }

      id = R.id.viewTomorrow;
      View viewTomorrow = ViewBindings.findChildViewById(view, id);
      if (viewTomorrow == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The cast requires a
      // ConstraintLayout root, or ClassCastException is thrown.
      return new ActivityTechnicianSelectOpenOrdersTimeBinding((ConstraintLayout) view, flAfterday,
          flToday, flTomorrow, frameLayout, ivHtmlBack, rlTab, rvTimeRecyc, spinnerContainer,
          tvAfterDay, tvOk, tvTitile, tvToDay, tvTomorrowDay, viewAfterday, viewToDay, viewTomorrow);
    }
    // If several views are missing, only the first one in lookup order appears in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
