/*
 * Shows a centered popup with a title, a body text and one confirm button, whose texts can be
 * given before or after the popup is built. setData stores the strings, and onCreate copies them
 * into the bound views; if the views already exist, setData also writes them directly. A click on
 * the button runs the confirm callback first and then closes the popup through the overridden
 * dismiss.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.View
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterSingleBtCommonBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 *@描述 一个按钮的弹框
 */
class SingleBtCommonDialog(context: Context) : CenterPopupView(context) {
    private var listener: (() -> Unit)? = null
    private var cancellistener: (() -> Unit)? = null
    private var title: String? = null
    private var content: String? = null
    private var confirm: String? = null
    /**
     * Bound in onCreate; setData checks isInitialized, so calls made before the popup is shown
     * only store the strings for onCreate to apply.
     */
    private lateinit var binding: DialogCenterSingleBtCommonBinding
    private var isKeDismiss = true


    override fun getImplLayoutId(): Int = R.layout.dialog_center_single_bt_common
    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterSingleBtCommonBinding.bind(contentView)
        // A null string leaves the layout's own text and visibility, while an empty one hides the
        // view.
        title?.let {
            if (it.isEmpty()) {
                binding.tvCommonDialogTitle.visibility = View.GONE
            }
            binding.tvCommonDialogTitle.text = it
        }
        content?.let {
            if (it.isEmpty()) {
                binding.tvCommonDialogContent.visibility = View.GONE
            }
            binding.tvCommonDialogContent.text = it
        }
        confirm?.let {
            binding.tvCommonDialogConfirm.text = it
        }
        binding.tvCommonDialogConfirm.clickDelay {
            listener?.invoke()
            dismiss()
        }
    }

    /**
     * 编辑回显数据
     * title：标题
     * content：内容
     * confirm：按钮文字
     */
    fun setData(title: String, content: String, confirm: String) {
        this.title = title
        this.content = content
        this.confirm = confirm
        // Unlike onCreate, this path recomputes only the content view's visibility, so the title
        // view keeps whatever visibility it already has.
        if (this::binding.isInitialized) {
            binding.tvCommonDialogTitle.text = title
            binding.tvCommonDialogContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
            binding.tvCommonDialogContent.text = content
            binding.tvCommonDialogConfirm.text = confirm
        }
    }


    /**
     * 供外部类设置的确认点击接口
     */
    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.listener = listener
    }


    fun setOnCancelListener(cancellistener: (() -> Unit)? = null) {
        this.cancellistener = cancellistener
    }

    override fun dismiss() {

        // The popup closes only while isKeDismiss is true, and this holds for the button click as
        // well as any outside caller.
        if (isKeDismiss) {
            super.dismiss()
        }

    }

}
