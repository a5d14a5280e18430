/*
 * Wraps the dialog_reason_rejection layout, a FrameLayout root with one TextView,
 * tvSignInDialogRule, in typed fields. Both inflate overloads end in bind, which finds that child
 * by id, so an instance exists only when the view was found.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogReasonRejectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSignInDialogRule;

  private DialogReasonRejectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSignInDialogRule) {
    this.rootView = rootView;
    this.tvSignInDialogRule = tvSignInDialogRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only for layout params. Attaching is done by hand so the
    // returned view is the layout root, not parent. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_reason_rejection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonRejectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sign_in_dialog_rule;
      TextView tvSignInDialogRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDialogRule == null) {
        break missingId;
      }

      return new DialogReasonRejectionBinding((FrameLayout) rootView, tvSignInDialogRule);
    }
    // Reached only through the break, so id still holds tv_sign_in_dialog_rule, whose resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
