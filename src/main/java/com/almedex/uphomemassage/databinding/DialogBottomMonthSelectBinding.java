/*
 * Binds the dialog_bottom_month_select layout: a LinearLayout root with a ConstraintLayout, a
 * DateTimePicker from the com.loper7 date_time_picker library, and OK and cancel TextViews. Both
 * inflate overloads pass the inflated root to bind. bind resolves the four children in order and
 * returns a binding only when every lookup finds its view.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogBottomMonthSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final DateTimePicker datePicker;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnOk;

  private DialogBottomMonthSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelect, @NonNull DateTimePicker datePicker,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnOk) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.datePicker = datePicker;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnOk = tvBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attachToRoot is false; attaching is done separately so
    // bind gets the root.
    View root = inflater.inflate(R.layout.dialog_bottom_month_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMonthSelectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The checks run in field order. With date_picker missing, clSelect is found, then id is
      // R.id.date_picker at the break and that name is thrown.
      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DateTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_ok;
      TextView tvBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOk == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBottomMonthSelectBinding((LinearLayout) rootView, clSelect, datePicker,
          tvBtnCancel, tvBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
