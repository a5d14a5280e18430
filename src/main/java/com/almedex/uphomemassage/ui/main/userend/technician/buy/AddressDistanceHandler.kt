/*
 * Accepts an address distance result and ignores it; calling invoke changes no state at all.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.buy

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.AddressDistanceModel

internal object AddressDistanceHandler : (BaseResult<AddressDistanceModel>) -> Unit {
    override fun invoke(it: BaseResult<AddressDistanceModel>) {


    }
}
