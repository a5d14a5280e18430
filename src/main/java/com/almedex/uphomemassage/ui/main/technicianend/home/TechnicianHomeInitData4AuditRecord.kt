/*
 * A no-argument action that opens the audit record screen through its static start entry point.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord.AuditRecordActivity

/**
 * 打开审核记录
 */
object TechnicianHomeInitData4AuditRecord : () -> Unit {

    override fun invoke() {
        AuditRecordActivity.start()
    }
}
