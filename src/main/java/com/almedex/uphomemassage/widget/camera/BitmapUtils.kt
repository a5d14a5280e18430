package com.almedex.uphomemassage.widget.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap helpers for the camera and the photo picker: EXIF rotation, saving, video thumbnails and
 * the compressed copy made of a picked image.
 */
object BitmapUtils {

    /** Longest side of the copy made by compressAndRotateFile. */
    private const val MAX_SIDE = 1920

    /** The rotation the EXIF data asks for (0, 90, 180 or 270); 0 if it cannot be read. */
    fun readPictureDegree(path: String): Int {
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /** The bitmap turned by angle degrees (clockwise); the source itself when that fails. */
    fun rotaingImageView(angle: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return try {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            bitmap
        }
    }

    /** Writes the bitmap to path as a JPEG, replacing what was there. */
    fun saveBitmap(bitmap: Bitmap, path: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /** The first frame of the video at path, or null. */
    fun getVideoThumbnail(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.frameAtTime
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes to file a copy of the image at path, scaled down to at most [MAX_SIDE] on its longest
     * side, turned upright by its EXIF rotation, as PNG or as JPEG at quality 80.
     */
    fun compressAndRotateFile(path: String, file: File, isPng: Boolean) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        while (Math.max(bounds.outWidth, bounds.outHeight) > MAX_SIDE * sampleSize) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        var bitmap = BitmapFactory.decodeFile(path, options) ?: return
        val degree = readPictureDegree(path)
        if (degree != 0) {
            bitmap = rotaingImageView(degree, bitmap)
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use {
            if (isPng) bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            else bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
    }
}
