/*
 * Turns an inflated view and its layout resource id into the matching data binding object for
 * eighteen binding layouts. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 18. The view's tag is then checked against the expected "layout/<name>_0"
 * string before the binding class is built. Tags map back to layout ids through
 * InnerLayoutIdLookup, and variable ids map to names through InnerBrLookup. Unknown layouts yield
 * null, and collectDependencies lists two further mappers from library packages.
 */
package com.almedex.uphomemassage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almedex.uphomemassage.databinding.ActivityMediaPreviewBindingImpl;
import com.almedex.uphomemassage.databinding.ItemAuditrecordLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemGetCouponLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianBankCardLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianBlackListLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianContactLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianMineMaterialLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianNotSeenLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianNotSeenUserListLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianServiceItemsLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianTrainingVideoLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianWalletAccountExpenseLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemTechnicianWalletIncomeExpenseLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemUserMineCollectLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemUserMineComplaintLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemUserMineCouponLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.ItemUserMineRefundLayoutBindingImpl;
import com.almedex.uphomemassage.databinding.OrderDetailsSubOrderNumLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout; every constant must stay unique and positive.
   */
  private static final int LAYOUT_ACTIVITYMEDIAPREVIEW = 1;

  private static final int LAYOUT_ITEMAUDITRECORDLAYOUT = 2;

  private static final int LAYOUT_ITEMGETCOUPONLAYOUT = 3;

  private static final int LAYOUT_ITEMTECHNICIANBANKCARDLAYOUT = 4;

  private static final int LAYOUT_ITEMTECHNICIANBLACKLISTLAYOUT = 5;

  private static final int LAYOUT_ITEMTECHNICIANCONTACTLAYOUT = 6;

  private static final int LAYOUT_ITEMTECHNICIANMINEMATERIALLAYOUT = 7;

  private static final int LAYOUT_ITEMTECHNICIANNOTSEENLAYOUT = 8;

  private static final int LAYOUT_ITEMTECHNICIANNOTSEENUSERLISTLAYOUT = 9;

  private static final int LAYOUT_ITEMTECHNICIANSERVICEITEMSLAYOUT = 10;

  private static final int LAYOUT_ITEMTECHNICIANTRAININGVIDEOLAYOUT = 11;

  private static final int LAYOUT_ITEMTECHNICIANWALLETACCOUNTEXPENSELAYOUT = 12;

  private static final int LAYOUT_ITEMTECHNICIANWALLETINCOMEEXPENSELAYOUT = 13;

  private static final int LAYOUT_ITEMUSERMINECOLLECTLAYOUT = 14;

  private static final int LAYOUT_ITEMUSERMINECOMPLAINTLAYOUT = 15;

  private static final int LAYOUT_ITEMUSERMINECOUPONLAYOUT = 16;

  private static final int LAYOUT_ITEMUSERMINEREFUNDLAYOUT = 17;

  private static final int LAYOUT_ORDERDETAILSSUBORDERNUMLAYOUT = 18;

  /**
   * Maps R.layout ids to the local numbers above. A new binding layout needs an entry here, a
   * constant, a switch case and a tag in InnerLayoutIdLookup, all agreeing on the same layout
   * name.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_preview, LAYOUT_ACTIVITYMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auditrecord_layout, LAYOUT_ITEMAUDITRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_get_coupon_layout, LAYOUT_ITEMGETCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_bank_card_layout, LAYOUT_ITEMTECHNICIANBANKCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_black_list_layout, LAYOUT_ITEMTECHNICIANBLACKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_contact_layout, LAYOUT_ITEMTECHNICIANCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_mine_material_layout, LAYOUT_ITEMTECHNICIANMINEMATERIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_not_seen_layout, LAYOUT_ITEMTECHNICIANNOTSEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_not_seen_user_list_layout, LAYOUT_ITEMTECHNICIANNOTSEENUSERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_service_items_layout, LAYOUT_ITEMTECHNICIANSERVICEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_training_video_layout, LAYOUT_ITEMTECHNICIANTRAININGVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_wallet_account_expense_layout, LAYOUT_ITEMTECHNICIANWALLETACCOUNTEXPENSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_technician_wallet_income_expense_layout, LAYOUT_ITEMTECHNICIANWALLETINCOMEEXPENSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_mine_collect_layout, LAYOUT_ITEMUSERMINECOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_mine_complaint_layout, LAYOUT_ITEMUSERMINECOMPLAINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_mine_coupon_layout, LAYOUT_ITEMUSERMINECOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_mine_refund_layout, LAYOUT_ITEMUSERMINEREFUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_sub_order_num_layout, LAYOUT_ORDERDETAILSSUBORDERNUMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0 and skip straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from; without it no binding can be
      // chosen, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEDIAPREVIEW: {
          // Only variant 0 is accepted for each layout, so any other tag throws
          // IllegalArgumentException naming the tag received.
          if ("layout/activity_media_preview_0".equals(tag)) {
            // The binding is built on the given view and component with nothing cached, so every
            // call creates a new object.
            return new ActivityMediaPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_preview is invalid. Received: " + tag);
        }
        // This case and every one below follow the same rule: an exact tag match builds that
        // layout's binding, and anything else throws.
        case  LAYOUT_ITEMAUDITRECORDLAYOUT: {
          if ("layout/item_auditrecord_layout_0".equals(tag)) {
            return new ItemAuditrecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auditrecord_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGETCOUPONLAYOUT: {
          if ("layout/item_get_coupon_layout_0".equals(tag)) {
            return new ItemGetCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_get_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHNICIANBANKCARDLAYOUT: {
          if ("layout/item_technician_bank_card_layout_0".equals(tag)) {
            return new ItemTechnicianBankCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_bank_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHNICIANBLACKLISTLAYOUT: {
          if ("layout/item_technician_black_list_layout_0".equals(tag)) {
            return new ItemTechnicianBlackListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_black_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHNICIANCONTACTLAYOUT: {
          if ("layout/item_technician_contact_layout_0".equals(tag)) {
            return new ItemTechnicianContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_contact_layout is invalid. Received: " + tag);
        }
        // The local number here is 7, matching the seventh put in the static block.
        case  LAYOUT_ITEMTECHNICIANMINEMATERIALLAYOUT: {
          if ("layout/item_technician_mine_material_layout_0".equals(tag)) {
            return new ItemTechnicianMineMaterialLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_mine_material_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHNICIANNOTSEENLAYOUT: {
          if ("layout/item_technician_not_seen_layout_0".equals(tag)) {
            return new ItemTechnicianNotSeenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_not_seen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHNICIANNOTSEENUSERLISTLAYOUT: {
          if ("layout/item_technician_not_seen_user_list_layout_0".equals(tag)) {
            return new ItemTechnicianNotSeenUserListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_not_seen_user_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHNICIANSERVICEITEMSLAYOUT: {
          if ("layout/item_technician_service_items_layout_0".equals(tag)) {
            return new ItemTechnicianServiceItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_service_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHNICIANTRAININGVIDEOLAYOUT: {
          if ("layout/item_technician_training_video_layout_0".equals(tag)) {
            return new ItemTechnicianTrainingVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_training_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHNICIANWALLETACCOUNTEXPENSELAYOUT: {
          if ("layout/item_technician_wallet_account_expense_layout_0".equals(tag)) {
            return new ItemTechnicianWalletAccountExpenseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_wallet_account_expense_layout is invalid. Received: " + tag);
        }
        // As with every case, the tag string must equal the key stored for this layout in
        // InnerLayoutIdLookup.
        case  LAYOUT_ITEMTECHNICIANWALLETINCOMEEXPENSELAYOUT: {
          if ("layout/item_technician_wallet_income_expense_layout_0".equals(tag)) {
            return new ItemTechnicianWalletIncomeExpenseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_technician_wallet_income_expense_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMINECOLLECTLAYOUT: {
          if ("layout/item_user_mine_collect_layout_0".equals(tag)) {
            return new ItemUserMineCollectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_mine_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMINECOMPLAINTLAYOUT: {
          if ("layout/item_user_mine_complaint_layout_0".equals(tag)) {
            return new ItemUserMineComplaintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_mine_complaint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMINECOUPONLAYOUT: {
          if ("layout/item_user_mine_coupon_layout_0".equals(tag)) {
            return new ItemUserMineCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_mine_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMINEREFUNDLAYOUT: {
          if ("layout/item_user_mine_refund_layout_0".equals(tag)) {
            return new ItemUserMineRefundLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_mine_refund_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSSUBORDERNUMLAYOUT: {
          // Last entry, local number 18, which also matches the capacity given to both lookup
          // tables.
          if ("layout/order_details_sub_order_num_layout_0".equals(tag)) {
            return new OrderDetailsSubOrderNumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_sub_order_num_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every known case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; for a known layout a missing tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path of this overload ends in null unless the tag check above throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_get_coupon_layout_0" returns R.layout.item_get_coupon_layout; an
    // unmapped tag gets null from the map and 0 from here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so callers get null for unknown
    // variables.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding the base adapters mapper followed by the mapper from
    // the com.chad.library package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: its table is built the first time convertBrIdToString reads sKeys, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry is id 0, _all, which matches the single constant in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map; it is built on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys must exactly match the tag strings compared in getDataBinder, or getLayoutId and
      // getDataBinder will disagree about a layout.
      sKeys.put("layout/activity_media_preview_0", R.layout.activity_media_preview);
      sKeys.put("layout/item_auditrecord_layout_0", R.layout.item_auditrecord_layout);
      sKeys.put("layout/item_get_coupon_layout_0", R.layout.item_get_coupon_layout);
      sKeys.put("layout/item_technician_bank_card_layout_0", R.layout.item_technician_bank_card_layout);
      sKeys.put("layout/item_technician_black_list_layout_0", R.layout.item_technician_black_list_layout);
      sKeys.put("layout/item_technician_contact_layout_0", R.layout.item_technician_contact_layout);
      sKeys.put("layout/item_technician_mine_material_layout_0", R.layout.item_technician_mine_material_layout);
      sKeys.put("layout/item_technician_not_seen_layout_0", R.layout.item_technician_not_seen_layout);
      sKeys.put("layout/item_technician_not_seen_user_list_layout_0", R.layout.item_technician_not_seen_user_list_layout);
      sKeys.put("layout/item_technician_service_items_layout_0", R.layout.item_technician_service_items_layout);
      sKeys.put("layout/item_technician_training_video_layout_0", R.layout.item_technician_training_video_layout);
      sKeys.put("layout/item_technician_wallet_account_expense_layout_0", R.layout.item_technician_wallet_account_expense_layout);
      sKeys.put("layout/item_technician_wallet_income_expense_layout_0", R.layout.item_technician_wallet_income_expense_layout);
      sKeys.put("layout/item_user_mine_collect_layout_0", R.layout.item_user_mine_collect_layout);
      sKeys.put("layout/item_user_mine_complaint_layout_0", R.layout.item_user_mine_complaint_layout);
      sKeys.put("layout/item_user_mine_coupon_layout_0", R.layout.item_user_mine_coupon_layout);
      sKeys.put("layout/item_user_mine_refund_layout_0", R.layout.item_user_mine_refund_layout);
      sKeys.put("layout/order_details_sub_order_num_layout_0", R.layout.order_details_sub_order_num_layout);
    }
  }
}
