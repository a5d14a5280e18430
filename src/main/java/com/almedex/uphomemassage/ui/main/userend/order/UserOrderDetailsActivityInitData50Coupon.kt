/*
 * Action held by an order details screen that opens UserCouponActivity from it, putting the Int 1
 * under the "type" extra before starting.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.content.Intent
import com.almedex.uphomemassage.ui.main.userend.mine.coupon.UserCouponActivity

internal class UserOrderDetailsActivityInitData50Coupon(private val activity: UserOrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        //使用优惠券
        val intent = Intent(this.activity,UserCouponActivity::class.java)
        intent.putExtra("type",1)
        activity.startActivity(intent)
    }
}
