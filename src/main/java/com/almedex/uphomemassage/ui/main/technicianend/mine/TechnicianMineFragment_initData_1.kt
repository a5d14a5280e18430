/*
 * Callback for a technician-details result that caches non-null data in Constant.technicianInfo
 * and keeps the old value when data is null.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianDetailsModel

internal object TechnicianMineFragment_initData_1 : Function1<BaseResult<TechnicianDetailsModel>, kotlin.Unit> {
  override fun invoke(it: BaseResult<TechnicianDetailsModel>) {
    try {
      it.data?.let { res -> Constant.technicianInfo = res }
    } catch (exception: Exception) {
      // Any exception is only printed, not rethrown.
      exception.printStackTrace()
    }
  }
}
