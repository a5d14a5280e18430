/*
 * Callback that receives a BaseResult of TechnicianDetailsModel but has an empty body, so calling
 * it has no effect.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianDetailsModel

/**
 * @description: 技师信息
 */
internal object TechnicianModifyInfoInitData2 : (BaseResult<TechnicianDetailsModel>) -> Unit {
    override fun invoke(it: BaseResult<TechnicianDetailsModel>) {

    }

}
