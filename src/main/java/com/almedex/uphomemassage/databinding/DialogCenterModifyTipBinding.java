/*
 * Binds a dialog_center_modify_tip view tree to six typed child references plus its
 * ConstraintLayout root. inflate produces the view from the layout resource, optionally adds it to
 * a parent, and passes it to bind. bind resolves each child by id, stops at the first absent one,
 * and otherwise builds the immutable binding through the private constructor. Callers then use the
 * public fields for the children and getRoot for the whole tree.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogCenterModifyTipBinding implements ViewBinding {
  /**
   * bind fills this with the view it was given, cast to ConstraintLayout, and getRoot hands it
   * back unchanged.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivImg;

  public final NestedScrollView svLy;

  public final AppCompatTextView tvCommonDialogConfirm;

  public final AppCompatTextView tvCommonDialogContent;

  public final AppCompatTextView tvCommonDialogTitle;

  public final AppCompatTextView tvExample;

  private DialogCenterModifyTipBinding(ConstraintLayout rootView, AppCompatImageView ivImg,
      NestedScrollView svLy, AppCompatTextView tvCommonDialogConfirm,
      AppCompatTextView tvCommonDialogContent, AppCompatTextView tvCommonDialogTitle,
      AppCompatTextView tvExample) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.svLy = svLy;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvExample = tvExample;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  public static DialogCenterModifyTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCenterModifyTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params for
    // the root without adding it. Adding is left to the explicit addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_modify_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCenterModifyTipBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.sv_ly;
      NestedScrollView svLy = ViewBindings.findChildViewById(rootView, id);
      if (svLy == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case; each lookup uses the exact R.id field, so
      // renaming an id in the XML means changing it here too.
      id = R.id.tvCommonDialogConfirm;
      AppCompatTextView tvCommonDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogContent;
      AppCompatTextView tvCommonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogContent == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogTitle;
      AppCompatTextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_example;
      AppCompatTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so no field of the new binding
      // is ever null.
      return new DialogCenterModifyTipBinding((ConstraintLayout) rootView, ivImg, svLy,
          tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogTitle, tvExample);
    }
    // For example, if every child but tv_example is found, id is R.id.tv_example and the message
    // names that id as package:id/tv_example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
