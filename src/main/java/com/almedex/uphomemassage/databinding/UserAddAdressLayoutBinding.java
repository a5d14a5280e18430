/*
 * Binds user_add_adress_layout: a LinearLayout root with four EditTexts, two RadioButtons, their
 * RadioGroup and a TextView. inflate creates the view tree, attaches it only on request, and
 * passes the root to bind. bind finds each of the eight IDs in a fixed order and either builds the
 * binding or throws on the first missing one. The binding only holds references; reading the text
 * or the checked button is left to callers.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

public final class UserAddAdressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDetailedAdress;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final RadioButton rbMen;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvSaveAdress;

  /**
   * Typed as EditText despite its prefix; if the view with this ID is not an EditText, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvSelectAdress;

  /**
   * Only bind calls this, after all eight views are found, so every field is non-null.
   */
  private UserAddAdressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDetailedAdress, @NonNull EditText edName, @NonNull EditText edPhone,
      @NonNull RadioButton rbMen, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgSex,
      @NonNull TextView tvSaveAdress, @NonNull EditText tvSelectAdress) {
    this.rootView = rootView;
    this.edDetailedAdress = edDetailedAdress;
    this.edName = edName;
    this.edPhone = edPhone;
    this.rbMen = rbMen;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.tvSaveAdress = tvSaveAdress;
    this.tvSelectAdress = tvSelectAdress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddAdressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddAdressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always receives the layout's own root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_add_adress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddAdressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this block jumps to the error path, with id holding whichever lookup failed
    // first.
    missingId: {
      // The lookup order fixes which ID is reported: if both edDetailedAdress and tvSaveAdress are
      // absent, edDetailedAdress is named.
      id = R.id.edDetailedAdress;
      EditText edDetailedAdress = ViewBindings.findChildViewById(rootView, id);
      if (edDetailedAdress == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      // The radio buttons and their group are each searched from the root, not through the group,
      // so each needs its own ID in the layout.
      id = R.id.rbMen;
      RadioButton rbMen = ViewBindings.findChildViewById(rootView, id);
      if (rbMen == null) {
        break missingId;
      }

      id = R.id.rbWoman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rgSex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tvSaveAdress;
      TextView tvSaveAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAdress == null) {
        break missingId;
      }

      id = R.id.tvSelectAdress;
      EditText tvSelectAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAdress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires the layout's root to
      // be a LinearLayout.
      return new UserAddAdressLayoutBinding((LinearLayout) rootView, edDetailedAdress, edName,
          edPhone, rbMen, rbWoman, rgSex, tvSaveAdress, tvSelectAdress);
    }
    // getResourceName converts the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
