/*
 * Holds typed references to the views of the activity_technician_setting layout, a settings screen
 * whose root is a NestedScrollView. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a view that is already
 * inflated. bind looks up every required child by resource ID in a fixed order and builds the
 * binding only once all of them are found, so each public field is non-null for the life of the
 * object. If the layout lacks any of these IDs, bind throws an exception naming the first absent
 * ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

/**
 * All fields are final and are set once by the private constructor, which only bind calls, so an
 * instance exists only after a fully successful lookup.
 */
public final class ActivityTechnicianSettingBinding implements ViewBinding {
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
  public final ConstraintLayout clBlacklist;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clCommonProblem;

  /**
   * This field is bound as a text view, unlike its cl-prefixed neighbours, so the view with this
   * ID in the layout must be an AppCompatTextView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView clLogout;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clResponsibilityStatement;

  @NonNull
  public final ConstraintLayout clSeenTa;

  @NonNull
  public final AppCompatImageView ivAppVersion;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivClearCache;

  @NonNull
  public final LinearLayout lyBg;

  /**
   * bind does not look this up as a child; it assigns the root itself, so svLy and getRoot()
   * return the same NestedScrollView.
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
   * The constructor stores its arguments as given with no checks of its own, and relies on bind
   * having verified every lookup first.
   */
  private ActivityTechnicianSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clAccountLogout,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clAppVersion,
      @NonNull ConstraintLayout clBlacklist, @NonNull ConstraintLayout clChangePassword,
      @NonNull ConstraintLayout clClearCache, @NonNull ConstraintLayout clCommonProblem,
      @NonNull AppCompatTextView clLogout, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clResponsibilityStatement, @NonNull ConstraintLayout clSeenTa,
      @NonNull AppCompatImageView ivAppVersion, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivClearCache, @NonNull LinearLayout lyBg,
      @NonNull NestedScrollView svLy, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvClearCache, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clAboutUs = clAboutUs;
    this.clAccountLogout = clAccountLogout;
    this.clAgreement = clAgreement;
    this.clAppVersion = clAppVersion;
    this.clBlacklist = clBlacklist;
    this.clChangePassword = clChangePassword;
    this.clClearCache = clClearCache;
    this.clCommonProblem = clCommonProblem;
    this.clLogout = clLogout;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clResponsibilityStatement = clResponsibilityStatement;
    this.clSeenTa = clSeenTa;
    this.ivAppVersion = ivAppVersion;
    this.ivBlack = ivBlack;
    this.ivClearCache = ivClearCache;
    this.lyBg = lyBg;
    this.svLy = svLy;
    this.tvAppVersion = tvAppVersion;
    this.tvClearCache = tvClearCache;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root gets no layout params from a container,
    // and the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attachment is
    // always deferred here and done below by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_technician_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianSettingBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup fails and control breaks out of the
    // labeled block, id still holds the ID that was not found.
    int id;
    // The labeled block acts as a local jump target: every failed lookup breaks to the shared
    // error path after it, and only the full success path returns from inside.
    missingId: {
      id = R.id.cl_about_us;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the ID; the generic result is cast to the field type on
      // assignment.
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

      id = R.id.cl_blacklist;
      ConstraintLayout clBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (clBlacklist == null) {
        break missingId;
      }

      id = R.id.cl_change_password;
      ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (clChangePassword == null) {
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

      id = R.id.cl_seen_ta;
      ConstraintLayout clSeenTa = ViewBindings.findChildViewById(rootView, id);
      if (clSeenTa == null) {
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

      // The root is cast rather than looked up because the child search never matches the root
      // view. If the layout's root is not a NestedScrollView, this throws ClassCastException
      // before the remaining lookups run.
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

      // This line is reached only when all 19 lookups have succeeded.
      return new ActivityTechnicianSettingBinding((NestedScrollView) rootView, clAboutUs,
          clAccountLogout, clAgreement, clAppVersion, clBlacklist, clChangePassword, clClearCache,
          clCommonProblem, clLogout, clPrivacyPolicy, clResponsibilityStatement, clSeenTa,
          ivAppVersion, ivBlack, ivClearCache, lyBg, svLy, tvAppVersion, tvClearCache, tvTitle);
    }
    // The numeric ID is turned into its full resource name for the message, of the form
    // package:id/cl_blacklist when cl_blacklist is absent. Only the first missing ID in lookup
    // order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
