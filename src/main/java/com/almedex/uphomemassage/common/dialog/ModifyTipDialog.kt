/*
 * Shows one of eight preset notices in a centred popup, chosen by an integer stored before
 * display, and keeps the confirm button locked for about five seconds. onCreate binds the layout,
 * fills the title and content for the stored type, wires the confirm click to the optional
 * listener followed by dismiss, then starts the countdown. The countdown runs on a Handler
 * callback that reschedules itself every second. It shares a flag with dismiss(), which enables
 * the button and allows closing. onDestroy drops any pending countdown messages.
 */
package com.almedex.uphomemassage.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.DensityUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterModifyTipBinding
import com.almedex.uphomemassage.utils.UIUtil
import com.lxj.xpopup.core.CenterPopupView
import kotlin.math.ceil

class ModifyTipDialog(context: Context) :
    CenterPopupView(context) {
    private lateinit var binding: DialogCenterModifyTipBinding
    /**
     * Read only in onCreate, so setData must run before the popup is created; if it is never
     * called, the default 0 shows the height notice.
     */
    private var type: Int = 0
    private var listener: (() -> Unit)? = null
    override fun getImplLayoutId() = R.layout.dialog_center_modify_tip

    private var expireTime: Long = 0
    /**
     * False until the countdown reaches zero; dismiss() checks it, so the popup cannot close
     * before then.
     */
    private var isKeDismiss: Boolean = false
    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterModifyTipBinding.bind(contentView)
        // Values outside 0–7 match no branch and leave the layout's own title and content text
        // unchanged.
        when (type) {
            0 -> {
                binding.ivImg.visibility = GONE
                binding.tvExample.visibility = GONE
                binding.tvCommonDialogTitle.text = UIUtil.getString(R.string.str_edit_standard)
                binding.tvCommonDialogContent.text =
                    context.getString(
                        R.string.str_height_weight_tips,
                        UIUtil.getString(R.string.str_modify_height)
                    )
            }
            1 -> {
                binding.ivImg.visibility = GONE
                binding.tvExample.visibility = GONE
                binding.tvCommonDialogTitle.text = UIUtil.getString(R.string.str_edit_standard)
                binding.tvCommonDialogContent.text =
                    context.getString(
                        R.string.str_height_weight_tips,
                        UIUtil.getString(R.string.str_modify_weight)
                    )
            }
            // Types 2 and 6 also fix the scroll area's height at 400dp, converted to pixels for
            // the current screen density.
            2 -> {
                val params = binding.svLy.layoutParams
                params.height = DensityUtils.dp2px(400f)
                binding.svLy.layoutParams = params
                binding.ivImg.visibility = GONE
                binding.tvExample.visibility = GONE
                binding.ivImg.setImageResource(R.mipmap.icon_t_upload_avatar_example)
                binding.tvCommonDialogTitle.text =
                    UIUtil.getString(R.string.str_upload_standard)
                binding.tvCommonDialogContent.text =
                    UIUtil.getString(R.string.str_upload_avatar_tips)
            }
            3 -> {
                binding.ivImg.visibility = GONE
                binding.tvExample.visibility = GONE
                binding.tvCommonDialogTitle.text =
                    UIUtil.getString(R.string.str_submit_standard)
                binding.tvCommonDialogContent.text =
                    UIUtil.getString(R.string.str_introduction_tips)
            }
            4 -> {
                binding.ivImg.visibility = GONE
                binding.tvExample.visibility = GONE
                binding.tvCommonDialogTitle.text =
                    UIUtil.getString(R.string.str_record_standard)
                binding.tvCommonDialogContent.text =
                    UIUtil.getString(R.string.str_voice_card_hint2)
            }

            5 -> {
                binding.ivImg.visibility = GONE
                binding.tvExample.visibility = GONE
                binding.tvCommonDialogTitle.text =
                    UIUtil.getString(R.string.str_video_upload_standard)
                binding.tvCommonDialogContent.text =
                    UIUtil.getString(R.string.str_video_upload_tips)
            }

            6 -> {
                val params = binding.svLy.layoutParams
                params.height = DensityUtils.dp2px(400f)
                binding.svLy.layoutParams = params
                binding.ivImg.visibility = GONE
                binding.tvExample.visibility = GONE
                binding.ivImg.setImageResource(R.mipmap.icon_t_upload_half_example)
                binding.tvCommonDialogTitle.text =
                    UIUtil.getString(R.string.str_half_upload_standard)
                binding.tvCommonDialogContent.text =
                    UIUtil.getString(R.string.str_half_upload_tips)
            }
            7 -> {
                binding.ivImg.visibility = GONE
                binding.tvExample.visibility = GONE
                binding.tvCommonDialogTitle.text =
                    UIUtil.getString(R.string.str_photo_upload_standard)
                binding.tvCommonDialogContent.text =
                    UIUtil.getString(R.string.str_photo_upload_tips)
            }
        }
        // The listener runs before dismiss. The button is only enabled once the countdown has set
        // the flag, so this dismiss always goes through.
        binding.tvCommonDialogConfirm.clickDelay {
            listener?.let {
                it()
            }
            this.dismiss()
        }

        startCountDown()

    }

    // The dialog can only be closed once the countdown has run out
    override fun dismiss() {
        // Calls made before the countdown ends are dropped without any effect, whoever makes them.
        if (isKeDismiss) {
            super.dismiss()
        }
    }

    /**
     * Changing the type after creation does not refresh the text, because the branches run once in
     * onCreate.
     */
    fun setData(type: Int) {
        this.type = type
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the queued countdown message so the callback cannot touch the binding after the
        // popup is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {

        // Fixed once per start; each tick recomputes the time left from this value rather than
        // counting ticks.
        expireTime = System.currentTimeMillis() + 5000L
        handler = Handler { msg ->
            var countDown = ceil((expireTime - System.currentTimeMillis()) / 1000f).toInt()

            if (countDown >= 1) {
                isKeDismiss = (false)
                binding.tvCommonDialogConfirm.setTextColor(UIUtil.getColor(R.color.cl_424242))
                binding.tvCommonDialogConfirm.setBackgroundResource(R.drawable.bg_f4f5f8_r26)
                binding.tvCommonDialogConfirm.isEnabled = (false)
                binding.tvCommonDialogConfirm.text = ("($countDown"+  "s) ")

                // Only this branch reschedules, so the loop stops by itself after the unlocked
                // state is drawn.
                handler?.sendEmptyMessageDelayed(1, 1000L)

            } else {
                isKeDismiss = (true)
                binding.tvCommonDialogConfirm.setTextColor(UIUtil.getColor(R.color.selector_text_white))
                binding.tvCommonDialogConfirm.setBackgroundResource(R.drawable.bg_select_black)
                binding.tvCommonDialogConfirm.isEnabled = (true)
                binding.tvCommonDialogConfirm.text =
                    (UIUtil.getString(R.string.str_confirm))
            }
            // A Handler.Callback returning false lets the Handler's own handleMessage also receive
            // the message.
            false
        }
        // Sent with no delay so the button shows the locked "(5s)" state as soon as the popup is
        // created.
        handler?.sendEmptyMessage(1)
    }
}
