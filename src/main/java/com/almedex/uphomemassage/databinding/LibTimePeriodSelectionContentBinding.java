/*
 * Binds lib_time_period_selection_content, a LinearLayout root holding thirteen required children:
 * three FrameLayouts, a RecyclerView, a ScrollView, five TextViews and three plain Views. Most
 * fields form named trios of one FrameLayout, one TextView and one View, such as flToday, tvToDay
 * and viewToDay; the others are tvCancel, tvConfirm, the RecyclerView and the ScrollView. inflate
 * builds the tree unattached and passes it to bind, which looks up each id in a fixed order and
 * returns only when all thirteen are found. The first missing id ends the search with a
 * NullPointerException naming it, so ids later in the order are not checked.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class LibTimePeriodSelectionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAfterday;

  @NonNull
  public final FrameLayout flToday;

  @NonNull
  public final FrameLayout flTomorrow;

  @NonNull
  public final RecyclerView rvTimeRecyc;

  /**
   * spinner_container is a ScrollView here but a FrameLayout in LibSpinnerContentBinding; each
   * field's type comes from its own layout, not from the shared id.
   */
  @NonNull
  public final ScrollView spinnerContainer;

  @NonNull
  public final TextView tvAfterDay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvTomorrowDay;

  @NonNull
  public final View viewAfterday;

  @NonNull
  public final View viewToDay;

  @NonNull
  public final View viewTomorrow;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private LibTimePeriodSelectionContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAfterday, @NonNull FrameLayout flToday,
      @NonNull FrameLayout flTomorrow, @NonNull RecyclerView rvTimeRecyc,
      @NonNull ScrollView spinnerContainer, @NonNull TextView tvAfterDay,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvToDay,
      @NonNull TextView tvTomorrowDay, @NonNull View viewAfterday, @NonNull View viewToDay,
      @NonNull View viewTomorrow) {
    this.rootView = rootView;
    this.flAfterday = flAfterday;
    this.flToday = flToday;
    this.flTomorrow = flTomorrow;
    this.rvTimeRecyc = rvTimeRecyc;
    this.spinnerContainer = spinnerContainer;
    this.tvAfterDay = tvAfterDay;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvToDay = tvToDay;
    this.tvTomorrowDay = tvTomorrowDay;
    this.viewAfterday = viewAfterday;
    this.viewToDay = viewToDay;
    this.viewTomorrow = viewTomorrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibTimePeriodSelectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibTimePeriodSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_time_period_selection_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibTimePeriodSelectionContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that a break leaves the id of the missing view here for the
    // message.
    int id;
    // The thirteen lookups run in the order listed; the first null breaks out, so when several
    // views are missing only the earliest in this order is reported.
    missingId: {
      id = R.id.flAfterday;
      FrameLayout flAfterday = ViewBindings.findChildViewById(rootView, id);
      if (flAfterday == null) {
        break missingId;
      }

      id = R.id.flToday;
      FrameLayout flToday = ViewBindings.findChildViewById(rootView, id);
      if (flToday == null) {
        break missingId;
      }

      id = R.id.flTomorrow;
      FrameLayout flTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (flTomorrow == null) {
        break missingId;
      }

      id = R.id.rvTimeRecyc;
      RecyclerView rvTimeRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeRecyc == null) {
        break missingId;
      }

      // Shares its id name with LibSpinnerContentBinding, but this lookup returns the view typed
      // as a ScrollView.
      id = R.id.spinner_container;
      ScrollView spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.tvAfterDay;
      TextView tvAfterDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDay == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvToDay;
      TextView tvToDay = ViewBindings.findChildViewById(rootView, id);
      if (tvToDay == null) {
        break missingId;
      }

      id = R.id.tvTomorrowDay;
      TextView tvTomorrowDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowDay == null) {
        break missingId;
      }

      id = R.id.viewAfterday;
      View viewAfterday = ViewBindings.findChildViewById(rootView, id);
      if (viewAfterday == null) {
        break missingId;
      }

      id = R.id.viewToDay;
      View viewToDay = ViewBindings.findChildViewById(rootView, id);
      if (viewToDay == null) {
        break missingId;
      }

      id = R.id.viewTomorrow;
      View viewTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (viewTomorrow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LibTimePeriodSelectionContentBinding((LinearLayout) rootView, flAfterday, flToday,
          flTomorrow, rvTimeRecyc, spinnerContainer, tvAfterDay, tvCancel, tvConfirm, tvToDay,
          tvTomorrowDay, viewAfterday, viewToDay, viewTomorrow);
    }
    // Resolves the failing id to its resource name, so a layout lacking tvConfirm yields a message
    // ending in id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
