/*
 * Binds the button bar layout: a LinearLayout root that holds home, ranking, streaming and user
 * entries, each with a container, an image and a text, plus an extra user LinearLayout and a
 * FrameLayout. inflate builds the view tree from R.layout.widget_button_bar and hands its root to
 * bind. bind looks up each child id in a fixed order and passes the views to the private
 * constructor. If any id is missing, the search stops there and a NullPointerException names that
 * id, so callers either get every reference or none.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class WidgetButtonBarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBarHome;

  @NonNull
  public final ImageView buttonBarHomeImg;

  @NonNull
  public final TextView buttonBarHomeText;

  @NonNull
  public final LinearLayout buttonBarRanking;

  @NonNull
  public final ImageView buttonBarRankingImg;

  @NonNull
  public final TextView buttonBarRankingText;

  @NonNull
  public final LinearLayout buttonBarStreaming;

  @NonNull
  public final ImageView buttonBarStreamingImg;

  @NonNull
  public final TextView buttonBarStreamingText;

  /**
   * The user entry's container is a RelativeLayout, unlike the LinearLayout used by the other
   * three entries; code that casts it or sets layout params on it must use that type.
   */
  @NonNull
  public final RelativeLayout buttonBarUser;

  @NonNull
  public final ImageView buttonBarUserImg;

  @NonNull
  public final TextView buttonBarUserText;

  /**
   * A separate LinearLayout from buttonBarUser, found under R.id.ll_button_bar_user.
   */
  @NonNull
  public final LinearLayout llButtonBarUser;

  /**
   * A FrameLayout found under R.id.update_none_red_point; this class only stores it and never
   * changes its visibility or contents.
   */
  @NonNull
  public final FrameLayout updateNoneRedPoint;

  /**
   * Private, so bind is the only path to an instance, and every parameter has passed a null check
   * by the time it gets here.
   */
  private WidgetButtonBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBarHome, @NonNull ImageView buttonBarHomeImg,
      @NonNull TextView buttonBarHomeText, @NonNull LinearLayout buttonBarRanking,
      @NonNull ImageView buttonBarRankingImg, @NonNull TextView buttonBarRankingText,
      @NonNull LinearLayout buttonBarStreaming, @NonNull ImageView buttonBarStreamingImg,
      @NonNull TextView buttonBarStreamingText, @NonNull RelativeLayout buttonBarUser,
      @NonNull ImageView buttonBarUserImg, @NonNull TextView buttonBarUserText,
      @NonNull LinearLayout llButtonBarUser, @NonNull FrameLayout updateNoneRedPoint) {
    this.rootView = rootView;
    this.buttonBarHome = buttonBarHome;
    this.buttonBarHomeImg = buttonBarHomeImg;
    this.buttonBarHomeText = buttonBarHomeText;
    this.buttonBarRanking = buttonBarRanking;
    this.buttonBarRankingImg = buttonBarRankingImg;
    this.buttonBarRankingText = buttonBarRankingText;
    this.buttonBarStreaming = buttonBarStreaming;
    this.buttonBarStreamingImg = buttonBarStreamingImg;
    this.buttonBarStreamingText = buttonBarStreamingText;
    this.buttonBarUser = buttonBarUser;
    this.buttonBarUserImg = buttonBarUserImg;
    this.buttonBarUserText = buttonBarUserText;
    this.llButtonBarUser = llButtonBarUser;
    this.updateNoneRedPoint = updateNoneRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without container layout params and is left
   * unattached.
   */
  @NonNull
  public static WidgetButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only provides layout
    // params, and the explicit addView below does the attaching, so bind always receives the
    // layout's own root rather than the parent that LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.widget_button_bar, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonBarBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each break skips the return and lands on the exception below, with id naming the lookup that
    // failed. Lookups run in the order listed, so if button_bar_ranking_img and
    // update_none_red_point are both absent, only button_bar_ranking_img is reported.
    missingId: {
      id = R.id.button_bar_home;
      LinearLayout buttonBarHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarHome == null) {
        break missingId;
      }

      // This id is camelCase while the other ids in this layout use underscores; the lookup needs
      // this exact spelling to match the layout.
      id = R.id.buttonBarHomeImg;
      ImageView buttonBarHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarHomeImg == null) {
        break missingId;
      }

      id = R.id.button_bar_home_text;
      TextView buttonBarHomeText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarHomeText == null) {
        break missingId;
      }

      id = R.id.button_bar_ranking;
      LinearLayout buttonBarRanking = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarRanking == null) {
        break missingId;
      }

      id = R.id.button_bar_ranking_img;
      ImageView buttonBarRankingImg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarRankingImg == null) {
        break missingId;
      }

      id = R.id.button_bar_ranking_text;
      TextView buttonBarRankingText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarRankingText == null) {
        break missingId;
      }

      id = R.id.button_bar_streaming;
      LinearLayout buttonBarStreaming = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarStreaming == null) {
        break missingId;
      }

      id = R.id.button_bar_streaming_img;
      ImageView buttonBarStreamingImg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarStreamingImg == null) {
        break missingId;
      }

      id = R.id.button_bar_streaming_text;
      TextView buttonBarStreamingText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarStreamingText == null) {
        break missingId;
      }

      id = R.id.button_bar_user;
      RelativeLayout buttonBarUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarUser == null) {
        break missingId;
      }

      id = R.id.button_bar_user_img;
      ImageView buttonBarUserImg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarUserImg == null) {
        break missingId;
      }

      id = R.id.button_bar_user_text;
      TextView buttonBarUserText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarUserText == null) {
        break missingId;
      }

      id = R.id.ll_button_bar_user;
      LinearLayout llButtonBarUser = ViewBindings.findChildViewById(rootView, id);
      if (llButtonBarUser == null) {
        break missingId;
      }

      id = R.id.update_none_red_point;
      FrameLayout updateNoneRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (updateNoneRedPoint == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new WidgetButtonBarBinding((LinearLayout) rootView, buttonBarHome, buttonBarHomeImg,
          buttonBarHomeText, buttonBarRanking, buttonBarRankingImg, buttonBarRankingText,
          buttonBarStreaming, buttonBarStreamingImg, buttonBarStreamingText, buttonBarUser,
          buttonBarUserImg, buttonBarUserText, llButtonBarUser, updateNoneRedPoint);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message ends in
    // something like id/button_bar_user rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
