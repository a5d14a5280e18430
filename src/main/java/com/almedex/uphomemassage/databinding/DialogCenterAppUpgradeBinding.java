/*
 * Binds the dialog_center_app_upgrade layout's ProgressBar, four dialog TextViews and a
 * downloading AppCompatTextView to final fields of one object. Both inflate overloads end in bind,
 * and bind can also wrap a root inflated elsewhere. bind checks the six ids in field order and
 * keeps the current one in id. It throws naming the first id that finds no view, so a returned
 * instance never has a null field.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class DialogCenterAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final AppCompatTextView tvDownloading;

  /**
   * Private; its parameters follow the same order as the lookups in bind.
   */
  private DialogCenterAppUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCommonDialogCancel,
      @NonNull TextView tvCommonDialogConfirm, @NonNull TextView tvCommonDialogContent,
      @NonNull TextView tvCommonDialogTitle, @NonNull AppCompatTextView tvDownloading) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvDownloading = tvDownloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the root has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_center_app_upgrade, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterAppUpgradeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // progressBar is checked first, so a root missing every view reports progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // tv_downloading is the last lookup; the message names it only when the five earlier views
      // were all found.
      id = R.id.tv_downloading;
      AppCompatTextView tvDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloading == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new DialogCenterAppUpgradeBinding((LinearLayout) rootView, progressBar,
          tvCommonDialogCancel, tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogTitle,
          tvDownloading);
    }
    // Turns the numeric id into its package-qualified resource name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
