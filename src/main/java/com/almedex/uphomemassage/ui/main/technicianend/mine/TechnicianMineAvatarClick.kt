/*
 * Stateless click handler that ignores the clicked view and starts the technician modify-info
 * screen, so one shared object suffices.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.view.View

import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianModifyInfoActivity

internal object TechnicianMineAvatarClick : Function1<View, kotlin.Unit> {
  override fun invoke(it: View) {
    // Opens modify-info directly, with no weight-display check.
    TechnicianModifyInfoActivity.start()
  }
}
