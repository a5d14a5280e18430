/*
 * Inflates the evaluation-order layout and binds twelve descendant views, among them two
 * RecyclerViews, a rating bar, a tag flow layout and a scrollable edit text, to public final
 * fields. Unlike the complaint binding, the layout root here is a RelativeLayout, which getRoot
 * returns with that type. Either inflate overload feeds bind, which looks each id up in a fixed
 * order. Bind calls the private constructor only when all twelve are present; otherwise it throws
 * a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.ScrollEditText;
import com.almedex.uphomemassage.widget.TagFlowLayout;

import per.wsj.library.AndRatingBar;

public final class ActivityEvaluationOrderBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout, so the layout's root element must be of that class or bind fails at
   * its final cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollEditText editRemark;

  @NonNull
  public final TagFlowLayout flTag;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final LinearLayout llServiceStandard;

  @NonNull
  public final AndRatingBar rbScore;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final RecyclerView rvProblemRecyc;

  @NonNull
  public final TextView tvAnonymousEvaluation;

  @NonNull
  public final TextView tvSubmitEvaluation;

  @NonNull
  public final TextView tvTextCont;

  @NonNull
  public final TextView tvTitile;

  /**
   * Only bind calls this, with views it has already checked, so none of the fields can be null.
   */
  private ActivityEvaluationOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollEditText editRemark, @NonNull TagFlowLayout flTag,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivHtmlBack,
      @NonNull LinearLayout llServiceStandard, @NonNull AndRatingBar rbScore,
      @NonNull RecyclerView rvPicture, @NonNull RecyclerView rvProblemRecyc,
      @NonNull TextView tvAnonymousEvaluation, @NonNull TextView tvSubmitEvaluation,
      @NonNull TextView tvTextCont, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.editRemark = editRemark;
    this.flTag = flTag;
    this.frameLayout = frameLayout;
    this.ivHtmlBack = ivHtmlBack;
    this.llServiceStandard = llServiceStandard;
    this.rbScore = rbScore;
    this.rvPicture = rvPicture;
    this.rvProblemRecyc = rvProblemRecyc;
    this.tvAnonymousEvaluation = tvAnonymousEvaluation;
    this.tvSubmitEvaluation = tvSubmitEvaluation;
    this.tvTextCont = tvTextCont;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind requires. Passing true here
    // would return the parent and break the root cast in bind.
    View root = inflater.inflate(R.layout.activity_evaluation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable always names the view being looked up, so a break leaves it pointing at the
    // first absent one. If rvPicture is missing, for example, the exception names rvPicture even
    // when rvProblemRecyc is missing too.
    missingId: {
      id = R.id.editRemark;
      // The search covers the root's descendants only, and the generic result is cast to
      // ScrollEditText at this assignment; a view of another class with this id throws
      // ClassCastException.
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

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.llServiceStandard;
      LinearLayout llServiceStandard = ViewBindings.findChildViewById(rootView, id);
      if (llServiceStandard == null) {
        break missingId;
      }

      id = R.id.rbScore;
      AndRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.rvProblemRecyc;
      RecyclerView rvProblemRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvProblemRecyc == null) {
        break missingId;
      }

      id = R.id.tvAnonymousEvaluation;
      TextView tvAnonymousEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousEvaluation == null) {
        break missingId;
      }

      id = R.id.tvSubmitEvaluation;
      TextView tvSubmitEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitEvaluation == null) {
        break missingId;
      }

      id = R.id.tvTextCont;
      TextView tvTextCont = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCont == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a wrongly typed root is
      // reported as ClassCastException, not as a missing view.
      return new ActivityEvaluationOrderBinding((RelativeLayout) rootView, editRemark, flTag,
          frameLayout, ivHtmlBack, llServiceStandard, rbScore, rvPicture, rvProblemRecyc,
          tvAnonymousEvaluation, tvSubmitEvaluation, tvTextCont, tvTitile);
    }
    // The message uses the full resource name, such as one ending in "id/tvTitile", so the absent
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
