/*
 * Binds the user order-details screen's layout to typed fields, so callers reach each view
 * directly instead of looking it up themselves. The inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up every required child by id in a fixed
 * order and wraps each included sub-layout in its own binding class. Once every lookup succeeds,
 * bind passes all the results to the private constructor. The first id that is not found ends the
 * lookups with a NullPointerException naming that id, so a binding object exists only when every
 * listed view was found. All fields are final and set once, and getRoot returns the RelativeLayout
 * the tree was bound from.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.almedex.uphomemassage.widget.UserAddBellLockOrderDetailsTopProgress;
import com.almedex.uphomemassage.widget.UserOrderDetailsTopProgress;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserOrderDetailsBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot. bind casts whatever view it was given to
   * RelativeLayout, so the layout's top element must be one, or that cast throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * The in* fields are bindings for included sub-layouts. Each is built by calling that sub-layout
   * binding's own bind on the child found under the matching id, so views inside an included block
   * are reached through these objects rather than through fields here.
   */
  @NonNull
  public final InAddBellOrderNumberDetailsLayoutBinding inAddBellOrderNumItem;

  @NonNull
  public final InAddBellOrderServiceItemDetailsLayoutBinding inAddBellServiceItem;

  @NonNull
  public final InOrderDetailsInfoLayoutBinding inInfoItem;

  @NonNull
  public final InOrderDetailsOrderNumberLayoutBinding inOrderNumItem;

  @NonNull
  public final InOrderDetailsPriceLayoutBinding inPriceItem;

  @NonNull
  public final InOrderDetailsRefundInfoLayoutBinding inRefundInfoItem;

  @NonNull
  public final InOrderDetailsServiceItemLayoutBinding inServiceItem;

  @NonNull
  public final InOrderDetailsTechnicianReceivedLayoutBinding inTechnicianReceivedItem;

  @NonNull
  public final InOrderDetailsTechnicianSetoutLayoutBinding inTechnicianSetOutItem;

  /**
   * Each plain view field below holds the child whose id has the same name. The declared type is
   * checked when bind assigns the lookup result, so a view of a different class under that id
   * fails there with ClassCastException.
   */
  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final LinearLayout llBottomUnpaidButton;

  @NonNull
  public final LinearLayout llChargeback;

  @NonNull
  public final LinearLayout llGiveCounpon;

  @NonNull
  public final LinearLayout llReasonRefund;

  @NonNull
  public final LinearLayout llTeReasonRefundSteta;

  @NonNull
  public final LinearLayout llTopComplaintResult;

  /**
   * Typed as RelativeLayout even though its name begins with ll. Whatever type is declared here
   * must match the element in the layout, because the lookup result is cast to this type.
   */
  @NonNull
  public final RelativeLayout llTopReasonRefundTips;

  @NonNull
  public final RelativeLayout rlTopPaymentTime;

  /**
   * Refresh container from the SmartRefreshLayout library. The layout must declare exactly this
   * class under the swRefresh id for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout swRefresh;

  /**
   * This field and the next use custom widget classes from the app's widget package. Their lookups
   * in bind only check presence and type; any setup those widgets need is left to their own code
   * and to the caller.
   */
  @NonNull
  public final UserAddBellLockOrderDetailsTopProgress topAddBellServiceProgress;

  @NonNull
  public final UserOrderDetailsTopProgress topServiceProgress;

  /**
   * The TextView fields from here to the end are bound the same way. Their order in the
   * constructor's parameter list, not their names, decides which argument lands in which field.
   */
  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvComplaintDescription;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvContactTechnician;

  @NonNull
  public final TextView tvCustomerImpression;

  @NonNull
  public final TextView tvEndService;

  @NonNull
  public final TextView tvGoUseCounpon;

  @NonNull
  public final TextView tvHaveArrived;

  @NonNull
  public final TextView tvNoContact;

  @NonNull
  public final TextView tvOneMoreOrder;

  @NonNull
  public final TextView tvOrderTaking;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRefundAgree;

  @NonNull
  public final TextView tvRefundCounponDescription;

  @NonNull
  public final TextView tvRefundPlatform;

  @NonNull
  public final TextView tvRefundReject;

  @NonNull
  public final TextView tvRefundSuccessfulBs;

  @NonNull
  public final TextView tvRejectOrder;

  @NonNull
  public final TextView tvSetOut;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final TextView tvStartService;

  @NonNull
  public final TextView tvTaxi;

  @NonNull
  public final TextView tvTeReasonRefundNumber;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvTopComplaintResult;

  @NonNull
  public final TextView tvTopPaymentTime;

  @NonNull
  public final TextView tvTopReasonRefund;

  @NonNull
  public final TextView tvTopReasonRefundTips;

  @NonNull
  public final TextView tvTopReasonRefundTipsNo;

  @NonNull
  public final TextView tvTopReasonRefundTipsYes;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvTopcomplaintCause;

  @NonNull
  public final TextView tvWaiver;

  private ActivityUserOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout,
      @NonNull InAddBellOrderNumberDetailsLayoutBinding inAddBellOrderNumItem,
      @NonNull InAddBellOrderServiceItemDetailsLayoutBinding inAddBellServiceItem,
      @NonNull InOrderDetailsInfoLayoutBinding inInfoItem,
      @NonNull InOrderDetailsOrderNumberLayoutBinding inOrderNumItem,
      @NonNull InOrderDetailsPriceLayoutBinding inPriceItem,
      @NonNull InOrderDetailsRefundInfoLayoutBinding inRefundInfoItem,
      @NonNull InOrderDetailsServiceItemLayoutBinding inServiceItem,
      @NonNull InOrderDetailsTechnicianReceivedLayoutBinding inTechnicianReceivedItem,
      @NonNull InOrderDetailsTechnicianSetoutLayoutBinding inTechnicianSetOutItem,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivHtmlBack,
      @NonNull LinearLayout llBottomUnpaidButton, @NonNull LinearLayout llChargeback,
      @NonNull LinearLayout llGiveCounpon, @NonNull LinearLayout llReasonRefund,
      @NonNull LinearLayout llTeReasonRefundSteta, @NonNull LinearLayout llTopComplaintResult,
      @NonNull RelativeLayout llTopReasonRefundTips, @NonNull RelativeLayout rlTopPaymentTime,
      @NonNull SmartRefreshLayout swRefresh,
      @NonNull UserAddBellLockOrderDetailsTopProgress topAddBellServiceProgress,
      @NonNull UserOrderDetailsTopProgress topServiceProgress, @NonNull TextView tvAlarm,
      @NonNull TextView tvApplyRefund, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvComplaint, @NonNull TextView tvComplaintDescription,
      @NonNull TextView tvContactCustomer, @NonNull TextView tvContactTechnician,
      @NonNull TextView tvCustomerImpression, @NonNull TextView tvEndService,
      @NonNull TextView tvGoUseCounpon, @NonNull TextView tvHaveArrived,
      @NonNull TextView tvNoContact, @NonNull TextView tvOneMoreOrder,
      @NonNull TextView tvOrderTaking, @NonNull TextView tvPayment, @NonNull TextView tvRefundAgree,
      @NonNull TextView tvRefundCounponDescription, @NonNull TextView tvRefundPlatform,
      @NonNull TextView tvRefundReject, @NonNull TextView tvRefundSuccessfulBs,
      @NonNull TextView tvRejectOrder, @NonNull TextView tvSetOut, @NonNull TextView tvShield,
      @NonNull TextView tvStartService, @NonNull TextView tvTaxi,
      @NonNull TextView tvTeReasonRefundNumber, @NonNull TextView tvTitile,
      @NonNull TextView tvTopComplaintResult, @NonNull TextView tvTopPaymentTime,
      @NonNull TextView tvTopReasonRefund, @NonNull TextView tvTopReasonRefundTips,
      @NonNull TextView tvTopReasonRefundTipsNo, @NonNull TextView tvTopReasonRefundTipsYes,
      @NonNull TextView tvTopTips, @NonNull TextView tvTopcomplaintCause,
      @NonNull TextView tvWaiver) {
    // Each assignment copies one parameter into the field with the same name. Adding a view means
    // adding it to the fields, this parameter list, these assignments and the argument list in
    // bind, all in the same position.
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.inAddBellOrderNumItem = inAddBellOrderNumItem;
    this.inAddBellServiceItem = inAddBellServiceItem;
    this.inInfoItem = inInfoItem;
    this.inOrderNumItem = inOrderNumItem;
    this.inPriceItem = inPriceItem;
    this.inRefundInfoItem = inRefundInfoItem;
    this.inServiceItem = inServiceItem;
    this.inTechnicianReceivedItem = inTechnicianReceivedItem;
    this.inTechnicianSetOutItem = inTechnicianSetOutItem;
    this.ivCustomer = ivCustomer;
    this.ivHtmlBack = ivHtmlBack;
    this.llBottomUnpaidButton = llBottomUnpaidButton;
    this.llChargeback = llChargeback;
    this.llGiveCounpon = llGiveCounpon;
    this.llReasonRefund = llReasonRefund;
    this.llTeReasonRefundSteta = llTeReasonRefundSteta;
    this.llTopComplaintResult = llTopComplaintResult;
    this.llTopReasonRefundTips = llTopReasonRefundTips;
    this.rlTopPaymentTime = rlTopPaymentTime;
    this.swRefresh = swRefresh;
    this.topAddBellServiceProgress = topAddBellServiceProgress;
    this.topServiceProgress = topServiceProgress;
    this.tvAlarm = tvAlarm;
    this.tvApplyRefund = tvApplyRefund;
    this.tvCancelOrder = tvCancelOrder;
    this.tvComplaint = tvComplaint;
    this.tvComplaintDescription = tvComplaintDescription;
    this.tvContactCustomer = tvContactCustomer;
    this.tvContactTechnician = tvContactTechnician;
    this.tvCustomerImpression = tvCustomerImpression;
    this.tvEndService = tvEndService;
    this.tvGoUseCounpon = tvGoUseCounpon;
    this.tvHaveArrived = tvHaveArrived;
    this.tvNoContact = tvNoContact;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvOrderTaking = tvOrderTaking;
    this.tvPayment = tvPayment;
    this.tvRefundAgree = tvRefundAgree;
    this.tvRefundCounponDescription = tvRefundCounponDescription;
    this.tvRefundPlatform = tvRefundPlatform;
    this.tvRefundReject = tvRefundReject;
    this.tvRefundSuccessfulBs = tvRefundSuccessfulBs;
    this.tvRejectOrder = tvRejectOrder;
    this.tvSetOut = tvSetOut;
    this.tvShield = tvShield;
    this.tvStartService = tvStartService;
    this.tvTaxi = tvTaxi;
    this.tvTeReasonRefundNumber = tvTeReasonRefundNumber;
    this.tvTitile = tvTitile;
    this.tvTopComplaintResult = tvTopComplaintResult;
    this.tvTopPaymentTime = tvTopPaymentTime;
    this.tvTopReasonRefund = tvTopReasonRefund;
    this.tvTopReasonRefundTips = tvTopReasonRefundTips;
    this.tvTopReasonRefundTipsNo = tvTopReasonRefundTipsNo;
    this.tvTopReasonRefundTipsYes = tvTopReasonRefundTipsYes;
    this.tvTopTips = tvTopTips;
    this.tvTopcomplaintCause = tvTopcomplaintCause;
    this.tvWaiver = tvWaiver;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use the
   * root's own methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view to pass to setContentView or to attach elsewhere. It is the same object
    // that bind received, not a copy.
    return rootView;
  }

  /**
   * Convenience form for a screen that sets the root as its content view itself.
   */
  @NonNull
  public static ActivityUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means LayoutInflater has no parent to take layout
    // params from. The root's layout_* attributes are therefore not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the parent is
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent,
    // not the new root, when asked to attach. Passing parent still lets the root's layout params
    // be built for that parent type.
    View root = inflater.inflate(R.layout.activity_user_order_details, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated layout itself, which is
    // what bind needs to find the children and to cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped child throws from here, after the view has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, as long as it came from the same layout. Every id
   * below must be present under rootView, and the first absent one stops the method with an
   * exception naming it.
   */
  @NonNull
  public static ActivityUserOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error below.
    int id;
    // The labeled block lets each failed check leave with a single break. Falling out of the block
    // is the only path to the throw, and finishing it is the only path to the return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence appears in the error message.
      id = R.id.frameLayout;
      // The result is null when no view under rootView carries this id, and that null is the
      // condition tested just below.
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Included sub-layouts are located by the id given to the include element, and the view
      // found is the root of that included layout.
      id = R.id.inAddBellOrderNumItem;
      View inAddBellOrderNumItem = ViewBindings.findChildViewById(rootView, id);
      if (inAddBellOrderNumItem == null) {
        break missingId;
      }
      // The found view is handed to the sub-layout's binding right away. Any check that binding
      // makes therefore runs here, before the ids that follow in this method are looked up.
      InAddBellOrderNumberDetailsLayoutBinding binding_inAddBellOrderNumItem = InAddBellOrderNumberDetailsLayoutBinding.bind(inAddBellOrderNumItem);

      id = R.id.inAddBellServiceItem;
      View inAddBellServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (inAddBellServiceItem == null) {
        break missingId;
      }
      // The same pattern repeats for each included block below: find its root by id, break out if
      // it is absent, otherwise bind it with its own binding class.
      InAddBellOrderServiceItemDetailsLayoutBinding binding_inAddBellServiceItem = InAddBellOrderServiceItemDetailsLayoutBinding.bind(inAddBellServiceItem);

      id = R.id.inInfoItem;
      View inInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (inInfoItem == null) {
        break missingId;
      }
      InOrderDetailsInfoLayoutBinding binding_inInfoItem = InOrderDetailsInfoLayoutBinding.bind(inInfoItem);

      id = R.id.inOrderNumItem;
      View inOrderNumItem = ViewBindings.findChildViewById(rootView, id);
      if (inOrderNumItem == null) {
        break missingId;
      }
      InOrderDetailsOrderNumberLayoutBinding binding_inOrderNumItem = InOrderDetailsOrderNumberLayoutBinding.bind(inOrderNumItem);

      id = R.id.inPriceItem;
      View inPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (inPriceItem == null) {
        break missingId;
      }
      InOrderDetailsPriceLayoutBinding binding_inPriceItem = InOrderDetailsPriceLayoutBinding.bind(inPriceItem);

      id = R.id.inRefundInfoItem;
      View inRefundInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (inRefundInfoItem == null) {
        break missingId;
      }
      InOrderDetailsRefundInfoLayoutBinding binding_inRefundInfoItem = InOrderDetailsRefundInfoLayoutBinding.bind(inRefundInfoItem);

      id = R.id.inServiceItem;
      View inServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (inServiceItem == null) {
        break missingId;
      }
      InOrderDetailsServiceItemLayoutBinding binding_inServiceItem = InOrderDetailsServiceItemLayoutBinding.bind(inServiceItem);

      id = R.id.inTechnicianReceivedItem;
      View inTechnicianReceivedItem = ViewBindings.findChildViewById(rootView, id);
      if (inTechnicianReceivedItem == null) {
        break missingId;
      }
      InOrderDetailsTechnicianReceivedLayoutBinding binding_inTechnicianReceivedItem = InOrderDetailsTechnicianReceivedLayoutBinding.bind(inTechnicianReceivedItem);

      id = R.id.inTechnicianSetOutItem;
      View inTechnicianSetOutItem = ViewBindings.findChildViewById(rootView, id);
      if (inTechnicianSetOutItem == null) {
        break missingId;
      }
      InOrderDetailsTechnicianSetoutLayoutBinding binding_inTechnicianSetOutItem = InOrderDetailsTechnicianSetoutLayoutBinding.bind(inTechnicianSetOutItem);

      // From here the lookups are for plain views. They are tested only for presence, and their
      // declared type is enforced by the assignment.
      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivHtmlBack;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      // The four-letter-prefixed container lookups that follow use LinearLayout, except where the
      // field is declared otherwise. Each must match its layout element's class.
      id = R.id.llBottomUnpaidButton;
      LinearLayout llBottomUnpaidButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomUnpaidButton == null) {
        break missingId;
      }

      id = R.id.llChargeback;
      LinearLayout llChargeback = ViewBindings.findChildViewById(rootView, id);
      if (llChargeback == null) {
        break missingId;
      }

      id = R.id.llGiveCounpon;
      LinearLayout llGiveCounpon = ViewBindings.findChildViewById(rootView, id);
      if (llGiveCounpon == null) {
        break missingId;
      }

      id = R.id.llReasonRefund;
      LinearLayout llReasonRefund = ViewBindings.findChildViewById(rootView, id);
      if (llReasonRefund == null) {
        break missingId;
      }

      id = R.id.llTeReasonRefundSteta;
      LinearLayout llTeReasonRefundSteta = ViewBindings.findChildViewById(rootView, id);
      if (llTeReasonRefundSteta == null) {
        break missingId;
      }

      id = R.id.llTopComplaintResult;
      LinearLayout llTopComplaintResult = ViewBindings.findChildViewById(rootView, id);
      if (llTopComplaintResult == null) {
        break missingId;
      }

      // Declared RelativeLayout although its name starts with ll, so the element in the layout
      // must be a RelativeLayout for this assignment to succeed.
      id = R.id.llTopReasonRefundTips;
      RelativeLayout llTopReasonRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (llTopReasonRefundTips == null) {
        break missingId;
      }

      id = R.id.rlTopPaymentTime;
      RelativeLayout rlTopPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTopPaymentTime == null) {
        break missingId;
      }

      // Checked only for presence and type. Listeners and refresh behaviour are left for the
      // caller to set up after binding.
      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      // The two progress widgets are distinct classes, each bound to its own id. Both must exist
      // in the layout even if the screen shows only one at a time.
      id = R.id.topAddBellServiceProgress;
      UserAddBellLockOrderDetailsTopProgress topAddBellServiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (topAddBellServiceProgress == null) {
        break missingId;
      }

      id = R.id.topServiceProgress;
      UserOrderDetailsTopProgress topServiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (topServiceProgress == null) {
        break missingId;
      }

      // The remaining lookups are all TextViews. A missing one stops binding with its id in the
      // message, just like the containers above.
      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvApplyRefund;
      TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvComplaintDescription;
      TextView tvComplaintDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDescription == null) {
        break missingId;
      }

      id = R.id.tvContactCustomer;
      TextView tvContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomer == null) {
        break missingId;
      }

      id = R.id.tvContactTechnician;
      TextView tvContactTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTechnician == null) {
        break missingId;
      }

      id = R.id.tvCustomerImpression;
      TextView tvCustomerImpression = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerImpression == null) {
        break missingId;
      }

      id = R.id.tvEndService;
      TextView tvEndService = ViewBindings.findChildViewById(rootView, id);
      if (tvEndService == null) {
        break missingId;
      }

      id = R.id.tvGoUseCounpon;
      TextView tvGoUseCounpon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUseCounpon == null) {
        break missingId;
      }

      id = R.id.tvHaveArrived;
      TextView tvHaveArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveArrived == null) {
        break missingId;
      }

      id = R.id.tvNoContact;
      TextView tvNoContact = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContact == null) {
        break missingId;
      }

      id = R.id.tvOneMoreOrder;
      TextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderTaking;
      TextView tvOrderTaking = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaking == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvRefundAgree;
      TextView tvRefundAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAgree == null) {
        break missingId;
      }

      id = R.id.tvRefundCounponDescription;
      TextView tvRefundCounponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCounponDescription == null) {
        break missingId;
      }

      id = R.id.tvRefundPlatform;
      TextView tvRefundPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPlatform == null) {
        break missingId;
      }

      id = R.id.tvRefundReject;
      TextView tvRefundReject = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReject == null) {
        break missingId;
      }

      id = R.id.tvRefundSuccessfulBs;
      TextView tvRefundSuccessfulBs = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSuccessfulBs == null) {
        break missingId;
      }

      id = R.id.tvRejectOrder;
      TextView tvRejectOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectOrder == null) {
        break missingId;
      }

      id = R.id.tvSetOut;
      TextView tvSetOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOut == null) {
        break missingId;
      }

      id = R.id.tvShield;
      TextView tvShield = ViewBindings.findChildViewById(rootView, id);
      if (tvShield == null) {
        break missingId;
      }

      id = R.id.tvStartService;
      TextView tvStartService = ViewBindings.findChildViewById(rootView, id);
      if (tvStartService == null) {
        break missingId;
      }

      id = R.id.tvTaxi;
      TextView tvTaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxi == null) {
        break missingId;
      }

      id = R.id.tvTeReasonRefundNumber;
      TextView tvTeReasonRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeReasonRefundNumber == null) {
        break missingId;
      }

      // Bound under the id exactly as spelled. Renaming it requires changing the layout id, the
      // field, the constructor parameter and this lookup together.
      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.tvTopComplaintResult;
      TextView tvTopComplaintResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTopComplaintResult == null) {
        break missingId;
      }

      id = R.id.tvTopPaymentTime;
      TextView tvTopPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefund;
      TextView tvTopReasonRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefund == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefundTips;
      TextView tvTopReasonRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefundTips == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefundTipsNo;
      TextView tvTopReasonRefundTipsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefundTipsNo == null) {
        break missingId;
      }

      id = R.id.tvTopReasonRefundTipsYes;
      TextView tvTopReasonRefundTipsYes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReasonRefundTipsYes == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tvTopcomplaintCause;
      TextView tvTopcomplaintCause = ViewBindings.findChildViewById(rootView, id);
      if (tvTopcomplaintCause == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every required id was found and
      // each view matched its declared type.
      id = R.id.tvWaiver;
      TextView tvWaiver = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiver == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed. Most arguments are
      // TextViews, so swapping two in this list still compiles but binds the wrong views; the
      // order must follow the constructor's parameters exactly.
      return new ActivityUserOrderDetailsBinding((RelativeLayout) rootView, frameLayout,
          binding_inAddBellOrderNumItem, binding_inAddBellServiceItem, binding_inInfoItem,
          binding_inOrderNumItem, binding_inPriceItem, binding_inRefundInfoItem,
          binding_inServiceItem, binding_inTechnicianReceivedItem, binding_inTechnicianSetOutItem,
          ivCustomer, ivHtmlBack, llBottomUnpaidButton, llChargeback, llGiveCounpon, llReasonRefund,
          llTeReasonRefundSteta, llTopComplaintResult, llTopReasonRefundTips, rlTopPaymentTime,
          swRefresh, topAddBellServiceProgress, topServiceProgress, tvAlarm, tvApplyRefund,
          tvCancelOrder, tvComplaint, tvComplaintDescription, tvContactCustomer,
          tvContactTechnician, tvCustomerImpression, tvEndService, tvGoUseCounpon, tvHaveArrived,
          tvNoContact, tvOneMoreOrder, tvOrderTaking, tvPayment, tvRefundAgree,
          tvRefundCounponDescription, tvRefundPlatform, tvRefundReject, tvRefundSuccessfulBs,
          tvRejectOrder, tvSetOut, tvShield, tvStartService, tvTaxi, tvTeReasonRefundNumber,
          tvTitile, tvTopComplaintResult, tvTopPaymentTime, tvTopReasonRefund,
          tvTopReasonRefundTips, tvTopReasonRefundTipsNo, tvTopReasonRefundTipsYes, tvTopTips,
          tvTopcomplaintCause, tvWaiver);
    }
    // Turns the numeric id that failed into its full resource name, in the form package:id/entry,
    // so the message names the view. getResources().getResourceName throws
    // Resources.NotFoundException if the id itself is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvTaxi is absent but all earlier ids were found, id still holds R.id.tvTaxi
    // and the message ends with :id/tvTaxi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
