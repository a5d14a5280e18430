/*
 * Binds the appointment-order layout: a RelativeLayout root with seven plain views and four
 * included sub-layouts, each exposed as its own nested binding. Both inflate overloads inflate
 * R.layout.activity_user_appointment_order and pass the root to bind. For each include, bind finds
 * its root as a plain View and immediately passes it to that layout's own bind. It then collects
 * the remaining views and builds the object. A missing include root or plain view ends in a
 * NullPointerException naming that id.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityUserAppointmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * A nested binding object rather than a View, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final InAppintmentOrderInfoLayoutBinding inAppintmentInfo;

  @NonNull
  public final InAppintmentOrderPricePayLayoutBinding inAppintmentPrice;

  @NonNull
  public final InUserAppointmentOrderSelectAddressBinding inServiceAddress;

  @NonNull
  public final InServiceItemLayoutBinding inServiceItem;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiscountedAmount;

  @NonNull
  public final TextView tvNeedPayAmount;

  @NonNull
  public final TextView tvTitile;

  /**
   * Private and called only by bind, after all eleven children and the four nested bindings exist.
   */
  private ActivityUserAppointmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull InAppintmentOrderInfoLayoutBinding inAppintmentInfo,
      @NonNull InAppintmentOrderPricePayLayoutBinding inAppintmentPrice,
      @NonNull InUserAppointmentOrderSelectAddressBinding inServiceAddress,
      @NonNull InServiceItemLayoutBinding inServiceItem, @NonNull ImageView ivHtmlBack,
      @NonNull ScrollView scrollView, @NonNull TextView tvConfirm,
      @NonNull TextView tvDiscountedAmount, @NonNull TextView tvNeedPayAmount,
      @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.inAppintmentInfo = inAppintmentInfo;
    this.inAppintmentPrice = inAppintmentPrice;
    this.inServiceAddress = inServiceAddress;
    this.inServiceItem = inServiceItem;
    this.ivHtmlBack = ivHtmlBack;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvDiscountedAmount = tvDiscountedAmount;
    this.tvNeedPayAmount = tvNeedPayAmount;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_user_appointment_order, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must supply one in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each include root must exist here, but the checks inside an included layout belong to that
   * layout's own bind.
   */
  @NonNull
  public static ActivityUserAppointmentOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.inAppintmentInfo;
      // Typed as a plain View because only its presence is checked before it is passed to the
      // nested bind.
      View inAppintmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (inAppintmentInfo == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it checks happens before the later lookups in
      // this method.
      InAppintmentOrderInfoLayoutBinding binding_inAppintmentInfo = InAppintmentOrderInfoLayoutBinding.bind(inAppintmentInfo);

      id = R.id.inAppintmentPrice;
      View inAppintmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (inAppintmentPrice == null) {
        break missingId;
      }
      // Example: if frameLayout and inAppintmentInfo are found but inAppintmentPrice is absent,
      // InAppintmentOrderInfoLayoutBinding.bind has already run, and the break leaves id at
      // R.id.inAppintmentPrice.
      InAppintmentOrderPricePayLayoutBinding binding_inAppintmentPrice = InAppintmentOrderPricePayLayoutBinding.bind(inAppintmentPrice);

      id = R.id.inServiceAddress;
      View inServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (inServiceAddress == null) {
        break missingId;
      }
      InUserAppointmentOrderSelectAddressBinding binding_inServiceAddress = InUserAppointmentOrderSelectAddressBinding.bind(inServiceAddress);

      id = R.id.inServiceItem;
      View inServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (inServiceItem == null) {
        break missingId;
      }
      InServiceItemLayoutBinding binding_inServiceItem = InServiceItemLayoutBinding.bind(inServiceItem);

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDiscountedAmount;
      TextView tvDiscountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.tvNeedPayAmount;
      TextView tvNeedPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPayAmount == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException after
      // all the nested binds have already run.
      return new ActivityUserAppointmentOrderBinding((RelativeLayout) rootView, frameLayout,
          binding_inAppintmentInfo, binding_inAppintmentPrice, binding_inServiceAddress,
          binding_inServiceItem, ivHtmlBack, scrollView, tvConfirm, tvDiscountedAmount,
          tvNeedPayAmount, tvTitile);
    }
    // Only a label break reaches this point, so the reported id is one of this layout's own ids,
    // never one from inside an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
