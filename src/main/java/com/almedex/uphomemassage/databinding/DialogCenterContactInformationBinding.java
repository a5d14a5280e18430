/*
 * Maps the cancel icon, two LinearLayout rows and the content and title text views of the
 * dialog_center_contact_information layout onto public fields of an object rooted at a
 * LinearLayout. inflate turns the layout resource into views and calls bind with the root. bind
 * fetches the five views one after another and either returns a binding holding all of them or
 * throws with the name of the first one that is missing.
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

public final class DialogCenterContactInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCancel;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  /**
   * Only bind calls this, after every lookup returned a view, so the fields are never null.
   */
  private DialogCenterContactInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogCancel, @NonNull LinearLayout llOnline,
      @NonNull LinearLayout llTelephone, @NonNull TextView tvCommonDialogContent,
      @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.ivDialogCancel = ivDialogCancel;
    this.llOnline = llOnline;
    this.llTelephone = llTelephone;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent to resolve against until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of the parent; the parent, if
    // any, only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_center_contact_information, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterContactInformationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the view just looked up, so the throw below names
    // exactly that view.
    missingId: {
      id = R.id.ivDialogCancel;
      ImageView ivDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancel == null) {
        break missingId;
      }

      id = R.id.llOnline;
      // llOnline and llTelephone are looked up as LinearLayout; a view of another class under
      // those ids throws ClassCastException at this assignment.
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.llTelephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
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
      return new DialogCenterContactInformationBinding((LinearLayout) rootView, ivDialogCancel,
          llOnline, llTelephone, tvCommonDialogContent, tvCommonDialogTitle);
    }
    // Example: ivDialogCancel found, llOnline missing; id is R.id.llOnline and the message ends
    // with its full package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
