/*
 * Exercises the user end's home page, its banners, the new-user coupons and the login gate under
 * Robolectric. Technicians and their reviews are seeded on the stub server through the Technicians
 * helper before the app starts. The tests act through the host with clicks, taps, scrolls and
 * waits on a condition, then check the top activity, what the screen shows and what the server
 * recorded. One test sets the window-visibility system property, and
 * windowsAsRobolectricLeavesThem clears it after every test so it does not carry over. Flows that
 * sign in partway use signInAndCloseTheCoupons to get the coupon popup out of the way.
 */
package com.almedex.uphomemassage.ui.main.userend.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.row
import com.almedex.uphomemassage.tap
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.login.LoginActivity
import com.almedex.uphomemassage.ui.main.userend.mine.UserJoinUsActivity
import com.almedex.uphomemassage.ui.main.userend.mine.feedback.UserMineFeedbackActivity
import com.almedex.uphomemassage.ui.main.userend.technician.Technicians
import com.almedex.uphomemassage.ui.main.userend.technician.clickBanner
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.widget.MarqueeView2
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserHomeJobsTest {
    private companion object {
        const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"
    }

    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val techs by lazy { Technicians(app) }

    /**
     * Runs after every test, including those that never set the property; clearing a property that
     * is not set changes nothing.
     */
    @After
    fun windowsAsRobolectricLeavesThem() {
        System.clearProperty(WINDOWS_VISIBLE)
    }

    /**
     * The close button is clicked only if it is in the view tree, so this works whether or not the
     * coupon popup came up after signing in.
     */
    private fun signInAndCloseTheCoupons(phone: String = "13800000001") {
        app.signIn(phone)
        if (host.views().any { it.id == R.id.iv_close }) host.click(R.id.iv_close)
    }

    /** Shows the home list's rows down to its last one (they sit below the header). */
    private fun scrollHomeToTheEnd() {
        val list = host.view<RecyclerView>(R.id.rvUserHome)
        // Needs the adapter to be set; scrolling to the last position brings the item rows into
        // view, and settle lets the layout run before anything reads the screen.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        host.settle()
    }

    /** Job 14: the home page shows the banners, the good technicians (signed out) and the massage items; signed in, the marquee of bookings runs instead. */
    @Test
    fun homeShowsBannersGoodTechniciansItemsAndOnceSignedInTheMarquee() {
        // the window manager shows the windows it adds (Robolectric leaves them GONE: a ViewFlipper never flips)
        System.setProperty(WINDOWS_VISIBLE, "true")
        // The two reviews, 5 and 4, average to the 4.5 looked for on the technician's row.
        val wang = techs.create("13900000001", "王芳")
        techs.review(wang, "13700000001", 5, "手法很好")
        techs.review(wang, "13700000002", 4, "不错")
        app.startApp()

        assertEquals(6, host.view<Banner<*, *>>(R.id.brHomeBanner).realCount)
        assertTrue(host.view<View>(R.id.llGoodTechnician).isShown)
        assertTrue(host.views(host.row("王芳")).any { it is TextView && it.text.toString() == "4.5" })
        scrollHomeToTheEnd()
        assertTrue(host.shows("精油SPA") && host.shows("足疗") && host.shows("90分钟"))

        signInAndCloseTheCoupons()
        host.view<RecyclerView>(R.id.rvUserHome).scrollToPosition(0)
        host.settle()
        // Once signed in, the block is gone from the view tree altogether, not merely hidden, so
        // no view in it has that id.
        assertFalse(host.views().any { it.id == R.id.llGoodTechnician })
        val marquee = host.view<MarqueeView2>(R.id.mqvUserTv)
        val messages = setOf("用户137****0001 预约了王芳的中式推拿", "用户137****0002 预约了王芳的中式推拿")
        // Four samples taken 3 seconds apart. With two booking messages the set must hold both,
        // and no two neighbouring samples may match, so the text changes at every step, as in A B
        // A B.
        val shown = (0..3).map { host.advance(Duration.ofSeconds(3)); (marquee.currentView as TextView).text.toString() }
        assertEquals(messages, shown.toSet())
        assertTrue(shown.zipWithNext().all { (a, b) -> a != b })
    }

    /** Job 15: each banner opens what its url_type names; share, join-us and survey ask for a login first (6: LoginJobsTest). */
    @Test
    fun bannersOpenWhatTheirUrlTypeNames() {
        app.startApp()
        host.clickBanner(0)
        // Banner 0 leaves the app: the last outside intent is a view intent for the server's
        // activity page.
        val browser = host.external.last()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(app.server.baseUrl + "h5/#/activity", browser.dataString)
        host.clickBanner(2)
        assertTrue(host.top() is UserMineFeedbackActivity)
        host.back()
        host.clickBanner(1)
        // Signed out, banner 1 stops at the login screen; the default of true makes a missing
        // isTechnicians extra fail as well as a true one.
        assertTrue(host.top() is LoginActivity && !host.top().intent.getBooleanExtra("isTechnicians", true))

        signInAndCloseTheCoupons()
        // After signing in, the same banner opens the share page instead.
        host.clickBanner(1)
        assertEquals(Constant.secretShare(), (host.top() as WebHtmlActivity).intent.getStringExtra("url"))
        host.back()
        host.clickBanner(3)
        assertTrue(host.top() is UserJoinUsActivity)
        host.back()
        host.clickBanner(5)
        assertEquals(Constant.secretSurvey(), host.top().intent.getStringExtra("url"))
        assertTrue(host.shows("问卷调查"))
        // Six banners were clicked above (0, 2, 1 twice, 3 and 5), so six tracked points with
        // "banner" in the body are expected; they may reach the server after the taps, so the test
        // waits for them.
        host.waitFor("the banner taps to be tracked") {
            app.server.points().count { it["body"].toString().contains("\"banner\"") } == 6
        }
    }

    /** Job 16: a new user's coupons are handed out once on signing in, and "use now" goes to the technicians tab. */
    @Test
    fun newUserCouponsAreClaimedAndLeadToTheTechniciansTab() {
        techs.create("13900000001", "王芳")
        app.startApp()
        app.signIn("13800000001")
        assertTrue(host.shows("新人专享优惠券") && host.shows("新人立减券") && host.shows("无门槛券"))
        // The signed-in user's token lets the test ask the server for the coupons directly,
        // outside the screens.
        val token = Constant.userLogin!!.token!!
        val coupons = techs.call(0, token, "POST", "/user/my/coupons_list", mapOf("status" to "UNUSED"))!!.asJsonArray
        // Sorted, so the check does not depend on the order in which the server lists the coupons.
        assertEquals(listOf("新人立减券", "无门槛券"), coupons.map { it.asJsonObject["coupon_name"].asString }.sorted())

        // Use-now closes the popup and lands on the technicians tab, recognised by tvCarrySorting
        // being on screen.
        host.click(R.id.tv_get)
        assertFalse(host.shows("新人专享优惠券"))
        assertTrue(host.view<View>(R.id.tvCarrySorting).isShown)
        host.waitFor("the technicians to be listed") { host.shows("王芳") }
    }

    /** Job 17: a massage item's details need a login, show the item and lead on to choosing a technician. */
    @Test
    fun itemDetailsNeedALoginAndLeadToChoosingATechnician() {
        techs.create("13900000001", "王芳")
        app.startApp()
        scrollHomeToTheEnd()
        // Signed out, tapping the item only gets as far as the login screen.
        host.tap("精油SPA")
        assertTrue(host.top() is LoginActivity)

        signInAndCloseTheCoupons()
        host.tap("精油SPA")
        assertTrue(host.top() is UserProjectDetailsActivity)
        assertTrue(host.shows("90分钟 | 放松身心 改善睡眠"))
        assertTrue(host.shows("368.0") && host.shows("298.0") && host.shows("已售0"))

        // tv_select goes back to MainActivity on the technicians tab rather than opening a
        // separate page.
        host.click(R.id.tv_select)
        assertTrue(host.top() is MainActivity)
        assertTrue(host.view<View>(R.id.tvCarrySorting).isShown)
        host.waitFor("the technicians to be listed") { host.shows("王芳") }
    }

    /** The login gate (Constant.login(route)): a technician tapped while signed out is kept as the pending route and opens once signed in. */
    @Test
    fun aTechnicianTappedWhileSignedOutOpensOnceSignedIn() {
        val wang = techs.create("13900000001", "王芳")
        app.startApp()
        host.click(host.row("王芳"))
        assertTrue(host.top() is LoginActivity)
        // The tap while signed out keeps this route name in Constant.route; after sign-in the
        // route is followed and reset to an empty string, as checked below.
        assertEquals("TECHNICIAN_DETAILS", Constant.route)

        app.signIn("13800000001")
        host.waitFor("the technician's page") { host.top() is UserTechnicianDetailsActivity }
        // The id of the seeded technician reaches the details page as an extra; 0 is only the
        // fallback when the extra is absent.
        assertEquals(wang.id, host.top().intent.getLongExtra("technicianId", 0))
        assertEquals("", Constant.route)
        host.waitFor("the technician's profile") { host.shows("王芳，从业多年，手法专业") }
    }
}
