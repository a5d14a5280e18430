/*
 * Binds the five TextViews of the dialog_center_authentication_tips layout, four dialog texts and
 * a phone text, to final fields of one object. Inflation through either overload ends in bind.
 * bind checks tvCommonDialogCancel, tvCommonDialogConfirm, tvCommonDialogContent,
 * tvCommonDialogTitle and tvPhone in that order and throws naming the first one not found.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class DialogCenterAuthenticationTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances only come from bind, with all five TextViews present.
   */
  private DialogCenterAuthenticationTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommonDialogCancel, @NonNull TextView tvCommonDialogConfirm,
      @NonNull TextView tvCommonDialogContent, @NonNull TextView tvCommonDialogTitle,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the LinearLayout that bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterAuthenticationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is standalone and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterAuthenticationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; bind then searches below
    // that root for the five ids.
    View root = inflater.inflate(R.layout.dialog_center_authentication_tips, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterAuthenticationTipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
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

      id = R.id.tvCommonDialogTitle;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      // tvPhone is checked last, so it is reported only when all four dialog texts were found.
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even after
      // every view was found.
      return new DialogCenterAuthenticationTipsBinding((LinearLayout) rootView, tvCommonDialogCancel,
          tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogTitle, tvPhone);
    }
    // With tvCommonDialogTitle missing, id stays at R.id.tvCommonDialogTitle and the exception
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
