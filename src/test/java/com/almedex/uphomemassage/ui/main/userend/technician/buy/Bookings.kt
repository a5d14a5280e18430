package com.almedex.uphomemassage.ui.main.userend.technician.buy

import android.Manifest
import com.almedex.Constant
import android.view.View
import com.almedex.uphomemassage.addAddress
import com.almedex.uphomemassage.AppHost
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.TechnicianAccount
import com.almedex.uphomemassage.call
import com.almedex.uphomemassage.model.AdvanceOrderModel
import com.almedex.uphomemassage.tap
import com.google.gson.JsonElement
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * What the booking and address tests need from the other end and the platform: a technician who can be
 * booked, set up through the stand-in's API the way the technician's own app and the platform's staff do it,
 * and the user's saved addresses (the address screens are jobs 32 and 33).
 */
internal class Bookings(private val app: AppRule) {
    /** A call to the stand-in with [token] (GET: the pairs go into the query), answering the data. */
    fun call(path: String, token: String = "", get: Boolean = false, vararg body: Pair<String, Any?>): JsonElement? =
        app.server.call(path, token, get, body = body.toMap())

    /**
     * A technician that users can book: signed in, certified and approved, profile reviewed, margin paid,
     * at ([x], [y]), the given [slots] ("yyyy-MM-dd HH:mm") opened and online. Answers the technician's id.
     */
    fun technician(
        slots: List<String>, name: String = "李芳", tel: String = "13800002222",
        x: Double = 116.40, y: Double = 39.91, freeDistanceKm: Int = 0,
    ): Long {
        val account = TechnicianAccount(app.server, tel).bookable(name, x, y, slots)
        account.call("/technician/online_config", "free_distance" to freeDistanceKm)
        return account.id
    }

    /** The signed-in user's saved address (the one the app signed in with), as the address screen saves it. */
    fun address(contact: String = "王先生", x: Double = 116.3977, y: Double = 39.9093, detail: String = "朝阳公园"): Long =
        app.server.addAddress(Constant.getUserLogin()!!.token, "contact" to contact, "tel" to USER,
            "gender" to 1, "province" to "北京市", "city" to "北京市", "district" to "朝阳区", "detail" to detail,
            "house_number" to "1号楼101", "coordinate_x" to x, "coordinate_y" to y)

    /** Signed in as a user with a saved address, the bookable technician's service dialog opened from the technicians tab. */
    fun openServiceDialog(slots: List<String> = listOf(slot(1, 10), slot(1, 10, 30), slot(1, 11), slot(1, 11, 30))): Long {
        allowLocation()
        val id = technician(slots)
        app.startApp()
        app.signIn(USER)
        address()
        app.host.click(R.id.button_bar_streaming)
        app.host.waitFor("the technician's row") { app.host.shows("李芳") }
        app.host.click("下单")
        app.host.waitFor("the service dialog") { app.host.views().any { it.id == R.id.nvNumber } }
        return id
    }

    /**
     * Signed in as a user (with a saved address unless [withAddress] is false), the booking screen for 中式推拿 ×1 of a
     * technician at ([x], [y]) who opened [slots], as the service dialog opens it (job 27's test goes that way).
     */
    fun openBooking(slots: List<String>, x: Double = 116.40, y: Double = 39.91, freeDistanceKm: Int = 0, withAddress: Boolean = true) {
        allowLocation()
        val id = technician(slots, x = x, y = y, freeDistanceKm = freeDistanceKm)
        app.startApp()
        app.signIn(USER)
        if (withAddress) address()
        UserAppointmentOrderActivity.start(AdvanceOrderModel("1", "中式推拿", 1, "", "舒筋活络 缓解疲劳", "60分钟 (60分钟 ×1)",
            "198.00", "198.00", "258.00", "", "", "", 1), id.toString())
        app.host.settle()
        app.host.waitFor("the booking screen") { app.host.top() is UserAppointmentOrderActivity }
    }

    companion object {
        const val USER = "13700003333"

        /** On the booking screen: the service time [time] of tomorrow from the time screen. */
        fun AppHost.pickTomorrow(time: String) {
            click(R.id.tvServiceTime)
            click(R.id.flTomorrow)
            scrollTo(R.id.rvTimeRecyc, time)
            tap(time)
        }

        /** Scrolls the list [listId] the way a finger does until a row shows exactly [text]. */
        fun AppHost.scrollTo(listId: Int, text: String) {
            val list = view<androidx.recyclerview.widget.RecyclerView>(listId)
            repeat(100) {
                if (views().any { (it as? android.widget.TextView)?.text?.toString() == text }) return
                list.scrollBy(0, list.height / 2)
                settle(java.time.Duration.ofMillis(50))
            }
            error("the list never shows \"$text\"; the screen shows: ${screen()}")
        }

        /** The view [id] in the list row (or card) with a text that contains [text], in the top window. */
        fun AppHost.inRow(text: String, id: Int): View {
            var v: View = views().last { (it as? android.widget.TextView)?.text?.contains(text) == true }
            while (v.findViewById<View>(id) == null) v = v.parent as View
            return v.findViewById(id)
        }

        private val slotFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

        /** The half-hour slot [days] from today at [hour]:[minute]. */
        fun slot(days: Long, hour: Int, minute: Int = 0): String = LocalDate.now().plusDays(days).atTime(hour, minute).format(slotFormat)

        /** The person allowed the app to use the location (Android's permission prompt). */
        fun allowLocation() = shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
