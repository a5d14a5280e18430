/*
 * Shows a fixed short toast when invoked and sends no payment request.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.util.ToastUtils

internal object PayToastAction : () -> Unit {
    override fun invoke() {
        ToastUtils.showShortToast("支付")
    }
}
