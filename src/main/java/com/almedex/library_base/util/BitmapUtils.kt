package com.almedex.library_base.util

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object BitmapUtils {

    /**
     * The bitmap turned by angle degrees, or null when it can't be made.
     */
    fun setRotateAngle(angle: Int, bitmap: Bitmap): Bitmap? = try {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    /**
     * Writes the bitmap to file (PNG when the name ends in .png, else JPEG) and hands the file on.
     */
    fun saveBitmap(bitmap: Bitmap, file: File, callback: (File) -> Unit) {
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(format(file.name), 100, it) }
        callback(file)
    }

    /**
     * Saves the bitmap into the phone's picture album. Before Android 10 the file goes to
     * Pictures/ and, with notifyGallery, the gallery is told to scan it. Returns whether it was
     * saved.
     */
    @Suppress("DEPRECATION")
    fun saveBitmapPhoto(bitmap: Bitmap, notifyGallery: Boolean): Boolean = try {
        val application = AppUtils.getApplication()
        val name = "IMG_${System.currentTimeMillis()}.jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            val uri = application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            application.contentResolver.openOutputStream(uri)!!.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        } else {
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name)
            saveBitmap(bitmap, file) {
                if (notifyGallery) {
                    application.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(it)))
                }
            }
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    private fun format(name: String) =
        if (name.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
}
