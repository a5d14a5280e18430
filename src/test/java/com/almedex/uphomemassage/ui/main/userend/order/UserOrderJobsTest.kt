package com.almedex.uphomemassage.ui.main.userend.order

import android.Manifest
import android.content.Intent
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.toasts
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.wxapi.WXPayEntryActivity
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushNotifyMessage
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The user's Orders tab and what its rows offer (jobs 34, 37–44, 50); details-only steps are in OrderDetailsJobsTest. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class UserOrderJobsTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val orders by lazy { Orders(app) }

    /** Job 34: the four tabs list the orders of their kind; a push about an order reloads the list. */
    @Test
    fun ordersAreListedByStatusAndRefreshedOnPush() {
        orders.signedInWithATechnician()
        val unpaid = orders.book(paid = false)
        val done = orders.finished()
        val refund = orders.book().also { orders.user("/user/order/refund_order", "order_id" to it, "refund_reason" to "临时有事", get = false) }
        orders.openOrdersTab()
        host.assertSees("待支付", "服务完成", "申请退单")

        host.tap(R.id.llList2)
        host.assertSees(at(unpaid), "待支付")
        host.assertMissing(at(done), at(refund))
        host.tap(R.id.llList3)
        host.assertSees(at(done), "立即评价")
        host.assertMissing(at(unpaid), at(refund))
        host.tap(R.id.llList4)
        host.assertSees(at(refund), "申请退单")
        host.assertMissing(at(unpaid), at(done))

        host.tap(R.id.llList2)
        val paidElsewhere = orders.book()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        MobPush.deliverNotifyMessage(MobPushNotifyMessage("订单状态更新", "您的订单已支付，等待技师接单"))
        host.waitFor("the pushed order in the list") { host.sees(at(paidElsewhere)) }
        assertTrue(host.texts(host.row(at(paidElsewhere))).contains("待接单"))
    }

    /** Job 37: an unpaid order is cancelled from its row. */
    @Test
    fun unpaidOrderIsCancelledFromTheList() {
        orders.signedInWithATechnician()
        val order = orders.book(paid = false)
        orders.openOrdersTab()
        host.tap(host.row(at(order)), R.id.tvBePaidCancelOrder)
        host.tap("确定")
        assertTrue(toasts().contains("订单已取消"))
        assertEquals(-1, orders.detail(order)["order_status"].asInt)
        host.waitFor("the row to show the cancelled order") { host.texts(host.row(at(order))).contains("已取消") }
        host.assertSees("重新下单")
    }

    /**
     * Job 38: an unpaid order is paid from its row with the payment app chosen: Alipay here answers "not paid"; with
     * WeChat, WeChat's answer (the test hands it to WXPayEntryActivity, in WeChat's place) pays it.
     */
    @Test
    fun unpaidOrderIsPaidFromTheListWithTheChosenApp() {
        orders.signedInWithATechnician()
        orders.installed()
        orders.installed(Orders.WECHAT)
        val order = orders.book(paid = false, payType = "WECHAT_PAY")
        orders.openOrdersTab()
        host.tap(host.row(at(order)), R.id.tvBePaidPayment)
        host.tap(R.id.llZFBPay)
        host.tap(R.id.tvConfirm)
        host.waitFor("the payment app's answer") { toasts().any { it.startsWith("支付") } }
        assertEquals(listOf("支付失败!"), toasts().filter { it.startsWith("支付") })
        assertEquals(1, orders.detail(order)["pay_type"].asInt)
        assertEquals(0, orders.detail(order)["order_status"].asInt)
        assertTrue(host.texts(host.row(at(order))).contains("待支付"))

        host.tap(host.row(at(order)), R.id.tvBePaidPayment)
        host.tap(R.id.llWeiXinPay)
        host.tap(R.id.tvConfirm)
        assertEquals("WECHAT_PAY", app.server.lastRequest("/user/order/pay_order")!!.text("pay_type_enum"))
        app.platform("/pay/notify", "order_no" to order.toString())
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        host.waitFor("the paid order") { toasts().last() == "支付成功" && !host.texts(host.row(at(order))).contains("待支付") }
        assertEquals(1, orders.detail(order)["order_status"].asInt)
    }

    /** Job 39: once the technician has accepted, the row's 催单 reminds them. */
    @Test
    fun technicianIsRemindedFromTheList() {
        orders.signedInWithATechnician()
        val order = orders.book().also { orders.serve(it, 1) }
        orders.openOrdersTab()
        host.tap(host.row(at(order)), R.id.tvTakingReminder)
        host.tap("确定")
        assertEquals(1, app.server.store.order(order)!!.remindCount)
        assertTrue(toasts().contains("催单成功"))
    }

    /** Job 40: 联系技师 gets the masked number from the platform and dials it. */
    @Test
    fun technicianIsCalledThroughTheMaskedNumber() {
        orders.signedInWithATechnician()
        val order = orders.book().also { orders.serve(it, 1) }
        orders.openOrdersTab()
        host.tap(host.row(at(order)), R.id.tvTakingContactTechnician)
        host.tap("拨打")
        val masked = orders.user("/user/order/get_tel_x", "order_id" to order)!!.asString
        host.assertSees("呼叫 $masked")
        host.tap(R.id.cl_select_2)
        val dial = host.external.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$masked", dial.data.toString())
    }

    /** Job 41: the Orders tab's service icon dials the hotline from the base data, or opens the online chat page. */
    @Test
    fun customerServiceIsReachedByHotlineOrChat() {
        orders.signedInWithATechnician()
        orders.openOrdersTab()
        host.tap(R.id.ivCustomer)
        host.tap(R.id.llTelephone)
        host.tap("确定")
        assertEquals(Intent.ACTION_DIAL, host.external.last().action)
        assertEquals("tel:400-000-0000", host.external.last().data.toString())

        host.tap(R.id.ivCustomer)
        host.tap(R.id.llOnline)
        assertTrue(host.top() is WebHtmlActivity)
        assertEquals(app.server.baseUrl + "h5/#/chat", host.top().intent.getStringExtra("url"))
    }

    /** Job 42: 结束服务 asks the platform, shows the time left, and ends the service on confirmation. */
    @Test
    fun serviceIsEndedEarlyFromTheList() {
        orders.signedInWithATechnician()
        val order = orders.book().also { orders.serve(it) }
        orders.openOrdersTab()
        host.tap(host.row(at(order)), R.id.tvInServiceFinish)
        host.assertSees("60分钟")
        host.tap(R.id.tvCommonDialogConfirm)
        assertEquals(5, orders.detail(order)["order_status"].asInt)
        host.waitFor("the row to show the finished service") { host.texts(host.row(at(order))).contains("服务完成") }
    }

    /** Job 43: 加钟 opens the add-time page; a duration is priced, a coupon taken off, and the add-time order paid. */
    @Test
    fun timeIsAddedToAnOngoingOrder() {
        orders.signedInWithATechnician()
        orders.installed()
        val order = orders.book().also { orders.serve(it) }
        orders.openOrdersTab()
        host.tap(host.row(at(order)), R.id.tvInServiceAddBell)
        assertTrue(host.top() is UserAddBellActivity)
        host.assertSees("中式推拿")

        host.tap(R.id.tvSelectAddBell)
        host.tap("30分钟")
        host.waitFor("the add-time price") { host.view<android.widget.TextView>(R.id.tvAmount).text.toString() == "99" }
        host.tap(R.id.llCouponList)
        host.tap(host.row("无门槛券"), R.id.cbUseCoupon)
        host.tap(R.id.tvCifim)
        host.waitFor("the price less the coupon") { host.view<android.widget.TextView>(R.id.tvAmount).text.toString() == "89" }
        host.assertSees("-￥10")

        host.tap(R.id.tvConfirm)
        host.tap(R.id.tvConfirm)
        host.waitFor("the payment app's answer") { toasts().any { it.startsWith("支付") } }
        val added = app.server.store.order(order)!!.subOrders.single().let { app.server.store.order(it)!! }
        assertEquals(30, added.clockMinutes)
        assertEquals(10, added.couponPrice)
        assertEquals(89, added.orderPrice)
        assertEquals(0, added.orderStatus)
    }

    /** Job 44: 打赏 on a finished order's row sends the amount and the payment app chosen in the dialog. */
    @Test
    fun technicianIsTippedFromTheList() {
        orders.signedInWithATechnician()
        orders.installed()
        val order = orders.finished()
        orders.openOrdersTab()
        host.tap(host.row(at(order)), R.id.tvServiceEndGifts)
        host.tap(R.id.tvGifts50)
        host.tap(R.id.llWeiXinPay)
        host.tap(R.id.tvCommonDialogConfirm)
        val tip = app.server.store.rewards.values.single()
        assertEquals(50, tip.price)
        assertEquals("WECHAT_PAY", tip.payType)
        assertEquals(order, tip.orderId)
    }

    /** Job 50: a finished order is deleted through the row's 更多 menu. */
    @Test
    fun finishedOrderIsDeleted() {
        orders.signedInWithATechnician()
        val order = orders.finished()
        orders.openOrdersTab()
        host.tap(host.row(at(order)), R.id.tvOrerMore)
        host.tap("删除订单")
        assertTrue(app.server.store.order(order)!!.deletedByUser)
        host.waitFor("the row to go") { !host.sees(at(order)) }
        assertTrue(toasts().contains("订单删除成功"))
    }

    // ------------------------------------------------------------------ fixture

    private fun at(order: Long) = orders.appointments.getValue(order)
}
