/*
 * Ends a countdown by posting a list auto-refresh to the main looper 500 ms later, then cancelling
 * the scope held in the shared reference.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * TimeDown结束时，刷新页面并取消倒计时Scope
 */
internal class StartCountDownCancel(
    private val timeDownScope: Ref.ObjectRef<CoroutineScope?>,
    private val fragment: UserOrderPolyListFragment
) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.binding.swRefresh.autoRefresh()
        }, 500)
        // If no scope was ever stored, the element is null and nothing is cancelled.
        timeDownScope.element?.cancel()
    }
}
