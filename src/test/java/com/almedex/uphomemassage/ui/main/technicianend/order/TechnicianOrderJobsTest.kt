package com.almedex.uphomemassage.ui.main.technicianend.order

import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.Positioning
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.almedex.uphomemassage.ui.main.userend.order.sees
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 74–79: the technician's orders, from the list to the end of the service. */
@RunWith(RobolectricTestRunner::class)
class TechnicianOrderJobsTest {
    @get:Rule
    val app = AppRule()

    private val stand by lazy { OrderStand(app.server) }
    private val orders by lazy { OrdersTab(app, stand) }
    private val host get() = app.host

    /** The technician's phone is by the customers' addresses. */
    @Before
    fun nearTheCustomers() {
        Positioning.fix = Positioning.inChaoyangPark(OrderStand.NEAR_X, OrderStand.NEAR_Y)
    }

    private fun status(id: Long) = stand.order(id).let { it["order_status"].asInt to it["service_status"].asInt }

    /** Job 74: the Orders tab lists my paid orders, and each status tab (all, in service, not rated, after sales) only its own. */
    @Test
    fun browseMyOrdersByStatus() {
        stand.certifiedTechnician()
        val waiting = stand.paidBooking()
        val finished = stand.paidBooking()
        val refunding = stand.paidBooking()
        stand.requestRefund(refunding)
        stand.finish(finished)
        orders.open()

        assertEquals(listOf("全部", "进行中", "待服务", "售后"),
            listOf(R.id.textSelect1, R.id.textSelect2, R.id.textSelect3, R.id.textSelect4).map { host.view<android.widget.TextView>(it).text.toString() })
        assertTrue("待接单" in orders.texts(orders.row(waiting)))
        assertTrue("已完成" in orders.texts(orders.row(finished)))
        assertTrue("用户申请退单" in orders.texts(orders.row(refunding)))
        assertEquals(3, orders.rows("ALL").size)

        val pager = host.view<ViewPager2>(R.id.vpViewpager)
        host.click(R.id.llList2)
        assertEquals(1, pager.currentItem)
        assertEquals(setOf(stand.slotOf(waiting), stand.slotOf(refunding)), slotsShown("IN_SERVICE"))
        host.click(R.id.llList3)
        assertEquals(2, pager.currentItem)
        assertEquals(setOf(stand.slotOf(finished)), slotsShown("NO_COMMENT"))
        host.click(R.id.llList4)
        assertEquals(3, pager.currentItem)
        assertEquals(setOf(stand.slotOf(refunding)), slotsShown("AFTER_SALES"))
    }

    private fun slotsShown(rank: String) =
        orders.rows(rank).flatten().filter { it.startsWith("预约时间：") }.map { it.removePrefix("预约时间：") }.toSet()

    /** Job 75: tapping an order opens its details as the technician sees them (the technician's detail call, the technician's actions). */
    @Test
    fun viewAnOrderAsTheTechnician() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        orders.open()

