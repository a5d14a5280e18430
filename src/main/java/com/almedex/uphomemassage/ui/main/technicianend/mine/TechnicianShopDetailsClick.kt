/*
 * Click handler that opens the shop details screen for the stored technician's shop_id, passed as
 * a string with false. It does nothing when no technician info is stored.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.view.View
import com.almedex.Constant
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserShopDetailsActivity

object TechnicianShopDetailsClick : (View) -> Unit {
    override fun invoke(it: View) {
        Constant.technicianInfo?.apply {
            UserShopDetailsActivity.start(shop_id.toString(), false)
        }
    }
}
