package com.almedex.uphomemassage.ui.main.technicianend.order

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianUserDetailActivity
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.almedex.uphomemassage.ui.main.userend.order.sees
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 81–86: the technician and the customer of an order. */
@RunWith(RobolectricTestRunner::class)
class TechnicianCustomerJobsTest {
    @get:Rule
    val app = AppRule()

    private val stand by lazy { OrderStand(app.server) }
    private val orders by lazy { OrdersTab(app, stand) }
    private val host get() = app.host

    private fun listed(id: Long) = stand.tech("/technician/order/order_list", "type" to "ALL", "limit" to 50)!!.asJsonArray
        .map { it.asJsonObject }.firstOrNull { it["order_id"].asLong == id }

    /**
     * Job 81: calling the customer, from the order's row or its details, dials the masked number the platform gives for
     * the order, not the customer's own.
     */
    @Test
    fun callTheCustomerThroughTheMaskedNumber() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.advance(id, 1)
        orders.open()

        orders.tap(id, "联系顾客")
        assertTrue(host.shows("确定拨打电话联系对方吗？"))
        host.click("拨打")
        val masked = stand.techGet("/technician/order/get_tel_x", "order_id" to id)!!.asString
        host.waitFor("the masked number") { host.shows("呼叫 $masked") }
        host.click(R.id.cl_select_2)
        val dial = host.external.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$masked", dial.data.toString())
        assertFalse(masked == OrderStand.USER_PHONE)

