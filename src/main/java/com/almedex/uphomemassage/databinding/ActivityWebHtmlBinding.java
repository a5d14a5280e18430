/*
 * Holds typed references to the views of the activity_web_html layout: a ConstraintLayout root, a
 * FrameLayout bar, two image views, a title TextView and a WebView. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child by id and builds the instance
 * only when all five are found. Callers then reach the views through the public final fields and
 * getRoot.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class ActivityWebHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextView tvTitele;

  @NonNull
  public final WebView webView;

  private ActivityWebHtmlBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBar,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivNext, @NonNull TextView tvTitele,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flBar = flBar;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.tvTitele = tvTitele;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to addView below, because with attachToRoot true LayoutInflater returns
    // the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_web_html, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebHtmlBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view decides the message. If ivBack is
      // missing, id still holds R.id.ivBack at the break, and the flBar already found is
      // discarded.
      id = R.id.fl_bar;
      FrameLayout flBar = ViewBindings.findChildViewById(rootView, id);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvTitele;
      TextView tvTitele = ViewBindings.findChildViewById(rootView, id);
      if (tvTitele == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityWebHtmlBinding((ConstraintLayout) rootView, flBar, ivBack, ivNext,
          tvTitele, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
