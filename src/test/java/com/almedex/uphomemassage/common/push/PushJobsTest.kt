/*
 * Hands push messages to MobPush's delivery entry points while a technician is signed in, and
 * checks what the app makes of them. A received message must post a system notification carrying
 * its title and text, and it must set off a new order-list request. A tapped message must open the
 * order named in its link. A request counts as new only when it is a different object from the one
 * recorded before the push.
 */
package com.almedex.uphomemassage.common.push

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushNotifyMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host
    private val context = RuntimeEnvironment.getApplication()

    /** Job 104: an order push shows its notification and the technician's order list is asked again. */
    @Test
    fun orderPushShowsTheNotificationAndRefreshesTheOrders() {
        // Granted before the app starts, so a received push is allowed to post its notification.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.startApp()
        app.signIn("13900139104", technician = true)
        // May be null if the list hasn't been asked for yet; the later `!==` check accepts any
        // request recorded after this point.
        val before = app.server.lastRequest("/technician/order/order_list")

        MobPush.deliverNotifyMessage(MobPushNotifyMessage("新订单提醒", "您有新的订单，请及时处理"))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        host.waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        // `single` also checks that the push posted exactly one notification.
        val shown = notifications.allNotifications.single()
        // "android.title" and "android.text" are the extras under which a Notification keeps its
        // title and text.
        assertEquals("新订单提醒", shown.extras.getString("android.title"))
        assertEquals("您有新的订单，请及时处理", shown.extras.getString("android.text"))
        host.waitFor("the orders asked again") { app.server.lastRequest("/technician/order/order_list") !== before }
    }

    /** Job 105: tapping an order push opens that order's details for the signed-in end; the push screen reads the push's data. */
    @Test
    fun tappedOrderPushOpensTheOrderDetails() {
        app.startApp()
        app.signIn("13900139105", technician = true)

        // The link's value "orderId=4711" is what the app reads the order id from.
        MobPush.deliverNotifyMessageOpened(MobPushNotifyMessage("新订单提醒", "您有新的订单",
            hashMapOf("pushData" to """{"mobpush_link_k":"link","mobpush_link_v":"orderId=4711"}""")))
        host.settle()
        val details = host.top() as UserOrderDetailsActivity
        assertEquals("4711", details.intent.getStringExtra("orderId"))
        // The default is true, so a missing extra fails too; a technician's order opens with
        // isUser false.
        assertFalse(details.intent.getBooleanExtra("isUser", true))

        // Here the push screen is given the plain link value instead of the JSON, and it must stay
        // open rather than finish at once.
        val opened = host.start(ReceivePushOpenNotiActivity::class.java, Intent().putExtra("pushData", "orderId=4711"))
        assertTrue(!opened.isFinishing)
    }
}
