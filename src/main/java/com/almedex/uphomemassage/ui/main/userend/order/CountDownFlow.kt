package com.almedex.uphomemassage.ui.main.userend.order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 倒计时Flow
 * @param time Int 倒计时时长（秒）
 * @param start 开始时回调，传入当前Scope
 * @param end 结束时回调
 * @param next 每秒回调剩余秒数
 */
internal suspend fun CoroutineScope.countDownFlow(
    time: Int,
    start: CoroutineScope.() -> Unit,
    end: () -> Unit,
    next: (Int) -> Unit,
) = flow {
    // Emits time down to 0, so time+1 values, each after a one-second delay; e.g. time=3 emits
    // 3,2,1,0 over four seconds.
    for (i in time downTo 0) {
        delay(1000)
        emit(i)
    }
}.onStart { start(this@countDownFlow) }.onCompletion { end() }.catch { }.collect { it -> next.invoke(it) }
