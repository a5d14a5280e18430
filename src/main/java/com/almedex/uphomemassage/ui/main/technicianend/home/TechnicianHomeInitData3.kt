/*
 * Untyped result callback with an empty body, so it discards every result.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult

/**
 * 请求回调，不做处理
 */
object TechnicianHomeInitData3 : (BaseResult<Any>) -> Unit {

    override fun invoke(it: BaseResult<Any>) {
    }
}
