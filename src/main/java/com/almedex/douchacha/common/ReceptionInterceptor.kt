/*
 * Checks each response for a 403 result code without consuming its body. On a 403 it logs the user
 * out and, unless LaunchActivity is on top, shows a forced-logout dialog. The response is returned
 * unchanged in every case, so callers still parse the 403 body themselves.
 */
package com.almedex.douchacha.common

import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.event.EventBusUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.ui.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ReceptionInterceptor() : Interceptor {
    var checkWatset: Boolean = false

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // peekBody copies at most 1 MiB and leaves the original stream unread, so downstream
        // readers still get the full body.
        val returnBodySring = response.peekBody(1024 * 1024).string()
        var ret: BaseResult<*>
        try {
            // A body that Gson cannot map to BaseResult throws here, and the response goes back
            // untouched.
            ret = Gson().fromJson(returnBodySring, BaseResult::class.java)
        } catch (e: Exception) {
            return response;
        }
        if(ret.code==403){
            //返回码 403 时退出登录并提示已在其他设备登录
            Constant.logout()
            if(AppManager.size()>0&&AppManager.getTopActivity()!=null) {
                val topActivity=AppManager.getTopActivity()
                if (topActivity!=null&&topActivity.javaClass.simpleName!="LaunchActivity") {
                    // The dialog waits 500 ms on IO and is then posted to Main, while the response
                    // is returned at once without waiting for it.
                    GlobalScope.launch(Dispatchers.IO) {//IO线程进入
                        delay(500)
                        GlobalScope.launch(Dispatchers.Main) {//主线程更新进入
                            DialogManage.loginSqueezedOutDialog(topActivity,"下线通知","您的账号已在其他设备登录,当前设备已下线,您可重新登录上线",
                                "取消","重新登录",{
                                    LoadingDialog.getInstance().dismiss()
                                    AppManager.backActivity(MainActivity::class.java)
                                    EventBusUtils.post(EventCode.BACK_TO_HOME)
                                    Constant.login()
                                },{
                                    LoadingDialog.getInstance().dismiss()
                                    AppManager.backActivity(MainActivity::class.java)
                                    EventBusUtils.post(EventCode.BACK_TO_HOME)
                                })
                        }
                    }
                }
            }
        }
        return response
    }

}
