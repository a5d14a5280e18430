/*
 * Gives typed access to the two TextViews of layout_push_notification, held under a LinearLayout
 * root. inflate creates the view tree unattached, optionally adds it to a parent, and then hands
 * it to bind. bind builds the binding only when both tv_push_text and tv_push_title exist and
 * otherwise throws a NullPointerException naming the missing one.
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

public final class LayoutPushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPushText;

  @NonNull
  public final TextView tvPushTitle;

  private LayoutPushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPushText, @NonNull TextView tvPushTitle) {
    this.rootView = rootView;
    this.tvPushText = tvPushText;
    this.tvPushTitle = tvPushTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately keeps root pointing at
    // the layout's own root view.
    View root = inflater.inflate(R.layout.layout_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushNotificationBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after a break the error message below can
    // name that id.
    int id;
    // tv_push_text is checked before tv_push_title, so when both are missing only tv_push_text is
    // reported.
    missingId: {
      id = R.id.tv_push_text;
      TextView tvPushText = ViewBindings.findChildViewById(rootView, id);
      if (tvPushText == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new LayoutPushNotificationBinding((LinearLayout) rootView, tvPushText, tvPushTitle);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
