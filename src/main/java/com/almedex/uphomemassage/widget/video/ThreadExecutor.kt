package com.almedex.uphomemassage.widget.video

import android.os.Handler
import android.os.Looper

/** Runs work on the main (UI) thread. */
object ThreadExecutor {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Runs the task at once when already on the main thread, otherwise posts it there. */
    @JvmStatic
    fun executeOnUI(runnable: Runnable) {
        if (isMainThread()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }
}
