/*
 * Binds dialog_user_recommend_technician, whose FrameLayout root holds an included section exposed
 * as a nested InGradientTitleLayoutBinding, a RecyclerView and two TextViews. inflate feeds bind,
 * which finds each child by id in a fixed order and wraps the included view in its own binding.
 * bind either returns a complete instance or throws naming the first missing id.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogUserRecommendTechnicianBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InGradientTitleLayoutBinding inEvaluate;

  @NonNull
  public final RecyclerView rvRecyc;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitile;

  private DialogUserRecommendTechnicianBinding(@NonNull FrameLayout rootView,
      @NonNull InGradientTitleLayoutBinding inEvaluate, @NonNull RecyclerView rvRecyc,
      @NonNull TextView tvAll, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.inEvaluate = inEvaluate;
    this.rvRecyc = rvRecyc;
    this.tvAll = tvAll;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserRecommendTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserRecommendTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards so the returned view is
    // this layout's root. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_recommend_technician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserRecommendTechnicianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inEvaluate;
      // The included layout is found as a plain View under the id inEvaluate, then handed to
      // InGradientTitleLayoutBinding.bind so callers reach its children through inEvaluate's own
      // fields.
      View inEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (inEvaluate == null) {
        break missingId;
      }
      InGradientTitleLayoutBinding binding_inEvaluate = InGradientTitleLayoutBinding.bind(inEvaluate);

      id = R.id.rvRecyc;
      RecyclerView rvRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyc == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      return new DialogUserRecommendTechnicianBinding((FrameLayout) rootView, binding_inEvaluate,
          rvRecyc, tvAll, tvTitile);
    }
    // Only reached by a break. id then holds the lookup that returned null, and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
