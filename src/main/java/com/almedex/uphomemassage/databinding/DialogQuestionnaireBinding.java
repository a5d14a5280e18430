/*
 * Maps R.layout.dialog_questionnaire to eight required views, among them a QuestionProgressView
 * from the app's widget package, a nested LinearLayout, an ImageView and five TextViews. Inflating
 * always ends in bind. bind looks up the eight ids one after another, and the private constructor
 * runs only when every one is present. If any is absent, no binding is produced and the first
 * missing id is reported in a NullPointerException. The fields are final, so each instance
 * reflects exactly the tree it was bound to.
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
import com.almedex.uphomemassage.widget.QuestionProgressView;

public final class DialogQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the app's QuestionProgressView, so the layout element with id pBQuestionnaire must be
   * of that class.
   */
  @NonNull
  public final QuestionProgressView pBQuestionnaire;

  /**
   * Declared as LinearLayout, so the view under R.id.rlTopPaymentTime must be a LinearLayout for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayout rlTopPaymentTime;

  @NonNull
  public final TextView tvQuestionnaireName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopReasonRefundTipsNo;

  @NonNull
  public final TextView tvTopReasonRefundTipsYes;

  private DialogQuestionnaireBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull QuestionProgressView pBQuestionnaire, @NonNull LinearLayout rlTopPaymentTime,
      @NonNull TextView tvQuestionnaireName, @NonNull TextView tvSubmit, @NonNull TextView tvTips,
      @NonNull TextView tvTopReasonRefundTipsNo, @NonNull TextView tvTopReasonRefundTipsYes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pBQuestionnaire = pBQuestionnaire;
    this.rlTopPaymentTime = rlTopPaymentTime;
    this.tvQuestionnaireName = tvQuestionnaireName;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTopReasonRefundTipsNo = tvTopReasonRefundTipsNo;
    this.tvTopReasonRefundTipsYes = tvTopReasonRefundTipsYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with default layout params, which the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while not attaching lets the inflater make parent-appropriate layout
    // params, and the returned root is the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.dialog_questionnaire, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionnaireBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The eight lookups run in field order and stop at the first null. If tvTips is the first
    // missing view, id still holds R.id.tvTips at the throw, and the two tvTopReasonRefundTips ids
    // are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pBQuestionnaire;
      // The result is assigned to QuestionProgressView. Another view class under this id fails
      // with ClassCastException, not the missing-view error.
      QuestionProgressView pBQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (pBQuestionnaire == null) {
        break missingId;
      }

      id = R.id.rlTopPaymentTime;
      // Same rule for the container: a non-LinearLayout view here raises ClassCastException on
      // assignment.
      LinearLayout rlTopPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTopPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvQuestionnaireName;
      TextView tvQuestionnaireName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefundTipsNo;
      TextView tvTopReasonRefundTipsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefundTipsNo == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefundTipsYes;
      TextView tvTopReasonRefundTipsYes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefundTipsYes == null) {
        break missingId;
      }

      // All eight references are non-null here; the root itself must be a LinearLayout for this
      // cast.
      return new DialogQuestionnaireBinding((LinearLayout) rootView, ivClose, pBQuestionnaire,
          rlTopPaymentTime, tvQuestionnaireName, tvSubmit, tvTips, tvTopReasonRefundTipsNo,
          tvTopReasonRefundTipsYes);
    }
    // The name comes back as package:id/entry, so a missing tvSubmit reports
    // com.almedex.uphomemassage:id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
