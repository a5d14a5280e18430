/*
 * A click action that passes the number held in a string result to the phone dialer, using the
 * fragment's context to start it.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import android.content.Intent
import android.net.Uri
import com.almedex.library_base.base.BaseResult

/**
 * 拨打获取到的电话号码
 */
class TechnicianHomeInitData35Dial(private val fragment: TechnicianHomeFragment,
        private val result: BaseResult<String>) : () -> Unit {

    override fun invoke() {
        // ACTION_DIAL only fills in the dialer, so the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${result.data}"))
        fragment.mContext.startActivity(intent)
    }
}
