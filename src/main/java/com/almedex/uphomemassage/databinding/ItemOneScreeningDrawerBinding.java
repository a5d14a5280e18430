/*
 * Binds the item_one_screening_drawer layout, a LinearLayout that holds a RecyclerView for the
 * content and a title text view. inflate produces the root and passes it to bind, which looks up
 * both children by id. If either is absent, bind throws and names the first one missing.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ItemOneScreeningDrawerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlItemDrawerContent;

  @NonNull
  public final TextView tvItemDrawerTitle;

  private ItemOneScreeningDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlItemDrawerContent, @NonNull TextView tvItemDrawerTitle) {
    this.rootView = rootView;
    this.rlItemDrawerContent = rlItemDrawerContent;
    this.tvItemDrawerTitle = tvItemDrawerTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneScreeningDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneScreeningDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the addView below is the only place the view joins parent, which
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_one_screening_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneScreeningDrawerBinding bind(@NonNull View rootView) {
    int id;
    // The label lets either failed lookup jump straight to the error path with id already set; if
    // rl_item_drawer_content is absent, the title is never searched.
    missingId: {
      id = R.id.rl_item_drawer_content;
      RecyclerView rlItemDrawerContent = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDrawerContent == null) {
        break missingId;
      }

      id = R.id.tv_item_drawer_title;
      TextView tvItemDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDrawerTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemOneScreeningDrawerBinding((LinearLayout) rootView, rlItemDrawerContent,
          tvItemDrawerTitle);
    }
    // Builds a readable name from the stored id so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
