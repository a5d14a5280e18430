/*
 * Drives the user's saved-address screens through the running app and checks both what the screens
 * show and what the server's address list holds. Each test starts from openAddresses, and saved()
 * reads the server's list back as a map from detail to default flag, so a single equality checks
 * every address at once. manageServiceAddresses changes the default and deletes an address.
 * editAddressOnMap edits one address, then adds another through the city search and the map's
 * place search. placeSearchWithoutAFix sets neither Positioning.fix nor PlaceSearch.places.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.address

import android.provider.Settings
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.PlaceSearch
import com.almedex.uphomemassage.Positioning
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.tap
import com.almedex.uphomemassage.toasts
import com.almedex.uphomemassage.ui.main.userend.technician.buy.Bookings
import com.almedex.uphomemassage.ui.main.userend.technician.buy.Bookings.Companion.inRow
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {
    @get:Rule
    val app = AppRule()
    private val bookings = Bookings(app)
    /**
     * A getter, so each use reads the rule's current host rather than one captured when the test
     * object is built.
     */
    private val host get() = app.host

    /** Signed in with two saved addresses (朝阳公园 the default), the Mine grid's 服务地址 list open. */
    private fun openAddresses() {
        Bookings.allowLocation()
        app.startApp()
        app.signIn(Bookings.USER)
        // Addresses are saved only after sign-in, because Bookings.address reads the signed-in
        // user's token; the second one's contact 李女士 is what editAddressOnMap expects in the form.
        bookings.address(detail = "朝阳公园")
        bookings.address(contact = "李女士", detail = "国贸大厦")
        host.click(R.id.button_bar_user)
        // The 服务地址 entry is at the grid's end, so the grid scrolls to its last item and settles
        // before tap looks for the text.
        host.view<RecyclerView>(R.id.rv_function).run { scrollToPosition(adapter!!.itemCount - 1) }
        host.settle()
        host.tap("服务地址")
        // Waits for the second address, which means the list has loaded both rows.
        host.waitFor("the address list") { host.shows("国贸大厦") }
    }

    /** The server's addresses of the user: detail to is_default. */
    private fun saved(): Map<String, Boolean> = (bookings.call("/user/my/address_list", Constant.getUserLogin()!!.token, get = true) as JsonArray)
        .associate { it.asJsonObject["detail"].asString to it.asJsonObject["is_default"].asBoolean }

    /** Job 32: list the addresses, make another one the default, delete one. */
    @Test
    fun manageServiceAddresses() {
        openAddresses()
        // inRow takes the last view whose text contains 国贸大厦 and climbs its parents until one
        // holds the id, so the click lands in that address's own row.
        host.click(host.inRow("国贸大厦", R.id.llIsDefaultLocation))
        host.waitFor("the new default") { host.inRow("国贸大厦", R.id.ivCheck).isSelected }
        assertFalse(host.inRow("朝阳公园", R.id.ivCheck).isSelected)
        // A map equal to these two entries also proves that no third address exists and that
        // exactly one is the default.
        assertEquals(mapOf("朝阳公园" to false, "国贸大厦" to true), saved())
        host.click(host.inRow("朝阳公园", R.id.tvDelete))
        host.click("确定")
        host.waitFor("the list without it") { !host.shows("朝阳公园") }
        assertEquals(mapOf("国贸大厦" to true), saved())
        // Only checks that some toast appeared, not its text.
        assertTrue(toasts().isNotEmpty())
    }

    /**
     * Job 33: edit an address on the map screen: the form comes filled in, the changes are saved and listed. A new
     * address needs a place: without one the form asks for it; the city search lists the open cities named, and the
     * place found by the map's search (AMap's, answered by [PlaceSearch]) is saved and listed.
     */
    @Test
    fun editAddressOnMap() {
        openAddresses()
        host.click(host.inRow("国贸大厦", R.id.tvEdit))
        host.waitFor("the filled-in form") { host.top() is UserAddAddressActivity && host.shows("修改地址") }
        // The form is filled from the saved address: house number 1号楼101 is Bookings.address's
        // default, and the phone is Bookings.USER.
        assertEquals(listOf("国贸大厦", "1号楼101", "李女士", Bookings.USER), listOf(R.id.tvSelectAdress, R.id.edDetailedAdress, R.id.edName, R.id.edPhone)
            .map { host.view<TextView>(it).text.toString() })
        host.type(R.id.edName, "张女士")
        host.type(R.id.edDetailedAdress, "2号楼202")
        host.click(R.id.tvSaveAdress)
        host.waitFor("the list") { host.top() is UserServiceAddressActivity && host.shows("张女士") }
        // The list row shows detail and house number joined into one text.
        assertTrue(host.shows("国贸大厦2号楼202"))
        // Filtering on the new contact picks out only the edited address.
        assertEquals(listOf("国贸大厦" to "2号楼202"), (bookings.call("/user/my/address_list", Constant.getUserLogin()!!.token, get = true) as JsonArray)
            .filter { it.asJsonObject["contact"].asString == "张女士" }.map { it.asJsonObject["detail"].asString to it.asJsonObject["house_number"].asString })
        // Turns the device's location mode on before the map screen opens; the next two lines set
        // the position and the places the map's search answers.
        Settings.Secure.putInt(host.top().contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        Positioning.fix = Positioning.inChaoyangPark(116.4810, 39.9438)
        PlaceSearch.places = listOf(PlaceSearch.inChaoyang("朝阳公园南门", "朝阳公园南路1号", 116.4812, 39.9401))
        host.click(R.id.tvAddAddress)
        host.waitFor("the map screen") { host.top() is UserAddAddressActivity && host.shows("新增服务地址") }
        host.type(R.id.edName, "赵先生")
        host.type(R.id.edPhone, "13700004444")
        host.type(R.id.edDetailedAdress, "3号楼303")
        host.click(R.id.tvSaveAdress)
        // Saving without a place only toasts; the server still has two addresses.
        assertEquals("请选择地址", toasts().last())
        assertEquals(2, saved().size)

        host.click(R.id.tvPositionLocation)
        host.waitFor("the cities") { host.top() is UserAddAddressSearchCItyActivity && host.shows("上海市") }
        // 西安 matches none of the listed cities, so 上海市 and 成都市 both disappear.
        host.view<EditText>(R.id.etSearch).run { setText("西安"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        host.waitFor("no city") { !host.shows("上海市") && !host.shows("成都市") }
        host.view<EditText>(R.id.etSearch).run { setText("北京"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        host.waitFor("the cities named") { !host.shows("上海市") }
        host.settle()
        host.tap("北京市")
        host.waitFor("the map screen") { host.top() is UserAddAddressActivity }
        host.click(R.id.tvSelectAdress)
        host.waitFor("the places found") { host.shows("朝阳公园南门") }
        host.tap("朝阳公园南门")
        assertEquals("朝阳公园南门", host.view<TextView>(R.id.tvSelectAdress).text.toString())
        host.click(R.id.tvSaveAdress)
        // Waits on the adapter's count of three rather than on text, since the new row may lie
        // below the visible part of the list.
        host.waitFor("the list of three") { host.top() is UserServiceAddressActivity && host.view<RecyclerView>(R.id.rvRecyc).adapter!!.itemCount == 3 }
        host.view<RecyclerView>(R.id.rvRecyc).scrollToPosition(2)
        host.settle()
        assertTrue(host.shows("赵先生") && host.shows("朝阳公园南门3号楼303"))
        // Comparing with false also fails if the place is missing, because a missing key gives
        // null.
        assertEquals(false, saved()["朝阳公园南门"])
    }

    /** Job 33 with no fix on the phone: the map screen's place search finds nothing to search around, and the screen stays. */
    @Test
    fun placeSearchWithoutAFix() {
        openAddresses()
        Settings.Secure.putInt(host.top().contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        host.click(R.id.tvAddAddress)
        host.waitFor("the map screen") { host.top() is UserAddAddressActivity && host.shows("新增服务地址") }
        host.click(R.id.tvSelectAdress)
        // Checked right after the click: the screen is still the map screen.
        assertTrue(host.top() is UserAddAddressActivity)
    }
}
