/*
 * Binds the fragment_list_show layout, whose RelativeLayout root holds a RecyclerView, a
 * SmartRefreshLayout and a TextView. The inflate overloads create the tree without attaching it,
 * attach it by hand when asked, and pass it to bind. bind checks the three views in declaration
 * order and stops at the first one missing.
 */
package com.almedex.uphomemassage.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentListShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecyc;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final TextView tvCifim;

  private FragmentListShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecyc, @NonNull SmartRefreshLayout swRefresh,
      @NonNull TextView tvCifim) {
    this.rootView = rootView;
    this.rvRecyc = rvRecyc;
    this.swRefresh = swRefresh;
    this.tvCifim = tvCifim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects the layout's root rather than the parent, which is why false is passed. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentListShowBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so a break carries the id of the first missing
    // view to the throw below. With rvRecyc and swRefresh present but tvCifim absent, the message
    // names tvCifim.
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

      id = R.id.tvCifim;
      TextView tvCifim = ViewBindings.findChildViewById(rootView, id);
      if (tvCifim == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new FragmentListShowBinding((RelativeLayout) rootView, rvRecyc, swRefresh, tvCifim);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
