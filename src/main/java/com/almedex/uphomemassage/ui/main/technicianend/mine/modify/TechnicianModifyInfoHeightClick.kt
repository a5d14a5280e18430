/*
 * Click handler that opens the body screen with first argument 0 and the cached height; it does
 * nothing when technician info is null.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.view.View
import com.almedex.Constant

/**
 * @description: 身高
 */
internal object TechnicianModifyInfoHeightClick : (View) -> Unit {
    override fun invoke(it: View) {
        Constant.technicianInfo?.let { technicianInfo ->
            TechnicianBodyActivity.start(0, technicianInfo.body_height)
        }
    }

}
