/*
 * Wraps the order-details progress layout, whose root must be a LinearLayout, and holds direct
 * references to its twenty-two child views: six ImageViews, six TextViews and ten plain Views.
 * Callers go through one of the two inflate methods or straight to bind. Both inflate methods end
 * in bind, which looks up every child id in a fixed order. Only when all lookups succeed does bind
 * pass the root and the found views to the private constructor. The first missing id stops the
 * lookups and throws, so a caller never receives a binding with a null field.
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

/**
 * All fields are final and are set once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life; it does not pick up views added or replaced later.
 */
public final class UserOrderDetailsTopProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2Left;

  @NonNull
  public final View view2Right;

  @NonNull
  public final View view3Left;

  @NonNull
  public final View view3Right;

  @NonNull
  public final View view4Left;

  @NonNull
  public final View view4Right;

  @NonNull
  public final View view5Left;

  @NonNull
  public final View view5Right;

  @NonNull
  public final View view6;

  private UserOrderDetailsTopProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull ImageView ivImage4, @NonNull ImageView ivImage5, @NonNull ImageView ivImage6,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvText4, @NonNull TextView tvText5, @NonNull TextView tvText6,
      @NonNull View view1, @NonNull View view2Left, @NonNull View view2Right,
      @NonNull View view3Left, @NonNull View view3Right, @NonNull View view4Left,
      @NonNull View view4Right, @NonNull View view5Left, @NonNull View view5Right,
      @NonNull View view6) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.view1 = view1;
    this.view2Left = view2Left;
    this.view2Right = view2Right;
    this.view3Left = view3Left;
    this.view3Right = view3Right;
    this.view4Left = view4Left;
    this.view4Right = view4Right;
    this.view5Left = view5Left;
    this.view5Right = view5Right;
    this.view6 = view6;
  }

  /**
   * Returns the same view that was passed to bind, already narrowed to LinearLayout by the cast
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderDetailsTopProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderDetailsTopProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, and attaching is always false here, so
    // the addView below is the single place the root gets attached. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.user_order_details_top_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if bind throws for a missing view, the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static UserOrderDetailsTopProgressLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so reaching the
    // code after the block always means id names a missing view. Because lookups run top to
    // bottom, the first missing id in this order is reported: if both tvText2 and view6 were
    // absent, the message names tvText2.
    missingId: {
      id = R.id.ivImage1;
      // findChildViewById returns null when no view with this id exists under rootView, and the
      // result is assigned to the declared type without a type check here.
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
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

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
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

      id = R.id.view3Left;
      View view3Left = ViewBindings.findChildViewById(rootView, id);
      if (view3Left == null) {
        break missingId;
      }

      id = R.id.view3Right;
      View view3Right = ViewBindings.findChildViewById(rootView, id);
      if (view3Right == null) {
        break missingId;
      }

      id = R.id.view4Left;
      View view4Left = ViewBindings.findChildViewById(rootView, id);
      if (view4Left == null) {
        break missingId;
      }

      id = R.id.view4Right;
      View view4Right = ViewBindings.findChildViewById(rootView, id);
      if (view4Right == null) {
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

      // Reached only when all twenty-two locals are non-null. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new UserOrderDetailsTopProgressLayoutBinding((LinearLayout) rootView, ivImage1,
          ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, tvText1, tvText2, tvText3, tvText4,
          tvText5, tvText6, view1, view2Left, view2Right, view3Left, view3Right, view4Left,
          view4Right, view5Left, view5Right, view6);
    }
    // Turns the numeric id into its readable resource name for the message; this runs only on the
    // failure path, so the lookup cost is never paid on success.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a mismatch between layout and binding fails at bind
    // time rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
