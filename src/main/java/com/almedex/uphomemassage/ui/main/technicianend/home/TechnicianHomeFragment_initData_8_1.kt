/*
 * Asks the view model for the direct superior's info. This callback only starts the request.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

/**
 *  点击直接上级
 */
internal class TechnicianHomeFragment_initData_8_1(private val fragment: TechnicianHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.trainingMySuperiorInfo()
    }
}
