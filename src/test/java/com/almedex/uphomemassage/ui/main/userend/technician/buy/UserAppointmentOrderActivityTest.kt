package com.almedex.uphomemassage.ui.main.userend.technician.buy

import android.widget.TextView
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.tap
import com.almedex.uphomemassage.toasts
import com.almedex.uphomemassage.ui.main.userend.technician.address.UserServiceAddressActivity
import com.almedex.uphomemassage.ui.main.userend.technician.buy.Bookings.Companion.pickTomorrow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The booking screen's rules: what must be chosen before submitting, and how time and distance set the travel mode. */
@RunWith(RobolectricTestRunner::class)
class UserAppointmentOrderActivityTest {
    @get:Rule
    val app = AppRule()
    private val bookings = Bookings(app)
    private val host get() = app.host

    private fun text(id: Int) = host.view<TextView>(id).text.toString()

    /** An address and a travel mode are asked for before anything is submitted; the address is picked from the list. */
    @Test
    fun addressAndTravelModeRequired() {
        bookings.openBooking(listOf(Bookings.slot(1, 10)), withAddress = false)
        host.click(R.id.tvConfirm)
        bookings.address()
        host.click(R.id.inServiceAddress)
        host.waitFor("the address list") { host.top() is UserServiceAddressActivity && host.shows("朝阳公园") }
        host.tap("北京市朝阳区朝阳公园1号楼101")
        host.waitFor("the address picked") { host.top() is UserAppointmentOrderActivity && host.shows("朝阳公园") }
        host.click(R.id.tvConfirm)
        assertEquals(listOf("请选择服务地址", "请选择出行方式"), toasts())
        assertNull(app.server.lastRequest("/user/order/submit_order"))
    }

    /** Within the free distance the technician comes by themselves; a time from 20:00 to 07:00 forces a taxi, priced again. */
    @Test
    fun travelModeFollowsDistanceAndHour() {
        bookings.openBooking(listOf(Bookings.slot(1, 10), Bookings.slot(1, 21)), freeDistanceKm = 1)
        host.waitFor("the distance") { host.shows("技师自行到达") }
        host.pickTomorrow("21:00")
        assertEquals("出租车", text(R.id.tvTravelMode))
        assertEquals(listOf("当前时段不可选择公交出行"), toasts())
        assertEquals("0", app.server.lastRequest("/user/order/order_price")!!.text("travel_mode"))
    }

    /** A time the technician can't reach in time (travel time plus 20 minutes) asks for another one, and a time is required. */
    @Test
    fun tooLittleTravelTimeAsksForAnotherTime() {
        // the technician is in Shanghai, some 1,070 km (over 2,100 minutes) from the address in Beijing; the screen
        // starts with the technician's earliest time, tomorrow 10:00
        bookings.openBooking(listOf(Bookings.slot(1, 10)), x = 121.47, y = 31.23)
        host.waitFor("the reminder") { host.shows("技师路程较远，该时间无法到达，请重新选择服务时间") }
        host.click("好的")
        assertTrue(host.top() is SelectAppintmentServiceTimeActivity)
        host.back()
        assertEquals("请选择服务时间", text(R.id.tvServiceTime))
        host.click(R.id.tvConfirm)
        assertEquals(listOf("请选择服务时间"), toasts())
    }
}
