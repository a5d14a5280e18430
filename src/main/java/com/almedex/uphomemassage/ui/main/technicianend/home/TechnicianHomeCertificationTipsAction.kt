/*
 * A no-argument click action that opens the verification start screen, or does nothing when it is
 * built with the under-review flag true.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.ui.main.technicianend.home.verified.TechnicianStartVerifiedActivity

class TechnicianHomeCertificationTipsAction(private val isUnderReview: Boolean) : () -> Unit{

    /**
     * 认证状态提示动作，审核中时不跳转
     */
    override fun invoke() {
        if (!isUnderReview) {
            TechnicianStartVerifiedActivity.start()
        }
    }
}
