/*
 * Binds the activity_technician_start_verified layout, whose root is a ConstraintLayout, to nine
 * typed view fields. The inflate overloads produce the root view and pass it to bind, which
 * resolves each child ID in declaration order. It returns a binding only when no ID is missing. On
 * the first absent ID it throws with that ID's resource name instead of returning a partly filled
 * object.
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

/**
 * The fields mirror the layout's child IDs, and the root is exposed only through getRoot.
 */
public final class ActivityTechnicianStartVerifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivAgreementState;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivHint;

  @NonNull
  public final AppCompatTextView tvAgreementText;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint3;

  @NonNull
  public final AppCompatTextView tvStartVerified;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTechnicianStartVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivAgreementState,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivHint,
      @NonNull AppCompatTextView tvAgreementText, @NonNull AppCompatTextView tvHint1,
      @NonNull AppCompatTextView tvHint3, @NonNull AppCompatTextView tvStartVerified,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAgreementState = ivAgreementState;
    this.ivBlack = ivBlack;
    this.ivHint = ivHint;
    this.tvAgreementText = tvAgreementText;
    this.tvHint1 = tvHint1;
    this.tvHint3 = tvHint3;
    this.tvStartVerified = tvStartVerified;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianStartVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates the layout detached: the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianStartVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attachToParent false and the view is attached by hand
    // afterwards. LayoutInflater returns the parent, not the layout root, when it attaches, so
    // this ordering ensures bind receives the root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_technician_start_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianStartVerifiedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_agreement_state;
      AppCompatImageView ivAgreementState = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementState == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      AppCompatImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_agreement_text;
      AppCompatTextView tvAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementText == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      AppCompatTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      AppCompatTextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_start_verified;
      AppCompatTextView tvStartVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVerified == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups have passed here. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityTechnicianStartVerifiedBinding((ConstraintLayout) rootView, clTitle,
          ivAgreementState, ivBlack, ivHint, tvAgreementText, tvHint1, tvHint3, tvStartVerified,
          tvTitle);
    }
    // For example, if tv_hint3 were absent, the first six lookups succeed, id holds R.id.tv_hint3
    // when the block breaks, and the message ends with the name resolved for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
