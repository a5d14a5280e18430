/*
 * Binds the item_service_dialog layout, which has a FrameLayout root and one TextView,
 * tvLabelName. Callers either call inflate, which creates the view and then binds it, or call bind
 * on a view already inflated; both paths end with the same lookup.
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

public final class ItemServiceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabelName;

  /**
   * Takes views that bind has already resolved and does no checks of its own.
   */
  private ItemServiceDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent generate layout parameters for the root.
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new ItemServiceDialogBinding((FrameLayout) rootView, tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one view is required, so this message can only name tv_label_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
