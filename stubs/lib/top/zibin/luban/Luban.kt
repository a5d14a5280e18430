// Stand-in for Luban (top.zibin.luban): compresses images into a target folder off the main thread.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object Luban {

    @JvmStatic
    fun with(context: Context): Builder = Builder(context)

    class Builder(private val context: Context) {
        private val paths = ArrayList<String>()
        private var ignoreKb = 100
        private var targetDir: String? = null
        private var predicate: CompressionPredicate? = null
        private var listener: OnCompressListener? = null

        fun load(list: List<String>) = apply { paths.addAll(list) }

        /** Files of at most this many KB are handed back as they are. */
        fun ignoreBy(kb: Int) = apply { ignoreKb = kb }

        fun setTargetDir(dir: String) = apply { targetDir = dir }

        /** A path the predicate refuses is handed back as it is. */
        fun filter(predicate: CompressionPredicate) = apply { this.predicate = predicate }

        fun setCompressListener(listener: OnCompressListener) = apply { this.listener = listener }

        /**
         * onStart, then one onSuccess (with the compressed copy, or the file itself when it is
         * skipped) or onError per loaded path, in order. The work runs on a background thread; the
         * listener is called on the main thread.
         */
        fun launch() {
            val main = Handler(Looper.getMainLooper())
            val files = ArrayList(paths)
            val dir = File(targetDir ?: File(context.cacheDir, "luban").path)
            main.post { listener?.onStart() }
            Thread {
                for ((index, path) in files.withIndex()) {
                    try {
                        val result = compress(path, dir, index)
                        main.post { listener?.onSuccess(result) }
                    } catch (e: Throwable) {
                        main.post { listener?.onError(e) }
                    }
                }
            }.start()
        }

        private fun compress(path: String, dir: File, index: Int): File {
            val source = File(path)
            if (!source.exists()) throw IOException("no such file: $path")
            if (predicate?.apply(path) == false || source.length() <= ignoreKb * 1024L) return source
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            // Halve the size until the long side is under 1280 px.
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IOException("not an image: $path")
            if (!dir.exists() && !dir.mkdirs()) throw IOException("cannot create $dir")
            val target = File(dir, "${System.currentTimeMillis()}_$index.jpg")
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
            bitmap.recycle()
            return target
        }
    }
}
