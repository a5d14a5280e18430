/*
 * Holds nine child views of a LinearLayout-rooted layout as final fields, so screen code can use
 * them without calling findViewById again. Inflating loads the layout and passes the root to bind.
 * bind looks up each required id in turn and returns a new holder only if all nine exist, or
 * throws a NullPointerException that names the first missing one. Nothing here changes after
 * construction.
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

public final class ActivitySelectCityTechnicianBinding implements ViewBinding {
  /**
   * The inflated root, private so it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Despite the name, this view is a LinearLayout; bind's assignment to that type throws
   * ClassCastException if the layout puts another class under this id.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RecyclerView rvCityReycy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvLocationRights;

  @NonNull
  public final TextView tvPositionLocation;

  /**
   * Reached only from bind, so every argument has already been checked non-null.
   */
  private ActivitySelectCityTechnicianBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout frameLayout, @NonNull ImageView ivHtmlBack,
      @NonNull ImageView ivSearchClear, @NonNull RecyclerView rvCityReycy,
      @NonNull TextView tvAddress, @NonNull TextView tvBj, @NonNull TextView tvLocationRights,
      @NonNull TextView tvPositionLocation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.ivSearchClear = ivSearchClear;
    this.rvCityReycy = rvCityReycy;
    this.tvAddress = tvAddress;
    this.tvBj = tvBj;
    this.tvLocationRights = tvLocationRights;
    this.tvPositionLocation = tvPositionLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the new root rather than the parent; the parent
   * only supplies layout params until the optional addView below.
   */
  @NonNull
  public static ActivitySelectCityTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city_technician, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityTechnicianBinding bind(@NonNull View rootView) {
    // The last id tried; after a break it identifies the view that could not be found.
    int id;
    // A break from this labeled block skips construction and reaches the throw; falling through to
    // the return means all nine views were found.
    missingId: {
      id = R.id.etSearch;
      // etSearch is checked first, so a layout missing several views reports etSearch before the
      // others.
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

      id = R.id.rvCityReycy;
      RecyclerView rvCityReycy = ViewBindings.findChildViewById(rootView, id);
      if (rvCityReycy == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tvLocationRights;
      TextView tvLocationRights = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRights == null) {
        break missingId;
      }

      id = R.id.tvPositionLocation;
      TextView tvPositionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLocation == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type causes a ClassCastException.
      return new ActivitySelectCityTechnicianBinding((LinearLayout) rootView, etSearch, frameLayout,
          ivHtmlBack, ivSearchClear, rvCityReycy, tvAddress, tvBj, tvLocationRights,
          tvPositionLocation);
    }
    // getResourceName gives the full name, e.g. a missing tvBj produces a message ending in
    // ":id/tvBj".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
