/*
 * Binds empty_rank_no_network, a LinearLayout root plus one TextView, tvCodeTetile, with the root
 * exposed as both rootView and llEmptyRankNoSearch. inflate turns the layout into views and hands
 * the root to bind. bind finds the text view by id and builds the binding, or throws a
 * NullPointerException naming the missing id.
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

public final class EmptyRankNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoSearch;

  @NonNull
  public final TextView tvCodeTetile;

  private EmptyRankNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyRankNoSearch, @NonNull TextView tvCodeTetile) {
    this.rootView = rootView;
    this.llEmptyRankNoSearch = llEmptyRankNoSearch;
    this.tvCodeTetile = tvCodeTetile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and attaching with addView returns this layout's root even when a
    // parent is given. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.empty_rank_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoNetworkBinding bind(@NonNull View rootView) {
    // The root itself is the llEmptyRankNoSearch container, so only tvCodeTetile needs a search. A
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llEmptyRankNoSearch = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCodeTetile;
      TextView tvCodeTetile = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTetile == null) {
        break missingId;
      }

      return new EmptyRankNoNetworkBinding((LinearLayout) rootView, llEmptyRankNoSearch,
          tvCodeTetile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
