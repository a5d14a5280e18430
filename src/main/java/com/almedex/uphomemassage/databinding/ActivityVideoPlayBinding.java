/*
 * Connects the video playback layout to typed fields for a back image, a media3 PlayerView and a
 * title. bind checks the three child IDs in order and throws, naming the first missing one.
 * Otherwise it wraps them with the ConstraintLayout root.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlack;

  /**
   * Exposes the media3 PlayerView. The binding only holds it, and callers attach a player to it.
   */
  @NonNull
  public final PlayerView playView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBlack, @NonNull PlayerView playView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.playView = playView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is iv_black, play_view, tv_title. If play_view is missing, the exception names play_view
   * even if tv_title is missing too.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.play_view;
      PlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and it is cast only after all three children are
      // found.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, ivBlack, playView, tvTitle);
    }
    // id still holds the ID of the failed lookup when the code gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
