/*
 * Gives typed access to the five TextView children of a dialog_center_no_contact_user view tree
 * whose root is a LinearLayout. The inflate overloads create that tree from the layout resource
 * and delegate to bind. bind locates each child by id and either throws for the first one it
 * cannot find or builds the binding through the private constructor. The binding is read-only
 * after creation, and getRoot returns the root for display.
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

public final class DialogCenterNoContactUserBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is what getRoot returns; the cast in bind enforces that type on
   * any view passed in.
   */
  private final LinearLayout rootView;

  public final TextView tvAssociate;

  public final TextView tvCommonDialogCancel;

  public final TextView tvCommonDialogContent;

  public final TextView tvCommonDialogTitle;

  public final TextView tvCustomer;

  private DialogCenterNoContactUserBinding(LinearLayout rootView, TextView tvAssociate,
      TextView tvCommonDialogCancel, TextView tvCommonDialogContent, TextView tvCommonDialogTitle,
      TextView tvCustomer) {
    this.rootView = rootView;
    this.tvAssociate = tvAssociate;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvCustomer = tvCustomer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the returned root is detached.
   */
  public static DialogCenterNoContactUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCenterNoContactUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true,
    // parent.addView below does it, and a null parent then fails there.
    View root = inflater.inflate(R.layout.dialog_center_no_contact_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCenterNoContactUserBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.tvAssociate;
      TextView tvAssociate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociate == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogCancel;
      TextView tvCommonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogCancel == null) {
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

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      // Casting to LinearLayout happens only after all five children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new DialogCenterNoContactUserBinding((LinearLayout) rootView, tvAssociate,
          tvCommonDialogCancel, tvCommonDialogContent, tvCommonDialogTitle, tvCustomer);
    }
    // id keeps the last id tried, so the message names exactly the child that broke the chain. If
    // tvCommonDialogContent is absent, the earlier two lookups succeeded and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
