/*
 * Binds the item_online_evaluation_details_layout layout, a LinearLayout holding a RadioGroup, a
 * position label and a title label. bind looks up the three children in the order rgRadio,
 * tvItemPosition, tvTitile and stops at the first that is missing, reporting its resource name in
 * a NullPointerException.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ItemOnlineEvaluationDetailsLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgRadio;

  @NonNull
  public final TextView tvItemPosition;

  @NonNull
  public final TextView tvTitile;

  private ItemOnlineEvaluationDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgRadio, @NonNull TextView tvItemPosition, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.rgRadio = rgRadio;
    this.tvItemPosition = tvItemPosition;
    this.tvTitile = tvTitile;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineEvaluationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineEvaluationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout parameters without attaching; the view is added
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_online_evaluation_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineEvaluationDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a lookup returns null the break carries that id
    // to the error path; for example, if only tvTitile is missing, the first two lookups succeed
    // and id ends as tvTitile.
    missingId: {
      id = R.id.rgRadio;
      RadioGroup rgRadio = ViewBindings.findChildViewById(rootView, id);
      if (rgRadio == null) {
        break missingId;
      }

      id = R.id.tvItemPosition;
      TextView tvItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPosition == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // Reached only after all three views were found; the root is cast to LinearLayout and throws
      // if it is another type.
      return new ItemOnlineEvaluationDetailsLayoutBinding((LinearLayout) rootView, rgRadio,
          tvItemPosition, tvTitile);
    }
    // The resource name turns the numeric id into something a developer can match against the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
