/*
 * A callback for the technician home info result that receives the BaseResult and takes no action
 * on it.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianHomeInfoModel

/**
 * 技师首页数据返回
 */
internal object TechnicianHomeFragment_initData_6 : (BaseResult<TechnicianHomeInfoModel>) -> Unit {
    override fun invoke(it: BaseResult<TechnicianHomeInfoModel>) {
    }
}
