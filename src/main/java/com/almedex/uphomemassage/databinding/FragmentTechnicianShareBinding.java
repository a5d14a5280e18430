/*
 * Binds the fragment_technician_share layout and keeps only its root FrameLayout, with no fields
 * for child views. Each inflate overload loads the layout and then calls bind, which checks the
 * root and casts it.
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

public final class FragmentTechnicianShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTechnicianShareBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicianShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicianShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the inflated root;
    // attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_technician_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicianShareBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, so a missing root is reported by name rather than as an
    // unlabelled failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTechnicianShareBinding((FrameLayout) rootView);
  }
}
