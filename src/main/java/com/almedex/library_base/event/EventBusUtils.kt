package com.almedex.library_base.event

import org.greenrobot.eventbus.EventBus

/**
 * Posts EventMessages on the default EventBus.
 */
object EventBusUtils {

    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun post(code: Int) {
        EventBus.getDefault().post(EventMessage<Any?>(code, null))
    }

    /**
     * The same as post(code), for callers that name the data type.
     */
    @JvmName("postOf")
    fun <T> post(code: Int) {
        EventBus.getDefault().post(EventMessage<T?>(code, null))
    }

    fun <T> post(code: Int, data: T) {
        EventBus.getDefault().post(EventMessage(code, data))
    }
}
