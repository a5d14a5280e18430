/*
 * Binds dt_layout_date_picker_birthday, a LinearLayout root with two NumberPicker widgets from the
 * com.loper7 date-time picker library, one for month and one for year. inflate creates the view
 * tree and passes it to bind, which resolves month first, then year. bind throws if either is
 * missing, so both fields are set whenever an instance exists.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class DtLayoutDatePickerBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npDatetimeMonth;

  @NonNull
  public final NumberPicker npDatetimeYear;

  private DtLayoutDatePickerBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npDatetimeMonth, @NonNull NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.npDatetimeMonth = npDatetimeMonth;
    this.npDatetimeYear = npDatetimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtLayoutDatePickerBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtLayoutDatePickerBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards so the return value stays the layout
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dt_layout_date_picker_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtLayoutDatePickerBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.np_datetime_month;
      NumberPicker npDatetimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeMonth == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so if month was found but year is not, the exception
      // names np_datetime_year.
      id = R.id.np_datetime_year;
      NumberPicker npDatetimeYear = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeYear == null) {
        break missingId;
      }

      return new DtLayoutDatePickerBirthdayBinding((LinearLayout) rootView, npDatetimeMonth,
          npDatetimeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
