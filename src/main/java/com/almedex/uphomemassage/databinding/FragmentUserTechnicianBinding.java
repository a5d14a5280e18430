/*
 * Binds the fragment_user_technician layout, which contains two included sub-layouts along with an
 * EditText, a RecyclerView inside a SmartRefreshLayout, three PullDownSpinnerView views and a
 * TextView. For each included layout, bind finds its root view by id and passes that view to the
 * sub-layout's own binding class. The result is a nested binding: callers reach the inner views
 * through emptyRank and inOtherTitile. As in the other inflate/bind pairs, inflation feeds bind,
 * and the first missing id raises a NullPointerException.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.spinnernew.PullDownSpinnerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentUserTechnicianBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object rather than a View because the id marks an included layout. The child
   * views of that layout are read through this field's own fields.
   */
  @NonNull
  public final EmptyRankNoDataBinding emptyRank;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final InGradientTitleLayoutBinding inOtherTitile;

  @NonNull
  public final RecyclerView rvRecyc;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final PullDownSpinnerView tvCarryScreening;

  @NonNull
  public final PullDownSpinnerView tvCarrySorting;

  @NonNull
  public final PullDownSpinnerView tvCarryTime;

  @NonNull
  public final TextView tvPositionLocation;

  /**
   * All ten arguments come from bind, where each one was checked for null before this constructor
   * is called.
   */
  private FragmentUserTechnicianBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRankNoDataBinding emptyRank, @NonNull EditText etSearch,
      @NonNull InGradientTitleLayoutBinding inOtherTitile, @NonNull RecyclerView rvRecyc,
      @NonNull SmartRefreshLayout swRefresh, @NonNull PullDownSpinnerView tvCarryScreening,
      @NonNull PullDownSpinnerView tvCarrySorting, @NonNull PullDownSpinnerView tvCarryTime,
      @NonNull TextView tvPositionLocation) {
    this.rootView = rootView;
    this.emptyRank = emptyRank;
    this.etSearch = etSearch;
    this.inOtherTitile = inOtherTitile;
    this.rvRecyc = rvRecyc;
    this.swRefresh = swRefresh;
    this.tvCarryScreening = tvCarryScreening;
    this.tvCarrySorting = tvCarrySorting;
    this.tvCarryTime = tvCarryTime;
    this.tvPositionLocation = tvPositionLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's FrameLayout root, which bind
    // requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_technician, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTechnicianBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break out of this block tells the
    // code below which view was missing first.
    missingId: {
      id = R.id.emptyRank;
      // Looked up as a plain View, because the id sits on the root of an included layout, not on a
      // typed widget.
      View emptyRank = ViewBindings.findChildViewById(rootView, id);
      if (emptyRank == null) {
        break missingId;
      }
      // Binding the sub-layout happens right after its root is found and before the remaining
      // lookups. Any failure inside that bind call therefore comes before the checks for etSearch
      // and the views after it.
      EmptyRankNoDataBinding binding_emptyRank = EmptyRankNoDataBinding.bind(emptyRank);

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.inOtherTitile;
      View inOtherTitile = ViewBindings.findChildViewById(rootView, id);
      if (inOtherTitile == null) {
        break missingId;
      }
      // Same two-step pattern as emptyRank: find the included root by id, then wrap it in its own
      // binding.
      InGradientTitleLayoutBinding binding_inOtherTitile = InGradientTitleLayoutBinding.bind(inOtherTitile);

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

      id = R.id.tvCarryScreening;
      PullDownSpinnerView tvCarryScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryScreening == null) {
        break missingId;
      }

      id = R.id.tvCarrySorting;
      PullDownSpinnerView tvCarrySorting = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrySorting == null) {
        break missingId;
      }

      id = R.id.tvCarryTime;
      PullDownSpinnerView tvCarryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryTime == null) {
        break missingId;
      }

      id = R.id.tvPositionLocation;
      TextView tvPositionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLocation == null) {
        break missingId;
      }

      // The two nested bindings are stored instead of their raw root views. The cast throws
      // ClassCastException if the bound view is not a FrameLayout.
      return new FragmentUserTechnicianBinding((FrameLayout) rootView, binding_emptyRank, etSearch,
          binding_inOtherTitile, rvRecyc, swRefresh, tvCarryScreening, tvCarrySorting,
          tvCarryTime, tvPositionLocation);
    }
    // Reached only through a break. For example, a missing etSearch leaves id equal to
    // R.id.etSearch, and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
