/*
 * Binds the dialog_bottom_telphone layout's ConstraintLayout and two AppCompatTextViews to final
 * fields of one object. The one-argument inflate passes a null parent to the three-argument one,
 * which inflates, optionally attaches and hands the root to bind. bind looks up cl_select_2,
 * tv_cancel and tv_select_2 in that order and throws on the first one absent.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class DialogBottomTelphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect2;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSelect2;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private DialogBottomTelphoneBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelect2, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSelect2) {
    this.rootView = rootView;
    this.clSelect2 = clSelect2;
    this.tvCancel = tvCancel;
    this.tvSelect2 = tvSelect2;
  }

  /**
   * Returns the LinearLayout type instead of View, so no cast is needed to use root-specific
   * methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTelphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTelphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root; attachment, when
    // asked for, happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_telphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTelphoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_select_2;
      ConstraintLayout clSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (clSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_2;
      AppCompatTextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      return new DialogBottomTelphoneBinding((LinearLayout) rootView, clSelect2, tvCancel,
          tvSelect2);
    }
    // If only tv_select_2 is missing, both earlier checks pass and the message names the resource
    // for id/tv_select_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
