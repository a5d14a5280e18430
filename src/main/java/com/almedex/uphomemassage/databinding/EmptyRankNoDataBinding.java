/*
 * Binds empty_rank_no_data, a LinearLayout root and one TextView, tvCodeTetile. The root is
 * reachable through getRoot and again through llEmptyRankNoSearch. Either inflate overload
 * inflates the layout and calls bind, which performs the single id lookup and throws if the text
 * view is missing.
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

public final class EmptyRankNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoSearch;

  @NonNull
  public final TextView tvCodeTetile;

  private EmptyRankNoDataBinding(@NonNull LinearLayout rootView,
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
  public static EmptyRankNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root, not parent.
    // Attaching happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.empty_rank_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoDataBinding bind(@NonNull View rootView) {
    // No lookup is needed because the root view is itself the llEmptyRankNoSearch container.
    LinearLayout llEmptyRankNoSearch = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCodeTetile;
      TextView tvCodeTetile = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTetile == null) {
        break missingId;
      }

      // Root and llEmptyRankNoSearch are passed as the same LinearLayout instance.
      return new EmptyRankNoDataBinding((LinearLayout) rootView, llEmptyRankNoSearch, tvCodeTetile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
