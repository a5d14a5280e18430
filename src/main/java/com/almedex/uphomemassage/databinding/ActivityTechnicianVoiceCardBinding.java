/*
 * Wraps the inflated activity_technician_voice_card layout and exposes ten of its descendant views
 * as typed final fields, so callers do not repeat id lookups. Both inflate overloads lead into
 * bind. bind resolves every required id in a fixed order and only then calls the private
 * constructor, the one place the fields are assigned. The caller gets either a fully populated
 * binding or a NullPointerException naming the first id that could not be found, never a partly
 * filled object.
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
import com.almedex.uphomemassage.widget.AudioPlayerView;

public final class ActivityTechnicianVoiceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayerView apvV;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivLoginBg;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvSubmitHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTechnicianVoiceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayerView apvV, @NonNull ConstraintLayout clDes,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivLoginBg, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvSubmitHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.apvV = apvV;
    this.clDes = clDes;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivLoginBg = ivLoginBg;
    this.tvDes = tvDes;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvSubmitHint = tvSubmitHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that was passed to bind rather than doing a new lookup, so repeated calls
    // give the same view.
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianVoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached,
    // leaving the caller to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianVoiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent. A
    // non-null parent still supplies the root's layout params. Attaching is then done explicitly,
    // so when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_technician_voice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianVoiceCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id naming
    // the missing view. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.apv_v;
      AudioPlayerView apvV = ViewBindings.findChildViewById(rootView, id);
      if (apvV == null) {
        break missingId;
      }

      id = R.id.cl_des;
      ConstraintLayout clDes = ViewBindings.findChildViewById(rootView, id);
      if (clDes == null) {
        break missingId;
      }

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

      id = R.id.iv_login_bg;
      AppCompatImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_hint;
      AppCompatTextView tvSubmitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTechnicianVoiceCardBinding((ConstraintLayout) rootView, apvV, clDes,
          clTitle, ivBlack, ivLoginBg, tvDes, tvHint, tvSubmit, tvSubmitHint, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tv_hint gives a message ending in id/tv_hint instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
