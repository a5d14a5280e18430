/*
 * Gives typed access to the single text view of the footer_permission layout, which has a
 * FrameLayout root. Either inflate method builds the view tree and hands it to bind, which looks
 * up the text view and wraps it together with the root.
 */
package com.almedex.uphomemassage.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class FooterPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFooterPermissionContent;

  private FooterPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFooterPermissionContent) {
    this.rootView = rootView;
    this.tvFooterPermissionContent = tvFooterPermissionContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FooterPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root, not the parent, comes back because attaching is always done by hand
    // below. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FooterPermissionBinding bind(@NonNull View rootView) {
    int id = R.id.tv_footer_permission_content;
    TextView tvFooterPermissionContent = ViewBindings.findChildViewById(rootView, id);
    // The binding cannot be built without this view, so it fails at once with a
    // NullPointerException naming the id's resource.
    if (tvFooterPermissionContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a FrameLayout; any other type throws ClassCastException.
    return new FooterPermissionBinding((FrameLayout) rootView, tvFooterPermissionContent);
  }
}
