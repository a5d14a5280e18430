/*
 * Wraps the horizontal_refresh_footer_layout layout, which exposes no child views. Binding
 * therefore only checks that a root was given and casts it to LinearLayout. The inflate overloads
 * create that root and hand it to bind, and getRoot returns it.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almedex.uphomemassage.R;

public final class HorizontalRefreshFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores nothing but the root, because no child of this layout has an id that the binding keeps.
   */
  private HorizontalRefreshFooterLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalRefreshFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalRefreshFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done separately below so bind receives
    // the LinearLayout itself.
    View root = inflater.inflate(R.layout.horizontal_refresh_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalRefreshFooterLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check rejects a null root with a
    // NullPointerException instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the cast is the only requirement and throws ClassCastException
    // for any root that is not a LinearLayout.
    return new HorizontalRefreshFooterLayoutBinding((LinearLayout) rootView);
  }
}
