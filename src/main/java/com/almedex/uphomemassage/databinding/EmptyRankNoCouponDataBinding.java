/*
 * Binds empty_rank_no_coupon_data: a LinearLayout root, held both as rootView and as
 * llEmptyRankNoSearch, and a TextView, tvCodeTetile. Instances come only from bind, reached
 * directly or through either inflate overload. bind succeeds only when tvCodeTetile exists under
 * the root.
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

public final class EmptyRankNoCouponDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoSearch;

  @NonNull
  public final TextView tvCodeTetile;

  private EmptyRankNoCouponDataBinding(@NonNull LinearLayout rootView,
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
  public static EmptyRankNoCouponDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankNoCouponDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root. The manual addView
    // then needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_rank_no_coupon_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankNoCouponDataBinding bind(@NonNull View rootView) {
    // The cast makes the root double as llEmptyRankNoSearch and fails with ClassCastException if
    // the layout's root is some other type.
    LinearLayout llEmptyRankNoSearch = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCodeTetile;
      TextView tvCodeTetile = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTetile == null) {
        break missingId;
      }

      return new EmptyRankNoCouponDataBinding((LinearLayout) rootView, llEmptyRankNoSearch,
          tvCodeTetile);
    }
    // Only reached when tvCodeTetile was not found; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
