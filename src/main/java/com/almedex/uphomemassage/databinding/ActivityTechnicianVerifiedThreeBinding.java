/*
 * Binds activity_technician_verified_three: its root ConstraintLayout and fourteen views inside
 * it, namely two nested ConstraintLayouts, four image views and eight text views. inflate builds
 * the view tree and hands it to bind. bind looks up each id in a fixed order and builds the object
 * only when all fourteen are present; otherwise it throws. Fields are final and set once, so they
 * keep pointing at the views of the tree they were found in.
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
 * Holds the views of R.layout.activity_technician_verified_three that its screen reads.
 */
public final class ActivityTechnicianVerifiedThreeBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final AppCompatImageView ivAgreementState;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAgreementText;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Fifteen views in the order bind collects them; nothing is checked here, so the non-null
   * guarantee comes from bind alone.
   */
  private ActivityTechnicianVerifiedThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clYear,
      @NonNull AppCompatImageView ivAgreementState, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivUpload,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvAgreementText,
      @NonNull AppCompatTextView tvBirthday, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.clCity = clCity;
    this.clYear = clYear;
    this.ivAgreementState = ivAgreementState;
    this.ivBlack = ivBlack;
    this.ivGender = ivGender;
    this.ivUpload = ivUpload;
    this.tvAgree = tvAgree;
    this.tvAgreementText = tvAgreementText;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvYear = tvYear;
  }

  /**
   * Returns the same root on every call; the binding holds no other state.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianVerifiedThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but attachToRoot false; the addView step attaches
   * instead and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityTechnicianVerifiedThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_technician_verified_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianVerifiedThreeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it.
    int id;
    // Ids are tried alphabetically, from cl_city to tv_year, and only the first absent one is
    // reported; if tv_city and tv_name are both absent, the message names only tv_city.
    missingId: {
      id = R.id.cl_city;
      // findChildViewById returns a generic type, so assigning it to ConstraintLayout checks the
      // class at run time; a view with id cl_city of another class throws ClassCastException
      // instead of reaching the null test.
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_year;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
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

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement_text;
      AppCompatTextView tvAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementText == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException even after every lookup succeeded.
      return new ActivityTechnicianVerifiedThreeBinding((ConstraintLayout) rootView, clCity, clYear,
          ivAgreementState, ivBlack, ivGender, ivUpload, tvAgree, tvAgreementText, tvBirthday,
          tvCity, tvId, tvName, tvSex, tvYear);
    }
    // id still holds the failed lookup, and getResourceName turns it into its package:id/name text
    // for the message, for example ending ":id/iv_upload" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
