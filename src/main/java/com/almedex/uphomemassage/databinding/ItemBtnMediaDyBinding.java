/*
 * Wraps the item_btn_media_dy layout, whose root is a FrameLayout with no child views exposed, so
 * bind only checks the root for null and casts it.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almedex.uphomemassage.R;

public final class ItemBtnMediaDyBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private ItemBtnMediaDyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnMediaDyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the XML root's layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnMediaDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached and the view is added afterwards; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_btn_media_dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnMediaDyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemBtnMediaDyBinding((FrameLayout) rootView);
  }
}
