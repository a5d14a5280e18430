/*
 * Centered dialog for changing a phone number with an SMS code. The send-code button passes the
 * entered number to one callback, and the confirm button checks the number and code before passing
 * both to a second callback. The caller reports whether sending worked through sendCodeStatus.
 * Success starts a 59-second countdown that keeps the send button disabled, and failure re-enables
 * it. The countdown runs on a handler that reschedules itself each second, and onDismiss clears
 * its pending messages and hides the keyboard.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.CheckUtil
import com.almedex.library_base.util.KeyboardUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterModifyPhoneBinding
import com.almedex.uphomemassage.utils.UIUtil
import com.lxj.xpopup.core.CenterPopupView

class ModifyPhoneDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogCenterModifyPhoneBinding
    private var updateListener: ((mobile: String, code: String) -> Unit)? = null
    private var listener: ((mobile: String) -> Unit)? = null
    /**
     * Wall-clock time in milliseconds when the countdown ends; each tick works out the remaining
     * seconds from it instead of decrementing a counter, so late ticks do not drift.
     */
    private var expireTime = 0L
    override fun getImplLayoutId(): Int = R.layout.dialog_center_modify_phone

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterModifyPhoneBinding.bind(contentView)

        // Checks run in order: empty number, then number format, then empty code; the first
        // failure shows a toast and stops. Confirm never dismisses the dialog itself, so closing
        // after a successful update is up to the callback.
        binding.tvConfirm.clickDelay {
            var mobile = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShortToast(context.getString(R.string.str_modify_phone_hint2))
                return@clickDelay
            }
            if (!CheckUtil.isPhoneFormat(mobile)) {
                ToastUtils.showShortToast(UIUtil.getString(R.string.text_ed_phone_incorrect))
                return@clickDelay
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortToast(context.getString(R.string.text_please_iv_code))
                return@clickDelay
            }
            updateListener?.let { it(mobile,code) }
        }
        binding.tvCode.clickDelay {
            var mobile = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShortToast(context.getString(R.string.str_modify_phone_hint2))
                return@clickDelay
            }
            // The button is disabled before the callback runs, so repeated taps cannot request
            // another code until sendCodeStatus or the countdown re-enables it; with no listener
            // set, the tap does nothing.
            listener?. let {
                binding.tvCode.isEnabled=false
                it(mobile)
            }

        }

        binding.ivClose.clickDelay {
            dismiss()
        }
        // Focuses the phone field and opens the keyboard 500 ms after creation rather than at
        // once.
        binding.etPhone.postDelayed({
            binding.etPhone.isFocusable = true
            binding.etPhone.isFocusableInTouchMode = true
            KeyboardUtils.showKeyboard(context, binding.etPhone)
        }, 500)

    }

    fun setOnConfirmListener(
        listener: ((mobile: String) -> Unit),
        updateListener: ((mobile: String, code: String) -> Unit)
    ) {
        this.listener = listener
        this.updateListener = updateListener
    }

    /**
     * true means the code was sent and starts the countdown; false puts the button back to its
     * enabled initial label so the user can retry.
     */
    fun sendCodeStatus(status: Boolean) {
        //发送成功，开始计时
        if (status) {
            startCountDown()
        } else {
            binding.tvCode.isEnabled = true
            binding.tvCode.setText(UIUtil.getString(R.string.str_verification_code))
        }

    }

    private fun startCountDown() {
        binding.etCode.isFocusable = true
        binding.etCode.isFocusableInTouchMode = true
        KeyboardUtils.showKeyboard(context, binding.etCode)
        //设置验证码过期时间
        expireTime = System.currentTimeMillis() + 59 * 1000
        handler = Handler {
            // Rounds remaining milliseconds up to whole seconds: 58,300 ms left gives 59 and 300
            // ms gives 1. Up to one second past expiry, the ceiling of a small negative fraction
            // converts to 0, so "0s" is still shown. Only at least one second past expiry does the
            // value drop to -1 and end the loop.
            val remainTime = Math.ceil(((expireTime - System.currentTimeMillis()) / 1000f).toDouble()).toInt()
            if (remainTime >= 0) {
                binding.tvCode.isEnabled = false
                binding.tvCode.setText(UIUtil.getString(R.string.str_resend_verification_code) + " (" + remainTime + "s) ")
                handler?.sendEmptyMessageDelayed(1, 1000)
            } else {
                binding.tvCode.isEnabled = true
                binding.tvCode.setText(UIUtil.getString(R.string.str_verification_code))
            }
            // Returning false leaves the message unhandled by this callback; the plain Handler
            // does nothing further with it.
            false
        }
        handler?.sendEmptyMessage(1)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the self-rescheduling countdown so no later tick updates the views after the
        // dialog has closed.
        handler?.removeCallbacksAndMessages(null)
        KeyboardUtils.hideKeyboard(context)
    }
}
