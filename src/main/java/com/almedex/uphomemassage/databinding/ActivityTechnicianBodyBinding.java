/*
 * Builds a binding for the activity_technician_body layout: a ConstraintLayout root, one edit
 * field, one image, one LinearLayout and seven text views. The two inflate overloads inflate the
 * layout and pass the result to bind, which can also be called on a view inflated elsewhere. bind
 * fetches the ten children in a fixed order and stops at the first id it cannot find, throwing
 * with that id's resource name. A binding therefore exists only when every listed view was found,
 * and its public fields never change after construction.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityTechnicianBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatEditText etBody;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvBodyD;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvSubmitHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTechnicianBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatEditText etBody,
      @NonNull AppCompatImageView ivBlack, @NonNull LinearLayout lyInfo,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvBodyD,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvSubmitHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etBody = etBody;
    this.ivBlack = ivBlack;
    this.lyInfo = lyInfo;
    this.tvBody = tvBody;
    this.tvBodyD = tvBodyD;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvSubmitHint = tvSubmitHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The new root is neither attached to a parent
    // nor given params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching, when requested, happens afterwards through
    // addView. A caller asking to attach must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_technician_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianBodyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The ids are checked in the order written, so only the first absent one is reported. For
      // example, with et_body and tv_submit both missing, the exception names et_body.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_body;
      AppCompatEditText etBody = ViewBindings.findChildViewById(rootView, id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ly_info;
      // findChildViewById is generic, and the declared type here fixes the cast. A view with id
      // ly_info that is not a LinearLayout fails with ClassCastException instead of being treated
      // as missing.
      LinearLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_body_d;
      AppCompatTextView tvBodyD = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyD == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_hint;
      AppCompatTextView tvSubmitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityTechnicianBodyBinding((ConstraintLayout) rootView, clTitle, etBody,
          ivBlack, lyInfo, tvBody, tvBodyD, tvHint, tvSubmit, tvSubmitHint, tvTitle);
    }
    // id keeps the value assigned just before the failed lookup, so the message names exactly the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
