/*
 * Inflates the complaint-order layout resource and resolves fifteen of its descendant views by id
 * into final public fields, so callers reach each view through one object. Both inflate overloads
 * end in bind. Bind is the only caller of the private constructor, so every instance holds views
 * that were all found. Lookups run in a fixed order, and the first id that yields no view stops
 * the search and becomes a NullPointerException naming that id. The layout root must be a
 * LinearLayout, because bind casts it to that type once every lookup has succeeded.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.ScrollEditText;
import com.almedex.uphomemassage.widget.TagFlowLayout;

public final class ActivityComplaintOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollEditText editRemark;

  @NonNull
  public final TagFlowLayout flTag;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivAvter;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final LinearLayout llTechnicianDetail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvComplaintManagement;

  @NonNull
  public final TextView tvDiscountedAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSubmitComplaint;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null; that is what lets every field carry NonNull.
   */
  private ActivityComplaintOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollEditText editRemark, @NonNull TagFlowLayout flTag,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivAvter, @NonNull ImageView ivHead,
      @NonNull ImageView ivHtmlBack, @NonNull LinearLayout llTechnicianDetail,
      @NonNull TextView tvAmount, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvComplaintManagement, @NonNull TextView tvDiscountedAmount,
      @NonNull TextView tvName, @NonNull TextView tvProjectName, @NonNull TextView tvRmb,
      @NonNull TextView tvSubmitComplaint) {
    this.rootView = rootView;
    this.editRemark = editRemark;
    this.flTag = flTag;
    this.frameLayout = frameLayout;
    this.ivAvter = ivAvter;
    this.ivHead = ivHead;
    this.ivHtmlBack = ivHtmlBack;
    this.llTechnicianDetail = llTechnicianDetail;
    this.tvAmount = tvAmount;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvComplaintManagement = tvComplaintManagement;
    this.tvDiscountedAmount = tvDiscountedAmount;
    this.tvName = tvName;
    this.tvProjectName = tvProjectName;
    this.tvRmb = tvRmb;
    this.tvSubmitComplaint = tvSubmitComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflater has no parent to build layout parameters from,
    // and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root, which bind needs;
    // passing true would return the parent instead. The parent is still handed over so it can
    // supply layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_complaint_order, parent, false);
    // Attaching needs a non-null parent; addView then places the root using the parameters made
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a null result breaks out with id still
    // naming that view. For example, if editRemark and flTag are found but frameLayout is not, id
    // equals R.id.frameLayout after the break and the remaining twelve lookups never run.
    missingId: {
      id = R.id.editRemark;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException here.
      ScrollEditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.flTag;
      TagFlowLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAvter;
      ImageView ivAvter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvter == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.llTechnicianDetail;
      LinearLayout llTechnicianDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTechnicianDetail == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvComplaintManagement;
      TextView tvComplaintManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintManagement == null) {
        break missingId;
      }

      id = R.id.tvDiscountedAmount;
      TextView tvDiscountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tvSubmitComplaint;
      TextView tvSubmitComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitComplaint == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, so a root of another class gives
      // ClassCastException rather than the missing-view message.
      return new ActivityComplaintOrderBinding((LinearLayout) rootView, editRemark, flTag,
          frameLayout, ivAvter, ivHead, ivHtmlBack, llTechnicianDetail, tvAmount, tvAppointmentTime,
          tvComplaintManagement, tvDiscountedAmount, tvName, tvProjectName, tvRmb,
          tvSubmitComplaint);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing tvRmb yields a
    // message ending in "id/tvRmb". When several views are missing, only the first in lookup order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
