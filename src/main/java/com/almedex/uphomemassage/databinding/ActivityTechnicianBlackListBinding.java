/*
 * Holds typed references to the seven views of the activity_technician_black_list layout: the
 * ConstraintLayout root and six named children. Both inflate overloads end in bind, and callers
 * that already have an inflated view can call bind directly. bind looks up every child by id and
 * throws as soon as one is missing, so a binding object is only ever built with all seven
 * references non-null. All fields are final and are set once, in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTechnicianBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final AppCompatTextView tvBlackNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTechnicianBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBlack,
      @NonNull RecyclerView rlList, @NonNull SmartRefreshLayout swRefresh,
      @NonNull AppCompatTextView tvBlackNum, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.rlList = rlList;
    this.swRefresh = swRefresh;
    this.tvBlackNum = tvBlackNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the returned root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is left to the explicit addView below, so passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_technician_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianBlackListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several views are missing. For
      // example, if iv_black and tv_title are both absent, the message names iv_black.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tv_black_num;
      AppCompatTextView tvBlackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error below.
      return new ActivityTechnicianBlackListBinding((ConstraintLayout) rootView, clTitle, ivBlack,
          rlList, swRefresh, tvBlackNum, tvTitle);
    }
    // Only reached through a break, when id still holds the id that failed, so getResourceName can
    // turn it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
