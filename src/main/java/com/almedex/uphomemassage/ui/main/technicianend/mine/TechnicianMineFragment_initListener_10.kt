/*
 * Click handler for editing the profile that reads the cached Constant.technicianInfo and does
 * nothing when that cache is null.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.view.View

import com.almedex.Constant
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianBodyActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianModifyInfoActivity

internal object TechnicianMineFragment_initListener_10 : Function1<View, kotlin.Unit> {
  override fun invoke(it: View) {
    Constant.technicianInfo?.let { modifyInfo ->
      //根据体重显示
      if (modifyInfo.body_weight_show) {
        TechnicianBodyActivity.start(1, modifyInfo.body_weight)
      } else {
        TechnicianModifyInfoActivity.start()
      }
    }
  }
}
