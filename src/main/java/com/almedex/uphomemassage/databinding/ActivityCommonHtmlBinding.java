/*
 * Binds the common HTML screen layout, which holds a web view, a loading GIF, a progress bar, and
 * title and back controls. inflate builds the tree from the layout resource and hands its root to
 * bind. bind takes the root itself as one field and looks up the other children by id. It throws
 * with the missing id's name if any lookup fails.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.ProgressWebView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances are made only by bind after every lookup succeeded, so no field is null.
 */
public final class ActivityCommonHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commonHtml;

  @NonNull
  public final FrameLayout flX5Container;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final GifImageView givHtmlLoading;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ProgressBar pbH5J;

  @NonNull
  public final TextView tvHtmlBack;

  @NonNull
  public final TextView tvHtmlTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvNameLiveModelBg;

  @NonNull
  public final ProgressWebView wvProgress;

  private ActivityCommonHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonHtml, @NonNull FrameLayout flX5Container,
      @NonNull RelativeLayout frameLayout, @NonNull GifImageView givHtmlLoading,
      @NonNull ImageView ivHtmlBack, @NonNull ProgressBar pbH5J, @NonNull TextView tvHtmlBack,
      @NonNull TextView tvHtmlTitle, @NonNull View tvNameLiveModelBg,
      @NonNull ProgressWebView wvProgress) {
    this.rootView = rootView;
    this.commonHtml = commonHtml;
    this.flX5Container = flX5Container;
    this.frameLayout = frameLayout;
    this.givHtmlLoading = givHtmlLoading;
    this.ivHtmlBack = ivHtmlBack;
    this.pbH5J = pbH5J;
    this.tvHtmlBack = tvHtmlBack;
    this.tvHtmlTitle = tvHtmlTitle;
    this.tvNameLiveModelBg = tvNameLiveModelBg;
    this.wvProgress = wvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned; the parent, when given,
    // only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.activity_common_html, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonHtmlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The root is taken directly instead of looked up, because findChildViewById searches only
      // descendants. This cast runs before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException first.
      ConstraintLayout commonHtml = (ConstraintLayout) rootView;

      id = R.id.flX5Container;
      // findChildViewById returns null for an absent id, which sends control out of the block with
      // id still set.
      FrameLayout flX5Container = ViewBindings.findChildViewById(rootView, id);
      if (flX5Container == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.givHtmlLoading;
      GifImageView givHtmlLoading = ViewBindings.findChildViewById(rootView, id);
      if (givHtmlLoading == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.pbH5J;
      ProgressBar pbH5J = ViewBindings.findChildViewById(rootView, id);
      if (pbH5J == null) {
        break missingId;
      }

      id = R.id.tvHtmlBack;
      TextView tvHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlBack == null) {
        break missingId;
      }

      id = R.id.tvHtmlTitle;
      TextView tvHtmlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlTitle == null) {
        break missingId;
      }

      id = R.id.tvNameLiveModelBg;
      View tvNameLiveModelBg = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLiveModelBg == null) {
        break missingId;
      }

      id = R.id.wvProgress;
      ProgressWebView wvProgress = ViewBindings.findChildViewById(rootView, id);
      if (wvProgress == null) {
        break missingId;
      }

      // rootView and commonHtml are the same object, so getRoot and the commonHtml field return
      // one view.
      return new ActivityCommonHtmlBinding((ConstraintLayout) rootView, commonHtml, flX5Container,
          frameLayout, givHtmlLoading, ivHtmlBack, pbH5J, tvHtmlBack, tvHtmlTitle, tvNameLiveModelBg,
          wvProgress);
    }
    // getResourceName turns the failing id into package:type/name; if wvProgress were absent, the
    // message would end with id/wvProgress after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
