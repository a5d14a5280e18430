/*
 * Starts WeChat and Alipay payments and reports the outcome as an integer code. The WeChat path
 * parses JSON into a PayReq, sends it through CommonKey's shared API, and stores the listener
 * instead of calling it. Both Alipay paths run the blocking SDK call on the IO dispatcher and then
 * call the listener on the main thread: 0 for status 9000, -2 for 6001, and -1 for anything else.
 */
package com.almedex.uphomemassage.common.pay

import android.text.TextUtils

import com.almedex.library_base.AppManager
import com.almedex.library_base.util.LogUtils
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.almedex.uphomemassage.model.WxPayModel
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PayManage {
    /**
     * Reading this before any wxPay call throws UninitializedPropertyAccessException.
     */
    lateinit var  completeListener:(Int) ->Unit

    fun wxPay(order_str: String,listener:(Int)->Unit) {
        val wxPayModel = parseJsonToUser(order_str)
        val req = PayReq()
        req.appId = wxPayModel.appid
        req.partnerId = wxPayModel.partnerid
        req.prepayId = wxPayModel.prepayid
        req.nonceStr = wxPayModel.noncestr
        req.timeStamp = wxPayModel.timestamp
        req.packageValue = wxPayModel.`package`
        req.sign = wxPayModel.sign
        CommonKey.getWxApi().sendReq(req)
        // Only the latest listener is kept, so a second wxPay replaces the first.
        completeListener = listener

    }
    /**
     * Malformed JSON makes Gson throw, and the exception leaves wxPay before any request is sent.
     */
    fun parseJsonToUser(jsonString: String): WxPayModel {
        val gson = Gson()
        return gson.fromJson(jsonString, WxPayModel::class.java)
    }

    fun zfbPay(orderInfo: String, listener:(Int)->Unit){
        // The coroutine runs in GlobalScope, so it is not cancelled when the calling screen
        // closes.
        GlobalScope.launch(Dispatchers.Main) {
            // 构造PayTask 对象
            val map = withContext(Dispatchers.IO) {
               // PayTask is built on whichever activity is on top when the IO block runs.
               val  i=  PayTask(AppManager.getTopActivity())
                i.payV2(orderInfo, true)
            }
            // 调用支付接口，获取支付结果
            val payResult = PayResult(map)
            payResult.result // 同步返回需要验证的信息
            // For example, a status of "6001" reaches listener(-2), and an empty or unknown status
            // reaches listener(-1).
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    listener(0)
                } else if (TextUtils.equals(resultStatus, "6001")){
                    listener(-2)
                }else{
                    listener(-1)
                }
        }
    }
    //免密签约
    fun zfbPaySignContract(orderInfo: String, listener:(Int)->Unit){
        GlobalScope.launch(Dispatchers.Main) {
            // 构造AuthTask 对象
            val map = withContext(Dispatchers.IO) {
                // Runs an authorization with AuthTask rather than a payment, then uses the same
                // status-to-code mapping as zfbPay.
                val  i=  AuthTask(AppManager.getTopActivity())
                i.authV2(orderInfo, true)
            }
            val payResult = PayResult(map)
            payResult.result // 同步返回需要验证的信息
            val resultStatus = payResult.resultStatus
            LogUtils.e("支付宝返回信息" + payResult)
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                listener(0)
            } else if (TextUtils.equals(resultStatus, "6001")){
                listener(-2)
            }else{
                listener(-1)
            }
        }
    }
}
