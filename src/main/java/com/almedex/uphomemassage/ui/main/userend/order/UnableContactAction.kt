/*
 * Callback for the case where the customer can't be reached; each handled flag reports that for
 * this order after one extra step.
 */
package com.almedex.uphomemassage.ui.main.userend.order

//无法联系客户

class UnableContactAction(private val activity: UserOrderDetailsActivity) : (Int) -> Unit {
    override fun invoke(flag: Int) {
        // Flag 1 first requests superior info, flag 2 first contacts the customer, and any other
        // flag does nothing.
        when (flag) {
            1 -> {
                activity.mViewModel.trainingMySuperiorInfo()
                activity.mViewModel.technicianUnableContact(activity.orderId)//无法联系客户
            }
            2 -> {
                activity.contactCustomer()//联系客户
                activity.mViewModel.technicianUnableContact(activity.orderId)//无法联系客户
            }

        }
    }
}
