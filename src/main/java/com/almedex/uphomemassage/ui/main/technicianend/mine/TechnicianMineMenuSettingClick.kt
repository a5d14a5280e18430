/*
 * Settings menu click handler that opens the technician settings screen, like
 * TechnicianMineFragment_initListener_1.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.view.View

import com.almedex.uphomemassage.ui.main.technicianend.mine.setting.TechnicianSettingActivity

internal object TechnicianMineMenuSettingClick : Function1<View, kotlin.Unit> {
  override fun invoke(it: View) {
    TechnicianSettingActivity.start()
  }
}
