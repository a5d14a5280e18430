/*
 * Keeps typed references to the child views of the activity_technician_online_conditions layout
 * and to its ConstraintLayout root. Either inflate overload builds that layout and passes the root
 * to bind. bind looks up each required child by its R.id in a fixed order and stops at the first
 * one that is absent. If all are found, it hands them with the root to the private constructor.
 * Every field is final and set once there, so a binding's references all point into the one tree
 * it was built from. A missing view makes bind throw rather than return a partial binding.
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

public final class ActivityTechnicianOnlineConditionsBinding implements ViewBinding {
  /**
   * The view handed to bind, stored as a ConstraintLayout because bind casts it to that type. It
   * is the only view field not exposed directly; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child found under the root by its matching R.id in bind. None can
   * be null, because bind throws before it constructs a binding if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clHeadTechnicianDes;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivAuditRecords;

  /**
   * Declared as ShapeableImageView rather than AppCompatImageView. The view carrying
   * R.id.iv_avatar in the layout must therefore be a ShapeableImageView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivCautionMoney;

  @NonNull
  public final AppCompatImageView ivCertificate;

  @NonNull
  public final AppCompatImageView ivHeadTechnician;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final AppCompatImageView ivUploadAvatar;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final AppCompatTextView tvAuditRecords;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvAvatarDes;

  @NonNull
  public final AppCompatTextView tvCautionMoney;

  @NonNull
  public final AppCompatTextView tvCautionMoneyDes;

  @NonNull
  public final AppCompatTextView tvCertificate;

  @NonNull
  public final AppCompatTextView tvCertificateDes;

  @NonNull
  public final AppCompatTextView tvContactHeadTechnician;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvHeadTechnician;

  @NonNull
  public final AppCompatTextView tvInformation;

  @NonNull
  public final AppCompatTextView tvInformationDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUploadAuditRecords;

  @NonNull
  public final AppCompatTextView tvUploadAvatar;

  @NonNull
  public final AppCompatTextView tvUploadCautionMoney;

  @NonNull
  public final AppCompatTextView tvUploadCertificate;

  @NonNull
  public final AppCompatTextView tvUploadInformation;

  @NonNull
  public final AppCompatTextView tvVerified;

  @NonNull
  public final AppCompatTextView tvVerifiedDes;

  /**
   * The six vLine fields are typed as plain View, so a view of any class with the matching id
   * satisfies bind. Callers get only View methods on them without a further cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind exactly: many parameters share a type, and a swapped pair would still compile but wire
   * the wrong views.
   */
  private ActivityTechnicianOnlineConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadTechnicianDes, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivAuditRecords, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivCautionMoney,
      @NonNull AppCompatImageView ivCertificate, @NonNull AppCompatImageView ivHeadTechnician,
      @NonNull AppCompatImageView ivInformation, @NonNull AppCompatImageView ivUploadAvatar,
      @NonNull AppCompatImageView ivVerified, @NonNull AppCompatTextView tvAuditRecords,
      @NonNull AppCompatTextView tvAvatar, @NonNull AppCompatTextView tvAvatarDes,
      @NonNull AppCompatTextView tvCautionMoney, @NonNull AppCompatTextView tvCautionMoneyDes,
      @NonNull AppCompatTextView tvCertificate, @NonNull AppCompatTextView tvCertificateDes,
      @NonNull AppCompatTextView tvContactHeadTechnician, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvHeadTechnician, @NonNull AppCompatTextView tvInformation,
      @NonNull AppCompatTextView tvInformationDes, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOnline, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUploadAuditRecords, @NonNull AppCompatTextView tvUploadAvatar,
      @NonNull AppCompatTextView tvUploadCautionMoney,
      @NonNull AppCompatTextView tvUploadCertificate,
      @NonNull AppCompatTextView tvUploadInformation, @NonNull AppCompatTextView tvVerified,
      @NonNull AppCompatTextView tvVerifiedDes, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6) {
    this.rootView = rootView;
    this.clHeadTechnicianDes = clHeadTechnicianDes;
    this.clTitle = clTitle;
    this.ivAuditRecords = ivAuditRecords;
    this.ivAvatar = ivAvatar;
    this.ivBlack = ivBlack;
    this.ivCautionMoney = ivCautionMoney;
    this.ivCertificate = ivCertificate;
    this.ivHeadTechnician = ivHeadTechnician;
    this.ivInformation = ivInformation;
    this.ivUploadAvatar = ivUploadAvatar;
    this.ivVerified = ivVerified;
    this.tvAuditRecords = tvAuditRecords;
    this.tvAvatar = tvAvatar;
    this.tvAvatarDes = tvAvatarDes;
    this.tvCautionMoney = tvCautionMoney;
    this.tvCautionMoneyDes = tvCautionMoneyDes;
    this.tvCertificate = tvCertificate;
    this.tvCertificateDes = tvCertificateDes;
    this.tvContactHeadTechnician = tvContactHeadTechnician;
    this.tvDes = tvDes;
    this.tvHeadTechnician = tvHeadTechnician;
    this.tvInformation = tvInformation;
    this.tvInformationDes = tvInformationDes;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.tvUploadAuditRecords = tvUploadAuditRecords;
    this.tvUploadAvatar = tvUploadAvatar;
    this.tvUploadCautionMoney = tvUploadCautionMoney;
    this.tvUploadCertificate = tvUploadCertificate;
    this.tvUploadInformation = tvUploadInformation;
    this.tvVerified = tvVerified;
    this.tvVerifiedDes = tvVerifiedDes;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
  }

  /**
   * Returns the root stored at construction. With the one-argument inflate this root has no parent
   * until the caller attaches it, for example as an activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout params from a
   * container. Use the three-argument form when a parent's params matter.
   */
  @NonNull
  public static ActivityTechnicianOnlineConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianOnlineConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params suited to it, but the inflater
    // is always told not to attach. The addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.activity_technician_online_conditions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A layout missing a required view therefore throws with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianOnlineConditionsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view whose
    // lookup returned null.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below. Lookups run in a fixed order, so when several views are absent
    // only the first in that order is reported. For example, if both cl_title and tv_name are
    // missing, the message names cl_title.
    missingId: {
      id = R.id.cl_head_technician_des;
      // findChildViewById is generic in its return type, so the result is cast to the local's
      // declared type at this assignment. A view with this id but of an incompatible class throws
      // ClassCastException here instead of counting as missing.
      ConstraintLayout clHeadTechnicianDes = ViewBindings.findChildViewById(rootView, id);
      if (clHeadTechnicianDes == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_audit_records;
      AppCompatImageView ivAuditRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditRecords == null) {
        break missingId;
      }

      // The one image lookup expecting ShapeableImageView; an AppCompatImageView at iv_avatar
      // would fail the cast on this line.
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

      id = R.id.iv_caution_money;
      AppCompatImageView ivCautionMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivCautionMoney == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      AppCompatImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_head_technician;
      AppCompatImageView ivHeadTechnician = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTechnician == null) {
        break missingId;
      }

      id = R.id.iv_information;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.iv_upload_avatar;
      AppCompatImageView ivUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAvatar == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      AppCompatImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tv_audit_records;
      AppCompatTextView tvAuditRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditRecords == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_des;
      AppCompatTextView tvAvatarDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarDes == null) {
        break missingId;
      }

      id = R.id.tv_caution_money;
      AppCompatTextView tvCautionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionMoney == null) {
        break missingId;
      }

      id = R.id.tv_caution_money_des;
      AppCompatTextView tvCautionMoneyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionMoneyDes == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      AppCompatTextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_certificate_des;
      AppCompatTextView tvCertificateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateDes == null) {
        break missingId;
      }

      id = R.id.tv_contact_head_technician;
      AppCompatTextView tvContactHeadTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHeadTechnician == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_head_technician;
      AppCompatTextView tvHeadTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTechnician == null) {
        break missingId;
      }

      id = R.id.tv_information;
      AppCompatTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_information_des;
      AppCompatTextView tvInformationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_audit_records;
      AppCompatTextView tvUploadAuditRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAuditRecords == null) {
        break missingId;
      }

      id = R.id.tv_upload_avatar;
      AppCompatTextView tvUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAvatar == null) {
        break missingId;
      }

      id = R.id.tv_upload_caution_money;
      AppCompatTextView tvUploadCautionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCautionMoney == null) {
        break missingId;
      }

      id = R.id.tv_upload_certificate;
      AppCompatTextView tvUploadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCertificate == null) {
        break missingId;
      }

      id = R.id.tv_upload_information;
      AppCompatTextView tvUploadInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInformation == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      AppCompatTextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.tv_verified_des;
      AppCompatTextView tvVerifiedDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedDes == null) {
        break missingId;
      }

      // From here on the lookups accept any View subclass, so these six can fail only when the id
      // is absent, never because of the view's type.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // Last lookup; passing it means every required id resolved and the constructor receives no
      // null argument.
      id = R.id.v_line6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Calling bind with any
      // other root throws ClassCastException here, even after all child lookups have passed.
      return new ActivityTechnicianOnlineConditionsBinding((ConstraintLayout) rootView,
          clHeadTechnicianDes, clTitle, ivAuditRecords, ivAvatar, ivBlack, ivCautionMoney,
          ivCertificate, ivHeadTechnician, ivInformation, ivUploadAvatar, ivVerified,
          tvAuditRecords, tvAvatar, tvAvatarDes, tvCautionMoney, tvCautionMoneyDes, tvCertificate,
          tvCertificateDes, tvContactHeadTechnician, tvDes, tvHeadTechnician, tvInformation,
          tvInformationDes, tvName, tvOnline, tvTitle, tvUploadAuditRecords, tvUploadAvatar,
          tvUploadCautionMoney, tvUploadCertificate, tvUploadInformation, tvVerified, tvVerifiedDes,
          vLine1, vLine2, vLine3, vLine4, vLine5, vLine6);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, of the form package:id/entry, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
