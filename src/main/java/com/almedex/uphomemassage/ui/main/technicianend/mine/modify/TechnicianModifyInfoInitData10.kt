/*
 * Callback that receives a BaseResult of TechnicianMySuperiorInfoModel but has an empty body, so
 * calling it has no effect.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel

internal object TechnicianModifyInfoInitData10 : (BaseResult<TechnicianMySuperiorInfoModel>) -> Unit {
    override fun invoke(it: BaseResult<TechnicianMySuperiorInfoModel>) {

    }

}
