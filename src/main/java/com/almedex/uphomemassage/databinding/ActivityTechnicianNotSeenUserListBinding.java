/*
 * Binds the views of the activity_technician_not_seen_user_list layout to six typed final fields,
 * the same way as ActivityTechnicianNotSeenBinding. inflate loads the layout and passes its root
 * to bind, which looks up each child id in order and builds the object only when all are present.
 * A missing child stops binding with a NullPointerException naming its resource, and a root that
 * is not a ConstraintLayout fails the cast in bind. Several ids here, such as cl_title, rl_list
 * and swRefresh, share names with the other layout, but each lookup searches only under this
 * binding's root view.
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

public final class ActivityTechnicianNotSeenUserListBinding implements ViewBinding {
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
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTechnicianNotSeenUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBlack,
      @NonNull RecyclerView rlList, @NonNull SmartRefreshLayout swRefresh,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.rlList = rlList;
    this.swRefresh = swRefresh;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianNotSeenUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the returned root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianNotSeenUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and attachment happens separately below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_technician_not_seen_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianNotSeenUserListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The six lookups run in a fixed order and the first null breaks out, so only the earliest
    // missing id is reported; for example, if iv_black and tv_title are both missing, the message
    // names iv_black.
    missingId: {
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

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTechnicianNotSeenUserListBinding((ConstraintLayout) rootView, clTitle,
          ivBlack, rlList, swRefresh, tvConfirm, tvTitle);
    }
    // Only reached through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
