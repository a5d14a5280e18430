/*
 * Inflates the evaluation-completion layout and binds nine descendant views, among them a
 * ShapeableImageView, an AndRatingBar and a RecyclerView, to typed public fields. Control runs
 * from either inflate overload into bind, which checks each id in turn and only then builds the
 * object through the private constructor. A missing view stops binding with a NullPointerException
 * naming its id, and the root must be a LinearLayout.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.google.android.material.imageview.ShapeableImageView;

import per.wsj.library.AndRatingBar;

public final class ActivityEvaluationCompletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final AndRatingBar rbScore;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityEvaluationCompletionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ShapeableImageView ivBanner,
      @NonNull ImageView ivHead, @NonNull ImageView ivHtmlBack, @NonNull AndRatingBar rbScore,
      @NonNull RecyclerView rvPicture, @NonNull TextView tvContent, @NonNull TextView tvGifts,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBanner = ivBanner;
    this.ivHead = ivHead;
    this.ivHtmlBack = ivHtmlBack;
    this.rbScore = rbScore;
    this.rvPicture = rvPicture;
    this.tvContent = tvContent;
    this.tvGifts = tvGifts;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root, not the parent, comes back for bind.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationCompletionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order shown. If ivHead is absent, frameLayout and ivBanner have
    // already been found, id holds R.id.ivHead, and rbScore onward are never searched.
    missingId: {
      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      // The found view is cast to ShapeableImageView at this assignment, so a plain ImageView with
      // this id throws ClassCastException rather than the missing-view exception.
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.rbScore;
      AndRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGifts;
      TextView tvGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All nine views are known to be present here. The root cast comes last, so a root of
      // another class fails with ClassCastException.
      return new ActivityEvaluationCompletionBinding((LinearLayout) rootView, frameLayout, ivBanner,
          ivHead, ivHtmlBack, rbScore, rvPicture, tvContent, tvGifts, tvName);
    }
    // The resource name carries package, type and entry, for example ending in "id/tvGifts" when
    // that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
