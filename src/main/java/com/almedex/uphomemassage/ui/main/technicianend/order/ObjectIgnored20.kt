package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.library_base.base.BaseResult

/**
 * Callback that accepts a BaseResult of any data type and ignores it.
 */
internal object ObjectIgnored20 : (BaseResult<Any?>) -> Unit {
    override fun invoke(result: BaseResult<Any?>) {
    }
}
