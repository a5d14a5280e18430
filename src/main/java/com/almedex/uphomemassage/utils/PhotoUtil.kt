/*
 * Opens the gallery, camera and video pickers from an Android Activity and turns what they return
 * into local files. The start methods check runtime permissions picked by API level and show a
 * confirmation dialog before opening a picker when they are missing. The open methods build the
 * intent and launch it with one of the request codes. The host Activity must forward its own
 * onActivityResult here, where the code selects how the returned Uri or the stored camera path
 * becomes a File; images are first compressed into a cache copy. cameraPhotoPath links openCamera
 * to the later camera result.
 */
package com.almedex.uphomemassage.utils

import android.Manifest.permission as Permission
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.FileUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.utils.UIUtil.getString
import com.almedex.uphomemassage.widget.camera.BitmapUtils
import com.blankj.utilcode.util.PermissionUtils
import java.io.File
import java.util.Locale

object PhotoUtil {

    /**
     * onActivityResult dispatches only on these values, so they must not clash with other request
     * codes the host Activity uses. The OLL codes go with ACTION_OPEN_DOCUMENT below API 33, and
     * the others go with the photo picker on API 33 and up.
     */
    val REQUEST_OLL_ALBUM_IMG = 108
    val REQUEST_ALBUM_IMG = 109
    val REQUEST_CAMERA_IMG = 110
    val REQUEST_ALBUM_VIDEO = 111
    val REQUEST_OLL_ALBUM_VIDEO = 112

    /**
     * Set by openCamera before the capture starts and read when REQUEST_CAMERA_IMG returns; a
     * second openCamera before that result arrives replaces it.
     */
    var cameraPhotoPath = ""

