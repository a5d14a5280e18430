/*
 * Gives typed access to the four required child views of the activity_technician_statistics
 * layout, which has a ConstraintLayout root. inflate creates the view tree and delegates to bind,
 * which checks cl_title, iv_black, tv_my_bank_card and tv_title in that order and throws an
 * exception naming the first one missing.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ActivityTechnicianStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatTextView tvMyBankCard;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTechnicianStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatTextView tvMyBankCard, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.tvMyBankCard = tvMyBankCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to produce layout params
    // from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root pick up layout params from it, and
    // ensures bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_technician_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared throw below; id is set before each
    // lookup, so at the throw it names the missing view.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.tv_my_bank_card;
      AppCompatTextView tvMyBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBankCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only if all four lookups found a view. The root cast requires the inflated
      // layout to have a ConstraintLayout at its top.
      return new ActivityTechnicianStatisticsBinding((ConstraintLayout) rootView, clTitle, ivBlack,
          tvMyBankCard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
