/*
 * Opens TechnicianBlackListActivity through its static start; it needs no activity, so it is a
 * stateless object.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.ui.main.technicianend.mine.setting.TechnicianBlackListActivity

internal object OpenBlackListAction : () -> Unit {
    override fun invoke() {
        TechnicianBlackListActivity.start()
    }
}
