/*
 * Takes the WeChat SDK's callbacks for this app and passes each intent to the shared API object
 * from CommonKey. That object calls onResp on this activity. Any intent it does not accept, and
 * every response once handled, closes the page at once. Only a successful authorisation sends its
 * code on through EventBusUtils.
 */
package com.almedex.uphomemassage.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.almedex.library_base.event.EventBusUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.common.pay.CommonKey
import com.almedex.uphomemassage.databinding.ActivityWxentryBinding
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调页
 *
 * 微信登录授权成功后，把 code 以事件 100 发给等待它的 H5 页面（WebHtmlActivity / WebHtmlFragment）
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWxentryBinding.inflate(layoutInflater).root)
        // An intent the SDK does not recognise produces no callback, so the page would otherwise
        // stay open empty.
        if (!CommonKey.getWxApi().handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of the activity's intent see the new
        // callback and not the first one.
        setIntent(intent)
        CommonKey.getWxApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    /**
     * 只有授权成功才带 code；取消、拒绝和分享的结果只关闭本页
     */
    override fun onResp(resp: BaseResp?) {
        // Other response types and any non-OK error code post nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusUtils.post(EventCode.EVENT_WEIXIN_LOGIN_STATE, resp.code)
        }
        finish()
    }
}
