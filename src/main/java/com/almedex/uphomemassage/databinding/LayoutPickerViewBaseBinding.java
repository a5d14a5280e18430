/*
 * Binds the layout_picker_view_base layout, whose FrameLayout root also serves as the
 * outmostContainer field and holds a child FrameLayout found as contentContainer. Inflation goes
 * through the same inflate-then-bind path as the other bindings, and bind throws if
 * content_container is absent.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class LayoutPickerViewBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Refers to the same object as rootView; bind takes it from the root by a cast and does not look
   * it up by id.
   */
  @NonNull
  public final FrameLayout outmostContainer;

  private LayoutPickerViewBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.outmostContainer = outmostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout root, whether or not it is then
    // added to parent.
    View root = inflater.inflate(R.layout.layout_picker_view_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerViewBaseBinding bind(@NonNull View rootView) {
    // Only one id is looked up, so a single if statement reports a missing view without the
    // labeled-block pattern.
    int id = R.id.content_container;
    FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
    if (contentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup happens here; a root that is not a FrameLayout makes this cast throw
    // ClassCastException.
    FrameLayout outmostContainer = (FrameLayout) rootView;

    return new LayoutPickerViewBaseBinding((FrameLayout) rootView, contentContainer,
        outmostContainer);
  }
}
