/*
 * Sends a score for the selected item's order_id through the view model, and is skipped when there
 * is no order_id.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

class UserScoreHandler (private val fragment: TechnicianHomeFragment) : (Double) -> Unit {

    override fun invoke(score : Double) {
        fragment.clickItemData?.order_id?.let {
            fragment.mViewModel.technicianUserScore(it.toString(), score)
        }
    }
}
