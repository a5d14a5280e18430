/*
 * Click handler that opens the audit record screen through its static start method; the clicked
 * view is not used.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.view.View

import com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord.AuditRecordActivity

internal object TechnicianMineAuditRecordsClick : Function1<View, kotlin.Unit> {
  override fun invoke(it: View) {
    AuditRecordActivity.start()
  }
}
