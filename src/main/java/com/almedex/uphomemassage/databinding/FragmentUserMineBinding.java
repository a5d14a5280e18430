/*
 * Wraps the fragment_user_mine layout in an object holding a typed, final reference to each
 * required child view, so callers read fields instead of searching the tree. Both inflate
 * overloads build the tree and pass it to bind. bind resolves the children by id in a fixed order
 * and calls the private constructor only after all of them are found. getRoot returns the
 * ConstraintLayout to display. Any missing id stops bind with a NullPointerException, so a
 * half-filled binding is never returned.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentUserMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivUserBanner;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private FragmentUserMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivUserBanner,
      @NonNull RecyclerView rvFunction, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvTel, @NonNull AppCompatTextView tvUid, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivSetting = ivSetting;
    this.ivUserBanner = ivUserBanner;
    this.rvFunction = rvFunction;
    this.tvNickname = tvNickname;
    this.tvTel = tvTel;
    this.tvUid = tvUid;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout
    // attributes, but attach is always false. With attach true the inflater would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_user_mine, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, and a failed search breaks out of this labeled block
    // with id still holding that value. Example: if iv_avatar is found but iv_gender is not, the
    // break leaves id equal to R.id.iv_gender, so the exception below names the first missing view
    // in this order.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_banner;
      AppCompatImageView ivUserBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBanner == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new FragmentUserMineBinding((ConstraintLayout) rootView, ivAvatar, ivGender,
          ivSetting, ivUserBanner, rvFunction, tvNickname, tvTel, tvUid, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
