package com.almedex.uphomemassage.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.content.FileProvider
import com.almedex.uphomemassage.model.AppBaseDataModel
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads the new version's APK from the base data's download_url and hands it to the package
 * installer. Without leave to install apps, the system page for it opens first (request code 500;
 * MainActivity calls upgradeApk again on RESULT_OK). The download runs on its own thread into the
 * app's download folder, named after last_version; a file already complete goes straight to the
 * installer. The listener hears onStart, onProgress (0..100), then onSuccess or onFail, on the
 * main thread.
 */
object AppUpgradeManage {

    const val REQUEST_INSTALL_PERMISSION = 500

    interface ProgressListener {
        fun onStart()
        fun onProgress(progress: Int)
        fun onSuccess()
        fun onFail()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var isDownloading = false

    fun upgradeApk(activity: Activity, data: AppBaseDataModel, listener: ProgressListener?) {
        val url = data.download_url
        if (url.isNullOrEmpty()) {
            listener?.onFail()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.packageManager.canRequestPackageInstalls()) {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName))
            activity.startActivityForResult(intent, REQUEST_INSTALL_PERMISSION)
            return
        }
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(activity.filesDir, "download")
        dir.mkdirs()
        val apk = File(dir, "upgrade_" + (data.last_version ?: "new") + ".apk")
        if (apk.exists()) {
            listener?.onSuccess()
            install(activity, apk)
            return
        }
        if (isDownloading) return
        isDownloading = true
        listener?.onStart()
        Thread {
            val ok = download(url, apk) { progress -> mainHandler.post { listener?.onProgress(progress) } }
            isDownloading = false
            mainHandler.post {
                if (ok) {
                    listener?.onSuccess()
                    install(activity, apk)
                } else {
                    listener?.onFail()
                }
            }
        }.start()
    }

    /** Writes url to target through a .tmp file, renamed only when complete. */
    private fun download(url: String, target: File, onProgress: (Int) -> Unit): Boolean {
        val temp = File(target.parentFile, target.name + ".tmp")
        return try {
            val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            response.use {
                val body = it.body
                if (!it.isSuccessful || body == null) return false
                val total = body.contentLength()
                var done = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            done += read
                            if (total > 0) {
                                val progress = (done * 100 / total).toInt()
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    onProgress(progress)
                                }
                            }
                        }
                    }
                }
            }
            temp.renameTo(target)
        } catch (e: Exception) {
            e.printStackTrace()
            temp.delete()
            false
        }
    }

    /** Opens the installer on the APK through the app's FileProvider. */
    private fun install(activity: Activity, apk: File) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", apk)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
