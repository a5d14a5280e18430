/*
 * Binds the order number layout. inflate builds the tree from
 * in_order_details_order_number_layout, optionally adds it to a parent, and passes it to bind.
 * bind resolves a nested LinearLayout, a RecyclerView and seven TextViews by id before
 * constructing the binding. The root LinearLayout is exposed both through getRoot() and as
 * llOrderNumerRoot. The binding only holds references and sets no text, adapter or listener on
 * these views.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class InOrderDetailsOrderNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddNellOrderNumber;

  /**
   * Alias of rootView, set by a cast in bind rather than being a separate child view.
   */
  @NonNull
  public final LinearLayout llOrderNumerRoot;

  /**
   * Only the RecyclerView reference is held here; setting its adapter and layout manager is left
   * to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvSubOrderNumer;

  @NonNull
  public final TextView tvAddNellNumberCopy;

  @NonNull
  public final TextView tvAddNellNumberOrderNum;

  @NonNull
  public final TextView tvAddNellOrderNumberTitile;

  @NonNull
  public final TextView tvNumberCopy;

  @NonNull
  public final TextView tvNumberOrderNum;

  @NonNull
  public final TextView tvNumberOrderTime;

  @NonNull
  public final TextView tvOrderNumberTitile;

  /**
   * Private, so every instance comes from bind with all nine lookups already checked as non-null.
   */
  private InOrderDetailsOrderNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddNellOrderNumber, @NonNull LinearLayout llOrderNumerRoot,
      @NonNull RecyclerView rvSubOrderNumer, @NonNull TextView tvAddNellNumberCopy,
      @NonNull TextView tvAddNellNumberOrderNum, @NonNull TextView tvAddNellOrderNumberTitile,
      @NonNull TextView tvNumberCopy, @NonNull TextView tvNumberOrderNum,
      @NonNull TextView tvNumberOrderTime, @NonNull TextView tvOrderNumberTitile) {
    this.rootView = rootView;
    this.llAddNellOrderNumber = llAddNellOrderNumber;
    this.llOrderNumerRoot = llOrderNumerRoot;
    this.rvSubOrderNumer = rvSubOrderNumer;
    this.tvAddNellNumberCopy = tvAddNellNumberCopy;
    this.tvAddNellNumberOrderNum = tvAddNellNumberOrderNum;
    this.tvAddNellOrderNumberTitile = tvAddNellOrderNumberTitile;
    this.tvNumberCopy = tvNumberCopy;
    this.tvNumberOrderNum = tvNumberOrderNum;
    this.tvNumberOrderTime = tvNumberOrderTime;
    this.tvOrderNumberTitile = tvOrderNumberTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InOrderDetailsOrderNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InOrderDetailsOrderNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params. addView then
    // attaches the view, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.in_order_details_order_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InOrderDetailsOrderNumberLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the failed view. With
      // llAddNellOrderNumber present but rvSubOrderNumer absent, the message names rvSubOrderNumer
      // and no later view is searched.
      id = R.id.llAddNellOrderNumber;
      LinearLayout llAddNellOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAddNellOrderNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout llOrderNumerRoot = (LinearLayout) rootView;

      id = R.id.rvSubOrderNumer;
      // The generic lookup returns whatever view has this id; if that view is not a RecyclerView,
      // the assignment's implicit cast throws ClassCastException instead of breaking.
      RecyclerView rvSubOrderNumer = ViewBindings.findChildViewById(rootView, id);
      if (rvSubOrderNumer == null) {
        break missingId;
      }

      id = R.id.tvAddNellNumberCopy;
      TextView tvAddNellNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNellNumberCopy == null) {
        break missingId;
      }

      id = R.id.tvAddNellNumberOrderNum;
      TextView tvAddNellNumberOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNellNumberOrderNum == null) {
        break missingId;
      }

      id = R.id.tvAddNellOrderNumberTitile;
      TextView tvAddNellOrderNumberTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNellOrderNumberTitile == null) {
        break missingId;
      }

      id = R.id.tvNumberCopy;
      TextView tvNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCopy == null) {
        break missingId;
      }

      id = R.id.tvNumberOrderNum;
      TextView tvNumberOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOrderNum == null) {
        break missingId;
      }

      id = R.id.tvNumberOrderTime;
      TextView tvNumberOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberTitile;
      TextView tvOrderNumberTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitile == null) {
        break missingId;
      }

      return new InOrderDetailsOrderNumberLayoutBinding((LinearLayout) rootView,
          llAddNellOrderNumber, llOrderNumerRoot, rvSubOrderNumer, tvAddNellNumberCopy,
          tvAddNellNumberOrderNum, tvAddNellOrderNumberTitile, tvNumberCopy, tvNumberOrderNum,
          tvNumberOrderTime, tvOrderNumberTitile);
    }
    // Only a break reaches this; the NullPointerException carries the resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
