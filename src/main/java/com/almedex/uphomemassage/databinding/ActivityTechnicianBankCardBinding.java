/*
 * Binds a ConstraintLayout-rooted layout holding a title bar, a RecyclerView and a group of
 * empty-state views, and exposes nine children as final fields. Inflating loads the layout and
 * passes the root to bind. bind checks each id in declaration order and either returns a holder
 * with all nine views or throws a NullPointerException naming the first one missing. The holder
 * keeps only these references and does not change after construction.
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

public final class ActivityTechnicianBankCardBinding implements ViewBinding {
  /**
   * The inflated root, reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivEmptyImg;

  /**
   * Typed RecyclerView; bind casts the view under rl_list to this type, so the layout must place a
   * RecyclerView there or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  @NonNull
  public final AppCompatTextView tvEmptyRefresh;

  @NonNull
  public final AppCompatTextView tvMyBankCard;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already checked non-null.
   */
  private ActivityTechnicianBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivEmptyImg,
      @NonNull RecyclerView rlList, @NonNull AppCompatTextView tvEmptyHint,
      @NonNull AppCompatTextView tvEmptyRefresh, @NonNull AppCompatTextView tvMyBankCard,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivEmptyImg = ivEmptyImg;
    this.rlList = rlList;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyRefresh = tvEmptyRefresh;
    this.tvMyBankCard = tvMyBankCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root, not the parent; the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_technician_bank_card, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianBankCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error below names the view that failed.
    int id;
    // A break skips construction and falls through to the throw; reaching the return means all
    // nine lookups succeeded.
    missingId: {
      // cl_empty is checked first, so a layout missing several views reports this one before the
      // others.
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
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

      id = R.id.iv_empty_img;
      AppCompatImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      AppCompatTextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_empty_refresh;
      AppCompatTextView tvEmptyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRefresh == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityTechnicianBankCardBinding((ConstraintLayout) rootView, clEmpty, clTitle,
          ivBlack, ivEmptyImg, rlList, tvEmptyHint, tvEmptyRefresh, tvMyBankCard, tvTitle);
    }
    // Uses the full resource name, so a missing tvMyBankCard appears as ":id/tv_my_bank_card" at
    // the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
