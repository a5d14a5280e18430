package com.almedex.uphomemassage.ui.main.userend.technician.buy

import android.widget.TextView
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.installed
import com.almedex.uphomemassage.tap
import com.almedex.uphomemassage.toasts
import com.almedex.uphomemassage.ui.main.userend.mine.coupon.UserCouponActivity
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.almedex.uphomemassage.ui.main.userend.technician.buy.Bookings.Companion.inRow
import com.almedex.uphomemassage.ui.main.userend.technician.buy.Bookings.Companion.pickTomorrow
import com.almedex.uphomemassage.wxapi.WXPayEntryActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {
    @get:Rule
    val app = AppRule()
    private val bookings = Bookings(app)
    private val host get() = app.host

    private fun text(id: Int) = host.view<TextView>(id).text.toString()

    /** Job 27: from a technician's row, choose a service, an add-on and a quantity (one at least), and see the price. */
    @Test
    fun chooseServiceAddOnAndQuantity() {
        bookings.openServiceDialog()
        host.click(host.views().last { it.contentDescription == "减少" })
        assertEquals("1", text(R.id.tvOrderNum))
        host.tap("热敷")
        host.click(host.views().last { it.contentDescription == "增加" })
        val asked = app.server.lastRequest("/user/order/order_price")!!
        assertEquals(listOf("1", "11", "2"), listOf(asked.text("item_id"), asked.text("small_item_id"), asked.text("quantity")))
        assertEquals("472", text(R.id.tvAmount))
        assertTrue(host.shows("中式推拿+热敷×2"))
        host.click("确定")
        assertTrue(host.top() is UserAppointmentOrderActivity)
        assertTrue(host.shows("中式推拿+热敷×2"))
        assertEquals("472", text(R.id.tvNeedPayAmount))
    }

    /** Job 28: fill in the booking (saved address, time, taxi, remark and tag, Alipay) and submit it. */
    @Test
    fun fillInAndSubmitBooking() {
        installed("com.eg.android.AlipayGphone")
        bookings.openServiceDialog()
        host.click("确定")
        host.pickTomorrow("10:30")
        host.click(R.id.tvTravelMode)
        host.click(R.id.llTaxi)
        host.type(R.id.editRemark, "请带按摩油")
        host.tap("需要安静")
        host.click(R.id.tvConfirm)
        host.waitFor("the payment's answer") { toasts().isNotEmpty() }
        val order = app.server.lastRequest("/user/order/submit_order")!!
        val tomorrow = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(Bookings.slot(1, 10, 30))!!.time
        assertEquals(tomorrow, order.long("appoint_time"))
        assertEquals(listOf("0", "ALI_PAY", "请带按摩油 需要安静 "), listOf(order.text("travel_mode"), order.text("pay_type_enum"), order.text("remark")))
        // the served Alipay SDK finds no Alipay app here: not paid, the booking stays open
        assertEquals(listOf("支付失败!"), toasts())
        assertTrue(host.top() is UserAppointmentOrderActivity)
    }

    /**
     * Job 29: pay the new order with WeChat Pay: the platform is told of the payment, WeChat hands its answer to
     * WXPayEntryActivity (here the test does, in WeChat's place) and the order's details open, paid.
     */
    @Test
    fun payNewOrderWithWechat() {
        installed("com.tencent.mm")
        bookings.openServiceDialog()
        host.click("确定")
        host.pickTomorrow("10:30")
        host.click(R.id.tvTravelMode)
        host.click(R.id.llTaxi)
        host.click(R.id.llWeiXinPay)
        host.click(R.id.tvConfirm)
        val order = app.server.lastRequest("/user/order/submit_order")!!
        assertEquals("WECHAT_PAY", order.text("pay_type_enum"))
        assertTrue(host.top() is UserAppointmentOrderActivity)
        val orders = bookings.call("/user/order/order_list", Constant.getUserLogin()!!.token, body = arrayOf("type" to 0)) as JsonArray
        app.platform("/pay/notify", "order_no" to orders[0].asJsonObject["order_id"].asString)
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        host.waitFor("the order's details") { host.top() is UserOrderDetailsActivity }
        host.waitFor("the paid order") { host.shows("已付款，等待技师接单") }
        assertEquals(listOf("支付成功"), toasts())
    }

    /** Job 30: pick a coupon for the order from the usable ones; the price is asked again with it. */
    @Test
    fun pickCouponForOrder() {
        bookings.openBooking(listOf(Bookings.slot(1, 10)))
        host.click(R.id.llCouponList)
        host.waitFor("the usable coupons") { host.top() is UserCouponActivity && host.views().any { it.id == R.id.cbUseCoupon } }
        host.click(host.inRow("无门槛券", R.id.cbUseCoupon))
        host.click(R.id.tvCifim)
        host.waitFor("the new price") { host.top() is UserAppointmentOrderActivity && host.shows("已优惠 ¥10") }
        assertEquals("188", text(R.id.tvNeedPayAmount))
        assertTrue(app.server.lastRequest("/user/order/order_price")!!.text("coupon_id").toLong() > 0)
    }

    /** Job 31: book the same technician again from the order list ("重新下单" on a cancelled order), as many times as before. */
    @Test
    fun bookSameTechnicianAgain() {
        Bookings.allowLocation()
        val technician = bookings.technician(listOf(Bookings.slot(1, 10), Bookings.slot(1, 11)))
        app.startApp()
        app.signIn(Bookings.USER)
        val token = Constant.getUserLogin()!!.token
        val order = bookings.call("/user/order/submit_order", token, body = arrayOf("technician_id" to technician, "item_id" to 3,
            "quantity" to 2, "travel_mode" to 0, "address_id" to bookings.address(), "pay_type_enum" to "ALI_PAY",
            "appoint_time" to SimpleDateFormat("yyyy-MM-dd HH:mm").parse(Bookings.slot(1, 10))!!.time)) as JsonObject
        bookings.call("/user/order/cancel_order", token, get = true, body = arrayOf("order_id" to order["order_id"].asLong))
        host.click(R.id.button_bar_ranking)
        host.waitFor("the cancelled order") { host.shows("重新下单") }
        host.click("重新下单")
        host.waitFor("the booking screen") { host.top() is UserAppointmentOrderActivity }
        host.settle()
        assertTrue(host.shows("李芳"))
        assertTrue(host.shows("足疗"))
        assertTrue(host.shows("120分钟 (60分钟 ×2)"))
    }
}
