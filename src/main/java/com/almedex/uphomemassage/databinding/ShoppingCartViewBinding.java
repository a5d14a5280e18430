/*
 * Binds shopping_cart_view, a LinearLayout holding two ImageViews and one TextView. inflate
 * creates the view tree, attaches it to a parent only when asked, and hands the root to bind. bind
 * looks up the three IDs in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first one missing. The binding holds references only;
 * click handling and text updates are left to callers.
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

public final class ShoppingCartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderIncreaseNum;

  @NonNull
  public final ImageView ivOrderReduceNum;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Only bind calls this constructor, and only after all three lookups succeed, so no field is
   * null.
   */
  private ShoppingCartViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderIncreaseNum, @NonNull ImageView ivOrderReduceNum,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.ivOrderIncreaseNum = ivOrderIncreaseNum;
    this.ivOrderReduceNum = ivOrderReduceNum;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shopping_cart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, while id keeps the
    // ID that failed.
    missingId: {
      // Order matters for the error: if both ivOrderIncreaseNum and tvOrderNum are missing, the
      // message names ivOrderIncreaseNum.
      id = R.id.ivOrderIncreaseNum;
      ImageView ivOrderIncreaseNum = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIncreaseNum == null) {
        break missingId;
      }

      id = R.id.ivOrderReduceNum;
      ImageView ivOrderReduceNum = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderReduceNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException.
      return new ShoppingCartViewBinding((LinearLayout) rootView, ivOrderIncreaseNum,
          ivOrderReduceNum, tvOrderNum);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
