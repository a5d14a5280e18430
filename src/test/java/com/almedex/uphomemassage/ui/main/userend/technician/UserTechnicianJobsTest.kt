package com.almedex.uphomemassage.ui.main.userend.technician

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.almedex.Constant
import com.almedex.library_base.event.EventMessage
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.lastToast
import com.almedex.uphomemassage.model.AddressOpenItemModel
import com.almedex.uphomemassage.row
import com.almedex.uphomemassage.toasts
import com.almedex.uphomemassage.widget.spinnernew.PullDownSpinnerView
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BaseUserTechnicianAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserTechnicianJobsTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val techs by lazy { Technicians(app) }

    /** Signs in, grants the location permission and opens the technicians tab once it has a place. */
    private fun openTechniciansTab() {
        Constant.userSelectedCity = false // as in a new process (an earlier test may have picked a city)
        app.startApp()
        app.signIn("13800000001")
        if (host.views().any { it.id == R.id.iv_close }) host.click(R.id.iv_close)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        host.click(R.id.button_bar_streaming)
        host.waitFor("a place") { host.view<TextView>(R.id.tvPositionLocation).text.isNotEmpty() }
    }

    /** The technicians the list holds, in its order (the screen shows two rows at a time). */
    private fun names() = (host.view<RecyclerView>(R.id.rvRecyc).adapter as BaseUserTechnicianAdapter).data.map { it.real_name }
    private fun sent(name: String) = app.server.lastRequest("/user/technician_list")!!.text(name)

    private fun search(text: String) {
        host.type(R.id.etSearch, text)
        host.view<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
    }

    private fun openPopup(label: String) = host.click(host.find(label).parent as View)

    /** Job 18: the technicians nearby, found by name, sorted, by time slot and by filters; AMap gives no fix, so the code's default place is used. */
    @Test
    fun techniciansAreSearchedSortedAndFiltered() {
        techs.create("13900000001", "王芳")
        techs.create("13900000002", "李娜", x = 116.45, y = 39.93, slots = listOf(techs.slot(9)))
        techs.create("13900000003", "张伟", gender = 1, x = 121.47, y = 31.23, city = "上海市")
        openTechniciansTab()
        assertEquals("麦子店街道", host.view<TextView>(R.id.tvPositionLocation).text.toString())
        host.waitFor("a search from the default place") { sent("x").toDouble() == 116.39770030975343 }
        assertEquals(setOf("王芳", "李娜", "张伟"), names().toSet())

        search("李")
        assertEquals(listOf("李娜"), names())
        search("")

        openPopup("智能排序")
        host.click(host.row("距离最近"))
        assertEquals("DISTANCE", sent("sort"))
        assertEquals(listOf("王芳", "李娜", "张伟"), names())
        assertEquals("距离最近", host.view<PullDownSpinnerView>(R.id.tvCarrySorting).text)

        openPopup("时段选择")
        host.click(host.views().filterIsInstance<TextView>().first { it.text.startsWith("明天") }.parent as View)
        host.click(host.row("09:00"))
        host.click(R.id.tvConfirm)
        assertEquals(techs.slot(9), sent("service_time"))
        assertEquals(listOf("李娜"), names())

        openPopup("全部筛选")
        host.click(host.row("男技师"))
        host.click(R.id.tvConfirm)
        assertEquals("1", sent("gender"))
    }

    /** Job 18, time slots: a slot picked on one day is not sent once another day is shown; confirm asks for a time. */
    @Test
    fun aSlotPickedOnAnotherDayIsNotSent() {
        techs.create("13900000002", "李娜", x = 116.45, y = 39.93, slots = listOf(techs.slot(9)))
        openTechniciansTab()
        openPopup("时段选择")
        host.click(host.views().filterIsInstance<TextView>().first { it.text.startsWith("明天") }.parent as View)
        host.click(host.row("09:00"))
        host.click(host.views().filterIsInstance<TextView>().first { it.text.startsWith("后天") }.parent as View)
        host.click(R.id.tvConfirm)
        assertEquals("请选择时间", lastToast())
        assertTrue(techs.slot(9) != sent("service_time"))
    }

    /** Job 18, paging: scrolled to its end, the list asks for the next page and adds it. */
    @Test
    fun theListLoadsTheNextPageAtItsEnd() {
        for (i in 1..11) techs.create("139000001%02d".format(i), "技师$i")
        openTechniciansTab()
        assertEquals(10, names().size)
        val list = host.view<RecyclerView>(R.id.rvRecyc)
        // search() also starts a pull-refresh that reloads page 1; a scroll while it runs is ignored, so scroll on each frame
        host.waitFor("the second page", Duration.ofSeconds(60)) { list.scrollBy(0, -1); list.scrollBy(0, 100000); names().size == 11 }
        assertEquals(11, names().toSet().size)
    }

    /** Job 19: a city picked from the open cities narrows the list to it (event 1013); picked for an H5 page it goes back as event 1015 only. */
    @Test
    fun aPickedCityNarrowsTheListAndAnH5PickGoesBackToThePage() {
        techs.create("13900000001", "王芳")
        techs.create("13900000003", "张伟", x = 121.47, y = 31.23, city = "上海市")
        openTechniciansTab()
        host.click(R.id.tvPositionLocation)
        assertTrue(host.top() is SelectCityTechnicianActivity)
        assertTrue(host.shows("杭州市"))
        host.click(host.row("上海市"))
        assertTrue(host.top() !is SelectCityTechnicianActivity)
        assertEquals("上海市", host.view<TextView>(R.id.tvPositionLocation).text.toString())
        assertEquals("上海市", sent("city"))
        assertEquals(listOf("张伟"), names())

        val posted = mutableListOf<Pair<Int, Any?>>()
        val listener = object {
            @Subscribe
            fun on(e: EventMessage<*>) { posted += e.code to e.data }
        }
        EventBus.getDefault().register(listener)
        try {
            SelectCityTechnicianActivity.start(isWeb = true)
            host.settle()
            host.click(host.row("杭州市"))
        } finally {
            EventBus.getDefault().unregister(listener)
        }
        // the screen also locates the phone on opening (1004); the pick itself goes to the page, not to the list (1013)
        assertEquals(listOf(1015 to "杭州市"), posted.filter { it.first == 1013 || it.first == 1015 })
        assertEquals("上海市", host.view<TextView>(R.id.tvPositionLocation).text.toString())
    }

    /** Job 19 by search: part of a name lists the cities that hold it, and the pick goes by the full name; a miss says so, also after a hit and before the cities have come. */
    @Test
    fun aCityFoundByPartOfItsNameIsPickedByItsFullName() {
        techs.create("13900000003", "张伟", x = 121.47, y = 31.23, city = "上海市")
        openTechniciansTab()
        host.click(R.id.tvPositionLocation)
        search("州")
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("广州市", "杭州市"), (host.view<RecyclerView>(R.id.rvCityReycy).adapter as BaseQuickAdapter<AddressOpenItemModel, *>).data.map { it.name })
        search("西安")
        assertEquals("暂未搜索到该城市", lastToast())
        search("上海")
        host.click(host.row("上海市"))
        assertEquals("上海市", sent("city"))
        assertEquals(listOf("张伟"), names())

        val shown = toasts().size
        // the server holds the cities' answer until the search is done
        val early = synchronized(app.server.store) {
            Robolectric.buildActivity(SelectCityTechnicianActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SelectCityTechnicianActivity::class.java).putExtra("city", "")).setup().also {
                it.get().findViewById<EditText>(R.id.etSearch).run { setText("上海"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            }
        }
        assertEquals(listOf("暂未搜索到该城市"), toasts().drop(shown))
        early.pause().stop().destroy()
    }

    /** The list's empty result: nobody matches, so the recommended technicians are offered under their title. */
    @Test
    fun noMatchFallsBackToTheRecommendedTechnicians() {
        techs.create("13900000001", "王芳")
        openTechniciansTab()
        search("不存在")
        assertTrue(host.view<View>(R.id.emptyRank).isShown)
        assertTrue(host.view<View>(R.id.inOtherTitile).isShown)
        assertEquals(listOf("王芳"), names())
    }
}
