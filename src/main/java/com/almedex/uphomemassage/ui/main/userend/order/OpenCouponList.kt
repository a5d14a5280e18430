/*
 * Starts UserCouponActivity from the fragment. It passes the integer extra "type" with the value 1
 * for that screen to read.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.content.Intent

import com.almedex.uphomemassage.ui.main.userend.mine.coupon.UserCouponActivity

internal class OpenCouponList(private val fragment:UserOrderPolyListFragment):()->Unit{
    override fun invoke() {
        val intent = Intent(fragment.mContext, UserCouponActivity::class.java)
        intent.putExtra("type", 1)
        fragment.startActivity(intent)
    }
}
