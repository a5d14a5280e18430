/*
 * Wraps a layout whose root is a single RelativeLayout with no children looked up by id. getRoot()
 * and reGuarantee give the same view. bind can fail only on a null view or a root of the wrong
 * type.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almedex.uphomemassage.R;

public final class InUserGuaranteeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout reGuarantee;

  private InUserGuaranteeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reGuarantee) {
    this.rootView = rootView;
    this.reGuarantee = reGuarantee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InUserGuaranteeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InUserGuaranteeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later yields parent-based layout params and still returns the
    // root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.in_user_guarantee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InUserGuaranteeLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail here, so null is the only missing-view case checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    RelativeLayout reGuarantee = (RelativeLayout) rootView;

    return new InUserGuaranteeLayoutBinding((RelativeLayout) rootView, reGuarantee);
  }
}
