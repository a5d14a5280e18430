/*
 * Binds the views of the activity_technician_not_seen layout to typed final fields, so callers
 * reach each child without looking it up themselves. A caller gets an instance from one of the two
 * inflate methods, which inflate the layout and pass its root to bind. A caller can also call bind
 * directly on a view already inflated from that layout. bind resolves all eighteen child ids under
 * the root in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first id that was absent. The fields are set once in the private constructor
 * and never change afterward.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTechnicianNotSeenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clNotSeenList;

  @NonNull
  public final ConstraintLayout clTel;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvInquire;

  @NonNull
  public final AppCompatTextView tvNotSeenHint;

  @NonNull
  public final AppCompatTextView tvNotSeenNum;

  /**
   * Declared as an image view despite the tv prefix, matching the type bind looks it up as;
   * casting it to a text view would fail.
   */
  @NonNull
  public final AppCompatImageView tvTel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopLine;

  private ActivityTechnicianNotSeenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clNotSeenList,
      @NonNull ConstraintLayout clTel, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etTel,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivHelp,
      @NonNull RecyclerView rlList, @NonNull SmartRefreshLayout swRefresh,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvInquire,
      @NonNull AppCompatTextView tvNotSeenHint, @NonNull AppCompatTextView tvNotSeenNum,
      @NonNull AppCompatImageView tvTel, @NonNull AppCompatTextView tvTitle, @NonNull View vLine,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.clName = clName;
    this.clNotSeenList = clNotSeenList;
    this.clTel = clTel;
    this.clTitle = clTitle;
    this.etName = etName;
    this.etTel = etTel;
    this.ivBlack = ivBlack;
    this.ivHelp = ivHelp;
    this.rlList = rlList;
    this.swRefresh = swRefresh;
    this.tvConfirm = tvConfirm;
    this.tvInquire = tvInquire;
    this.tvNotSeenHint = tvNotSeenHint;
    this.tvNotSeenNum = tvNotSeenNum;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianNotSeenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianNotSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; attaching is done by hand below, only when asked.
    View root = inflater.inflate(R.layout.activity_technician_not_seen, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianNotSeenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id first and then breaks on null, so the block reaches the return
    // only when all eighteen lookups succeed. Because the checks run in this order, the first
    // missing view is the one reported. For example, if both et_name and tv_tel are absent, the
    // message names et_name, because it is checked first.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_not_seen_list;
      ConstraintLayout clNotSeenList = ViewBindings.findChildViewById(rootView, id);
      if (clNotSeenList == null) {
        break missingId;
      }

      id = R.id.cl_tel;
      ConstraintLayout clTel = ViewBindings.findChildViewById(rootView, id);
      if (clTel == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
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
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_inquire;
      AppCompatTextView tvInquire = ViewBindings.findChildViewById(rootView, id);
      if (tvInquire == null) {
        break missingId;
      }

      id = R.id.tv_not_seen_hint;
      AppCompatTextView tvNotSeenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSeenHint == null) {
        break missingId;
      }

      id = R.id.tv_not_seen_num;
      AppCompatTextView tvNotSeenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSeenNum == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatImageView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so calling bind on a view whose root is another type
      // throws ClassCastException even after every child was found.
      return new ActivityTechnicianNotSeenBinding((ConstraintLayout) rootView, clName,
          clNotSeenList, clTel, clTitle, etName, etTel, ivBlack, ivHelp, rlList, swRefresh,
          tvConfirm, tvInquire, tvNotSeenHint, tvNotSeenNum, tvTel, tvTitle, vLine, vTopLine);
    }
    // Reached only after a break; getResourceName turns the int id into its resource name, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
