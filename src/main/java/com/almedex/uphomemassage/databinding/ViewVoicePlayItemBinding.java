/*
 * Holds typed references to the voice play item layout: three image views, a LinearLayout and two
 * text views under a ConstraintLayout root. inflate creates the layout from
 * R.layout.view_voice_play_item and passes its root to bind. bind looks up each child by its id in
 * a fixed order and builds the binding only if all of them are present; otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ViewVoicePlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVoiceAdd;

  @NonNull
  public final AppCompatImageView ivVoiceImg;

  @NonNull
  public final AppCompatImageView ivVoiceState;

  @NonNull
  public final LinearLayout lyPlay;

  @NonNull
  public final AppCompatTextView tvVoiceHint;

  @NonNull
  public final AppCompatTextView tvVoiceTime;

  /**
   * Private, so every instance comes from bind and holds no null references.
   */
  private ViewVoicePlayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVoiceAdd, @NonNull AppCompatImageView ivVoiceImg,
      @NonNull AppCompatImageView ivVoiceState, @NonNull LinearLayout lyPlay,
      @NonNull AppCompatTextView tvVoiceHint, @NonNull AppCompatTextView tvVoiceTime) {
    this.rootView = rootView;
    this.ivVoiceAdd = ivVoiceAdd;
    this.ivVoiceImg = ivVoiceImg;
    this.ivVoiceState = ivVoiceState;
    this.lyPlay = lyPlay;
    this.tvVoiceHint = tvVoiceHint;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoicePlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoicePlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params and the layout's own root is
    // returned; the addView below attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoicePlayItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. Order
    // decides what is reported: if iv_voice_state and tv_voice_time are both missing, only
    // iv_voice_state is named.
    missingId: {
      // Field names are camelCase forms of these ids, for example iv_voice_add becomes ivVoiceAdd;
      // the lookup uses the id, so the layout must keep this exact spelling.
      id = R.id.iv_voice_add;
      AppCompatImageView ivVoiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAdd == null) {
        break missingId;
      }

      id = R.id.iv_voice_img;
      AppCompatImageView ivVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceImg == null) {
        break missingId;
      }

      id = R.id.iv_voice_state;
      AppCompatImageView ivVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceState == null) {
        break missingId;
      }

      id = R.id.ly_play;
      LinearLayout lyPlay = ViewBindings.findChildViewById(rootView, id);
      if (lyPlay == null) {
        break missingId;
      }

      id = R.id.tv_voice_hint;
      AppCompatTextView tvVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceHint == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      AppCompatTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ViewVoicePlayItemBinding((ConstraintLayout) rootView, ivVoiceAdd, ivVoiceImg,
          ivVoiceState, lyPlay, tvVoiceHint, tvVoiceTime);
    }
    // The numeric id is turned back into its resource name so the message shows which view, such
    // as one ending in id/ly_play, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
