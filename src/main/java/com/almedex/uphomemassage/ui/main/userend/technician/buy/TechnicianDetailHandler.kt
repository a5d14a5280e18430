/*
 * Accepts a technician detail result and ignores it; calling invoke changes no state at all.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.buy

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.UserTechnicianDetailModel

internal object TechnicianDetailHandler : (BaseResult<UserTechnicianDetailModel>) -> Unit {
    override fun invoke(it: BaseResult<UserTechnicianDetailModel>) {
    }
}
