/*
 * Binds the thirteen views of the activity_user_coupon layout to typed final fields under a
 * LinearLayout root. Among them are three parallel groups of ImageView, FrameLayout and TextView,
 * numbered 1 to 3, and a ViewPager. Both inflate overloads end in bind, which looks up every view
 * in a fixed order and throws with the resource name of the first one absent. When all are found,
 * bind passes them to the private constructor.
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

public final class ActivityUserCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  /**
   * Declared as FrameLayout, so the view with id llList1 in the layout must be a FrameLayout or
   * subclass; otherwise the assignment in bind throws ClassCastException. The same holds for
   * llList2 and llList3.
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

  /**
   * Private and called only from bind after all thirteen views are found, so every public field is
   * non-null.
   */
  private ActivityUserCouponBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the returned root carries
   * no parent layout params.
   */
  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root itself, which bind needs, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_coupon, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCouponBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id left at the failing value, so the code
    // after the block always knows which view was missing; the block itself ends in a return and
    // can't fall through.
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

      // Lookups follow declaration order; if llList1 and textSelect3 were both absent, the
      // ivSelect lookups succeed, the break happens here, and only llList1 is reported.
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

      // The root must be a LinearLayout for this cast to succeed; a layout with a different root
      // type throws ClassCastException here.
      return new ActivityUserCouponBinding((LinearLayout) rootView, clTitle, ivBlack, ivSelect1,
          ivSelect2, ivSelect3, llList1, llList2, llList3, textSelect1, textSelect2, textSelect3,
          tvTitle, vpViewpager);
    }
    // getResourceName maps the integer id to a name like package:id/entry, giving a readable
    // message; the resulting NullPointerException reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
