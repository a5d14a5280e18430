/*
 * Gives typed access to the views of the fragment_user_order layout. The inflate overloads create
 * the tree, and bind looks up each required child by id and stores it in a final field. getRoot
 * returns the FrameLayout root. The fourteen children form four numbered sets of an ImageView, a
 * TextView and a FrameLayout, plus one standalone ImageView and a ViewPager2. A binding exists
 * only once every one of them has been found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.almedex.uphomemassage.R;

/**
 * Besides the root, holds fourteen final view references that never change after construction, so
 * the same view objects are returned for as long as this binding is kept.
 */
public final class FragmentUserOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  @NonNull
  public final FrameLayout llList1;

  @NonNull
  public final FrameLayout llList2;

  @NonNull
  public final FrameLayout llList3;

  @NonNull
  public final FrameLayout llList4;

  @NonNull
  public final TextView textSelect1;

  @NonNull
  public final TextView textSelect2;

  @NonNull
  public final TextView textSelect3;

  @NonNull
  public final TextView textSelect4;

  @NonNull
  public final ViewPager2 vpViewpager;

  /**
   * Only bind calls this, and only after all fourteen lookups succeeded, so none of the fields can
   * be null.
   */
  private FragmentUserOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3,
      @NonNull ImageView ivSelect4, @NonNull FrameLayout llList1, @NonNull FrameLayout llList2,
      @NonNull FrameLayout llList3, @NonNull FrameLayout llList4, @NonNull TextView textSelect1,
      @NonNull TextView textSelect2, @NonNull TextView textSelect3, @NonNull TextView textSelect4,
      @NonNull ViewPager2 vpViewpager) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.llList3 = llList3;
    this.llList4 = llList4;
    this.textSelect1 = textSelect1;
    this.textSelect2 = textSelect2;
    this.textSelect3 = textSelect3;
    this.textSelect4 = textSelect4;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the layout's own FrameLayout root.
    // The parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_order, parent, false);
    // This branch dereferences parent, so passing true together with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null result breaks out with id naming that
    // view; the later lookups do not run. Example: if ivCustomer, ivSelect1 and ivSelect2 are
    // found but ivSelect3 is missing, id holds R.id.ivSelect3 at the break, and the message
    // reports only that view even if ivSelect4 is missing too.
    missingId: {
      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivSelect1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.ivSelect2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.ivSelect3;
      ImageView ivSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.ivSelect4;
      ImageView ivSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect4 == null) {
        break missingId;
      }

      id = R.id.llList1;
      FrameLayout llList1 = ViewBindings.findChildViewById(rootView, id);
      if (llList1 == null) {
        break missingId;
      }

      id = R.id.llList2;
      FrameLayout llList2 = ViewBindings.findChildViewById(rootView, id);
      if (llList2 == null) {
        break missingId;
      }

      id = R.id.llList3;
      FrameLayout llList3 = ViewBindings.findChildViewById(rootView, id);
      if (llList3 == null) {
        break missingId;
      }

      id = R.id.llList4;
      FrameLayout llList4 = ViewBindings.findChildViewById(rootView, id);
      if (llList4 == null) {
        break missingId;
      }

      id = R.id.textSelect1;
      TextView textSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (textSelect1 == null) {
        break missingId;
      }

      id = R.id.textSelect2;
      TextView textSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (textSelect2 == null) {
        break missingId;
      }

      id = R.id.textSelect3;
      TextView textSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (textSelect3 == null) {
        break missingId;
      }

      id = R.id.textSelect4;
      TextView textSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (textSelect4 == null) {
        break missingId;
      }

      id = R.id.vpViewpager;
      ViewPager2 vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // Only reachable after every lookup above returned a view. The cast requires the root to be
      // a FrameLayout and throws ClassCastException otherwise.
      return new FragmentUserOrderBinding((FrameLayout) rootView, ivCustomer, ivSelect1, ivSelect2,
          ivSelect3, ivSelect4, llList1, llList2, llList3, llList4, textSelect1, textSelect2,
          textSelect3, textSelect4, vpViewpager);
    }
    // Runs only after a break from the labeled block. It converts the remembered id into its
    // resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
