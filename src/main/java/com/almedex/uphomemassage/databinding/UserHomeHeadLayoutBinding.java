/*
 * Binds the user_home_head_layout resource, whose root is a FrameLayout, to typed fields for its
 * banner, marquee, RecyclerView, image and text views. Both inflate overloads route through bind,
 * which resolves eight required children by id in field order and throws on the first one that is
 * absent. The resulting object keeps final references for the life of that view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.MarqueeView2;
import com.youth.banner.Banner;

public final class UserHomeHeadLayoutBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout, matching the cast in bind; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner brHomeBanner;

  @NonNull
  public final ImageView ivMeass;

  @NonNull
  public final LinearLayout llGoodTechnician;

  @NonNull
  public final MarqueeView2 mqvUserTv;

  @NonNull
  public final RelativeLayout rlHorse;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvGoodsTechnicianRecyc;

  @NonNull
  public final TextView tvMoreServer;

  @NonNull
  public final TextView tvRecommendation;

  private UserHomeHeadLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner brHomeBanner,
      @NonNull ImageView ivMeass, @NonNull LinearLayout llGoodTechnician,
      @NonNull MarqueeView2 mqvUserTv, @NonNull RelativeLayout rlHorse,
      @NonNull RecyclerView rvGoodsTechnicianRecyc, @NonNull TextView tvMoreServer,
      @NonNull TextView tvRecommendation) {
    this.rootView = rootView;
    this.brHomeBanner = brHomeBanner;
    this.ivMeass = ivMeass;
    this.llGoodTechnician = llGoodTechnician;
    this.mqvUserTv = mqvUserTv;
    this.rlHorse = rlHorse;
    this.rvGoodsTechnicianRecyc = rvGoodsTechnicianRecyc;
    this.tvMoreServer = tvMoreServer;
    this.tvRecommendation = tvRecommendation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root, which bind needs. Attaching is done
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_home_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and any null breaks out with id naming that view, so the
    // exception below reports only the first missing one; for instance, a layout without rlHorse
    // passes four lookups and then reports rlHorse.
    missingId: {
      id = R.id.brHomeBanner;
      // findChildViewById returns an unchecked generic result, so a view with this id but a class
      // other than Banner fails with ClassCastException at this assignment instead of reaching the
      // missing-view path.
      Banner brHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (brHomeBanner == null) {
        break missingId;
      }

      id = R.id.ivMeass;
      ImageView ivMeass = ViewBindings.findChildViewById(rootView, id);
      if (ivMeass == null) {
        break missingId;
      }

      id = R.id.llGoodTechnician;
      LinearLayout llGoodTechnician = ViewBindings.findChildViewById(rootView, id);
      if (llGoodTechnician == null) {
        break missingId;
      }

      id = R.id.mqvUserTv;
      MarqueeView2 mqvUserTv = ViewBindings.findChildViewById(rootView, id);
      if (mqvUserTv == null) {
        break missingId;
      }

      id = R.id.rlHorse;
      RelativeLayout rlHorse = ViewBindings.findChildViewById(rootView, id);
      if (rlHorse == null) {
        break missingId;
      }

      id = R.id.rvGoodsTechnicianRecyc;
      RecyclerView rvGoodsTechnicianRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsTechnicianRecyc == null) {
        break missingId;
      }

      id = R.id.tvMoreServer;
      TextView tvMoreServer = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreServer == null) {
        break missingId;
      }

      id = R.id.tvRecommendation;
      TextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendation == null) {
        break missingId;
      }

      // Reached only after all eight children were found; the root cast requires a FrameLayout
      // root.
      return new UserHomeHeadLayoutBinding((FrameLayout) rootView, brHomeBanner, ivMeass,
          llGoodTechnician, mqvUserTv, rlHorse, rvGoodsTechnicianRecyc, tvMoreServer,
          tvRecommendation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
