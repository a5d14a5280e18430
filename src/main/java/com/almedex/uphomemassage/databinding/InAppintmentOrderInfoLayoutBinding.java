/*
 * Inflates or binds the in_appintment_order_info_layout resource and keeps final, typed references
 * to its root LinearLayout and nine ID-tagged children, two of them the project's ScrollEditText
 * and TagFlowLayout widgets. Both inflate overloads end in bind, which searches for each child by
 * R.id, stops at the first one that is absent, and otherwise builds the instance through the
 * private constructor. The root has no named field of its own and is reachable only through
 * getRoot.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.ScrollEditText;
import com.almedex.uphomemassage.widget.TagFlowLayout;

public final class InAppintmentOrderInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at R.id.editRemark must be a ScrollEditText or a subclass of it; otherwise bind fails
   * with ClassCastException instead of the missing-ID message.
   */
  @NonNull
  public final ScrollEditText editRemark;

  @NonNull
  public final TagFlowLayout flRemarkTf;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTravelMode;

  @NonNull
  public final TextView tvEditSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTravelMode;

  private InAppintmentOrderInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollEditText editRemark, @NonNull TagFlowLayout flRemarkTf,
      @NonNull ImageView ivHead, @NonNull LinearLayout llTime, @NonNull LinearLayout llTravelMode,
      @NonNull TextView tvEditSize, @NonNull TextView tvName, @NonNull TextView tvServiceTime,
      @NonNull TextView tvTravelMode) {
    this.rootView = rootView;
    this.editRemark = editRemark;
    this.flRemarkTf = flRemarkTf;
    this.ivHead = ivHead;
    this.llTime = llTime;
    this.llTravelMode = llTravelMode;
    this.tvEditSize = tvEditSize;
    this.tvName = tvName;
    this.tvServiceTime = tvServiceTime;
    this.tvTravelMode = tvTravelMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppintmentOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppintmentOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the root's LayoutParams and the method
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.in_appintment_order_info_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null; the view is attached before bind, so it
      // stays attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppintmentOrderInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow this order, so if tvName and tvTravelMode are both absent, only tvName is
      // reported.
      id = R.id.editRemark;
      ScrollEditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.flRemarkTf;
      TagFlowLayout flRemarkTf = ViewBindings.findChildViewById(rootView, id);
      if (flRemarkTf == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTravelMode;
      LinearLayout llTravelMode = ViewBindings.findChildViewById(rootView, id);
      if (llTravelMode == null) {
        break missingId;
      }

      id = R.id.tvEditSize;
      TextView tvEditSize = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSize == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvTravelMode;
      TextView tvTravelMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelMode == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A root that is not a LinearLayout is
      // therefore reported only when every child exists; otherwise the missing-ID exception comes
      // first.
      return new InAppintmentOrderInfoLayoutBinding((LinearLayout) rootView, editRemark, flRemarkTf,
          ivHead, llTime, llTravelMode, tvEditSize, tvName, tvServiceTime, tvTravelMode);
    }
    // id still holds the first ID not found, for example "com.almedex.uphomemassage:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds an ID that was searched and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
