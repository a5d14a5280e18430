/*
 * Opens the dialer with the result's data in a tel: URI, and ACTION_DIAL only fills in the number
 * without placing a call.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import android.content.Intent
import android.net.Uri
import com.almedex.library_base.base.BaseResult

internal class TechnicianOrderDialCustomerAction(
    private val fragment: TechnicianOrderPolyListFragment,
    private val result: BaseResult<String>
) : () -> Unit {
    override fun invoke() {
        fragment.mContext.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.data)))
    }
}
