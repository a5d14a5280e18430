/*
 * Shows a countdown for the order that updates every second in minutes and seconds, then reloads
 * the order details once it ends.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.os.CountDownTimer
import android.widget.TextView

//订单倒计时
class OrderCountdownTimer(
        private val orderStatus: Int,
        private val countdownTextView: TextView,
        private val activity: UserOrderDetailsActivity,
        time: Long
) : CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, rounded down: 125,400 ms gives 125 s, shown as 2分5秒.
        val time = (millisUntilFinished / 1000).toInt()
        val minutes = time / 60
        val seconds = time % 60
        val text = String.format("%d分%d秒", minutes, seconds)
        // Only status 0, which shows the remaining payment time, and status 4 get text; any other
        // status leaves the view unchanged.
        when (orderStatus) {
            0 -> {
                countdownTextView.text = "剩余支付时间：$text"
            }
            4 -> {
                countdownTextView.text = "剩余：$text"
            }
        }
    }

    override fun onFinish() {
        // Refetches the order so the screen reflects its state after the countdown.
        activity.getOrderDetails()
    }

}
