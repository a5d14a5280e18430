/*
 * Holds typed references to the FrameLayout root of the item_user_order_state_layout layout and to
 * each child view that layout must contain, so callers use fields instead of repeated id lookups.
 * An instance comes from inflate, which builds the tree and hands it to bind, or from bind called
 * directly on a tree inflated elsewhere. bind resolves every required id under the root and calls
 * the private constructor only when all of them are found. Otherwise it throws with the name of
 * the first absent id. Every reference is final once the instance is built.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;

/**
 * Each public view field is non-null once an instance exists, because the only constructor is
 * private and bind reaches it only after every lookup has succeeded.
 */
public final class ItemUserOrderStateLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands it back typed as
   * FrameLayout; bind supplies it by casting the View it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind looks up the two ImageViews first, so a layout missing both reports ivAvter, not ivHead.
   */
  @NonNull
  public final ImageView ivAvter;

  @NonNull
  public final ImageView ivHead;

  /**
   * llBePaid, llInService, llOther, llServiceEnd and llTaking are required children like the
   * TextViews; nothing in this class shows, hides or fills them.
   */
  @NonNull
  public final LinearLayout llBePaid;

  @NonNull
  public final LinearLayout llInService;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llServiceEnd;

  @NonNull
  public final LinearLayout llTaking;

  /**
   * bind looks up the TextView fields in the order they are declared here, and that order decides
   * which id an error names when several are missing.
   */
  @NonNull
  public final TextView tvAddBellType;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvBePaidCancelOrder;

  @NonNull
  public final TextView tvBePaidPayment;

  @NonNull
  public final TextView tvDiscountedAmount;

  @NonNull
  public final TextView tvInServiceAddBell;

  @NonNull
  public final TextView tvInServiceFinish;

  @NonNull
  public final TextView tvInServiceGifts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrerMore;

  @NonNull
  public final TextView tvOtherGiftFile;

  @NonNull
  public final TextView tvOtherOneOrder;

  @NonNull
  public final TextView tvOtherRefund;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvServiceEndEvaluation;

  @NonNull
  public final TextView tvServiceEndGifts;

  @NonNull
  public final TextView tvServiceEndOneOrder;

  @NonNull
  public final TextView tvTakingContactTechnician;

  @NonNull
  public final TextView tvTakingCustomer;

  @NonNull
  public final TextView tvTakingReminder;

  /**
   * Only stores the references and checks nothing itself, so the non-null guarantee rests on bind.
   * Many parameters share the type TextView, so a reordering here or in bind's call would still
   * compile but wire fields to the wrong views.
   */
  private ItemUserOrderStateLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvter,
      @NonNull ImageView ivHead, @NonNull LinearLayout llBePaid, @NonNull LinearLayout llInService,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llServiceEnd,
      @NonNull LinearLayout llTaking, @NonNull TextView tvAddBellType,
      @NonNull TextView tvAdditional, @NonNull TextView tvAmount,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvBePaidCancelOrder,
      @NonNull TextView tvBePaidPayment, @NonNull TextView tvDiscountedAmount,
      @NonNull TextView tvInServiceAddBell, @NonNull TextView tvInServiceFinish,
      @NonNull TextView tvInServiceGifts, @NonNull TextView tvName,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrerMore,
      @NonNull TextView tvOtherGiftFile, @NonNull TextView tvOtherOneOrder,
      @NonNull TextView tvOtherRefund, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvProjectName, @NonNull TextView tvRmb,
      @NonNull TextView tvServiceEndEvaluation, @NonNull TextView tvServiceEndGifts,
      @NonNull TextView tvServiceEndOneOrder, @NonNull TextView tvTakingContactTechnician,
      @NonNull TextView tvTakingCustomer, @NonNull TextView tvTakingReminder) {
    this.rootView = rootView;
    this.ivAvter = ivAvter;
    this.ivHead = ivHead;
    this.llBePaid = llBePaid;
    this.llInService = llInService;
    this.llOther = llOther;
    this.llServiceEnd = llServiceEnd;
    this.llTaking = llTaking;
    this.tvAddBellType = tvAddBellType;
    this.tvAdditional = tvAdditional;
    this.tvAmount = tvAmount;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvBePaidCancelOrder = tvBePaidCancelOrder;
    this.tvBePaidPayment = tvBePaidPayment;
    this.tvDiscountedAmount = tvDiscountedAmount;
    this.tvInServiceAddBell = tvInServiceAddBell;
    this.tvInServiceFinish = tvInServiceFinish;
    this.tvInServiceGifts = tvInServiceGifts;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrerMore = tvOrerMore;
    this.tvOtherGiftFile = tvOtherGiftFile;
    this.tvOtherOneOrder = tvOtherOneOrder;
    this.tvOtherRefund = tvOtherRefund;
    this.tvPaymentTime = tvPaymentTime;
    this.tvProjectName = tvProjectName;
    this.tvRmb = tvRmb;
    this.tvServiceEndEvaluation = tvServiceEndEvaluation;
    this.tvServiceEndGifts = tvServiceEndGifts;
    this.tvServiceEndOneOrder = tvServiceEndOneOrder;
    this.tvTakingContactTechnician = tvTakingContactTechnician;
    this.tvTakingCustomer = tvTakingCustomer;
    this.tvTakingReminder = tvTakingReminder;
  }

  /**
   * Returns the same root object that bind received, narrowed from View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the inflater has no container from
   * which to build LayoutParams for the root.
   */
  @NonNull
  public static ItemUserOrderStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ItemUserOrderStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that suit
    // parent without adding the view. The method gets back the layout's own root, which bind
    // needs, and attaches it separately below.
    View root = inflater.inflate(R.layout.item_user_order_state_layout, parent, false);
    // The view is added before bind runs, so if bind throws, the new view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root. Any other View type passes the child lookups
   * and then fails at the cast in the return with ClassCastException.
   */
  @NonNull
  public static ItemUserOrderStateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set,
    // so the lookups need no nesting and the throw is written once.
    missingId: {
      id = R.id.ivAvter;
      ImageView ivAvter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvter == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Example: if ivAvter and ivHead are found but llBePaid is absent, the break here leaves id
      // equal to R.id.llBePaid, and the message names that id.
      id = R.id.llBePaid;
      LinearLayout llBePaid = ViewBindings.findChildViewById(rootView, id);
      if (llBePaid == null) {
        break missingId;
      }

      id = R.id.llInService;
      LinearLayout llInService = ViewBindings.findChildViewById(rootView, id);
      if (llInService == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llServiceEnd;
      LinearLayout llServiceEnd = ViewBindings.findChildViewById(rootView, id);
      if (llServiceEnd == null) {
        break missingId;
      }

      id = R.id.llTaking;
      LinearLayout llTaking = ViewBindings.findChildViewById(rootView, id);
      if (llTaking == null) {
        break missingId;
      }

      id = R.id.tvAddBellType;
      TextView tvAddBellType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBellType == null) {
        break missingId;
      }

      id = R.id.tvAdditional;
      TextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvBePaidCancelOrder;
      TextView tvBePaidCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBePaidCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvBePaidPayment;
      TextView tvBePaidPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBePaidPayment == null) {
        break missingId;
      }

      id = R.id.tvDiscountedAmount;
      TextView tvDiscountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.tvInServiceAddBell;
      TextView tvInServiceAddBell = ViewBindings.findChildViewById(rootView, id);
      if (tvInServiceAddBell == null) {
        break missingId;
      }

      id = R.id.tvInServiceFinish;
      TextView tvInServiceFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvInServiceFinish == null) {
        break missingId;
      }

      id = R.id.tvInServiceGifts;
      TextView tvInServiceGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvInServiceGifts == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The R.id constant and the field use the same spelling, tvOrerMore. Renaming the id in the
      // layout means changing this constant, the field and the constructor parameter together.
      id = R.id.tvOrerMore;
      TextView tvOrerMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrerMore == null) {
        break missingId;
      }

      id = R.id.tvOtherGiftFile;
      TextView tvOtherGiftFile = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherGiftFile == null) {
        break missingId;
      }

      id = R.id.tvOtherOneOrder;
      TextView tvOtherOneOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOneOrder == null) {
        break missingId;
      }

      id = R.id.tvOtherRefund;
      TextView tvOtherRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRefund == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tvServiceEndEvaluation;
      TextView tvServiceEndEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndEvaluation == null) {
        break missingId;
      }

      id = R.id.tvServiceEndGifts;
      TextView tvServiceEndGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndGifts == null) {
        break missingId;
      }

      id = R.id.tvServiceEndOneOrder;
      TextView tvServiceEndOneOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndOneOrder == null) {
        break missingId;
      }

      id = R.id.tvTakingContactTechnician;
      TextView tvTakingContactTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvTakingContactTechnician == null) {
        break missingId;
      }

      id = R.id.tvTakingCustomer;
      TextView tvTakingCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTakingCustomer == null) {
        break missingId;
      }

      id = R.id.tvTakingReminder;
      TextView tvTakingReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvTakingReminder == null) {
        break missingId;
      }

      // This cast is the only type check on rootView itself. Each child was already cast to its
      // declared variable type by the generic findChildViewById.
      return new ItemUserOrderStateLayoutBinding((FrameLayout) rootView, ivAvter, ivHead, llBePaid,
          llInService, llOther, llServiceEnd, llTaking, tvAddBellType, tvAdditional, tvAmount,
          tvAppointmentTime, tvBePaidCancelOrder, tvBePaidPayment, tvDiscountedAmount,
          tvInServiceAddBell, tvInServiceFinish, tvInServiceGifts, tvName, tvOrderStatus, tvOrerMore,
          tvOtherGiftFile, tvOtherOneOrder, tvOtherRefund, tvPaymentTime, tvProjectName, tvRmb,
          tvServiceEndEvaluation, tvServiceEndGifts, tvServiceEndOneOrder, tvTakingContactTechnician,
          tvTakingCustomer, tvTakingReminder);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending for example in
    // id/llBePaid. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, in keeping with its @NonNull return, so callers
    // never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
