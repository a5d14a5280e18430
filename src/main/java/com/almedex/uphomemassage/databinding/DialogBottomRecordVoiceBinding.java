/*
 * Binds the dialog_bottom_record_voice layout: a ConstraintLayout root holding one MoodRecordView.
 * inflate inflates the layout and passes its root to bind, which requires that single child to be
 * found.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;
import com.almedex.uphomemassage.widget.record.MoodRecordView;

public final class DialogBottomRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoodRecordView mvVoice;

  private DialogBottomRecordVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoodRecordView mvVoice) {
    this.rootView = rootView;
    this.mvVoice = mvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bottom_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRecordVoiceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // With only one lookup, any exception from this bind names R.id.mv_voice.
      id = R.id.mv_voice;
      MoodRecordView mvVoice = ViewBindings.findChildViewById(rootView, id);
      if (mvVoice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new DialogBottomRecordVoiceBinding((ConstraintLayout) rootView, mvVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
