/*
 * Runs a login screen that offers either one-tap carrier verification or SMS-code login, for
 * regular users or for technicians. initView reads the role and restart flags from the intent and
 * draws the initial UI. It then starts pre-verification on the view model and observes three
 * results: preLogin, sendCodeStatus and loginInfo. A true preLogin switches to one-tap mode. A
 * successful code send swaps the phone field for the code boxes and starts a resend countdown.
 * Typing the last code digit calls phoneLogin. A login result stores the user in Constant and
 * closes the screen. The login button requires agreement consent first; then it either runs verify
 * or validates the phone and calls sendCode.
 */
package com.almedex.uphomemassage.ui.login

import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.CheckUtil
import com.almedex.library_base.util.KeyboardUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityLoginBinding
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.FormatTextWatcher
import com.mob.MobSDK
import com.mob.secverify.SecVerify
import kotlin.math.ceil

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * 是否是一键登录
     */
    private var isOneLogin = false

    /**
     * 是否是同意协议
     */
    private var isAgreementState = false

    /**
     * 是否为技师
     */
    private var isTechnicians = false

    /**
     * Runs the resend countdown. It is recreated by each startCountDown call, and its pending
     * messages are cleared in onDestroy.
     */
    private var handler: Handler? = null

    /**
     * Wall-clock millis at which the resend countdown ends.
     */
    private var expireTime: Long = 0

    /**
     * Holds the full code once every box is filled, or "" while input is incomplete. It is only
     * written, never read.
     */
    private var code: String? = null

    /**
     * Together with isTechnicians, decides whether a successful login also calls
     * MainActivity.backActivity before finishing.
     */
    private var isRestart = false

    override fun getBindingRoot() {
        setBinding(ActivityLoginBinding.inflate(layoutInflater))
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this)
        // A missing intent or missing extra falls back to false, which means a regular user on a
        // normal launch.
        isTechnicians = intent?.getBooleanExtra("isTechnicians", false) ?: false
        isRestart = intent?.getBooleanExtra("isRestart", false) ?: false

        if (isTechnicians) {
            binding.ivLoginSw.visibility = View.GONE
        }

        // The privacy grant is submitted to the Mob SDK before any of the SecVerify calls that
        // follow.
        MobSDK.submitPolicyGrantResult(true)
        // isOneLogin is still false here, so the screen opens in phone-entry mode until preLogin
        // reports otherwise.
        loginSwitchUi()
        roleUi()
        SecVerify.isVerifySupport()
        initPolicy()
        agreementState()

        // The role is pushed to the view model before preVerify runs; the role toggle pushes it
        // again.
        mViewModel.isTechnicians = isTechnicians
        mViewModel.preVerify()

        mViewModel.preLogin.observe(this) {
            if (it) {
                isOneLogin = true
                loginSwitchUi()
                // In one-tap mode the field is not focusable, so this hint stands in for the phone
                // number.
                binding.etPhone.hint = "本机号码一键登录"
                binding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                isOneLogin = false
                loginSwitchUi()
            }
        }

        // On success, the order is: show the code UI, wipe old digits, focus the first box, then
        // start the countdown. Both a false result and the error callback show the server message.
        mViewModel.sendCodeStatus.observe(this, {
            if (it.data == true) {
                verifyCode()
                binding.scvCodeEdit.clear()
                showSoftInputFromWindow()
                startCountDown()
            } else {
                showShortToast(it.msg)
            }
        }, {
            showShortToast(it.msg)
        })

        // Technician or restart launches go back through MainActivity.backActivity. A plain user
        // login only finishes, returning to the caller. An exception is printed and leaves the
        // activity open.
        mViewModel.loginInfo.observe(this, {
            try {
                LoadingDialog.getInstance().dismiss()
                Constant.isTechnician = isTechnicians
                Constant.userLogin = it.data

                if (isTechnicians || isRestart) {
                    MainActivity.backActivity()
                }
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // In code mode the boxes are cleared so the user can retype; in one-tap mode there are
            // no boxes to reset.
            LoadingDialog.getInstance().dismiss()
            if (!isOneLogin) {
                binding.scvCodeEdit.clear()
            }
            showShortToast(it.msg)
        })
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        // The login button is enabled only while the field has text. Non-empty input also grows
        // from 16sp medium to 20sp bold.
        binding.etPhone.addTextChangedListener(FormatTextWatcher(binding.etPhone, 13) { editable ->
            val font = if (editable.isNotEmpty()) {
                binding.tvToLogin.isEnabled = true
                binding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                ResourcesCompat.getFont(this, R.font.bold)
            } else {
                binding.tvToLogin.isEnabled = false
                binding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                ResourcesCompat.getFont(this, R.font.medium)
            }
            binding.etPhone.typeface = font
        })

        // finish is true once every box is filled. The formatting spaces are stripped before
        // phoneLogin, e.g. "138 0013 8000" becomes "13800138000". The loading dialog shown here is
        // dismissed by both loginInfo callbacks.
        binding.scvCodeEdit.setOnInputChangeListener { finish, num ->
            this.code = if (finish) {
                KeyboardUtils.hideKeyboard(this)
                LoadingDialog.getInstance().show()
                binding.etPhone.text?.toString()?.replace(" ", "")?.trim()
                    ?.let { mViewModel.phoneLogin(it, num) }
                num
            } else {
                ""
            }
        }
        // This view is hidden when the intent asks for technician login, so that entry cannot
        // switch roles.
        binding.ivLoginSw.clickDelay {
            isTechnicians = !isTechnicians
            mViewModel.isTechnicians = isTechnicians
            roleUi()
        }
        // This only leaves one-tap mode; the screen returns to one-tap only through a later true
        // preLogin.
        binding.ivLoginSwitch.clickDelay {
            if (isOneLogin) {
                isOneLogin = false
                binding.etPhone.setText("")
                loginSwitchUi()
            }
        }

        binding.ivAgreementState.clickDelay {
            isAgreementState = !isAgreementState
            agreementState()
        }

        // While the countdown runs, the button is disabled, so sendCode cannot be re-triggered
        // until it ends.
        binding.tvToLogin.clickDelay {
            if (!isAgreementState) {
                ToastUtils.showShortToast(getString(R.string.str_please_login_agreement))
                return@clickDelay
            }

            if (isOneLogin) {
                mViewModel.verify(this)
            } else {
                val phone = binding.etPhone.text?.toString()?.replace(" ", "")?.trim()
                if (phone.isNullOrEmpty()) {
                    ToastUtils.showShortToast(getString(R.string.str_input_phone_number))
                    return@clickDelay
                }

                if (!CheckUtil.isPhoneFormat(phone)) {
                    ToastUtils.showShortToast(UIUtil.getString(R.string.text_ed_phone_incorrect))
                    return@clickDelay
                }

                mViewModel.sendCode(phone)
            }
        }

        // Tapping the shown number returns to phone editing and hides the code boxes. Any running
        // countdown keeps going.
        binding.vPhoneNum.clickDelay {
            binding.vPhoneNum.visibility = View.GONE
            binding.scvCodeEdit.visibility = View.GONE
            binding.clPhone.visibility = View.VISIBLE
            binding.etPhone.isFocusable = true
            binding.etPhone.isFocusableInTouchMode = true
            binding.etPhone.requestFocus()
            KeyboardUtils.showKeyboard(this, binding.etPhone)
        }

        binding.ivLoginContact.clickDelay {

        }
    }

    /**
     * Spans are added only if both phrases occur in the agreement string; otherwise the text stays
     * plain. LinkMovementMethod is required for ClickableSpan taps to fire, and the transparent
     * highlight removes the tap tint.
     */
    private fun initPolicy() {
        val loginAgreement = getString(R.string.str_login_agreement)

        val userServiceAgreement = getString(R.string.str_service_agreement)
        val userSubStart: Int = loginAgreement.indexOf(userServiceAgreement)

        val privacyPolicy = getString(R.string.str_privacy_policy)
        val privacySubStart: Int = loginAgreement.indexOf(privacyPolicy)

        val sb = SpannableStringBuilder(loginAgreement)

        if (userSubStart != -1 && privacySubStart != -1) {
            sb.setSpan(
                TermsServiceClickSpan(),
                userSubStart,
                userSubStart + userServiceAgreement.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            sb.setSpan(
                PrivacyPolicyClickSpan(),
                privacySubStart,
                privacySubStart + privacyPolicy.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvAgreementText.highlightColor = Color.TRANSPARENT

        binding.tvAgreementText.text = sb
        binding.tvAgreementText.movementMethod =
            LinkMovementMethod.getInstance()

    }

    /**
     * This is a nested (not inner) class, so it reaches resources through UIUtil instead of the
     * activity. Its link is drawn black with no underline.
     */
    private class TermsServiceClickSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = UIUtil.getColor(R.color.cl_000000)
            ds.isUnderlineText = false
        }

        /**
         * Opens the user agreement page in the in-app web view.
         */
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            WebHtmlActivity.start(
                Constant.userAgreement(), UIUtil.getString(R.string.str_user_agreement)
            )
        }
    }

    private class PrivacyPolicyClickSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = UIUtil.getColor(R.color.cl_000000)
            ds.isUnderlineText = false
        }

        /**
         * Opens the privacy policy page in the in-app web view.
         */
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            WebHtmlActivity.start(
                Constant.secretAgreement(), UIUtil.getString(R.string.str_privacy_policy)
            )
        }
    }

    /**
     * Each tick recomputes the remaining time and rounds it up, e.g. 58,400 ms left gives
     * ceil(58.4) = 59. The label therefore counts from 59 down to 0. The button is re-enabled once
     * the remaining value goes negative, roughly 59 seconds in. Returning false leaves the message
     * to the Handler's own handleMessage.
     */
    private fun startCountDown() {
        expireTime = System.currentTimeMillis() + 59000
        handler = Handler {
            val remainTime = ceil((expireTime - System.currentTimeMillis()) / 1000f).toInt()
            if (remainTime >= 0) {
                binding.tvToLogin.isEnabled = false
                binding.tvToLogin.text = getString(R.string.str_resend_code) + " (${remainTime}s) "
                handler?.sendEmptyMessageDelayed(1, 1000)
            } else {
                binding.tvToLogin.isEnabled = true
                binding.tvToLogin.text = getString(R.string.str_get_verification_code)
            }
            false
        }
        handler?.sendEmptyMessage(1)
    }

    /**
     * Dropping pending ticks stops the callback from touching binding after destruction.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun showSoftInputFromWindow() {
        // This skips focusing when the code-send result arrives after the activity has begun
        // closing.
        if (!isFinishing && !isDestroyed) {
            // 更新编辑焦点
            binding.scvCodeEdit.requestCodeFocus()
        }
    }

    /**
     * Updates only the checkbox image; the flag itself is flipped by the click listener.
     */
    fun agreementState() {
        val agreementIv =
            if (isAgreementState) R.mipmap.icon_login_select else R.mipmap.icon_login_select_n
        binding.ivAgreementState.setImageResource(agreementIv)
    }

    /**
     * 角色UI
     */
    private fun roleUi() {
        // The statistics type is "0" for technicians and "1" for users. It is sent on every role
        // redraw, including the first one in initView.
        val type: String
        if (isTechnicians) {
            binding.ivLoginContact.visibility = View.GONE
            binding.lyHint.visibility = View.GONE
            binding.ivPhoneTitle.text = getString(R.string.str_technicians_in)
            binding.ivLoginSw.text = getString(R.string.str_user_register)
            type = "0"
        } else {
            binding.ivLoginContact.visibility = View.GONE
            binding.lyHint.visibility = View.VISIBLE
            binding.ivPhoneTitle.text = getString(R.string.str_user_register)
            binding.ivLoginSw.text = getString(R.string.str_technicians_in)
            type = "1"
        }
        StatisticsUtils.request("login", "platform", type)
        // In one-tap mode the button label follows the role, since loginSwitchUi set it for the
        // previous role.
        if (isOneLogin) {
            binding.tvToLogin.text = if (isTechnicians) {
                getString(R.string.str_technicians_in_one_click)
            } else {
                getString(R.string.str_user_login_one_click)
            }
        }
    }

    /**
     * 登录切换UI
     */
    private fun loginSwitchUi() {
        // Code mode makes the phone field editable, focuses it and opens the keyboard. One-tap
        // mode makes it unfocusable and shows the role-specific one-tap label.
        if (!isOneLogin) {
            binding.ivLoginSwitch.visibility = View.GONE
            binding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.etPhone.isFocusable = true
            binding.etPhone.isFocusableInTouchMode = true
            binding.etPhone.requestFocus()
            binding.etPhone.setHint(R.string.str_input_phone_number)
            binding.etPhone.setHintTextColor(UIUtil.getColor(R.color.cl_A9A9A9))
            KeyboardUtils.showKeyboard(this, binding.etPhone)
            binding.tvToLogin.text = getString(R.string.str_get_verification_code)
        } else {
            binding.ivLoginSwitch.visibility = View.VISIBLE
            binding.etPhone.isFocusable = false
            binding.etPhone.setHintTextColor(UIUtil.getColor(R.color.cl_444444))
            binding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.tvToLogin.text = if (isTechnicians) {
                getString(R.string.str_technicians_in_one_click)
            } else {
                getString(R.string.str_user_login_one_click)
            }
        }
    }

    /**
     * 验证码UI
     */
    private fun verifyCode() {
        binding.scvCodeEdit.visibility = View.VISIBLE
        // Only the outer ends are trimmed, so the number is shown with its formatting spaces.
        binding.vPhoneNum.text = binding.etPhone.text.toString().trim()
        binding.vPhoneNum.visibility = View.VISIBLE
        binding.clPhone.visibility = View.GONE
    }


    /**
     * Null or empty messages are dropped silently, so the !! is reached only with real text.
     */
    fun showShortToast(msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        ToastUtils.showShortToast(msg!!)
    }

    companion object {
        /**
         * These extras are read back in initView. Calling with the defaults gives a regular user
         * login that simply finishes on success.
         */
        fun start(isTechnicians: Boolean = false, isRestart: Boolean = false) {
            val bundle = bundleOf("isTechnicians" to isTechnicians, "isRestart" to isRestart)
            AppManager.startActivity(LoginActivity::class.java, bundle)
        }
    }
}
