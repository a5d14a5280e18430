/*
 * Gives typed access to the views of R.layout.dialog_customer_impression_layout: two ImageViews, a
 * ProgressBar, and three TextViews. The inflate overloads create the tree and pass its root to
 * bind. bind resolves each id in turn and builds the binding only when all six have been found,
 * otherwise it throws with the name of the first missing id. The object keeps just the root and
 * these six references.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogCustomerImpressionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivpbAdd;

  @NonNull
  public final ImageView ivpbJian;

  /**
   * Declared as ProgressBar, so the view with id pb in the layout must be a ProgressBar or a
   * subclass; the typed lookup in bind relies on that.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvpbNum;

  private DialogCustomerImpressionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivpbAdd, @NonNull ImageView ivpbJian, @NonNull ProgressBar pb,
      @NonNull TextView tvCommonDialogCancel, @NonNull TextView tvCommonDialogConfirm,
      @NonNull TextView tvpbNum) {
    this.rootView = rootView;
    this.ivpbAdd = ivpbAdd;
    this.ivpbJian = ivpbJian;
    this.pb = pb;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvpbNum = tvpbNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerImpressionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller has to attach or show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerImpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without adding the view, so the returned root is the inflated one.
    View root = inflater.inflate(R.layout.dialog_customer_impression_layout, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerImpressionLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Six lookups run in declaration order. A break carries the current id out to the throw, so a
    // missing tvpbNum reports tvpbNum even when the earlier five were found.
    missingId: {
      id = R.id.ivpbAdd;
      ImageView ivpbAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivpbAdd == null) {
        break missingId;
      }

      id = R.id.ivpbJian;
      ImageView ivpbJian = ViewBindings.findChildViewById(rootView, id);
      if (ivpbJian == null) {
        break missingId;
      }

      id = R.id.pb;
      // The found view is assigned straight to a ProgressBar variable. If the view with this id is
      // some other type, this line fails with ClassCastException, not the missing-view message.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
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

      id = R.id.tvpbNum;
      TextView tvpbNum = ViewBindings.findChildViewById(rootView, id);
      if (tvpbNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCustomerImpressionLayoutBinding((LinearLayout) rootView, ivpbAdd, ivpbJian,
          pb, tvCommonDialogCancel, tvCommonDialogConfirm, tvpbNum);
    }
    // Turns the id into its package:id/name form, for example com.almedex.uphomemassage:id/pb, and
    // appends it to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
