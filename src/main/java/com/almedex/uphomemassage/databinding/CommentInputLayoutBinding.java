/*
 * Exposes the comment_input_layout views: an edit field, four text views and a bottomLayout
 * reference, all under a ConstraintLayout root. inflate inflates the layout and passes the root to
 * bind, which resolves the five id lookups in order and builds the instance only if each one
 * succeeds. bottomLayout is not found by id; bind takes it from the root itself.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class CommentInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatEditText editTv;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSubmitReply;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommentInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatEditText editTv,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvSubmitReply, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editTv = editTv;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvSubmitReply = tvSubmitReply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call below; the parent is also
    // used by the inflater to derive the root's layout params.
    View root = inflater.inflate(R.layout.comment_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInputLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // bottomLayout is the root view cast to ConstraintLayout, not a child lookup, so
      // bottomLayout and getRoot() are the same object. A root of another type throws
      // ClassCastException before any id is checked.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      // The first lookup that returns null ends the block. For example, with tv_num absent, editTv
      // and tvHint are found, then id holds R.id.tv_num at the break and that name goes into the
      // message.
      id = R.id.edit_tv;
      AppCompatEditText editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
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

      id = R.id.tv_submit_reply;
      AppCompatTextView tvSubmitReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommentInputLayoutBinding((ConstraintLayout) rootView, bottomLayout, editTv,
          tvHint, tvNum, tvSubmitReply, tvTitle);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
