/*
 * Inflates or wraps a screen layout whose root is a LinearLayout and holds fourteen of its child
 * views as final fields, so callers reach them without repeated id lookups. Both inflate overloads
 * load the layout resource and pass the root to bind. bind resolves each required id in a fixed
 * order and builds the holder only when every view is found. The object keeps no state beyond
 * these view references, and none of them change after construction.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivitySelectAppintmentServiceTimeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RecyclerView rvTimeRecyc;

  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final TextView tvAfterDay;

  @NonNull
  public final TextView tvTitile;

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
   * Private, so instances come only from bind after every view has been checked non-null; the
   * arguments are stored unchanged.
   */
  private ActivitySelectAppintmentServiceTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAfterday, @NonNull FrameLayout flToday,
      @NonNull FrameLayout flTomorrow, @NonNull RelativeLayout frameLayout,
      @NonNull ImageView ivHtmlBack, @NonNull RecyclerView rvTimeRecyc,
      @NonNull FrameLayout spinnerContainer, @NonNull TextView tvAfterDay,
      @NonNull TextView tvTitile, @NonNull TextView tvToDay, @NonNull TextView tvTomorrowDay,
      @NonNull View viewAfterday, @NonNull View viewToDay, @NonNull View viewTomorrow) {
    this.rootView = rootView;
    this.flAfterday = flAfterday;
    this.flToday = flToday;
    this.flTomorrow = flTomorrow;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.rvTimeRecyc = rvTimeRecyc;
    this.spinnerContainer = spinnerContainer;
    this.tvAfterDay = tvAfterDay;
    this.tvTitile = tvTitile;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivitySelectAppintmentServiceTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAppintmentServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the new root, and bind needs the root itself; the parent is still passed so its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_select_appintment_service_time, parent, false);
    // Attaching is done by hand here; with attachToParent true the parent must be non-null,
    // otherwise addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all fourteen children in declaration order and stops at the first one missing. Each
   * result is assigned to the field's declared type, so a view of another class under an id, such
   * as a non-RelativeLayout under frameLayout, fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivitySelectAppintmentServiceTimeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // error below; reaching the return means every view was present.
    missingId: {
      id = R.id.flAfterday;
      // findChildViewById searches below rootView and returns null when the id is absent, which is
      // what each of these checks tests.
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

      id = R.id.rvTimeRecyc;
      RecyclerView rvTimeRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeRecyc == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      FrameLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.tvAfterDay;
      TextView tvAfterDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDay == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivitySelectAppintmentServiceTimeBinding((LinearLayout) rootView, flAfterday,
          flToday, flTomorrow, frameLayout, ivHtmlBack, rvTimeRecyc, spinnerContainer, tvAfterDay,
          tvTitile, tvToDay, tvTomorrowDay, viewAfterday, viewToDay, viewTomorrow);
    }
    // Turns the numeric id into its full resource name, so a layout lacking tvToDay yields a
    // message ending in ":id/tvToDay" and points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