    @JvmStatic
    fun startAlbum(activity: Activity?) {
        // A null, finishing or destroyed Activity cannot host a dialog or start a picker, so the
        // call returns silently.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // API 33 (TIRAMISU) split the storage permission into per-media permissions, so the check
        // differs by version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Permission.READ_MEDIA_IMAGES)) {
                openAlbum(activity)
            } else DialogManage.universalDialog(activity, getString(R.string.str_request_permission), getString(R.string.str_permission_photo_hint), getString(R.string.str_cancel), getString(R.string.str_agree)) { openAlbum(activity) }
        } else {
            // Here the dialog's confirm callback calls openAlbum directly and makes no permission
            // request, unlike startCameraActivity and startVideo.
            if (PermissionUtils.isGranted(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                openAlbum(activity)
            } else DialogManage.universalDialog(activity, getString(R.string.str_request_permission), getString(R.string.str_permission_photo_hint), getString(R.string.str_cancel), getString(R.string.str_agree)) { openAlbum(activity) }
        }
    }

    @JvmStatic
    fun openAlbum(activity: Activity) {
        // Any exception from launching, such as a missing handler, is swallowed, so the call then
        // does nothing.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"
                activity.startActivityForResult(intent, REQUEST_ALBUM_IMG)
            } else {
                val intent = Intent()
                intent.type = "image/*"
                // The system document picker, limited by EXTRA_LOCAL_ONLY to content already on
                // the device.
                intent.action = Intent.ACTION_OPEN_DOCUMENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                activity.startActivityForResult(intent, REQUEST_OLL_ALBUM_IMG)
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun startCameraActivity(activity: FragmentActivity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Permission.CAMERA, Permission.READ_MEDIA_IMAGES)) {
                openCamera(activity)
            } else DialogManage.universalDialog(activity, getString(R.string.str_request_permission), getString(R.string.str_permission_camera_hint), getString(R.string.str_cancel), getString(R.string.str_agree)) {
                // This runs only on API 33 and up, so the inline version check always picks
                // READ_MEDIA_IMAGES. The request still lists three permissions.
                com.almedex.library_base.util.PermissionUtils.permissionRequest(arrayOf(Permission.CAMERA, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Permission.READ_MEDIA_IMAGES else Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) { openCamera(activity) }
            }
        } else {
            if (PermissionUtils.isGranted(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                openCamera(activity)
            } else DialogManage.universalDialog(activity, getString(R.string.str_request_permission), getString(R.string.str_permission_camera_hint), getString(R.string.str_cancel), getString(R.string.str_agree)) {
                com.almedex.library_base.util.PermissionUtils.permissionRequest(arrayOf(Permission.CAMERA, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Permission.READ_MEDIA_IMAGES else Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) { openCamera(activity) }
            }
        }
    }

    @JvmStatic
    fun openCamera(activity: FragmentActivity) {
        try {
            // The path is stored before the intent is built, so onActivityResult can find the file
            // the camera app writes.
            cameraPhotoPath = FileUtils.getTakePictureFilePath(activity)
            val path = File(cameraPhotoPath)
            // Only parent directories are created; the camera app creates the file itself.
            if (!path.exists()) path.parentFile?.mkdirs()
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // From API 29 (Q) a FileProvider Uri is used; its authority, applicationId plus
            // ".fileprovider", must match the provider declared in the manifest. Older versions
            // get a MediaStore Uri from FileUtils.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) FileProvider.getUriForFile(activity, AppUtils.getApplicationId() + ".fileprovider", path)
                    else FileUtils.getImageContentUri(activity, path))
            // When no camera app resolves the intent, nothing starts, but cameraPhotoPath has
            // already been replaced.
            if (activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
                activity.startActivityForResult(intent, REQUEST_CAMERA_IMG)
        } catch (ex: Exception) {
        }
    }

    @JvmStatic
    fun startVideo(activity: Activity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Permission.READ_MEDIA_VIDEO)) {
                openVideo(activity)
            } else DialogManage.universalDialog(activity, getString(R.string.str_request_permission), getString(R.string.str_permission_se_video_hint), getString(R.string.str_cancel), getString(R.string.str_agree)) {
                com.almedex.library_base.util.PermissionUtils.permissionRequest(arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Permission.READ_MEDIA_VIDEO else Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
                    openVideo(activity)
                }
            }
        } else {
            if (PermissionUtils.isGranted(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                openVideo(activity)
            } else DialogManage.universalDialog(activity, getString(R.string.str_request_permission), getString(R.string.str_permission_se_video_hint), getString(R.string.str_cancel), getString(R.string.str_agree)) {
                com.almedex.library_base.util.PermissionUtils.permissionRequest(arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Permission.READ_MEDIA_VIDEO else Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
                    openVideo(activity)
                }
            }
        }
    }

    @JvmStatic
    fun openVideo(activity: Activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "video/*"
                activity.startActivityForResult(intent, REQUEST_ALBUM_VIDEO)
            } else {
                val intent = Intent()
                intent.type = "video/*"
                intent.action = Intent.ACTION_OPEN_DOCUMENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                activity.startActivityForResult(intent, REQUEST_OLL_ALBUM_VIDEO)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the camera branch checks resultCode. For the other codes a cancelled pick reaches
     * FileUtils with a null Uri, and anything thrown is caught and logged below. Request codes not
     * listed here are ignored.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, listener: (file: File) -> Unit) {
        try {
            if (requestCode == REQUEST_OLL_ALBUM_IMG) {
                // The document Uri is turned into a File by FileUtils, then compressed like any
                // other image.
                val path = FileUtils.uriToFile(data?.data, activity).absolutePath
                densityFile(activity, path, listener)
            } else if (requestCode == REQUEST_ALBUM_IMG) {
                val uri = data?.data
                // A photo-picker Uri is resolved to a filesystem path before compression.
                val realImgPathFromURI = FileUtils.getRealImgPathFromURI(activity, uri)
                densityFile(activity, realImgPathFromURI, listener)
            } else if (requestCode == REQUEST_OLL_ALBUM_VIDEO) {
                // Videos go to the listener as they are, without compression or copying here.
                val file = FileUtils.uriToFile(data?.data, activity)
                listener(file)
            } else if (requestCode == REQUEST_ALBUM_VIDEO) {
                val uri = data?.data
                val realImgPathFromURI = FileUtils.getRealImgPathFromURI(activity, uri)
                listener(File(realImgPathFromURI))
            } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CAMERA_IMG) {
                // The camera writes straight to cameraPhotoPath, so there is no Uri in data to
                // resolve.
                densityFile(activity, cameraPhotoPath, listener)
            }
        } catch (e: Exception) {
            LogUtils.e("onActivityResult: p$e")
        }
    }

    /**
     * The source format is kept: a PNG source yields "<millis>.png" and anything else yields
     * "<millis>.jpg". The file goes in the Pictures files directory, or in cacheDir when
     * getImageCacheDir returns null. Compression runs synchronously on the calling thread before
     * the listener receives the new file, not the original.
     */
    fun densityFile(activity: Activity, path: String, listener: (file: File) -> Unit) {
        val isPng = getIsPng(File(path))
        val file = File(getImageCacheDir(activity) ?: activity.cacheDir.absolutePath, System.currentTimeMillis().toString() + if (isPng) ".png" else ".jpg")
        //压缩文件
        BitmapUtils.compressAndRotateFile(path, file, isPng)
        listener(file)
    }

    //图片类型是不是png
    fun getIsPng(imgFile: File): Boolean {
        val mimeType = getImgMimeType(imgFile)
        // Everything after the last slash is uppercased and searched for PNG. For example,
        // "image/png" gives "PNG" and true, while "image/jpeg" gives "JPEG" and false.
        return mimeType.substring(mimeType.lastIndexOf("/") + 1).uppercase(Locale.getDefault()).contains("PNG")
    }

    fun getImgMimeType(imgFile: File): String {
        return try {
            val options = BitmapFactory.Options()
            // Only the header is read, so no pixel memory is allocated and outMimeType is still
            // filled in.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imgFile.path, options)
            options.outMimeType
        } catch (e: Exception) {
            "image/*"
        }
    }

    private fun getImageCacheDir(activity: Activity?): String? {
        if (activity == null) return null
        // When app-specific external storage is unavailable, this returns a directory under the
        // external storage root that is neither checked nor created.
        val filePath = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: return "${Environment.getExternalStorageDirectory().absolutePath}/${activity.packageName}/image/"
        val file = File(filePath)
        return if (file.exists()) {
            file.absolutePath
        } else {
            // mkdir creates only the last path segment. On failure null is returned, which sends
            // densityFile to cacheDir.
            if (file.mkdir()) file.absolutePath else null
        }
    }
}
