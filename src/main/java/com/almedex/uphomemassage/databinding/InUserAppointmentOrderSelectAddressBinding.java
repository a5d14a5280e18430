/*
 * Binds an address-selection row of an appointment order: a LinearLayout root with two
 * LinearLayout children and two text views. Both inflate overloads end in bind, which resolves the
 * children by id and fails fast with a NullPointerException naming the first absent one. The root
 * is exposed twice, as getRoot() and as llRootAddress.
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

public final class InUserAppointmentOrderSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddressFalse;

  @NonNull
  public final LinearLayout llAddressTrue;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for it.
   */
  @NonNull
  public final LinearLayout llRootAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private InUserAppointmentOrderSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddressFalse, @NonNull LinearLayout llAddressTrue,
      @NonNull LinearLayout llRootAddress, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAddressFalse = llAddressFalse;
    this.llAddressTrue = llAddressTrue;
    this.llRootAddress = llRootAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InUserAppointmentOrderSelectAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InUserAppointmentOrderSelectAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root is returned. A true attachToParent requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.in_user_appointment_order_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InUserAppointmentOrderSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the last id looked up. A break therefore leaves it pointing at the missing
    // view for the message below.
    missingId: {
      id = R.id.llAddressFalse;
      LinearLayout llAddressFalse = ViewBindings.findChildViewById(rootView, id);
      if (llAddressFalse == null) {
        break missingId;
      }

      id = R.id.llAddressTrue;
      LinearLayout llAddressTrue = ViewBindings.findChildViewById(rootView, id);
      if (llAddressTrue == null) {
        break missingId;
      }

      // The cast comes after both LinearLayout lookups. So a missing llAddressFalse or
      // llAddressTrue is reported as a NullPointerException before a non-LinearLayout root can
      // cause a ClassCastException.
      LinearLayout llRootAddress = (LinearLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new InUserAppointmentOrderSelectAddressBinding((LinearLayout) rootView,
          llAddressFalse, llAddressTrue, llRootAddress, tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
