/*
 * Binds the refund_footer_picture layout: a FrameLayout root that holds one required
 * RelativeLayout with the ID rlItemHead. inflate creates the view tree, attaches it only on
 * request, and then calls bind. bind finds the child and builds the binding, or throws a
 * NullPointerException that names the missing ID.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class RefundFooterPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlItemHead;

  /**
   * Only bind calls this, after the child has been found, so both references are non-null.
   */
  private RefundFooterPictureBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlItemHead) {
    this.rootView = rootView;
    this.rlItemHead = rlItemHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundFooterPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundFooterPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching is a
    // separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.refund_footer_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundFooterPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rlItemHead;
      // findChildViewById searches the root's descendants for the ID and returns null when it is
      // absent, which sends control to the error path.
      RelativeLayout rlItemHead = ViewBindings.findChildViewById(rootView, id);
      if (rlItemHead == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new RefundFooterPictureBinding((FrameLayout) rootView, rlItemHead);
    }
    // Reached only when the child is missing; getResourceName gives a readable ID name for the
    // message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
