/*
 * Holds typed references to the views of the activity_user_join_us layout so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated tree to bind directly. bind
 * resolves twenty-one child views by id in a fixed order. It then passes them, with the root cast
 * to ConstraintLayout, to the private constructor, so every public field is set once and is never
 * null. If any view is absent, no binding is created and a NullPointerException names the first
 * missing id.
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

public final class ActivityUserJoinUsBinding implements ViewBinding {
  /**
   * The inflated layout's top view; it stays private and is handed out only through getRoot, while
   * the child views below are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the cl_shop view to this LinearLayout type, so a view of another class under that
   * id fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final LinearLayout clShop;

  @NonNull
  public final ConstraintLayout clTechnician;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatEditText etContactNumber;

  @NonNull
  public final AppCompatEditText etContactWechat;

  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final AppCompatEditText etServiceItems;

  @NonNull
  public final AppCompatEditText etShopName;

  @NonNull
  public final AppCompatImageView ivAddPhoto;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final AppCompatImageView ivLoginBg;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvShopApplication;

  @NonNull
  public final AppCompatTextView tvShopIn;

  @NonNull
  public final AppCompatTextView tvTechnicianApplication;

  @NonNull
  public final AppCompatTextView tvTechniciansIn;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityUserJoinUsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clShop,
      @NonNull ConstraintLayout clTechnician, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatEditText etContactNumber, @NonNull AppCompatEditText etContactWechat,
      @NonNull AppCompatEditText etNum, @NonNull AppCompatEditText etServiceItems,
      @NonNull AppCompatEditText etShopName, @NonNull AppCompatImageView ivAddPhoto,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivDelete,
      @NonNull ShapeableImageView ivImg, @NonNull AppCompatImageView ivLoginBg,
      @NonNull AppCompatTextView tvAddPhoto, @NonNull AppCompatTextView tvContact,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvShopApplication,
      @NonNull AppCompatTextView tvShopIn, @NonNull AppCompatTextView tvTechnicianApplication,
      @NonNull AppCompatTextView tvTechniciansIn, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clShop = clShop;
    this.clTechnician = clTechnician;
    this.clTitle = clTitle;
    this.etContactNumber = etContactNumber;
    this.etContactWechat = etContactWechat;
    this.etNum = etNum;
    this.etServiceItems = etServiceItems;
    this.etShopName = etShopName;
    this.ivAddPhoto = ivAddPhoto;
    this.ivBlack = ivBlack;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivLoginBg = ivLoginBg;
    this.tvAddPhoto = tvAddPhoto;
    this.tvContact = tvContact;
    this.tvHelp = tvHelp;
    this.tvShopApplication = tvShopApplication;
    this.tvShopIn = tvShopIn;
    this.tvTechnicianApplication = tvTechnicianApplication;
    this.tvTechniciansIn = tvTechniciansIn;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object that bind received, cast to ConstraintLayout; nothing is looked
   * up again on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params that a parent would supply are not
   * applied to the root.
   */
  @NonNull
  public static ActivityUserJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityUserJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because inflating with true
    // would return the parent and bind would then run on the parent instead of on the new root;
    // here the parent only supplies layout params, and the view is added in the next step.
    View root = inflater.inflate(R.layout.activity_user_join_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserJoinUsBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block: a null lookup breaks out past the return to the error path below, keeping
    // every check at one level instead of twenty-one nested ifs.
    missingId: {
      id = R.id.cl_shop;
      // Lookups run in this order, so when several views are missing only the first one is
      // reported; for example, if both et_num and tv_title are absent, the message names et_num.
      LinearLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.cl_technician;
      ConstraintLayout clTechnician = ViewBindings.findChildViewById(rootView, id);
      if (clTechnician == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      AppCompatEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_contact_wechat;
      AppCompatEditText etContactWechat = ViewBindings.findChildViewById(rootView, id);
      if (etContactWechat == null) {
        break missingId;
      }

      id = R.id.et_num;
      AppCompatEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_service_items;
      AppCompatEditText etServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (etServiceItems == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      AppCompatEditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      AppCompatImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      AppCompatImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      AppCompatTextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_shop_application;
      AppCompatTextView tvShopApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvShopApplication == null) {
        break missingId;
      }

      id = R.id.tv_shop_in;
      AppCompatTextView tvShopIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShopIn == null) {
        break missingId;
      }

      id = R.id.tv_technician_application;
      AppCompatTextView tvTechnicianApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicianApplication == null) {
        break missingId;
      }

      id = R.id.tv_technicians_in;
      AppCompatTextView tvTechniciansIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTechniciansIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityUserJoinUsBinding((ConstraintLayout) rootView, clShop, clTechnician,
          clTitle, etContactNumber, etContactWechat, etNum, etServiceItems, etShopName, ivAddPhoto,
          ivBlack, ivDelete, ivImg, ivLoginBg, tvAddPhoto, tvContact, tvHelp, tvShopApplication,
          tvShopIn, tvTechnicianApplication, tvTechniciansIn, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message, and this local String can share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view as a NullPointerException, so callers must catch
    // that type to handle the mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
