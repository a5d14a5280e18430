/*
 * Inflates the launch layout and binds a LinearLayout root plus two descendant views, an ImageView
 * and a TextView, to public fields. The root is exposed both through getRoot and as adRoot. Bind
 * casts the root, finds the two ids in order, and either builds the object or throws a
 * NullPointerException naming the first missing id.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout adRoot;

  @NonNull
  public final ImageView ivLaunchAd;

  @NonNull
  public final TextView tvLaunchSkip;

  private ActivityLaunchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adRoot,
      @NonNull ImageView ivLaunchAd, @NonNull TextView tvLaunchSkip) {
    this.rootView = rootView;
    this.adRoot = adRoot;
    this.ivLaunchAd = ivLaunchAd;
    this.tvLaunchSkip = tvLaunchSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // The cast sits outside the labelled block, before either lookup, so a root of another class
    // throws ClassCastException at once. The root is used directly because findChildViewById
    // searches only below it.
    LinearLayout adRoot = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLaunchAd;
      ImageView ivLaunchAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchAd == null) {
        break missingId;
      }

      id = R.id.tvLaunchSkip;
      TextView tvLaunchSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchSkip == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is passed twice, as rootView and as adRoot.
      return new ActivityLaunchBinding((LinearLayout) rootView, adRoot, ivLaunchAd, tvLaunchSkip);
    }
    // With the image view missing, id still holds R.id.ivLaunchAd, tvLaunchSkip is never searched,
    // and the message ends in "id/ivLaunchAd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
