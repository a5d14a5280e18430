/*
 * Gives typed access to the item_reviews_tag layout: a FrameLayout root and its tvLabelName text
 * view. The one-argument inflate delegates to the three-argument form, which inflates, optionally
 * attaches, then calls bind to resolve the view.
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

public final class ItemReviewsTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabelName;

  private ItemReviewsTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view. When attachToParent is true the view is
    // added below, so it is never added twice.
    View root = inflater.inflate(R.layout.item_reviews_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label_name;
      // findChildViewById searches beneath rootView, and a null result means the layout lacks
      // tv_label_name.
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new ItemReviewsTagBinding((FrameLayout) rootView, tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the full resource name of the ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
