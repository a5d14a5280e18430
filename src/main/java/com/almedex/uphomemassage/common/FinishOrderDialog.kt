/*
 * Shows a centred confirmation popup for ending an order early, with the remaining, planned and
 * already-served minutes taken from the order model. Call setData before the popup is created,
 * because onCreate reads the lateinit item and the isUser flag only once, when it builds the text.
 * Confirm and cancel each run their stored callback, if one is set, and then dismiss the popup.
 */
package com.almedex.uphomemassage.common

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterFinishOrderBinding
import com.almedex.uphomemassage.model.UserFinishOrderModel
import com.almedex.uphomemassage.utils.UIUtil
import com.lxj.xpopup.core.CenterPopupView

class FinishOrderDialog(context: Context) : CenterPopupView(context) {
    //布局文件
    private lateinit var binding: DialogCenterFinishOrderBinding

    /**
     * Must be assigned through setData before onCreate runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  item:UserFinishOrderModel

    /**
     * True selects the user tip string in onCreate and false selects the other one.
     */
    var isUser=true
    override fun getImplLayoutId(): Int = R.layout.dialog_center_finish_order

    override fun onCreate() {
        super.onCreate()
        // The content line is built in three spans, and only the middle span, which holds the
        // remaining minutes, gets the second colour.
        binding = DialogCenterFinishOrderBinding.bind(contentView)
        //设置参数
        binding.tvCommonDialogContent.text=SpannableStringUtils.getBuilder( )
            .appendStr("确定")
            .setForegroundColor(UIUtil.getColor(R.color.cl_666666))
            .appendStr("提前${item.remaining_service_duration}分钟" )
            .setForegroundColor(UIUtil.getColor(R.color.cl_FA5151))
            .appendStr("结束订单？" )
            .setForegroundColor(UIUtil.getColor(R.color.cl_666666))
            .create()
        binding.tvProjectTime.text= "订单计划服务时长为：${item.item_duration}分钟"
        binding.tvServiceTime.text= "当前已经服务时长为：${item.service_duration}分钟"
        if(isUser){
            binding.tvTips.text=context.getString(R.string.text_user_finish_order_tipe)
        }else{
            binding.tvTips.text=context.getString(R.string.text_te_finish_order_tipe)
        }
        binding.tvCommonDialogConfirm.clickDelay{
            // The callback runs before dismiss, and with no callback set a tap only closes the
            // popup.
            listener?.invoke()
            dismiss()
        }

        binding.tvCommonDialogCancel.clickDelay {
            cancellistener?.invoke()
            dismiss()
        }


    }

    private var listener: (() -> Unit)? = null
    private var cancellistener: (() -> Unit)? = null
    private var isKeDismiss = true


    /**
     * Only stores the values, so calling it after onCreate leaves the text that is already shown
     * unchanged.
     */
    fun setData(item:UserFinishOrderModel,isUser:Boolean=true) {
        this.item=item
        this.isUser=isUser
    }


    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Calling it with no argument or with null clears any earlier cancel callback.
     */
    fun setOnCancelListener(cancellistener: (() -> Unit)?=null) {
        this.cancellistener = cancellistener
    }

}
