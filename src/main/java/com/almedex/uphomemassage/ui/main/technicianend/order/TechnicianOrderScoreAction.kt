/*
 * Submits the Double score given to invoke for the clicked order through the view model.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

/**
 * 评分
 */
 class TechnicianOrderScoreAction(private val fragment: TechnicianOrderPolyListFragment) : (Double) -> Unit {
    override fun invoke(score: Double) {
        fragment.mViewModel.technicianUserScore(fragment.clickItemData!!.order_id.toString(), score)
    }
}
