/*
 * Shows a bottom sheet with a block of text and an OK button that runs the callback and then
 * closes the sheet. The layout is inflated in addInnerContent, which also creates the binding, and
 * onCreate relies on that having happened by the time super.onCreate() returns. Text given through
 * setData before showing is applied in onCreate, and text given afterwards is written straight to
 * the view.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.almedex.library_base.util.ScreenUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogBottomServiceSpecificationBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 *@描述 服务规范弹框
 */
class TeServiceSpecificationDialog(context: Context) : BottomPopupView(context) {
    private var listener: (() -> Unit)? = null
    private lateinit var binding: DialogBottomServiceSpecificationBinding
    var text: String = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_service_specification

    override fun addInnerContent() {

        // The inflated view is added to bottomPopupContainer before binding, so the binding points
        // at the views that are actually displayed.
        LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false).also {
            bottomPopupContainer.addView(it)
            binding = DialogBottomServiceSpecificationBinding.bind(it)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            teContent.text = text
            tvBtnOk.setOnClickListener {
                listener?.invoke()
                dismiss()
            }
        }
    }

    /**
     * 供外部类设置回显数据
     */
    fun setData(text: String) {
        this.text = text
        if (this::binding.isInitialized) {
            binding.teContent.text = text
        }
    }

    /**
     * The height is two thirds of the screen height, computed with integer math: a 2400-pixel
     * screen gives 1600.
     */
    override fun getPopupHeight(): Int = ScreenUtils.getScreenHeight() * 2 / 3

    /**
     * 供外部类设置确认点击接口
     */
    fun setOnSelectListener(listener: () -> Unit) {
        this.listener = listener
    }
}
