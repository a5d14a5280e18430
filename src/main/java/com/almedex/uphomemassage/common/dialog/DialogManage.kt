/*
 * Builds and shows most of the app's pop-up dialogs through the XPopup library. A typical method
 * creates a dialog view, fills it with data through its setData-style setters, connects the
 * caller's lambdas to the dialog's confirm, cancel or select callbacks, and then gives it to an
 * XPopup.Builder. The builder sets dismissal, shadow and anchoring options and usually calls
 * show(). Several methods return the dialog so the caller keeps a handle to it, and four of them
 * stop at asCustom without calling show(). The only shared state is two lateinit fields. The
 * login-squeezed-out and recommend-technician methods use them, along with each dialog's view tag
 * as a showing flag, so repeated calls on the same context do not stack copies.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.FinishOrderDialog
import com.almedex.uphomemassage.common.GraphicCodelDialog
import com.almedex.uphomemassage.model.AddressDistanceModel
import com.almedex.uphomemassage.model.AdvanceOrderModel
import com.almedex.uphomemassage.model.Question
import com.almedex.uphomemassage.model.SearchPOILocationListModel
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.model.UserFinishOrderModel
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.almedex.uphomemassage.model.UserTechnicianQualificationModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * As a Kotlin object this has one instance per process. Its two fields are shared by every caller
 * and keep the last dialog built by the guarded methods, together with the context that dialog
 * holds.
 */
object DialogManage {

    /**
     * Set only by userRecommendTechnicianDialog. Its tag is true while the dialog is shown and
     * false after dismissal. Reading it before the first assignment would throw, which is why the
     * guard checks isInitialized first.
     */
    lateinit var userRecommendDialog: UserRecommendTechnicianDialog
    /**
     * Set only by loginSqueezedOutDialog and guarded the same way as userRecommendDialog, using
     * the tag as a showing flag.
     */
    lateinit var logingunlockDialog: LoginSqueezedOutDialog

