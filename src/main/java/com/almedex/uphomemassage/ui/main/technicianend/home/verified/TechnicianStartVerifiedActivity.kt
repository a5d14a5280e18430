/*
 * Presents the entry screen for a technician's real-person verification. initView makes the status
 * bar translucent, builds the agreement sentence with a styled clickable phrase and sets the
 * checkbox image from isAgreementState. The listeners then handle going back, flipping that flag,
 * and the start button. The start button logs a statistics event, opens the verification statement
 * in a web page and closes this screen.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.verified

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianStartVerifiedBinding
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.almedex.uphomemassage.utils.UIUtil

class TechnicianStartVerifiedActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianStartVerifiedBinding>() {

    /**
     * Starts as true, and only agreementState reads it.
     */
    private var isAgreementState = true


    companion object {
        fun start() {
            AppManager.startActivity(TechnicianStartVerifiedActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityTechnicianStartVerifiedBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this)
        initPolicy()
        agreementState()
    }

    override fun initListener() {

        binding.ivBlack.clickDelay {
            finish()
        }

        binding.ivAgreementState.clickDelay {
            // Flips the flag before redrawing so the image is chosen from the new value.
            isAgreementState = !isAgreementState
            agreementState()
        }

        binding.tvStartVerified.clickDelay {

            StatisticsUtils.request("authentication")
            WebHtmlActivity.start(
                Constant.secretVerifiedStatement(),
                getString(R.string.str_verified_statement)
            )

            // Finishing here means going back from the web page skips this screen.
            finish()
        }

    }

    fun agreementState() {
        val resource = if (isAgreementState) {
            R.mipmap.icon_verified_fang_true
        } else {
            R.mipmap.icon_verified_fang_true
        }

        binding.ivAgreementState.setImageResource(resource)
    }

    private fun initPolicy() {
        val policy = getString(R.string.str_real_person_verified_start_hint1)
        val tempStr = getString(R.string.str_real_person_verified_start_hint2)

        // Finds the second hint string inside the first; if it is absent, start is -1 and the
        // sentence is shown with no span.
        val start = policy.indexOf(tempStr)
        val ssb = SpannableStringBuilder(policy)
        if (start != -1) {
            //可点击文字颜色
            val clickableSpanWhite = TermsServiceClickSpan()
            // The span covers [start, start + length), so with start 6 and a 4-character phrase it
            // styles indices 6 to 9; EXCLUSIVE_EXCLUSIVE keeps text typed at either edge unstyled.
            ssb.setSpan(
                clickableSpanWhite,
                start,
                start + tempStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without a transparent highlight, pressing the span would tint it.
        binding.tvAgreementText.highlightColor = Color.TRANSPARENT
        binding.tvAgreementText.text = ssb
        // ClickableSpan only receives touches when the TextView uses LinkMovementMethod.
        binding.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    private class TermsServiceClickSpan : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Draws the phrase black, bold and without an underline.
            ds.color = UIUtil.getColor(R.color.cl_000000)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(AppUtils.getApplication(), R.font.bold)
        }

        override fun onClick(widget: View) {
            // The click only clears the widget's background and opens nothing.
            widget.setBackgroundColor(Color.TRANSPARENT)
        }
    }

}
