/*
 * Covers the edges of push handling. With no notification permission, a received push must leave
 * no notification and no new order-list request. A tapped push opens nothing when its link carries
 * an empty order id. With no one signed in, a tapped push opens the order as the customer's. Each
 * case compares against the state recorded before the push.
 */
package com.almedex.uphomemassage.common.push

import android.app.NotificationManager
import com.almedex.uphomemassage.AppRule
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushNotifyMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushMessageReceiverTest {
    @get:Rule
    val app = AppRule()
    private val host get() = app.host

    /** Without the notification permission a push shows nothing and refreshes nothing. */
    @Test
    fun pushWithoutNotificationPermissionShowsNothing() {
        app.startApp()
        app.signIn("13900139121", technician = true)
        // The request recorded now must still be the last one after the push; `assertSame`
        // compares by object, not by content.
        val before = app.server.lastRequest("/technician/order/order_list")
        MobPush.deliverNotifyMessage(MobPushNotifyMessage("新订单提醒", "您有新的订单"))
        // Two seconds of clock pass, so a notification or request that the push set off would have
        // had its chance to appear.
        host.advance(Duration.ofSeconds(2))
        val context = RuntimeEnvironment.getApplication()
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertSame(before, app.server.lastRequest("/technician/order/order_list"))
    }

    /** A tapped push whose link has no order id opens nothing; on the user end the order opens as the customer's. */
    @Test
    fun tappedPushLinksByEnd() {
        app.startApp()
        // "orderId=" carries no id, so the main screen must stay on top.
        MobPush.deliverNotifyMessageOpened(opened("orderId="))
        host.settle()
        assertTrue(host.top() is MainActivity)

        MobPush.deliverNotifyMessageOpened(opened("orderId=815"))
        host.settle()
        val details = host.top() as UserOrderDetailsActivity
        assertEquals("815", details.intent.getStringExtra("orderId"))
        // The default is false, so only an explicit true from the app passes; with no one signed
        // in, the order opens on the customer's side.
        assertTrue(details.intent.getBooleanExtra("isUser", false))
    }

    /**
     * Builds a tapped push whose pushData JSON carries [link] as the link value.
     */
    private fun opened(link: String) = MobPushNotifyMessage("订单提醒", "", hashMapOf("pushData" to """{"mobpush_link_k":"link","mobpush_link_v":"$link"}"""))
}
