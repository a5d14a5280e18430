package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.ServiceFwgfModel

/**
 * Callback for a ServiceFwgfModel result whose invoke takes the result and does nothing with it.
 */
internal object UserOrderDetailsActivityInitData29 : (BaseResult<ServiceFwgfModel>) -> Unit {
    override fun invoke(it: BaseResult<ServiceFwgfModel>) {
    }
}
