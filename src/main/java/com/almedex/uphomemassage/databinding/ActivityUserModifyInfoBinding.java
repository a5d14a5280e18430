/*
 * Holds typed references to the views of the activity_user_modify_info layout so callers can reach
 * them without repeated lookups. A caller gets an instance from one of the two inflate methods,
 * which build the view tree and pass it to bind, or calls bind directly on a tree it already has.
 * bind finds each required view by its resource ID in a fixed order. Only when every view is
 * present does it pass them to the private constructor, which stores them in public final fields.
 * If a view is missing, construction stops with a NullPointerException that names the first absent
 * ID, so an instance never holds a null field.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances do not change after construction. getRoot returns the exact view that bind received,
 * so the layout's top element must be a LinearLayout.
 */
public final class ActivityUserModifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the root by the ID with the same spelling in
   * snake case. For example, clAvatar comes from R.id.cl_avatar.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarNext;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivGenderNext;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private so that only bind can build an instance, after bind has checked
   * every argument for null. The arguments are stored one to one with no further checks.
   */
  private ActivityUserModifyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatEditText etName,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivAvatarNext,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivGenderNext, @NonNull AppCompatImageView ivName,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clGender = clGender;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clTitle = clTitle;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivAvatarNext = ivAvatarNext;
    this.ivBlack = ivBlack;
    this.ivGender = ivGender;
    this.ivGenderNext = ivGenderNext;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout to match the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument inflate with no parent and no attaching. The returned root
   * has no parent, so the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityUserModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityUserModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below because LayoutInflater.inflate returns the parent, not the inflated view, when
    // asked to attach, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_user_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required view is absent. Throws ClassCastException when
   * rootView is not a LinearLayout or a found view is not of its field's type.
   */
  @NonNull
  public static ActivityUserModifyInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed.
    int id;
    // Each step sets id before the lookup, and a null result leaves the block at once, so later
    // views are never searched. Example: if cl_avatar is present but cl_gender is missing, the
    // break after the cl_gender lookup leaves id equal to R.id.cl_gender.
    missingId: {
      id = R.id.cl_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID.
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_next;
      AppCompatImageView ivAvatarNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNext == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_gender_next;
      AppCompatImageView ivGenderNext = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderNext == null) {
        break missingId;
      }

      id = R.id.iv_name;
      AppCompatImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded.
      return new ActivityUserModifyInfoBinding((LinearLayout) rootView, clAvatar, clGender, clName,
          clPhone, clTitle, etName, ivAvatar, ivAvatarNext, ivBlack, ivGender, ivGenderNext, ivName,
          ivPhone, tvGender, tvName, tvPhone, tvSave, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the ID as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
