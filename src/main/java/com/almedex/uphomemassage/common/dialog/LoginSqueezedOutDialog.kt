/*
 * Shows a centered two-button prompt with a title, a message, and cancel and confirm labels.
 * setData stores the four strings and, if the layout is already bound, writes them to the views;
 * otherwise onCreate applies whatever was stored. Each button runs its own optional callback and
 * then dismisses the popup. A confirm label containing 拨 also shows a fixed notice that the call
 * may be recorded.
 */
package com.almedex.uphomemassage.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterCommonBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LoginSqueezedOutDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_common
    }

    /**
     * Both callbacks are optional, and each click checks isInitialized before invoking.
     */
    private lateinit var listener: () -> Unit
    private lateinit var cancellistener: () -> Unit
    private lateinit var title: String
    private lateinit var content: String
    private lateinit var cancel: String
    private lateinit var confirm: String
    private lateinit var binding: DialogCenterCommonBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterCommonBinding.bind(contentView)
        // Each label is applied only if setData ran before creation; otherwise the layout text
        // stays.
        if (this::title.isInitialized) {
            // An empty title or content hides its view, and the text is still assigned.
            if (title.isEmpty()) {
                binding.tvCommonDialogTitle.visibility = View.GONE
            }
            binding.tvCommonDialogTitle.text = title
        }
        if (this::content.isInitialized) {
            if (content.isEmpty()) {
                binding.tvCommonDialogContent.visibility = View.GONE
            }
            binding.tvCommonDialogContent.text = content
        }
        if (this::cancel.isInitialized) {
            binding.tvCommonDialogCancel.text = cancel
        }
        if (this::confirm.isInitialized) {
            binding.tvCommonDialogConfirm.text = confirm
            try {
                // For example, a confirm label of 拨打 makes tvBottomContent visible with the
                // recording notice. A label without that character leaves it as laid out.
                if (confirm.contains("拨")) {
                    binding.tvBottomContent.visibility = View.VISIBLE
                    binding.tvBottomContent.text = "为保证服务质量，您的通话可能会被录音"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.tvCommonDialogConfirm.clickDelay(clickAction = {
            if (this::listener.isInitialized) {
                listener.invoke()
            }
            dismiss()
        })
        // Cancel mirrors confirm: its own callback runs, then the popup dismisses.
        binding.tvCommonDialogCancel.clickDelay(clickAction = {
            if (this::cancellistener.isInitialized) {
                cancellistener.invoke()
            }
            dismiss()
        })
    }

    /**
     * @param title:内容标题
     * @param content:提示内容
     * @param cancel:取消文字
     * @param confirm:确定文字
     */
    fun setData(title: String, content: String, cancel: String, confirm: String) {
        this.title = title
        this.content = content
        this.cancel = cancel
        this.confirm = confirm
        // After creation the title text updates, but its visibility is not touched here, and the
        // recording notice is not checked again for a new confirm label.
        if (this::binding.isInitialized) {
            binding.tvCommonDialogTitle.text = title
            // An empty content hides the view; a later non-empty content shows it again.
            binding.tvCommonDialogContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
            binding.tvCommonDialogContent.text = content
            binding.tvCommonDialogCancel.text = cancel
            binding.tvCommonDialogConfirm.text = confirm
        }
    }

    /**
     * 设置确定成功后的回调
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Stores the callback for the cancel button, which runs before the popup dismisses.
     */
    fun setOnCancelListener(cancellistener: () -> Unit) {
        this.cancellistener = cancellistener
    }
}
