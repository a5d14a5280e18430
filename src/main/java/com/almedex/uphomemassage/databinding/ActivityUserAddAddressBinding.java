/*
 * Wraps the address-entry layout so callers reach its root and eleven child views, including a
 * MapView and a RecyclerView, through typed final fields instead of repeated id lookups. Both
 * inflate methods inflate R.layout.activity_user_add_address and pass the root to bind. bind finds
 * each child by id, stops at the first absent one, and hands the full set to the private
 * constructor. The root must be a FrameLayout because bind casts it to one. The final fields never
 * change after construction.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.amap.api.maps2d.MapView;

public final class ActivityUserAddAddressBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llSearhAdress;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout reSerachaddree;

  @NonNull
  public final RecyclerView rvReycy;

  @NonNull
  public final TextView tvCancelEd;

  @NonNull
  public final TextView tvPositionLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and bind has already null-checked every argument, so each
   * NonNull field holds.
   */
  private ActivityUserAddAddressBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivHtmlBack,
      @NonNull ImageView ivSearchClear, @NonNull LinearLayout llSearhAdress,
      @NonNull MapView mapView, @NonNull RelativeLayout reSerachaddree,
      @NonNull RecyclerView rvReycy, @NonNull TextView tvCancelEd,
      @NonNull TextView tvPositionLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.ivSearchClear = ivSearchClear;
    this.llSearhAdress = llSearhAdress;
    this.mapView = mapView;
    this.reSerachaddree = reSerachaddree;
    this.rvReycy = rvReycy;
    this.tvCancelEd = tvCancelEd;
    this.tvPositionLocation = tvPositionLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left for the caller to
   * attach.
   */
  @NonNull
  public static ActivityUserAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it size the root's
    // layout params for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_add_address, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view, so a call reports at most one
   * missing id.
   */
  @NonNull
  public static ActivityUserAddAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      // Example: if etSearch, frameLayout and ivHtmlBack are found but ivSearchClear is not, id
      // still holds R.id.ivSearchClear at the break, and the exception names that view.
      id = R.id.ivSearchClear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.llSearhAdress;
      LinearLayout llSearhAdress = ViewBindings.findChildViewById(rootView, id);
      if (llSearhAdress == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.reSerachaddree;
      RelativeLayout reSerachaddree = ViewBindings.findChildViewById(rootView, id);
      if (reSerachaddree == null) {
        break missingId;
      }

      id = R.id.rvReycy;
      RecyclerView rvReycy = ViewBindings.findChildViewById(rootView, id);
      if (rvReycy == null) {
        break missingId;
      }

      id = R.id.tvCancelEd;
      TextView tvCancelEd = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelEd == null) {
        break missingId;
      }

      id = R.id.tvPositionLocation;
      TextView tvPositionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a FrameLayout.
      return new ActivityUserAddAddressBinding((FrameLayout) rootView, etSearch, frameLayout,
          ivHtmlBack, ivSearchClear, llSearhAdress, mapView, reSerachaddree, rvReycy,
          tvCancelEd, tvPositionLocation, tvTitle);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
