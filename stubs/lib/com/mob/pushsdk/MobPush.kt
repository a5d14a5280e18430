// Stand-in for MobPush (com.mob.pushsdk): receivers, alias and on/off state of the push service, with no push server behind it.
package com.mob.pushsdk

import android.content.Context
import com.mob.MobSDK
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The state belongs to the running application. Messages reach the receivers only through the
 * deliver* functions (what the push server would send), and not while push is stopped.
 */
object MobPush {
    const val OPERATION_GET = 0
    const val OPERATION_SET = 1
    const val OPERATION_DELETE = 2

    private class State {
        val receivers = CopyOnWriteArrayList<MobPushReceiver>()
        var alias: String? = null
        var stopped = false
    }

    private val states = WeakHashMap<Any, State>()
    private val noApp = Any()

    private fun state(): State = synchronized(states) {
        states.getOrPut(MobSDK.getContext() ?: noApp) { State() }
    }

    @JvmStatic
    fun addPushReceiver(receiver: MobPushReceiver) {
        state().receivers.addIfAbsent(receiver)
    }

    @JvmStatic
    fun removePushReceiver(receiver: MobPushReceiver) {
        state().receivers.remove(receiver)
    }

    @JvmStatic
    fun setAlias(alias: String) {
        state().alias = alias
        aliasCallback(alias, OPERATION_SET)
    }

    /** The alias set last, also reported to the receivers. */
    @JvmStatic
    fun getAlias(): String? {
        val alias = state().alias
        aliasCallback(alias ?: "", OPERATION_GET)
        return alias
    }

    @JvmStatic
    fun deleteAlias() {
        val old = state().alias ?: ""
        state().alias = null
        aliasCallback(old, OPERATION_DELETE)
    }

    /** An id made for this installation on first use and kept in the app's SharedPreferences. */
    @JvmStatic
    fun getRegistrationId(callback: MobPushCallback<String>) {
        val context = MobSDK.getContext()
        if (context == null) {
            callback.onCallback(null)
            return
        }
        val prefs = context.getSharedPreferences("mobpush", Context.MODE_PRIVATE)
        val id = prefs.getString("registration_id", null)
            ?: UUID.randomUUID().toString().replace("-", "").also { prefs.edit().putString("registration_id", it).apply() }
        callback.onCallback(id)
    }

    @JvmStatic
    fun isPushStopped(callback: MobPushCallback<Boolean>) {
        callback.onCallback(state().stopped)
    }

    @JvmStatic
    fun restartPush() {
        state().stopped = false
    }

    /** Hands a pass-through message to every receiver, as the push server would. */
    @JvmStatic
    fun deliverCustomMessage(message: MobPushCustomMessage) {
        if (state().stopped) return
        state().receivers.forEach { it.onCustomMessageReceive(MobSDK.getContext(), message) }
    }

    /** Hands a notification message to every receiver, as the push server would. */
    @JvmStatic
    fun deliverNotifyMessage(message: MobPushNotifyMessage) {
        if (state().stopped) return
        state().receivers.forEach { it.onNotifyMessageReceive(MobSDK.getContext(), message) }
    }

    /** Tells every receiver that the user opened the notification of this message. */
    @JvmStatic
    fun deliverNotifyMessageOpened(message: MobPushNotifyMessage) {
        state().receivers.forEach { it.onNotifyMessageOpenedReceive(MobSDK.getContext(), message) }
    }

    private fun aliasCallback(alias: String, operation: Int) {
        state().receivers.forEach { it.onAliasCallback(MobSDK.getContext(), alias, 0, operation) }
    }
}
