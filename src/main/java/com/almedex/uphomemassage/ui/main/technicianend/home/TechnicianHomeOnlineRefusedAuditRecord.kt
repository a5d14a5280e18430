/*
 * Opens the audit record screen. It takes no state from the fragment, so it is a singleton object.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord.AuditRecordActivity

/**
 *  点击我的审核记录
 */
internal object TechnicianHomeOnlineRefusedAuditRecord : () -> Unit {
    override fun invoke() {
        AuditRecordActivity.start()
    }
}
