/*
 * Opens the system dialer with the number from the result's data. ACTION_DIAL only fills in the
 * number and does not place the call.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.content.Intent
import android.net.Uri

import com.almedex.library_base.base.BaseResult

internal class DialPhone(private val fragment: UserOrderPolyListFragment, private val it: BaseResult<String>) : () -> Unit {
    override fun invoke() {
        fragment.mContext.startActivity(
            Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:" + it.data)
            )
        )
    }
}
