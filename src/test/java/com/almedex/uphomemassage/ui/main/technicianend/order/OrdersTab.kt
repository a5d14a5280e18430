package com.almedex.uphomemassage.ui.main.technicianend.order

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The technician's Orders tab as a person works it: signs in from the start as the certified
 * technician of [stand] and opens the tab; finds an order's row on a status page by the
 * appointment time it shows, and taps what the row shows.
 */
internal class OrdersTab(private val app: AppRule, private val stand: OrderStand) {
    private val host get() = app.host

    /** The app started, signed in as the technician (the stand then calls with the app's session), on the Orders tab. */
    fun open(): OrdersTab {
        app.startApp()
        app.signIn(OrderStand.TECHNICIAN_PHONE, technician = true)
        stand.technicianToken = Constant.userLogin!!.token
        host.click(R.id.button_bar_streaming)
        return this
    }

    /** The phone's owner allowed the app its location and camera earlier. */
    fun grantLocationAndCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
    }

    fun page(rank: String = "ALL"): TechnicianOrderPolyListFragment =
        (host.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TechnicianOrderFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<TechnicianOrderPolyListFragment>().single { it.rankType == rank }

    /** The rows a status page shows, each as its texts. */
    fun rows(rank: String = "ALL"): List<View> {
        val list = page(rank).requireView().findViewById<RecyclerView>(R.id.rvRecyc)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { texts(it).any { t -> t.startsWith("预约时间：") } }
    }

    /** The row of an order (found by its appointment time) on a status page. */
    fun row(id: Long, rank: String = "ALL"): View = rows(rank).singleOrNull { "预约时间：" + stand.slotOf(id) in texts(it) }
        ?: error("no row of order $id on page $rank; the page shows: ${rows(rank).map { texts(it) }}")

    fun texts(view: View): List<String> = host.views(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    /** Taps the button of an order's row that shows [text]. */
    fun tap(id: Long, text: String, rank: String = "ALL") {
        val row = row(id, rank)
        host.click(host.views(row).filterIsInstance<TextView>().singleOrNull { it.text.toString() == text }
            ?: error("order $id's row has no \"$text\": ${texts(row)}"))
    }

    /** Pulls a status page down to load it again. */
    fun refresh(rank: String = "ALL") {
        page(rank).requireView().findViewById<SmartRefreshLayout>(R.id.swRefresh).autoRefresh()
        host.settle()
    }

    /** Whether a toast said exactly this. */
    fun toasted(text: String): Boolean = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .any { it.view?.findViewById<TextView>(R.id.tv_toast_content)?.text?.toString() == text }

    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .mapNotNull { it.view?.findViewById<TextView>(R.id.tv_toast_content)?.text?.toString() }
}
