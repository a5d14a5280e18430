/*
 * Looks up the fourteen child views of item_user_comment_layout once and keeps them in final
 * fields, so callers can use them without searching the view tree again. Both inflate overloads
 * end in bind, which is the only place the views are resolved. bind either returns a binding with
 * every field filled or throws, so a partly filled binding never exists. The binding holds no
 * state beyond these references, and it can also be built from an already inflated view by calling
 * bind directly.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.ninegrid.NineGridView;
import com.google.android.material.imageview.ShapeableImageView;

import per.wsj.library.AndRatingBar;

/**
 * A view Binding object can be used to reference all the views in the XML layout under a root
 * view. Use the {@link #getRoot()} method to get the root view.
 */
public final class ItemUserCommentLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as FrameLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMyReviewMoreCao;

  @NonNull
  public final LinearLayout llMyReview;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final AndRatingBar rbScore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMyReview;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the view with ID tv_name, which is a different view from tvName (ID tvName), so the two
   * must not be swapped when setting text.
   */
  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemUserCommentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clReply, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull ImageView ivMyReviewMoreCao,
      @NonNull LinearLayout llMyReview, @NonNull NineGridView nineGridView,
      @NonNull AndRatingBar rbScore, @NonNull TextView tvContent, @NonNull TextView tvMyReview,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvReply, @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clReply = clReply;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivMyReviewMoreCao = ivMyReviewMoreCao;
    this.llMyReview = llMyReview;
    this.nineGridView = nineGridView;
    this.rbScore = rbScore;
    this.tvContent = tvContent;
    this.tvMyReview = tvMyReview;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvReply = tvReply;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * add the view itself if it needs one.
   */
  @NonNull
  public static ItemUserCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent but return
    // the inflated root instead of parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_user_comment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID of the view that was
    // not found, for the message below.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on the first null, so later
    // lookups are skipped; e.g. if iv_avatar is absent, id stays R.id.iv_avatar and the clReply
    // already found is discarded.
    missingId: {
      id = R.id.cl_reply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMyReviewMoreCao;
      ImageView ivMyReviewMoreCao = ViewBindings.findChildViewById(rootView, id);
      if (ivMyReviewMoreCao == null) {
        break missingId;
      }

      id = R.id.llMyReview;
      LinearLayout llMyReview = ViewBindings.findChildViewById(rootView, id);
      if (llMyReview == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.rbScore;
      AndRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMyReview;
      TextView tvMyReview = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReview == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tvName and tv_name are separate IDs; this lookup fills tvName1.
      id = R.id.tv_name;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ItemUserCommentLayoutBinding((FrameLayout) rootView, clReply, ivAvatar, ivImage,
          ivMyReviewMoreCao, llMyReview, nineGridView, rbScore, tvContent, tvMyReview, tvName,
          tvName1, tvReply, tvTag, tvTime);
    }
    // getResourceName gives the full package, type and entry name, so the message names the exact
    // ID that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind, so no binding is returned for a layout that lacks any required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
