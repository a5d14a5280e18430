/*
 * Walks the user end's Mine tab and the pages it opens under Robolectric. The stub server's store
 * is seeded directly inside blocks synchronized on the store, then read back to check what the app
 * sent. Each test signs in as PHONE through signedInMine, which ends on the Mine tab, and me()
 * then finds that user as the one non-deleted user in the store. Pickers and cameras are answered
 * by handing results to the activity shadows, with a PNG written by photo() as the picked picture.
 * The helpers at the end find views by their text and prefer the ones in sight, because pagers
 * keep off-screen pages in the view tree.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.inSight
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.userend.mine.collect.UserMineCollectActivity
import com.almedex.uphomemassage.ui.main.userend.mine.comment.UserMineCommentActivity
import com.almedex.uphomemassage.ui.main.userend.mine.complaint.UserComplaintActivity
import com.almedex.uphomemassage.ui.main.userend.mine.coupon.UserCouponActivity
import com.almedex.uphomemassage.ui.main.userend.mine.feedback.UserMineFeedbackActivity
import com.almedex.uphomemassage.ui.main.userend.mine.refund.UserRefundActivity
import com.almedex.uphomemassage.ui.main.userend.order.EvaluationOrderActivity
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.almedex.uphomemassage.utils.DataCleanManager
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.housenkui.sdbridgekotlin.Callback
import com.housenkui.sdbridgekotlin.WebViewJavascriptBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Comment
import stubserver.Complaint
import stubserver.Coupon
import stubserver.Order
import stubserver.Refund
import stubserver.Technician
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

/** The user end's Mine tab: profile, favourites, coupons, reviews, refunds, complaints, join us, feedback, settings, invites. */
@RunWith(RobolectricTestRunner::class)
class UserMineJobsTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val server get() = app.server
    /**
     * The Robolectric application context, used for permissions, the package manager, the
     * clipboard and the cache directory.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** Job 51: the Mine tab shows the signed-in user's header and the nine function entries. */
    @Test
    fun mineTabShowsProfileHeaderAndFunctionGrid() {
        signedInMine()
        assertEquals("用户0051", host.view<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("ID：${me().uid}", host.view<TextView>(R.id.tv_uid).text.toString())
        assertEquals("手机号：138****0051", host.view<TextView>(R.id.tv_tel).text.toString())
        val titles = listOf("我的收藏", "我的优惠券", "我的退款", "我的投诉", "我的评价", "服务地址", "联系客服", "加盟入驻", "意见反馈")
        val grid = host.view<RecyclerView>(R.id.rv_function)
        // The adapter holds all nine entries, but only the first five are checked before
        // scrolling; the last four are checked after scrolling to the final position.
        assertEquals(titles.size, grid.adapter!!.itemCount)
        assertTrue(titles.take(5).all { host.shows(it) })
        grid.scrollToPosition(titles.size - 1)
        host.settle()
        assertTrue(titles.takeLast(4).all { host.shows(it) })
    }

    /** Job 52: edit the nickname, gender and avatar (album); the picture is uploaded, the profile saved, the Mine header redrawn. */
    @Test
    fun editProfileNicknameGenderAndAvatar() {
        signedInMine()
        host.click(R.id.iv_avatar)
        val edit = host.top() as UserModifyInfoActivity
        host.type(R.id.et_name, "小王")
        host.click(R.id.cl_gender)
        tap("女")
        assertEquals("女", host.view<TextView>(R.id.tv_gender).text.toString())

        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        host.click(R.id.cl_avatar)
        tap("从相册选择")
        val pick = host.external.last()
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.action)
        // The picker's answer goes straight to the edit activity as a result carrying a file URI
        // to the test picture.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        host.settle()

        host.click(R.id.tv_save)
        // The save reaches the server asynchronously, so the test polls the store until the
        // nickname changes.
        host.waitFor("the profile saved") { me().nickname == "小王" }
        // After the save the store holds gender 2 for the option tapped above.
        assertEquals(2, me().gender)
        assertTrue(me().avatar.isNotEmpty())
        assertEquals("USER_AVATAR", server.lastRequest("/system/upload_img")!!.text("type"))
        assertEquals("保存成功", lastToast())
        host.back()
        assertEquals("小王", host.view<TextView>(R.id.tv_nickname).text.toString())
    }

    /** Job 52: the avatar taken with a camera app is written where the app asked, compressed and uploaded. */
    @Test
    fun avatarTakenWithTheCamera() {
        // A camera activity with an IMAGE_CAPTURE filter in the default category is registered, so
        // the package manager can resolve the capture intent to something.
        val camera = ComponentName("test.camera", "test.camera.Capture")
        shadowOf(context.packageManager).addActivityIfNotPresent(camera)
        shadowOf(context.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        signedInMine()
        host.click(R.id.iv_avatar)
        val edit = host.top() as UserModifyInfoActivity
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        host.click(R.id.cl_avatar)
        tap("拍照")
        val capture = host.external.last()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The app names the target in EXTRA_OUTPUT; the test writes the photo bytes there itself,
        // as a camera app would, and returns RESULT_OK with no data, so the app has to read the
        // picture from that URI.
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        context.contentResolver.openOutputStream(output)!!.use { photo().inputStream().copyTo(it) }
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null)
        host.settle()

        host.click(R.id.tv_save)
        host.waitFor("the avatar saved") { me().avatar.isNotEmpty() }
        assertEquals("USER_AVATAR", server.lastRequest("/system/upload_img")!!.text("type"))
    }

    /** Job 53: change the phone number with the SMS code sent to the new number. */
    @Test
    fun changePhoneNumberWithSmsCode() {
        signedInMine()
        host.click(R.id.iv_avatar)
        host.click(R.id.cl_phone)
        host.type(R.id.et_phone, "13900000053")
        host.click(R.id.tv_code)
        // The code is requested for the new number; the test waits until the server has recorded
        // one, then types that same code.
        host.waitFor("the SMS code") { server.lastCode("13900000053") != null }
        host.type(R.id.et_code, server.lastCode("13900000053")!!)
        host.click(R.id.tv_confirm)
        host.waitFor("the new number") { me().tel == "13900000053" }
        assertEquals("139****0053", host.view<TextView>(R.id.tv_phone).text.toString())
    }

    /** Job 54: favourites: sort tabs and name search ask the server (also after the phone is turned), a row can be removed or booked (the Orders tab seen before). */
    @Test
    fun manageFavouriteTechnicians() {
        // The bookable technician starts on the app's position and is then moved 0.05 in x, while
        // the other sits exactly on it, so the distance sort puts the other first.
        val fang = technician("李芳", bookable = true).apply { x += 0.05 }
        val jing = technician("王静").apply { x = Constant.appLongitude; y = Constant.appLatitude }
        signedInMine()
        // Another tab is shown before returning to the Mine tab, so the favourites are opened
        // after a tab switch.
        host.click(R.id.button_bar_ranking)
        host.click(R.id.button_bar_user)
        // The set keeps insertion order with the unbookable technician first, so seeing the
        // bookable one first on screen shows that a sort was applied.
        synchronized(server.store) { server.store.collects[me().uid] = linkedSetOf(jing.id, fang.id) }
        host.click(row("我的收藏"))
        assertTrue(host.top() is UserMineCollectActivity)
        // smart order: the online technician first; nearest first: the other one
        host.waitFor("the favourites") { onScreenOrder("李芳", "王静") }
        tap("距离优先")
        host.waitFor("nearest first") { onScreenOrder("王静", "李芳") }

        tap("智能排序")
        host.waitFor("back to smart order") { onScreenOrder("李芳", "王静") }
        // Setting the text alone does not search; the IME search action sends the request whose
        // real_name parameter is checked next.
        host.view<EditText>(R.id.etSearch).run { setText("王"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        host.settle()
        assertEquals("王", server.lastRequest("/user/collect_technician_list")!!.text("real_name"))
        // seen() is the failure message, listing every text in sight when the check fails.
        assertTrue(seen(), onScreen("王静") && !onScreen("李芳"))

        host.click(rowChild("王静", R.id.tv_delete))
        assertEquals(setOf(fang.id), server.store.collects[me().uid])
        assertFalse(seen(), onScreen("王静"))

        // Recreating the activity must leave the search box and the list working; searching with
        // empty text then reloads all remaining favourites.
        host.recreate()
        host.view<EditText>(R.id.etSearch).run { setText(""); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        host.settle()
        host.click(rowChild("李芳", R.id.tvSelectTechnician))
        host.waitFor("the booking sheet") { host.views().any { it is AppointmentOrderDialog } }
    }

    /** Job 55: coupons by unused / used / expired; "use now" goes to the technicians tab. */
    @Test
    fun couponsByStatusAndUseNow() {
        signedInMine()
        synchronized(server.store) {
            // Both coupons use the store's clock. With days 7 the eighth argument is now +
            // 604,800,000 ms, a week ahead, and usedBy is set; with days -1 it is now - 86,400,000
            // and usedBy stays unset.
            val now = server.store.now()
            listOf("已用满减券" to 7, "过期满减券" to -1).forEach { (name, days) ->
                val c = Coupon(server.store.id(), me().uid, name, "满减", 1, 20, 100, now + days * 86_400_000L, now - 86_400_000L, "满100元可用")
                if (days > 0) c.usedBy = 1
                server.store.coupons[c.id] = c
            }
        }
        host.click(row("我的优惠券"))
        assertTrue(host.top() is UserCouponActivity)
        host.waitFor("the new-user coupons") { onScreen("新人立减券") }
        // Each page call waits until the chosen tab shows its own coupon and none belonging to the
        // other tabs.
        page("已使用") { onScreen("已用满减券") && !onScreen("新人立减券") && !onScreen("过期满减券") }
        page("已过期") { onScreen("过期满减券") && !onScreen("已用满减券") }
        page("未使用") { onScreen("新人立减券") }
        host.click(rowChild("新人立减券", R.id.tv_use))
        assertTrue(host.top() is MainActivity)
        // Page 1 of the main pager is where use-now must land.
        assertEquals(1, host.view<ViewPager2>(R.id.vp2Main).currentItem)
    }

    /** Job 56: my reviews: edit opens the review form, make anonymous and delete reach the server. */
    @Test
    fun manageMyReviews() {
        val t = technician("李芳")
        signedInMine()
        // Both orders are finished with the same technician, and each comment is stored under its
        // order's id, which the later store checks read.
        val first = finishedOrder(t).also { comment(it, "手法很好") }
        val second = finishedOrder(t).also { comment(it, "准时到达") }
        host.click(row("我的评价"))
        assertTrue(host.top() is UserMineCommentActivity)
        host.waitFor("my reviews") { host.shows("手法很好") && host.shows("准时到达") }

        host.click(rowChild("手法很好", R.id.ivMyReviewMoreCao))
        tap("匿名评价")
        host.waitFor("anonymous") { server.store.comments[first.id]!!.anonymous }

        host.click(rowChild("准时到达", R.id.ivMyReviewMoreCao))
        tap("删除")
        host.waitFor("the review removed") { server.store.comments[second.id] == null }
        assertFalse(seen(), onScreen("准时到达"))

        host.click(rowChild("手法很好", R.id.ivMyReviewMoreCao))
        tap("修改")
        assertTrue(host.top() is EvaluationOrderActivity)
    }

    /** Job 57: refunds: all / processing / processed; a row opens the order or the technician; book again. */
    @Test
    fun refundsByStateOpenOrderAndTechnician() {
        val t = technician("李芳", bookable = true)
        signedInMine()
        // One refund in progress (order status 3, refund status 1) and one processed (4 and 2), so
        // each sub-tab should show exactly one of them.
        refunded(finishedOrder(t), processed = false)
        refunded(finishedOrder(t), processed = true)
        host.click(row("我的退款"))
        assertTrue(host.top() is UserRefundActivity)
        host.waitFor("both refunds") { onScreen("退款中") && onScreen("已退款") }
        page("受理中") { onScreen("退款中") && !onScreen("已退款") }
        page("已受理") { onScreen("已退款") && !onScreen("退款中") }

        host.click(rowChild("已退款", R.id.cl_info))
        assertTrue(host.top() is UserOrderDetailsActivity)
        host.back()
        host.click(rowChild("已退款", R.id.tvName))
        assertTrue(host.top() is UserTechnicianDetailsActivity)
        host.back()
        host.click(rowChild("已退款", R.id.tv_one_more))
        host.waitFor("the booking sheet") { host.views().any { it is AppointmentOrderDialog } }
    }

    /** Job 58: my complaints, the open one under 未处理, and withdrawing one after confirming. */
    @Test
    fun withdrawAComplaint() {
        val t = technician("李芳")
        signedInMine()
        // The complaint is attached to the order in the store with complaintStatus 1, and the list
        // puts it under the open tab only.
        val o = finishedOrder(t).apply { complaint = Complaint(server.store.now(), "服务态度差"); complaintStatus = 1 }
        host.click(row("我的投诉"))
        assertTrue(host.top() is UserComplaintActivity)
        host.waitFor("the complaint") { host.shows("服务态度差") }
        page("已处理") { !onScreen("服务态度差") }
        page("未处理") { onScreen("服务态度差") }
        host.click(rowChild("服务态度差", R.id.tv_complaint_withdrawn))
        host.click("确认提交")
        // Withdrawing clears the complaint on the store's order object itself.
        host.waitFor("the complaint withdrawn") { o.complaint == null }
        assertFalse(seen(), onScreen("服务态度差"))
    }

    /** Job 59: join us: the shop application with a licence photo is uploaded and sent, then confirmed. */
    @Test
    fun applyToOpenAShop() {
        signedInMine()
        // Scrolls the grid to its last entry so the join entry is laid out before row() looks for
        // it.
        host.view<RecyclerView>(R.id.rv_function).run { scrollToPosition(adapter!!.itemCount - 1) }
        host.settle()
        host.click(row("加盟入驻"))
        val join = host.top() as UserJoinUsActivity
        host.type(R.id.et_shop_name, "安心养生馆")
        host.type(R.id.et_contact_number, "13900000059")
        host.type(R.id.et_contact_wechat, "anxin59")
        host.type(R.id.et_num, "6")
        host.type(R.id.et_service_items, "推拿、足疗")
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        host.click(R.id.iv_add_photo)
        tap("从相册选择")
        shadowOf(join).receiveResult(host.external.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        host.settle()
        host.click(R.id.tv_shop_application)
        host.waitFor("the application") { server.store.shopApplications.isNotEmpty() }
        val sent = server.store.shopApplications.single()
        assertEquals("安心养生馆", sent["shop_name"])
        // The typed count arrives as the number 6, and the certificate list holds the one uploaded
        // photo.
        assertEquals(6, sent["people_size"])
        assertEquals(1, (sent["certificate"] as List<*>).size)
        assertEquals("SHOP_PHOTO", server.lastRequest("/system/upload_img")!!.text("type"))
        host.waitFor("the confirmation") { host.shows("提交成功") }
    }

    /** Job 60: feedback shows the e-mail address and copies it. */
    @Test
    fun copyTheFeedbackEmail() {
        signedInMine()
        host.view<RecyclerView>(R.id.rv_function).run { scrollToPosition(adapter!!.itemCount - 1) }
        host.settle()
        host.click(row("意见反馈"))
        assertTrue(host.top() is UserMineFeedbackActivity)
        assertEquals(Constant.feedback_email, host.view<TextView>(R.id.tv_email).text.toString())
        host.click(R.id.tv_copy)
        assertEquals(Constant.feedback_email, clipboard())
        assertEquals("复制成功", lastToast())
    }

    /** Job 61: settings: legal pages, about's URL box, and clearing the cache with its size. */
    @Test
    fun settingsLegalPagesAboutAndClearCache() {
        signedInMine()
        host.click(R.id.iv_setting)
        assertTrue(host.top() is UserSettingActivity)
        host.click("免责声明")
        assertEquals(Constant.secretDuty(), (host.top() as WebHtmlActivity).intent.getStringExtra("url"))
        host.back()
        host.click("关于我们")
        assertTrue(host.top() is AboutActivity)
        // The URL typed into the about page's box is opened as is in WebHtmlActivity.
        host.type(R.id.et_name, server.h5BaseUrl + "#/terms")
        host.click(R.id.tv_confirm)
        assertEquals(server.h5BaseUrl + "#/terms", (host.top() as WebHtmlActivity).intent.getStringExtra("url"))
        host.back()
        host.back()

        // Writes 2048 bytes into the cache so there is something to clear; the expected text uses
        // DataCleanManager's own figure, so the test does not depend on how the size is formatted.
        File(context.cacheDir, "img/a.jpg").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048))
        val size = DataCleanManager.getTotalCacheSize(context)
        host.click("清除缓存")
        assertTrue(host.shows("当前缓存$size"))
        host.click("确定")
        host.waitFor("the cache cleared") { !File(context.cacheDir, "img/a.jpg").exists() }
    }

    /** Job 62: the Mine banner opens the share page; its bridge signs H5 calls, copies the link, saves the picture. */
    @Test
    fun inviteFriendsSharePageBridge() {
        signedInMine()
        host.click(R.id.iv_user_banner)
        val page = host.top() as WebHtmlActivity
        assertEquals(Constant.secretShare(), page.intent.getStringExtra("url"))
        host.waitFor("the share event") { server.points().any { it["body"].toString().contains("share") } }
        // The bridge is a private field reached by reflection, so the test can call the page's
        // handlers directly.
        val bridge = WebHtmlActivity::class.java.getDeclaredField("mBridge").apply { isAccessible = true }.get(page) as WebViewJavascriptBridge

        var headers: Any? = null
        // The getinfo callback receives the request headers, and their Authorization must be the
        // signed-in user's token.
        assertTrue(bridge.dispatch("getinfo", hashMapOf("url" to "/user/share/info", "queryString" to ""), Callback { headers = it }))
        host.settle()
        assertEquals(Constant.userLogin!!.token, (headers as Map<*, *>)["Authorization"])

        val link = server.h5BaseUrl + "#/share/index?uid=${me().uid}"
        assertTrue(bridge.dispatch("copyLink", hashMapOf("url" to link), Callback { }))
        host.settle()
        assertEquals(link, clipboard())

        // Sharing with type 1.0 is expected to end in the toast checked below in the test
        // environment.
        assertTrue(bridge.dispatch("shareImg", hashMapOf("url" to server.baseUrl + "static/banner_share.png", "type" to 1.0), Callback { }))
        host.settle()
        assertEquals("未安装微信", lastToast())

        assertTrue(bridge.dispatch("saveImg", hashMapOf("url" to server.baseUrl + "static/banner_share.png"), Callback { }))
        host.waitFor("the picture saved") { lastToast() == "保存成功" }
    }

    // ------------------------------------------------------------------ fixtures

    private fun signedInMine() {
        app.startApp()
        app.signIn(PHONE)
        host.click(R.id.button_bar_user)
    }

    /**
     * single throws unless exactly one user in the store is not deleted.
     */
    private fun me() = server.store.users.values.single { !it.deleted }

    /** A verified technician on the platform; a bookable one is online with a slot opened tomorrow. */
    private fun technician(name: String, bookable: Boolean = false): Technician = synchronized(server.store) {
        // The phone is 1370000 followed by the store's technician count plus 1000; with two
        // technicians already stored the new one gets 13700001002.
        val t = Technician(server.store.nextTechnicianId++, "1370000${server.store.technicians.size + 1000}", server.store.now())
        t.certificationStatus = 1
        t.realName = name
        t.city = "北京市"
        if (bookable) {
            t.lineStatus = 1
            t.x = Constant.appLongitude
            t.y = Constant.appLatitude
            // The slot is tomorrow at 10:00 local time in yyyy-MM-dd HH:mm form, so it lies ahead
            // whatever the time of day the test runs.
            t.openSlots += LocalDate.now().plusDays(1).atTime(10, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        }
        server.store.technicians[t.id] = t
        t
    }

    /** A finished order of mine with [t] for the first item. */
    private fun finishedOrder(t: Technician): Order = synchronized(server.store) {
        val now = server.store.now()
        // Times count back from the store's clock: created 86,400,000 ms ago, paid 400,000 ms
        // later, appointed 6,000,000 ms after that and finished 10,000,000 ms after that, so each
        // step follows the one before.
        Order(server.store.nextOrderId++, me().uid, t.id, now - 86_400_000L).apply {
            itemId = 1; orderPrice = 198; servicePrice = 198; durationMinutes = 60
            orderStatus = 5; serviceStatus = 5; paidTime = now - 86_000_000L; appointTime = now - 80_000_000L; finishTime = now - 70_000_000L
            server.store.orders[id] = this
        }
    }

    private fun comment(o: Order, text: String) = synchronized(server.store) {
        // The comment is keyed by the order id, and the order is flagged with commentStatus 1.
        server.store.comments[o.id] = Comment(o.id, o.uid, o.technicianId, server.store.now()).apply { content = text }
        o.commentStatus = 1
    }

    private fun refunded(o: Order, processed: Boolean) = synchronized(server.store) {
        o.refund = Refund(server.store.now(), "技师迟到", "技师迟到", emptyList())
        o.orderStatus = if (processed) 4 else 3
        o.refundStatus = if (processed) 2 else 1
    }

    /** A picture as a gallery keeps it. */
    private fun photo(): File = File(context.cacheDir, "gallery/photo.png").apply {
        parentFile!!.mkdirs()
        // A 64 by 48 RGB image written as a PNG, rewritten at the same path on every call.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", this)
    }

    /** The list row (a RecyclerView's child) that shows [text]. */
    private fun row(text: String): View {
        var v: View = find(text)
        // Climbs from the text to the child of the RecyclerView, so the text must lie inside a
        // list item.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** A clickable view (or its clickable parent) that shows [text]: dialog rows take the clicks, not their labels. */
    private fun tap(text: String) {
        var v: View = find(text)
        // Climbs to the nearest clickable ancestor, which must exist above the text.
        while (!v.isClickable) v = v.parent as View
        host.click(v)
    }

    /**
     * Taps a pager's tab and waits until [done]. ViewPager scrolls to the page as the window is drawn
     * (its computeScroll), so the window is drawn on each frame, as a device does.
     */
    private fun page(tab: String, done: () -> Boolean) {
        tap(tab)
        // A 4 by 4 bitmap is enough, since only the drawing pass matters and not the pixels.
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        host.waitFor("the page $tab") { host.top().window.decorView.draw(canvas); done() }
    }

    /** The view in sight that shows [text] (pagers keep their other pages beside the screen), else any that does. */
    private fun find(text: String): View = visibleTexts().lastOrNull { it.text.toString() == text } ?: host.find(text)

    /** Whether [text] is in sight (not on a pager's page off the screen). */
    private fun onScreen(text: String): Boolean = visibleTexts().any { it.text.toString().contains(text) }

    private fun onScreenOrder(first: String, second: String): Boolean {
        // y gives a text's top in window coordinates, the second entry from getLocationInWindow,
        // or null when it is not in sight; the result stays false until both are found, so a
        // caller's wait keeps polling.
        val y = { t: String -> visibleTexts().firstOrNull { it.text.toString() == t }?.let { IntArray(2).apply(it::getLocationInWindow)[1] } }
        val a = y(first) ?: return false
        val b = y(second) ?: return false
        return a < b
    }

    private fun visibleTexts(): List<TextView> = host.inSight().filterIsInstance<TextView>()

    /**
     * Joins the visible texts with " | " to be used as an assertion message.
     */
    private fun seen(): String = visibleTexts().joinToString(" | ") { it.text }

    private fun rowChild(text: String, id: Int): View = row(text).findViewById(id)

    /**
     * Null when the clipboard holds no clip or its first item has no text.
     */
    private fun clipboard(): String? =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    private companion object {
        // The header values checked in the first test end in this number's last four digits, 0051.
        const val PHONE = "13800000051"
    }
}
