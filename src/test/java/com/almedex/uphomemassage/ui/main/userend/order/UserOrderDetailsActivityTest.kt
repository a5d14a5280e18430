/*
 * Tests the user's order details page through Robolectric against the stub server. Each test signs
 * in, makes a technician bookable and books orders through Orders, which calls the server as the
 * user's app, the technician's app and the payment platform do. Every check first reopens the page
 * with open(), so what it reads comes from a fresh load of that order. assertButtons compares
 * whole texts, the countdown test moves the host's clock, and the refund test shows one button
 * doing two things.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.widget.TextView
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.inSight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/** The details page's rules: the buttons of each order state, its countdowns, and the refund button's label deciding what it does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class UserOrderDetailsActivityTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    /**
     * Built lazily, on first use inside a test, so it works with the AppRule the test runner has
     * set up.
     */
    private val orders by lazy { Orders(app) }

    @Test
    fun eachOrderStateShowsItsButtons() {
        orders.signedInWithATechnician()
        val unpaid = orders.book(paid = false)
        val waiting = orders.book()
        val serving = orders.book().also { orders.serve(it) }
        // An add-time order of 30 minutes on the running order, paid through the platform's notice
        // and accepted by the technician; the block yields its id.
        val added = orders.user("/user/order/add_clock", "order_id" to serving, "item_id" to 1, "duration" to 30,
            "pay_type_enum" to "ALI_PAY", get = false)!!.asJsonObject.let {
            app.platform("/pay/notify", "order_no" to it["pay_no"].asString)
            orders.accept(it["order_id"].asLong)
            it["order_id"].asLong
        }
        val finished = orders.finished()
        // Finished and then reviewed with score 5, so the page should offer 修改评价 instead of 去评价.
        val reviewed = orders.finished().also { orders.user("/user/order/comment_order", "order_id" to it, "score" to 5, "content" to "好", get = false) }
        // Cancelled while still unpaid, the state that shows 交易结束.
        val cancelled = orders.book(paid = false).also { orders.user("/user/order/cancel_order", "order_id" to it) }

        // Each call opens the page again; a shown text must equal a whole TextView's text, and a
        // hidden one must equal none.
        assertButtons(unpaid, listOf("取消订单", "立即支付"), listOf("申请退款", "投诉举报"))
        assertButtons(waiting, listOf("已付款，等待技师接单", "投诉举报", "联系技师", "申请退款"), listOf("立即支付", "催单", "再来一单"))
        assertButtons(serving, listOf("完成服务", "打赏", "加钟", "投诉举报", "联系技师"), listOf("申请退款", "再来一单"))
        assertButtons(added, listOf("加钟订单", "完成服务", "打赏", "加钟"), listOf("申请退款", "再来一单"))
        assertButtons(finished, listOf("服务已完成，请评价本次服务", "去评价", "打赏", "投诉举报", "再来一单"), listOf("修改评价", "联系技师"))
        assertButtons(reviewed, listOf("评价已完成", "修改评价"), listOf("去评价"))
        assertButtons(cancelled, listOf("交易结束", "重新下单", "投诉举报"), listOf("立即支付", "取消订单"))
    }

    @Test
    fun countdownsShowTheSecondsLeft() {
        orders.signedInWithATechnician()
        val unpaid = orders.book(paid = false)
        val serving = orders.book().also { orders.serve(it) }

        open(unpaid)
        val payLeft = host.view<TextView>(R.id.tvTopPaymentTime).text.toString().toInt()
        // The label is a bare count of seconds; the range leaves room for the seconds spent
        // booking and opening the page before this read.
        assertTrue("$payLeft", payLeft in 880..899)
        host.advance(Duration.ofMinutes(1))
        // One minute on the clock must take 60 off the count, within one second: 890 must read
        // between 829 and 831.
        assertEquals(payLeft - 60.0, host.view<TextView>(R.id.tvTopPaymentTime).text.toString().toDouble(), 1.0)

        open(serving)
        val serviceLeft = serviceTime().text.toString().toInt()
        // The running service counts down from just under an hour, again with some slack for
        // setup.
        assertTrue("$serviceLeft", serviceLeft in 3580..3599)
        host.advance(Duration.ofMinutes(1))
        assertEquals(serviceLeft - 60.0, serviceTime().text.toString().toDouble(), 1.0)
    }

    @Test
    fun refundButtonOpensTheFormOnlyUnderItsApplyLabel() {
        orders.signedInWithATechnician()
        val order = orders.book().also { orders.serve(it, 1) }
        open(order)
        host.tap(R.id.tvApplyRefund)
        assertTrue(host.top() is ApplyRefundActivity)
        host.back()

        orders.user("/user/order/refund_order", "order_id" to order, "refund_reason" to "临时有事", get = false)
        open(order)
        // The label changes only once the reloaded details arrive, so the test waits for it before
        // tapping.
        host.waitFor("the withdraw label") { host.view<TextView>(R.id.tvApplyRefund).text.toString() == "取消退单" }
        host.tap(R.id.tvApplyRefund)
        // Under 取消退单 the tap stays on the details page and asks for confirmation instead of
        // opening the form.
        assertTrue(host.top() is UserOrderDetailsActivity)
        host.assertSees("确定撤销退款申请吗？")
    }

    /** The running service's time left (the info part below has a tvServiceTime of its own). */
    private fun serviceTime() = host.view<android.view.View>(R.id.inServiceItem).findViewById<TextView>(R.id.tvServiceTime)

    private fun assertButtons(order: Long, shown: List<String>, hidden: List<String>) {
        open(order)
        shown.forEach { assertTrue("order $order: \"$it\" is missing: ${host.sight()}", host.inSight().any { v -> (v as? TextView)?.text?.toString() == it }) }
        hidden.forEach { assertTrue("order $order: \"$it\" is shown: ${host.sight()}", host.inSight().none { v -> (v as? TextView)?.text?.toString() == it }) }
    }

    /** The details as a tapped row opens them; the page settles its delayed parts. */
    private fun open(order: Long) {
        // Starts the page with the order id alone, and settle lets it handle its pending work.
        UserOrderDetailsActivity.start("$order")
        host.settle()
        host.waitFor("the details of $order") { host.top() is UserOrderDetailsActivity && host.sees("$order") }
        // Runs the next 300 ms of the clock so the page's delayed parts are drawn before anything
        // is checked.
        host.advance(Duration.ofMillis(300))
    }
}
