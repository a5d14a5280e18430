/*
 * Holds typed references to the nine child views of the mood_record_view layout after that layout
 * has been inflated straight into a container supplied by the caller. inflate adds the layout's
 * children to the parent and then passes that parent to bind, so the parent itself becomes the
 * binding's root. bind searches the root for each required ID in a fixed order. It either builds
 * the binding with all nine views or throws on the first ID it cannot find.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class MoodRecordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this private constructor, so every field is non-null once an instance exists.
   */
  private MoodRecordViewBinding(@NonNull View rootView, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivRecord, @NonNull AppCompatImageView ivSave,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivRecord = ivRecord;
    this.ivSave = ivSave;
    this.ivStatus = ivStatus;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.tvHint = tvHint;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container passed to inflate, or the view passed to bind, rather than a view
    // created from the layout, because the layout's children are attached directly to that
    // container.
    return rootView;
  }

  @NonNull
  public static MoodRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a container there is nowhere to put the layout's children, so a null parent fails
    // here with an exception that names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, LayoutInflater attaches the inflated content to it; the return
    // value is ignored and the parent is searched instead.
    inflater.inflate(R.layout.mood_record_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MoodRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this labelled block skips the return and falls to the error path, with id
    // still holding the ID that failed.
    missingId: {
      // The lookups run in this fixed order, so if both iv_delete and tv_hint are absent, the
      // message names iv_delete.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new MoodRecordViewBinding(rootView, ivDelete, ivRecord, ivSave, ivStatus, tvDelete,
          tvDuration, tvHint, tvSave, tvTip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
