/*
 * Gives code typed, final references to the root LinearLayout of the dialog_center_license layout
 * and its eight children: an ImageView, an inner LinearLayout and six TextViews. Both inflate
 * overloads end in the three-argument form, which inflates the layout and passes the root to bind.
 * bind resolves the children by id in a fixed order. Only if none is missing does it build the
 * object through the private constructor; otherwise it throws with the first missing id.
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

public final class DialogCenterLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llTechnician;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final TextView tvIDAuthentication;

  @NonNull
  public final TextView tvIdNumber;

  /**
   * Kept private so instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogCenterLicenseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLicense,
      @NonNull LinearLayout llTechnician, @NonNull TextView tvAuthentication,
      @NonNull TextView tvCommonDialogConfirm, @NonNull TextView tvCommonDialogContent,
      @NonNull TextView tvCommonDialogTitle, @NonNull TextView tvIDAuthentication,
      @NonNull TextView tvIdNumber) {
    this.rootView = rootView;
    this.ivLicense = ivLicense;
    this.llTechnician = llTechnician;
    this.tvAuthentication = tvAuthentication;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvIDAuthentication = tvIDAuthentication;
    this.tvIdNumber = tvIdNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. addView below does it only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_center_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterLicenseBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivLicense;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.llTechnician;
      // The nested LinearLayout is found like any other child; lookups search the views below
      // rootView and do not match rootView itself.
      LinearLayout llTechnician = ViewBindings.findChildViewById(rootView, id);
      if (llTechnician == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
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

      id = R.id.tvIDAuthentication;
      // The order is fixed by these steps: if both tvIDAuthentication and tvIdNumber are absent,
      // the break occurs here and the error names tvIDAuthentication.
      TextView tvIDAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvIDAuthentication == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; another type throws ClassCastException instead of
      // the missing-view message.
      return new DialogCenterLicenseBinding((LinearLayout) rootView, ivLicense, llTechnician,
          tvAuthentication, tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogTitle,
          tvIDAuthentication, tvIdNumber);
    }
    // id holds the last id assigned before the break, and its full resource name is appended to
    // the message. For example, it is R.id.ivLicense when even the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
