/*
 * Binds activity_technician_verified_statement: its root ConstraintLayout plus ivBlack and
 * tvAgree, looked up by id. Callers get an instance from inflate or bind, and bind throws rather
 * than return one with an absent view, so both fields are always filled.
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
 * Holds the views of R.layout.activity_technician_verified_statement that its screen reads.
 */
public final class ActivityTechnicianVerifiedStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatTextView tvAgree;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private ActivityTechnicianVerifiedStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatTextView tvAgree) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianVerifiedStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when attachToParent is false; when it is
   * true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static ActivityTechnicianVerifiedStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_technician_verified_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianVerifiedStatementBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it.
    int id;
    // iv_black is tried before tv_agree, so a layout lacking both reports iv_black.
    missingId: {
      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      return new ActivityTechnicianVerifiedStatementBinding((ConstraintLayout) rootView, ivBlack,
          tvAgree);
    }
    // Builds a message such as "Missing required view with ID: <package>:id/tv_agree" from the id
    // left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
