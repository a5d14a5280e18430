/*
 * Binds the fragment_shop_details_poly_list layout, a FrameLayout with a RecyclerView and a
 * SmartRefreshLayout beneath it. Both inflate overloads end in bind, which resolves the two views
 * in order. It either returns a complete binding or throws, so a partly filled binding is never
 * built.
 */
package com.almedex.uphomemassage.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShopDetailsPolyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRecyc;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  private FragmentShopDetailsPolyListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRecyc, @NonNull SmartRefreshLayout swRefresh) {
    this.rootView = rootView;
    this.rvRecyc = rvRecyc;
    this.swRefresh = swRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDetailsPolyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentShopDetailsPolyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind. The addView call that follows
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_details_poly_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentShopDetailsPolyListBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the single throw, with id still
    // set to the view that was not found. For example, id is swRefresh when only the list was
    // present.
    int id;
    missingId: {
      id = R.id.rvRecyc;
      RecyclerView rvRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyc == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      return new FragmentShopDetailsPolyListBinding((FrameLayout) rootView, rvRecyc, swRefresh);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
