/*
 * Binds the item_set_charge_recycler_layout layout, whose LinearLayout root is exposed both as
 * rootView and as contentLl, alongside the TextView contentTv. inflate builds the tree and hands
 * it to bind. bind casts the root and looks up contentTv, throwing with the resource name if it is
 * absent.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class ItemSetChargeRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the value getRoot returns, so changes through either reference affect one view.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  private ItemSetChargeRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetChargeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetChargeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attachment. It is attached only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_set_charge_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetChargeRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the content container.
      LinearLayout contentLl = (LinearLayout) rootView;

      // Only contentTv is looked up, since the root needs no search. A null result ends the block
      // with id set to R.id.content_tv.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root is passed twice as the same object, giving the two references that share one
      // view.
      return new ItemSetChargeRecyclerLayoutBinding((LinearLayout) rootView, contentLl, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
