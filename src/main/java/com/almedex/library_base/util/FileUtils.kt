package com.almedex.library_base.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * Files picked or shot by the user.
 */
object FileUtils {

    /**
     * The file behind uri: a file: uri's own file, else a copy of the content in the cache
     * directory under its display name.
     */
    fun uriToFile(uri: Uri?, context: Context): File {
        val source = uri!!
        if (source.scheme == ContentResolver.SCHEME_FILE) return File(source.path!!)
        var name = "${System.currentTimeMillis()}"
        context.contentResolver.query(source, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                val picked = File(it.getString(0)).name
                if (picked.isNotEmpty() && picked != "." && picked != "..") name = picked
            }
        }
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(source)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    fun deleteFile(path: String?): Boolean = path != null && deleteFile(File(path))

    fun deleteFile(file: File?): Boolean = file != null && file.exists() && file.delete()

    fun getFileByPath(path: String?): File? = if (path.isNullOrBlank()) null else File(path)

    /**
     * A new path for a camera picture in the app's pictures directory. Only the application
     * context is used, so this may be called while the activity is being constructed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getTakePictureFilePath(activity: Activity?): String {
        val dir = AppUtils.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(AppUtils.getApplication().filesDir, Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg").absolutePath
    }

    /**
     * The media store uri of the image at file, inserting it when the store doesn't know it.
     */
    @Suppress("DEPRECATION")
    fun getImageContentUri(activity: Activity, file: File): Uri? {
        val resolver = activity.contentResolver
        resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=?", arrayOf(file.absolutePath), null
        )?.use {
            if (it.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0).toString())
            }
        }
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * The path of the picked image: its media store path, or a cached copy where there is none.
     */
    fun getRealImgPathFromURI(activity: Activity, uri: Uri?): String =
        Utils.getRealPathFromUri(activity, uri!!) ?: uriToFile(uri, activity).absolutePath
}
