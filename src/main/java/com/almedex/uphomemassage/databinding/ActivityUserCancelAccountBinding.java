/*
 * Binds the views of the activity_user_cancel_account layout to typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads end in bind, and a
 * caller may also pass an already inflated root straight to bind. bind resolves thirteen views by
 * id and throws at the first one that is absent. Otherwise it hands all of them, with the root, to
 * the private constructor. getRoot then gives back that root as a ConstraintLayout.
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

public final class ActivityUserCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivAgreementState;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatTextView tvAccount1;

  @NonNull
  public final AppCompatTextView tvAccount2;

  @NonNull
  public final AppCompatTextView tvAccount3;

  @NonNull
  public final AppCompatTextView tvAccountDes1;

  @NonNull
  public final AppCompatTextView tvAccountDes2;

  @NonNull
  public final AppCompatTextView tvAccountDes3;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvAgreementText;

  @NonNull
  public final AppCompatTextView tvCancelAccount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityUserCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivAgreementState,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatTextView tvAccount1,
      @NonNull AppCompatTextView tvAccount2, @NonNull AppCompatTextView tvAccount3,
      @NonNull AppCompatTextView tvAccountDes1, @NonNull AppCompatTextView tvAccountDes2,
      @NonNull AppCompatTextView tvAccountDes3, @NonNull AppCompatTextView tvAccountTitle,
      @NonNull AppCompatTextView tvAgreementText, @NonNull AppCompatTextView tvCancelAccount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAgreementState = ivAgreementState;
    this.ivBlack = ivBlack;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvAccount3 = tvAccount3;
    this.tvAccountDes1 = tvAccountDes1;
    this.tvAccountDes2 = tvAccountDes2;
    this.tvAccountDes3 = tvAccountDes3;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAgreementText = tvAgreementText;
    this.tvCancelAccount = tvCancelAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater gives the root no layout params from a parent; the
   * caller must place the returned root itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityUserCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater then returns the layout's own root
    // rather than the parent, and bind needs that root; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_user_cancel_account, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose hierarchy holds all thirteen ids; the root itself must be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityUserCancelAccountBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks to the same error path with id still set to the id that failed;
    // the block can't fall through, because its last statement returns.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_agreement_state;
      AppCompatImageView ivAgreementState = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementState == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.tv_account_1;
      AppCompatTextView tvAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_account_2;
      AppCompatTextView tvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_account_3;
      AppCompatTextView tvAccount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount3 == null) {
        break missingId;
      }

      id = R.id.tv_account_des1;
      AppCompatTextView tvAccountDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDes1 == null) {
        break missingId;
      }

      id = R.id.tv_account_des2;
      AppCompatTextView tvAccountDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDes2 == null) {
        break missingId;
      }

      id = R.id.tv_account_des3;
      AppCompatTextView tvAccountDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDes3 == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreement_text;
      AppCompatTextView tvAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementText == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      AppCompatTextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so the constructor never
      // receives a null view.
      return new ActivityUserCancelAccountBinding((ConstraintLayout) rootView, clTitle,
          ivAgreementState, ivBlack, tvAccount1, tvAccount2, tvAccount3, tvAccountDes1,
          tvAccountDes2, tvAccountDes3, tvAccountTitle, tvAgreementText, tvCancelAccount, tvTitle);
    }
    // getResourceName turns the integer id into a name of the form package:type/entry; for
    // example, if cl_title and iv_agreement_state are found but iv_black is not, id still equals
    // R.id.iv_black and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
