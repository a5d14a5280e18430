/*
 * Builds orders in many states through the platform's user and technician calls, then checks how
 * the user's Orders tab shows them. Each test signs in with a technician and creates its orders
 * before opening the tab, so the first page already holds them. A row is found by the appointment
 * text that `orders.appointments` maps to its order id. `assertRow` compares the row's second text
 * with the expected status and checks which action labels appear. The countdown test moves the
 * clock with `host.advance` and matches the rows' timer texts.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/** The order list's rules: what a row offers in each state of the order, and its pay and service countdowns. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class UserOrderPolyListFragmentTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val orders by lazy { Orders(app) }

    @Test
    fun eachOrderStateShowsItsButtons() {
        orders.signedInWithATechnician()
        val unpaid = orders.book(paid = false)
        val cancelled = orders.book(paid = false).also { orders.user("/user/order/cancel_order", "order_id" to it) }
        val waiting = orders.book()
        // `serve` with 1 leaves the order accepted and with 4 in service, as the statuses asserted
        // below show.
        val accepted = orders.book().also { orders.serve(it, 1) }
        val serving = orders.book().also { orders.serve(it, 4) }
        val refunding = orders.book().also { orders.user("/user/order/refund_order", "order_id" to it, "refund_reason" to "临时有事", get = false) }
        val refused = orders.book().also { orders.technician("/technician/order/reject_order", "order_id" to it) }
        val finished = orders.finished()
        val reviewedAndTipped = orders.finished().also {
            orders.user("/user/order/comment_order", "order_id" to it, "score" to 5, "content" to "好", get = false)
            // Notifying payment with the tip's own `pay_no` makes the tip count as paid, so the
            // row drops 打赏.
            val tip = orders.user("/user/order/reward_order", "order_id" to it, "reward" to 20, "pay_type_enum" to "ALI_PAY", get = false)!!
            app.platform("/pay/notify", "order_no" to tip.asJsonObject["pay_no"].asString)
        }
        val complained = orders.finished().also { orders.user("/user/order/complaint_order", "order_id" to it, "content" to "迟到", get = false) }
        orders.openOrdersTab() // one page (10 orders)

        assertRow(unpaid, "待支付", listOf("取消订单", "立即支付"), listOf("更多", "联系技师"))
        assertTrue(rowTexts(unpaid).any { it.endsWith("后自动取消") })
        assertRow(cancelled, "已取消", listOf("更多", "重新下单"), listOf("立即支付"))
        assertRow(waiting, "待接单", listOf("联系技师"), listOf("催单", "更多"))
        assertRow(accepted, "已接单", listOf("联系技师", "催单"), listOf("更多"))
        assertRow(serving, "服务中", listOf("结束服务", "打赏", "加钟"), listOf("联系技师", "更多"))
        assertRow(refunding, "申请退单", listOf("更多", "联系技师"), listOf("结束服务"))
        assertRow(refused, "已结束", listOf("更多", "退款详情", "再来一单"), listOf("联系技师"))
        assertRow(finished, "服务完成", listOf("更多", "再来一单", "打赏", "立即评价"), listOf("修改评价"))
        assertRow(reviewedAndTipped, "服务完成", listOf("修改评价"), listOf("打赏", "立即评价"))
        // The same "服务完成" status shows different buttons once the order is reviewed and tipped, so
        // the status alone cannot tell these rows apart.
        assertRow(complained, "投诉中", listOf("更多"), listOf("立即评价"))
    }

    @Test
    fun payAndServiceCountdownsRunDown() {
        orders.signedInWithATechnician()
        val unpaid = orders.book(paid = false)
        val serving = orders.book().also { orders.serve(it) }
        orders.openOrdersTab()
        // Minutes may read 14 or 15, and service 59 or 60, because seconds pass between booking
        // and this check.
        val pay = Regex("0时1[45]分\\d+秒后自动取消")
        val service = Regex("剩余服务时间0时(59|60)分\\d+秒")
        assertTrue(rowTexts(unpaid).toString(), rowTexts(unpaid).any { pay.matches(it) })
        assertTrue(rowTexts(serving).toString(), rowTexts(serving).any { service.matches(it) })

        // After 10 minutes both timers drop by ten, e.g. 15 to 5 and 60 to 50.
        host.advance(Duration.ofMinutes(10))
        assertTrue(rowTexts(unpaid).toString(), rowTexts(unpaid).any { Regex("0时[45]分\\d+秒后自动取消").matches(it) })
        assertTrue(rowTexts(serving).toString(), rowTexts(serving).any { Regex("剩余服务时间0时(49|50)分\\d+秒").matches(it) })

        host.advance(Duration.ofMinutes(6))
        // At 16 minutes the pay window has run out and the text reads all zeros with two digits
        // each.
        assertTrue(rowTexts(unpaid).toString(), rowTexts(unpaid).contains("00时00分00秒后自动取消"))
    }

    private fun assertRow(order: Long, status: String, shown: List<String>, hidden: List<String>) {
        val texts = rowTexts(order)
        // The status is the row's second text; the message carries all the row's texts for
        // diagnosis.
        assertEquals("$texts", status, texts[1])
        shown.forEach { assertTrue("$status: \"$it\" is missing from $texts", texts.contains(it)) }
        hidden.forEach { assertTrue("$status: \"$it\" is shown in $texts", !texts.contains(it)) }
    }

    private fun rowTexts(order: Long) = host.texts(host.row(orders.appointments.getValue(order)))
}
