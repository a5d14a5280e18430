/*
 * Holds typed references to the RelativeLayout root of item_user_technician_layout and its
 * required child views, one ImageView and the rest TextViews. inflate builds the tree from the
 * layout and passes it to bind, or bind is called on a tree inflated elsewhere. bind checks each
 * id in declaration order and builds an instance only when all are found. Otherwise it throws,
 * naming the first missing id.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

/**
 * Instances have no mutable state. Every field is final and set once, by the private constructor
 * that only bind calls.
 */
public final class ItemUserTechnicianLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * The field, the constructor parameter and the id constant in bind all carry the spelling
   * tvAmountt, so changing the layout id means changing all three.
   */
  @NonNull
  public final TextView tvAmountt;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvEarliest;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvSelectTechnician;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvStarNum;

  /**
   * Performs no checks of its own. With ten TextView parameters in a row, an argument swapped in
   * bind's call would compile and bind the wrong view silently.
   */
  private ItemUserTechnicianLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvAmountt, @NonNull TextView tvCommon,
      @NonNull TextView tvEarliest, @NonNull TextView tvLike, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvReceiving,
      @NonNull TextView tvSelectTechnician, @NonNull TextView tvSimilarity,
      @NonNull TextView tvStarNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAmountt = tvAmountt;
    this.tvCommon = tvCommon;
    this.tvEarliest = tvEarliest;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvReceiving = tvReceiving;
    this.tvSelectTechnician = tvSelectTechnician;
    this.tvSimilarity = tvSimilarity;
    this.tvStarNum = tvStarNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout itself, which bind must
    // cast. Attachment, when asked, happens afterward through parent.addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_technician_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every required child. A wrong root type passes the
   * child lookups and fails only at the cast in the return.
   */
  @NonNull
  public static ItemUserTechnicianLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // ivHead comes first, so when several children are missing the error always names ivHead if
      // it is among them.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAmountt;
      TextView tvAmountt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountt == null) {
        break missingId;
      }

      id = R.id.tvCommon;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tvEarliest;
      TextView tvEarliest = ViewBindings.findChildViewById(rootView, id);
      if (tvEarliest == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceiving;
      TextView tvReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiving == null) {
        break missingId;
      }

      // Example: if tvSelectTechnician and tvStarNum are both absent, the break here leaves id at
      // R.id.tvSelectTechnician, and tvStarNum is never looked up.
      id = R.id.tvSelectTechnician;
      TextView tvSelectTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTechnician == null) {
        break missingId;
      }

      id = R.id.tvSimilarity;
      TextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      id = R.id.tvStarNum;
      TextView tvStarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      // The cast on rootView is the only type check on the root. Each child was already cast to
      // its variable's type by the generic lookup.
      return new ItemUserTechnicianLayoutBinding((RelativeLayout) rootView, ivHead, tvAmountt,
          tvCommon, tvEarliest, tvLike, tvLocation, tvName, tvReceiving, tvSelectTechnician,
          tvSimilarity, tvStarNum);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the message is
    // readable. The NullPointerException then stops the caller from receiving any binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
