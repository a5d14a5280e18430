package com.almedex.uphomemassage.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs tasks on the main thread: an Executor that is also the main-thread Handler, so post and
 * postDelayed work on it too.
 */
class MainThreadExecutor private constructor() : Handler(Looper.getMainLooper()), Executor {

    override fun execute(command: Runnable) {
        post(command)
    }

    companion object {
        private val instance by lazy { MainThreadExecutor() }

        @JvmStatic
        fun getGlobalExecutor(): MainThreadExecutor = instance
    }
}
