// Stand-in for MobPush (com.mob.pushsdk): a push message shown as a notification.
package com.mob.pushsdk

import java.io.Serializable

class MobPushNotifyMessage @JvmOverloads constructor(
    var title: String? = null,
    var content: String? = null,
    var extrasMap: HashMap<String, String> = HashMap(),
    var image: String? = null,
    var messageId: String? = null
) : Serializable {
    override fun toString() =
        "MobPushNotifyMessage{messageId=$messageId, title=$title, content=$content, image=$image, extrasMap=$extrasMap}"
}
