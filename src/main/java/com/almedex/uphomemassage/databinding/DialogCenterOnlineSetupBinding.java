/*
 * Holds typed references to the fifteen required child views of a dialog_center_online_setup view
 * tree rooted in a ConstraintLayout, including a SwitchCompat and a MySeekBar from this app's
 * widget package. Callers get an instance from inflate, which inflates the layout and passes the
 * root to bind, or from bind directly for a view inflated elsewhere. bind checks every child id in
 * a fixed order and constructs the binding only when all fifteen are present; otherwise it throws
 * naming the first missing id. Fields are final and set once, and getRoot exposes the root.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.MySeekBar;

public final class DialogCenterOnlineSetupBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final AppCompatEditText etFreeDistance;

  public final AppCompatImageView ivClose;

  /**
   * line0 to line4 are typed as plain View, so any widget type with those ids satisfies bind; only
   * absence fails.
   */
  public final View line0;

  public final View line1;

  public final View line2;

  public final View line3;

  public final View line4;

  public final SwitchCompat scAutoOrder;

  public final MySeekBar skProgress;

  public final AppCompatTextView tvAutoOrder;

  public final AppCompatTextView tvFarthestDistance;

  public final AppCompatTextView tvFreeDistance;

  public final AppCompatTextView tvFreeKm;

  public final AppCompatTextView tvSubmit;

  public final AppCompatTextView tvTitle;

  /**
   * Private and reached only from bind, with every argument already checked to be non-null, so the
   * public fields never hold null.
   */
  private DialogCenterOnlineSetupBinding(ConstraintLayout rootView,
      AppCompatEditText etFreeDistance, AppCompatImageView ivClose, View line0, View line1,
      View line2, View line3, View line4, SwitchCompat scAutoOrder, MySeekBar skProgress,
      AppCompatTextView tvAutoOrder, AppCompatTextView tvFarthestDistance,
      AppCompatTextView tvFreeDistance, AppCompatTextView tvFreeKm, AppCompatTextView tvSubmit,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etFreeDistance = etFreeDistance;
    this.ivClose = ivClose;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.scAutoOrder = scAutoOrder;
    this.skProgress = skProgress;
    this.tvAutoOrder = tvAutoOrder;
    this.tvFarthestDistance = tvFarthestDistance;
    this.tvFreeDistance = tvFreeDistance;
    this.tvFreeKm = tvFreeKm;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller must attach getRoot where
   * the dialog needs it.
   */
  public static DialogCenterOnlineSetupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCenterOnlineSetupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_online_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fifteen lookups run in the order the fields are declared, and each assigns id before
   * searching, which is what lets the message after the block name the failing child.
   */
  public static DialogCenterOnlineSetupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.et_free_distance;
      AppCompatEditText etFreeDistance = ViewBindings.findChildViewById(rootView, id);
      if (etFreeDistance == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.sc_auto_order;
      SwitchCompat scAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (scAutoOrder == null) {
        break missingId;
      }

      // The generic lookup result is cast to MySeekBar on assignment. A view with this id that is
      // not a MySeekBar throws ClassCastException here instead of breaking out, because the null
      // check covers only absence.
      id = R.id.sk_progress;
      MySeekBar skProgress = ViewBindings.findChildViewById(rootView, id);
      if (skProgress == null) {
        break missingId;
      }

      id = R.id.tv_auto_order;
      AppCompatTextView tvAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOrder == null) {
        break missingId;
      }

      id = R.id.tv_farthest_distance;
      AppCompatTextView tvFarthestDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFarthestDistance == null) {
        break missingId;
      }

      id = R.id.tv_free_distance;
      AppCompatTextView tvFreeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDistance == null) {
        break missingId;
      }

      id = R.id.tv_free_km;
      AppCompatTextView tvFreeKm = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeKm == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast to ConstraintLayout happens
      // here, after the child checks.
      return new DialogCenterOnlineSetupBinding((ConstraintLayout) rootView, etFreeDistance, ivClose,
          line0, line1, line2, line3, line4, scAutoOrder, skProgress, tvAutoOrder, tvFarthestDistance,
          tvFreeDistance, tvFreeKm, tvSubmit, tvTitle);
    }
    // For example, if et_free_distance through line2 are found but line3 is absent, id equals
    // R.id.line3 and the message names it as package:id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
