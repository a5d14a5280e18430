/*
 * Wraps the item_reviews_filtrate layout, whose FrameLayout root contains the single text view
 * tvItemAllFiltrateContent. inflate creates the view tree and hands it to bind, which resolves the
 * text view or throws with the missing resource name.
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

public final class ItemReviewsFiltrateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemAllFiltrateContent;

  private ItemReviewsFiltrateBinding(@NonNull FrameLayout rootView,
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
  public static ItemReviewsFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root without layout parameters taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reviews_filtrate, parent, false);
    // attachToParent may be true only with a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsFiltrateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_all_filtrate_content;
      TextView tvItemAllFiltrateContent = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips the constructor and reaches the throw with id
      // still holding R.id.tv_item_all_filtrate_content, so getResourceName gives the readable
      // package:type/entry name for the message.
      if (tvItemAllFiltrateContent == null) {
        break missingId;
      }

      return new ItemReviewsFiltrateBinding((FrameLayout) rootView, tvItemAllFiltrateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
