/*
 * Binds a dialog_center_rejectorder view tree, rooted in a LinearLayout, to typed fields for a
 * ScrollEditText from this app's widget package and four TextViews. inflate builds the tree from
 * the layout resource, optionally adds it to a parent, and always finishes in bind. bind resolves
 * each child by id, throwing at the first missing one, and otherwise creates the immutable binding
 * whose getRoot returns the root.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.ScrollEditText;

public final class DialogCenterRejectorderBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, and returned as is by getRoot.
   */
  private final LinearLayout rootView;

  public final ScrollEditText editConten;

  public final TextView tvBottomContent;

  public final TextView tvCommonDialogCancel;

  public final TextView tvCommonDialogConfirm;

  public final TextView tvCommonDialogTitle;

  private DialogCenterRejectorderBinding(LinearLayout rootView, ScrollEditText editConten,
      TextView tvBottomContent, TextView tvCommonDialogCancel, TextView tvCommonDialogConfirm,
      TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.editConten = editConten;
    this.tvBottomContent = tvBottomContent;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root to the caller.
   */
  public static DialogCenterRejectorderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCenterRejectorderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that attaching is done, if requested, by the explicit addView;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_center_rejectorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCenterRejectorderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.editConten;
      // Assigning the lookup result to ScrollEditText casts it, so a plain EditText or other view
      // under this id throws ClassCastException instead of being reported as missing.
      ScrollEditText editConten = ViewBindings.findChildViewById(rootView, id);
      if (editConten == null) {
        break missingId;
      }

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

      id = R.id.tvCommonDialogTitle;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      // All five children are non-null here, so every public field of the returned binding is
      // usable without null checks.
      return new DialogCenterRejectorderBinding((LinearLayout) rootView, editConten, tvBottomContent,
          tvCommonDialogCancel, tvCommonDialogConfirm, tvCommonDialogTitle);
    }
    // For example, if editConten and tvBottomContent are found but tvCommonDialogCancel is not, id
    // is R.id.tvCommonDialogCancel and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
