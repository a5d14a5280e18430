// Stand-in for MobPush (com.mob.pushsdk): an answer handed back by a MobPush query.
package com.mob.pushsdk

interface MobPushCallback<T> {
    fun onCallback(data: T?)
}
