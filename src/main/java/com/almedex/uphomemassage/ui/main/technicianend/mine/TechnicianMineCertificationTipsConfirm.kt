/*
 * Confirm action for the certification tip; it starts verification only when the isUnderReview
 * flag, fixed at construction, is false.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.ui.main.technicianend.home.verified.TechnicianStartVerifiedActivity

internal class TechnicianMineCertificationTipsConfirm(private val isUnderReview: Boolean) : Function0<kotlin.Unit> {
  override fun invoke() {
    if (!isUnderReview) {
      //认证
      TechnicianStartVerifiedActivity.start()
    }
  }
}
