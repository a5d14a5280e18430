/*
 * Holds typed references to the LinearLayout root of item_user_service_location_layout and its
 * required child views. An instance is built by inflate, which inflates the layout and passes the
 * result to bind, or by bind on an existing tree. bind resolves each id and throws, naming the
 * first absent one, so an instance never holds a null view.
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

public final class ItemUserServiceLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llIsDefaultLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the references without checks, since only bind calls it, after all lookups succeed. The
   * four TextView parameters share a type, so their order must match the call in bind.
   */
  private ItemUserServiceLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llIsDefaultLocation,
      @NonNull TextView tvAddress, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llIsDefaultLocation = llIsDefaultLocation;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserServiceLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserServiceLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get LayoutParams but never attaches there, so root is the
    // layout's own LinearLayout. Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_user_service_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserServiceLocationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // llIsDefaultLocation is a LinearLayout like the root but a separate view. bind finds it by
      // id among the root's children, never by type.
      id = R.id.llIsDefaultLocation;
      LinearLayout llIsDefaultLocation = ViewBindings.findChildViewById(rootView, id);
      if (llIsDefaultLocation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. A tree with the right children
      // under another root type fails here with ClassCastException.
      return new ItemUserServiceLocationLayoutBinding((LinearLayout) rootView, ivCheck,
          llIsDefaultLocation, tvAddress, tvDelete, tvEdit, tvName);
    }
    // Example: if only tvEdit is missing, id still holds R.id.tvEdit when the block exits, and the
    // message ends in id/tvEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
