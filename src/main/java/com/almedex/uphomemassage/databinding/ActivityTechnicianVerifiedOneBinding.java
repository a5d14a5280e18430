/*
 * Wraps the root ConstraintLayout of activity_technician_verified_one and four views found by id
 * inside it, so a screen reads them as fields. Both inflate overloads funnel into bind, which
 * either returns a complete instance or throws, so every public field is set once and is never
 * null afterwards.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

/**
 * Holds the views of R.layout.activity_technician_verified_one that its screen reads.
 */
public final class ActivityTechnicianVerifiedOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivObverse;

  @NonNull
  public final AppCompatImageView ivPositive;

  @NonNull
  public final AppCompatTextView tvAgree;

  /**
   * Private, so bind is the only way in; the views are stored without being checked again.
   */
  private ActivityTechnicianVerifiedOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivObverse,
      @NonNull AppCompatImageView ivPositive, @NonNull AppCompatTextView tvAgree) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ivObverse = ivObverse;
    this.ivPositive = ivPositive;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianVerifiedOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false but still passes parent, so the root gets layout params from
   * it; attaching is done separately by addView. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityTechnicianVerifiedOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_technician_verified_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianVerifiedOneBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it.
    int id;
    // Lookups run iv_black, iv_obverse, iv_positive, tv_agree; if iv_positive and tv_agree are
    // both absent, the error names iv_positive.
    missingId: {
      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_obverse;
      AppCompatImageView ivObverse = ViewBindings.findChildViewById(rootView, id);
      if (ivObverse == null) {
        break missingId;
      }

      id = R.id.iv_positive;
      AppCompatImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTechnicianVerifiedOneBinding((ConstraintLayout) rootView, ivBlack,
          ivObverse, ivPositive, tvAgree);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like ":id/iv_obverse".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
