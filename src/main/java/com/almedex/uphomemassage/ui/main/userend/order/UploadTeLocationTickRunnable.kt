/*
 * While serviceStatus is 2, reposts itself on the activity's handler every two minutes (2 * 60 *
 * 1000 = 120000 ms). For any other status it stops its manager and does not reschedule.
 */
package com.almedex.uphomemassage.ui.main.userend.order

internal class UploadTeLocationTickRunnable(
        private val activity: UserOrderDetailsActivity,
        private val manager: UserOrderDetailsActivity.UploadTeLocationTimerManager
) : Runnable {
    override fun run() {
        if (activity.serviceStatus != 2) {
            manager.stopTimer()
            return
        }
        activity.handler.postDelayed(this, 2 * 60 * 1000)
    }
}
