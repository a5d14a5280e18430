/*
 * Click handler that opens the body screen with first argument 1 and the cached weight; it does
 * nothing when technician info is null.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.view.View
import com.almedex.Constant

/**
 * @description: 体重
 */
internal object TechnicianModifyInfoWeightClick : (View) -> Unit {
    override fun invoke(it: View) {
        Constant.technicianInfo?.let { technicianInfo ->
            TechnicianBodyActivity.start(1, technicianInfo.body_weight)
        }
    }

}
