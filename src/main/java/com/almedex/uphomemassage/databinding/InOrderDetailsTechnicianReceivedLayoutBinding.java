/*
 * Binds the views of the in_order_details_technician_received_layout resource: a LinearLayout root
 * and one TextView found by id. inflate builds the tree and passes it to bind, which casts the
 * root and fails with a NullPointerException naming tvInReminderOrder if that child is absent.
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

public final class InOrderDetailsTechnicianReceivedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInReminderOrder;

  @NonNull
  public final TextView tvInReminderOrder;

  private InOrderDetailsTechnicianReceivedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInReminderOrder, @NonNull TextView tvInReminderOrder) {
    this.rootView = rootView;
    this.llInReminderOrder = llInReminderOrder;
    this.tvInReminderOrder = tvInReminderOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no parent LayoutParams and stays detached.
   */
  @NonNull
  public static InOrderDetailsTechnicianReceivedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams unless attachToParent is true, in which case parent must be
   * non-null for addView.
   */
  @NonNull
  public static InOrderDetailsTechnicianReceivedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_order_details_technician_received_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InOrderDetailsTechnicianReceivedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used by cast, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup.
      LinearLayout llInReminderOrder = (LinearLayout) rootView;

      id = R.id.tvInReminderOrder;
      // A null result here is the only way to reach the error path.
      TextView tvInReminderOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvInReminderOrder == null) {
        break missingId;
      }

      return new InOrderDetailsTechnicianReceivedLayoutBinding((LinearLayout) rootView,
          llInReminderOrder, tvInReminderOrder);
    }
    // id is always R.id.tvInReminderOrder when this line runs, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
