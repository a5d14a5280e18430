/*
 * Binds empty_address_no_data, a LinearLayout root with two TextViews, tvAddAddress and
 * tvCodeTetile. The root is exposed twice, as the private rootView returned by getRoot and as the
 * public field llEmptyRankNoSearch, both the same object. Only the two text views need an id
 * lookup in bind, which inflate calls after inflating.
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

public final class EmptyAddressNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRankNoSearch;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvCodeTetile;

  private EmptyAddressNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyRankNoSearch, @NonNull TextView tvAddAddress,
      @NonNull TextView tvCodeTetile) {
    this.rootView = rootView;
    this.llEmptyRankNoSearch = llEmptyRankNoSearch;
    this.tvAddAddress = tvAddAddress;
    this.tvCodeTetile = tvCodeTetile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAddressNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAddressNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view this layout's root.
    // Parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_address_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAddressNoDataBinding bind(@NonNull View rootView) {
    // The root needs no search because it fills the llEmptyRankNoSearch field itself. The cast
    // fails with ClassCastException if the root is not a LinearLayout.
    LinearLayout llEmptyRankNoSearch = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvCodeTetile;
      TextView tvCodeTetile = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTetile == null) {
        break missingId;
      }

      return new EmptyAddressNoDataBinding((LinearLayout) rootView, llEmptyRankNoSearch,
          tvAddAddress, tvCodeTetile);
    }
    // Reached only after a break, when id still names the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
