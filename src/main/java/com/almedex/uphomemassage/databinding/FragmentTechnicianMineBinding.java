/*
 * Gives typed access to the views of the fragment_technician_mine layout, one final field per id
 * the layout must contain, so callers use fields instead of their own id lookups. The one-argument
 * inflate delegates to the three-argument inflate. That method inflates the layout without
 * attaching it, adds the root to the parent itself when asked, and hands the root to bind. bind
 * looks up each required id below the root in a fixed order and throws NullPointerException naming
 * the first id it cannot find. If every id is found, bind passes all the views to the private
 * constructor, which stores them, so each field is set exactly once and the instance holds no
 * other state.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Instances come only from inflate or bind, since the constructor is private, and each holds the
 * views found under one root for as long as the caller keeps it.
 */
public final class FragmentTechnicianMineBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to ConstraintLayout in bind; unlike the other fields it is
   * private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ConstraintLayout field is filled from the lookup of the matching cl_ id in bind and is
   * never null after construction, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clHeadTechnicianDes;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ConstraintLayout clMedia1;

  /**
   * FrameLayout fields bound from the fl_ ids; the declared type must match the class used in the
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flAge;

  @NonNull
  public final FrameLayout flConstellation;

  @NonNull
  public final FrameLayout flHeight;

  @NonNull
  public final FrameLayout flPay1;

  @NonNull
  public final FrameLayout flPay2;

  @NonNull
  public final FrameLayout flRace;

  @NonNull
  public final FrameLayout flWeight;

  /**
   * AppCompatImageView field; the image view fields below mix this type with ShapeableImageView,
   * so each field's type follows the widget class of its own id rather than a shared rule.
   */
  @NonNull
  public final AppCompatImageView ivAuditRecords;

  /**
   * Declared as ShapeableImageView, as are ivHeadAvatar and ivMedia1 to ivMedia8, so the layout
   * must use that class, or a subclass of it, for these ids.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * ivDelete1 to ivDelete8 are separate fields with separate ids iv_delete1 to iv_delete8; bind
   * looks up each one on its own, so each must exist in the layout.
   */
  @NonNull
  public final AppCompatImageView ivDelete1;

  @NonNull
  public final AppCompatImageView ivDelete2;

  @NonNull
  public final AppCompatImageView ivDelete3;

  @NonNull
  public final AppCompatImageView ivDelete4;

  @NonNull
  public final AppCompatImageView ivDelete5;

  @NonNull
  public final AppCompatImageView ivDelete6;

  @NonNull
  public final AppCompatImageView ivDelete7;

  @NonNull
  public final AppCompatImageView ivDelete8;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final ShapeableImageView ivHeadAvatar;

  /**
   * ivMedia1 to ivMedia8 map one-to-one to ids iv_media1 to iv_media8 in bind.
   */
  @NonNull
  public final ShapeableImageView ivMedia1;

  @NonNull
  public final ShapeableImageView ivMedia2;

  @NonNull
  public final ShapeableImageView ivMedia3;

  @NonNull
  public final ShapeableImageView ivMedia4;

  @NonNull
  public final ShapeableImageView ivMedia5;

  @NonNull
  public final ShapeableImageView ivMedia6;

  @NonNull
  public final ShapeableImageView ivMedia7;

  @NonNull
  public final ShapeableImageView ivMedia8;

  @NonNull
  public final AppCompatImageView ivServiceItems;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * Bound from iv_setting_n, an id distinct from iv_setting, so the layout needs both.
   */
  @NonNull
  public final AppCompatImageView ivSettingN;

  @NonNull
  public final AppCompatImageView ivSwitch;

  /**
   * LinearLayout fields bound from the ly_ ids.
   */
  @NonNull
  public final LinearLayout lyHint;

  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final LinearLayout lyProfile;

  @NonNull
  public final LinearLayout lyShop;

  @NonNull
  public final LinearLayout lyVoice;

  /**
   * AppCompatTextView fields bound from the tv_ ids; like every field here they are final, so
   * swapping in another view means building a new binding with bind.
   */
  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAvatarStatus;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvConstellation;

  @NonNull
  public final AppCompatTextView tvContactHeadTechnician;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  /**
   * tvMediaStatus1 to tvMediaStatus8 come from tv_media_status1 to tv_media_status8.
   */
  @NonNull
  public final AppCompatTextView tvMediaStatus1;

  @NonNull
  public final AppCompatTextView tvMediaStatus2;

  @NonNull
  public final AppCompatTextView tvMediaStatus3;

  @NonNull
  public final AppCompatTextView tvMediaStatus4;

  @NonNull
  public final AppCompatTextView tvMediaStatus5;

  @NonNull
  public final AppCompatTextView tvMediaStatus6;

  @NonNull
  public final AppCompatTextView tvMediaStatus7;

  @NonNull
  public final AppCompatTextView tvMediaStatus8;

  /**
   * The tv_media_type series in bind has only the three ids tv_media_type1 to tv_media_type3,
   * matching these three fields.
   */
  @NonNull
  public final AppCompatTextView tvMediaType1;

  @NonNull
  public final AppCompatTextView tvMediaType2;

  @NonNull
  public final AppCompatTextView tvMediaType3;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvRace;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvSettledInYear;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final AppCompatTextView tvShotSimilarity;

  @NonNull
  public final AppCompatTextView tvTechnique;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Typed as plain View, so the layout may use any widget class for these ids; only a missing id
   * makes bind fail.
   */
  @NonNull
  public final View vLineTechnique;

  @NonNull
  public final View vMedia1;

  @NonNull
  public final View vMedia3;

  @NonNull
  public final View vMedia4;

  @NonNull
  public final View vMedia5;

  @NonNull
  public final View vMedia6;

  /**
   * Takes the root followed by one argument per field, in the same order as the field
   * declarations; bind must call it in that order, and neighbours of the same type, such as
   * ivDelete1 to ivDelete8, would be swapped silently if the order slipped.
   */
  private FragmentTechnicianMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadTechnicianDes, @NonNull ConstraintLayout clMedia,
      @NonNull ConstraintLayout clMedia1, @NonNull FrameLayout flAge,
      @NonNull FrameLayout flConstellation, @NonNull FrameLayout flHeight,
      @NonNull FrameLayout flPay1, @NonNull FrameLayout flPay2, @NonNull FrameLayout flRace,
      @NonNull FrameLayout flWeight, @NonNull AppCompatImageView ivAuditRecords,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivDelete1,
      @NonNull AppCompatImageView ivDelete2, @NonNull AppCompatImageView ivDelete3,
      @NonNull AppCompatImageView ivDelete4, @NonNull AppCompatImageView ivDelete5,
      @NonNull AppCompatImageView ivDelete6, @NonNull AppCompatImageView ivDelete7,
      @NonNull AppCompatImageView ivDelete8, @NonNull AppCompatImageView ivFeedback,
      @NonNull AppCompatImageView ivGender, @NonNull ShapeableImageView ivHeadAvatar,
      @NonNull ShapeableImageView ivMedia1, @NonNull ShapeableImageView ivMedia2,
      @NonNull ShapeableImageView ivMedia3, @NonNull ShapeableImageView ivMedia4,
      @NonNull ShapeableImageView ivMedia5, @NonNull ShapeableImageView ivMedia6,
      @NonNull ShapeableImageView ivMedia7, @NonNull ShapeableImageView ivMedia8,
      @NonNull AppCompatImageView ivServiceItems, @NonNull AppCompatImageView ivSetting,
      @NonNull AppCompatImageView ivSettingN, @NonNull AppCompatImageView ivSwitch,
      @NonNull LinearLayout lyHint, @NonNull LinearLayout lyInfo, @NonNull LinearLayout lyProfile,
      @NonNull LinearLayout lyShop, @NonNull LinearLayout lyVoice, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvAvatarStatus, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvConstellation,
      @NonNull AppCompatTextView tvContactHeadTechnician, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvIntroduction,
      @NonNull AppCompatTextView tvMediaStatus1, @NonNull AppCompatTextView tvMediaStatus2,
      @NonNull AppCompatTextView tvMediaStatus3, @NonNull AppCompatTextView tvMediaStatus4,
      @NonNull AppCompatTextView tvMediaStatus5, @NonNull AppCompatTextView tvMediaStatus6,
      @NonNull AppCompatTextView tvMediaStatus7, @NonNull AppCompatTextView tvMediaStatus8,
      @NonNull AppCompatTextView tvMediaType1, @NonNull AppCompatTextView tvMediaType2,
      @NonNull AppCompatTextView tvMediaType3, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvProfile,
      @NonNull AppCompatTextView tvRace, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvSettledInYear, @NonNull AppCompatTextView tvShop,
      @NonNull AppCompatTextView tvShotSimilarity, @NonNull AppCompatTextView tvTechnique,
      @NonNull AppCompatTextView tvVoice, @NonNull AppCompatTextView tvWeight,
      @NonNull View vLineTechnique, @NonNull View vMedia1, @NonNull View vMedia3,
      @NonNull View vMedia4, @NonNull View vMedia5, @NonNull View vMedia6) {
    // No null checks are done here; the @NonNull contract holds because bind reaches this
    // constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.clHeadTechnicianDes = clHeadTechnicianDes;
    this.clMedia = clMedia;
    this.clMedia1 = clMedia1;
    this.flAge = flAge;
    this.flConstellation = flConstellation;
    this.flHeight = flHeight;
    this.flPay1 = flPay1;
    this.flPay2 = flPay2;
    this.flRace = flRace;
    this.flWeight = flWeight;
    this.ivAuditRecords = ivAuditRecords;
    this.ivAvatar = ivAvatar;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivDelete4 = ivDelete4;
    this.ivDelete5 = ivDelete5;
    this.ivDelete6 = ivDelete6;
    this.ivDelete7 = ivDelete7;
    this.ivDelete8 = ivDelete8;
    this.ivFeedback = ivFeedback;
    this.ivGender = ivGender;
    this.ivHeadAvatar = ivHeadAvatar;
    this.ivMedia1 = ivMedia1;
    this.ivMedia2 = ivMedia2;
    this.ivMedia3 = ivMedia3;
    this.ivMedia4 = ivMedia4;
    this.ivMedia5 = ivMedia5;
    this.ivMedia6 = ivMedia6;
    this.ivMedia7 = ivMedia7;
    this.ivMedia8 = ivMedia8;
    this.ivServiceItems = ivServiceItems;
    this.ivSetting = ivSetting;
    this.ivSettingN = ivSettingN;
    this.ivSwitch = ivSwitch;
    this.lyHint = lyHint;
    this.lyInfo = lyInfo;
    this.lyProfile = lyProfile;
    this.lyShop = lyShop;
    this.lyVoice = lyVoice;
    this.tvAge = tvAge;
    this.tvAvatarStatus = tvAvatarStatus;
    this.tvCollect = tvCollect;
    this.tvConstellation = tvConstellation;
    this.tvContactHeadTechnician = tvContactHeadTechnician;
    this.tvDes = tvDes;
    this.tvHeight = tvHeight;
    this.tvIntroduction = tvIntroduction;
    this.tvMediaStatus1 = tvMediaStatus1;
    this.tvMediaStatus2 = tvMediaStatus2;
    this.tvMediaStatus3 = tvMediaStatus3;
    this.tvMediaStatus4 = tvMediaStatus4;
    this.tvMediaStatus5 = tvMediaStatus5;
    this.tvMediaStatus6 = tvMediaStatus6;
    this.tvMediaStatus7 = tvMediaStatus7;
    this.tvMediaStatus8 = tvMediaStatus8;
    this.tvMediaType1 = tvMediaType1;
    this.tvMediaType2 = tvMediaType2;
    this.tvMediaType3 = tvMediaType3;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvRace = tvRace;
    this.tvScore = tvScore;
    this.tvSettledInYear = tvSettledInYear;
    this.tvShop = tvShop;
    this.tvShotSimilarity = tvShotSimilarity;
    this.tvTechnique = tvTechnique;
    this.tvVoice = tvVoice;
    this.tvWeight = tvWeight;
    this.vLineTechnique = vLineTechnique;
    this.vMedia1 = vMedia1;
    this.vMedia3 = vMedia3;
    this.vMedia4 = vMedia4;
    this.vMedia5 = vMedia5;
    this.vMedia6 = vMedia6;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so it is the inflated layout root when
   * the binding came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout root gets no LayoutParams from a parent and is
   * not attached anywhere; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentTechnicianMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by LayoutInflater to build LayoutParams for the root, and
   * attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentTechnicianMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root itself rather
    // than the parent; attaching it is done by hand below, which keeps the value handed to bind
    // the root in both cases.
    View root = inflater.inflate(R.layout.fragment_technician_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup in bind throws with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and contain every required id below it; a missing id
   * throws NullPointerException naming the id, while a root of another class passes all lookups
   * and then fails with ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentTechnicianMineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block lets any failed lookup jump past the return straight to the throw with id
    // still holding the failed id; for example, if cl_head_technician_des and cl_media are found
    // but cl_media1 is not, id equals R.id.cl_media1 at the break and no later lookup runs.
    missingId: {
      id = R.id.cl_head_technician_des;
      // findChildViewById is generic, so the declared local type drives an unchecked cast; a view
      // with this id but of another class throws ClassCastException at this assignment rather than
      // taking the missing-view path.
      ConstraintLayout clHeadTechnicianDes = ViewBindings.findChildViewById(rootView, id);
      if (clHeadTechnicianDes == null) {
        break missingId;
      }

      id = R.id.cl_media;
      ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.cl_media1;
      ConstraintLayout clMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (clMedia1 == null) {
        break missingId;
      }

      // The order of these blocks decides only which id is reported when several are absent; the
      // first absent one in this sequence wins, so if both fl_age and tv_age were gone the message
      // would name fl_age.
      id = R.id.fl_age;
      FrameLayout flAge = ViewBindings.findChildViewById(rootView, id);
      if (flAge == null) {
        break missingId;
      }

      id = R.id.fl_constellation;
      FrameLayout flConstellation = ViewBindings.findChildViewById(rootView, id);
      if (flConstellation == null) {
        break missingId;
      }

      id = R.id.fl_height;
      FrameLayout flHeight = ViewBindings.findChildViewById(rootView, id);
      if (flHeight == null) {
        break missingId;
      }

      id = R.id.fl_pay1;
      FrameLayout flPay1 = ViewBindings.findChildViewById(rootView, id);
      if (flPay1 == null) {
        break missingId;
      }

      id = R.id.fl_pay2;
      FrameLayout flPay2 = ViewBindings.findChildViewById(rootView, id);
      if (flPay2 == null) {
        break missingId;
      }

      id = R.id.fl_race;
      FrameLayout flRace = ViewBindings.findChildViewById(rootView, id);
      if (flRace == null) {
        break missingId;
      }

      id = R.id.fl_weight;
      FrameLayout flWeight = ViewBindings.findChildViewById(rootView, id);
      if (flWeight == null) {
        break missingId;
      }

      id = R.id.iv_audit_records;
      AppCompatImageView ivAuditRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditRecords == null) {
        break missingId;
      }

      // Declared as ShapeableImageView while the neighbouring image lookups use
      // AppCompatImageView, so changing the widget class of iv_avatar in the layout means changing
      // both this local and the matching field.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Each numbered delete id is checked on its own; if iv_delete3 is absent the message names
      // iv_delete3 even when iv_delete4 to iv_delete8 are present, because the block is left
      // before they are looked up.
      id = R.id.iv_delete1;
      AppCompatImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_delete2;
      AppCompatImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_delete3;
      AppCompatImageView ivDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.iv_delete4;
      AppCompatImageView ivDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete4 == null) {
        break missingId;
      }

      id = R.id.iv_delete5;
      AppCompatImageView ivDelete5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete5 == null) {
        break missingId;
      }

      id = R.id.iv_delete6;
      AppCompatImageView ivDelete6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete6 == null) {
        break missingId;
      }

      id = R.id.iv_delete7;
      AppCompatImageView ivDelete7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete7 == null) {
        break missingId;
      }

      id = R.id.iv_delete8;
      AppCompatImageView ivDelete8 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete8 == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head_avatar;
      ShapeableImageView ivHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAvatar == null) {
        break missingId;
      }

      // The iv_media1 to iv_media8 lookups all expect ShapeableImageView, so the eight ids must
      // share that class in the layout.
      id = R.id.iv_media1;
      ShapeableImageView ivMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia1 == null) {
        break missingId;
      }

      id = R.id.iv_media2;
      ShapeableImageView ivMedia2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia2 == null) {
        break missingId;
      }

      id = R.id.iv_media3;
      ShapeableImageView ivMedia3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia3 == null) {
        break missingId;
      }

      id = R.id.iv_media4;
      ShapeableImageView ivMedia4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia4 == null) {
        break missingId;
      }

      id = R.id.iv_media5;
      ShapeableImageView ivMedia5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia5 == null) {
        break missingId;
      }

      id = R.id.iv_media6;
      ShapeableImageView ivMedia6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia6 == null) {
        break missingId;
      }

      id = R.id.iv_media7;
      ShapeableImageView ivMedia7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia7 == null) {
        break missingId;
      }

      id = R.id.iv_media8;
      ShapeableImageView ivMedia8 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia8 == null) {
        break missingId;
      }

      id = R.id.iv_service_items;
      AppCompatImageView ivServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceItems == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Needs its own iv_setting_n id; the lookup of iv_setting above does not cover it.
      id = R.id.iv_setting_n;
      AppCompatImageView ivSettingN = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingN == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      // The lookup order follows the field declaration order, grouped by type prefix and then by
      // name, which keeps the constructor call at the end easy to check against the fields.
      id = R.id.ly_hint;
      LinearLayout lyHint = ViewBindings.findChildViewById(rootView, id);
      if (lyHint == null) {
        break missingId;
      }

      id = R.id.ly_info;
      LinearLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.ly_profile;
      LinearLayout lyProfile = ViewBindings.findChildViewById(rootView, id);
      if (lyProfile == null) {
        break missingId;
      }

      id = R.id.ly_shop;
      LinearLayout lyShop = ViewBindings.findChildViewById(rootView, id);
      if (lyShop == null) {
        break missingId;
      }

      id = R.id.ly_voice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      // The text view lookups expect AppCompatTextView; a plain TextView with one of these ids
      // would throw ClassCastException here rather than be accepted.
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

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      AppCompatTextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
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

      id = R.id.tv_height;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // tv_media_status1 to tv_media_status8 are eight separate required ids, each with its own
      // null check.
      id = R.id.tv_media_status1;
      AppCompatTextView tvMediaStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_media_status2;
      AppCompatTextView tvMediaStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_media_status3;
      AppCompatTextView tvMediaStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_media_status4;
      AppCompatTextView tvMediaStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaStatus4 == null) {
        break missingId;
      }

      id = R.id.tv_media_status5;
      AppCompatTextView tvMediaStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaStatus5 == null) {
        break missingId;
      }

      id = R.id.tv_media_status6;
      AppCompatTextView tvMediaStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaStatus6 == null) {
        break missingId;
      }

      id = R.id.tv_media_status7;
      AppCompatTextView tvMediaStatus7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaStatus7 == null) {
        break missingId;
      }

      id = R.id.tv_media_status8;
      AppCompatTextView tvMediaStatus8 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaStatus8 == null) {
        break missingId;
      }

      // Only tv_media_type1 to tv_media_type3 are looked up in this series.
      id = R.id.tv_media_type1;
      AppCompatTextView tvMediaType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType1 == null) {
        break missingId;
      }

      id = R.id.tv_media_type2;
      AppCompatTextView tvMediaType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType2 == null) {
        break missingId;
      }

      id = R.id.tv_media_type3;
      AppCompatTextView tvMediaType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_race;
      AppCompatTextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Each lookup assigns id before searching, so whichever check breaks, the id reported is the
      // one just searched for and never a stale earlier value.
      id = R.id.tv_settled_in_year;
      AppCompatTextView tvSettledInYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledInYear == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shot_similarity;
      AppCompatTextView tvShotSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvShotSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_technique;
      AppCompatTextView tvTechnique = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnique == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The local is typed View, so the unchecked cast always succeeds for any widget with this
      // id; only absence can fail here.
      id = R.id.v_line_technique;
      View vLineTechnique = ViewBindings.findChildViewById(rootView, id);
      if (vLineTechnique == null) {
        break missingId;
      }

      id = R.id.v_media1;
      View vMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (vMedia1 == null) {
        break missingId;
      }

      id = R.id.v_media3;
      View vMedia3 = ViewBindings.findChildViewById(rootView, id);
      if (vMedia3 == null) {
        break missingId;
      }

      id = R.id.v_media4;
      View vMedia4 = ViewBindings.findChildViewById(rootView, id);
      if (vMedia4 == null) {
        break missingId;
      }

      id = R.id.v_media5;
      View vMedia5 = ViewBindings.findChildViewById(rootView, id);
      if (vMedia5 == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every id was found, and control falls
      // through to the constructor call instead of the throw.
      id = R.id.v_media6;
      View vMedia6 = ViewBindings.findChildViewById(rootView, id);
      if (vMedia6 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, and the argument list must
      // match the constructor's parameter order one for one.
      return new FragmentTechnicianMineBinding((ConstraintLayout) rootView, clHeadTechnicianDes,
          clMedia, clMedia1, flAge, flConstellation, flHeight, flPay1, flPay2, flRace, flWeight,
          ivAuditRecords, ivAvatar, ivDelete1, ivDelete2, ivDelete3, ivDelete4, ivDelete5,
          ivDelete6, ivDelete7, ivDelete8, ivFeedback, ivGender, ivHeadAvatar, ivMedia1, ivMedia2,
          ivMedia3, ivMedia4, ivMedia5, ivMedia6, ivMedia7, ivMedia8, ivServiceItems, ivSetting,
          ivSettingN, ivSwitch, lyHint, lyInfo, lyProfile, lyShop, lyVoice, tvAge, tvAvatarStatus,
          tvCollect, tvConstellation, tvContactHeadTechnician, tvDes, tvHeight, tvIntroduction,
          tvMediaStatus1, tvMediaStatus2, tvMediaStatus3, tvMediaStatus4, tvMediaStatus5,
          tvMediaStatus6, tvMediaStatus7, tvMediaStatus8, tvMediaType1, tvMediaType2, tvMediaType3,
          tvName, tvNickname, tvProfile, tvRace, tvScore, tvSettledInYear, tvShop, tvShotSimilarity,
          tvTechnique, tvVoice, tvWeight, vLineTechnique, vMedia1, vMedia3, vMedia4, vMedia5, vMedia6);
    }
    // Reached only through a break; getResourceName turns the int id into its full name in
    // package:type/entry form, such as com.almedex.uphomemassage:id/cl_media1, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so a layout that lacks a
    // required id fails at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
