/*
 * Binds the item_media_img_dy layout: a FrameLayout with a delete icon, a video-play icon, a
 * shapeable image and a status label. The inflate overloads produce a root view and hand it to
 * bind, which resolves the four children in a fixed order. If any child is absent, bind throws and
 * names the first one missing.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMediaImgDyBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain ImageView while the play icon is an AppCompatImageView; findChildViewById
   * casts to whichever type the receiving variable declares.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final ShapeableImageView sdvItemDy;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemMediaImgDyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull ShapeableImageView sdvItemDy,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivVideoPlay = ivVideoPlay;
    this.sdvItemDy = sdvItemDy;
    this.tvStatus = tvStatus;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaImgDyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaImgDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are resolved; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.item_media_img_dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaImgDyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out of the labeled block leaves the id of the view
    // that failed; for example, if iv_delete exists but iv_video_play does not, the second check
    // breaks with id set to iv_video_play and the later lookups never run.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.sdv_item_dy;
      ShapeableImageView sdvItemDy = ViewBindings.findChildViewById(rootView, id);
      if (sdvItemDy == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemMediaImgDyBinding((FrameLayout) rootView, ivDelete, ivVideoPlay, sdvItemDy,
          tvStatus);
    }
    // The missing id's resource name goes into the exception text, so a layout edit that drops or
    // renames one of these views fails here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
