package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.row
import com.almedex.uphomemassage.tap
import com.almedex.uphomemassage.ui.main.userend.technician.Technicians
import com.almedex.uphomemassage.ui.main.userend.technician.buy.UserAppointmentOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.provider.MediaStore

@RunWith(RobolectricTestRunner::class)
class UserTechnicianDetailsJobsTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val techs by lazy { Technicians(app) }

    /** Signed in, on [t]'s page, opened the way the technicians list opens it (the login gate test covers the tap). */
    private fun openDetails(t: Technicians.Technician) {
        app.startApp()
        app.signIn("13800000001")
        if (host.views().any { it.id == R.id.iv_close }) host.click(R.id.iv_close)
        UserTechnicianDetailsActivity.start(t.id, "")
        host.waitFor("${t.name}'s profile") { host.shows("${t.name}，从业多年，手法专业") }
    }

    /** Waits as a person does between two taps (clickDelay drops a second tap within 1 s of wall time). */
    private fun pause() = Thread.sleep(1100)

    private val token get() = Constant.userLogin!!.token!!

    /**
     * Job 21: the profile shows the info, services and reviews (booked from a service, the page offers no booking of its
     * own); a video opens in the media preview; the guarantee opens.
     */
    @Test
    fun profileShowsInfoServicesReviewsMediaAndGuarantee() {
        val wang = techs.create("13900000001", "王芳")
        techs.review(wang, "13700000001", 5, "手法很好", listOf("手法专业"), listOf("static/review_1.png"))
        openDetails(wang)
        assertTrue(host.shows("王芳") && host.shows("中式推拿") && host.shows("手法很好"))
        assertFalse(host.shows("立即预约"))

        host.click(host.view<RecyclerView>(R.id.rl_list).getChildAt(1))
        assertTrue(host.top() is TeMediaPreviewActivity)
        assertTrue(host.views().any { it is com.almedex.uphomemassage.widget.video.play.CustomPlayerView })
        host.back()

        host.click("平台保障")
        assertTrue(host.shows("我知道了"))
    }

    /** Job 22: the qualification shows behind the image captcha: a wrong code gets a new image, the right one the licence dialog. */
    @Test
    fun qualificationNeedsTheCaptcha() {
        val wang = techs.create("13900000001", "王芳")
        openDetails(wang)
        host.click(R.id.tvQualification)
        host.type(R.id.edCode, "0000")
        host.click(R.id.tvCommonDialogConfirm)
        assertFalse(host.shows("所有技师身份信息均已通过平台认证"))
        pause()
        host.type(R.id.edCode, app.server.captchaCode(token)!!)
        host.click(R.id.tvCommonDialogConfirm)
        assertTrue(host.shows("资质认证") && host.shows("所有技师身份信息均已通过平台认证"))
    }

    /** Job 23: the heart favourites the technician and takes it back. */
    @Test
    fun favouriteAndUnfavourite() {
        val wang = techs.create("13900000001", "王芳")
        openDetails(wang)
        fun favourites() = techs.call(0, token, "POST", "/user/collect_technician_list")!!.asJsonArray.map { it.asJsonObject["real_name"].asString }
        host.click(R.id.ivHtmlFollow)
        assertTrue(host.view<View>(R.id.ivHtmlFollow).isSelected)
        assertEquals(listOf("王芳"), favourites())
        pause()
        host.click(R.id.ivHtmlFollow)
        assertFalse(host.view<View>(R.id.ivHtmlFollow).isSelected)
        assertEquals(emptyList<String>(), favourites())
    }

    /** Job 24: the poster is saved to the album, or shared through the WeChat SDK (which finds no WeChat here). */
    @Test
    fun sharePosterToWeChatOrSave() {
        val wang = techs.create("13900000001", "王芳")
        openDetails(wang)
        host.click(R.id.ivHtmlShare)
        assertTrue(host.shows("分享到微信") && host.shows("保存图片"))
        host.click(R.id.tv_share_save)
        val saved = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        pause()
        host.click(R.id.ivHtmlShare)
        host.click(R.id.tv_share_wechat)
        // the served WeChat SDK finds no WeChat on this device
        assertEquals("您还未安装微信客户端", lastToast())
    }

    /** Job 25: all reviews, narrowed by type and by tag. */
    @Test
    fun allReviewsByTypeAndTag() {
        val wang = techs.create("13900000001", "王芳")
        techs.review(wang, "13700000001", 5, "手法很好", listOf("手法专业"), listOf("static/review_1.png"))
        techs.review(wang, "13700000002", 2, "迟到了", listOf("准时到达"))
        openDetails(wang)
        host.click(R.id.tvAllReviews)
        assertTrue(host.top() is AllReviewsActivity)
        fun reviews() = host.views(host.top().window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it in setOf("手法很好", "迟到了") }
        assertEquals(setOf("手法很好", "迟到了"), reviews().toSet())
        host.tap("差评")
        assertEquals(listOf("迟到了"), reviews())
        assertEquals("BAD", app.server.lastRequest("/user/technician_comment_list")!!.text("comment_type"))
        pause()
        host.tap("全部")
        assertEquals("ALL", app.server.lastRequest("/user/technician_comment_list")!!.text("comment_type"))
        host.tap("手法专业 (1)")
        assertEquals(listOf("手法很好"), reviews())
    }

    /** Job 26: the shop's page: its info, licence behind the captcha, its technicians, and booking one from there. */
    @Test
    fun shopPageShowsLicenceTechniciansAndBooks() {
        val wang = techs.create("13900000001", "王芳")
        openDetails(wang)
        host.click(R.id.llShop)
        assertTrue(host.top() is UserShopDetailsActivity)
        host.waitFor("the shop's technicians") { host.shows("王芳") }
        host.click(R.id.tvQualification)
        host.type(R.id.edCode, app.server.captchaCode(token)!!)
        host.click(R.id.tvCommonDialogConfirm)
        assertTrue(host.shows("营业执照"))
        host.back()
        host.click(host.row("王芳").findViewById<View>(R.id.tvSelectTechnician))
        host.click(R.id.tvConfirm)
        assertTrue(host.top() is UserAppointmentOrderActivity)
        assertEquals(wang.id.toString(), host.top().intent.getStringExtra("technicianId"))
    }

    /** Job 20: a technician who can't take the booking offers the recommended ones instead. */
    @Test
    fun busyTechnicianOffersOthers() {
        Constant.userRecommendTechnicianList = null
        techs.create("13900000001", "王芳")
        val zhao = techs.create("13900000004", "赵敏", online = false)
        openDetails(zhao)
        host.click(R.id.tvSelectTechnician)
        assertTrue(host.shows("抱歉，当前技师休息中无法为您服务"))
        host.click(host.row("王芳"))
        host.waitFor("王芳's page") { host.shows("王芳，从业多年，手法专业") }
    }
}
