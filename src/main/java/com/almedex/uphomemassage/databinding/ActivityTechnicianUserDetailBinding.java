/*
 * Gives typed, non-null access to ten views of one layout, plus its ConstraintLayout root. inflate
 * builds the tree and hands the root to bind. bind looks up the ten ids below it in alphabetical
 * order and either passes all of them to the private constructor or stops at the first absent id
 * with a NullPointerException that names it. The root must be a ConstraintLayout, because bind
 * casts to that type once every lookup has passed.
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

/**
 * Holds the views of R.layout.activity_technician_user_detail that its screen reads.
 */
public final class ActivityTechnicianUserDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so setContentView or addView receive the layout's
   * own top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Some ids here, such as iv_avatar, tv_nickname, tv_tel and tv_uid, also occur in the
   * modify-info layout; each binding looks ids up only below the root it is given.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatTextView tvClockNum;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvRewardNum;

  @NonNull
  public final AppCompatTextView tvScoreNum;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvUid;

  /**
   * Private; bind is its single caller. The call's argument order must match these parameters,
   * since seven of the ten views are AppCompatTextView and a swap would still compile.
   */
  private ActivityTechnicianUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatTextView tvClockNum,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvRewardNum, @NonNull AppCompatTextView tvScoreNum,
      @NonNull AppCompatTextView tvTel, @NonNull AppCompatTextView tvUid) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBlack = ivBlack;
    this.ivGender = ivGender;
    this.tvClockNum = tvClockNum;
    this.tvNickname = tvNickname;
    this.tvOrderNum = tvOrderNum;
    this.tvRewardNum = tvRewardNum;
    this.tvScoreNum = tvScoreNum;
    this.tvTel = tvTel;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The root is inflated unattached so that
   * the call returns the root rather than the parent, and is then added by hand.
   */
  @NonNull
  public static ActivityTechnicianUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_technician_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids; a missing one ends the call before an instance
   * exists.
   */
  @NonNull
  public static ActivityTechnicianUserDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it.
    int id;
    missingId: {
      // E.g. if iv_avatar and iv_black are found but iv_gender is absent, id is R.id.iv_gender at
      // the break and no text view is looked up.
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

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tv_clock_num;
      AppCompatTextView tvClockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClockNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      AppCompatTextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_score_num;
      AppCompatTextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned views; a root of a class other than
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityTechnicianUserDetailBinding((ConstraintLayout) rootView, ivAvatar, ivBlack,
          ivGender, tvClockNum, tvNickname, tvOrderNum, tvRewardNum, tvScoreNum, tvTel, tvUid);
    }
    // The resource name, in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
