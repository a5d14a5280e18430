/*
 * Center popup that asks the user to confirm blacklisting a named user. The name is shown in
 * brackets, bold and black, inside a medium-weight dark grey prompt. setData must come before
 * creation, because onCreate reads the name once. Confirm runs its listener and then dismisses.
 * Cancel only dismisses. The tvBlacklist view runs a separate callback and leaves the popup open.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.base.CustomTypefaceSpan
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterShieldUserBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.utils.UIUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 * 屏蔽用户弹窗
 *
 */
class ShieldUserDialog(context: Context) :
    CenterPopupView(context) {

    private lateinit var binding: DialogCenterShieldUserBinding
    /**
     * The spans are built when the dialog is constructed, from fonts held by
     * AppApplication.instance, so that instance must exist before the dialog is created.
     */
    private val latoBold = CustomTypefaceSpan("", AppApplication.instance.getLatoBold())
    private val latoMedium = CustomTypefaceSpan("", AppApplication.instance.getLatoMedium())
    private var listener: (() -> Unit?)? = null
    /**
     * This is invoked by the tvBlacklist tap. Unlike the confirm listener, it is not followed by
     * dismiss.
     */
    private var associatellistener: (() -> Unit?)? = null
    private var name: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_shield_user
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterShieldUserBinding.bind(contentView)
        binding.tvBlacklist.clickDelay {
            associatellistener?.invoke()

        }
        // With no name set, the content keeps its layout text.
        name?.apply {
            // The text is assembled from five appended pieces, each followed by its own color and
            // typeface. The prompt and the closing question use cl_3D3D3D with the medium font.
            // Both brackets and the name use black with the bold font.
            binding.tvCommonDialogContent.text = SpannableStringUtils.getBuilder().appendStr("拉黑后用户将无法预约您的订单，\n确定要拉黑")
                .setForegroundColor(UIUtil.getColor(R.color.cl_3D3D3D))
                .setTextTypeFace(latoMedium).appendStr("【")
                .setForegroundColor(UIUtil.getColor(R.color.black))
                .setTextTypeFace(latoBold)
                .appendStr(this)
                .setForegroundColor(UIUtil.getColor(R.color.black))
                .setTextTypeFace(latoBold).appendStr("】")
                .setForegroundColor(UIUtil.getColor(R.color.black))
                .setTextTypeFace(latoBold).appendStr("吗?")
                .setForegroundColor(UIUtil.getColor(R.color.cl_3D3D3D))
                .setTextTypeFace(latoMedium).create()

        }

        binding.tvCommonDialogConfirm.clickDelay {
            // The listener runs before dismiss, so it can still act while the popup is showing.
            listener?.invoke()

            dismiss()
        }
        binding.tvCommonDialogCancel.clickDelay {
            dismiss()
        }
    }

    /**
     * This must be called before the popup is shown, because later changes are not redrawn.
     */
    fun setData(name: String) {
        this.name = name
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setOnAssociatelListener(associatellistener: () -> Unit) {
        this.associatellistener = associatellistener
    }
}
