/*
 * Checks the technician's order list under Robolectric against the app rule's stub server.
 * OrderStand seeds the technician and the bookings through that server, and OrdersTab opens the
 * tab, taps rows and refreshes it. Each test first makes a certified technician and moves its
 * bookings to the states it needs before the tab is opened. A later change, such as the stand's
 * clock, is followed by a refresh before the list is read again. Assertions read either a row's
 * visible texts or the stand's own copy of the order.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import android.view.View
import android.widget.TextView
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the technician's order rows: what each state offers, and when the service may end. */
@RunWith(RobolectricTestRunner::class)
class TechnicianOrderPolyListFragmentTest {
    @get:Rule
    val app = AppRule()

    /**
     * Both are lazy, so app.server is first read inside a test while the rule is running, not when
     * the test class is built; the tab is given this same stand.
     */
    private val stand by lazy { OrderStand(app.server) }
    private val orders by lazy { OrdersTab(app, stand) }
    private val host get() = app.host

    /**
     * The buttons are read in this order, so the expected lists in the tests follow it, with
     * hidden buttons left out.
     */
    private val actions = listOf(R.id.tvReasonRejection, R.id.tvReasonRefund, R.id.tvCustomerImpression, R.id.tvAlarmOrder,
        R.id.tvTakingContactCustomer, R.id.tvTaxiOrder, R.id.tvRejectOrder, R.id.tvRefundReject, R.id.tvRefundAgree,
        R.id.tvTakingOrder, R.id.tvOrderSteta)

    /** The status tip and the buttons a row shows. */
    private fun offered(id: Long): List<String> {
        val row = orders.row(id)
        val tip = row.findViewById<TextView>(R.id.tvOrderStatusTips).text.toString()
        // The tip always comes first, then the texts of the visible buttons; a row with two
        // visible buttons gives a list of three strings.
        return listOf(tip) + actions.map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    @Test
    fun eachOrderStateOffersItsOwnActions() {
        stand.certifiedTechnician()
        // Eight paid bookings; ids[0] is left as it was booked and each other index is moved to
        // its own state below.
        val ids = (0..7).map { stand.paidBooking() }
        // Each booking is given its own index as the step argument: ids[1] gets 1 and so on up to
        // ids[4] with 4.
        for (s in 1..4) stand.advance(ids[s], s)
        stand.requestRefund(ids[5])
        // The rejection is sent to the server endpoint as the technician, not through the row's
        // button.
        stand.techGet("/technician/order/reject_order", "order_id" to ids[6], "content" to "时间冲突")
        stand.finish(ids[7])
        orders.open()

        // A button shown or hidden in the wrong state changes the length or order of the list, so
        // each equality checks both the tip and the whole button set.
        assertEquals(listOf("待接单", "联系顾客", "拒绝接单", "接单"), offered(ids[0]))
        assertEquals(listOf("已接单", "联系顾客", "立即打车", "已出发"), offered(ids[1]))
        assertEquals(listOf("等待到达", "联系顾客", "已到达"), offered(ids[2]))
        assertEquals(listOf("等待服务", "联系顾客", "开始服务"), offered(ids[3]))
        assertEquals(listOf("服务中", "一键报警", "结束服务"), offered(ids[4]))
        assertEquals(listOf("用户申请退单", "退单原因", "拒绝退单", "同意退单"), offered(ids[5]))
        assertEquals(listOf("已拒单", "拒单原因"), offered(ids[6]))
        assertEquals(listOf("已完成", "顾客印象"), offered(ids[7]))
    }

    /** Ending is refused while service time remains; once it is used up the end goes to the face check. */
    @Test
    fun endingIsRefusedWhileServiceTimeRemains() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        stand.advance(id, 4)
        orders.grantLocationAndCamera()
        orders.open()

        // This tap comes before any clock change, so the service time has not yet run out.
        orders.tap(id, "结束服务")
        assertTrue(orders.toasted("服务时长未到，暂不能结束服务"))
        assertTrue(host.top() is MainActivity)
        // The server on its own also answers a direct end request with code 400, so the refusal is
        // not only the app's check.
        assertEquals(400, stand.send("/technician/order/end_service_order", stand.technicianToken, false, "order_id" to id)["code"].asInt)

        // After the stand's clock moves on by 60, the list is reloaded before the second tap.
        stand.clock(60)
        orders.refresh()
        orders.tap(id, "结束服务")
        host.waitFor("the face check") { host.top() is FaceRecognitionActivity }
        assertTrue(host.shows("签到并结束服务"))
        // The order's service_status is still 4 here, so reaching the face check has not ended the
        // service on the server.
        assertEquals(4, stand.order(id)["service_status"].asInt)
    }
}
