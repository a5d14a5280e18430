// Stand-in for MobPush (com.mob.pushsdk): what the app hears from the push service.
package com.mob.pushsdk

import android.content.Context

interface MobPushReceiver {
    fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage?)

    fun onNotifyMessageReceive(context: Context?, message: MobPushNotifyMessage?)

    fun onNotifyMessageOpenedReceive(context: Context?, message: MobPushNotifyMessage?)

    fun onTagsCallback(context: Context?, tags: Array<out String>?, code: Int, operation: Int)

    /** operation is MobPush.OPERATION_GET, OPERATION_SET or OPERATION_DELETE; code 0 is success. */
    fun onAliasCallback(context: Context?, alias: String, code: Int, operation: Int)
}
