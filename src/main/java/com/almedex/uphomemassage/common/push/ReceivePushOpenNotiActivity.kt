/*
 * Opens from a push notification click, shows a fixed layout and logs the push data that
 * MobPushUtils parses from the launching intent, in both the main-plugin and scheme forms. When
 * the activity already exists, onNewIntent stores the new intent and logs its data the same way.
 */
package com.almedex.uphomemassage.common.push

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.R
import com.mob.pushsdk.MobPushUtils

/**
 * 点击推送通知后打开的页面
 *
 * 打印推送携带的数据
 */
class ReceivePushOpenNotiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receive_push_open_noti)



        // 打印推送消息
        LogUtils.e(
            "-------------jsonSchemejsonA 打印查看：" + MobPushUtils.parseMainPluginPushIntent(
                intent
            )
        )
        // Both parsers read the same intent, and each result is logged whether or not it is null.
        LogUtils.e(
            "-------------jsonSchemevar 打印查看：" + MobPushUtils.parseSchemePluginPushIntent(
                intent
            )
        )
    }


    /**
     * 页面已存在时再次收到点击，打印推送消息
     */
    override fun onNewIntent(intent: Intent?) {
        // The new intent is passed to setIntent, so getIntent() below returns it rather than
        // the intent the activity was created with.
        super.onNewIntent(intent)
        setIntent(intent)
        LogUtils.e(
            "-------------jsonSchemejsonA 打印查看：" + MobPushUtils.parseMainPluginPushIntent(
                getIntent()
            )
        )
        LogUtils.e(
            "-------------jsonSchemevar 打印查看：" + MobPushUtils.parseSchemePluginPushIntent(
                getIntent()
            )
        )
    }

}
