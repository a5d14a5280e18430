/*
 * Failure callback for the superior-info request: it shows the result's message as a short toast
 * and does nothing else with the result.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel

/**
 * 设置数据 - 我的上级（失败）
 */
object TechnicianHomeInitData12 : (BaseResult<TechnicianMySuperiorInfoModel>) -> Unit {

    override fun invoke(it: BaseResult<TechnicianMySuperiorInfoModel>) {
        ToastUtils.showShortToast(it.msg)
    }
}
