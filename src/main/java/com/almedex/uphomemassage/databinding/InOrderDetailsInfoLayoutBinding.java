/*
 * Binds the order details info layout. inflate builds the tree from in_order_details_info_layout,
 * optionally attaches it to a parent, and passes it to bind. bind resolves one GifImageView and
 * nine TextViews by id before creating the binding. The root LinearLayout is exposed twice,
 * through getRoot() and as llOrderInfoRoot, so changes through either reach the same view. All
 * fields are final and set only in the constructor.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding for a {@link android.view.View} that contains the data from {@code in_order_details_info_layout.xml}.
 *
 * <p>To get an instance of this class, call {@code InOrderDetailsInfoLayoutBinding.inflate(layoutInflater)}, or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class InOrderDetailsInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the GIF library's GifImageView, so the layout must declare that class for this id.
   * Otherwise the implicit cast of the generic lookup throws ClassCastException in bind.
   */
  @NonNull
  public final GifImageView gifServiceSpecification;

  /**
   * Same instance as rootView, obtained by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llOrderInfoRoot;

  @NonNull
  public final TextView tvInfoAddress;

  @NonNull
  public final TextView tvInfoContact;

  @NonNull
  public final TextView tvInfoContactNumber;

  @NonNull
  public final TextView tvInfoRemark;

  @NonNull
  public final TextView tvInfoServiceTime;

  @NonNull
  public final TextView tvInfoTeName;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTitileAddress;

  @NonNull
  public final TextView tvremm;

  /**
   * Private; bind calls it only after all ten child lookups have returned non-null, which is what
   * backs the NonNull annotations on the fields.
   */
  private InOrderDetailsInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifServiceSpecification, @NonNull LinearLayout llOrderInfoRoot,
      @NonNull TextView tvInfoAddress, @NonNull TextView tvInfoContact,
      @NonNull TextView tvInfoContactNumber, @NonNull TextView tvInfoRemark,
      @NonNull TextView tvInfoServiceTime, @NonNull TextView tvInfoTeName,
      @NonNull TextView tvServiceTime, @NonNull TextView tvTitileAddress, @NonNull TextView tvremm) {
    this.rootView = rootView;
    this.gifServiceSpecification = gifServiceSpecification;
    this.llOrderInfoRoot = llOrderInfoRoot;
    this.tvInfoAddress = tvInfoAddress;
    this.tvInfoContact = tvInfoContact;
    this.tvInfoContactNumber = tvInfoContactNumber;
    this.tvInfoRemark = tvInfoRemark;
    this.tvInfoServiceTime = tvInfoServiceTime;
    this.tvInfoTeName = tvInfoTeName;
    this.tvServiceTime = tvServiceTime;
    this.tvTitileAddress = tvTitileAddress;
    this.tvremm = tvremm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InOrderDetailsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InOrderDetailsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only derives layout params from parent. The addView
    // call attaches the view instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.in_order_details_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InOrderDetailsInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Views are checked in a fixed order with id set before each lookup, so the exception
      // reports the first missing view. For instance, a tree lacking both tvInfoRemark and tvremm
      // reports tvInfoRemark.
      id = R.id.gifServiceSpecification;
      GifImageView gifServiceSpecification = ViewBindings.findChildViewById(rootView, id);
      if (gifServiceSpecification == null) {
        break missingId;
      }

      // The root itself is not searched for; a root view that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      LinearLayout llOrderInfoRoot = (LinearLayout) rootView;

      id = R.id.tvInfoAddress;
      TextView tvInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAddress == null) {
        break missingId;
      }

      id = R.id.tvInfoContact;
      TextView tvInfoContact = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContact == null) {
        break missingId;
      }

      id = R.id.tvInfoContactNumber;
      TextView tvInfoContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContactNumber == null) {
        break missingId;
      }

      id = R.id.tvInfoRemark;
      TextView tvInfoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRemark == null) {
        break missingId;
      }

      id = R.id.tvInfoServiceTime;
      TextView tvInfoServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoServiceTime == null) {
        break missingId;
      }

      id = R.id.tvInfoTeName;
      TextView tvInfoTeName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTeName == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvTitileAddress;
      TextView tvTitileAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitileAddress == null) {
        break missingId;
      }

      id = R.id.tvremm;
      TextView tvremm = ViewBindings.findChildViewById(rootView, id);
      if (tvremm == null) {
        break missingId;
      }

      return new InOrderDetailsInfoLayoutBinding((LinearLayout) rootView, gifServiceSpecification,
          llOrderInfoRoot, tvInfoAddress, tvInfoContact, tvInfoContactNumber, tvInfoRemark,
          tvInfoServiceTime, tvInfoTeName, tvServiceTime, tvTitileAddress, tvremm);
    }
    // Reached only after a break; getResourceName resolves id against the root's resources to
    // produce a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
