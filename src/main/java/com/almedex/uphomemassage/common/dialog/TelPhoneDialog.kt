/*
 * Shows a bottom popup that asks the user to confirm a phone call. setData stores the number, and
 * onCreate appends it to a prompt string, so setData must be called before the popup is created.
 * Confirming runs the callback from setOnSelectListener and then closes the popup; cancel only
 * closes it.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogBottomTelphoneBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * <pre>
 * desc   : 拨打电话提示弹框
</pre> *
 */
class TelPhoneDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogBottomTelphoneBinding

    private var listener: (() -> Unit)? = null
    var telNumber = ""
    override fun getImplLayoutId(): Int { //底部弹框布局
        return R.layout.dialog_bottom_telphone
    }

    /**
     * Inflates the layout into bottomPopupContainer and keeps the binding. onCreate reads that
     * binding, so it relies on this running first.
     */
    override fun addInnerContent() { //将底部弹框添加到内容区域
        val inflate: View =
            LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(inflate)
        binding = DialogBottomTelphoneBinding.bind(inflate)
    }

    override fun onCreate() { //在Window显示之前执行
        super.onCreate()
        //拨打电话
        binding.tvSelect2.text = context.getString(R.string.text_call_out_tips)+" "+telNumber
        binding.tvCancel.setOnClickListener {//取消拨打电话
            dismiss()
        }
        binding.clSelect2.setOnClickListener {//确定拨打电话
            listener?.invoke()
            dismiss()
        }
    }

    /**
     * 设置数据
     */
    fun setData(
        telNumber:String
    ) {
        // Only stored, so calling this after onCreate does not change the text already shown.
        this.telNumber = telNumber
    }

    /**
     * 设置选择回调
     * @param listener 确定拨打电话点击事件
     */
    fun setOnSelectListener(listener: () -> Unit) {
        this.listener = listener
    }

}
