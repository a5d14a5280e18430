/*
 * Binds the bottom login tip layout. inflate builds the tree from in_bottom_tips_login_layout,
 * optionally adds it to a parent, and passes it to bind. bind finds the logo image and the login
 * text by id before constructing the binding. The root RelativeLayout serves as both rootView and
 * reLogin.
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
 * A view binding for a {@link android.view.View} that contains the data from {@code in_bottom_tips_login_layout.xml}.
 *
 * <p>To get an instance of this class, call {@code InBottomTipsLoginLayoutBinding.inflate(layoutInflater)}, or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class InBottomTipsLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by searching the
   * children.
   */
  @NonNull
  public final RelativeLayout reLogin;

  @NonNull
  public final TextView tvLogin;

  private InBottomTipsLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout reLogin, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.reLogin = reLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InBottomTipsLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InBottomTipsLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it. Attaching happens through
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.in_bottom_tips_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InBottomTipsLoginLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is used directly, and a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout reLogin = (RelativeLayout) rootView;

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new InBottomTipsLoginLayoutBinding((RelativeLayout) rootView, ivLogo, reLogin,
          tvLogin);
    }
    // Only reached by a break; id then holds ivLogo or tvLogin, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
