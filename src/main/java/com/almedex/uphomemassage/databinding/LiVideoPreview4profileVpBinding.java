/*
 * Holds references to the views of li_video_preview_4profile_vp: under a FrameLayout root, two
 * FrameLayouts, a PhotoView, a ProgressBar and a plain View. Both inflate overloads lead to bind,
 * which looks for the five child ids in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find and otherwise returns a binding whose fields cannot be reassigned.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class LiVideoPreview4profileVpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flVideoPlayer;

  @NonNull
  public final PhotoView ivBg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as View because the layout is only required to give view_progress some View, so using it
   * as a subtype needs a cast.
   */
  @NonNull
  public final View viewProgress;

  private LiVideoPreview4profileVpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull FrameLayout flVideoPlayer,
      @NonNull PhotoView ivBg, @NonNull ProgressBar progressBar, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.flVideoPlayer = flVideoPlayer;
    this.ivBg = ivBg;
    this.progressBar = progressBar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiVideoPreview4profileVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiVideoPreview4profileVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the view passed to bind is always the
    // layout root.
    View root = inflater.inflate(R.layout.li_video_preview_4profile_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiVideoPreview4profileVpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was not found.
    int id;
    // A break at any lookup skips the constructor call and jumps to the throw below.
    missingId: {
      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      // The ids mix naming styles, such as fl_videoPlayer and progressBar; each must match the
      // layout exactly or that lookup fails.
      id = R.id.fl_videoPlayer;
      FrameLayout flVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      PhotoView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root is of another type.
      return new LiVideoPreview4profileVpBinding((FrameLayout) rootView, flProgress, flVideoPlayer,
          ivBg, progressBar, viewProgress);
    }
    // A layout without iv_bg, for example, produces a message ending in id/iv_bg, since
    // getResourceName returns the name and not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
