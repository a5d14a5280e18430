/*
 * Each invocation asks the fragment's view model to call trainingMySuperiorInfo.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

class TrainingSuperiorInfoHandler (private val fragment: TechnicianHomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.mViewModel.trainingMySuperiorInfo()
    }
}
