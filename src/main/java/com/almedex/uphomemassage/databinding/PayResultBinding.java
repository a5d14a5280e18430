/*
 * Wraps the pay_result layout, whose root is a FrameLayout that is also exposed as payResult.
 * Callers inflate the layout, optionally attach it to a parent, and bind it; bind only checks for
 * null and casts, with no child lookup.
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

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout payResult;

  private PayResultBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout payResult) {
    this.rootView = rootView;
    this.payResult = payResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets parent supply layout parameters without adding
    // the view. Attachment happens next only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the payResult view, so both fields refer to the same FrameLayout; a root
    // of any other type throws ClassCastException.
    FrameLayout payResult = (FrameLayout) rootView;

    return new PayResultBinding((FrameLayout) rootView, payResult);
  }
}
