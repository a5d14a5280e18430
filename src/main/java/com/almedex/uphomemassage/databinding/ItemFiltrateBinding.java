/*
 * Binds the item_filtrate layout, a FrameLayout holding a selection image and a content text view.
 * Both inflate overloads funnel into bind, which looks up each required child by id and builds the
 * binding only when all of them are found.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ItemFiltrateBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFiltrateSelect;

  @NonNull
  public final TextView tvFiltrateContent;

  private ItemFiltrateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFiltrateSelect,
      @NonNull TextView tvFiltrateContent) {
    this.rootView = rootView;
    this.ivFiltrateSelect = ivFiltrateSelect;
    this.tvFiltrateContent = tvFiltrateContent;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout parameters, while false defers attaching
    // until the addView call below.
    View root = inflater.inflate(R.layout.item_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltrateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a miss the break leaves id pointing at the
    // first absent view; for example, if tv_filtrate_content is missing, id holds that id and the
    // message names it.
    missingId: {
      id = R.id.iv_filtrate_select;
      ImageView ivFiltrateSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateSelect == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_content;
      TextView tvFiltrateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateContent == null) {
        break missingId;
      }

      return new ItemFiltrateBinding((FrameLayout) rootView, ivFiltrateSelect, tvFiltrateContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
