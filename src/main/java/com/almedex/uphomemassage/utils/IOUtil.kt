package com.almedex.uphomemassage.utils

import android.content.Context
import java.io.File

object IOUtil {

    /**
     * The app's folder for temporary files (the video cache lives under it): "temp" in the external
     * cache, or in the internal cache when there is no external storage. Made if missing.
     */
    @JvmStatic
    fun getTempRoot(context: Context): File {
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        val root = File(cacheDir, "temp")
        if (!root.exists()) {
            root.mkdirs()
        }
        return root
    }
}
