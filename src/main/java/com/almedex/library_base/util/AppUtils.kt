package com.almedex.library_base.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.webkit.WebSettings
import kotlin.random.Random

/**
 * The running Application and facts about this app and the device's installed apps.
 */
object AppUtils {

    /**
     * The Application the process runs, taken from the framework, so nothing has to hand it in.
     */
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getApplication(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application

    val application: Application
        @JvmName("applicationOf") get() = getApplication()

    fun getApplicationId(): String = getApplication().packageName

    fun getAppVersionName(): String = try {
        getApplication().packageManager.getPackageInfo(getApplicationId(), 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

    /**
     * The web view's default User-Agent, or the system http.agent when there is no web view.
     */
    fun getUserAgent(): String = try {
        WebSettings.getDefaultUserAgent(getApplication())
    } catch (e: Exception) {
        System.getProperty("http.agent") ?: ""
    }

    /**
     * length random lowercase hex digits.
     */
    fun getCode(length: Int): String {
        val digits = "0123456789abcdef"
        return (1..length).map { digits[Random.nextInt(digits.length)] }.joinToString("")
    }

    fun isAppInstalled(packageName: String): Boolean = try {
        getApplication().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isInstallApp(packageName: String): Boolean = isAppInstalled(packageName)

    /**
     * True in the app's own process, whose name is the package name.
     */
    fun isMainProcess(): Boolean {
        val application = getApplication()
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return processName == application.packageName
    }
}
