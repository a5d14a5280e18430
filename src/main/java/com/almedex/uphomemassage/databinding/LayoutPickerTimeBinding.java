/*
 * Gives typed access to the views of the layout_picker_time layout: a LinearLayout root, a
 * ConstraintLayout content area, two WheelView pickers and three TextViews. Callers either inflate
 * the layout with one of the inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each required child by id and builds the immutable binding
 * only when all six are found. A missing child stops binding with a NullPointerException that
 * names the resource, so the layout file and this class must keep the same ids.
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
import com.almedex.uphomemassage.widget.wheel.WheelView;

public final class LayoutPickerTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llPickerTimeContent;

  @NonNull
  public final WheelView pickerMonth;

  @NonNull
  public final WheelView pickerYear;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvNumberPickerAgeInfo;

  private LayoutPickerTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llPickerTimeContent, @NonNull WheelView pickerMonth,
      @NonNull WheelView pickerYear, @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnOk,
      @NonNull TextView tvNumberPickerAgeInfo) {
    this.rootView = rootView;
    this.llPickerTimeContent = llPickerTimeContent;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnOk = tvBtnOk;
    this.tvNumberPickerAgeInfo = tvNumberPickerAgeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to build LayoutParams from,
    // so callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so root is the layout's own root
    // and not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_picker_time, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerTimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // child that was not found.
    int id;
    // Each lookup breaks out of this block on the first null, so reaching the return means all six
    // children exist.
    missingId: {
      id = R.id.ll_picker_time_content;
      // findChildViewById searches the views below rootView for this id.
      ConstraintLayout llPickerTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (llPickerTimeContent == null) {
        break missingId;
      }

      id = R.id.picker_month;
      WheelView pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      WheelView pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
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

      id = R.id.tv_number_picker_age_info;
      TextView tvNumberPickerAgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPickerAgeInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutPickerTimeBinding((LinearLayout) rootView, llPickerTimeContent, pickerMonth,
          pickerYear, tvBtnCancel, tvBtnOk, tvNumberPickerAgeInfo);
    }
    // Turns the numeric id into its resource name, so a layout without picker_year produces a
    // message ending in id/picker_year instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
