/*
 * Binds the dialog_bottom_service_specification layout's two TextViews, teContent and tvBtnOk, to
 * final fields of one object. Every inflation path ends in bind, which throws when either view is
 * not found under the root.
 */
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
import com.almedex.uphomemassage.R.id;

public final class DialogBottomServiceSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teContent;

  @NonNull
  public final TextView tvBtnOk;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private DialogBottomServiceSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teContent, @NonNull TextView tvBtnOk) {
    this.rootView = rootView;
    this.teContent = teContent;
    this.tvBtnOk = tvBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and a false flag: the root is inflated standalone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_service_specification, parent, false);
    // The root is added by hand after a non-attaching inflate; a true flag with a null parent
    // throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomServiceSpecificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.teContent;
      TextView teContent = ViewBindings.findChildViewById(rootView, id);
      if (teContent == null) {
        break missingId;
      }

      id = R.id.tvBtnOk;
      TextView tvBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when both
      // views were found.
      return new DialogBottomServiceSpecificationBinding((LinearLayout) rootView, teContent, tvBtnOk);
    }
    // id holds the id that was not found; with teContent missing it stays at R.id.teContent, since
    // the block is left before tvBtnOk is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
