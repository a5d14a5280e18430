/*
 * Banner result callback with an empty body, so the banner list it receives is discarded.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.BannerModel

/**
 * banner回调，不做处理
 */
object TechnicianHomeInitData2 : (BaseResult<List<BannerModel>>) -> Unit {

    override fun invoke(it: BaseResult<List<BannerModel>>) {
    }
}
