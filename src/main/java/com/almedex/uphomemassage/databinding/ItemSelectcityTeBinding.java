/*
 * Binds the item_selectcity_te layout: a LinearLayout root containing an ImageView and a TextView.
 * inflate produces the tree and passes it to bind. bind finds ivSelect first and then
 * tvItemAllFiltrateContent, returning a binding with both or throwing for the first that is
 * missing.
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

public final class ItemSelectcityTeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvItemAllFiltrateContent;

  private ItemSelectcityTeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvItemAllFiltrateContent) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvItemAllFiltrateContent = tvItemAllFiltrateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectcityTeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectcityTeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selectcity_te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and it looks up the same children whether or not the root was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSelectcityTeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Reached only when ivSelect was found. id is overwritten here, so if this lookup fails the
      // message names tv_item_all_filtrate_content rather than ivSelect.
      id = R.id.tv_item_all_filtrate_content;
      TextView tvItemAllFiltrateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllFiltrateContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSelectcityTeBinding((LinearLayout) rootView, ivSelect,
          tvItemAllFiltrateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
