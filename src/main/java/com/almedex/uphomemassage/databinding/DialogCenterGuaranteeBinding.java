/*
 * Wraps the dialog_center_guarantee layout, whose root is a LinearLayout, with one required child,
 * the tvCommonDialogCancel text view. The inflate overloads inflate the layout and pass the root
 * to bind, which either builds the object or throws if that view is absent.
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

public final class DialogCenterGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonDialogCancel;

  private DialogCenterGuaranteeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommonDialogCancel) {
    this.rootView = rootView;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call and addView does the attaching, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_center_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterGuaranteeBinding bind(@NonNull View rootView) {
    // The child view is required; if missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.tvCommonDialogCancel;
      TextView tvCommonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogCancel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException.
      return new DialogCenterGuaranteeBinding((LinearLayout) rootView, tvCommonDialogCancel);
    }
    // With a single lookup, id here is always R.id.tvCommonDialogCancel, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
