/*
 * Binds the dialog_attached layout: a FrameLayout root containing a ShadowLayout from the
 * com.lihang library and a TextView. inflate inflates the layout and passes its root to bind,
 * which finds both children by id before building the instance.
 */
package com.almedex.uphomemassage.databinding;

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
import com.almedex.uphomemassage.R.id;
import com.lihang.ShadowLayout;

public final class DialogAttachedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout slConfinm;

  @NonNull
  public final TextView tvText;

  private DialogAttachedBinding(@NonNull FrameLayout rootView, @NonNull ShadowLayout slConfinm,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.slConfinm = slConfinm;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root so that bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.dialog_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // slConfinm is checked first, so if it and tvText are both missing, only slConfinm's
      // resource name appears in the exception.
      id = R.id.slConfinm;
      ShadowLayout slConfinm = ViewBindings.findChildViewById(rootView, id);
      if (slConfinm == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even when both children
      // were found.
      return new DialogAttachedBinding((FrameLayout) rootView, slConfinm, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
