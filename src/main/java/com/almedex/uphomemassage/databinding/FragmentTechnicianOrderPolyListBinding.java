/*
 * Wraps the root FrameLayout of fragment_technician_order_poly_list and declares no child fields,
 * so bind only validates and casts the root. inflate loads the layout and hands its root to bind;
 * neither method looks up any id.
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

public final class FragmentTechnicianOrderPolyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTechnicianOrderPolyListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicianOrderPolyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicianOrderPolyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking for no attachment lets the root take layout params from it.
    // The addView below then attaches the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_technician_order_poly_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicianOrderPolyListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of any type other than FrameLayout
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTechnicianOrderPolyListBinding((FrameLayout) rootView);
  }
}
