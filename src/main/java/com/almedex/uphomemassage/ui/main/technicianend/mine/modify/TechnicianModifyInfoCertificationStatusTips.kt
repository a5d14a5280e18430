/*
 * Acts as a no-argument callback that opens real-name verification only when the flag says the
 * certification is not under review; otherwise it does nothing.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import com.almedex.uphomemassage.ui.main.technicianend.home.verified.TechnicianStartVerifiedActivity

/**
 * @description: 未在审核中时进入实名认证
 */
internal class TechnicianModifyInfoCertificationStatusTips(private val  isUnderReview: Boolean ): () -> Unit {
    override fun invoke() {
        if (!isUnderReview) {
            TechnicianStartVerifiedActivity.start()
        }
    }

}
