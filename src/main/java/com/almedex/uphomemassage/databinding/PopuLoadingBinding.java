/*
 * Holds the popu_loading layout, whose FrameLayout root doubles as llLayoutLoading. inflate builds
 * the view tree and may add it to a parent before passing it to bind, which checks for null and
 * casts without searching for children.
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

public final class PopuLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llLayoutLoading;

  private PopuLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llLayoutLoading) {
    this.rootView = rootView;
    this.llLayoutLoading = llLayoutLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_loading, parent, false);
    // Attaching here, after an unattached inflate, gives both cases the same root to bind; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llLayoutLoading and rootView are the same object; the cast fails with ClassCastException if
    // the root is not a FrameLayout.
    FrameLayout llLayoutLoading = (FrameLayout) rootView;

    return new PopuLoadingBinding((FrameLayout) rootView, llLayoutLoading);
  }
}
