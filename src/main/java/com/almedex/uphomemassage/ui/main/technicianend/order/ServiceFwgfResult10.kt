/*
 * Callback that takes a BaseResult of ServiceFwgfModel and has an empty invoke, so nothing
 * happens.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.ServiceFwgfModel

internal object ServiceFwgfResult10 : (BaseResult<ServiceFwgfModel>) -> Unit {
    override fun invoke(result: BaseResult<ServiceFwgfModel>) {

    }
}
