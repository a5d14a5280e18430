/*
 * Each call builds the request's headers from the login state, the privacy flag held by
 * setPrivacyNo and a fresh timestamp. The flag decides whether real device info or the stored id
 * and a fixed marker are sent. The signature is DeviceUtil.sgwork over the URL path, the GET query
 * or the hashed POST body, the timestamp and a salt. The chosen dv and device id are also written
 * back to Constant.
 */
package com.almedex.douchacha.common

import com.almedex.Constant
import com.almedex.uphomemassage.ui.app.AppApplication
import com.ralvatec.recoups.common.device.DeviceUtil
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.net.URL

/**
 * Adds auth, device and signature headers to every request. Per-request values are kept in
 * locals of each call; the fields hold only what setPrivacyNo sets.
 */
class RequestInterceptor() : Interceptor {
    var deviceIdString: String = ""
    var ischeckDeviceBoo: Boolean = true

    fun setPrivacyNo(ischeckDevice:Boolean,deviceId:String="") {
        this.deviceIdString= deviceId
        this.ischeckDeviceBoo= ischeckDevice
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Reading the field once means a single request uses one flag value even if setPrivacyNo
        // runs meanwhile.
        val ischeckDeviceBoo = this.ischeckDeviceBoo
        var deviceId = ""
        var dv = ""
        var getDeviceInfoJSON = ""
        var beforebodySringg = ""
        var bodySring = ""
        var queryString = ""
        val requestUrl = request.url
        //加header
        val requestBuilder = request.newBuilder()

        //获取用户token
        var token=""
        // With no logged-in user, the Authorization header is still added, with an empty value.
        token=if (Constant.getUserLogin() == null) {
            ""
        } else {
            Constant.getUserLogin()?.token.toString()
        }

        requestBuilder.addHeader("Authorization",token)
        requestBuilder.addHeader("p", AppApplication.getInstance().getPlatform())

        requestBuilder.addHeader("stn","1a9b8a")
        //获取客户端的时间戳
        val timestamp: String = System.currentTimeMillis().toString()

        //获取客户端的设备信息
        if(ischeckDeviceBoo){
            deviceId=AppApplication.getInstance().getAppDeviceID()
            getDeviceInfoJSON= DeviceUtil.getSimpleDeviceInfoJSON().toString()
        }else{
            deviceId=deviceIdString
            getDeviceInfoJSON= DeviceUtil.getNoAgreeSimpleDeviceInfoJSON(deviceId).toString()
        }

        val urlString = requestUrl.toUrl().toString()
        // Without consent, d-v carries a fixed marker instead of the device JSON.
        if(ischeckDeviceBoo)
            dv=getDeviceInfoJSON
        else
            dv="DidNotAgreeToThePrivacyPolicy"

        //将 d 与 uid（未登录时为时间戳）拼接后交给 sgwork，结果不使用
        DeviceUtil.sgwork(deviceId+":"+ if (Constant.getUserLogin() == null) {
            timestamp
        } else {
            Constant.getUserLogin()?.uid
        })
        val path=URL(urlString).path

        //如果是GET请求：sign = path + query部分 + timestamp + 盐值
        if ("GET" == request.method) {
            val query = requestUrl.query
            if (!query.isNullOrEmpty()) {//判空如果参数不为空
                queryString=query
                bodySring=""
            }else{queryString=""}
        }else{queryString=""}

        //如果是POST请求：sign = path + sgwork(body部分) + timestamp + 盐值
        if ("POST" == request.method&&request.body !=null) {
            val url1=requestUrl.encodedPath
            if(url1.contains("system/upload_video")&&url1.contains("system/upload_img")&&url1.contains("system/upload_audio")){
                bodySring=""
            }else{
                val buffer = Buffer()
                request.body?.writeTo(buffer)
                beforebodySringg="${buffer.readByteString().utf8()}"
                bodySring=DeviceUtil.sgwork(beforebodySringg)
            }
            //直接在body参数，直接是请求吧，queryString=""
            queryString=""
        }else{bodySring=""}
        var sign=""
        // The salt literal is appended after the timestamp, so the server must concatenate the
        // parts in this exact order.
        sign=DeviceUtil.sgwork("$path$queryString$bodySring$timestamp" + "SIGN_SALT_PLACEHOLDER")

        Constant.setDv(dv)
        Constant.setDeviceId(deviceId)

        requestBuilder.addHeader("t",timestamp)
        requestBuilder.addHeader("d-v",dv)

        requestBuilder.addHeader("s", sign)

        requestBuilder.addHeader("v", AppApplication.getInstance().getAppVersionName())
        requestBuilder.addHeader("d",deviceId)
        requestBuilder.addHeader("o","android")
        requestBuilder.addHeader("os", AppApplication.getInstance().getAppPhoneAndroidOS())
        requestBuilder.addHeader("model", AppApplication.getInstance().getAppPhoneModel())
        requestBuilder.addHeader("User-Agent", AppApplication.getInstance().UA)
        // addHeader appends, so headers the caller already set under these names stay next to the
        // new ones.
        return chain.proceed(requestBuilder.build())
    }

}
