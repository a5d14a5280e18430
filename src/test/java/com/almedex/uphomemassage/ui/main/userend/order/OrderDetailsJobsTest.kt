package com.almedex.uphomemassage.ui.main.userend.order

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RadioButton
import android.widget.RadioGroup
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.inSight
import com.almedex.uphomemassage.common.dialog.UserRecommendTechnicianDialog
import com.almedex.uphomemassage.toasts
import com.amap.api.maps2d.MapView
import com.yuyh.library.imgsel.ui.ISListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import per.wsj.library.AndRatingBar
import java.io.File
import java.time.Duration

/** An order's details page and the screens it leads to (jobs 35–49 as far as they start there). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class OrderDetailsJobsTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val orders by lazy { Orders(app) }
    private val store get() = app.server.store

    /** Job 35: the details show progress, prices and numbers; the number copies; main and add-time orders lead to each other. */
    @Test
    fun detailsShowProgressPricesAndLinkedOrders() {
        orders.signedInWithATechnician()
        val order = orders.book().also { orders.serve(it) }
        val added = addedTime(order)
        openDetails(order)
        val detail = orders.detail(order)
        host.assertSees("正在服务，如有问题请直接与技师沟通", "服务中", "中式推拿×1", "出租车", "李芳", "北京市朝阳区朝阳公园1号楼101",
            "￥ ${detail["order_price"].asInt}", "￥ ${detail["travel_price"].asInt}", "$order", "$added")

        host.tap(R.id.tvNumberCopy)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("$order", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(toasts().contains("订单号复制成功"))

        host.tap("$added")
        host.waitFor("the add-time order") { host.sees("加钟订单") }
        host.assertSees("加钟30分钟", "$order")
        host.tap(R.id.tvMasterNumberOrder)
        host.waitFor("the main order") { host.sees("查看订单") }
        host.assertSees("$added")
    }

    /** Job 35: a refused order's details tell why and what came back. */
    @Test
    fun detailsOfARefusedOrderShowTheRefund() {
        orders.signedInWithATechnician()
        val order = orders.book()
        orders.technician("/technician/order/reject_order", "order_id" to order, "content" to "时间冲突")
        openDetails(order)
        host.assertSees("已退单，期待下次下单", "退单原因：时间冲突", "合计退单 (原路退回支付宝)", "${orders.detail(order)["order_price"].asInt}")
    }

    /** Job 36: on the way, the map shows the technician and follows them on the page's timer. */
    @Test
    fun technicianOnTheWayIsFollowedOnTheMap() {
        orders.signedInWithATechnician()
        val order = orders.book().also { orders.serve(it, 2) }
        openDetails(order)
        host.assertSees("技师已出发，等待技师上门服务", "出发地址：麦子店街道")
        assertEquals(Orders.HERE.first, technicianOnTheMap().longitude, 1e-6)

        orders.technician("/technician/update_location", "x" to 116.4830, "y" to 39.9438, get = false)
        host.advance(Duration.ofSeconds(10))
        host.waitFor("the technician's new place on the map") { Math.abs(technicianOnTheMap().longitude - 116.4830) < 1e-6 }
    }

    /** Jobs 37 and 38 from the details: an unpaid order is paid with the app chosen (not installed here), or cancelled. */
    @Test
    fun unpaidOrderIsPaidOrCancelledFromTheDetails() {
        orders.signedInWithATechnician()
        val order = orders.book(paid = false)
        openDetails(order)
        host.assertSees("取消订单", "立即支付")

        host.tap(R.id.tvPayment)
        host.tap(R.id.llWeiXinPay)
        host.tap(R.id.tvConfirm)
        assertTrue(toasts().contains("未安装微信"))
        assertEquals(0, orders.detail(order)["pay_type"].asInt)

        host.tap(R.id.tvCancelOrder)
        host.tap(R.id.tvCommonDialogCancel)
        assertEquals(-1, orders.detail(order)["order_status"].asInt)
        host.waitFor("the closed order") { host.sees("交易结束") }
        host.assertSees("重新下单")
    }

    /** Jobs 39, 40 and 41 from the details: the accepted order's 催单 reminds the technician, 联系技师 dials the masked number, the service icon the hotline. */
    @Test
    fun acceptedOrderRemindsAndReachesCustomerService() {
        orders.signedInWithATechnician()
        val order = orders.book().also { orders.serve(it, 1) }
        openDetails(order)
        host.assertSees("技师已接单，等待技师上门服务")
        host.tap("催单")
        host.tap("确定")
        assertEquals(1, store.order(order)!!.remindCount)

        host.tap("联系技师")
        host.tap("拨打")
        host.tap(R.id.cl_select_2)
        assertEquals("tel:" + orders.user("/user/order/get_tel_x", "order_id" to order)!!.asString, host.external.last().data.toString())

        host.tap(R.id.ivCustomer)
        host.tap(R.id.llTelephone)
        host.tap("确定")
        assertEquals("tel:400-000-0000", host.external.last().data.toString())
    }

    /** Jobs 42, 43 and 44 from the details: during the service the user tips, opens the add-time page, and ends the service. */
    @Test
    fun ongoingServiceIsTippedExtendedAndEnded() {
        orders.signedInWithATechnician()
        orders.installed()
        val order = orders.book().also { orders.serve(it) }
        openDetails(order)

        host.tap(R.id.tvSendGifts)
        host.tap(R.id.tvGifts200)
        host.tap(R.id.llZFBPay)
        host.tap(R.id.tvCommonDialogConfirm)
        val tip = store.rewards.values.single()
        assertEquals(200 to "ALI_PAY", tip.price to tip.payType)
        host.waitFor("the payment app's answer") { toasts().contains("支付失败") }

        host.tap(R.id.tvAddBell)
        assertTrue(host.top() is UserAddBellActivity)
        assertEquals("$order", host.top().intent.getStringExtra("orderId"))
        host.back()

        host.tap(R.id.tvFinishService)
        host.tap(R.id.tvCommonDialogConfirm)
        assertEquals(5, orders.detail(order)["order_status"].asInt)
        host.waitFor("the finished service") { host.sees("服务已完成，请评价本次服务") }
    }

    /** Job 45: a finished order is rated with stars, a tag, words, a photo, anonymity and the service-standard answers; then the review is edited. */
    @Test
    fun orderIsRatedAndTheReviewEdited() {
        orders.signedInWithATechnician()
        val order = orders.finished()
        orders.openOrdersTab()
        host.tap(host.row(at(order)), R.id.tvServiceEndEvaluation)
        assertTrue(host.top() is EvaluationOrderActivity)
        host.view<AndRatingBar>(R.id.rbScore).rating = 4f
        host.tap("手法专业")
        host.type(R.id.editRemark, "手法很专业，准时到达")
        pickPhoto(R.id.rlItemHead)
        host.waitFor("the photo to be uploaded") { store.uploads.isNotEmpty() }
        host.tap(R.id.tvAnonymousEvaluation)
        host.inSight().filterIsInstance<RadioGroup>().forEach { host.click(it.getChildAt(0) as RadioButton) }
        host.tap(R.id.tvSubmitEvaluation)

        val review = store.comments.getValue(order)
        assertEquals(4, review.score)
        assertEquals(listOf("手法专业"), review.tags)
        assertEquals("手法很专业，准时到达", review.content)
        assertEquals(1, review.images.size)
        assertTrue(review.anonymous)
        assertEquals(listOf("是", "是", "足够"), review.specification.map { it["option"] })
        assertTrue(host.top() is EvaluationCompletionActivity)

        EvaluationOrderActivity.start("$order", 1)
        host.settle()
        host.assertSees("修改评价", "手法很专业，准时到达")
        host.type(R.id.editRemark, "手法很专业")
        host.tap(R.id.tvSubmitEvaluation)
        val edited = store.comments.getValue(order)
        assertEquals("手法很专业" to true, edited.content to edited.modified)
        assertTrue("an edit keeps the review anonymous", edited.anonymous)
    }

    /** Job 46: after a low score the result page asks the questionnaire and offers a tip. */
    @Test
    fun lowScoreResultAsksTheQuestionnaireAndOffersATip() {
        app.startApp()
        orders.technicianReady() // before the sign-in, which fetches the technicians to recommend
        app.signIn(Orders.USER)
        orders.installed()
        val order = orders.finished()
        orders.user("/user/order/comment_order", "order_id" to order, "score" to 2, "content" to "迟到了", get = false)
        EvaluationCompletionActivity.start("$order")
        host.settle()
        host.assertSees("迟到了", "技师与照片不符")
        assertTrue(host.views().any { it is UserRecommendTechnicianDialog }) // job 20: others are recommended after a low rating
        repeat(4) { secondLater(); host.tap("是") }
        host.tap(R.id.tvSubmit)
        assertTrue(store.order(order)!!.question.toString().contains("技师与照片不符"))
        assertTrue(toasts().contains("感谢您的反馈!"))

        host.tap(R.id.tvGifts)
        host.tap(R.id.tvGifts20)
        host.tap(R.id.tvCommonDialogConfirm)
        assertEquals(20 to "ALI_PAY", store.rewards.values.single().let { it.price to it.payType })
        host.waitFor("the payment app's answer") { toasts().contains("支付失败!") }
    }

    /** Job 47: a refund is asked for with a reason, words and a photo; the details then show the request. */
    @Test
    fun refundIsAskedForWithReasonAndPhoto() {
        orders.signedInWithATechnician()
        val order = orders.book().also { orders.serve(it, 1) }
        openDetails(order)
        host.tap("申请退款")
        assertTrue(host.top() is ApplyRefundActivity)
        host.assertSees("${orders.detail(order)["order_price"].asInt}", "全额退款，原路退回")
        host.tap(R.id.tvSelectReason)
        host.tap("临时有事")
        host.type(R.id.editRemark, "改天再约")
        pickPhoto(R.id.rlItemHead)
        host.waitFor("the photo to be uploaded") { store.uploads.isNotEmpty() }
        host.tap(R.id.tvApplyRefund)

        val refund = store.order(order)!!.refund!!
        assertEquals("临时有事" to "改天再约", refund.reason to refund.content)
        assertEquals(1, refund.evidence.size)
        host.waitFor("the details again") { host.top() is UserOrderDetailsActivity && host.sees("已申请退单，待处理") }
        host.waitFor("the cancel label") { host.sees("取消退单") }
    }

    /** Job 48: a refund request is withdrawn; a refused one is taken to the platform and back. */
    @Test
    fun refundIsWithdrawnOrTakenToThePlatform() {
        orders.signedInWithATechnician()
        val order = orders.book().also { orders.serve(it, 1) }
        refundAsked(order)
        openDetails(order)
        host.waitFor("the cancel label") { host.sees("取消退单") }
        host.tap("取消退单")
        host.tap("确定")
        assertEquals(1 to 0, orders.detail(order).let { it["order_status"].asInt to it["refund_status"].asInt })
        host.waitFor("the apply label again") { host.sees("申请退款") }

        refundAsked(order)
        orders.technician("/technician/order/refund_reject", "order_id" to order)
        host.back()
        openDetails(order)
        host.waitFor("the platform button") { host.sees("申请平台介入") }
        host.assertSees("退单申请已拒绝，请等待技师上门服务")
        host.tap("申请平台介入")
        assertTrue(store.order(order)!!.interventionStatus)
        host.waitFor("the withdraw label") { host.sees("取消平台介入") }
        secondLater()
        host.tap("取消平台介入")
        assertFalse(store.order(order)!!.interventionStatus)
        host.waitFor("the apply label") { host.sees("申请平台介入") }
    }

    /** Job 48: after the technician turned the order down, the user says whether the technician got in touch. */
    @Test
    fun userAnswersWhetherTheTechnicianGotInTouch() {
        orders.signedInWithATechnician()
        val order = orders.book()
        orders.technician("/technician/order/reject_order", "order_id" to order, "content" to "时间冲突")
        openDetails(order)
        host.assertSees("技师是否已联系您？")
        host.tap("否")
        assertEquals(false, store.order(order)!!.rejectContact)
        host.waitFor("the question to go") { !host.sees("技师是否已联系您？") }
    }

    /** Job 49: a finished order is complained about with a reason tag and words; the details then show the complaint. */
    @Test
    fun orderIsComplainedAbout() {
        orders.signedInWithATechnician()
        val order = orders.finished()
        openDetails(order)
        host.tap("投诉举报")
        assertTrue(host.top() is ComplaintOrderActivity)
        host.tap("迟到")
        host.type(R.id.editRemark, "晚到半小时")
        host.tap(R.id.tvSubmitComplaint)
        val complaint = store.order(order)!!.complaint!!
        assertTrue(complaint.reason, complaint.reason.startsWith("晚到半小时") && complaint.reason.contains("迟到"))
        assertTrue(toasts().contains("已提交投诉"))
        host.waitFor("the details again") { host.top() is UserOrderDetailsActivity && host.sees("已投诉，等待工作人员处理") }
        host.assertSees("投诉理由：晚到半小时", "撤回投诉")
    }

    // ------------------------------------------------------------------ fixture

    /** From the Orders tab, a tap on the order's row. */
    private fun openDetails(order: Long) {
        if (host.top() !is com.almedex.uphomemassage.ui.MainActivity) host.back()
        orders.openOrdersTab()
        host.press(host.row(at(order)))
        check(host.top() is UserOrderDetailsActivity) { "no details: ${host.sight()}" }
        host.waitFor("the order's details") { host.sees("$order") }
    }

    private fun at(order: Long) = orders.appointments.getValue(order)

    /** An add-time order of 30 minutes for the running [order], paid and taken on by the technician; its id. */
    private fun addedTime(order: Long): Long {
        val added = orders.user("/user/order/add_clock", "order_id" to order, "item_id" to 1, "duration" to 30,
            "pay_type_enum" to "ALI_PAY", get = false)!!.asJsonObject
        app.platform("/pay/notify", "order_no" to added["pay_no"].asString)
        orders.accept(added["order_id"].asLong)
        return added["order_id"].asLong
    }

    private fun refundAsked(order: Long) =
        orders.user("/user/order/refund_order", "order_id" to order, "refund_reason" to "临时有事", get = false)

    /** The technician's marker on the details map. */
    private fun technicianOnTheMap() = host.view<MapView>(R.id.mapView).map.mapScreenMarkers.first { it.title == "技师位置" }.position

    /** Taps the photo slot [slot] and picks a picture in the system picker the image selector opens. */
    private fun pickPhoto(slot: Int) {
        host.tap(slot)
        val selector = host.top() as ISListActivity
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply { writeBytes(stubserver.placeholderPng("picked")) }
        shadowOf(selector).receiveResult(host.external.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        host.settle()
    }
}
