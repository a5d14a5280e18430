/*
 * Binds the dialog_agreement layout: a LinearLayout root with title, content, confirm and cancel
 * TextViews. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * the four children up in order and either returns a binding with all of them or throws naming the
 * first id it could not find.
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
import com.almedex.uphomemassage.R.id;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAgreementCancel;

  @NonNull
  public final TextView tvDialogAgreementConfirm;

  @NonNull
  public final TextView tvDialogAgreementContent;

  @NonNull
  public final TextView tvDialogAgreementTitle;

  private DialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogAgreementCancel, @NonNull TextView tvDialogAgreementConfirm,
      @NonNull TextView tvDialogAgreementContent, @NonNull TextView tvDialogAgreementTitle) {
    this.rootView = rootView;
    this.tvDialogAgreementCancel = tvDialogAgreementCancel;
    this.tvDialogAgreementConfirm = tvDialogAgreementConfirm;
    this.tvDialogAgreementContent = tvDialogAgreementContent;
    this.tvDialogAgreementTitle = tvDialogAgreementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root; with true it would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run cancel, confirm, content, title. If content and title are both absent, id is
      // R.id.tv_dialog_agreement_content at the break, so only content is reported.
      id = R.id.tv_dialog_agreement_cancel;
      TextView tvDialogAgreementCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreementCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreement_confirm;
      TextView tvDialogAgreementConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreementConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreement_content;
      TextView tvDialogAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreement_title;
      TextView tvDialogAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreementTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new DialogAgreementBinding((LinearLayout) rootView, tvDialogAgreementCancel,
          tvDialogAgreementConfirm, tvDialogAgreementContent, tvDialogAgreementTitle);
    }
    // id always holds the id of the lookup that failed, because each assignment comes just before
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
