/*
 * Drives login by SMS code or by carrier one-key login through SecVerify, for users or technicians
 * depending on isTechnicians. preVerify reports through preLogin whether number pre-fetch
 * succeeded. verify then sets up the authorization page, shows a progress dialog, and passes the
 * returned tokens to oneKeyLogin. Both login paths build a parameter map, call the matching
 * LoginRepository method through executeResponse, and publish the result to loginInfo.
 */
package com.almedex.uphomemassage.ui.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.UserLoginModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import com.mob.MobSDK
import com.mob.secverify.CustomUIRegister
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.UiLocationHelper
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.ui.component.CommonProgressDialog

class LoginViewModel : BaseViewModel<LoginRepository>() {

    //是否是技师登录
    var isTechnicians = false

    /**
     * Written only from preVerify's callbacks: true on completion, false on failure.
     */
    var preLogin = MutableLiveData<Boolean>()

    /**
     * Only ever set to false, when SecVerify fails to return a token in verify; successful one-key
     * results go to loginInfo instead.
     */
    var loginStatus = MutableLiveData<Boolean>()

    ///登录结果包装类
    var loginInfo = StateLiveData<BaseResult<UserLoginModel>>()

    ///发送验证码包装
    var sendCodeStatus = StateLiveData<BaseResult<Boolean>>()

    /**
     *  预取号
     */
    fun preVerify() {
        SecVerify.setTimeOut(5000)
        SecVerify.setDebugMode(true)
        // On failure the exception's code, message and cause message are logged before preLogin
        // becomes false; onComplete carries no data and only signals success.
        SecVerify.preVerify(object : PreVerifyCallback {
            override fun onFailure(e: VerifyException) {
                val errCode = e.code
                val errMsg = e.message
                val errDetail = e.cause
                LogUtils.d("onFailure errCode+$errCode errMsg+$errMsg errDetail+${errDetail?.message}")
                preLogin.value = false
            }

            override fun onComplete(data: Void?) {
                preLogin.value = true
            }
        })
    }

    /**
     * 一键登录
     */
    private var startTime: Long = 0
    /**
     * Custom views and UI settings are registered first, before SecVerify.verify opens the
     * authorization page.
     */
    fun verify(context: Context) {
        addCustomView4()
        customizeUi4()

        SecVerify.autoFinishOAuthPage(true)

        // This dialog is dismissed by the verify error branch, by token failure, or by
        // oneKeyLogin's result callback, so a successful token alone leaves it showing.
        CommonProgressDialog.showProgressDialog(context)

        // Page-event callbacks only log timestamps; pageOpen also logs elapsed time since
        // startTime.
        SecVerify.OtherOAuthPageCallBack { callback ->
            callback.pageOpenCallback {
                LogUtils.d(System.currentTimeMillis().toString() + " pageOpened")
                LogUtils.d("${System.currentTimeMillis() - startTime}ms is the time pageOpen take ")
            }
            callback.loginBtnClickedCallback {
                LogUtils.d(System.currentTimeMillis().toString() + " loginBtnClicked")
            }
            callback.agreementPageClosedCallback {
                LogUtils.d(System.currentTimeMillis().toString() + " agreementPageClosed")
            }
            callback.agreementPageOpenedCallback {
                LogUtils.d(System.currentTimeMillis().toString() + " agreementPageOpened")
            }
            callback.cusAgreement1ClickedCallback {
                LogUtils.d(System.currentTimeMillis().toString() + " cusAgreement1ClickedCallback")
            }
            callback.cusAgreement2ClickedCallback {
                LogUtils.d(System.currentTimeMillis().toString() + " cusAgreement2ClickedCallback")
            }
            callback.checkboxStatusChangedCallback {
                LogUtils.d(System.currentTimeMillis().toString() + " current status is " + it)
            }
            callback.pageCloseCallback {
                LogUtils.d(System.currentTimeMillis().toString() + " pageClosed")
                // With no recorded view locations the close callback returns early; otherwise each
                // non-empty location list is logged entry by entry.
                val viewLocations = UiLocationHelper.getInstance().viewLocations ?: return@pageCloseCallback

                for (key in viewLocations.keys) {
                    val locationInfo = viewLocations[key]
                    if (locationInfo == null || locationInfo.size <= 0) continue
                    for (info in locationInfo) {
                        LogUtils.d(info.toString() + " xywh")
                    }
                }
            }
        }
        // Set before verify so the pageOpen log measures this call to page opening, e.g. start
        // 1000 and open 1350 logs 350ms.
        startTime = System.currentTimeMillis()
        // Any code other than 6119140 dismisses the progress dialog and toasts msg; for 6119140
        // only the log line runs.
        SecVerify.verify({ code, msg ->
            LogUtils.d("$code $msg")
            //当授权页弹起后依然还是会回调回来
            if (code != 6119140) {
                CommonProgressDialog.dismissProgressDialog()
                ToastUtils.showShortToast(msg.toString())
            }
        }, object : GetTokenCallback {
            override fun onFailure(e: VerifyException) {
                CommonProgressDialog.dismissProgressDialog()
                loginStatus.value = false
            }

            override fun onComplete(data: VerifyResult) {
                // The SDK's three token values are forwarded unchanged as op_token, operator and
                // token.
                oneKeyLogin(data.opToken, data.operator, data.token)
            }

        })
    }


    /**
     * 横屏竖屏自定义控件
     */
    private fun addCustomView4() {
        CustomUIRegister.addCustomizedUi(
                CustomizeUtils.buildCustomView4(MobSDK.getContext()!!), null
        )
        CustomUIRegister.addTitleBarCustomizedUi(null, null)
    }

    private fun customizeUi4() {
        SecVerify.setUiSettings(CustomizeUtils.customizeUi4())
        SecVerify.setLandUiSettings(CustomizeUtils.customizeLandUi4())
    }

    /**
     * 一键登录
     */
    fun oneKeyLogin(opToken: String, operator: String, token: String) {
        // invitation is added only when Constant.invitation() is non-empty, so an empty value is
        // never sent.
        val paramsData = LinkedHashMap<String, Any>().apply {
            put("op_token", opToken)
            put("operator", operator)
            put("token", token)
            if (Constant.invitation().isNotEmpty()) {
                put("invitation", Constant.invitation())
            }
        }
        // isTechnicians picks the technician or user endpoint; the result callback closes the
        // dialog left by verify before publishing.
        executeResponse(this, {
            if (isTechnicians) {
                mRepository.techniciansOneKeyLogin(paramsData)
            } else {
                mRepository.oneKeyLogin(paramsData)
            }
        }, {
            CommonProgressDialog.dismissProgressDialog()
            loginInfo.value = it
        })
    }


    /**
     * 获取验证码
     */
    fun sendCode(phone: String) {
        executeResponse(this, {
            mRepository.sendCode(phone)
        }, {
            sendCodeStatus.value = it
        })
    }

    /**
     * 登录
     */
    fun phoneLogin(phone: String, code: String) {
        // Same map shape as oneKeyLogin but with tel and code; this path shows no progress dialog,
        // so none is dismissed.
        val paramsData = LinkedHashMap<String, Any>().apply {
            put("tel", phone)
            put("code", code)
            if (Constant.invitation().isNotEmpty()) {
                put("invitation", Constant.invitation())
            }
        }
        // Publishes to loginInfo, the same LiveData one-key login uses, so observers handle both
        // paths alike.
        executeResponse(this, {
            if (isTechnicians) {
                mRepository.techniciansPhoneLogin(paramsData)
            } else {
                mRepository.phoneLogin(paramsData)
            }
        }, {
            loginInfo.value = it
        })
    }

}
