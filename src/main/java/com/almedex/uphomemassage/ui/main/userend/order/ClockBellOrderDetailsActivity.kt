/*
 * Shows an order details screen and closes it when the back image is clicked. start passes the
 * order id as an "orderId" extra, which initView reads into orderId before wiring the back click.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityClockBellOrderDetailsBinding
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel

class ClockBellOrderDetailsActivity: BaseActivity<UserHomeViewModel, ActivityClockBellOrderDetailsBinding>() {

    companion object {
        /**
         * Only orderId is put in the bundle.
         */
        fun start(orderId: String, technician_id: String, item_id: String) {
            val bundle = bundleOf(
                "orderId" to orderId,
            )
            AppManager.startActivity(ClockBellOrderDetailsActivity::class.java, bundle)
        }
    }


    /**
     * Assigned in initView, so reading it earlier throws.
     */
    lateinit var orderId:String


    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun getBindingRoot() {
        setBinding(ActivityClockBellOrderDetailsBinding.inflate(layoutInflater))
    }

    override fun initView() {
          // A missing extra makes getStringExtra return null, and toString() then yields the text
          // "null", so orderId is always assigned.
          orderId =  intent.getStringExtra("orderId").toString()
          binding.ivHtmlBack.clickDelay {
              finish()
        }
    }

    override fun initData() {
    }

    override fun initListener() {

    }

}
