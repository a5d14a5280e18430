/*
 * Receives WeChat payment callbacks through the shared API object from CommonKey. It hands the pay
 * result code to PayManage.completeListener and always closes afterwards. An intent the SDK does
 * not accept closes the page at once. onNewIntent handles a callback that arrives while the page
 * already exists.
 */
package com.almedex.uphomemassage.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.almedex.uphomemassage.common.pay.CommonKey
import com.almedex.uphomemassage.common.pay.PayManage
import com.almedex.uphomemassage.databinding.PayResultBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信支付回调页
 *
 * 把支付结果交给发起 PayManage.wxPay 的页面：0 成功，-1 失败，-2 取消（与支付宝结果同一套码）
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PayResultBinding.inflate(layoutInflater).root)
        if (!CommonKey.getWxApi().handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        CommonKey.getWxApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response, or a response of any other type, only closes the page.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The SDK's error code is passed on unchanged as the result code.
            PayManage.completeListener(resp.errCode)
        }
        finish()
    }
}
