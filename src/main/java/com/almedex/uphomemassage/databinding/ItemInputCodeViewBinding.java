/*
 * Wraps the item_input_code_view layout, whose root is itself a SecurityCodeEditText, so the root
 * view and the itemCode1 field refer to the same object.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.SecurityCodeEditText;

public final class ItemInputCodeViewBinding implements ViewBinding {

  @NonNull
  private final SecurityCodeEditText rootView;

  @NonNull
  public final SecurityCodeEditText itemCode1;

  private ItemInputCodeViewBinding(@NonNull SecurityCodeEditText rootView,
      @NonNull SecurityCodeEditText itemCode1) {
    this.rootView = rootView;
    this.itemCode1 = itemCode1;
  }

  @NonNull
  @Override
  public SecurityCodeEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked; in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_input_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputCodeViewBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because the root is used directly rather than found by id,
    // which would otherwise catch a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the only bound view; a ClassCastException here means the layout root is
    // not a SecurityCodeEditText.
    SecurityCodeEditText itemCode1 = (SecurityCodeEditText) rootView;

    return new ItemInputCodeViewBinding((SecurityCodeEditText) rootView, itemCode1);
  }
}
