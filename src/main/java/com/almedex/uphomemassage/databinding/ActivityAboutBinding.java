/*
 * Binds the about-screen layout to typed fields so callers reach its views without doing their own
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated view to bind. bind looks up each required view in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * Otherwise it hands every view to the private constructor, so a returned binding has no null
 * field.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConsumerHotline;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clVersionUpdate;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Not a separate child. bind assigns the root view itself here, so svLy and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout svLy;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvAppVersionN;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvConsumerHotline;

  @NonNull
  public final AppCompatTextView tvIpc;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Most
   * parameters share a type, so swapping two arguments in the call from bind would still compile
   * but bind the wrong views.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConsumerHotline, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clVersionUpdate, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivImg,
      @NonNull ConstraintLayout svLy, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvAppVersionN, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvConsumerHotline, @NonNull AppCompatTextView tvIpc,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clConsumerHotline = clConsumerHotline;
    this.clTitle = clTitle;
    this.clVersionUpdate = clVersionUpdate;
    this.etName = etName;
    this.ivBlack = ivBlack;
    this.ivImg = ivImg;
    this.svLy = svLy;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionN = tvAppVersionN;
    this.tvConfirm = tvConfirm;
    this.tvConsumerHotline = tvConsumerHotline;
    this.tvIpc = tvIpc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent while leaving any attaching to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
      id = R.id.cl_consumer_hotline;
      ConstraintLayout clConsumerHotline = ViewBindings.findChildViewById(rootView, id);
      if (clConsumerHotline == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_version_update;
      ConstraintLayout clVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clVersionUpdate == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by a lookup, so no missing-view check applies to
      // it.
      ConstraintLayout svLy = (ConstraintLayout) rootView;

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_version_n;
      AppCompatTextView tvAppVersionN = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionN == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_consumer_hotline;
      AppCompatTextView tvConsumerHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerHotline == null) {
        break missingId;
      }

      id = R.id.tv_ipc;
      AppCompatTextView tvIpc = ViewBindings.findChildViewById(rootView, id);
      if (tvIpc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The root is cast again here for the
      // private rootView field.
      return new ActivityAboutBinding((ConstraintLayout) rootView, clConsumerHotline, clTitle,
          clVersionUpdate, etName, ivBlack, ivImg, svLy, tvAppVersion, tvAppVersionN, tvConfirm,
          tvConsumerHotline, tvIpc, tvName);
    }
    // Reached only through a break. getResourceName turns the int id into its full name; for a
    // missing tv_ipc that name has the form package:id/tv_ipc.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. The message names only the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
