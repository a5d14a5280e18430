/*
 * Applies a travel mode chosen on the appointment order screen to the owning activity, updates the
 * mode label and then recalculates the order price.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.buy

import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R

internal class TravelModeListener(
        activity: UserAppointmentOrderActivity
) : (Int) -> Unit {

    private val owner: UserAppointmentOrderActivity = activity

    // mode 0 is taxi, mode 1 is metro
    override fun invoke(mode: Int) {
        // A non-taxi mode is refused only when an address is selected and the displayed service
        // time passes the bus-time check; taxi is then forced with a notice.
        if (
                mode != 0 &&
                owner.selectAddressData != null &&
                owner.isServiceTimeWithinBusTime(owner.binding.inAppintmentInfo.tvServiceTime.text.toString())
        ) {
            ToastUtils.showShortToast(owner.getString(R.string.text_bus_time))
            owner.selectTravelMode = 0
            owner.binding.inAppintmentInfo.tvTravelMode.text = owner.getText(R.string.text_taxi)
            owner.getOrderPrice()
            return
        }
        owner.selectTravelMode = mode
        // A mode other than 0 or 1 is still stored, but the label keeps its previous text.
        when (mode) {
            0 ->
                owner.binding.inAppintmentInfo.tvTravelMode.text = owner.getText(R.string.text_taxi)
            1 ->
                owner.binding.inAppintmentInfo.tvTravelMode.text = owner.getText(R.string.text_metro)
        }
        owner.getOrderPrice()
    }
}
