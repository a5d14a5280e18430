/*
 * Binds a compact add-bell service row: a LinearLayout root with two LinearLayouts, an
 * OrderServiceNumberView and three text views. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the six children in order and constructs the holder. If any
 * child is absent, bind throws a NullPointerException carrying that child's resource name. The
 * holder keeps no other state.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;
import com.almedex.uphomemassage.widget.OrderServiceNumberView;

public final class ItemAddBellServiceSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAddLockPrice;

  /**
   * A custom widget type; the layout must declare this id with that class, or bind fails when it
   * assigns the lookup result.
   */
  @NonNull
  public final OrderServiceNumberView nvNumber;

  @NonNull
  public final TextView tvClockAmount;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTimeAndPrice;

  /**
   * Private; the only caller is bind, after every lookup has passed its null check.
   */
  private ItemAddBellServiceSmallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llAddLockPrice,
      @NonNull OrderServiceNumberView nvNumber, @NonNull TextView tvClockAmount,
      @NonNull TextView tvProjectName, @NonNull TextView tvTimeAndPrice) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.llAddLockPrice = llAddLockPrice;
    this.nvNumber = nvNumber;
    this.tvClockAmount = tvClockAmount;
    this.tvProjectName = tvProjectName;
    this.tvTimeAndPrice = tvTimeAndPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBellServiceSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBellServiceSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the row's root. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_add_bell_service_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBellServiceSmallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the last id tried, which is the one that was missing.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llAddLockPrice;
      LinearLayout llAddLockPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAddLockPrice == null) {
        break missingId;
      }

      id = R.id.nvNumber;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id that is not an OrderServiceNumberView throws ClassCastException here, not the
      // NullPointerException below.
      OrderServiceNumberView nvNumber = ViewBindings.findChildViewById(rootView, id);
      if (nvNumber == null) {
        break missingId;
      }

      id = R.id.tvClockAmount;
      TextView tvClockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClockAmount == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvTimeAndPrice;
      TextView tvTimeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This check comes only after
      // every child lookup succeeds.
      return new ItemAddBellServiceSmallLayoutBinding((LinearLayout) rootView, ll1, llAddLockPrice,
          nvNumber, tvClockAmount, tvProjectName, tvTimeAndPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
