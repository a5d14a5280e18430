/*
 * Binds the activity_three_tab layout, whose root is a LinearLayout. It exposes a title bar, a
 * ViewPager and three parallel numbered sets, each made of an ImageView, a TextView and a
 * FrameLayout. Either inflate overload inflates the layout unattached, optionally adds it to the
 * parent, and hands the root to bind. bind resolves thirteen ids in order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing one.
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

public final class ActivityThreeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  /**
   * Plain ImageView rather than the AppCompat type, so any ImageView subclass in the layout
   * satisfies the generic lookup. The same applies to ivSelect2 and ivSelect3.
   */
  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  /**
   * Typed as FrameLayout, and the lookup casts to that type. A view of another type at this id
   * would throw a ClassCastException on assignment.
   */
  @NonNull
  public final FrameLayout llList1;

  @NonNull
  public final FrameLayout llList2;

  @NonNull
  public final FrameLayout llList3;

  @NonNull
  public final TextView textSelect1;

  @NonNull
  public final TextView textSelect2;

  @NonNull
  public final TextView textSelect3;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityThreeTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBlack,
      @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3,
      @NonNull FrameLayout llList1, @NonNull FrameLayout llList2, @NonNull FrameLayout llList3,
      @NonNull TextView textSelect1, @NonNull TextView textSelect2, @NonNull TextView textSelect3,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.llList3 = llList3;
    this.textSelect1 = textSelect1;
    this.textSelect2 = textSelect2;
    this.textSelect3 = textSelect3;
    this.tvTitle = tvTitle;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored LinearLayout root without any lookup.
    return rootView;
  }

  @NonNull
  public static ActivityThreeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root. When attachToParent is
    // true, it is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_three_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records its id before the lookup, so a break out of this block leaves id pointing
    // at the first view that was missing.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      // The numbered ids are camelCase and are checked in the order 1, 2, 3 within each group. For
      // example, if both ivSelect2 and llList1 are absent, ivSelect2 is the one reported.
      id = R.id.ivSelect1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.ivSelect2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.ivSelect3;
      ImageView ivSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.llList1;
      FrameLayout llList1 = ViewBindings.findChildViewById(rootView, id);
      if (llList1 == null) {
        break missingId;
      }

      id = R.id.llList2;
      FrameLayout llList2 = ViewBindings.findChildViewById(rootView, id);
      if (llList2 == null) {
        break missingId;
      }

      id = R.id.llList3;
      FrameLayout llList3 = ViewBindings.findChildViewById(rootView, id);
      if (llList3 == null) {
        break missingId;
      }

      id = R.id.textSelect1;
      TextView textSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelect1 == null) {
        break missingId;
      }

      id = R.id.textSelect2;
      TextView textSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelect2 == null) {
        break missingId;
      }

      id = R.id.textSelect3;
      TextView textSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelect3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpViewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The positional arguments must follow the
      // constructor's order, because same-typed neighbours such as the three TextViews would
      // compile if swapped.
      return new ActivityThreeTabBinding((LinearLayout) rootView, clTitle, ivBlack, ivSelect1,
          ivSelect2, ivSelect3, llList1, llList2, llList3, textSelect1, textSelect2, textSelect3,
          tvTitle, vpViewpager);
    }
    // Example: if vpViewpager is missing, the twelve lookups before it succeed, id still holds
    // R.id.vpViewpager, and the message ends in id/vpViewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
