/*
 * Shows a popup anchored to another view with two text actions, and reports the tapped one to a
 * single Int callback: 0 for tvText, 1 for tvshield. The order state must be set before the popup
 * is created, because onCreate reads it once to decide whether tvText is shown.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.lxj.xpopup.core.AttachPopupView

class TeAttachedViewDialog(context: Context) : AttachPopupView(context) {
    private var listener: ((Int) -> Unit)? = null
    var orderSteta: Int? = null//订单状态（0-5）
    override fun getImplLayoutId(): Int = R.layout.dialog_te_attached

    fun setData(orderSteta: Int) {
        this.orderSteta = orderSteta
    }

    override fun onCreate() {
        super.onCreate()
        val tvText = findViewById<TextView>(R.id.tvText)
        val tvShield = findViewById<TextView>(R.id.tvshield)
        //仅状态 5 时显示 tvText
        when (orderSteta) {
            0, 1, 2, 3, 4 -> {
                tvText.visibility = View.GONE
            }
            5 -> {
                tvText.visibility = View.VISIBLE
            }
        }
        tvText.clickDelay() {
            listener?.invoke(0)
            dismiss()
        }
        tvShield.clickDelay() {
            listener?.invoke(1)
            dismiss()
        }
    }

    /**
     * 供外部类设置的点击接口
     */
    fun setOnConfirmListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
