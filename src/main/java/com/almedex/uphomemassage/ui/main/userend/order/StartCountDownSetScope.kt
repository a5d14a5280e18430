/*
 * Stores the scope it receives in the shared reference so a later cancel can reach it, and logs
 * that scope at error level.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.util.LogUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 开始倒计时 设置倒计时Scope
 */
internal class StartCountDownSetScope(private val timeDownScope: Ref.ObjectRef<CoroutineScope?>) :
    (CoroutineScope) -> Unit {
    override fun invoke(it: CoroutineScope) {
        timeDownScope.element = it
        LogUtils.e("开始计数：$it")
    }
}
