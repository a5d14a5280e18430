/*
 * A result callback that receives a BaseResult and does nothing with it.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult

internal object TechnicianHomeFragment_initData_42 : (BaseResult<Any>) -> Unit {
    override fun invoke(it: BaseResult<Any>) {
    }
}
