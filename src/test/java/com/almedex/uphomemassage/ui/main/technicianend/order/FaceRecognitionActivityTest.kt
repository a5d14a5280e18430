/*
 * Drives the face check screen from the technician's order list against the stub server, with the
 * phone placed near the customers before each test. One test walks the forced start and forced
 * end, where a second forced use in the week is refused and the order stays started. The other
 * uses FrontCamera shadows to show that the checked sign-in is refused both when the booking is
 * too far away and when no face is seen, leaving the order's status at 3.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.Positioning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules of the face check: the forced sign-in, and what the checked sign-in needs. */
@RunWith(RobolectricTestRunner::class)
class FaceRecognitionActivityTest {
    @get:Rule
    val app = AppRule()

    private val stand by lazy { OrderStand(app.server) }
    /**
     * Lazy like the stand, so both are built on the rule's server once a test first touches them.
     */
    private val orders by lazy { OrdersTab(app, stand) }
    private val host get() = app.host

    /** The technician's phone is by the customers' addresses. */
    @Before
    fun nearTheCustomers() {
        // Runs before each test, so every booking made without coordinates lies by the technician.
        Positioning.fix = Positioning.inChaoyangPark(OrderStand.NEAR_X, OrderStand.NEAR_Y)
    }

    /**
     * Reads the order's service_status from the server; 3 is the state before the face check, and
     * 4 is the state the test waits for once the service has started.
     */
    private fun serviceStatus(id: Long) = stand.order(id)["service_status"].asInt

    /** The forced sign-in skips the checks, with a warning; the platform allows it once a week, and says so the second time. */
    @Test
    fun theForcedSignInWorksOnceAWeek() {
        stand.certifiedTechnician()
        val id = stand.paidBooking()
        // The face check is only reached from an order already advanced to status 3.
        stand.advance(id, 3)
        orders.grantLocationAndCamera()
        orders.open()

        orders.tap(id, "开始服务")
        host.waitFor("the face check") { host.top() is FaceRecognitionActivity }
        // The first tap only shows the once-a-week warning; the second tap on the same button goes
        // ahead.
        host.click("强制开始")
        assertTrue(host.shows("强制签到一周仅能使用一次"))
        host.click("强制开始")
        host.waitFor("the service to start") { serviceStatus(id) == 4 }
        host.waitFor("the face check to close") { host.top() !is FaceRecognitionActivity }

        // Moves the stand's clock on by 60 before the forced end is tried.
        stand.clock(60)
        // The second argument 1 opens the check in the form that offers 强制结束.
        FaceRecognitionActivity.start(id.toString(), 1)
        host.waitFor("the face check") { host.top() is FaceRecognitionActivity }
        host.click("强制结束")
        host.click("强制结束")
        // The week's one forced use is spent, so the server refuses, the status stays 4 and the
        // check stays open.
        host.waitFor("the refusal") { orders.toasted("强制签到每周仅限一次") }
        assertEquals(4, serviceStatus(id))
        assertTrue(host.top() is FaceRecognitionActivity)
    }

    /** The checked sign-in needs the technician at the customer's place and a face in the front camera. */
    @Test
    @Config(shadows = [FrontCamera.Screen::class, FrontCamera.Device::class, FrontCamera.Session::class, FrontCamera.Picture::class])
    fun theCheckedSignInNeedsThePlaceAndAFace() {
        stand.certifiedTechnician()
        // Shifted 0.2 along x from the near point, which the app judges too far from the phone's
        // position.
        val far = stand.paidBooking(x = OrderStand.NEAR_X + 0.2, y = OrderStand.NEAR_Y)
        val near = stand.paidBooking()
        stand.advance(far, 3)
        // Cameras must be registered before the orders tab opens the face check.
        FrontCamera.install()
        orders.grantLocationAndCamera()
        orders.open()

        FaceRecognitionActivity.start(far.toString())
        host.waitFor("the place check") { orders.toasted("当前位置距离服务地址过远 ,请校准位置后再试") }
        // Waits until the preview has reported FrontCamera's face, so the later refusal comes from
        // the place and not from a missing face.
        host.waitFor("a face in view") { ((host.top() as? FaceRecognitionActivity)?.face ?: 0) > 0 }
        host.click("签到并开始服务")
        assertTrue(orders.toasted("距离过远, 请校准位置后再试"))
        assertEquals(3, serviceStatus(far))
        host.back()

        stand.advance(near, 3)
        // From now on the preview reports an empty face list, so only the face requirement can
        // fail for the near booking.
        FrontCamera.facesInView = 0
        FaceRecognitionActivity.start(near.toString())
        // Waits for the place check to pass, so the tap below is refused only for the missing
        // face.
        host.waitFor("the place check") { (host.top() as? FaceRecognitionActivity)?.checkServiceLocationSteta == true }
        host.click("签到并开始服务")
        assertTrue(orders.toasted("未识别到人脸"))
        assertEquals(3, serviceStatus(near))
    }
}
