/*
 * Factory object that creates a fresh, empty SparseArray of CountDownTimer instances on each
 * invocation.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.os.CountDownTimer
import android.util.SparseArray

/**
 * 倒计时timer map 初始化
 */
object CountDownMapInit : () -> SparseArray<CountDownTimer> {
    override fun invoke(): SparseArray<CountDownTimer> {
        return SparseArray()
    }
}
