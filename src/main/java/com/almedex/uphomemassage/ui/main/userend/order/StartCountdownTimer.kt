/*
 * Android CountDownTimer that each second writes the remaining minutes and seconds to a TextView,
 * chosen by order status, then reloads the fragment's order list after finishing.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
     * 开始倒计时Timer，每秒刷新倒计时文本，结束后重新加载订单列表
     * @property orderStatus Int
     * @property countdownTextView TextView
     * @property fragment UserOrderPolyListFragment
     * @constructor
     */
    class StartCountdownTimer(private val orderStatus: Int, private val countdownTextView: TextView, private val fragment: UserOrderPolyListFragment, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 125,900 ms left shows as 125 s, which is 2分5秒.
            val seconds1 = (millisUntilFinished / 1000).toInt()
            val minutes = seconds1 / 60
            val seconds = seconds1 % 60
            val format = String.format("%d分%d秒", minutes, seconds)
            // Statuses other than 0 and 4 leave the text as it was.
            when (orderStatus) {
                0 -> {
                    countdownTextView.text = "剩余支付时间：$format"
                }
                4 -> {
                    countdownTextView.text = "服务中：剩余$format"
                }
                else -> {}
            }
        }

        /**
         * Reloads the list 500 ms later on the main looper, passing true to getOrderList.
         */
        override fun onFinish() {
            Handler(Looper.getMainLooper()).postDelayed({
                fragment.getOrderList(true)
            }, 500)
        }
    }
