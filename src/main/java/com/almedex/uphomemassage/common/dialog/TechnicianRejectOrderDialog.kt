/*
 * Shows a centered popup where the user types a reason for rejecting an order. setData stores the
 * title, hint and button texts. onCreate applies them once the binding exists; if the binding
 * already exists, setData writes them to the views directly. Confirm passes non-empty text to the
 * callback from setOnConfirmListener and then closes the popup, while an empty field shows a toast
 * and keeps it open. When the title contains "拒单", a bottom text line is shown, and clicking it
 * runs the callback from setOnAssociatelListener.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterRejectorderBinding
import com.almedex.uphomemassage.utils.UIUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 *<pre>
 *    desc   : 不能上门理由弹框
 * </pre>
 */
class TechnicianRejectOrderDialog(context: Context) : CenterPopupView(context) {
    /**
     * Assigned in onCreate, so setData checks isInitialized before writing to views, because
     * setData may run before the popup is created.
     */
    private lateinit var binding: DialogCenterRejectorderBinding
    private var listener: ((reason: String) -> Unit)? = null
    /**
     * Read only when the bottom text is clicked, so it may be set before or after the popup is
     * shown.
     */
    private var associatellistener: (() -> Unit)? = null
    private var title: String? = null
    private var content: String? = null
    private var cancel: String? = null
    private var confirm: String? = null
    override fun getImplLayoutId(): Int {  //弹框布局
        return R.layout.dialog_center_rejectorder
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterRejectorderBinding.bind(contentView)
        // A null title, meaning setData was never called, keeps the layout's own title and leaves
        // the bottom line in its layout state. An empty title hides the title view.
        title?.let {
            if (it.isEmpty()) binding.tvCommonDialogTitle.visibility = GONE
            binding.tvCommonDialogTitle.text = it
            // Any exception while building the styled text is only printed. onCreate then goes on
            // to apply the hint and wire the buttons.
            try {
                if (it.contains("拒单")) {
                    binding.tvBottomContent.visibility = VISIBLE
                    binding.tvBottomContent.text= SpannableStringUtils.getBuilder().appendStr("*拒单后需要联系技师长报备，").setForegroundColor(
                        UIUtil.getColor(R.color.cl_A9A9A9)).appendStr("联系技师长").appendImg(R.mipmap.icon_more_arrow).setForegroundColor(
                        UIUtil.getColor(R.color.black)).create()
                    binding.tvBottomContent.clickDelay {
                        //联系技师长
                        associatellistener?.invoke()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        content?.let {
            binding.editConten.setHint(it)
        }
        cancel?.let {
            binding.tvCommonDialogCancel.text = it
        }
        confirm?.let {
            binding.tvCommonDialogConfirm.text = it
        }
        binding.tvCommonDialogConfirm.clickDelay {
            // Only exactly empty input is refused, so whitespace such as "  " is passed to the
            // listener as the reason.
            val reason = binding.editConten.text.toString()
            if (reason.isEmpty()) {
                ToastUtils.showShortToast("请填写拒单理由")
                return@clickDelay
            } else {
                listener?.invoke(reason)
                dismiss()
            }
        }
        binding.tvCommonDialogCancel.clickDelay {
            dismiss()
        }
    }

    /**
     * 设置数据
     * @param title 标题
     * @param content 描述
     * @param confirm 确定按钮文本
     */
    fun setData(
        title: String,
        content: String,
        cancel: String,
        confirm: String,
    ) {
        this.title = title
        this.content = content
        this.cancel = cancel
        this.confirm = confirm
        // After onCreate, only the four texts are refreshed here. Hiding an empty title and
        // showing the bottom line happen only in onCreate.
        if (this::binding.isInitialized) {
            binding.tvCommonDialogTitle.text = title
            binding.editConten.setHint(content)
            binding.tvCommonDialogCancel.text = cancel
            binding.tvCommonDialogConfirm.text = confirm
        }
    }

    /**
     * 设置确定监听回调
     * @param listener 确定按钮点击事件
     */
    fun setOnConfirmListener(listener: (content: String) -> Unit) {
        this.listener = listener
    }

    /**
     * 设置联系技师长监听回调
     * @param associatellistener 联系技师长点击事件
     */
    fun setOnAssociatelListener(associatellistener: (() -> Unit)? = null) {
        this.associatellistener = associatellistener
    }

}
