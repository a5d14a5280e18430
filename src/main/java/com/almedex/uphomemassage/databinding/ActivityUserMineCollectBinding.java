/*
 * Binds the views of the activity_user_mine_collect layout to typed public fields: a title area, a
 * search field, four numbered sets of FrameLayout, ImageView and TextView, a LinearLayout and a
 * ViewPager2. Both inflate methods inflate the layout and then delegate to bind. bind resolves
 * seventeen child views by id in a fixed order and builds the instance through the private
 * constructor. A missing view stops binding with a NullPointerException naming the first absent
 * id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.almedex.uphomemassage.R;

public final class ActivityUserMineCollectBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBlack;

  /**
   * ivSelect1 to ivSelect4, llList1 to llList4 and textSelect1 to textSelect4 are separate fields
   * rather than arrays, so code that treats a numbered set as a group must address each field by
   * name.
   */
  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  /**
   * bind assigns the llList1 view to this FrameLayout type, so a view of another class under that
   * id fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final FrameLayout llList1;

  @NonNull
  public final FrameLayout llList2;

  @NonNull
  public final FrameLayout llList3;

  @NonNull
  public final FrameLayout llList4;

  @NonNull
  public final LinearLayout lyTab;

  @NonNull
  public final TextView textSelect1;

  @NonNull
  public final TextView textSelect2;

  @NonNull
  public final TextView textSelect3;

  @NonNull
  public final TextView textSelect4;

  @NonNull
  public final ViewPager2 vpViewpager;

  /**
   * Only bind calls this, passing views it has already checked for null, so every field of an
   * instance is non-null.
   */
  private ActivityUserMineCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivBlack, @NonNull ImageView ivSelect1,
      @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3, @NonNull ImageView ivSelect4,
      @NonNull FrameLayout llList1, @NonNull FrameLayout llList2, @NonNull FrameLayout llList3,
      @NonNull FrameLayout llList4, @NonNull LinearLayout lyTab, @NonNull TextView textSelect1,
      @NonNull TextView textSelect2, @NonNull TextView textSelect3, @NonNull TextView textSelect4,
      @NonNull ViewPager2 vpViewpager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivBlack = ivBlack;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.llList3 = llList3;
    this.llList4 = llList4;
    this.lyTab = lyTab;
    this.textSelect1 = textSelect1;
    this.textSelect2 = textSelect2;
    this.textSelect3 = textSelect3;
    this.textSelect4 = textSelect4;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout params are not applied and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the new root rather than the
    // parent; attaching, if asked, happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMineCollectBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null; for example, with both
      // ivSelect3 and vpViewpager absent, only ivSelect3 is reported.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.ivSelect4;
      ImageView ivSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect4 == null) {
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

      id = R.id.llList4;
      FrameLayout llList4 = ViewBindings.findChildViewById(rootView, id);
      if (llList4 == null) {
        break missingId;
      }

      id = R.id.ly_tab;
      LinearLayout lyTab = ViewBindings.findChildViewById(rootView, id);
      if (lyTab == null) {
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

      id = R.id.textSelect4;
      TextView textSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelect4 == null) {
        break missingId;
      }

      id = R.id.vpViewpager;
      ViewPager2 vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all seventeen lookups have passed.
      return new ActivityUserMineCollectBinding((ConstraintLayout) rootView, clTitle, etSearch,
          ivBlack, ivSelect1, ivSelect2, ivSelect3, ivSelect4, llList1, llList2, llList3, llList4,
          lyTab, textSelect1, textSelect2, textSelect3, textSelect4, vpViewpager);
    }
    // Reached only by breaking out of the labeled block; the id is turned into its resource name
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
