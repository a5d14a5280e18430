/*
 * Wraps the WeChat login layout's root, a FrameLayout, with no child fields. Its bind only checks
 * the root for null and casts it.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almedex.uphomemassage.R;

public final class ActivityWeChatLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityWeChatLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeChatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeChatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_we_chat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Since there are no children to look up, bind finds only a null or wrongly typed root as a
   * problem.
   */
  @NonNull
  public static ActivityWeChatLoginBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced when the code runs, so this check makes a null root
    // fail with a named exception instead of a later cast or call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWeChatLoginBinding((FrameLayout) rootView);
  }
}
