/*
 * Connects the user shop details layout to typed fields for its header controls, two frame
 * containers and a ViewPager. Inflation passes the new root to bind, which looks up 15 child IDs
 * in declaration order. It throws as soon as one is missing and names that resource. Otherwise it
 * builds the holder around a LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.almedex.uphomemassage.R;

public final class ActivityUserShopDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and ID are named frameLayout, but the view is a RelativeLayout. bind assigns the
   * lookup result as RelativeLayout, so the layout's view must be that type.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  /**
   * llList1 and llList2 are FrameLayouts and are read as two separate containers. They are found
   * by separate IDs, and bind checks each one on its own.
   */
  @NonNull
  public final FrameLayout llList1;

  @NonNull
  public final FrameLayout llList2;

  @NonNull
  public final TextView textTechnicianList;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFavorableRate;

  @NonNull
  public final TextView tvGradientTitle;

  @NonNull
  public final TextView tvHtmlSubmit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final ViewPager vpViewpager;

  /**
   * Private. Instances come only from bind, after every argument has been checked for null.
   */
  private ActivityUserShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivHtmlBack,
      @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2, @NonNull FrameLayout llList1,
      @NonNull FrameLayout llList2, @NonNull TextView textTechnicianList,
      @NonNull TextView tvAuthentication, @NonNull TextView tvEnter, @NonNull TextView tvFavorableRate,
      @NonNull TextView tvGradientTitle, @NonNull TextView tvHtmlSubmit, @NonNull TextView tvName,
      @NonNull TextView tvQualification, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.textTechnicianList = textTechnicianList;
    this.tvAuthentication = tvAuthentication;
    this.tvEnter = tvEnter;
    this.tvFavorableRate = tvFavorableRate;
    this.tvGradientTitle = tvGradientTitle;
    this.tvHtmlSubmit = tvHtmlSubmit;
    this.tvName = tvName;
    this.tvQualification = tvQualification;
    this.vpViewpager = vpViewpager;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no layout params from a parent.
   */
  @NonNull
  public static ActivityUserShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityUserShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.activity_user_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. That cast happens only at the constructor call, after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityUserShopDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out, skips the return, and goes on to the throw below.
    missingId: {
      // For example, if frameLayout through textTechnicianList exist but tvAuthentication does
      // not, id is R.id.tvAuthentication at the break.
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

      id = R.id.ivSelect1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.ivSelect2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.llList1;
      FrameLayout llList1 = ViewBindings.findChildViewById(rootView, id);
      if (llList1 == null) {
        break missingId;
      }

      id = R.id.llList2;
      FrameLayout llList2 = ViewBindings.findChildViewById(rootView, id);
      if (llList2 == null) {
        break missingId;
      }

      id = R.id.text_technician_list;
      TextView textTechnicianList = ViewBindings.findChildViewById(rootView, id);
      if (textTechnicianList == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvFavorableRate;
      TextView tvFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableRate == null) {
        break missingId;
      }

      id = R.id.tvGradientTitle;
      TextView tvGradientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradientTitle == null) {
        break missingId;
      }

      id = R.id.tvHtmlSubmit;
      TextView tvHtmlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlSubmit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.vpViewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // All 15 children were found. The cast to LinearLayout is the last check that can fail.
      return new ActivityUserShopDetailsBinding((LinearLayout) rootView, frameLayout, ivHtmlBack,
          ivSelect1, ivSelect2, llList1, llList2, textTechnicianList, tvAuthentication, tvEnter,
          tvFavorableRate, tvGradientTitle, tvHtmlSubmit, tvName, tvQualification, vpViewpager);
    }
    // id holds the ID of the lookup that broke out, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
