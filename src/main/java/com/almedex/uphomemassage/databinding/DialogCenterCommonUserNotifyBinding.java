/*
 * Gathers the cancel, confirm, content, sign and title text views of the
 * dialog_center_common_user_notify layout into one object whose root is a ConstraintLayout.
 * inflate turns the layout resource into views and forwards the root to bind, while bind alone
 * accepts a root made elsewhere. bind checks the five views in a fixed order and throws at the
 * first gap, so any binding it returns holds all five.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogCenterCommonUserNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogSign;

  @NonNull
  public final TextView tvCommonDialogTitle;

  /**
   * Reached only from bind, after every lookup succeeded, so the non-null markings on the fields
   * hold.
   */
  private DialogCenterCommonUserNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommonDialogCancel, @NonNull TextView tvCommonDialogConfirm,
      @NonNull TextView tvCommonDialogContent, @NonNull TextView tvCommonDialogSign,
      @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogSign = tvCommonDialogSign;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterCommonUserNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout_ attributes do not
    // take effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterCommonUserNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root; attaching, when asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_center_common_user_notify, parent, false);
    // With true, a null parent fails here, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterCommonUserNotifyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block early by break means a view was not found; id still names it for the
    // message below.
    missingId: {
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

      id = R.id.tvCommonDialogSign;
      TextView tvCommonDialogSign = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogSign == null) {
        break missingId;
      }

      // The title is the last lookup, so it is reported only when the four views before it are all
      // present.
      id = R.id.tvCommonDialogTitle;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogCenterCommonUserNotifyBinding((ConstraintLayout) rootView,
          tvCommonDialogCancel, tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogSign,
          tvCommonDialogTitle);
    }
    // Example: cancel, confirm and content found, tvCommonDialogSign absent; id is
    // R.id.tvCommonDialogSign and the thrown message ends with its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
