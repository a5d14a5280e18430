/*
 * Holds typed references to the technician set-out section of an order details screen: a
 * LinearLayout root holding a map view and four text views. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each child by id and either builds the holder or
 * throws, naming the first id it could not find. Callers keep the returned object and read its
 * public final fields, which are all set once in the constructor.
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
import com.amap.api.maps2d.MapView;

public final class InOrderDetailsTechnicianSetoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root itself, not by a child lookup.
   */
  @NonNull
  public final LinearLayout llInTechSetoutOrder;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDepartureAddress;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvInReminderOrder;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private InOrderDetailsTechnicianSetoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInTechSetoutOrder, @NonNull MapView mapView,
      @NonNull TextView tvDepartureAddress, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvEstimatedTime, @NonNull TextView tvInReminderOrder) {
    this.rootView = rootView;
    this.llInTechSetoutOrder = llInTechSetoutOrder;
    this.mapView = mapView;
    this.tvDepartureAddress = tvDepartureAddress;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvInReminderOrder = tvInReminderOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InOrderDetailsTechnicianSetoutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InOrderDetailsTechnicianSetoutLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params for the parent's type without
    // attaching. Attaching is left to the next step, so the value inflated is the layout root, not
    // the parent. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.in_order_details_technician_setout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InOrderDetailsTechnicianSetoutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view. Lookups run
    // in this fixed order, so only the first absent view is reported.
    missingId: {
      // Throws ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout llInTechSetoutOrder = (LinearLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvDepartureAddress;
      TextView tvDepartureAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureAddress == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvInReminderOrder;
      TextView tvInReminderOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvInReminderOrder == null) {
        break missingId;
      }

      return new InOrderDetailsTechnicianSetoutLayoutBinding((LinearLayout) rootView,
          llInTechSetoutOrder, mapView, tvDepartureAddress, tvDepartureTime, tvEstimatedTime,
          tvInReminderOrder);
    }
    // Example: if tvDepartureTime is absent, id still equals R.id.tvDepartureTime, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
