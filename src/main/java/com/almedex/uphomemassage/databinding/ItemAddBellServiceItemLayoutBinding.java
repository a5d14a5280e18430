/*
 * Binds an item layout for selecting an add-bell service: a LinearLayout root holding an image, a
 * nested LinearLayout and three text views. inflate builds the view tree and calls bind. bind
 * looks up the five children in a fixed order and builds the holder, or throws naming the first
 * missing id. The fields are public final and set once, so callers change the views themselves,
 * never the references.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class ItemAddBellServiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvter;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSelectAddBell;

  @NonNull
  public final TextView tvTimeAndPrice;

  /**
   * Private; bind is the only caller and checks every argument for null first.
   */
  private ItemAddBellServiceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvter, @NonNull LinearLayout ll1, @NonNull TextView tvProjectName,
      @NonNull TextView tvSelectAddBell, @NonNull TextView tvTimeAndPrice) {
    this.rootView = rootView;
    this.ivAvter = ivAvter;
    this.ll1 = ll1;
    this.tvProjectName = tvProjectName;
    this.tvSelectAddBell = tvSelectAddBell;
    this.tvTimeAndPrice = tvTimeAndPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBellServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBellServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so it is what gets returned. A true attachToParent
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_bell_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBellServiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a null breaks out of the block, id still holds the
    // failing one.
    missingId: {
      // First in order: if several children are absent, only ivAvter is named in the exception.
      id = R.id.ivAvter;
      ImageView ivAvter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvter == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvSelectAddBell;
      TextView tvSelectAddBell = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddBell == null) {
        break missingId;
      }

      id = R.id.tvTimeAndPrice;
      TextView tvTimeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This is reached only after
      // all five children are found.
      return new ItemAddBellServiceItemLayoutBinding((LinearLayout) rootView, ivAvter, ll1,
          tvProjectName, tvSelectAddBell, tvTimeAndPrice);
    }
    // Example: if tvSelectAddBell is missing, id equals R.id.tvSelectAddBell and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
