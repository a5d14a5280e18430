/*
 * Binds the fragment_collect_list_show layout, a FrameLayout holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree unattached, adds it to the parent if asked, then
 * calls bind. bind resolves both views in a fixed order.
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

public final class FragmentCollectListShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRecyc;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  private FragmentCollectListShowBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCollectListShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentCollectListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_collect_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentCollectListShowBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so when a lookup returns null the break leaves the
    // block and the message names that view. For example, if rvRecyc is found but swRefresh is
    // not, the exception names swRefresh.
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

      // Reached only when every lookup succeeded. The root must be a FrameLayout or the cast
      // throws.
      return new FragmentCollectListShowBinding((FrameLayout) rootView, rvRecyc, swRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
