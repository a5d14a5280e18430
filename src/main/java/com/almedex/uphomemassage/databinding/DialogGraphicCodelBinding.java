/*
 * Binds R.layout.dialog_graphic_codel, whose root is a FrameLayout, to six views: an EditText, two
 * ImageViews and three TextViews. All creation passes through bind, which checks each id in order
 * and builds the binding only when none is missing. The first absent id ends the search and is
 * named in a NullPointerException.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class DialogGraphicCodelBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout-rooted binding, this one needs a FrameLayout root element, because bind
   * casts the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only editable view in this binding; it is found by R.id.edCode and must be an EditText.
   */
  @NonNull
  public final EditText edCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCommonDialogConfirm;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogTitle;

  private DialogGraphicCodelBinding(@NonNull FrameLayout rootView, @NonNull EditText edCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivCode,
      @NonNull TextView tvCommonDialogConfirm, @NonNull TextView tvCommonDialogContent,
      @NonNull TextView tvCommonDialogTitle) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.tvCommonDialogConfirm = tvCommonDialogConfirm;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGraphicCodelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and no attachment; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGraphicCodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent while not attaching lets the inflater derive layout params for that
    // parent type, and the returned root stays the FrameLayout from the layout.
    View root = inflater.inflate(R.layout.dialog_graphic_codel, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGraphicCodelBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups go edCode, ivClose, ivCode, then the three TextViews. Each sets id first, so
    // breaking out on, for example, ivCode leaves id equal to R.id.ivCode.
    missingId: {
      id = R.id.edCode;
      // The result is assigned straight to EditText; a view of another class under this id fails
      // with ClassCastException instead of the missing-view message.
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogConfirm;
      TextView tvCommonDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogContent;
      TextView tvCommonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogContent == null) {
        break missingId;
      }

      id = R.id.tvCommonDialogTitle;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      // All six views were found, so only the FrameLayout cast can still fail.
      return new DialogGraphicCodelBinding((FrameLayout) rootView, edCode, ivClose, ivCode,
          tvCommonDialogConfirm, tvCommonDialogContent, tvCommonDialogTitle);
    }
    // The exception message ends with the resolved name, for example
    // com.almedex.uphomemassage:id/edCode when the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
