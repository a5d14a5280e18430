/*
 * Wraps one inflated dialog_center_modify_phone view tree in an object whose final fields point at
 * its ten required child views, so callers reach each child without doing their own id lookups.
 * Either inflate overload turns the layout resource into a view and hands it to bind. bind finds
 * every child by id and passes them, with the root, to the private constructor, and getRoot later
 * returns that root. bind can also be called on a view inflated elsewhere, as long as its root is
 * a ConstraintLayout and every id is present. No state is shared between instances, and no field
 * changes after construction.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogCenterModifyPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of another type
   * ends in ClassCastException even when every child was found.
   */
  private final ConstraintLayout rootView;

  public final AppCompatEditText etCode;

  public final AppCompatEditText etPhone;

  public final AppCompatImageView ivClose;

  public final LinearLayout lyCode;

  public final AppCompatTextView tvCode;

  public final AppCompatTextView tvConfirm;

  public final AppCompatTextView tvDes;

  public final AppCompatTextView tvHint;

  public final AppCompatTextView tvTitle;

  public final View vLine;

  /**
   * Private, so instances come only from bind, after each argument has been checked to be
   * non-null.
   */
  private DialogCenterModifyPhoneBinding(ConstraintLayout rootView, AppCompatEditText etCode,
      AppCompatEditText etPhone, AppCompatImageView ivClose, LinearLayout lyCode,
      AppCompatTextView tvCode, AppCompatTextView tvConfirm, AppCompatTextView tvDes,
      AppCompatTextView tvHint, AppCompatTextView tvTitle, View vLine) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.lyCode = lyCode;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot into a
   * container or dialog itself.
   */
  public static DialogCenterModifyPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCenterModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params and the root is added explicitly below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_center_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  public static DialogCenterModifyPhoneBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_code;
      LinearLayout lyCode = ViewBindings.findChildViewById(rootView, id);
      if (lyCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogCenterModifyPhoneBinding((ConstraintLayout) rootView, etCode, etPhone,
          ivClose, lyCode, tvCode, tvConfirm, tvDes, tvHint, tvTitle, vLine);
    }
    // id still holds the id that failed. For example, with et_code found and et_phone absent it is
    // R.id.et_phone, and getResourceName turns it into a name of the form package:id/et_phone for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
