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

/**
 * A view binding for a {@link android.view.View} that contains the data from {@code in_gradient_title_layout.xml}.
 *
 * <p>To get an instance of this class, call {@code InGradientTitleLayoutBinding.inflate(layoutInflater)}, or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class InGradientTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvGradientTitle;

  private InGradientTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextView tvGradientTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvGradientTitle = tvGradientTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InGradientTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InGradientTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, because an attaching inflate would return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.in_gradient_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InGradientTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // llTitle is the root view itself, so it needs no lookup and no id check. A root that is not
      // a LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.tvGradientTitle;
      TextView tvGradientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradientTitle == null) {
        break missingId;
      }

      // llTitle and rootView are the same object, so llTitle and getRoot() refer to one view.
      return new InGradientTitleLayoutBinding((LinearLayout) rootView, llTitle, tvGradientTitle);
    }
    // tvGradientTitle is the only looked-up view, so it is always the one named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