        host.click(orders.row(id))
        host.waitFor("the order's details") { host.top() is UserOrderDetailsActivity && host.view<View>(R.id.tvContactCustomer).isShown }
        host.click(R.id.tvContactCustomer)
        host.click("拨打")
        host.waitFor("the masked number over the details") { host.sees("呼叫 $masked") }
    }

    /** Job 82: a customer's refund request can be agreed to (the order is refunded) or refused (the service goes on). */
    @Test
    fun agreeToOrRefuseACustomersRefund() {
        stand.certifiedTechnician()
        val agreed = stand.paidBooking()
        val refused = stand.paidBooking()
        stand.requestRefund(agreed)
        stand.requestRefund(refused)
        orders.open()

        orders.tap(agreed, "同意退单")
        host.waitFor("the refund") { stand.order(agreed)["order_status"].asInt == 4 }
        assertEquals(2, stand.order(agreed)["refund_status"].asInt)

        orders.tap(refused, "拒绝退单")
        host.waitFor("the refusal") { stand.order(refused)["refund_status"].asInt == 4 }
        assertEquals(1, stand.order(refused)["order_status"].asInt)
        host.waitFor("the list to show both") {
            "已退单" in orders.texts(orders.row(agreed)) && "待接单" in orders.texts(orders.row(refused))
        }
    }

    /** Job 83: after the service the technician rates the customer; the score reaches the platform and the button goes. */
    @Test
    fun rateTheCustomer() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.finish(id)
        orders.open()

        orders.tap(id, "顾客印象")
        assertEquals("5.0", host.view<TextView>(R.id.tvpbNum).text.toString())
        host.click(R.id.ivpbJian)
        host.click(R.id.ivpbJian)
        assertEquals("4.8", host.view<TextView>(R.id.tvpbNum).text.toString())
        host.click(R.id.tvCommonDialogConfirm)
        host.waitFor("the score to reach the platform") { listed(id)!!["user_score"]?.takeUnless { it.isJsonNull } != null }
        assertEquals(4.8, listed(id)!!["user_score"].asDouble, 1e-9)
        host.waitFor("the button to go") { "顾客印象" !in orders.texts(orders.row(id)) }
    }

    /** Job 84: during the service the technician can raise the one-key alarm and look at the customer's profile. */
    @Test
    fun raiseTheAlarmAndViewTheCustomersProfile() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.advance(id, 4)
        orders.open()

        orders.tap(id, "一键报警")
        host.click("确定报警")
        assertTrue(orders.toasted("报警成功，平台将尽快处理"))

        orders.tap(id, "用户0174")
        assertTrue(host.top() is TechnicianUserDetailActivity)
        host.waitFor("the customer's profile") { host.shows("ID：${stand.uid}") }
        assertTrue(host.shows("用户0174"))
        assertFalse(host.shows(OrderStand.USER_PHONE))
    }

    /** Job 84: from an order's menu the technician blacklists its customer and deletes the finished order. */
    @Test
    fun blacklistTheCustomerAndDeleteTheOrder() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.finish(id)
        orders.open()

        orders.tap(id, "更多")
        host.click("加入黑名单")
        assertTrue(host.shows("确定要拉黑"))
        host.click(R.id.tvCommonDialogConfirm)
        assertTrue(orders.toasted("已加入黑名单"))
        val blacklist = stand.tech("/technician/my/black_list")!!.asJsonArray.map { it.asJsonObject["uid"].asString }
        assertEquals(listOf(stand.uid.toString()), blacklist)

        orders.tap(id, "更多")
        host.click("删除订单")
        assertTrue(orders.toasted("订单删除成功"))
        assertEquals(null, listed(id))
        host.waitFor("the row to go") { orders.rows().isEmpty() }
    }

    /** Job 85: when the customer can't be reached the technician says so (the platform is told) and gets the head technician's contact. */
    @Test
    fun reportAnUnreachableCustomer() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.advance(id, 2)
        orders.open()

        host.click(orders.row(id))
        host.waitFor("the details") { host.top() is UserOrderDetailsActivity && host.shows("已出发，请尽快到达目的地...") }
        host.click(R.id.tvNoContact)
        assertTrue(host.shows("联系不上顾客"))
        host.click("联系技师长")
        host.waitFor("the head technician's contact") { host.shows("王组长") }
        assertTrue(stand.order(id)["unable_contact"].asBoolean)
    }

    /** Job 85: after a refund that kept the travel fare for the technician, the technician can give that compensation up to the customer. */
    @Test
    fun giveUpTheCompensation() {
        stand.certifiedTechnician()
        val id = stand.paidBooking(x = OrderStand.NEAR_X + 0.01)
        stand.advance(id, 2)
        stand.requestRefund(id)
        stand.techGet("/technician/order/refund_agree", "order_id" to id)
        val fare = stand.order(id)["travel_price"].asInt
        assertEquals(0.0, stand.order(id)["refund_detail"].asJsonObject["refund_travel_price"].asDouble, 0.0)
        orders.open()

        host.click(orders.row(id))
        host.waitFor("the details") { host.top() is UserOrderDetailsActivity && host.view<android.view.View>(R.id.tvWaiver).isShown }
        host.click(R.id.tvWaiver)
        assertTrue(host.shows("补偿金到账之前,您可选择原路退回给客户,退回后无法再次获取"))
        host.click("放弃补偿")
        host.waitFor("the compensation to go back") { orders.toasted("技师已放弃服务") }
        assertEquals(fare.toDouble(), stand.order(id)["refund_detail"].asJsonObject["refund_travel_price"].asDouble, 0.0)
        host.waitFor("the button to go") { host.views().none { it.id == R.id.tvWaiver } }
    }

    /** Job 86: calling a taxi needs the AMap app; without it the app says so and opens nothing. */
    @Test
    fun callATaxiWithoutTheAMapApp() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.advance(id, 1)
        orders.open()

        orders.tap(id, "立即打车")
        assertTrue(orders.toasted("未安装地图应用"))
        assertTrue(host.external.none { it.action == Intent.ACTION_VIEW || it.`package` == "com.autonavi.minimap" })
    }

    /** Job 86: with the AMap app installed, the order's details hand the customer's place to it. */
    @Test
    fun navigateToTheCustomerWithTheAMapApp() {
        val amap = PackageInfo().apply { packageName = "com.autonavi.minimap" }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(amap)
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.advance(id, 1)
        orders.open()

        host.click(orders.row(id))
        host.waitFor("the details") { host.top() is UserOrderDetailsActivity && host.view<android.view.View>(R.id.tvTaxi).isShown }
        host.click(R.id.tvTaxi)
        assertTrue(host.shows("即将打开地图应用，是否继续？"))
        host.click("确定")
        val map = host.external.last()
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("com.autonavi.minimap", map.`package`)
        assertEquals(OrderStand.NEAR_Y.toString(), map.data!!.getQueryParameter("lat"))
        assertEquals(OrderStand.NEAR_X.toString(), map.data!!.getQueryParameter("lon"))
    }
}
