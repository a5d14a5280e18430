/*
 * Opens the technician blacklist screen. The order menu handler passes it to the block-user dialog
 * as that dialog's second callback.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.ui.main.technicianend.mine.setting.TechnicianBlackListActivity

/**
 * 用户黑名单
 */
internal object TechnicianHomeOpenBlackList : () -> Unit {
    override fun invoke() {
        TechnicianBlackListActivity.start()
    }
}
