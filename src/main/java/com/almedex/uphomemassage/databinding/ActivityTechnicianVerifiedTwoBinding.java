/*
 * Binds activity_technician_verified_two: the root ConstraintLayout, a nested ConstraintLayout
 * clVideo, three image views (ivBlack, ivPlay, vBg) and four text views. Callers obtain it through
 * inflate, which builds the tree and passes it to bind, or by calling bind on an existing tree.
 * bind either fills all eight fields or throws NullPointerException naming the first absent id.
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

/**
 * Holds the views of R.layout.activity_technician_verified_two that its screen reads.
 */
public final class ActivityTechnicianVerifiedTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvHintDes;

  @NonNull
  public final AppCompatTextView tvRerecord;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Declared and looked up as AppCompatImageView despite its v prefix; the view with id v_bg must
   * be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView vBg;

  /**
   * Eight child views plus the root, in the order bind finds them; stored without further checks.
   */
  private ActivityTechnicianVerifiedTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvHintDes, @NonNull AppCompatTextView tvRerecord,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatImageView vBg) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.ivBlack = ivBlack;
    this.ivPlay = ivPlay;
    this.tvAgree = tvAgree;
    this.tvHintDes = tvHintDes;
    this.tvRerecord = tvRerecord;
    this.tvTime = tvTime;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianVerifiedTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params; attaching happens afterwards through
   * addView, which runs only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ActivityTechnicianVerifiedTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_technician_verified_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianVerifiedTwoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; id then names it.
    int id;
    // The order is cl_video, iv_black, iv_play, tv_agree, tv_hint_des, tv_rerecord, tv_time, v_bg;
    // with tv_time and v_bg both absent, the message names tv_time.
    missingId: {
      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_hint_des;
      AppCompatTextView tvHintDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDes == null) {
        break missingId;
      }

      id = R.id.tv_rerecord;
      AppCompatTextView tvRerecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRerecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bg;
      AppCompatImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityTechnicianVerifiedTwoBinding((ConstraintLayout) rootView, clVideo, ivBlack,
          ivPlay, tvAgree, tvHintDes, tvRerecord, tvTime, vBg);
    }
    // Resolves the int id of the failed step to its resource name, such as "<package>:id/iv_play",
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
