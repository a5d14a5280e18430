/*
 * A no-op handler for technician-location results. The result passed in is ignored, so nothing is
 * shown or stored.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.OrderDetailTechnicianLocationModel

internal object InitDataLocationEmptyResult : (BaseResult<OrderDetailTechnicianLocationModel>) -> Unit { override fun invoke(it: BaseResult<OrderDetailTechnicianLocationModel>) {

}}
