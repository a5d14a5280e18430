/*
 * Shows a bottom popup where the user picks one main service item and optionally one add-on item,
 * sets a quantity and a payment channel, and confirms an order. The host passes the item list
 * through setData before the popup is created. onCreate splits that list by item_type, binds two
 * tag lists and wires the click handlers. Each selection or quantity change updates fields such as
 * serviceItemId and serviceSmallId and reports them through the change listener; the host answers
 * with setOrderAmount, which refreshes the totals. Confirming packs the current fields into an
 * AdvanceOrderModel for the confirm listener, and onDismiss resets the add-on and quantity state.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.almedex.Constant
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.adapter.AppointmentOrderServiceItemAdapter
import com.almedex.uphomemassage.databinding.UserAppointmentDialogLayoutBinding
import com.almedex.uphomemassage.model.AdvanceOrderModel
import com.almedex.uphomemassage.model.UserGetOrderPriceModel
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.almedex.uphomemassage.widget.FlowLayout
import com.almedex.uphomemassage.widget.TagFlowLayout
import com.lxj.xpopup.core.BottomPopupView

/**
 * The host must call setData before onCreate runs, because onCreate reads the lateinit data; if it
 * is unset, the access throws and the outer catch in onCreate leaves both tag lists unbound.
 */
class AppointmentOrderDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent, so every method that touches a view must run after the popup
     * has added its content.
     */
    private lateinit var binding: UserAppointmentDialogLayoutBinding
    /**
     * Filled in onCreate with the entries whose item_type is 1, which are the main items; entries
     * of any other type never reach this list.
     */
    private lateinit var serviceItemDataList: ArrayList<UserRecommendItemListModel>
    /**
     * Filled in onCreate with the entries whose item_type is 2, which are the add-ons shown in
     * flServiceSmall.
     */
    private lateinit var serviceSmallDataList: ArrayList<UserRecommendItemListModel>
    private lateinit var data: List<UserRecommendItemListModel>
    /**
     * When true, the quantity row is hidden, confirm accepts a main item or an add-on, and the
     * add-on list keeps at least one tag selected while no main item is chosen.
     */
    var isAddClock: Boolean = false
    private var listener: ((AdvanceOrderModel) -> Unit)? = null
    /**
     * Receives the main id, add-on id and quantity after every change so the host can fetch a new
     * price and call setOrderAmount.
     */
    private var changeItemListener: ((String, String, Int) -> Unit)? = null
    private var couponClicklistener: (() -> Unit)? = null
    private var priceModel: UserGetOrderPriceModel? = null
    /**
     * An empty string means nothing is selected, and the confirm checks and the minimum-selection
     * rules test for exactly that.
     */
    var serviceItemId = ""
    var serviceSmallId = ""
    var serviceItemName = ""
    var serviceSmallName = ""
    var cover = ""
    var serviceTag = ""
    /**
     * Copied from the purchase-time label in updatePurchaseInfo and sent with the order.
     */
    var time = ""
    var serviceItemDuration = 0
    var serviceSmallDuration = 0
    var serviceItemPrice = 0.0
    var serviceSmallPrice = 0.0
    var serviceItemOriginaPrice = 0.0
    var serviceSmallOriginaPrice = 0.0
    /**
     * First set from the chosen item's market_price in setCheckItem, then replaced by the
     * formatted market_service_price whenever setOrderAmount runs.
     */
    var originalPrice = ""
    var discountName = ""
    var serviceItemNumber = 1
    var checkItemModel: UserRecommendItemListModel? = null
    var checkSmallItemModel: UserRecommendItemListModel? = null
    /**
     * -1 means no add-on is selected; it is reset on deselection and in onDismiss.
     */
    var selectServiceSmallPostion = -1
    /**
     * Starts from Constant.payType and changes only through the two pay rows: 0 for llWeiXinPay, 1
     * for llZFBPay.
     */
    var payType = Constant.payType

    override fun getImplLayoutId(): Int {
        return R.layout.user_appointment_dialog_layout
    }

    override fun addInnerContent() {
        // Inflating with attachToRoot false and then adding the view by hand leaves the binding
        // bound to the inflated root itself.
        val view: View = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(view)
        binding = UserAppointmentDialogLayoutBinding.bind(view)
    }


    override fun onCreate() {
        super.onCreate()
        // The quantity listener is attached before the lists are bound, so any later change to
        // nvNumber reaches changeItemListener.
        initData()
        try {
            // Matches the default of serviceItemNumber, so the display and the field both start at
            // 1.
            binding.nvNumber.setDefaultValue(1)
            if (data.size > 0) {
                serviceItemDataList = ArrayList<UserRecommendItemListModel>()
                serviceSmallDataList = ArrayList<UserRecommendItemListModel>()

                for (model in data) {
                    if (model.item_type == 1) {
                        serviceItemDataList.add(model)
                    } else if (model.item_type == 2) {
                        serviceSmallDataList.add(model)
                    }
                }
                // The first main item is preselected only when at least one exists; otherwise
                // serviceItemId stays empty until the user taps.
                if (serviceItemDataList.size > 0) {
                    setServiceItemData()
                }
                if (serviceSmallDataList.size > 0) {
                    setServiceSmallData()
                } else {
                    // Hiding the whole add-on section means serviceSmallId can only stay empty in
                    // this case.
                    binding.llServiceSmall.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({

                    }, 150)

                }
            }
            //加钟套餐
            if (isAddClock) {
                // Add-clock mode shows llAddLock, hides the quantity row and highlights the
                // ivZFBPay icon.
                binding.llAddLock.visibility = View.VISIBLE
                binding.llNumber.visibility = View.GONE
                binding.ivZFBPay.isSelected = true
            } else {
                binding.llAddLock.visibility = View.GONE
                binding.llNumber.visibility = View.VISIBLE
            }
            // The coupon row only notifies the host; coupon text is changed elsewhere in the tag
            // handlers.
            binding.llCouponList.clickDelay {
                couponClicklistener?.invoke()
            }
            binding.llWeiXinPay.clickDelay {
                binding.ivWeiXinPay.isSelected = true
                binding.ivZFBPay.isSelected = false
                payType = 0
            }
            binding.llZFBPay.clickDelay {
                binding.ivWeiXinPay.isSelected = false
                binding.ivZFBPay.isSelected = true
                payType = 1
            }

            // Normal mode requires a main item before ordering; add-clock mode accepts a main
            // item, an add-on or both. Failing the check shows a toast and sends nothing.
            binding.tvConfirm.clickDelay {
                try {
                    if (!isAddClock) {
                        // The statistics event is sent on each confirm tap in normal mode, even
                        // when validation then fails.
                        StatisticsUtils.request("clickToOrder")
                        if (serviceItemId.isNotEmpty()) {
                            setActivityData()

                        } else {
                            ToastUtils.showShortToast("\u8bf7\u9009\u62e9\u670d\u52a1\u9879\u76ee")
                        }
                    } else {
                        if (serviceItemId.isNotEmpty() || serviceSmallId.isNotEmpty()) {
                            setActivityData()

                        } else {
                            ToastUtils.showShortToast("\u8bf7\u9009\u62e9\u8981\u52a0\u949f\u7684\u670d\u52a1\u9879\u76ee")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Only the add-on selection and the quantity are cleared; the main item fields, payType
        // and discountName keep their values.
        serviceSmallId = ""
        serviceSmallName = ""
        serviceSmallDuration = 0
        serviceSmallPrice = 0.0
        serviceSmallOriginaPrice = 0.0
        selectServiceSmallPostion = -1
        serviceItemNumber = 1
        binding.nvNumber.currentValue = 1
    }

    /**
     *订单金额数据
     */
    fun setOrderAmount(data: UserGetOrderPriceModel) {
        try {
            // The total label shows service_price formatted, while the struck-through original
            // price comes from market_service_price; updatePurchaseInfo then redraws the summary
            // lines and the item card amounts.
            priceModel = data
            binding.tvAmount.text = StringUtils.Keep2DecimalPlaces2(data.service_price)
            originalPrice = StringUtils.Keep2DecimalPlaces2(data.market_service_price)
            updatePurchaseInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 数据
     * isAddClock 是否是加钟接口
     */
    fun setData(data: List<UserRecommendItemListModel>, isAddClock: Boolean = false) {
        try {
            // Only stores the values. The lists are built in onCreate, so calling this after
            // onCreate has run does not rebind the tags.
            this.data = data
            this.isAddClock = isAddClock
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initData() {
        // Quantity changes update serviceItemNumber and report the current ids, so the host can
        // reprice for the new count.
        binding.nvNumber.setOnValueChangeListener { value ->
            serviceItemNumber = value
            changeItemListener?.invoke(serviceItemId, serviceSmallId, serviceItemNumber)
        }
    }

    fun setActivityData() {
        // Both amounts are read back from the labels, so the order carries whatever
        // updatePurchaseInfo or setOrderAmount last displayed, not a freshly computed figure.
        val itemAmount = binding.inServiceItem.tvInAmount.text.toString()
        val amount = binding.tvAmount.text.toString()
        val model = AdvanceOrderModel(
            serviceItemId,
            serviceItemName, serviceItemNumber,
            cover,
            serviceTag,
            time,
            itemAmount,
            amount,
            originalPrice,
            serviceSmallId,
            serviceSmallName,
            discountName,
            payType
        )
        LogUtils.e("\u4fe1\u606f" + model)
        listener?.invoke(model)
    }

    fun setServiceItemData() {
        try {
            // Marks index 0 in the model before the adapter is built, so the first tag starts out
            // selected and setCheckItem fills the card from it.
            serviceItemDataList[0].isSelect = true
            serviceItemId = serviceItemDataList[0].id.toString()
            setCheckItem(0)
            // Reports the default choice once, so the host can price it before the user taps
            // anything.
            changeItemListener?.invoke(serviceItemId, serviceSmallId, serviceItemNumber)
            val adapter = AppointmentOrderServiceItemAdapter(context, serviceItemDataList)
            binding.flServiceItem.adapter = adapter
            binding.flServiceItem.visibility = View.VISIBLE
            binding.flServiceItem.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(
                    view: View?,
                    position: Int,
                    parent: FlowLayout?
                ): Boolean {
                    // The at-least-one rule for main items applies only while no add-on is chosen.
                    // Tapping the only selected main item then shows a toast, and returning true
                    // leaves the selection as it was. With an add-on selected, the main item may
                    // be cleared.
                    if (serviceSmallId.isEmpty()) {
                        if (!(serviceItemDataList[position]).isSelect || adapter.getSelectItemList().size > 1) {
                            //可以取消该标签
                        } else {
                            ToastUtils.showShortToast("\u6700\u5c11\u9009\u62e9\u4e00\u4e2a\u670d\u52a1\u9879\u76ee")
                            return true
                        }
                    }
                    val item = serviceItemDataList[position]
                    adapter.setSelect(item, false, isAddClock)
                    // The new state is read back from the adapter after setSelect rather than
                    // assumed from the tap.
                    val selectItem = adapter.getSelectItem()
                    if (selectItem != null && selectItem.isSelect) {
                        serviceItemId = selectItem.id.toString()
                        setCheckItem(position)
                    } else {
                        // Clearing the main item empties its fields and redraws the card from the
                        // add-on at selectServiceSmallPostion.
                        serviceItemId = ""
                        serviceItemName = ""
                        serviceItemDuration = 0
                        serviceItemPrice = 0.0
                        serviceItemOriginaPrice = 0.0
                        setCheckSmallItem(selectServiceSmallPostion)
                    }
                    if (isAddClock) {
                        // In add-clock mode with no main item, the coupon label is reset to the
                        // text_have_coupons string.
                        if (serviceItemId.isEmpty()) {
                            binding.tvCouponPrice.text = context.getText(R.string.text_have_coupons)
                        }

                    }
                    changeItemListener?.invoke(serviceItemId, serviceSmallId, serviceItemNumber)
                    return true
                }

            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setServiceSmallData() {
        try {
            // No add-on is preselected; the list starts empty, and serviceSmallId stays empty
            // until a tap.
            val adapter = AppointmentOrderServiceItemAdapter(context, serviceSmallDataList)
            binding.llServiceSmall.visibility = View.VISIBLE
            binding.flServiceSmall.adapter = adapter
            binding.flServiceSmall.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(
                    view: View?,
                    position: Int,
                    parent: FlowLayout?
                ): Boolean {
                    // The minimum-selection rule for add-ons applies only in add-clock mode and
                    // only while no main item is chosen, because then the add-on is the whole
                    // order.
                    if (isAddClock) {
                        if (serviceItemId.isEmpty()) {
                            if (!(serviceSmallDataList[position]).isSelect || adapter.getSelectItemList().size > 1) {
                                //可以取消该标签
                            } else {
                                ToastUtils.showShortToast("\u6700\u5c11\u9009\u62e9\u4e00\u4e2a\u670d\u52a1\u9879\u76ee")
                                return true
                            }
                        }


                    }

                    val item = serviceSmallDataList[position]
                    adapter.setSelect(item, true, false)
                    val selectItem = adapter.getSelectItem()
                    if (selectItem != null && selectItem.isSelect) {
                        serviceSmallId = selectItem.id.toString()
                        // The card shows both names joined by a plus sign and the summed duration.
                        // For example, a 60-minute main item with a 30-minute add-on shows 90
                        // followed by the unit suffix.
                        binding.inServiceItem.tvName.text =
                            serviceItemName + "+" + selectItem.item_name

                        serviceSmallName = selectItem.item_name
                        serviceSmallDuration = selectItem.duration
                        selectServiceSmallPostion = position
                        binding.inServiceItem.tvTime.text =
                            (serviceItemDuration + selectItem.duration).toString() + "\u5206\u949f"

                        serviceSmallPrice = selectItem.price
                        serviceSmallOriginaPrice = selectItem.market_price
                    } else {
                        // Deselecting an add-on restores the card name and time to the main item
                        // alone and clears every add-on field.
                        selectServiceSmallPostion = -1
                        serviceSmallId = ""
                        serviceSmallName = ""
                        serviceSmallDuration = 0
                        serviceSmallPrice = 0.0
                        serviceSmallOriginaPrice = 0.0
                        binding.inServiceItem.tvName.text = serviceItemName
                        binding.inServiceItem.tvTime.text = serviceItemDuration.toString() + "\u5206\u949f"
                    }
                    changeItemListener?.invoke(serviceItemId, serviceSmallId, serviceItemNumber)
                    return true
                }
            })
            val mainLooper = Looper.getMainLooper()
            Handler(mainLooper).postDelayed({

            }, 150)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCheckItem(position: Int) {
        try {

            // Copies the chosen main item into the card and the order fields. The name and time
            // include the add-on when one is set, so a 60-minute item with a 30-minute add-on
            // shows 90.
            serviceItemDataList[position]?.let {
                checkItemModel = serviceItemDataList[position]
                val url = serviceItemDataList[position].cover
                GlideUtils.roundedPictureornersBorder(context, url, binding.inServiceItem.ivImage, 8)
                serviceItemName = serviceItemDataList[position].item_name
                serviceItemDuration = serviceItemDataList[position].duration
                binding.inServiceItem.tvName.text =
                    if (serviceSmallName.isEmpty()) serviceItemDataList[position].item_name else serviceItemDataList[position].item_name + "+" + serviceSmallName
                binding.inServiceItem.tvTag.text = serviceItemDataList[position].effect
                val discountName = serviceItemDataList[position].discount_name
                if (!discountName.isNullOrEmpty()) {

                    binding.inServiceItem.llAuthentication.visibility = View.VISIBLE
                    binding.inServiceItem.tvAuthentication.text =
                        serviceItemDataList[position].discount_name
                    // discountName is written when the item has one. Choosing an item without
                    // a discount clears it for the order.
                    this.discountName = serviceItemDataList[position].discount_name
                } else {
                    binding.inServiceItem.llAuthentication.visibility = View.GONE
                    this.discountName = ""
                }
                // serviceSmallDuration is above 0 only while an add-on is selected, so it decides
                // whether the time is combined.
                binding.inServiceItem.tvTime.text =
                    if (serviceSmallDuration > 0) {
                        ((serviceSmallDuration + serviceItemDataList[position].duration).toString() + "\u5206\u949f")
                    } else {
                        (serviceItemDataList[position].duration.toString() + "\u5206\u949f")
                    }
                // Shows the main item's price alone; updatePurchaseInfo later overwrites this with
                // the sum of the main and add-on prices.
                binding.inServiceItem.tvInAmount.text = StringUtils.Keep2DecimalPlaces2(
                    serviceItemDataList[position].price
                )
                // Both appended parts are struck through, so the label and the old price read as
                // one crossed-out original price.
                binding.inServiceItem.tvOriginalAmount.text =
                    SpannableStringUtils
                        .getBuilder()
                        .appendStr(context.getString(R.string.text_original_price))
                        .setStrikethrough()
                        .appendStr(
                            StringUtils.Keep2DecimalPlaces2(
                                serviceItemDataList[position].market_price
                            )
                        )
                        .setStrikethrough()
                        .create()
                // Kept in fields because updatePurchaseInfo sums them with the add-on prices and
                // the order uses cover and serviceTag.
                serviceItemPrice = serviceItemDataList[position].price
                serviceItemOriginaPrice = serviceItemDataList[position].market_price
                cover = serviceItemDataList[position].cover
                serviceTag = serviceItemDataList[position].effect
                serviceItemDataList[position].market_price
                originalPrice = serviceItemDataList[position].market_price.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCheckSmallItem(position: Int) {
        try {
            // Redraws the card from an add-on when the main item is cleared. It does not touch
            // discountName or the price fields, so those keep the values already stored.
            serviceSmallDataList[position]?.let {
                checkSmallItemModel = serviceSmallDataList[position]
                val url = serviceSmallDataList[position].cover
                GlideUtils.roundedPictureornersBorder(context, url, binding.inServiceItem.ivImage, 8)
                binding.inServiceItem.tvName.text = serviceSmallDataList[position].item_name
                binding.inServiceItem.tvTag.text = serviceSmallDataList[position].effect
                val discountName = serviceSmallDataList[position].discount_name
                if (!discountName.isNullOrEmpty()) {
                    binding.inServiceItem.llAuthentication.visibility = View.VISIBLE
                    binding.inServiceItem.tvAuthentication.text =
                        serviceSmallDataList[position].discount_name

                } else {
                    binding.inServiceItem.llAuthentication.visibility = View.GONE
                }

                cover = serviceSmallDataList[position].cover
                serviceTag = serviceSmallDataList[position].effect
                serviceSmallDataList[position].market_price
                originalPrice = serviceSmallDataList[position].market_price.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updatePurchaseInfo() {
        // Builds the summary from the fields. The name line is the main item name, plus the add-on
        // name when one is set, followed by the separator string and the quantity.
        binding.tvPurchaseServiceName.text =
            if (serviceSmallName.isNotEmpty()) "${serviceItemName}+${serviceSmallName}" + context.getString(
                R.string.text_cha_fuhao
            ) + serviceItemNumber else "${serviceItemName}" + context.getString(R.string.text_cha_fuhao) + serviceItemNumber

        // The total is the per-unit minutes times the quantity, with the per-unit figure in
        // parentheses. For example, (60 + 30) * 2 gives 180, and 90 appears inside the
        // parentheses.
        binding.tvPurchaseServiceTimeTime.text =
            if (serviceSmallName.isNotEmpty()) "${(serviceItemDuration + serviceSmallDuration) * serviceItemNumber}\u5206\u949f (${serviceItemDuration + serviceSmallDuration}\u5206\u949f " + context.getString(
                R.string.text_cha_fuhao
            ) + "$serviceItemNumber)" else "${serviceItemDuration * serviceItemNumber}\u5206\u949f (${serviceItemDuration}\u5206\u949f " + context.getString(
                R.string.text_cha_fuhao
            ) + "$serviceItemNumber)"

        // The order's time field is copied from this label, so it changes only when this method
        // runs.
        time = binding.tvPurchaseServiceTimeTime.text.toString()
        LogUtils.e("serviceItemPrice=${serviceItemPrice},serviceSmallPrice=${serviceSmallPrice}");
        // The card amount is the main price plus the add-on price and is not multiplied by the
        // quantity; 98.0 and 30.0 give 128 formatted. The quantity-aware figure is tvAmount, set
        // by setOrderAmount.
        binding.inServiceItem.tvInAmount.text =
            StringUtils.Keep2DecimalPlaces2(serviceItemPrice + serviceSmallPrice)
        binding.inServiceItem.tvOriginalAmount.text =
            SpannableStringUtils.getBuilder()
                .appendStr(context.getString(R.string.text_original_price))
                .setStrikethrough()
                .appendStr(
                    StringUtils
                        .Keep2DecimalPlaces2(
                            serviceItemOriginaPrice + serviceSmallOriginaPrice
                        )
                )
                .setStrikethrough()
                .create()
    }

    fun setOnConfirmListener(listener: (AdvanceOrderModel) -> Unit) {
        // Called with the assembled order each time confirm passes validation.
        this.listener = listener
    }

    fun setOnChangeListener(changeItemListener: (itemId: String, smallItemId: String, number: Int) -> Unit) {
        // The arguments are the current main id, add-on id and quantity; either id may be an empty
        // string.
        this.changeItemListener = changeItemListener
    }

    fun setOnCouponClickListener(couponClicklistener: () -> Unit) {
        // Called on each tap of the coupon row, with no arguments.
        this.couponClicklistener = couponClicklistener
    }


}
