/*
 * Click handler that opens the technician service items screen; the clicked view is not used.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.view.View

import com.almedex.uphomemassage.ui.main.technicianend.mine.serviceitem.TechnicianServiceItemsActivity

internal object TechnicianMineServiceItemsClick : Function1<View, kotlin.Unit> {
  override fun invoke(it: View) {
    TechnicianServiceItemsActivity.start()
  }
}
