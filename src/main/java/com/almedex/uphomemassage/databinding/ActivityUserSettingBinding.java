/*
 * Connects the user settings screen's layout to typed view fields so callers need no ID lookups of
 * their own. Either inflate method builds the layout and passes its root to bind, which looks up
 * each required child by ID, checking them in the order they are declared. If any child is
 * missing, bind stops at the first one and throws an exception that names its resource. If every
 * child is found, one immutable holder is built, and getRoot returns the scroll view at the top.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityUserSettingBinding implements ViewBinding {
  /**
   * The top view of the layout. It is the same object as svLy, so getRoot() and svLy always refer
   * to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clAccountLogout;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clAppVersion;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clCommonProblem;

  /**
   * Despite its prefix this is a text view, not a ConstraintLayout. bind assigns the lookup result
   * straight to this type, so the view under cl_logout must really be an AppCompatTextView, or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView clLogout;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clResponsibilityStatement;

  @NonNull
  public final ConstraintLayout clVideoPlay;

  @NonNull
  public final AppCompatImageView ivAppVersion;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivClearCache;

  @NonNull
  public final LinearLayout lyBg;

  /**
   * The only toggle in this binding. Callers read and set its checked state through this field.
   */
  @NonNull
  public final SwitchCompat strangerVideoPlaySwitch;

  /**
   * Not looked up by ID. bind fills it by casting the root view itself.
   */
  @NonNull
  public final NestedScrollView svLy;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvClearCache;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. It expects the views bind has already
   * checked and does no checking of its own.
   */
  private ActivityUserSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clAccountLogout,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clAppVersion,
      @NonNull ConstraintLayout clClearCache, @NonNull ConstraintLayout clCommonProblem,
      @NonNull AppCompatTextView clLogout, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clResponsibilityStatement,
      @NonNull ConstraintLayout clVideoPlay, @NonNull AppCompatImageView ivAppVersion,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivClearCache,
      @NonNull LinearLayout lyBg, @NonNull SwitchCompat strangerVideoPlaySwitch,
      @NonNull NestedScrollView svLy, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvClearCache, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clAboutUs = clAboutUs;
    this.clAccountLogout = clAccountLogout;
    this.clAgreement = clAgreement;
    this.clAppVersion = clAppVersion;
    this.clClearCache = clClearCache;
    this.clCommonProblem = clCommonProblem;
    this.clLogout = clLogout;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clResponsibilityStatement = clResponsibilityStatement;
    this.clVideoPlay = clVideoPlay;
    this.ivAppVersion = ivAppVersion;
    this.ivBlack = ivBlack;
    this.ivClearCache = ivClearCache;
    this.lyBg = lyBg;
    this.strangerVideoPlaySwitch = strangerVideoPlaySwitch;
    this.svLy = svLy;
    this.tvAppVersion = tvAppVersion;
    this.tvClearCache = tvClearCache;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view to hand to setContentView or to attach elsewhere.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached layout. The root gets no parent, and no parent layout params are applied.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView below is
   * called on it with no check.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the
    // parent, and bind would then search and cast the wrong view. Passing parent still lets the
    // root's layout_* attributes resolve against it.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_user_setting. A root of any other type fails the cast at svLy or
   * at the final constructor call.
   */
  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps past the return to the throw after this block. The lookups are flat,
    // with no nested ifs.
    missingId: {
      // For example, if cl_about_us is found but cl_account_logout is not, id still holds
      // R.id.cl_account_logout when the break runs, and that is the name in the exception.
      id = R.id.cl_about_us;
      ConstraintLayout clAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.cl_account_logout;
      ConstraintLayout clAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (clAccountLogout == null) {
        break missingId;
      }

      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_app_version;
      ConstraintLayout clAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (clAppVersion == null) {
        break missingId;
      }

      id = R.id.cl_clear_cache;
      ConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_common_problem;
      ConstraintLayout clCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (clCommonProblem == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      AppCompatTextView clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_responsibility_statement;
      ConstraintLayout clResponsibilityStatement = ViewBindings.findChildViewById(rootView, id);
      if (clResponsibilityStatement == null) {
        break missingId;
      }

      id = R.id.cl_video_play;
      ConstraintLayout clVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_app_version;
      AppCompatImageView ivAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivAppVersion == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_clear_cache;
      AppCompatImageView ivClearCache = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCache == null) {
        break missingId;
      }

      id = R.id.ly_bg;
      LinearLayout lyBg = ViewBindings.findChildViewById(rootView, id);
      if (lyBg == null) {
        break missingId;
      }

      id = R.id.stranger_video_play_switch;
      SwitchCompat strangerVideoPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (strangerVideoPlaySwitch == null) {
        break missingId;
      }

      // No id is assigned here, so a bad cast throws ClassCastException here, not the missing-view
      // exception.
      NestedScrollView svLy = (NestedScrollView) rootView;

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      AppCompatTextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null. The root is cast again for the
      // rootView field.
      return new ActivityUserSettingBinding((NestedScrollView) rootView, clAboutUs, clAccountLogout,
          clAgreement, clAppVersion, clClearCache, clCommonProblem, clLogout, clPrivacyPolicy,
          clResponsibilityStatement, clVideoPlay, ivAppVersion, ivBlack, ivClearCache, lyBg,
          strangerVideoPlaySwitch, svLy, tvAppVersion, tvClearCache, tvTitle);
    }
    // Runs only after a break, so id is the first ID in lookup order that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
