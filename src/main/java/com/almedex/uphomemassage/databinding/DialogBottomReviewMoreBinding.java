/*
 * Binds the dialog_bottom_review_more layout: a LinearLayout root with three selectable rows, each
 * a ConstraintLayout with its text view, plus a cancel text view. There are two plain Views, and
 * they exist only for rows 1 and 3. inflate inflates the layout and passes its root to bind. bind
 * runs nine lookups in a fixed order and builds the instance only when all nine succeed; otherwise
 * it throws naming the first id not found.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class DialogBottomReviewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect1;

  @NonNull
  public final ConstraintLayout clSelect2;

  @NonNull
  public final ConstraintLayout clSelect3;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSelect1;

  @NonNull
  public final AppCompatTextView tvSelect2;

  @NonNull
  public final AppCompatTextView tvSelect3;

  /**
   * Typed as plain View, so whatever widget sits under v_select_1 is accepted.
   */
  @NonNull
  public final View vSelect1;

  @NonNull
  public final View vSelect3;

  private DialogBottomReviewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelect1, @NonNull ConstraintLayout clSelect2,
      @NonNull ConstraintLayout clSelect3, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSelect1, @NonNull AppCompatTextView tvSelect2,
      @NonNull AppCompatTextView tvSelect3, @NonNull View vSelect1, @NonNull View vSelect3) {
    this.rootView = rootView;
    this.clSelect1 = clSelect1;
    this.clSelect2 = clSelect2;
    this.clSelect3 = clSelect3;
    this.tvCancel = tvCancel;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.vSelect1 = vSelect1;
    this.vSelect3 = vSelect3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomReviewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps whatever layout params
    // inflation gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomReviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately because with
    // attachToRoot true the inflater would return the parent instead of the root.
    View root = inflater.inflate(R.layout.dialog_bottom_review_more, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomReviewMoreBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order is cl_select_1..3, tv_cancel, tv_select_1..3, v_select_1, v_select_3. If
      // tv_select_2 is missing, the first five lookups succeed, id holds R.id.tv_select_2 at the
      // break, and the views already found are discarded.
      id = R.id.cl_select_1;
      ConstraintLayout clSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (clSelect1 == null) {
        break missingId;
      }

      id = R.id.cl_select_2;
      ConstraintLayout clSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (clSelect2 == null) {
        break missingId;
      }

      id = R.id.cl_select_3;
      ConstraintLayout clSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (clSelect3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // For the typed fields, a view of a different class under this id fails the assignment with
      // ClassCastException instead of taking the missing-view path.
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_1;
      AppCompatTextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select_2;
      AppCompatTextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_select_3;
      AppCompatTextView tvSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect3 == null) {
        break missingId;
      }

      id = R.id.v_select_1;
      // Because the variable is a plain View, this check fails only when nothing has the id, never
      // because of the view's type.
      View vSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (vSelect1 == null) {
        break missingId;
      }

      id = R.id.v_select_3;
      View vSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (vSelect3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here after all
      // nine lookups have succeeded.
      return new DialogBottomReviewMoreBinding((LinearLayout) rootView, clSelect1, clSelect2,
          clSelect3, tvCancel, tvSelect1, tvSelect2, tvSelect3, vSelect1, vSelect3);
    }
    // id holds the failed lookup's id, because each assignment immediately precedes its null
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
