/*
 * Binds layout_security_code, whose views are inflated straight into a parent that the caller
 * supplies, so the binding's root is that parent and not a view of the layout. Only one child, a
 * LinearLayout with id ll_wrapper, is looked up; its absence ends binding with a
 * NullPointerException.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class LayoutSecurityCodeBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, which for inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llWrapper;

  private LayoutSecurityCodeBinding(@NonNull View rootView, @NonNull LinearLayout llWrapper) {
    this.rootView = rootView;
    this.llWrapper = llWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be added to an existing parent, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; its return value is ignored
    // because parent is bound next.
    inflater.inflate(R.layout.layout_security_code, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSecurityCodeBinding bind(@NonNull View rootView) {
    int id = R.id.ll_wrapper;
    LinearLayout llWrapper = ViewBindings.findChildViewById(rootView, id);
    if (llWrapper == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // There is no cast, so any View that contains ll_wrapper is accepted as the root.
    return new LayoutSecurityCodeBinding(rootView, llWrapper);
  }
}
