/*
 * Binds the RelativeLayout root of layout_account_tab_item to its title TextView and indicator
 * ImageView. An instance comes from inflate, which inflates the layout and then calls bind, or
 * from bind on an existing tree. bind fails, naming the id of whichever required child is absent
 * first.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class LayoutAccountTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Must be an ImageView in the layout, because bind's generic lookup casts the found view to this
   * declared type.
   */
  @NonNull
  public final ImageView viewIndicator;

  private LayoutAccountTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTabTitle, @NonNull ImageView viewIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root. Attaching with
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_account_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountTabItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Layout ids here are tv_tabTitle and view_indicator while the fields use camel case, so an
      // error message reports the layout spelling, such as a name ending in id/view_indicator, not
      // the field name.
      id = R.id.tv_tabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      ImageView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. The title is checked before the indicator, so if both are
      // absent the error names tv_tabTitle.
      return new LayoutAccountTabItemBinding((RelativeLayout) rootView, tvTabTitle, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
