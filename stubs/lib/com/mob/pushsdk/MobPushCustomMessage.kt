// Stand-in for MobPush (com.mob.pushsdk): a pass-through (custom) push message.
package com.mob.pushsdk

import java.io.Serializable

class MobPushCustomMessage @JvmOverloads constructor(
    var content: String? = null,
    var extrasMap: HashMap<String, String> = HashMap(),
    var messageId: String? = null
) : Serializable {
    override fun toString() = "MobPushCustomMessage{messageId=$messageId, content=$content, extrasMap=$extrasMap}"
}
