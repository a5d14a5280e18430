/*
 * Binds a small layout with a FrameLayout root around a single text view. inflate builds the view
 * and calls bind. bind finds the text view by id and returns the holder, or throws a
 * NullPointerException naming the id if it is missing.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class ItemAddBellTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the snake_case id tv_item_all_filtrate_content, turned into this camelCase field
   * name.
   */
  @NonNull
  public final TextView tvItemAllFiltrateContent;

  private ItemAddBellTimeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemAllFiltrateContent) {
    this.rootView = rootView;
    this.tvItemAllFiltrateContent = tvItemAllFiltrateContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBellTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to give the root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBellTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is returned. attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_bell_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBellTimeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the throw is an absent tv_item_all_filtrate_content.
    missingId: {
      id = R.id.tv_item_all_filtrate_content;
      TextView tvItemAllFiltrateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllFiltrateContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemAddBellTimeBinding((FrameLayout) rootView, tvItemAllFiltrateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
