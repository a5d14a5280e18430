// Stand-in for ImageSelector (com.yuyh.library.imgsel.ui): picks images through the system picker and returns their file paths (declare it in the manifest).
package com.yuyh.library.imgsel.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.yuyh.library.imgsel.config.ISListConfig
import java.io.File
import java.io.FileOutputStream

/**
 * Opens the system's image picker (ACTION_GET_CONTENT for any image type), plus the camera when the config
 * asks for it, copies each chosen image into the cache folder and finishes with RESULT_OK and the
 * copies' paths under INTENT_RESULT. Backing out finishes with RESULT_CANCELED and no data.
 */
class ISListActivity : Activity() {

    private lateinit var config: ISListConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = intent.getSerializableExtra(INTENT_CONFIG) as? ISListConfig ?: ISListConfig.Builder().build()
        if (savedInstanceState != null) return
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect && config.maxNum > 1)
        val chooser = Intent.createChooser(pick, config.title)
        if (config.needCamera) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
        }
        startActivityForResult(chooser, REQUEST_PICK)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK) return
        val paths = if (resultCode == RESULT_OK && data != null) copyPicked(data) else arrayListOf()
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putStringArrayListExtra(INTENT_RESULT, paths))
        }
        finish()
    }

    /** At most maxNum images; one that cannot be read is left out. */
    private fun copyPicked(data: Intent): ArrayList<String> {
        val uris = ArrayList<Uri>()
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) data.data?.let { uris.add(it) }
        val dir = File(cacheDir, "imgsel").apply { mkdirs() }
        val paths = ArrayList<String>()
        for ((index, uri) in uris.take(maxOf(config.maxNum, 1)).withIndex()) {
            try {
                val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri)) ?: "jpg"
                val file = File(dir, "${System.currentTimeMillis()}_$index.$ext")
                val input = contentResolver.openInputStream(uri) ?: continue
                input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
                paths.add(file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A camera app that was given no output file hands back a small bitmap instead.
        @Suppress("DEPRECATION")
        val photo = data.extras?.get("data") as? Bitmap
        if (paths.isEmpty() && photo != null) {
            val file = File(dir, "${System.currentTimeMillis()}_camera.jpg")
            FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            paths.add(file.absolutePath)
        }
        return paths
    }

    companion object {
        const val INTENT_CONFIG = "config"
        const val INTENT_RESULT = "result"
        private const val REQUEST_PICK = 1
    }
}
