/*
 * Singleton click handler that ignores the clicked view and opens the emergency contact screen.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.view.View

/**
 * @description: 紧急联系人
 */
internal object TechnicianModifyInfoEmergencyContactClick : (View) -> Unit {
    override fun invoke(it: View) {
        TechnicianEmergencyContactActivity.start()
    }
}
