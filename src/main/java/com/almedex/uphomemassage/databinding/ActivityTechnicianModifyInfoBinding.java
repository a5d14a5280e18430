/*
 * Gives typed, non-null access to the views of one layout. inflate creates the view tree and
 * passes its root to bind. bind looks up 45 views below that root by id in a fixed order and hands
 * them, with the root, to the private constructor, which stores them in final fields. The first
 * absent id stops bind with a NullPointerException that names it, so an instance exists only for a
 * layout that has every view. Callers keep the instance and reach the tree through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of R.layout.activity_technician_modify_info that its screen reads.
 */
public final class ActivityTechnicianModifyInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. Its LinearLayout type comes from the cast in
   * bind, so the layout's top element has to be a LinearLayout, or bind ends in a
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of thirteen ConstraintLayout fields. Like every field here it is public and final and is
   * set once in the constructor; NonNull holds because bind builds an instance only after each
   * lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout clEmergencyContact;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clHoldingIdCard;

  @NonNull
  public final ConstraintLayout clInformationCertificate;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final ConstraintLayout clMaterial;

  @NonNull
  public final ConstraintLayout clMyContract;

  @NonNull
  public final ConstraintLayout clMyPersonInCharge;

  @NonNull
  public final ConstraintLayout clPersonCompatibility;

  @NonNull
  public final ConstraintLayout clTel;

  @NonNull
  public final ConstraintLayout clVoiceCard;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ConstraintLayout clYearsInBusiness;

  /**
   * The only ShapeableImageView here; that class comes from the Material Components library, so
   * this layout depends on it.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * ivBlack and ivGender are the two AppCompatImageView fields; each is found by its own id in
   * bind.
   */
  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivGender;

  /**
   * First of seven SwitchCompat fields. The binding only hands the switches out; listeners and
   * checked state are left to the code that holds the binding.
   */
  @NonNull
  public final SwitchCompat scAge;

  @NonNull
  public final SwitchCompat scConstellation;

  @NonNull
  public final SwitchCompat scHeight;

  @NonNull
  public final SwitchCompat scRace;

  @NonNull
  public final SwitchCompat scSex;

  @NonNull
  public final SwitchCompat scVoiceCard;

  @NonNull
  public final SwitchCompat scWeight;

  /**
   * First of twenty-two AppCompatTextView fields. The fields are declared in the alphabetical
   * order of their ids, which is also the order bind looks them up in.
   */
  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAvatarStatus;

  @NonNull
  public final AppCompatTextView tvConstellation;

  @NonNull
  public final AppCompatTextView tvEmergencyContact;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHoldingIdCard;

  @NonNull
  public final AppCompatTextView tvIdCardInformation;

  @NonNull
  public final AppCompatTextView tvInformationCertificate;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvMyContract;

  @NonNull
  public final AppCompatTextView tvMyPersonInCharge;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPersonCompatibility;

  @NonNull
  public final AppCompatTextView tvRace;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final AppCompatTextView tvVoiceCard;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Last field. The field list, the constructor parameters, the assignments and the lookups in
   * bind all follow the same id order, which keeps the long lists easy to line up.
   */
  @NonNull
  public final AppCompatTextView tvYearsInBusiness;

  /**
   * Private, so bind is the one way to get an instance. Many of the 46 parameters share a type, so
   * two same-typed arguments swapped in the call in bind would still compile and would quietly put
   * views in the wrong fields; keep both lists in one order.
   */
  private ActivityTechnicianModifyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmergencyContact, @NonNull ConstraintLayout clHeight,
      @NonNull ConstraintLayout clHoldingIdCard, @NonNull ConstraintLayout clInformationCertificate,
      @NonNull ConstraintLayout clIntroduction, @NonNull ConstraintLayout clMaterial,
      @NonNull ConstraintLayout clMyContract, @NonNull ConstraintLayout clMyPersonInCharge,
      @NonNull ConstraintLayout clPersonCompatibility, @NonNull ConstraintLayout clTel,
      @NonNull ConstraintLayout clVoiceCard, @NonNull ConstraintLayout clWeight,
      @NonNull ConstraintLayout clYearsInBusiness, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivGender,
      @NonNull SwitchCompat scAge, @NonNull SwitchCompat scConstellation,
      @NonNull SwitchCompat scHeight, @NonNull SwitchCompat scRace, @NonNull SwitchCompat scSex,
      @NonNull SwitchCompat scVoiceCard, @NonNull SwitchCompat scWeight,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvAvatarStatus,
      @NonNull AppCompatTextView tvConstellation, @NonNull AppCompatTextView tvEmergencyContact,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvHoldingIdCard,
      @NonNull AppCompatTextView tvIdCardInformation,
      @NonNull AppCompatTextView tvInformationCertificate,
      @NonNull AppCompatTextView tvIntroduction, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvMyContract, @NonNull AppCompatTextView tvMyPersonInCharge,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvPersonCompatibility,
      @NonNull AppCompatTextView tvRace, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvTel,
      @NonNull AppCompatTextView tvUid, @NonNull AppCompatTextView tvVoiceCard,
      @NonNull AppCompatTextView tvWeight, @NonNull AppCompatTextView tvYearsInBusiness) {
    // Plain stores, one per field; no view is checked or changed here, because bind has already
    // done the checks.
    this.rootView = rootView;
    this.clEmergencyContact = clEmergencyContact;
    this.clHeight = clHeight;
    this.clHoldingIdCard = clHoldingIdCard;
    this.clInformationCertificate = clInformationCertificate;
    this.clIntroduction = clIntroduction;
    this.clMaterial = clMaterial;
    this.clMyContract = clMyContract;
    this.clMyPersonInCharge = clMyPersonInCharge;
    this.clPersonCompatibility = clPersonCompatibility;
    this.clTel = clTel;
    this.clVoiceCard = clVoiceCard;
    this.clWeight = clWeight;
    this.clYearsInBusiness = clYearsInBusiness;
    this.ivAvatar = ivAvatar;
    this.ivBlack = ivBlack;
    this.ivGender = ivGender;
    this.scAge = scAge;
    this.scConstellation = scConstellation;
    this.scHeight = scHeight;
    this.scRace = scRace;
    this.scSex = scSex;
    this.scVoiceCard = scVoiceCard;
    this.scWeight = scWeight;
    this.tvAge = tvAge;
    this.tvAvatarStatus = tvAvatarStatus;
    this.tvConstellation = tvConstellation;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvHeight = tvHeight;
    this.tvHoldingIdCard = tvHoldingIdCard;
    this.tvIdCardInformation = tvIdCardInformation;
    this.tvInformationCertificate = tvInformationCertificate;
    this.tvIntroduction = tvIntroduction;
    this.tvMaterial = tvMaterial;
    this.tvMyContract = tvMyContract;
    this.tvMyPersonInCharge = tvMyPersonInCharge;
    this.tvNickname = tvNickname;
    this.tvPersonCompatibility = tvPersonCompatibility;
    this.tvRace = tvRace;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvTel = tvTel;
    this.tvUid = tvUid;
    this.tvVoiceCard = tvVoiceCard;
    this.tvWeight = tvWeight;
    this.tvYearsInBusiness = tvYearsInBusiness;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root without a cast, e.g. for Activity.setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to form layout params
   * from; whoever adds the view supplies them.
   */
  @NonNull
  public static ActivityTechnicianModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * below throws a NullPointerException.
   */
  @NonNull
  public static ActivityTechnicianModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, because inflate with true would return the
    // parent instead of the layout's root, and bind needs the root. The parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_technician_modify_info, parent, false);
    if (attachToParent) {
      // Added by hand after inflation; if bind then throws, the root is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves a tree inflated elsewhere, as long as it holds these ids. findChildViewById
   * searches the views below rootView, and the lookups run one after another.
   */
  @NonNull
  public static ActivityTechnicianModifyInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it.
    int id;
    // The success path returns inside this labeled block, so the lines after the block run only
    // after a break.
    missingId: {
      // E.g. if cl_emergency_contact and cl_height are found but cl_holding_id_card is absent, the
      // break at the third lookup leaves id as R.id.cl_holding_id_card. The message names that id,
      // and no later id is looked up, even one that is also absent.
      id = R.id.cl_emergency_contact;
      ConstraintLayout clEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (clEmergencyContact == null) {
        break missingId;
      }

      // The blocks run in the same order as the fields; reordering them changes only which absent
      // id gets reported when several are missing.
      id = R.id.cl_height;
      ConstraintLayout clHeight = ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_holding_id_card;
      ConstraintLayout clHoldingIdCard = ViewBindings.findChildViewById(rootView, id);
      if (clHoldingIdCard == null) {
        break missingId;
      }

      id = R.id.cl_information_certificate;
      ConstraintLayout clInformationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (clInformationCertificate == null) {
        break missingId;
      }

      id = R.id.cl_introduction;
      ConstraintLayout clIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (clIntroduction == null) {
        break missingId;
      }

      id = R.id.cl_material;
      ConstraintLayout clMaterial = ViewBindings.findChildViewById(rootView, id);
      if (clMaterial == null) {
        break missingId;
      }

      id = R.id.cl_my_contract;
      ConstraintLayout clMyContract = ViewBindings.findChildViewById(rootView, id);
      if (clMyContract == null) {
        break missingId;
      }

      id = R.id.cl_my_person_in_charge;
      ConstraintLayout clMyPersonInCharge = ViewBindings.findChildViewById(rootView, id);
      if (clMyPersonInCharge == null) {
        break missingId;
      }

      id = R.id.cl_person_compatibility;
      ConstraintLayout clPersonCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (clPersonCompatibility == null) {
        break missingId;
      }

      id = R.id.cl_tel;
      ConstraintLayout clTel = ViewBindings.findChildViewById(rootView, id);
      if (clTel == null) {
        break missingId;
      }

      id = R.id.cl_voice_card;
      ConstraintLayout clVoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceCard == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.cl_years_in_business;
      ConstraintLayout clYearsInBusiness = ViewBindings.findChildViewById(rootView, id);
      if (clYearsInBusiness == null) {
        break missingId;
      }

      // A view found under this id but of another class passes the null check. It then fails with
      // a ClassCastException on this assignment, because the generic lookup is cast to the
      // variable's type here.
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

      // The seven switch lookups start here; reaching this one means every ConstraintLayout and
      // image view before it has been found.
      id = R.id.sc_age;
      SwitchCompat scAge = ViewBindings.findChildViewById(rootView, id);
      if (scAge == null) {
        break missingId;
      }

      id = R.id.sc_constellation;
      SwitchCompat scConstellation = ViewBindings.findChildViewById(rootView, id);
      if (scConstellation == null) {
        break missingId;
      }

      id = R.id.sc_height;
      SwitchCompat scHeight = ViewBindings.findChildViewById(rootView, id);
      if (scHeight == null) {
        break missingId;
      }

      id = R.id.sc_race;
      SwitchCompat scRace = ViewBindings.findChildViewById(rootView, id);
      if (scRace == null) {
        break missingId;
      }

      id = R.id.sc_sex;
      SwitchCompat scSex = ViewBindings.findChildViewById(rootView, id);
      if (scSex == null) {
        break missingId;
      }

      id = R.id.sc_voice_card;
      SwitchCompat scVoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (scVoiceCard == null) {
        break missingId;
      }

      id = R.id.sc_weight;
      SwitchCompat scWeight = ViewBindings.findChildViewById(rootView, id);
      if (scWeight == null) {
        break missingId;
      }

      // The twenty-two text-view lookups follow, the last group in the fixed order.
      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_avatar_status;
      AppCompatTextView tvAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarStatus == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      AppCompatTextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact;
      AppCompatTextView tvEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContact == null) {
        break missingId;
      }

      id = R.id.tv_height;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_holding_id_card;
      AppCompatTextView tvHoldingIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_card_information;
      AppCompatTextView tvIdCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardInformation == null) {
        break missingId;
      }

      id = R.id.tv_information_certificate;
      AppCompatTextView tvInformationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationCertificate == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_my_contract;
      AppCompatTextView tvMyContract = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContract == null) {
        break missingId;
      }

      id = R.id.tv_my_person_in_charge;
      AppCompatTextView tvMyPersonInCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPersonInCharge == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_person_compatibility;
      AppCompatTextView tvPersonCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCompatibility == null) {
        break missingId;
      }

      id = R.id.tv_race;
      AppCompatTextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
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

      id = R.id.tv_voice_card;
      AppCompatTextView tvVoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCard == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 45 views are present.
      id = R.id.tv_years_in_business;
      AppCompatTextView tvYearsInBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsInBusiness == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The cast to LinearLayout is the one step
      // that can still fail here.
      return new ActivityTechnicianModifyInfoBinding((LinearLayout) rootView, clEmergencyContact,
          clHeight, clHoldingIdCard, clInformationCertificate, clIntroduction, clMaterial,
          clMyContract, clMyPersonInCharge, clPersonCompatibility, clTel, clVoiceCard, clWeight,
          clYearsInBusiness, ivAvatar, ivBlack, ivGender, scAge, scConstellation, scHeight, scRace,
          scSex, scVoiceCard, scWeight, tvAge, tvAvatarStatus, tvConstellation, tvEmergencyContact,
          tvHeight, tvHoldingIdCard, tvIdCardInformation, tvInformationCertificate, tvIntroduction,
          tvMaterial, tvMyContract, tvMyPersonInCharge, tvNickname, tvPersonCompatibility, tvRace,
          tvSave, tvSex, tvTel, tvUid, tvVoiceCard, tvWeight, tvYearsInBusiness);
    }
    // getResourceName gives the full name in package:type/entry form, e.g.
    // com.almedex.uphomemassage:id/cl_height, so the message shows which id was absent and in
    // which package.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that must survive a layout lacking one of
    // these views has to catch that type; nothing is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
