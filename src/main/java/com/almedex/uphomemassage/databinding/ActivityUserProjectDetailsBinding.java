/*
 * Binds the views of activity_user_project_details, whose root is a ConstraintLayout, into typed
 * public fields. inflate builds the tree and passes it to bind. bind looks up each required view
 * by resource ID in field order, wraps the in_guarantee section in its own
 * InUserGuaranteeLayoutBinding, and reuses the root itself as svLy. The private constructor only
 * stores what bind found. The first missing ID ends the lookups with a NullPointerException that
 * names it, so every field of a returned instance is set.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityUserProjectDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A nested binding, so callers reach that section's own views through its fields instead of
   * holding a bare View.
   */
  @NonNull
  public final InUserGuaranteeLayoutBinding inGuarantee;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivCardBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivHighlights;

  @NonNull
  public final LinearLayout lyDetails;

  @NonNull
  public final LinearLayout lyDiscount;

  /**
   * The same object as rootView and as the result of getRoot(). bind assigns the root here instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout svLy;

  @NonNull
  public final AppCompatTextView tvDiscountName;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvM;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSold;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private so instances come only from bind, which has already null-checked
   * every argument; nothing is checked again here.
   */
  private ActivityUserProjectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clTitle,
      @NonNull InUserGuaranteeLayoutBinding inGuarantee, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivCardBg, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivHighlights, @NonNull LinearLayout lyDetails,
      @NonNull LinearLayout lyDiscount, @NonNull ConstraintLayout svLy,
      @NonNull AppCompatTextView tvDiscountName, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvM,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvSold,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clTitle = clTitle;
    this.inGuarantee = inGuarantee;
    this.ivBlack = ivBlack;
    this.ivCardBg = ivCardBg;
    this.ivCover = ivCover;
    this.ivHighlights = ivHighlights;
    this.lyDetails = lyDetails;
    this.lyDiscount = lyDiscount;
    this.svLy = svLy;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvHint = tvHint;
    this.tvM = tvM;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSelect = tvSelect;
    this.tvSold = tvSold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form that inflates with no parent and leaves the root unattached for the caller to
   * place.
   */
  @NonNull
  public static ActivityUserProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated unattached and then
   * added by hand, so bind always receives the inflated root and never the parent.
   */
  @NonNull
  public static ActivityUserProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing ID. Fails with a ClassCastException
   * if rootView is not a ConstraintLayout or a found view has a different type.
   */
  @NonNull
  public static ActivityUserProjectDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, the message can name the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // in_guarantee is searched like any other view. Only once it is found is the nested binding
      // built on it, so a missing in_guarantee is reported here.
      id = R.id.in_guarantee;
      View inGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (inGuarantee == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before iv_black is checked, because
      // the remaining lookups come after this call.
      InUserGuaranteeLayoutBinding binding_inGuarantee = InUserGuaranteeLayoutBinding.bind(inGuarantee);

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      AppCompatImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_highlights;
      AppCompatImageView ivHighlights = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlights == null) {
        break missingId;
      }

      id = R.id.ly_details;
      LinearLayout lyDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyDetails == null) {
        break missingId;
      }

      id = R.id.ly_discount;
      LinearLayout lyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lyDiscount == null) {
        break missingId;
      }

      // The root view itself is the sv_ly layout
      ConstraintLayout svLy = (ConstraintLayout) rootView;

      // svLy is taken from the root without a lookup, so id is never set for it and no break can
      // name it. At this point id still holds R.id.ly_discount until the next assignment.
      id = R.id.tv_discount_name;
      AppCompatTextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_m;
      AppCompatTextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      AppCompatTextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. rootView is cast here for the root field,
      // and svLy holds the same reference, so those two constructor arguments are the identical
      // object.
      return new ActivityUserProjectDetailsBinding((ConstraintLayout) rootView, clInfo, clTitle,
          binding_inGuarantee, ivBlack, ivCardBg, ivCover, ivHighlights, lyDetails, lyDiscount,
          svLy, tvDiscountName, tvDiscountPrice, tvHint, tvM, tvName, tvPrice, tvSelect, tvSold,
          tvTitle);
    }
    // Converts the failed numeric ID into its resource name. For example, a layout lacking tv_sold
    // gets here with id equal to R.id.tv_sold, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
