/*
 * Binds empty_no_earnest_money_data, whose LinearLayout root is exposed both through getRoot and
 * as llEmptyRankNoSearch, plus one TextView, tvCodeTetile. inflate builds the view tree and passes
 * it to bind. bind casts the root, finds the text view by id, and throws a NullPointerException
 * naming tvCodeTetile if it is absent.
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

public final class EmptyNoEarnestMoneyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoSearch;

  @NonNull
  public final TextView tvCodeTetile;

  private EmptyNoEarnestMoneyDataBinding(@NonNull LinearLayout rootView,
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
  public static EmptyNoEarnestMoneyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoEarnestMoneyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so it returns this layout's
    // root. addView then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_no_earnest_money_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoEarnestMoneyDataBinding bind(@NonNull View rootView) {
    // Same object as rootView: the root itself serves as llEmptyRankNoSearch, so only tvCodeTetile
    // is searched.
    LinearLayout llEmptyRankNoSearch = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCodeTetile;
      TextView tvCodeTetile = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTetile == null) {
        break missingId;
      }

      return new EmptyNoEarnestMoneyDataBinding((LinearLayout) rootView, llEmptyRankNoSearch,
          tvCodeTetile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
