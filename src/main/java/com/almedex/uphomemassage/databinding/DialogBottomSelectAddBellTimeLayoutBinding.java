/*
 * Binds the RecyclerView and two TextViews of the dialog_bottom_select_add_bell_time_layout layout
 * to final fields of one object. Both inflate overloads end in bind, which can also take a root
 * inflated elsewhere. bind checks each view in field order and throws on the first one absent.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.R.id;

public final class DialogBottomSelectAddBellTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyc;

  @NonNull
  public final TextView tvFullClock;

  @NonNull
  public final TextView tvNoClock;

  /**
   * Private, so bind is the only way an instance is made, and only after all three views were
   * found.
   */
  private DialogBottomSelectAddBellTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyc, @NonNull TextView tvFullClock, @NonNull TextView tvNoClock) {
    this.rootView = rootView;
    this.rvRecyc = rvRecyc;
    this.tvFullClock = tvFullClock;
    this.tvNoClock = tvNoClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectAddBellTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectAddBellTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params and the layout's own root
    // comes back, which bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_bottom_select_add_bell_time_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectAddBellTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvRecyc;
      RecyclerView rvRecyc = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyc == null) {
        break missingId;
      }

      id = R.id.tvFullClock;
      TextView tvFullClock = ViewBindings.findChildViewById(rootView, id);
      if (tvFullClock == null) {
        break missingId;
      }

      id = R.id.tvNoClock;
      TextView tvNoClock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClock == null) {
        break missingId;
      }

      return new DialogBottomSelectAddBellTimeLayoutBinding((LinearLayout) rootView, rvRecyc,
          tvFullClock, tvNoClock);
    }
    // id still holds the failed lookup; if only tvNoClock is absent, the message ends with the
    // resource name for id/tvNoClock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
