/*
 * Exposes the ImageView, two LinearLayout and two TextView children of a
 * dialog_center_select_trave_model view tree, with a LinearLayout root, as final typed fields.
 * inflate creates the tree from the layout resource and passes it to bind, which can also be used
 * on a view inflated elsewhere. bind finds each child by id, throws naming the first absent one,
 * and otherwise builds the binding through the private constructor. getRoot returns the root so
 * the caller can show it.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogCenterSelectTraveModelBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type comes from the cast in bind, which fails for a root
   * of any other type.
   */
  private final LinearLayout rootView;

  public final ImageView ivDialogCancel;

  public final LinearLayout llMetro;

  public final LinearLayout llTaxi;

  public final TextView tvCommonDialogContent;

  public final TextView tvCommonDialogTitle;

  private DialogCenterSelectTraveModelBinding(LinearLayout rootView, ImageView ivDialogCancel,
      LinearLayout llMetro, LinearLayout llTaxi, TextView tvCommonDialogContent,
      TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.ivDialogCancel = ivDialogCancel;
    this.llMetro = llMetro;
    this.llTaxi = llTaxi;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the longer overload with a null parent and attachToParent false.
   */
  public static DialogCenterSelectTraveModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCenterSelectTraveModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. If attachToParent is true, the root is
    // added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_center_select_trave_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCenterSelectTraveModelBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.ivDialogCancel;
      ImageView ivDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancel == null) {
        break missingId;
      }

      id = R.id.llMetro;
      // llMetro and llTaxi must be LinearLayouts; a different view type under either id throws
      // ClassCastException at this assignment rather than being reported as missing.
      LinearLayout llMetro = ViewBindings.findChildViewById(rootView, id);
      if (llMetro == null) {
        break missingId;
      }

      id = R.id.llTaxi;
      LinearLayout llTaxi = ViewBindings.findChildViewById(rootView, id);
      if (llTaxi == null) {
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

      // Only reached when every lookup found its view, so the binding never holds a null child.
      return new DialogCenterSelectTraveModelBinding((LinearLayout) rootView, ivDialogCancel,
          llMetro, llTaxi, tvCommonDialogContent, tvCommonDialogTitle);
    }
    // For example, if ivDialogCancel and llMetro are found but llTaxi is absent, id is R.id.llTaxi
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