        host.click(orders.row(id))
        val details = host.top() as UserOrderDetailsActivity
        assertFalse(details.isUser)
        host.waitFor("the order's details") { host.shows("客户已下单支付，请您尽快接单") }
        assertTrue(host.shows("中式推拿"))
        assertTrue(host.view<android.view.View>(R.id.tvOrderTaking).isShown)
        assertTrue(host.view<android.view.View>(R.id.tvRejectOrder).isShown)
    }

    /**
     * Job 76: taking an order, from the list or from its details, accepts it and shows the platform's service standard
     * to read; the details show the taken order once (back leaves them).
     */
    @Test
    fun acceptAnOrderAndReadTheServiceStandard() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        orders.open()

        orders.tap(id, "接单")
        host.waitFor("the service standard") { host.shows("1.技师是否穿着统一工服") }
        assertTrue(host.shows("3.服务时长是否足够"))
        assertEquals(1 to 1, status(id))
        host.click("我知道了")
        assertFalse(host.shows("1.技师是否穿着统一工服"))
        assertTrue("已出发" in orders.texts(orders.row(id)))

        val other = stand.paidBooking()
        orders.refresh()
        host.click(orders.row(other))
        host.waitFor("the order's details") { host.top() is UserOrderDetailsActivity && host.shows("客户已下单支付，请您尽快接单") }
        host.click(R.id.tvOrderTaking)
        host.waitFor("the service standard over the details") { host.sees("1.技师是否穿着统一工服") }
        assertEquals(1 to 1, status(other))
        host.click("我知道了")
        host.back()
        assertTrue(host.top() is MainActivity)
    }

    /** Job 77: rejecting an order asks for a reason, sends it, and the rejected order shows the reason again. */
    @Test
    fun rejectAnOrderWithAReasonAndReadItBack() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        orders.open()

        orders.tap(id, "拒绝接单")
        host.views().filterIsInstance<EditText>().single { it.id == R.id.editConten }.setText("身体不适，无法上门")
        host.click("提交")
        assertTrue(orders.toasted("已拒单"))
        val order = stand.order(id)
        assertEquals(2, order["order_status"].asInt)
        assertEquals("身体不适，无法上门", order["reject_reason"].asString)

        host.waitFor("the list to show the rejection") { "已拒单" in orders.texts(orders.row(id)) }
        orders.tap(id, "拒单原因")
        assertTrue(host.shows("身体不适，无法上门"))
    }

    /** Job 78: setting out and arriving each report where the technician is, and the order moves on. */
    @Test
    fun departForAndArriveAtTheCustomer() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.advance(id, 1)
        orders.grantLocationAndCamera()
        orders.open()

        orders.tap(id, "已出发")
        host.waitFor("the departure to reach the platform") { status(id) == 1 to 2 }
        val at = stand.techGet("/technician/order/technician_location", "order_id" to id)!!.asJsonObject
        assertEquals(Constant.appLongitude, at["x"].asDouble, 1e-9)
        assertEquals(Constant.appLatitude, at["y"].asDouble, 1e-9)
        assertEquals(Constant.appStreet, stand.order(id)["technician_address"].asString)

        host.waitFor("the row to offer the arrival") { "已到达" in orders.texts(orders.row(id)) }
        orders.tap(id, "已到达")
        host.waitFor("the arrival to reach the platform") { status(id) == 1 to 3 }
        host.waitFor("the row to offer the start") { "开始服务" in orders.texts(orders.row(id)) }
    }

    /** Job 78: only 已出发 sets out; a location fix after other taps on the order (the list's 联系顾客, the home row's avatar) sends no departure. */
    @Test
    fun aLocationFixAloneDepartsNoOrder() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.advance(id, 1)
        orders.grantLocationAndCamera()
        orders.open()

        orders.tap(id, "联系顾客")
        host.click("取消")
        host.click(R.id.button_bar_home)
        host.click(R.id.ivHead)
        host.back()
        host.click("校准")
        assertEquals(1 to 1, status(id))
    }

    /**
     * Job 79: the service starts (from the home's order row) and ends through the face check: the
     * customer's place is checked, the front camera sees a face, its picture is uploaded as the
     * sign-in and the platform starts (later ends) the service.
     */
    @Test
    @Config(shadows = [FrontCamera.Screen::class, FrontCamera.Device::class, FrontCamera.Session::class, FrontCamera.Picture::class])
    fun startAndEndTheServiceWithTheFaceAndLocationCheck() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.advance(id, 3)
        FrontCamera.install()
        orders.grantLocationAndCamera()
        orders.open()

        host.click(R.id.button_bar_home)
        host.click(host.find("开始服务"))
        signInWithTheFace("开始服务", "签到并开始服务")
        host.waitFor("the service to start") { status(id) == 1 to 4 }
        host.waitFor("the face check to close") { host.top() !is FaceRecognitionActivity }
        assertTrue(orders.toasted("人脸识别成功"))

        stand.clock(60)
        host.click(R.id.button_bar_streaming)
        orders.refresh()
        orders.tap(id, "结束服务")
        signInWithTheFace("结束服务", "签到并结束服务")
        host.waitFor("the service to end") { status(id) == 5 to 5 }
        host.waitFor("the face check to close") { host.top() !is FaceRecognitionActivity }
        assertTrue(orders.toasted("人脸识别成功，服务已结束"))
    }

    private fun signInWithTheFace(title: String, confirm: String) {
        host.waitFor("the face check") { host.top() is FaceRecognitionActivity }
        val check = host.top() as FaceRecognitionActivity
        assertTrue(host.shows(title))
        host.waitFor("the place checked and a face in view") { check.checkServiceLocationSteta && check.face > 0 }
        host.click(confirm)
    }
}
