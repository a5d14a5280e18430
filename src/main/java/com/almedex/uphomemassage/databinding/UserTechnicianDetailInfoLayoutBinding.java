/*
 * Holds typed references to every view the technician detail info layout needs, so callers can
 * skip repeated id lookups. inflate builds the view tree from
 * R.layout.user_technician_detail_info_layout and hands its root to bind. bind looks up each
 * required child id in a fixed order, binds the two included sub-layouts through their own binding
 * classes, and passes everything to the private constructor. A missing id stops the search at that
 * point and raises a NullPointerException naming it, so a caller either gets an object with every
 * reference filled or no object at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.ninegrid.NineGridView;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserTechnicianDetailInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object that was
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for an included layout rather than a view, so its children are reached through this
   * object; bind builds it with InUserGuaranteeLayoutBinding.bind from the view found under
   * R.id.inGuarantee.
   */
  @NonNull
  public final InUserGuaranteeLayoutBinding inGuarantee;

  /**
   * Also a nested binding, built by InGradientTitleLayoutBinding.bind from the view found under
   * R.id.inIntro.
   */
  @NonNull
  public final InGradientTitleLayoutBinding inIntro;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottomCard;

  @NonNull
  public final LinearLayout llInfoAge;

  @NonNull
  public final LinearLayout llInfoConstellation;

  @NonNull
  public final LinearLayout llInfoHeight;

  @NonNull
  public final LinearLayout llInfoKG;

  @NonNull
  public final LinearLayout llInfoNation;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSimilarity;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final NineGridView nineGridView;

  /**
   * The field name differs from its id: bind looks this view up under R.id.rl_list.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvInfoAge;

  @NonNull
  public final TextView tvInfoConstellation;

  @NonNull
  public final TextView tvInfoHeight;

  @NonNull
  public final TextView tvInfoNation;

  @NonNull
  public final TextView tvInfokg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvStarNum;

  @NonNull
  public final TextView tvTechnicianProfile;

  @NonNull
  public final TextView tvVoice;

  private UserTechnicianDetailInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InUserGuaranteeLayoutBinding inGuarantee,
      @NonNull InGradientTitleLayoutBinding inIntro, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llBottomCard,
      @NonNull LinearLayout llInfoAge, @NonNull LinearLayout llInfoConstellation,
      @NonNull LinearLayout llInfoHeight, @NonNull LinearLayout llInfoKG,
      @NonNull LinearLayout llInfoNation, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llSimilarity, @NonNull LinearLayout llVoice,
      @NonNull NineGridView nineGridView, @NonNull RecyclerView rlList,
      @NonNull TextView tvDistance, @NonNull TextView tvEnter, @NonNull TextView tvInfoAge,
      @NonNull TextView tvInfoConstellation, @NonNull TextView tvInfoHeight,
      @NonNull TextView tvInfoNation, @NonNull TextView tvInfokg, @NonNull TextView tvName,
      @NonNull TextView tvQualification, @NonNull TextView tvShop, @NonNull TextView tvSimilarity,
      @NonNull TextView tvStarNum, @NonNull TextView tvTechnicianProfile,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.inGuarantee = inGuarantee;
    this.inIntro = inIntro;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.llBottomCard = llBottomCard;
    this.llInfoAge = llInfoAge;
    this.llInfoConstellation = llInfoConstellation;
    this.llInfoHeight = llInfoHeight;
    this.llInfoKG = llInfoKG;
    this.llInfoNation = llInfoNation;
    this.llShop = llShop;
    this.llSimilarity = llSimilarity;
    this.llVoice = llVoice;
    this.nineGridView = nineGridView;
    this.rlList = rlList;
    this.tvDistance = tvDistance;
    this.tvEnter = tvEnter;
    this.tvInfoAge = tvInfoAge;
    this.tvInfoConstellation = tvInfoConstellation;
    this.tvInfoHeight = tvInfoHeight;
    this.tvInfoNation = tvInfoNation;
    this.tvInfokg = tvInfokg;
    this.tvName = tvName;
    this.tvQualification = tvQualification;
    this.tvShop = tvShop;
    this.tvSimilarity = tvSimilarity;
    this.tvStarNum = tvStarNum;
    this.tvTechnicianProfile = tvTechnicianProfile;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from a container and is left
   * unattached; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static UserTechnicianDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTechnicianDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends its layout params. If it were
    // true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // would then search the wrong view; attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.user_technician_detail_info_layout, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view that already holds this layout. The view must be a LinearLayout, since it is cast
   * at the end, and every id below must exist beneath it.
   */
  @NonNull
  public static UserTechnicianDetailInfoLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, landing on the
    // exception below with id still holding the view that was missing. Lookups run top to bottom,
    // so only the first missing id is reported: if both ivHead and tvName are absent, the message
    // names ivHead.
    missingId: {
      id = R.id.inGuarantee;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself.
      View inGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (inGuarantee == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id in this method is checked, so it still
      // runs even if a later lookup fails and the whole call throws.
      InUserGuaranteeLayoutBinding binding_inGuarantee = InUserGuaranteeLayoutBinding.bind(inGuarantee);

      id = R.id.inIntro;
      View inIntro = ViewBindings.findChildViewById(rootView, id);
      if (inIntro == null) {
        break missingId;
      }
      InGradientTitleLayoutBinding binding_inIntro = InGradientTitleLayoutBinding.bind(inIntro);

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llBottomCard;
      LinearLayout llBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCard == null) {
        break missingId;
      }

      id = R.id.llInfoAge;
      LinearLayout llInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (llInfoAge == null) {
        break missingId;
      }

      id = R.id.llInfoConstellation;
      LinearLayout llInfoConstellation = ViewBindings.findChildViewById(rootView, id);
      if (llInfoConstellation == null) {
        break missingId;
      }

      id = R.id.llInfoHeight;
      LinearLayout llInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (llInfoHeight == null) {
        break missingId;
      }

      id = R.id.llInfoKG;
      LinearLayout llInfoKG = ViewBindings.findChildViewById(rootView, id);
      if (llInfoKG == null) {
        break missingId;
      }

      id = R.id.llInfoNation;
      LinearLayout llInfoNation = ViewBindings.findChildViewById(rootView, id);
      if (llInfoNation == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.llSimilarity;
      LinearLayout llSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarity == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      // The id uses an underscore while the field is rlList; renaming the layout id means changing
      // this R.id reference too.
      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvInfoAge;
      TextView tvInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAge == null) {
        break missingId;
      }

      id = R.id.tvInfoConstellation;
      TextView tvInfoConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoConstellation == null) {
        break missingId;
      }

      id = R.id.tvInfoHeight;
      TextView tvInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeight == null) {
        break missingId;
      }

      id = R.id.tvInfoNation;
      TextView tvInfoNation = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNation == null) {
        break missingId;
      }

      // This id is spelled with a lowercase kg while its container uses llInfoKG; each lookup
      // needs the exact spelling used in the layout.
      id = R.id.tvInfokg;
      TextView tvInfokg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfokg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvSimilarity;
      TextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      id = R.id.tvStarNum;
      TextView tvStarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.tvTechnicianProfile;
      TextView tvTechnicianProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicianProfile == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast still throws
      // ClassCastException if the root is some other view type, even though all the children were
      // found.
      return new UserTechnicianDetailInfoLayoutBinding((LinearLayout) rootView, binding_inGuarantee,
          binding_inIntro, ivHead, ivPlay, llBottomCard, llInfoAge, llInfoConstellation,
          llInfoHeight, llInfoKG, llInfoNation, llShop, llSimilarity, llVoice, nineGridView,
          rlList, tvDistance, tvEnter, tvInfoAge, tvInfoConstellation, tvInfoHeight, tvInfoNation,
          tvInfokg, tvName, tvQualification, tvShop, tvSimilarity, tvStarNum, tvTechnicianProfile,
          tvVoice);
    }
    // getResourceName turns the numeric id back into a full name of the form package:type/entry,
    // for example one ending in id/tvVoice when that lookup failed, which makes the message
    // readable. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller can ever hold an object that was
    // only partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
