/*
 * Runs the account-cancellation screen. The user must tick an agreement icon before the cancel
 * button asks UserMineViewModel to cancel the account; until then it shows a toast. The flag
 * isAgreementState is shared by the icon's click handler, agreementState (which draws the icon)
 * and the cancel handler. initData observes the view model's cancelAccount result. On success it
 * logs out through Constant, returns to MainActivity and shows a toast; on error it toasts the
 * server message. The agreement sentence has a clickable span that opens the cancellation
 * agreement in WebHtmlActivity.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserCancelAccountBinding
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.utils.UIUtil

class UserCancelAccountActivity : BaseActivity<UserMineViewModel, ActivityUserCancelAccountBinding>() {
    companion object {
        fun start() {
            AppManager.startActivity(UserCancelAccountActivity::class.java)
        }
    }
    /**
     * Starts false, so cancellation is refused until the user taps the icon; only the
     * ivAgreementState click flips it.
     */
    private var isAgreementState: Boolean = false

    override fun getBindingRoot() {
        binding = ActivityUserCancelAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {

        binding.ivBlack.setOnClickListener { finish() }

        binding.tvCancelAccount.setOnClickListener {

            if (isAgreementState) {
                mViewModel.cancelAccount()
            } else {
                val string = getString(R.string.str_please_cancel_account_agree_agreement)
                ToastUtils.showShortToast(string)
            }

        }
        binding.ivAgreementState.setOnClickListener {
            isAgreementState = !isAgreementState
            agreementState()
        }
        initPolicy()
        // Runs once during setup so the icon shows the initial unticked state before any tap.
        agreementState()
    }

    override fun initData() {
        // The error toast is skipped when the message is empty, so the user sees nothing in that
        // case.
        mViewModel.cancelAccount.observe(this@UserCancelAccountActivity,
            onSucceed = {
                Constant.logout()
                MainActivity.backActivity()
                val string = getString(R.string.str_cancel_account_success)
                ToastUtils.showShortToast(string)
            }, onError = {
                if (it.msg.isNotEmpty()) {
                    ToastUtils.showShortToast(it.msg)
                }
            })

    }

    /**
     * Must run after every change to isAgreementState, or the icon and the flag checked by the
     * cancel button drift apart.
     */
    fun agreementState() {
        val imgSrc = if (isAgreementState) {
            R.mipmap.icon_yuan_true
        } else {
            R.mipmap.icon_yuan_false
        }
        binding.ivAgreementState.setImageResource(imgSrc)
    }


    /**
     * Draws the link in cl_000000 with no underline. A tap clears the widget's background and
     * opens the agreement page titled with the agreement string.
     */
    private class TermsServiceClickSpan : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color =
                (ContextCompat.getColor(AppUtils.getApplication(), R.color.cl_000000))
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            WebHtmlActivity.start(Constant.secretCancellationAgreement(), UIUtil.getString(R.string.str_cancel_account_agreement))
        }
    }

    private fun initPolicy() {
        val content = getString(R.string.str_cancel_account_agree_agreement)
        val clickText = getString(R.string.str_cancel_account_agreement)

        // Example: if content has 20 characters and clickText has 6 characters starting at index
        // 14, the span covers 14 to 20. An index of -1 leaves the text plain with no link.
        val policyStartIndex = content.indexOf(clickText)

        val spannableStringBuilder = SpannableStringBuilder(content)
        if (policyStartIndex != -1) {
            spannableStringBuilder.setSpan(
                TermsServiceClickSpan(), policyStartIndex,
                policyStartIndex + clickText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // A transparent highlight hides the tap flash. LinkMovementMethod is required, or the
        // ClickableSpan never receives clicks.
        binding.tvAgreementText.highlightColor = Color.TRANSPARENT
        binding.tvAgreementText.text = spannableStringBuilder
        binding.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }


}
