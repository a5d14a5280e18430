/*
 * Wraps the view tree inflated from R.layout.dialog_center_shield_user and keeps direct references
 * to its five required TextViews, so callers read fields instead of searching the tree. Both
 * inflate overloads end in bind, and bind is the only path to the private constructor, which it
 * reaches only after every lookup has succeeded. An instance holds nothing but these final
 * references, so it stays tied to the one tree it was built from.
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

public final class DialogCenterShieldUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  private DialogCenterShieldUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBlacklist, @NonNull TextView tvCommonDialogCancel,
      @NonNull TextView tvCommonDialogConfirm, @NonNull TextView tvCommonDialogContent,
      @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.tvBlacklist = tvBlacklist;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view handed to bind; its static type is LinearLayout because bind casts the
    // root to that class.
    return rootView;
  }

  @NonNull
  public static DialogCenterShieldUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterShieldUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false so the inflater can build layout params
    // that fit the parent's type. Attaching is done separately below, so the inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_center_shield_user, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterShieldUserBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // The checks run in the order below, and once one view is missing the later ids are never
    // searched.
    missingId: {
      id = R.id.tvBlacklist;
      TextView tvBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklist == null) {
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

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new DialogCenterShieldUserBinding((LinearLayout) rootView, tvBlacklist,
          tvCommonDialogCancel, tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogTitle);
    }
    // getResourceName returns the package:type/entry form. For example, a missing
    // tvCommonDialogCancel yields "Missing required view with ID:
    // com.almedex.uphomemassage:id/tvCommonDialogCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
