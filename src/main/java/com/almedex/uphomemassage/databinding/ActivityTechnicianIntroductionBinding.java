/*
 * Binds the activity_technician_introduction layout: a ConstraintLayout root, an edit field, an
 * image and five text views, each exposed as a final public field. Both inflate overloads inflate
 * the layout and then call bind. bind can also be used on its own with a view that was inflated
 * elsewhere. It looks up the seven children in turn and throws as soon as one id has no view,
 * naming that id, so any binding returned is complete.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityTechnicianIntroductionBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor. All child lookups in bind are made from this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatEditText etIntroduction;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvSubmitHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTechnicianIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatEditText etIntroduction,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvSubmitHint,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etIntroduction = etIntroduction;
    this.ivBlack = ivBlack;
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
  public static ActivityTechnicianIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by addView when asked. That makes a
    // non-null parent a precondition whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_technician_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianIntroductionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent only the first one is
      // reported. For example, with et_introduction and tv_hint both missing, the message names
      // et_introduction.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      AppCompatEditText etIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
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

      // Built only after all seven views are found. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityTechnicianIntroductionBinding((ConstraintLayout) rootView, clTitle,
          etIntroduction, ivBlack, tvHint, tvSubmit, tvSubmitHint, tvTitle);
    }
    // Reached only by a break, with id still set to the id whose lookup returned null, which
    // getResourceName converts into the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
