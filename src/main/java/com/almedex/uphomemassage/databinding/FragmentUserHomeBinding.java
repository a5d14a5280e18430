/*
 * Binds fragment_user_home, exposing a RecyclerView, a SmartRefreshLayout and two included
 * sub-layouts, each wrapped in its own binding class. bind resolves the four children in order
 * inside a labeled block and wraps each included view as soon as it is found. The binding is
 * constructed only when all four are present; otherwise bind throws, naming the first missing id.
 * Views inside the included layouts are reached through inLogin and inNoWork, not through fields
 * of this class.
 */
package com.almedex.uphomemassage.databinding;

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

public final class FragmentUserHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included view with id inLogin, created by passing that view to
   * InBottomTipsLoginLayoutBinding.bind.
   */
  @NonNull
  public final InBottomTipsLoginLayoutBinding inLogin;

  @NonNull
  public final EmptyRankNoNetworkBinding inNoWork;

  @NonNull
  public final RecyclerView rvUserHome;

  @NonNull
  public final SmartRefreshLayout swUserRefresh;

  private FragmentUserHomeBinding(@NonNull FrameLayout rootView,
      @NonNull InBottomTipsLoginLayoutBinding inLogin, @NonNull EmptyRankNoNetworkBinding inNoWork,
      @NonNull RecyclerView rvUserHome, @NonNull SmartRefreshLayout swUserRefresh) {
    this.rootView = rootView;
    this.inLogin = inLogin;
    this.inNoWork = inNoWork;
    this.rvUserHome = rvUserHome;
    this.swUserRefresh = swUserRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inLogin;
      // The included layout is fetched as a plain View and handed to its binding's bind, so its
      // inner views are resolved there and not in this method.
      View inLogin = ViewBindings.findChildViewById(rootView, id);
      if (inLogin == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so it is already built even when a later
      // view turns out to be missing; the throw then discards it.
      InBottomTipsLoginLayoutBinding binding_inLogin = InBottomTipsLoginLayoutBinding.bind(inLogin);

      id = R.id.inNoWork;
      View inNoWork = ViewBindings.findChildViewById(rootView, id);
      if (inNoWork == null) {
        break missingId;
      }
      EmptyRankNoNetworkBinding binding_inNoWork = EmptyRankNoNetworkBinding.bind(inNoWork);

      id = R.id.rvUserHome;
      RecyclerView rvUserHome = ViewBindings.findChildViewById(rootView, id);
      if (rvUserHome == null) {
        break missingId;
      }

      id = R.id.swUserRefresh;
      SmartRefreshLayout swUserRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swUserRefresh == null) {
        break missingId;
      }

      return new FragmentUserHomeBinding((FrameLayout) rootView, binding_inLogin, binding_inNoWork,
          rvUserHome, swUserRefresh);
    }
    // Worked case: if rvUserHome is absent, both included bindings have already been built, id
    // equals R.id.rvUserHome, and the message ends with id/rvUserHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
