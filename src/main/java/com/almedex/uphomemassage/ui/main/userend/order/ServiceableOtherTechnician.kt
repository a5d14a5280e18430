/*
 * Ignores the technician-state result and calls UIUtil.serviceableOtherTechnician on the top
 * activity with the fixed argument 2.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.AppManager
import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.utils.UIUtil

internal object ServiceableOtherTechnician : (BaseResult<TechnicianSteta>) -> Unit {
    override fun invoke(it: BaseResult<TechnicianSteta>) {
        UIUtil.serviceableOtherTechnician(
            AppManager.topActivity!!,
            2
        )
    }

}
