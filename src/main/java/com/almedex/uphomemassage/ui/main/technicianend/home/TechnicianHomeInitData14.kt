/*
 * Failure callback for the technician-details request whose body is empty, so a failed details
 * request shows nothing.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianDetailsModel

/**
 * 设置数据 - 技师详情（失败）
 */
object TechnicianHomeInitData14 : (BaseResult<TechnicianDetailsModel>) -> Unit {

    override fun invoke(it: BaseResult<TechnicianDetailsModel>) { // 不处理错误
    }
}