    /**
     * 《用户协议和隐私政策》
     */
    fun agreementDialog(
        context: Context,
        confirmListener: () -> Unit,
        cancelListener: () -> Unit
    ) {
        // setOnListener takes the confirm lambda first and the cancel lambda second. Swapping them
        // would swap which caller action each button runs.
        val dialog = AgreementDialog(context).apply {
            setOnListener({
                confirmListener()
            }, {
                cancelListener()
            })
        }
        // Neither back press nor a tap outside closes this dialog. isDestroyOnDismiss releases the
        // view after dismissal, so each call builds a fresh instance.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《添加地址传入精度 纬度 等地址》
     */
    fun userAddAddressDialog(
        context: Context,
        confirmListener: (filterFlag: String, address: String, lat: Int, lng: String) -> Unit,
        selectAddressListener: () -> Unit,
        cancelListener: () -> Unit
    ): UserAddAddressDialog {
        // confirmListener is passed through unwrapped, so the dialog calls it directly with the
        // filter flag, address, lat and lng in that order.
        val dialog = UserAddAddressDialog(context).apply {
            setOnListener(confirmListener, {
                selectAddressListener()
            }, {
                cancelListener()
            })
        }
        // Click-through and touch-through let input reach the screen behind, and no blur or shadow
        // is drawn. Back press dismisses the dialog but an outside tap does not, and the keyboard
        // does not push it up.
        XPopup.Builder(context)
            .hasBlurBg(false)
            .hasShadowBg(false)
            .moveUpToKeyboard(false)
            .isClickThrough(true)
            .isTouchThrough(true)
            .shadowBgColor(ContextCompat.getColor(context, R.color.cl_translucence6))
            .enableDrag(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
        // The dialog is returned so the caller keeps a reference to it while it is open.
        return dialog
    }


    /**
     * 选择地图位置
     */
    fun searchPOILocationDialog(
        context: Context,
        listener: (data: SearchPOILocationListModel) -> Unit
    ): SearchPOILocationDialog {
        // The listener is handed straight to the dialog, which reports the chosen
        // SearchPOILocationListModel.
        val dialog = SearchPOILocationDialog(context)
        dialog.setOnConfirmListener(listener)
        // Runs in view mode with no status-bar shadow and lets touches pass through. Back press,
        // outside tap and drag are all off, so only the dialog itself or the returned handle can
        // close it.
        XPopup.Builder(context)
            .hasBlurBg(false)
            .hasShadowBg(false)
            .shadowBgColor(ContextCompat.getColor(context, R.color.cl_translucence6))
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .hasStatusBarShadow(false)//沉浸式模式下，是否显示状态栏阴影
            .isClickThrough(true)
            .isTouchThrough(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .isDarkTheme(false)
            .asCustom(dialog)
            .show()
        return dialog
    }

    /**
     * 《通用弹窗》
     */
    fun universalDialog(
        context: Context,
        title: String,
        content: String,
        cancel: String = "取消",
        confim: String = "确定",
        listener: () -> Unit
    ) {
        // No cancel callback is attached, so only confirm reaches the caller. XPopup's default
        // dismissal applies, which means back press or an outside tap can close the dialog without
        // running listener.
        val dialog = CommonDialog(context).apply {
            setData(title, content, cancel, confim)
            setOnConfirmListener {
                listener()
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()

    }


    /**
     * 《单按钮通用弹窗》
     */
    fun singleBtCommonDialog(
        context: Context,
        title: String,
        content: String,
        confim: String? = "我知道了",
        listener: () -> Unit,
        isBack: Boolean? = true
    ) {
        // confim is nullable but forced with !!, so an explicit null throws NullPointerException.
        // Leaving it out uses the default label.
        val dialog = SingleBtCommonDialog(context).apply {
            setData(title, content, confim!!)
            setOnConfirmListener {
                listener()
            }
        }
        // isBack controls back-press and outside-tap dismissal together. With false, the dialog
        // closes only through its own button.
        XPopup.Builder(context)
            .dismissOnBackPressed(isBack)
            .dismissOnTouchOutside(isBack)
            .asCustom(dialog)
            .show()

    }

    /**
     * 《赠送用户技师对话框》
     */
    fun giftsTechnicianDialog(
        context: Context,
        head: String,
        name: String,
        listener: (id: Int, feel_rank: Int) -> Unit
    ) {
        // The listener goes to the dialog unwrapped, and the dialog reports an id and a feel_rank
        // Int.
        val dialog = GiftsTechnicianDialog(context).apply {
            setData(head, name)
            setOnConfirmListener(listener)
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }


    /**
     * 用户《客户评价评分》
     */
    fun customerImpressionDialog(context: Context, listener: (data: Double) -> Unit) {
        // The dialog reports the rating as a Double, and it is forwarded unchanged.
        val dialog = CustomerImpressionDialog(context).apply {
            setOnConfirmListener {
                listener(it)
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《屏蔽此用户对话框》
     */
    fun shieldUserDialog(
        context: Context,
        name: String,
        listener: () -> Unit,
        cliilistener: () -> Unit
    ) {
        // Two separate callbacks are wired here: listener runs on confirm, and cliilistener runs
        // through setOnAssociatelListener.
        val dialog = ShieldUserDialog(context).apply {
            setData(name)
            setOnConfirmListener {
                listener()
            }
            setOnAssociatelListener {
                cliilistener()
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《通用弹窗》
     */
    fun universalDialog(
        context: Context,
        title: String,
        content: String,
        cancel: String = "取消",
        confim: String = "确定",
        listener: () -> Unit,
        cancellistener: (() -> Unit)?,
        isKeDismiss: Boolean = true
    ) {
        // This overload differs from the shorter one by the cancel callback and by isKeDismiss,
        // which is forwarded to setData.
        val dialog = CommonDialog(context).apply {
            setData(title, content, cancel, confim, isKeDismiss)
            setOnConfirmListener {
                listener()
            }
            // setOnCancelListener is called only when a callback is supplied. Passing null leaves
            // it unset.
            if (cancellistener != null) {
                setOnCancelListener {
                    cancellistener()
                }
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()

    }


    /**
     * 《登录挤出对话框》
     */
    fun loginSqueezedOutDialog(
        context: Context,
        title: String,
        content: String,
        cancel: String = "取消",
        confim: String = "确定",
        listener: () -> Unit,
        cancellistener: () -> Unit
    ) {
        // A new dialog is built only when none exists yet, the stored one belongs to a different
        // context, or its tag is not true (never shown, or already dismissed). Example: two
        // squeeze-out events reach the same activity. The first sets tag to true and shows. The
        // second sees the same context and a true tag and does nothing until onDismiss clears the
        // flag.
        if (!DialogManage::logingunlockDialog.isInitialized || logingunlockDialog.context != context
            || logingunlockDialog.tag == null || logingunlockDialog.tag == false
        ) {
            logingunlockDialog = LoginSqueezedOutDialog(context)
            // The flag is set before show(), so a call that arrives while the dialog is open is
            // filtered out by the guard.
            logingunlockDialog.tag = true
            logingunlockDialog.setData(title, content, cancel, confim)
            logingunlockDialog.setOnCancelListener {
                cancellistener()
            }
            logingunlockDialog.setOnConfirmListener {
                listener()
            }
            // Back press and outside tap are both disabled, so the dialog closes only through its
            // own cancel or confirm actions.
            XPopup.Builder(context)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Clearing the flag on dismissal lets a later call show the dialog again.
                        // Without this line, the guard would suppress every future call on this
                        // context.
                        logingunlockDialog.tag = false
                    }
                })
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(logingunlockDialog)
                .show()

        }
    }

    /**
     * 《用户推荐技师对话框》
     */
    fun userRecommendTechnicianDialog(
        context: Context,
        data: List<UserTechnicianListModel>,
        type: Int = 2
    ) {
        // This uses the same showing-flag guard as loginSqueezedOutDialog. Calls with the same
        // context while the dialog is up are ignored, so their data is dropped rather than
        // refreshing the open list.
        if (!DialogManage::userRecommendDialog.isInitialized || userRecommendDialog.context != context
            || userRecommendDialog.tag == null || userRecommendDialog.tag == false
        ) {
            userRecommendDialog = UserRecommendTechnicianDialog(context)
            userRecommendDialog.tag = true
            // type defaults to 2 and is forwarded to setData together with the technician list.
            userRecommendDialog.setData(data, type)
            // Default dismissal applies here, so back press or an outside tap closes the dialog
            // and onDismiss then resets the flag.
            XPopup.Builder(context)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        userRecommendDialog.tag = false
                    }
                })
                .asCustom(userRecommendDialog)
                .show()

        }
    }


    /**
     * 《拒绝订单对话框》
     */
    fun technicianRejectOrderDialog(
        context: Context,
        title: String,
        hintString: String,
        cancel: String = "取消",
        confim: String = "确定",
        listener: (content: String) -> Unit,
        associatellistener: () -> Unit
    ) {
        // The dialog delivers the typed text as a String to listener. associatellistener runs
        // through a separate callback.
        val dialog = TechnicianRejectOrderDialog(context).apply {
            setData(title, hintString, cancel, confim)
            setOnConfirmListener {
                listener(it)
            }
            setOnAssociatelListener {
                associatellistener()
            }
        }
        // When the dialog opens, autoFocusEditText focuses its input field and autoOpenSoftInput
        // raises the keyboard.
        XPopup.Builder(context).autoFocusEditText(true).autoOpenSoftInput(true)
            .asCustom(dialog).show()
    }


    /**
     * 《客户快捷联系方式对话框》
     */
    fun customerContactInformationDialog(context: Context, listener: (item: Int) -> Unit) {
        // The dialog reports the chosen entry as an Int, and it is forwarded unchanged.
        val dialog = CustomerContactInformationDialog(context).apply {
            setOnConfirmListener {
                listener(it)
            }
        }

        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }


    /**
     * 《libTechnician 对话框》
     */
    fun setAttachedDiaoLog(
        context: Context,
        view: View,
        rule: String = "删除订单",
        listener: () -> Unit
    ) {
        // rule is the label text shown in the dialog. It defaults to the delete-order wording.
        val dialog = AttachedViewDialog(context).apply {
            setData(rule)
            setOnConfirmListener {
                listener()
            }
        }
        // Anchored to view at PopupPosition.Bottom, so the dialog opens below that view instead of
        // in the center. It has no blur or shadow, an outside tap closes it, and it is destroyed
        // on dismiss.
        XPopup.Builder(context)
            .atView(view)
            .popupPosition(PopupPosition.Bottom)
            .hasBlurBg(false)
            .hasShadowBg(false)
            .shadowBgColor(ContextCompat.getColor(context, R.color.cl_translucence6))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
    }



    /**
     * 《删除订单确认弹窗》：确认后才删除
     */
    fun deleteOrderDialog(context: Context, listener: () -> Unit) {
        // With cancel and confim omitted and listener named, this call resolves to the shorter
        // universalDialog overload, because the longer one has no default for cancellistener. The
        // button labels therefore come from that overload's defaults.
        universalDialog(context, "删除订单", "确定要删除该订单吗？", listener = listener)
    }

    /**
     * 《te 对话框》
     */
    fun teAttachedViewDialog(
        context: Context,
        view: View,
        orderSteta: Int,
        listener: (value: Int) -> Unit
    ) {
        // The listener is attached before setData receives orderSteta. The dialog reports the
        // chosen action back as an Int.
        val dialog = TeAttachedViewDialog(context).apply {
            setOnConfirmListener {
                listener(it)
            }
            setData(orderSteta)
        }
        // Uses the same anchored, shadowless, destroy-on-dismiss setup as setAttachedDiaoLog,
        // positioned below view.
        XPopup.Builder(context)
            .atView(view)
            .popupPosition(PopupPosition.Bottom)
            .hasBlurBg(false)
            .hasShadowBg(false)
            .shadowBgColor(ContextCompat.getColor(context, R.color.cl_translucence6))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《用户保证金对话框》
     */
    fun userGuaranteeDialog(context: Context, listener: () -> Unit) {
        // Only a confirm callback is attached, and back press or an outside tap follow XPopup's
        // defaults.
        val dialog = UserGuaranteeDialog(context).apply {
            setOnConfirmListener {
                listener()
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《证书对话框》
     */
    fun licenseDialog(
        context: Context,
        type: Int,
        title: String,
        url: String? = null,
        content: String? = null,
        userTechnicianQualificationModel: UserTechnicianQualificationModel? = null,
        confim: String = "关闭",
        listener: () -> Unit
    ): LicenseDialog {
        // type is passed to the constructor and also selects which data setter runs below.
        val dialog = LicenseDialog(context, type)
        with(dialog) {
            setData(title, confim)
            // Example: with type 1, only url is used, through setShopData. With any other value,
            // such as 2, setTaData receives userTechnicianQualificationModel and content, and url
            // is ignored.
            if (type == 1) {
                setShopData(url)
            } else {
                setTaData(userTechnicianQualificationModel, content)
            }
            setOnConfirmListener {
                listener()
            }
        }
        // Back press closes the dialog; an outside tap does not.
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
        return dialog
    }


    /**
     * 《选择出行方式弹窗》
     */
    fun selectTravelModeDialog(
        context: Context,
        timeSelectModel: AddressDistanceModel,
        listener: (value: Int) -> Unit
    ): SelectTraveModelDialog {
        // setTaData receives the whole AddressDistanceModel, and the chosen mode comes back to
        // listener as an Int.
        val dialog = SelectTraveModelDialog(context)
        with(dialog) {
            setTaData(timeSelectModel)
            setOnConfirmListener {
                listener(it)
            }
        }
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
        return dialog
    }


    /**
     * 《服务规格弹窗》
     */
    fun teServiceSpecificationDialog(context: Context, text: String, listener: () -> Unit):
            TeServiceSpecificationDialog {

        // The dialog reports selection through setOnSelectListener with no value, so listener
        // receives nothing.
        val dialog = TeServiceSpecificationDialog(context)
        with(dialog) {
            setData(text)
            setOnSelectListener {
                listener()
            }
        }
        // Drag, back press and outside tap are all disabled. The dialog stays open until its own
        // select action or the returned handle closes it.
        XPopup.Builder(context)
            .enableDrag(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
        return dialog
    }


    /**
     * 《分享技师对话框》
     */
    fun userShareTechnicianDialog(
        context: Context,
        url: String,
        titile: String? = "",
        content: String? = "",
        listener: (value: Int) -> Unit
    ): UserShareTechnicianDialog {
        // titile and content default to empty strings but can still be null if passed explicitly.
        // Both go to setTaData together with url.
        val dialog = UserShareTechnicianDialog(context)
        with(dialog) {
            setTaData(url,titile,content)
            setOnConfirmListener {
                listener(it)
            }
        }
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
        return dialog
    }

    /**
     * 《验证码输入框》
     */
    fun graphicCodelDialog(
        context: Context,
        title: String,
        content: String,
        confim: String? = "查询",
        changeCodelistener: () -> Unit,
        listener: (value: String) -> Unit
    ): GraphicCodelDialog {
        // confim is forced with !!, so an explicit null throws. The default label is used when the
        // argument is omitted.
        val dialog = GraphicCodelDialog(context)
        with(dialog) {
            setData(title, content, confim!!)
            setOnConfirmListener {
                listener(it)
            }
            // changeCodelistener is kept separate from the confirm callback, which delivers the
            // entered String.
            setOnChangeCodelistener {
                changeCodelistener()
            }
        }
        // asCustom only attaches this dialog to XPopup's settings. No show() follows, so this
        // method does not display it.
        XPopup.Builder(context)
            .asCustom(dialog)
        // The dialog is returned so the caller can show it when ready.
        return dialog
    }


    /**
     * 《预约订单对话框》
     */
    fun appointmentOrderDialog(
        context: Context,
        data: List<UserRecommendItemListModel>,
        isAddClock: Boolean? = false,
        changeItemListener: (startDay: String, endDay: String, position: Int) -> Unit,
        listener: (AdvanceOrderModel) -> Unit,
        couponClicklistener: () -> Unit
    ): AppointmentOrderDialog {
        // isAddClock defaults to false but is forced with !!, so an explicit null throws.
        val dialog = AppointmentOrderDialog(context)
        with(dialog) {
            setData(data, isAddClock!!)
            // The dialog reports a start day, an end day and a position. Confirm delivers an
            // AdvanceOrderModel, and coupon taps go to couponClicklistener.
            setOnChangeListener { startDay, endDay, position ->
                changeItemListener(startDay, endDay, position)
            }
            setOnConfirmListener {
                listener(it)
            }
            setOnCouponClickListener {
                couponClicklistener()
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
        // The dialog is returned so the caller can reach the open dialog from inside those
        // callbacks.
        return dialog
    }

    /**
     * 《付款方式对话框》
     */
    fun paymentMethodDialog(context: Context, listener: (value: Int) -> Unit) {
        // The chosen payment method arrives as an Int and is forwarded unchanged.
        val dialog = PaymentMethodDialog(context).apply {
            setOnSelectListener {
                listener(it)
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }


    /**
     * 《选择退款原因对话框》
     */
    fun selectRefundReasonDialog(
        context: Context,
        listener: (value: String) -> Unit
    ): SelectRefundReasonDialog {
        // The selected reason arrives as a String.
        val dialog = SelectRefundReasonDialog(context).apply {
            setOnSelectListener {
                listener(it)
            }
        }
        // As in graphicCodelDialog, asCustom configures the popup but show() is not called here.
        XPopup.Builder(context)
            .asCustom(dialog)
        return dialog
    }

    /**
     * 《选择铃响时间对话框》
     */
    fun selectAddBellTimeDialog(
        context: Context,
        canclelistener: () -> Unit,
        listener: (date: String, time: String) -> Unit
    ): SelectAddBellTimeDialog {
        // The cancel and select callbacks are registered separately. Select delivers the date and
        // the time as two Strings.
        val dialog = SelectAddBellTimeDialog(context).apply {
            setOnCancleListener {
                canclelistener()
            }
            setOnSelectListener { date: String, time: String ->
                listener(date, time)
            }
        }
        // The builder attaches the dialog but does not show it. The returned instance carries
        // these settings.
        XPopup.Builder(context)
            .asCustom(dialog)
        return dialog
    }

    /**
     * 《订单问题确认对话框》
     */
    fun orderQuestionDialog(context: Context, listener: (item: ArrayList<Question>) -> Unit):
            OrderQuestionDialog {
        // The dialog reports the answered questions as an ArrayList of Question.
        val dialog = OrderQuestionDialog(context).apply {
            setOnListener({
                listener(it)
            })
        }
        // asCustom stores these no-back, no-outside-tap options on the dialog, so they take effect
        // whenever the returned dialog is shown. This method does not call show().
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
        return dialog
    }

    /**
     * 用户、、修改性别对话框
     */
    fun modifyGenderDialog(context: Context, listener: (value: Int) -> Unit) {
        // The chosen gender arrives as an Int and is forwarded unchanged.
        val dialog = ModifyGenderDialog(context).apply {
            setOnSelectListener {
                listener(it)
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 用户、、选择照片方式对话框
     */
    fun photoSelectDialog(context: Context, listener: (value: Int) -> Unit) {
        // The chosen photo source arrives as an Int.
        val dialog = PhotoSelectDialog(context).apply {
            setOnSelectListener {
                listener(it)
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 用户、更换手机号对话框
     */
    fun modifyPhoneDialog(
        context: Context,
        listener: (value: String) -> Unit,
        updateListener: (data: String, code: String) -> Unit
    ): ModifyPhoneDialog {
        // setOnConfirmListener takes two callbacks. The first receives a single String, and the
        // second receives a data and code pair for the update step.
        val dialog = ModifyPhoneDialog(context).apply {
            setOnConfirmListener({
                listener(it)
            }, { data: String, code: String ->
                updateListener(data, code)
            })
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
        // The dialog is returned so the caller keeps a handle to it while the phone change is in
        // progress.
        return dialog
    }

    /**
     * 《技师、身份认证提示弹窗》
     */
    fun authenticationTipsDialog(
        context: Context,
        listener: () -> Unit,
        callListener: () -> Unit
    ) {
        // The order is confirm first, then call. Swapping the lambdas would swap which button runs
        // which action.
        val dialog = AuthenticationTipsDialog(context).apply {
            setOnConfirmListener({
                listener()
            }, {
                callListener()
            })
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《技师、身份认证成功弹窗》
     */
    fun authenticationSuccessDialog(
        context: Context,
        avatar: String,
        name: String,
        listener: () -> Unit,
        callListener: () -> Unit,
        wxListener: () -> Unit
    ) {
        // setData receives the avatar and name. The three callbacks follow in the order confirm,
        // call, then wxListener.
        val dialog = AuthenticationSuccessDialog(context).apply {
            setData(avatar, name)
            setOnConfirmListener({
                listener()
            }, {
                callListener()
            }, {
                wxListener()
            })
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《横向对话框》
     */
    fun horizontalCommonDialog(
        context: Context,
        title: String,
        content: String,
        confim: String = "",
        cancel: String = "",
        isShowClose: Boolean = false,
        isContentCenter: Boolean = true,
        listener: () -> Unit
    ) {
        // confim and cancel default to empty strings and are forwarded along with the isShowClose
        // and isContentCenter layout flags.
        val dialog = HorizontalCommonDialog(context).apply {
            setData(title, content, confim, cancel, isShowClose, isContentCenter)
            setOnConfirmListener {
                listener()
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《上线设置弹窗》
     */
    fun onlineSetupDialog(
        context: Context,
        autoOrder: Boolean,
        freeDistance: Int?,
        farthestDistance: Int?,
        listener: (setOrderSwitch: Boolean, freeDistance: Int, farthestDistance: Int) -> Unit
    ) {
        // The preset distances may be null and are passed to setData as they are. listener is
        // attached directly and receives non-null Ints.
        val dialog = OnlineSetupDialog(context).apply {
            setData(autoOrder, freeDistance, farthestDistance)
            setOnConfirmListener(listener)
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《联系店铺技师弹窗》
     */
    fun contactHeadTechnicianDialog(
        context: Context,
        avatar: String?,
        name: String?,
        tel: String?,
        weChat: String?,
        listener: () -> Unit
    ) {
        // All four contact fields are nullable and are forwarded to setData unchanged.
        val dialog = ContactHeadTechnicianDialog(context).apply {
            setData(avatar, name, tel, weChat)
            setOnConfirmListener {
                listener()
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * 《月选择器弹窗》
     */
    fun monthSelectDialog(
        context: Context,
        time: Long,
        listener: (time: Long) -> Unit
    ) {
        // time is the preselected value as a Long, and the chosen month comes back to listener as
        // a Long.
        val dialog = MonthSelectDialog(context).apply {
            setData(time)
            setOnSelectListener {
                listener(it)
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }


    /**
     * 《撤销点评》
     */
    fun reviewMoreDialog(
        context: Context,
        isAnonymous: Boolean,
        isModify: Boolean,
        listener: (type: Int) -> Unit
    ) {
        // Both flags go to setData. The chosen action comes back as an Int type.
        val dialog = ReviewMoreDialog(context).apply {
            setData(isAnonymous, isModify)
            setOnSelectListener {
                listener(it)
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()

    }


    /**
     * 《屏蔽指示弹窗》
     */
    fun blockingInstructionsDialog(
        context: Context,
        title: String,
        content: String,
        confim: String = "",
        listener: () -> Unit
    ) {
        // confim defaults to an empty string and is forwarded with the title and content.
        val dialog = BlockingInstructionsDialog(context).apply {
            setData(title, content, confim)
            setOnConfirmListener {
                listener()
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }


    /**
     * 《录音对话框》
     */
    fun recordVoiceDialog(
        context: Context,
        url: String? = "",
        duration: Int? = 0,
        listener: (url: String, duration: Int?) -> Unit
    ): RecordVoiceDialog {
        // url defaults to an empty string and duration defaults to 0. The listener is attached
        // directly, so the dialog reports a url and a nullable duration.
        val dialog = RecordVoiceDialog(context).apply {
            setData(url, duration)
            setOnSelectListener(listener)
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
        // The dialog is returned so the caller can reach the recorder while it is open.
        return dialog
    }

    /**
     *《APP升级提示弹窗》
     */
    fun appUpgradeDialog(
        context: Context,
        title: String,
        content: String,
        cancel: String = "取消",
        confim: String = "确定",
        listener: () -> Unit,
        cancellistener: (() -> Unit)?,
        isKeDismiss: Boolean = true
    ): AppUpgradeDialog {
        // Mirrors the longer universalDialog overload, but it uses AppUpgradeDialog and returns
        // the instance.
        val dialog = AppUpgradeDialog(context).apply {
            setData(title, content, cancel, confim, isKeDismiss)
            setOnConfirmListener {
                listener()
            }
            // As in universalDialog, the cancel callback is registered only when it is non-null.
            if (cancellistener != null) {
                setOnCancelListener {
                    cancellistener()
                }
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
        return dialog

    }

    /**
     *注册技师、、
     */
    fun joinSubmitSuccessDialog(context: Context, listener: () -> Unit) {
        // The dialog is built inline inside asCustom, so no reference reaches the caller.
        XPopup.Builder(context)
            .asCustom(JoinSubmitSuccessDialog(context).apply {
                setOnConfirmListener {
                    listener()
                }
            }).show()
    }

    /**
     *《拨打电话弹窗》
     */
    fun telPhoneDialog(context: Context, telNumber: String, listener: () -> Unit) {
        // telNumber goes to setData, and listener runs on select with no value.
        XPopup.Builder(context)
            .asCustom(TelPhoneDialog(context).apply {
                setData(telNumber)
                setOnSelectListener {
                    listener()
                }
            }).show()
    }


    /**
     * 《技师精确的拒绝原因弹窗》
     */
    fun reasonRejectionDialog(context: Context, rule: String) {
        // No listener is attached. The dialog only displays the rule text.
        XPopup.Builder(context)
            .asCustom(ReasonRejectionDialog(context).apply {
                setData(rule)
            }).show()
    }

    /**
     * 《通过状态修改  完成订单弹窗》
     */
    fun finishOrderDialog(
        context: Context,
        item: UserFinishOrderModel,
        isUser: Boolean,
        listener: () -> Unit
    ) {
        // isUser is forwarded to setData along with the order model. Confirm runs listener.
        XPopup.Builder(context).asCustom(
            FinishOrderDialog(context).apply {
                    setData(item,isUser)
                    setOnConfirmListener {
                        listener()
                    }
            }
        ).show()
    }

    /**
     * 《技师确认 完成订单确认弹窗》
     */
    fun finishOrderConfimeDialog(context: Context,item:UserFinishOrderModel, listener: () -> Unit) {
        // This takes the same order model as finishOrderDialog but has no isUser flag.
        XPopup.Builder(context).asCustom(
            FinishOrderConfimeDialog(context).apply {
                setData(item)
                setOnConfirmListener {
                    listener()
                }
            }
        ).show()
    }

    /**
     * 《领取优惠券》
     */
    fun getCouponDialog(
        context: Context,
        title: String,
        content: List<UserCouponListModel>,
        listener: () -> Unit
    ) {
        // toMutableList copies content into a new list, so the dialog can change its list without
        // touching the caller's list.
        XPopup.Builder(context).asCustom(GetCouponDialog(context).apply {
            setData(title, content.toMutableList())
            setOnConfirmListener(listener)
        }).show()
    }

    /**
     * 《技师更改联系，# 用户设置上线联系用户弹窗》
     */
    fun teNoContactUserDialog(context: Context, listener: (value: Int) -> Unit) {
        // The dialog reports the chosen option as an Int.
        val dialog = TeNoContactUserDialog(context).apply {
                setOnConfirmListener {
                    listener(it)
                }
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 《技师、结束服务更改货币方式》
     */
    fun modifyTipDialog(context: Context, type: Int, listener: () -> Unit) {
        // type goes to setData before the confirm callback is attached, and show() follows
        // immediately.
        val dialog = ModifyTipDialog(context)
        dialog.setData(type)
        dialog.setOnConfirmListener {
            listener()
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 《用户右边开关提示弹窗》
     */
    fun userNotifyCommonDialog(
        context: Context, title: String,
        content: String,
        sign: String,
        confim: String = "",
        cancel: String = "",
        isContentCenter: Boolean = true,
        listener: () -> Unit
    ) {
        // sign is forwarded between content and the button labels. Both labels default to empty
        // strings.
        val dialog = UserNotifyCommonDialog(context).apply {
            setData(title, content, sign, confim, cancel, isContentCenter)
            setOnConfirmListener {
                listener()
            }
        }
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

}
