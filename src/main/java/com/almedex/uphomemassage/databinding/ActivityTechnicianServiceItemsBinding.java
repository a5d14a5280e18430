/*
 * Builds and validates typed references to the eleven named children of the
 * activity_technician_service_items layout, whose root is a ConstraintLayout. inflate creates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind searches for each child
 * by id in declaration order and returns a new instance only when all are found. Any absent child
 * ends the search with a NullPointerException naming that id.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.almedex.uphomemassage.R;

public final class ActivityTechnicianServiceItemsBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final FrameLayout llList1;

  @NonNull
  public final FrameLayout llList2;

  @NonNull
  public final LinearLayout lyTab;

  @NonNull
  public final TextView textSelect1;

  @NonNull
  public final TextView textSelect2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityTechnicianServiceItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBlack,
      @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2, @NonNull FrameLayout llList1,
      @NonNull FrameLayout llList2, @NonNull LinearLayout lyTab, @NonNull TextView textSelect1,
      @NonNull TextView textSelect2, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.lyTab = lyTab;
    this.textSelect1 = textSelect1;
    this.textSelect2 = textSelect2;
    this.tvTitle = tvTitle;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianServiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned rather than parent.
    // parent, when given, only shapes layout params. With attachToParent true, parent must be
    // non-null for the addView call.
    View view = inflater.inflate(R.layout.activity_technician_service_items, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityTechnicianServiceItemsBinding bind(@NonNull View view) {
    int id;
    // id is overwritten before every lookup, so at a break it still holds the failing id. For
    // example, if cl_title and iv_black resolve but ivSelect1 does not, the exception names
    // R.id.ivSelect1 and no later lookups run.
    missingId: {
      // Several ids use underscores (cl_title, iv_black, ly_tab, tv_title) while the fields use
      // camel case. Layout renames must keep these R.id names in step.
      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivSelect1;
      ImageView ivSelect1 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.ivSelect2;
      ImageView ivSelect2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.llList1;
      FrameLayout llList1 = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (llList1 == null) {
        break missingId;
      }

      id = R.id.llList2;
      FrameLayout llList2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (llList2 == null) {
        break missingId;
      }

      id = R.id.ly_tab;
      LinearLayout lyTab = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (lyTab == null) {
        break missingId;
      }

      id = R.id.textSelect1;
      TextView textSelect1 = (TextView) ViewBindings.findChildViewById(view, id);
      if (textSelect1 == null) {
        break missingId;
      }

      id = R.id.textSelect2;
      TextView textSelect2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (textSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpViewpager;
      ViewPager vpViewpager = (ViewPager) ViewBindings.findChildViewById(view, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException.
      // Arguments follow the constructor's parameter order.
      return new ActivityTechnicianServiceItemsBinding((ConstraintLayout) view, clTitle, ivBlack,
          ivSelect1, ivSelect2, llList1, llList2, lyTab, textSelect1, textSelect2, tvTitle,
          vpViewpager);
    }
    // Only reached by a break. getResourceName converts the stored id into its resource name for a
    // readable error message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
