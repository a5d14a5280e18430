/*
 * Inflates the face-recognition layout and binds its views to public fields, with the
 * RelativeLayout root exposed twice: as rootView through getRoot and as flRoot. Both inflate
 * overloads lead to bind. Bind casts the root first, then looks up nine descendant ids in a fixed
 * order. It builds the object through the private constructor only when all nine are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.FaceView2;

public final class ActivityFaceRecognitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ImageView ivvvvv;

  @NonNull
  public final FaceView2 sv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvForcedStart;

  @NonNull
  public final AppCompatTextView tvLocate;

  @NonNull
  public final TextView tvTitile;

  /**
   * Receives rootView and flRoot as the same reference, plus nine views already checked by bind.
   */
  private ActivityFaceRecognitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull RelativeLayout frameLayout,
      @NonNull ImageView ivHtmlBack, @NonNull ImageView ivvvvv, @NonNull FaceView2 sv,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentPosition,
      @NonNull TextView tvForcedStart, @NonNull AppCompatTextView tvLocate,
      @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.ivvvvv = ivvvvv;
    this.sv = sv;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvForcedStart = tvForcedStart;
    this.tvLocate = tvLocate;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, since findChildViewById looks only
      // below the root and would never return it. This cast runs before any lookup, so a root that
      // is not a RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.ivvvvv;
      ImageView ivvvvv = ViewBindings.findChildViewById(rootView, id);
      if (ivvvvv == null) {
        break missingId;
      }

      id = R.id.sv;
      // The result is cast to FaceView2 at this assignment, so a view with this id of another
      // class throws ClassCastException.
      FaceView2 sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrentPosition;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tvForcedStart;
      TextView tvForcedStart = ViewBindings.findChildViewById(rootView, id);
      if (tvForcedStart == null) {
        break missingId;
      }

      id = R.id.tvLocate;
      // The declared type is AppCompatTextView, narrower than the TextView used for the other
      // labels, so the view with this id must be an AppCompatTextView or a subclass.
      AppCompatTextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // This cast repeats the one made for flRoot and cannot fail here, because the earlier cast
      // already passed.
      return new ActivityFaceRecognitionBinding((RelativeLayout) rootView, flRoot, frameLayout,
          ivHtmlBack, ivvvvv, sv, tvConfirm, tvCurrentPosition, tvForcedStart, tvLocate, tvTitile);
    }
    // If, say, tvConfirm is the first absent view, the message ends in "id/tvConfirm", and the
    // lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
