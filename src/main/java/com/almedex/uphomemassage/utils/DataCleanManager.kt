package com.almedex.uphomemassage.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The cache the settings screens show and clear: the app's internal and external cache folders.
 */
object DataCleanManager {

    interface IClearCacheListener {
        fun cleanComplete()
    }

    /** Size of the cache, e.g. "0B", "512B", "1.5KB", "1.2MB". */
    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        context.externalCacheDir?.let { size += getFolderSize(it) }
        return getFormatSize(size)
    }

    /** Deletes the contents of both cache folders off the main thread, then tells the listener on it. */
    fun clearAllCache(context: Context, listener: IClearCacheListener?) {
        val appContext = context.applicationContext
        Thread {
            deleteContents(appContext.cacheDir)
            appContext.externalCacheDir?.let { deleteContents(it) }
            Handler(Looper.getMainLooper()).post { listener?.cleanComplete() }
        }.start()
    }

    private fun getFolderSize(file: File): Long {
        if (!file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    private fun deleteContents(dir: File) {
        dir.listFiles()?.forEach {
            if (it.isDirectory) deleteContents(it)
            it.delete()
        }
    }

    /** Bytes below 1KB as "nB"; above, in KB, MB or GB with at most two decimals. */
    private fun getFormatSize(size: Long): String {
        if (size < 1024) return "${size}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = BigDecimal(size).divide(BigDecimal(1024))
        var unit = 0
        while (value >= BigDecimal(1024) && unit < units.size - 1) {
            value = value.divide(BigDecimal(1024))
            unit++
        }
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit]
    }
}
