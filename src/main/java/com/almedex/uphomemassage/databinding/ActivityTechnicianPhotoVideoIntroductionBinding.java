/*
 * Keeps typed references to the ten child views of the
 * activity_technician_photo_video_introduction layout, plus its ConstraintLayout root. The inflate
 * overloads build that layout and pass the root to bind. bind resolves each child by R.id in a
 * fixed order and hands them to the private constructor, or throws naming the first id it cannot
 * find. Two of the children are typed as MediaLayout from the widget package, so bind expects that
 * class at ml_photo and ml_video.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.MediaLayout;

public final class ActivityTechnicianPhotoVideoIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout fvPhoto;

  @NonNull
  public final FrameLayout fvVideo;

  @NonNull
  public final AppCompatImageView ivBlack;

  /**
   * Typed as MediaLayout, so bind succeeds only if the view at R.id.ml_photo is a MediaLayout or a
   * subclass. A view of another class fails with ClassCastException at the lookup rather than with
   * the missing-view error.
   */
  @NonNull
  public final MediaLayout mlPhoto;

  @NonNull
  public final MediaLayout mlVideo;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUploadPhoto;

  @NonNull
  public final AppCompatTextView tvUploadVideo;

  /**
   * Private; bind is the only caller. Its argument order must line up with these parameters,
   * because several of them share a type and a swap would still compile.
   */
  private ActivityTechnicianPhotoVideoIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout fvPhoto,
      @NonNull FrameLayout fvVideo, @NonNull AppCompatImageView ivBlack,
      @NonNull MediaLayout mlPhoto, @NonNull MediaLayout mlVideo, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUploadPhoto,
      @NonNull AppCompatTextView tvUploadVideo) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.fvPhoto = fvPhoto;
    this.fvVideo = fvVideo;
    this.ivBlack = ivBlack;
    this.mlPhoto = mlPhoto;
    this.mlVideo = mlVideo;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUploadPhoto = tvUploadPhoto;
    this.tvUploadVideo = tvUploadVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianPhotoVideoIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianPhotoVideoIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view. It is added
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_technician_photo_video_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianPhotoVideoIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id holding the absent view's id. If
    // tv_submit and tv_title are both missing, the error names tv_submit because it is checked
    // first.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fv_photo;
      FrameLayout fvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fvPhoto == null) {
        break missingId;
      }

      id = R.id.fv_video;
      FrameLayout fvVideo = ViewBindings.findChildViewById(rootView, id);
      if (fvVideo == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ml_photo;
      MediaLayout mlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mlPhoto == null) {
        break missingId;
      }

      id = R.id.ml_video;
      MediaLayout mlVideo = ViewBindings.findChildViewById(rootView, id);
      if (mlVideo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      AppCompatTextView tvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload_video;
      AppCompatTextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with a different root class throws
      // ClassCastException after every child was found.
      return new ActivityTechnicianPhotoVideoIntroductionBinding((ConstraintLayout) rootView, clTitle,
          fvPhoto, fvVideo, ivBlack, mlPhoto, mlVideo, tvSubmit, tvTitle, tvUploadPhoto,
          tvUploadVideo);
    }
    // Reached only on a break. The stored id is turned into its resource name so the
    // NullPointerException message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
