/*
 * Click handler for editing the stored technician info. If body_height_show is set, it opens the
 * body screen with 0 and body_height; otherwise it opens the general modify-info screen.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.view.View
import com.almedex.Constant
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianBodyActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianModifyInfoActivity

object TechnicianInfoEditClick : (View) -> Unit {
    override fun invoke(it: View) {
        // When no technician info is stored, the click does nothing.
        Constant.technicianInfo?.apply {
            if (body_height_show) {
                TechnicianBodyActivity.start(0, body_height)
            } else {
                TechnicianModifyInfoActivity.start()
            }

        }
    }
}
