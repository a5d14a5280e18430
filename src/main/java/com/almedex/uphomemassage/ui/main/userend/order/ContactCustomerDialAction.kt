/*
 * Opens the phone dialer with the consumer hotline from Constant already filled in, or shows an
 * error toast when no hotline is set. The call is never placed automatically.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.content.Intent
import android.net.Uri

import com.almedex.Constant
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R

internal class ContactCustomerDialAction(
        private val activity: UserOrderDetailsActivity
) : () -> Unit { override fun invoke() {
    // A null hotline and an empty hotline both take the toast branch.
    if (!Constant.consumerHotlineString.isNullOrEmpty()) {
        activity.mContext.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(
                "tel:${Constant.consumerHotlineString}")))
    } else {
        ToastUtils.showShortToast(activity.getString(R.string.text_error_tips))
    }
}}
