package com.almedex.uphomemassage.ui.main.userend.order

import android.content.Intent
import android.net.Uri
import com.almedex.library_base.base.BaseResult

/**
 * Opens the phone dialer with a tel: URI built from the result's data; the DIAL action only fills
 * in the number, placing no call.
 */
internal class UserOrderDetailsActivityInitData54Dial(private val activity: UserOrderDetailsActivity, private val result: BaseResult<String>) : () -> Unit {
    override fun invoke() {
        activity.mContext.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:"+ result.data)))
    }
}
