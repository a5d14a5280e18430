/*
 * Passes each integer pay-method result unchanged to the owning activity's payCallBack.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.buy

internal class PayMethodCallback2(
        private val activity: UserAppointmentOrderActivity
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        activity.payCallBack(result)
    }
}
