/*
 * Saves the online settings. It copies the auto-order flag and the two distances into the
 * fragment's fields, then sends the same values to the view model.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

/**
 * 配置上线设置
 */
internal class TechnicianHomeSaveOnlineConfig(private val fragment: TechnicianHomeFragment) : (Boolean, Int, Int) -> Unit {
    override fun invoke(autoOrder: Boolean, farthestDistance: Int, freeDistance: Int) {
        fragment.autoOrder = autoOrder
        fragment.farthestDistance = farthestDistance
        fragment.freeDistance = freeDistance
        // The fields are updated before this call, and nothing here checks the call's outcome.
        fragment.mViewModel.onlineConfig(autoOrder, farthestDistance, freeDistance)
    }
}
