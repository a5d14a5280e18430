/*
 * Binds the audit-record layout, whose root is a LinearLayout, to fourteen typed views. These
 * include a title bar, a ViewPager and three numbered sets of an ImageView, a TextView and a
 * FrameLayout. The inflate methods inflate the layout and hand it to bind. bind looks each view up
 * beneath the root and throws for the first absent one, so a returned binding always has every
 * field set. The binding only holds the views; nothing here links the numbered sets to the pager.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.almedex.uphomemassage.R;

public final class ActivityAuditRecordBinding implements ViewBinding {
  /**
   * The layout's root must be a LinearLayout, since bind casts the given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids used for this field and ivBlack, cl_title and iv_black, are the same constants that
   * ActivityAboutBinding uses. Each binding searches only beneath its own root.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  /**
   * The three llList fields are FrameLayouts despite the prefix. bind assigns each lookup straight
   * into this type, so a view of another class would fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout llList1;

  @NonNull
  public final FrameLayout llList2;

  @NonNull
  public final FrameLayout llList3;

  @NonNull
  public final TextView textSelect1;

  @NonNull
  public final TextView textSelect2;

  @NonNull
  public final TextView textSelect3;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpViewpager;

  /**
   * Private and reached only from bind. Groups of parameters share a type, such as the three
   * ImageViews, the three FrameLayouts and the three TextViews, so a reordered argument would
   * compile but bind the wrong view.
   */
  private ActivityAuditRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivBlack,
      @NonNull AppCompatImageView ivHelp, @NonNull ImageView ivSelect1,
      @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3, @NonNull FrameLayout llList1,
      @NonNull FrameLayout llList2, @NonNull FrameLayout llList3, @NonNull TextView textSelect1,
      @NonNull TextView textSelect2, @NonNull TextView textSelect3,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivHelp = ivHelp;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.llList1 = llList1;
    this.llList2 = llList2;
    this.llList3 = llList3;
    this.textSelect1 = textSelect1;
    this.textSelect2 = textSelect2;
    this.textSelect3 = textSelect3;
    this.tvTitle = tvTitle;
    this.vpViewpager = vpViewpager;
  }

  /**
   * Returns the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters. Attaching is done
    // separately so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_audit_record, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditRecordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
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

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpViewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned non-null views.
      return new ActivityAuditRecordBinding((LinearLayout) rootView, clTitle, ivBlack, ivHelp,
          ivSelect1, ivSelect2, ivSelect3, llList1, llList2, llList3, textSelect1, textSelect2,
          textSelect3, tvTitle, vpViewpager);
    }
    // Turns the id left by the failed step into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it. Only the first absent view appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
