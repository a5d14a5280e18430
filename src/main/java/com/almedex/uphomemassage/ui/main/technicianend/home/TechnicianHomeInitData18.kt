/*
 * Order-list result callback whose body is empty, so any result passed to it, success or failure,
 * is dropped.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianOrderListModel

/**
 * 技师订单列表回调，不做处理
 */
object TechnicianHomeInitData18 : (BaseResult<List<TechnicianOrderListModel>>) -> Unit {

    override fun invoke(it: BaseResult<List<TechnicianOrderListModel>>) {
    }
}
