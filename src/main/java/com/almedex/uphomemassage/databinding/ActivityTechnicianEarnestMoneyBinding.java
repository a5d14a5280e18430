/*
 * Wraps the activity_technician_earnest_money layout in a binding of fourteen typed views: a
 * ConstraintLayout root, two inner ConstraintLayouts, two images, a RecyclerView, a
 * SmartRefreshLayout, six text views and one plain View. Inflation goes through either inflate
 * overload and always finishes in bind. bind resolves each child id in a fixed sequence and throws
 * a NullPointerException naming the first id that has no matching view. As a result, code holding
 * a binding can use every public field without a null check. All references are set once in the
 * private constructor and stay fixed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTechnicianEarnestMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view against which all thirteen child lookups are made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOut;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  private ActivityTechnicianEarnestMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivHelp,
      @NonNull RecyclerView rlList, @NonNull SmartRefreshLayout swRefresh,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvOut,
      @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivHelp = ivHelp;
    this.rlList = rlList;
    this.swRefresh = swRefresh;
    this.tvDes = tvDes;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvOut = tvOut;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes and
    // which params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params, while attachToRoot stays
    // false. When attachToParent is true, addView does the attaching, and a null parent then fails
    // at that call.
    View root = inflater.inflate(R.layout.activity_technician_earnest_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianEarnestMoneyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order written, so the error reports the earliest missing id. If both
      // iv_help and v_line are absent, for example, only iv_help is named.
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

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

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      // The declared SmartRefreshLayout type drives the cast inside the generic lookup. A
      // differently typed view with this id throws ClassCastException rather than counting as
      // missing.
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_out;
      AppCompatTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so any view type with id v_line satisfies this lookup. Only its
      // absence can fail.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All fourteen references are now non-null. The root cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityTechnicianEarnestMoneyBinding((ConstraintLayout) rootView, clInfo, clTitle,
          ivBlack, ivHelp, rlList, swRefresh, tvDes, tvHint, tvNum, tvOut, tvPlay, tvTitle, vLine);
    }
    // The failing id is still in id when the labeled block is left, and getResourceName turns it
    // into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
