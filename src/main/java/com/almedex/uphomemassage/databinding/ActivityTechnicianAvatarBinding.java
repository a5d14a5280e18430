/*
 * Binds a ConstraintLayout-rooted layout holding two container layouts, three image views and five
 * text views, and exposes all ten as final fields. Either inflate overload loads the layout and
 * gives the root to bind. bind resolves the ten required ids in a fixed order, building the holder
 * only when all exist and otherwise throwing a NullPointerException that names the first missing
 * id. The fields are final, so the holder does not change once built.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityTechnicianAvatarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed ShapeableImageView, not AppCompatImageView like ivBlack and ivImg; the layout must use
   * that class under iv_avatar, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvExample;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvSubmitHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, so every view passed in has already been checked non-null.
   */
  private ActivityTechnicianAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clTitle,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvExample,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvSubmitHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivBlack = ivBlack;
    this.ivImg = ivImg;
    this.tvExample = tvExample;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvSubmitHint = tvSubmitHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params; delegates to the three-argument overload
   * with null and false.
   */
  @NonNull
  public static ActivityTechnicianAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent instead of the
    // root bind needs; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.activity_technician_avatar, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianAvatarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed check it still holds the missing view's id.
    int id;
    // Breaking out of this labeled block skips the constructor and jumps to the throw; the return
    // is reached only when all ten lookups succeed.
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

      // The result is assigned to ShapeableImageView, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_example;
      AppCompatTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_hint;
      AppCompatTextView tvSubmitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; any other root type throws
      // here.
      return new ActivityTechnicianAvatarBinding((ConstraintLayout) rootView, clInfo, clTitle,
          ivAvatar, ivBlack, ivImg, tvExample, tvHint, tvSubmit, tvSubmitHint, tvTitle);
    }
    // Converts the id to its resource name for the message, so a missing tvSubmitHint is reported
    // as ":id/tv_submit_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
