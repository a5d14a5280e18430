/*
 * Binds the audit record details layout to typed view references. One inflate overload turns the
 * layout resource into a view tree and can add it to a parent. It then hands the root to bind,
 * which looks up each required child by id and fails with the missing id's name if any is absent.
 * The resulting object holds the root and fifteen child views, all set once at construction, so
 * callers reach widgets through fields instead of repeated lookups.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * bound root.
 */
public final class ActivityAuditRecordDetailsBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvAssociate;

  @NonNull
  public final TextView tvBottomDetailed;

  @NonNull
  public final TextView tvBottomTime;

  @NonNull
  public final TextView tvBottomType;

  @NonNull
  public final TextView tvResultDetailed;

  @NonNull
  public final TextView tvResultTime;

  @NonNull
  public final TextView tvResultType;

  @NonNull
  public final TextView tvSteta;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that bind is the only way in; it stores references without checking them and relies
   * on bind having rejected any null lookup.
   */
  private ActivityAuditRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBlack,
      @NonNull LinearLayout llResult, @NonNull SmartRefreshLayout swRefresh,
      @NonNull TextView tvAppeal, @NonNull TextView tvAssociate,
      @NonNull TextView tvBottomDetailed, @NonNull TextView tvBottomTime,
      @NonNull TextView tvBottomType, @NonNull TextView tvResultDetailed,
      @NonNull TextView tvResultTime, @NonNull TextView tvResultType, @NonNull TextView tvSteta,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.llResult = llResult;
    this.swRefresh = swRefresh;
    this.tvAppeal = tvAppeal;
    this.tvAssociate = tvAssociate;
    this.tvBottomDetailed = tvBottomDetailed;
    this.tvBottomTime = tvBottomTime;
    this.tvBottomType = tvBottomType;
    this.tvResultDetailed = tvResultDetailed;
    this.tvResultTime = tvResultTime;
    this.tvResultType = tvResultType;
    this.tvSteta = tvSteta;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself comes back; a non-null parent still
    // lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.activity_audit_record_details, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditRecordDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only when id holds
    // the id that was not found.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent or the root is not a ViewGroup.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tvAssociate;
      TextView tvAssociate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociate == null) {
        break missingId;
      }

      id = R.id.tvBottomDetailed;
      TextView tvBottomDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDetailed == null) {
        break missingId;
      }

      id = R.id.tvBottomTime;
      TextView tvBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTime == null) {
        break missingId;
      }

      id = R.id.tvBottomType;
      TextView tvBottomType = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomType == null) {
        break missingId;
      }

      id = R.id.tvResultDetailed;
      TextView tvResultDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDetailed == null) {
        break missingId;
      }

      id = R.id.tvResultTime;
      TextView tvResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTime == null) {
        break missingId;
      }

      id = R.id.tvResultType;
      TextView tvResultType = ViewBindings.findChildViewById(rootView, id);
      if (tvResultType == null) {
        break missingId;
      }

      id = R.id.tvSteta;
      TextView tvSteta = ViewBindings.findChildViewById(rootView, id);
      if (tvSteta == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // even after every child was found.
      return new ActivityAuditRecordDetailsBinding((LinearLayout) rootView, clTitle, ivBlack,
          llResult, swRefresh, tvAppeal, tvAssociate, tvBottomDetailed, tvBottomTime, tvBottomType,
          tvResultDetailed, tvResultTime, tvResultType, tvSteta, tvTime, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form; if tvAppeal were absent,
    // the message would end with id/tvAppeal after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
