/*
 * Polls the technician's location while serviceStatus is 2, using the user endpoint or the
 * technician endpoint depending on isUser. For any other status it stops its manager.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class TimerManagerTickRunnable(
        private val activity: UserOrderDetailsActivity,
        private val manager: UserOrderDetailsActivity.TimerManager
) : Runnable {
    override fun run() {
        if (activity.serviceStatus == 2) {
            if (activity.isUser) {
                activity.mViewModel.userOrderDetailTechnicianLocation(activity.orderId)
            } else {
                activity.mViewModel.technicianOrderDetailTechnicianLocation(activity.orderId)
            }
        } else {
            manager.stopTimer()
            // Returning here skips the repost, which ends the polling loop.
            return
        }
        // Reposts itself on the activity's handler; 5 * 1000 ms is five seconds between polls.
        activity.handler.postDelayed(this, 5 * 1000)
    }
}
