/*
 * Callback for a superior-info result that ignores its argument; invoking it changes no state.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel

internal object TechnicianMineFragment_initData_4 : Function1<BaseResult<TechnicianMySuperiorInfoModel>, kotlin.Unit> {
  override fun invoke(it: BaseResult<TechnicianMySuperiorInfoModel>) {
  }
}
