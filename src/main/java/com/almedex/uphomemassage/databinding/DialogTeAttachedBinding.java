/*
 * Holds typed references into the dialog_te_attached layout: a FrameLayout root, a ShadowLayout
 * from the com.lihang library named slConfinm, and two TextViews. inflate produces the view tree
 * and hands it to bind. bind checks the three children in order and throws if any is absent, so
 * every field of a constructed instance refers to a found view.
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
import com.lihang.ShadowLayout;

public final class DialogTeAttachedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout slConfinm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvshield;

  private DialogTeAttachedBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout slConfinm, @NonNull TextView tvText, @NonNull TextView tvshield) {
    this.rootView = rootView;
    this.slConfinm = slConfinm;
    this.tvText = tvText;
    this.tvshield = tvshield;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the inflater returns the layout's root rather than parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_te_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeAttachedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run slConfinm, tvText, tvshield in that order. The first null breaks out with id
    // still set to that view's id for the error message below.
    missingId: {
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

      id = R.id.tvshield;
      TextView tvshield = ViewBindings.findChildViewById(rootView, id);
      if (tvshield == null) {
        break missingId;
      }

      return new DialogTeAttachedBinding((FrameLayout) rootView, slConfinm, tvText, tvshield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
