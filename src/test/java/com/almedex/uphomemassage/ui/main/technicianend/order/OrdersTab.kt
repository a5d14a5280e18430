package com.almedex.uphomemassage.ui.main.technicianend.order

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.toasts
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.almedex.uphomemassage.model.TechnicianOrderListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import java.time.Duration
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

    private fun list(rank: String) = page(rank).requireView().findViewById<RecyclerView>(R.id.rvRecyc)

    /** Waits until a status page is still: its refresh over and the list slid back under the header. */
    fun settled(rank: String = "ALL") = host.waitFor("the list to settle") { list(rank).translationY == 0f }

    /** The order rows of a status page, as a person scrolls through them: each as its texts. */
    fun rows(rank: String = "ALL"): List<List<String>> {
        settled(rank)
        val adapter = list(rank).adapter as BaseQuickAdapter<*, *>
        return adapter.data.indices.map { texts(rowAt(rank, adapter.headerLayoutCount + it)) }
    }

    /** Scrolls a status page to a row and gives its view. */
    private fun rowAt(rank: String, position: Int): View {
        val list = list(rank)
        list.scrollToPosition(position)
        host.settle(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of an order (found by its appointment time) on a status page, scrolled into view. */
    fun row(id: Long, rank: String = "ALL"): View {
        settled(rank)
        val adapter = list(rank).adapter as BaseQuickAdapter<*, *>
        val at = adapter.data.indexOfFirst { (it as TechnicianOrderListModel).order_id == id }
        check(at >= 0) { "no row of order $id on page $rank; the page shows: ${rows(rank)}" }
        return rowAt(rank, adapter.headerLayoutCount + at).also {
            check("预约时间：" + stand.slotOf(id) in texts(it)) { "order $id's row shows ${texts(it)}" }
        }
    }

    fun texts(view: View): List<String> = host.views(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    /** Taps the button of an order's row that shows [text]. */
    fun tap(id: Long, text: String, rank: String = "ALL") {
        val row = row(id, rank)
        host.click(host.views(row).filterIsInstance<TextView>().singleOrNull { it.text.toString() == text }
            ?: error("order $id's row has no \"$text\": ${texts(row)}"))
    }

    /** Pulls a status page down to load it again. */
    fun refresh(rank: String = "ALL") {
        settled(rank)
        page(rank).requireView().findViewById<SmartRefreshLayout>(R.id.swRefresh).autoRefresh()
        host.settle()
    }

    /** Whether a toast said exactly this. */
    fun toasted(text: String): Boolean = text in toasts()
}
