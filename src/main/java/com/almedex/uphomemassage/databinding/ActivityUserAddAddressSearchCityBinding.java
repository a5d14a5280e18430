/*
 * Gives typed access to the city-search layout: a LinearLayout root with a search field, its clear
 * and back images, two RecyclerViews and a TextView. Either inflate overload inflates
 * R.layout.activity_user_add_address_search_city and passes the root to bind. bind checks each of
 * the seven children by id in turn and builds the object only when all are present. A missing
 * child instead ends in an exception that names its id.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityUserAddAddressSearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Despite its name, this field is a LinearLayout child, separate from rootView.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RecyclerView rvNotOpenCityReycy;

  @NonNull
  public final RecyclerView rvOpenCityReycy;

  @NonNull
  public final TextView tvStayTuned;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ActivityUserAddAddressSearchCityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout frameLayout, @NonNull ImageView ivHtmlBack,
      @NonNull ImageView ivSearchClear, @NonNull RecyclerView rvNotOpenCityReycy,
      @NonNull RecyclerView rvOpenCityReycy, @NonNull TextView tvStayTuned) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.ivSearchClear = ivSearchClear;
    this.rvNotOpenCityReycy = rvNotOpenCityReycy;
    this.rvOpenCityReycy = rvOpenCityReycy;
    this.tvStayTuned = tvStayTuned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddAddressSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddAddressSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only shapes the root's layout params, and
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_user_add_address_search_city, parent, false);
    // parent is dereferenced here, so it must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides which id is reported when several views are absent: the earliest
   * one in this sequence wins.
   */
  @NonNull
  public static ActivityUserAddAddressSearchCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.ivSearchClear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.rvNotOpenCityReycy;
      RecyclerView rvNotOpenCityReycy = ViewBindings.findChildViewById(rootView, id);
      if (rvNotOpenCityReycy == null) {
        break missingId;
      }

      // Example: with rvNotOpenCityReycy present and rvOpenCityReycy absent, id holds
      // R.id.rvOpenCityReycy at the break, and tvStayTuned is never looked up.
      id = R.id.rvOpenCityReycy;
      RecyclerView rvOpenCityReycy = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenCityReycy == null) {
        break missingId;
      }

      id = R.id.tvStayTuned;
      TextView tvStayTuned = ViewBindings.findChildViewById(rootView, id);
      if (tvStayTuned == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUserAddAddressSearchCityBinding((LinearLayout) rootView, etSearch,
          frameLayout, ivHtmlBack, ivSearchClear, rvNotOpenCityReycy, rvOpenCityReycy,
          tvStayTuned);
    }
    // The message carries the resolved resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
