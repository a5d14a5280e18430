/*
 * Binds the dialog_center_authentication_success layout's avatar ShapeableImageView, two
 * AppCompatImageViews, four dialog TextViews and a name text to final fields of one object. The
 * one-argument inflate delegates with a null parent. The three-argument inflate inflates without
 * attaching, adds the root to the parent when asked, then passes it to bind. bind, also callable
 * on a root inflated elsewhere, looks up the eight ids in field order and throws on the first
 * miss, so an instance always holds all eight views.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogCenterAuthenticationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private and only called by bind after every lookup succeeded; argument order matches the field
   * order.
   */
  private DialogCenterAuthenticationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivWechat, @NonNull TextView tvCommonDialogCancel,
      @NonNull TextView tvCommonDialogConfirm, @NonNull TextView tvCommonDialogContent,
      @NonNull TextView tvCommonDialogTitle, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.ivWechat = ivWechat;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvName = tvName;
  }

  /**
   * Narrows ViewBinding's root type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_center_authentication_success, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterAuthenticationSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // iv_avatar is looked up first, so it is the id reported if the root contains none of these
      // views.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // The four tvCommonDialog ids are checked here in turn; a failure among them stops the block
      // before tv_name is looked up.
      id = R.id.tvCommonDialogCancel;
      TextView tvCommonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogConfirm;
      TextView tvCommonDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogContent;
      TextView tvCommonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogContent == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogTitle;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the child lookups never test its type.
      return new DialogCenterAuthenticationSuccessBinding((LinearLayout) rootView, ivAvatar, ivCall,
          ivWechat, tvCommonDialogCancel, tvCommonDialogConfirm, tvCommonDialogContent,
          tvCommonDialogTitle, tvName);
    }
    // If only iv_wechat is absent, id holds R.id.iv_wechat and the message ends with the resource
    // name for id/iv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
