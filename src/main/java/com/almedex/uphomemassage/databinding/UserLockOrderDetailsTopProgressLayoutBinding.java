/*
 * Binds the user_lock_order_details_top_progress_layout resource, a LinearLayout root, to fourteen
 * typed child references: four ImageViews, four TextViews and six plain Views. bind resolves each
 * child by id in field order and either returns a fully populated binding or throws, naming the
 * first absent id. Both inflate overloads end in bind. All references are final, so a binding
 * never changes after bind returns.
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

public final class UserLockOrderDetailsTopProgressLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  /**
   * The six fields from view1 to view6 are typed as plain View, so any view class carrying the
   * matching id satisfies bind; only the ImageView and TextView fields constrain the class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2Left;

  @NonNull
  public final View view2Right;

  @NonNull
  public final View view5Left;

  @NonNull
  public final View view5Right;

  @NonNull
  public final View view6;

  /**
   * Called only from bind after all fourteen lookups succeed. The argument order in bind must stay
   * in step with this parameter list, since many parameters share a type and a swap would still
   * compile.
   */
  private UserLockOrderDetailsTopProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage5,
      @NonNull ImageView ivImage6, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText5, @NonNull TextView tvText6, @NonNull View view1,
      @NonNull View view2Left, @NonNull View view2Right, @NonNull View view5Left,
      @NonNull View view5Right, @NonNull View view6) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.view1 = view1;
    this.view2Left = view2Left;
    this.view2Right = view2Right;
    this.view5Left = view5Left;
    this.view5Right = view5Right;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLockOrderDetailsTopProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLockOrderDetailsTopProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent;
    // the optional attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_lock_order_details_top_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLockOrderDetailsTopProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup exits this block with id still naming that view; for example, a layout
    // lacking view2Right passes ten lookups and throws for view2Right.
    missingId: {
      id = R.id.ivImage1;
      // The generic lookup is cast at this assignment, so a view with id ivImage1 that is not an
      // ImageView throws ClassCastException here instead of being reported as missing.
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage5;
      ImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.ivImage6;
      ImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2Left;
      View view2Left = ViewBindings.findChildViewById(rootView, id);
      if (view2Left == null) {
        break missingId;
      }

      id = R.id.view2Right;
      View view2Right = ViewBindings.findChildViewById(rootView, id);
      if (view2Right == null) {
        break missingId;
      }

      id = R.id.view5Left;
      View view5Left = ViewBindings.findChildViewById(rootView, id);
      if (view5Left == null) {
        break missingId;
      }

      id = R.id.view5Right;
      View view5Right = ViewBindings.findChildViewById(rootView, id);
      if (view5Right == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a LinearLayout fails only after every
      // child lookup has passed.
      return new UserLockOrderDetailsTopProgressLayoutBinding((LinearLayout) rootView, ivImage1,
          ivImage2, ivImage5, ivImage6, tvText1, tvText2, tvText5, tvText6, view1, view2Left,
          view2Right, view5Left, view5Right, view6);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
