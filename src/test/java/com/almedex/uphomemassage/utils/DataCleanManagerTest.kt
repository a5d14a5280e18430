/*
 * Checks, under Robolectric, that DataCleanManager adds up the files in both the internal and the
 * external cache folders into one size text with units, and that clearAllCache deletes them and
 * then calls its listener. The first test empties both folders before it measures. The second test
 * keeps idling the main looper while it waits for up to five seconds, so a listener call posted to
 * that looper can run.
 */
package com.almedex.uphomemassage.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import android.os.Looper

/** The cache figure of the settings screens and the clearing behind it. */
@RunWith(RobolectricTestRunner::class)
class DataCleanManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun write(dir: File, name: String, bytes: Int) {
        File(dir, name).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(bytes))
    }

    @Test
    fun sizeCountsBothCachesWithUnits() {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        assertEquals("0B", DataCleanManager.getTotalCacheSize(context))

        write(context.cacheDir, "a", 512)
        assertEquals("512B", DataCleanManager.getTotalCacheSize(context))

        write(context.cacheDir, "img/b", 1024)
        // 512 + 1024 = 1536 bytes, which is 1.5 times 1024, so the size is shown in KB with one
        // decimal.
        assertEquals("1.5KB", DataCleanManager.getTotalCacheSize(context))

        // The 1536 bytes already in the internal cache plus 1258291 - 1536 gives 1258291 bytes,
        // which is 1.2 times 1048576, so the total moves up to MB.
        write(context.externalCacheDir!!, "video/c", 1258291 - 1536)
        assertEquals("1.2MB", DataCleanManager.getTotalCacheSize(context))
    }

    @Test
    fun clearingEmptiesTheCachesThenReports() {
        write(context.cacheDir, "img/b", 2048)
        write(context.externalCacheDir!!, "c", 100)
        var done = false
        DataCleanManager.clearAllCache(context, object : DataCleanManager.IClearCacheListener {
            override fun cleanComplete() {
                done = true
            }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, done)
        assertEquals("0B", DataCleanManager.getTotalCacheSize(context))
    }
}
