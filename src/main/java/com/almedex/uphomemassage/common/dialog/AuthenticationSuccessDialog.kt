/*
 * Centered popup announcing a successful authentication, with the user's name, a rounded avatar,
 * ivCall and ivWechat icons, and fixed title, hint and button texts from string resources.
 * onCreate binds the layout and wires four tap targets. Three of them run the callbacks registered
 * together through setOnConfirmListener before dismissing, while cancel only dismisses. setData
 * writes directly into the bound views, so values passed before onCreate are dropped.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterAuthenticationSuccessBinding
import com.almedex.uphomemassage.utils.UIUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 *@description：认证成功
 */
class AuthenticationSuccessDialog(context: Context) : CenterPopupView(context) {

    /**
     * Null before onCreate, and setData does nothing until then.
     */
    private var binding: DialogCenterAuthenticationSuccessBinding? = null
    /**
     * The callbacks stay null until setOnConfirmListener is called, so a tap before that only
     * dismisses the popup.
     */
    private var listener: (() -> Unit)? = null
    private var callListener: (() -> Unit)? = null
    private var wxListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_center_authentication_success

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterAuthenticationSuccessBinding.bind(contentView).apply {
            // These texts are set in code on every creation and override whatever the layout
            // defines.
            tvCommonDialogTitle.text = UIUtil.getString(R.string.str_authentication_success)
            tvCommonDialogContent.text = UIUtil.getString(R.string.str_authentication_success_hint)
            tvCommonDialogCancel.text = UIUtil.getString(R.string.str_cancel)
            tvCommonDialogConfirm.text = UIUtil.getString(R.string.str_go_submit_information)
            ivCall.clickDelay {
                callListener?.invoke()
                dismiss()
            }
            ivWechat.clickDelay {
                wxListener?.invoke()
                dismiss()
            }
            tvCommonDialogConfirm.clickDelay {
                listener?.invoke()
                dismiss()
            }
            // Cancel has no callback of its own.
            tvCommonDialogCancel.clickDelay {
                dismiss()
            }

        }
    }

    @Suppress("Unused")
    fun setData(avatar: String, name: String) {
        binding?.apply {
            tvName.text = name
            // Loads the avatar into ivAvatar with a border colour resolved from cl_F2F2F2, and
            // passes icon_app_no_head as the last argument.
            GlideUtils.roundedPictureornersBorder(
                context, avatar, ivAvatar, 60, context?.let{ ContextCompat.getColor(it,
                    R.color.cl_F2F2F2
                )
                    }, 0,
                com.almedex.library_base.R.drawable.icon_app_no_head
            )

        }
    }

    @Suppress("Unused")
    fun setOnConfirmListener(listener: (() -> Unit),callListener: (() -> Unit), wxListener: (() -> Unit)) {
        this.listener = listener
        this.callListener = callListener
        this.wxListener = wxListener
    }

}
