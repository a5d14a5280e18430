/*
 * A click action that asks the fragment's view model to fetch the superior information again.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

/**
 * 重新获取我的上级信息
 */
class TechnicianHomeInitData4Refresh(private val fragment: TechnicianHomeFragment) :
        () -> Unit {

    override fun invoke() {
        fragment.mViewModel.trainingMySuperiorInfo()
    }
}
