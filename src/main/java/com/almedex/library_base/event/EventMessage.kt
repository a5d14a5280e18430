package com.almedex.library_base.event

/**
 * The message EventBusUtils posts: an event code and its optional data.
 */
class EventMessage<T>(val code: Int, val data: T)
