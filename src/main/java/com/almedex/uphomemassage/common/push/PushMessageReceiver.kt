/*
 * Handles MobPush callbacks. Each incoming notification message becomes a local notification with
 * a broadcast click intent and the message image as its large icon, and then an order-list refresh
 * event is posted. When a notification is opened, the pushData extra is parsed into a
 * ClickOpenNotifyMessageModel and the order id is cut from its link value to open the order
 * details screen. Custom messages and tag callbacks do nothing, and alias callbacks are only
 * logged. The notification channel is created again each time a notification is built on API 26
 * and later.
 */
package com.almedex.uphomemassage.common.push

import android.Manifest
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.ClickOpenNotifyMessageModel
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.blankj.utilcode.util.GsonUtils
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 推送消息接收
 * MobPush 自定义消息
 */
class PushMessageReceiver : MobPushReceiver {

    /**
     * 接收到自定义消息
     */
    override fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage?) {

    }

    /**
     * 接收到通知消息，消息为在通知栏显示的推送内容
     */
    override fun onNotifyMessageReceive(
        context: Context?,
        message: MobPushNotifyMessage?
    ) {
        // GlobalScope ties this coroutine to no lifecycle and runs it on Dispatchers.Default, so
        // the image fetch below happens off the caller's thread.
        GlobalScope.launch {

            val remote =
                RemoteViews(AppUtils.getApplicationId(), R.layout.layout_push_notification).apply {
                    setTextViewText(R.id.tv_push_title, message?.title)
                }

            // The click broadcast carries the message content under notificationExtras and is
            // limited to this app's package by setPackage.
            val intent = Intent()
            intent.putExtras(bundleOf("notificationExtras" to message?.content))
            intent.action = BROADCAST_ACTION_DISC
            intent.addCategory(PACKAGE)
            intent.setPackage(PACKAGE)
            // 设置弹窗点击事件
            val pendingIntent = PendingIntent.getBroadcast(
                AppUtils.getApplication(),
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12 and later require a mutability flag on every PendingIntent. With
                    // request code 0 and an equal intent, later calls reuse the same
                    // PendingIntent with its extras replaced.
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else PendingIntent.FLAG_UPDATE_CURRENT
            )


            // On API below 26 the channel id is an empty string, which NotificationCompat does not
            // use there. A null image becomes the text "null" before it reaches GlideUtils.
            val builder =
                NotificationCompat.Builder(
                    AppUtils.getApplication(),
                    createNotificationChannel()
                )
                    .setContentTitle(message?.title)
                    .setContentText(message?.content)
                    .setLargeIcon(GlideUtils.getBitmapGlide(message?.image.toString()))
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_app_launcher)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)


            val notificationManager = NotificationManagerCompat.from(AppUtils.getApplication())

            // When the permission is denied, the coroutine returns before notify and before the
            // refresh event, so the order list is not refreshed either.
            if (ActivityCompat.checkSelfPermission(
                    AppUtils.getApplication(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 没有通知权限时不显示通知
                return@launch
            }

            // With the fixed id 100, each new message replaces the previous notification instead
            // of adding another.
            notificationManager.notify(100, builder.build())


            EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
        }
    }

    /**
     * 接收到点击通知栏消息请求
     */
    override fun onNotifyMessageOpenedReceive(
        context: Context?,
        message: MobPushNotifyMessage?
    ) {
        LogUtils.e("点击通知栏消息" + message)
        GsonUtils.getGson(message.toString())
        // A null message throws NullPointerException here, before the try block.
        var model = GsonUtils.fromJson(message!!.extrasMap["pushData"], ClickOpenNotifyMessageModel::class.java)
        LogUtils.e("订单id=" + model?.mobpush_link_v)
        try {
            // For a link value such as orderId=123, the split gives 123. A value without '='
            // throws IndexOutOfBoundsException, which the catch below prints.
            val orderId = model.mobpush_link_v.split("=")[1]
            if (orderId.isNotEmpty()) {
                UserOrderDetailsActivity.start(orderId, !Constant.isTechnician())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 接收到设置TAG请求的响应结果
     */
    override fun onTagsCallback(context: Context?, tags: Array<out String>?, code: Int, operation: Int) {

    }

    /**
     * 接收到设置别名请求的响应结果
     */
    override fun onAliasCallback(
        context: Context?,
        alias: String,
        code: Int,
        operation: Int
    ) {
        LogUtils.e("MobPush-RegistrationId对应的别名$alias")
    }

    /**
     * 创建消息通知通道
     */
    private fun createNotificationChannel() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Creating a channel whose id already exists does not add a second channel, so repeating
        // this for every notification leaves one channel.
        val channelId = "my_channel_ID"

        val NotificationManager =
            AppUtils.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        NotificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                "my_channel_NAME",
                android.app.NotificationManager.IMPORTANCE_HIGH
            )
        )
        channelId
    } else {
        // 在API<26的版本手机不会用到该类，所以创建一个空字符串即可
        ""
    }

    /**
     * These are used as the action, category and target package of the click broadcast built in
     * onNotifyMessageReceive.
     */
    companion object {
        const val BROADCAST_ACTION_DISC = "BROADCAST_ACTION_DISC"
        const val PACKAGE = "com.almedex.uphomemassage"
    }
}
