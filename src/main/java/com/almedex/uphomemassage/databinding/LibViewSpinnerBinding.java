/*
 * Binds lib_view_spinner, a LinearLayout root holding a TextView and an ImageView. The inflate
 * overloads create the view tree, optionally add it to a parent and pass it to bind. bind finds
 * spinner_content and then spinnerIm and builds the binding only if both exist, otherwise throwing
 * a NullPointerException that names the missing id.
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

public final class LibViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerContent;

  /**
   * Found by the id spinnerIm, which is written in camel case unlike spinner_content, so the
   * layout must use exactly that spelling.
   */
  @NonNull
  public final ImageView spinnerIm;

  private LibViewSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView spinnerContent,
      @NonNull ImageView spinnerIm) {
    this.rootView = rootView;
    this.spinnerContent = spinnerContent;
    this.spinnerIm = spinnerIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.lib_view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibViewSpinnerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // spinner_content is checked before spinnerIm, so when both are missing the error names
    // spinner_content.
    missingId: {
      id = R.id.spinner_content;
      TextView spinnerContent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContent == null) {
        break missingId;
      }

      id = R.id.spinnerIm;
      ImageView spinnerIm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIm == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type.
      return new LibViewSpinnerBinding((LinearLayout) rootView, spinnerContent, spinnerIm);
    }
    // Converts the id into its resource name, so the message says which view is absent instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
