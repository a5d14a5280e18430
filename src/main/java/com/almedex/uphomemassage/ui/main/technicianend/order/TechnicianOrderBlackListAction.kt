/*
 * Opens the blacklist screen; it holds no state or fragment reference, so it is a single object.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.uphomemassage.ui.main.technicianend.mine.setting.TechnicianBlackListActivity

/**
 * 跳转黑名单列表
 */
object TechnicianOrderBlackListAction : () -> Unit {
    override fun invoke() {
        TechnicianBlackListActivity.start()
    }
}
