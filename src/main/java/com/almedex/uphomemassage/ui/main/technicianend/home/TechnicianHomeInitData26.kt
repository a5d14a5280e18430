/*
 * Service-standard result callback with an empty body, so the received result is ignored entirely.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.ServiceFwgfModel

/**
 * 服务规范回调，不做处理
 */
object TechnicianHomeInitData26 : (BaseResult<ServiceFwgfModel>) -> Unit {

    override fun invoke(it: BaseResult<ServiceFwgfModel>) {
    }
}
