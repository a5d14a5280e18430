package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.uphomemassage.addAddress
import com.almedex.uphomemassage.call
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.signIn
import com.almedex.uphomemassage.tap
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.comment.TechnicianReviewsActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.training.TechnicianTrainingVideoActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.training.VideoPlayActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord.AuditRecordActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianAvatarActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class TechnicianHomeJobsTest {
    @get:Rule
    val app = AppRule()

    private val host get() = app.host

    // ------------------------------------------------------------------ jobs

    /** Job 63: the dashboard shows the technician banner, balance, today's orders and earnings, open slots and the first two orders. */
    @Test
    fun dashboardShowsBalanceTodayAndTheFirstTwoOrders() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        tech.account.profile().payMargin()
        tech.get("/technician/wallet/margin_to_balance")
        tech.account.payMargin()
        val slots = tomorrow("10:00", "10:30", "11:00", "11:30", "12:00", "12:30", "13:00", "13:30", "14:00", "14:30")
        tech.account.openForBookings(HERE.first, HERE.second, slots)
        val user = customer(USER)
        for (slot in listOf(slots[0], slots[4], slots[8])) user.bookAndPay(tech.id, slot)
        reopen()

        assertShows("¥500.0")
        assertShows("今日接单 3")
        assertShows("今日收入 357.0")
        assertShows("接单时段：4个")
        assertEquals(1, host.view<com.youth.banner.Banner<*, *>>(R.id.brHomeBanner).realCount)
        assertEquals(2, host.view<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        assertEquals(2, host.views().count { it is TextView && it.text.toString() == "中式推拿×1" })
    }

    /** Job 64: the online switch sends ONLINE / OFFLINE to the platform and the label follows. */
    @Test
    fun goingOnlineAndOfflineReachesThePlatform() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        tech.account.profile().payMargin()
        reopen()

        touch(host.view(R.id.sc_online))
        assertEquals("已上线", host.view<TextView>(R.id.tv_online).text.toString())
        assertEquals(1, tech.homeInfo()["status"].asInt)

        touch(host.view(R.id.sc_online))
        assertEquals("未上线", host.view<TextView>(R.id.tv_online).text.toString())
        assertEquals(0, tech.homeInfo()["status"].asInt)
    }

    /** Job 65: auto-accept and the free travel distance set in the online setup go to /technician/online_config. */
    @Test
    fun onlinePreferencesAreSaved() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        reopen()

        host.click(R.id.iv_online_set)
        host.click(R.id.sc_auto_order)
        host.type(R.id.et_free_distance, "3")
        host.click(R.id.tv_submit)

        val info = tech.homeInfo()
        assertTrue(info["auto_order"].asBoolean)
        assertEquals(3, info["free_distance"].asInt)
        host.click(R.id.iv_online_set)
        assertTrue(host.view<androidx.appcompat.widget.SwitchCompat>(R.id.sc_auto_order).isChecked)
        assertEquals("3", host.view<android.widget.EditText>(R.id.et_free_distance).text.toString())
    }

    /** Job 66: slots dragged over (DragMultiSelect) and tapped for tomorrow are opened for bookings, and the dashboard counts them. */
    @Test
    fun bookableSlotsAreOpened() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        reopen()

        host.click(R.id.tv_time_cnt)
        assertTrue(host.top() is TechnicianSelectOpenOrdersTimeActivity)
        host.click(R.id.flTomorrow)
        finger(host.textView("02:00"), host.textView("04:00"))
        finger(host.textView("03:00"))
        host.click(R.id.tv_ok)

        assertEquals("保存成功", lastToast())
        assertTrue(host.top() is MainActivity)
        val open = tech.get("/technician/online_time_list")!!.asJsonObject.entrySet().first { it.key.startsWith("明天") }.value.asJsonArray
            .map { it.asJsonObject }.filter { it["status"].asInt == 1 }.map { it["value"].asString }
        assertEquals(tomorrow("02:00", "02:30", "03:30", "04:00"), open)
        assertShows("接单时段：4个")
    }

    /** Job 67: calibrating the location reports it to the platform; when AMap gives no fix, the app's fallback place is sent. */
    @Test
    fun calibratingTheLocationReportsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val tech = signInTechnician(TECH)

        host.click(R.id.tv_locate)
        host.waitFor("the calibration") { lastToast() == "校准成功" }

        assertEquals("朝阳公园", host.view<TextView>(R.id.tv_location).text.toString())
        val info = tech.homeInfo()
        assertEquals(116.3977, info["x"].asDouble, 0.001)
        assertEquals(39.9092, info["y"].asDouble, 0.001)
        assertEquals("麦子店街道", info["address"].asString)
    }

    /** Job 68: the online requirements page shows each step; a certificate picked from the album is uploaded for review. */
    @Test
    fun onlineRequirementsPageUploadsTheCertificate() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        reopen()

        host.click(R.id.tv_verify_now)
        assertTrue(host.top() is TechnicianOnlineConditionsActivity)
        assertShows("保证金500元")
        assertShows("去缴纳")

        host.click(R.id.tv_upload_certificate)
        pickFromAlbum()

        host.waitFor("the certificate under review") { host.view<TextView>(R.id.tv_upload_certificate).text.toString() == "审核中" }
        assertEquals(0, tech.get("/technician/my/online_require")!!.asJsonObject["massage_cer_status"].asInt)
    }

    /** Job 69: a training video is listed, played to its end, and marked as studied. */
    @Test
    fun trainingVideoIsWatchedAndMarkedStudied() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        reopen()

        host.click(R.id.iv_video)
        assertTrue(host.top() is TechnicianTrainingVideoActivity)
        host.tap("新人入门：服务流程")
        assertTrue(host.top() is VideoPlayActivity)
        assertShows("新人入门：服务流程")

        host.waitFor("the video to end and be marked") {
            host.advance(Duration.ofSeconds(1))
            tech.post("/technician/video_list", "type" to "NEWBIE")!!.asJsonArray.first()!!.asJsonObject["study"].asInt == 1
        }
    }

    /** Job 70: the superior's card on the online requirements page dials the superior. */
    @Test
    fun contactingTheSuperiorOpensTheDialer() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        reopen()

        host.click(R.id.tv_verify_now)
        host.click(R.id.tv_contact_head_technician)
        assertShows("王组长")
        host.click(R.id.cl_call)

        val dial = host.external.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000001", dial.data.toString())
    }

    /** Job 71: a customer's review is listed and the technician's reply reaches the platform and shows under it. */
    @Test
    fun customerReviewIsReadAndReplied() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        tech.account.profile().payMargin()
        val slot = tomorrow("10:00")
        tech.account.openForBookings(HERE.first, HERE.second, slot)
        val user = customer(USER)
        val order = user.bookAndPay(tech.id, slot[0])
        tech.serve(order)
        user.get("/user/order/finish_order", "order_id" to order)
        user.post("/user/order/comment_order", "order_id" to order, "score" to 5, "content" to "手法专业，很舒服", "tags" to listOf("手法专业"))
        reopen()

        host.click(R.id.iv_comment)
        assertTrue(host.top() is TechnicianReviewsActivity)
        assertShows("手法专业，很舒服")
        host.click(R.id.llMyReview)
        host.type(R.id.edit_tv, "谢谢您的认可")
        host.click(R.id.tv_submit_reply)

        assertEquals("谢谢您的认可", tech.post("/technician/comment_list")!!.asJsonArray.first().asJsonObject["reply_content"].asString)
        assertShows("技师回复：谢谢您的认可")
    }

    /** Job 72: today's earnings open the data-analysis page. */
    @Test
    fun earningsOpenTheStatisticsPage() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        reopen()

        host.click(R.id.tv_today_earnings)

        val page = host.top() as WebHtmlActivity
        assertEquals("数据统计", page.intent.getStringExtra("title"))
        assertTrue(page.intent.getStringExtra("url")!!.endsWith("?type=tech#/data_analysis"))
    }

    /** Job 73: a new avatar picked from the album is sent for review. */
    @Test
    fun newAvatarIsSentForReview() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        reopen()

        host.click(R.id.tv_verify_now)
        host.click(R.id.tv_upload_avatar)
        assertTrue(host.top() is TechnicianAvatarActivity)
        host.advance(Duration.ofSeconds(6))
        host.click(R.id.tvCommonDialogConfirm)
        host.click(R.id.iv_avatar)
        pickFromAlbum()
        host.click(R.id.tv_submit)

        host.waitFor("the avatar screen to close") { host.top() is TechnicianOnlineConditionsActivity }
        assertEquals(0, tech.get("/technician/my/online_require")!!.asJsonObject["avatar_status"].asInt)
        host.waitFor("the avatar step under review") { host.view<TextView>(R.id.tv_upload_avatar).text.toString() == "审核中" }
    }

    // ------------------------------------------------------------------ rules

    /** Until the platform approves (certification_status 1) the gated entries show the verification tips instead of opening. */
    @Test
    fun gatedEntriesWaitForCertification() {
        val tech = signInTechnician(TECH)

        touch(host.view(R.id.sc_online))
        assertShows("您还未完成实名认证，认证后才能接单")
        assertFalse(host.view<androidx.appcompat.widget.SwitchCompat>(R.id.sc_online).isChecked)
        assertEquals(0, tech.homeInfo()["status"].asInt)

        tech.account.certify(approved = false)
        reopen()
        host.click(R.id.tv_time_cnt)
        assertShows("实名认证审核中，请耐心等待")
        assertTrue(host.top() is MainActivity)
    }

    /** Without orders the dashboard's empty state leads to the Orders tab. */
    @Test
    fun emptyOrderListLeadsToTheOrdersTab() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        reopen()

        host.click(R.id.iv_empty_order_next)
        assertEquals(1, host.view<androidx.viewpager2.widget.ViewPager2>(R.id.vp2Main).currentItem)
    }

    /** Code 606 (an inspection), at the start and on going online, opens the inspection dialog: audit records, or the superior's card. */
    @Test
    fun inspectionCode606LeadsToAuditRecordsOrTheSuperior() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        tech.account.profile().payMargin()
        app.platform("/admin/inspection", "technician_id" to tech.id, "msg" to "您的账号正在巡检中")
        reopen()

        assertShows("您的账号正在审核中，审核通过后可上线接单")
        host.click("审核记录")
        assertTrue(host.top() is AuditRecordActivity)
        host.back()

        touch(host.view(R.id.sc_online))
        assertShows("审核提示")
        assertShows("您的账号正在巡检中")
        assertFalse(host.view<androidx.appcompat.widget.SwitchCompat>(R.id.sc_online).isChecked)
        host.click("联系技师长")
        assertShows("王组长")
        assertEquals(0, tech.homeInfo()["status"].asInt)
    }

    /** Each online requirement shows its own state: to do, under review, done, deposit paid, audits listed. */
    @Test
    fun onlineRequirementsShowEachState() {
        val tech = signInTechnician(TECH)
        tech.account.certify()
        tech.post("/technician/my/upload_avatar", "url" to app.server.baseUrl + "static/avatar.png")
        tech.post("/technician/my/upload_certificate", "url" to app.server.baseUrl + "static/certificate.png")
        app.platform("/admin/review", "technician_id" to tech.id, "field" to "certificate")
        tech.account.payMargin()
        app.platform("/admin/audit_add", "technician_id" to tech.id, "detail" to "服务投诉待处理")
        reopen()

        host.click(R.id.tv_verify_now)
        fun step(id: Int) = host.view<TextView>(id).let { it.text.toString() to it.isEnabled }
        assertEquals("审核中" to false, step(R.id.tv_upload_avatar))
        assertEquals("去上传" to true, step(R.id.tv_upload_information))
        assertEquals("去上传" to false, step(R.id.tv_upload_certificate))
        assertEquals("已缴纳" to false, step(R.id.tv_upload_caution_money))
        assertTrue(host.view<View>(R.id.tv_upload_audit_records).isShown)
    }

    // ------------------------------------------------------------------ fixture

    private fun signInTechnician(phone: String): Api {
        app.startApp()
        app.signIn(phone, technician = true)
        val login = Constant.userLogin!!
        return Api(1, login.token, login.id.toLong())
    }

    /** Closes every screen and starts the app again from its launcher (signed in: straight to the home tab). */
    private fun reopen() {
        host.finishAll()
        host.launch()
        host.advance(Duration.ofSeconds(1))
        host.settle()
    }

    private fun customer(phone: String): Api = app.server.signIn(phone, 0).let { Api(0, it["token"].asString, it["uid"].asLong) }

    private fun Api.homeInfo(): JsonObject = get("/technician/home_info")!!.asJsonObject

    /** The technician's steps from accepting the order to the start of the service. */
    private fun Api.serve(order: Long) {
        get("/technician/order/accept_order", "order_id" to order)
        post("/technician/order/departure_order", "order_id" to order, "x" to HERE.first, "y" to HERE.second)
        post("/technician/order/arrive_order", "order_id" to order, "x" to HERE.first, "y" to HERE.second)
        post("/technician/order/start_service_order", "order_id" to order, "x" to HERE.first, "y" to HERE.second)
    }

    /** Books the technician's slot (中式推拿, at the technician's place) and pays for it; the order's id. */
    private fun Api.bookAndPay(technician: Long, slot: String): Long {
        val address = app.server.addAddress(token, "contact" to "王女士", "tel" to USER, "city" to "北京市", "detail" to "朝阳公园南门",
            "coordinate_x" to HERE.first, "coordinate_y" to HERE.second)
        val at = LocalDateTime.parse(slot, SLOT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val order = post("/user/order/submit_order", "technician_id" to technician, "address_id" to address, "appoint_time" to at,
            "item_id" to 1, "travel_mode" to 4, "pay_type_enum" to "ALI_PAY")!!.asJsonObject
        app.platform("/pay/notify", "order_no" to order["pay_no"].asString)
        return order["order_id"].asLong
    }

    private fun tomorrow(vararg times: String): List<String> = LocalDate.now().plusDays(1).toString().let { day -> times.map { "$day $it" } }

    /** A finger's tap: the view is pressed while it clicks (some handlers act only on a pressed view). */
    private fun touch(v: View) {
        v.isPressed = true
        v.performClick()
        v.isPressed = false
        host.settle()
    }

    /** A finger on the screen: down on the first view, moving to the last, up there (a tap when there is one view); a frame passes between events. */
    private fun finger(vararg path: View) {
        val root = path[0].rootView
        val points = path.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { it[0] + v.width / 2f to it[1] + v.height / 2f } }
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: Pair<Float, Float>) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.first, at.second, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, points.first())
        for ((from, to) in points.zipWithNext()) for (step in 1..10) {
            send(MotionEvent.ACTION_MOVE, from.first + (to.first - from.first) * step / 10 to from.second + (to.second - from.second) * step / 10)
        }
        send(MotionEvent.ACTION_UP, points.last())
        host.settle()
    }

    /** Answers the album the app opened (after the permission prompt, if any) with a picture. */
    private fun pickFromAlbum() {
        host.click(R.id.cl_select_2)
        if (host.shows("同意")) host.click("同意")
        val picker = host.external.last()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply { writeBytes(stubserver.placeholderPng("picked")) }
        shadowOf(host.top()).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        host.settle()
    }

    private fun assertShows(text: String) = assertTrue("\"$text\" is not on the screen: ${host.screen()}", host.shows(text))

    /** The platform's API as a signed-in end calls it (platform 0 user, 1 technician). */
    private inner class Api(private val platform: Int, val token: String, val id: Long) {
        /** The technician's account, made ready step by step as their app and the platform's staff do it. */
        val account get() = TechnicianAccount(app.server, token, id)

        fun get(path: String, vararg query: Pair<String, Any?>): JsonElement? = call(path, true, query.toMap())

        fun post(path: String, vararg body: Pair<String, Any?>): JsonElement? = call(path, false, body.toMap())

        private fun call(path: String, get: Boolean, body: Map<String, Any?>): JsonElement? =
            app.server.call(path, token, get, platform, body)?.takeUnless { it.isJsonNull }
    }

    private companion object {
        const val TECH = "13700001111"
        const val USER = "13600002222"
        val HERE = 116.4810 to 39.9438
        val SLOT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    }
}
