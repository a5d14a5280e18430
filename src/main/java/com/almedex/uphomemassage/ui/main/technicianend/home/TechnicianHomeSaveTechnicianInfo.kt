/*
 * Success callback for the technician-details request: it stores the returned data in the global
 * Constant.technicianInfo.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianDetailsModel

/**
 * 设置数据 - 技师详情（成功），保存技师信息
 */
object TechnicianHomeSaveTechnicianInfo : (BaseResult<TechnicianDetailsModel>) -> Unit {

    override fun invoke(it: BaseResult<TechnicianDetailsModel>) {
        try {
            // A null data field skips the assignment, so any previously stored technician info
            // stays in place.
            it.data?.let { data -> Constant.technicianInfo = data }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
