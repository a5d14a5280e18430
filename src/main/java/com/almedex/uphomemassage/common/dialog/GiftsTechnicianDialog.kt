/*
 * A centered popup where the user picks a tip amount and a payment method for a technician, then
 * both go to a confirm callback. onCreate reads head and name, which are lateinit, so setData must
 * run before the popup is first shown. The preset buttons and the amount field exclude each other:
 * picking a preset clears the field through reset, and typing non-empty text clears the presets.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.Constant
import com.almedex.library_base.addTextChangedListener
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterGiftsTechnicianBinding
import com.lxj.xpopup.core.CenterPopupView

class GiftsTechnicianDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterGiftsTechnicianBinding
    private lateinit var head: String
    private lateinit var name: String  //姓名

    var payType = Constant.payType  //付款方式
    /**
     * Starts at 20 because onCreate preselects tvGifts20, so confirming at once sends 20.
     */
    var number = 20//打赏金额
    private var listener: ((payType: Int, number: Int) -> Unit)? = null
    private lateinit var cancellistener: () -> Unit
    var isCan = true
    override fun getImplLayoutId(): Int = R.layout.dialog_center_gifts_technician

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterGiftsTechnicianBinding.bind(contentView)
        binding.tvGifts20.isSelected = true
        binding.ivZFBPay.isSelected = true
        GlideUtils.setImgCircleCrop(binding.ivHead, com.almedex.library_base.R.drawable.icon_app_no_head, head)
        binding.tvName.text = name
        //20元
        binding.tvGifts20.clickDelay {
            // reset empties the field, which fires the text listener; empty text leaves selections
            // alone, so the preset selected right after stays selected.
            reset()
            isCan = false
            binding.tvGifts20.isSelected = true
            number = 20
        }
        //50元
        binding.tvGifts50.clickDelay {
            reset()
            isCan = false
            binding.tvGifts50.isSelected = true
            number = 50
        }
        //200元
        binding.tvGifts200.clickDelay {
            reset()
            isCan = false
            binding.tvGifts200.isSelected = true
            number = 200
        }
        //自定义金额 (输入过程互斥)
        binding.edNumber.addTextChangedListener {
            it?.run {
                // Only non-empty text clears the presets, which keeps the empty text set by reset
                // from undoing a preset choice.
                if (it.isNotEmpty()) {
                    binding.tvGifts20.isSelected = false
                    binding.tvGifts50.isSelected = false
                    binding.tvGifts200.isSelected = false
                }
            }
        }

        //微信支付
        binding.llWeiXinPay.clickDelay {
            // The two rows toggle both icons, so exactly one payment icon stays selected; the
            // WeChat row sets payType 0 and the Alipay row sets 1.
            binding.ivWeiXinPay.isSelected = true
            binding.ivZFBPay.isSelected = false
            payType = 0
        }
        //支付宝支付
        binding.llZFBPay.clickDelay {
            binding.ivWeiXinPay.isSelected = false
            binding.ivZFBPay.isSelected = true
            payType = 1
        }

        //确认打赏
        binding.tvCommonDialogConfirm.clickDelay {
            //判断是否输入或选择打赏金额
            if (binding.tvGifts20.isSelected || binding.tvGifts50.isSelected || binding.tvGifts200.isSelected || !binding.edNumber.text.isNullOrEmpty()) {
                if (!binding.edNumber.text.isNullOrEmpty()) {
                    // Typed text takes priority over a preset: with 50 selected and 80 typed, the
                    // callback gets 80.
                    number = binding.edNumber.text.toString().toInt()
                }
                listener?.invoke(payType, number)
            } else {
                ToastUtils.showShortToast("请选择或输入打赏金额")
                // Returning early skips dismiss, so the dialog stays open for a choice.
                return@clickDelay
            }
            dismiss()
        }
    }

    fun reset() {
        binding.tvGifts20.isSelected = false
        binding.tvGifts50.isSelected = false
        binding.tvGifts200.isSelected = false
        binding.edNumber.setText("")
    }

    /**
     * Call before showing the popup, since onCreate reads both fields.
     */
    fun setData(head: String, name: String) {
        this.head = head
        this.name = name
    }

    fun setOnConfirmListener(listener: (payType: Int, number: Int) -> Unit) {
        this.listener = listener
    }

    fun setOnCancelListener(cancellistener: (() -> Unit)? = null) {
        // Passing null keeps any handler already set.
        if (cancellistener != null) this.cancellistener = cancellistener

    }
}
