/*
 * Binds the five text views of the dialog_center_common layout to public fields on an object whose
 * root is a LinearLayout. inflate builds the layout from the inflater and hands the root to bind;
 * bind can also be called on a root inflated elsewhere. bind looks the views up one by one and
 * only builds the binding when all five exist, otherwise it throws naming the first absent one, so
 * a caller never gets a partly filled instance.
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

public final class DialogCenterCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  /**
   * Only bind calls this, after every view was found, which is why each field can be marked
   * non-null.
   */
  private DialogCenterCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomContent, @NonNull TextView tvCommonDialogCancel,
      @NonNull TextView tvCommonDialogConfirm, @NonNull TextView tvCommonDialogContent,
      @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.tvBottomContent = tvBottomContent;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent to resolve against, so they
    // take effect only once the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from returning the parent; attaching is done separately
    // below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_center_common, parent, false);
    // When true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterCommonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block by break, so control reaches the throw below with id
    // set to the view that was not found.
    missingId: {
      id = R.id.tvBottomContent;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogCenterCommonBinding((LinearLayout) rootView, tvBottomContent,
          tvCommonDialogCancel, tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogTitle);
    }
    // Example: tvBottomContent and tvCommonDialogCancel found, tvCommonDialogConfirm missing; id
    // is R.id.tvCommonDialogConfirm and the exception text names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
