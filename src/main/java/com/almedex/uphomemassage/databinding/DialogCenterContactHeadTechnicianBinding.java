/*
 * Holds typed references to the nine views of the dialog_center_contact_head_technician layout:
 * two ConstraintLayout rows, an avatar, close and copy icons, and four text views. inflate
 * produces the layout and passes its root to bind, which can also be called on any root inflated
 * elsewhere. bind looks the nine views up in a fixed order, and each result is typed by the
 * variable it is stored in. A complete set yields a binding; any gap throws naming the first view
 * that is missing.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogCenterContactHeadTechnicianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWechat;

  /**
   * Private; bind builds the instance only once all nine views were found, so none of the fields
   * is ever null.
   */
  private DialogCenterContactHeadTechnicianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clWechat,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivCopy, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTel,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWechat) {
    this.rootView = rootView;
    this.clCall = clCall;
    this.clWechat = clWechat;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.tvName = tvName;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterContactHeadTechnicianBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes without a container to resolve
    // against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterContactHeadTechnicianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent, whose
    // only role here is to supply layout params.
    View root = inflater.inflate(R.layout.dialog_center_contact_head_technician, parent, false);
    // A true flag with a null parent fails on addView, so callers must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterContactHeadTechnicianBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block via break with id still holding that view, so the later
    // lookups and the return are skipped.
    missingId: {
      id = R.id.cl_call;
      // findChildViewById is generic, so the result is cast to the declared variable type; a view
      // of another class under this id throws ClassCastException rather than breaking out.
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      // Declared as a plain ImageView, so any ImageView subclass placed under iv_copy is accepted.
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; if it passes, all nine views are present.
      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCenterContactHeadTechnicianBinding((ConstraintLayout) rootView, clCall,
          clWechat, ivAvatar, ivClose, ivCopy, tvName, tvTel, tvTitle, tvWechat);
    }
    // If cl_call and cl_wechat are found but iv_avatar is not, id is R.id.iv_avatar and the
    // message ends with its package:id/name resource name; later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
