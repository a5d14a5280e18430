/*
 * Callback for a technician-details result whose body is empty, so the result is discarded.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianDetailsModel

internal object TechnicianMineFragment_initData_2 : Function1<BaseResult<TechnicianDetailsModel>, kotlin.Unit> {
  override fun invoke(it: BaseResult<TechnicianDetailsModel>) {
  }
}
