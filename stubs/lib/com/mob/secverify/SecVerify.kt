// Stand-in for SecVerify (com.mob.secverify): carrier one-tap sign-in, which is never available here (no SIM, no carrier).
package com.mob.secverify

import android.os.Handler
import android.os.Looper
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.LandUiSettings
import com.mob.secverify.datatype.UiSettings

/**
 * preVerify and verify fail through their callbacks, on the main thread, so the app signs in with
 * an SMS code instead. No sign-in page ever opens, so its settings and events go nowhere.
 */
object SecVerify {
    const val CODE_UNAVAILABLE = -1
    private const val MESSAGE_UNAVAILABLE = "本机号码一键登录不可用"

    fun interface PageCallback {
        fun pageCallback(code: Int, desc: String?)
    }

    fun interface OAuthPageEventCallback {
        fun initCallback(callback: OAuthPageEventResultCallback)
    }

    /** Takes the app's listeners for the sign-in page's events; with no page, none of them fires. */
    class OAuthPageEventResultCallback {
        fun pageOpenCallback(callback: () -> Unit) {}
        fun loginBtnClickedCallback(callback: () -> Unit) {}
        fun agreementPageClosedCallback(callback: () -> Unit) {}
        fun agreementPageOpenedCallback(callback: () -> Unit) {}
        fun cusAgreement1ClickedCallback(callback: () -> Unit) {}
        fun cusAgreement2ClickedCallback(callback: () -> Unit) {}
        fun checkboxStatusChangedCallback(callback: (Boolean) -> Unit) {}
        fun pageCloseCallback(callback: () -> Unit) {}
    }

    /** False: there is no carrier to sign in with. */
    @JvmStatic
    fun isVerifySupport(): Boolean = false

    @JvmStatic
    fun setTimeOut(millis: Int) {}

    @JvmStatic
    fun setDebugMode(debug: Boolean) {}

    @JvmStatic
    fun autoFinishOAuthPage(finish: Boolean) {}

    @JvmStatic
    fun setUiSettings(settings: UiSettings?) {}

    @JvmStatic
    fun setLandUiSettings(settings: LandUiSettings?) {}

    @JvmStatic
    fun OtherOAuthPageCallBack(callback: OAuthPageEventCallback) {
        callback.initCallback(OAuthPageEventResultCallback())
    }

    @JvmStatic
    fun preVerify(callback: PreVerifyCallback) {
        onMain { callback.onFailure(unavailable()) }
    }

    /** The token request fails; no page opens, so pageCallback is not called. */
    @JvmStatic
    fun verify(pageCallback: PageCallback, tokenCallback: GetTokenCallback) {
        onMain { tokenCallback.onFailure(unavailable()) }
    }

    private fun unavailable() = VerifyException(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE)

    private fun onMain(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else Handler(Looper.getMainLooper()).post(task)
    }
}
