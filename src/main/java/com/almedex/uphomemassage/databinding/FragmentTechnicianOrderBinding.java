/*
 * Binds the fragment_technician_order layout, whose root is a FrameLayout and whose children get
 * no fields, so the binding holds only the root. Both inflate overloads end in bind, which rejects
 * null and casts the root.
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

public final class FragmentTechnicianOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTechnicianOrderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicianOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView below, so the view that gets bound is the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_technician_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicianOrderBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotation alone does not stop a null argument. The cast that
    // follows then requires a FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTechnicianOrderBinding((FrameLayout) rootView);
  }
}
