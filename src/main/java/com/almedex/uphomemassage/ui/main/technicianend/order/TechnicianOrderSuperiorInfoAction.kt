/*
 * Asks the fragment's view model for trainingMySuperiorInfo; it reads nothing from the clicked
 * order.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

/**
 * 获取师带带上级
 */
class TechnicianOrderSuperiorInfoAction(private val fragment: TechnicianOrderPolyListFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.trainingMySuperiorInfo()
    }
}
