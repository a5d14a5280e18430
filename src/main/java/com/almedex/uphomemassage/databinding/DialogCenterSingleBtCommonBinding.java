/*
 * Binds R.layout.dialog_center_single_bt_common to three TextView fields: confirm, content and
 * title. The layout has no cancel view. Inflation always hands the new root to bind, which checks
 * each id and builds the binding only when all three are present.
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

public final class DialogCenterSingleBtCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  private DialogCenterSingleBtCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommonDialogConfirm, @NonNull TextView tvCommonDialogContent,
      @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast to LinearLayout in bind, so a layout whose root element is another
    // type never produces an instance.
    return rootView;
  }

  @NonNull
  public static DialogCenterSingleBtCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterSingleBtCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. This keeps the returned root the
    // layout's own view, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_center_single_bt_common, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterSingleBtCommonBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The block falls through to the throw only by break. By then id still holds the value of the
    // failed lookup, because every assignment comes before its search.
    missingId: {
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

      // All three lookups have passed here. The root cast requires a LinearLayout root element.
      return new DialogCenterSingleBtCommonBinding((LinearLayout) rootView, tvCommonDialogConfirm,
          tvCommonDialogContent, tvCommonDialogTitle);
    }
    // If tvCommonDialogTitle is the first view not found, the message ends with
    // com.almedex.uphomemassage:id/tvCommonDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
