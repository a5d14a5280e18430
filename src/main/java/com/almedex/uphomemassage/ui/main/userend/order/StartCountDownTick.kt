/*
 * Turns a remaining-seconds count into minutes-and-seconds text on the view; for example, 125
 * becomes 2分5秒.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.widget.TextView
import com.almedex.library_base.util.LogUtils

/**
 * 开始倒计时每次计数刷新界面
 */
internal class StartCountDownTick(private val orderStatus: Int, private val countdownTextView: TextView) : (Int) -> Unit {
    override fun invoke(it: Int) {
        LogUtils.e("当时计数：$it")
        val minutes = it / 60
        val seconds = it % 60
        val format = String.format("%d分%d秒", minutes, seconds)
        // Only statuses 0 and 4 write text, each with its own prefix; any other status leaves the
        // view unchanged.
        when (orderStatus) {
            0 -> {
                countdownTextView.text = "剩余支付时间:$format"
            }
            4 -> {
                countdownTextView.text = "服务中:剩余$format"
            }
            else -> {}
        }
    }
}
