/*
 * Exposes the views of R.layout.dialog_center_usersharetechnician, two ImageViews and three
 * TextViews, through one object built by inflating or by binding an existing tree. Every path goes
 * through bind, which resolves the five ids one by one and stops at the first one that is absent.
 * The fields are final and set once, so the object mirrors that one tree for its whole life.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogCenterUsersharetechnicianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWechat;

  private DialogCenterUsersharetechnicianBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogCancel, @NonNull ImageView ivImage,
      @NonNull TextView tvCommonDialogTitle, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.ivDialogCancel = ivDialogCancel;
    this.ivImage = ivImage;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvShareSave = tvShareSave;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterUsersharetechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterUsersharetechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens in the next step, and only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_center_usersharetechnician, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterUsersharetechnicianBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order. If ivImage is missing, id keeps R.id.ivImage and the later ids
    // are never searched.
    missingId: {
      id = R.id.ivDialogCancel;
      ImageView ivDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogTitle;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      // This view's resource id is tv_share_save, while its field is tvShareSave. A search of the
      // layout must use the underscored name.
      id = R.id.tv_share_save;
      TextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      // Looked up by R.id.tv_share_wechat, in the same underscored form as the id above.
      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root is cast to LinearLayout, so a different
      // root element throws ClassCastException.
      return new DialogCenterUsersharetechnicianBinding((LinearLayout) rootView, ivDialogCancel,
          ivImage, tvCommonDialogTitle, tvShareSave, tvShareWechat);
    }
    // For example, a missing tv_share_wechat gives "Missing required view with ID:
    // com.almedex.uphomemassage:id/tv_share_wechat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
