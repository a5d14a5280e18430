/*
 * Gathers device, network and app-state facts from Android system services, Build fields,
 * /proc/meminfo and reflection, mostly through small getters in DeviceUtil's companion that catch
 * their own exceptions and fall back to "unknown", "" or "0". getDeviceInfoJSON calls nearly all
 * of these getters in one pass and packs the results into a JSONObject, while two lighter builders
 * return just four identifying keys. One of them uses live values, the other fixed values plus a
 * caller-supplied ID. The shared field deviceIdString links those paths:
 * getNoAgreeSimpleDeviceInfoJSON stores the ID and getDeviceInfoJSON(true) reads it back, so the
 * first must run before the second. encrypt, sgwork and getDInfo pass strings to CesCore and
 * return "" if it throws.
 */
package com.ralvatec.recoups.common.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Debug
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.common.device.CpuUtils
import com.almedex.uphomemassage.common.device.PhoneUtils
import com.almedex.uphomemassage.common.device.RootUtil
import com.almedex.uphomemassage.ui.app.AppApplication
import com.an.mo.CesCore

import org.json.JSONObject

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

/**
 * 获取设备信息
 *
 */
class DeviceUtil {

    /**
     * Everything lives in the companion, so callers use DeviceUtil.getXxx() without an instance,
     * and deviceIdString is one value shared by the whole process.
     */
    companion object {

        /**
         * Default for the Build getters and the operator name, the last-resort result of
         * getNetState, and the lowercase value isEmulator compares Build.SERIAL against below
         * Android O.
         */
        private const val UNKNOWN = "unknown"
        /**
         * Stays "" until getNoAgreeSimpleDeviceInfoJSON stores a caller ID;
         * getDeviceInfoJSON(true) then reports that ID instead of the IMEI, and the value is also
         * logged there.
         */
        var deviceIdString:String = ""



        //当前进程ID
        fun getAppProcessId(): Int {
            return Process.myPid()
        }

        /**
         * Scans the running processes for the given pid and returns that entry's process name, or
         * null when no entry matches.
         */
        fun getAppProcessName(context: Context, processId: Int): String? {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses

            // The try sits inside the loop, so if the package lookup throws for the matching pid,
            // the error is printed and the scan continues; other pids cannot match, so the result
            // ends up null.
            for (appProcess in appProcesses) {
                try {
                    if (appProcess.pid == processId) {

                        val packageManager = context.packageManager
                        val applicationInfo = packageManager.getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA
                        )
                        val applicationName: CharSequence =
                            packageManager.getApplicationLabel(applicationInfo)
                        return appProcess.processName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return null
        }

        /**
         * Reports whether a debugger is attached right now, which differs from isAppDebuggable,
         * which reads the manifest flag. Returns false if the check throws.
         */
        fun isAppDebugging():Boolean{
            try {
                return Debug.isDebuggerConnected()
            }catch (e:Exception){
                e.printStackTrace()
            }
            return false
        }


        //Ayl设备ID 采用imei
        fun getAYLDeviceID():String{
            // No fallback here: whatever PhoneUtils returns or throws goes straight to the caller,
            // including getDeviceInfoJSON, getDInfo and encrypt's default key.
            return PhoneUtils.getIMEI()
        }

        //设备UUID
        fun getUUID():String{
            return PhoneUtils.getUUId()
        }

        //安卓ID
        fun getAndroidID():String{
            return Settings.System.getString(
                AppUtils.getApplication().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }


        //wifi信息
        fun getWifiMac(): String {
            // Below Android M the address comes from the Wi-Fi connection info; from M on it is
            // read from the network interface named wlan0. Any exception leaves the result as "".
            var macString = ""
            try {
                macString = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val wifi = AppUtils.getApplication().applicationContext
                        .getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val info = wifi.connectionInfo
                    info.macAddress
                } else {
                    // Interface names are lowercased before comparing, so an interface listed as
                    // "WLAN0" also matches.
                    val all = Collections.list(NetworkInterface.getNetworkInterfaces())
                    var wlan0: NetworkInterface? = null
                    for (nif in all) {
                        if (nif.name.lowercase(Locale.getDefault()) == "wlan0") {
                            wlan0 = nif
                            break
                        }
                    }
                    // 没有wlan0网卡时返回默认MAC
                    if (wlan0 == null) return "02:00:00:00:00:00"
                    // An interface with no hardware address yields "", which is different from the
                    // fixed string returned when wlan0 is missing.
                    val hardwareAddress = wlan0.hardwareAddress ?: return ""
                    val buf = StringBuilder()
                    for (aHardwareAddress in hardwareAddress) {
                        // Java formats a negative Byte as unsigned, so the bytes 10 and -86 give
                        // "0A:" and "AA:", each with a trailing colon.
                        buf.append(String.format("%02X:", aHardwareAddress))
                    }
                    // Drops the final colon, turning "0A:AA:" into "0A:AA"; the emptiness check
                    // matters when hardwareAddress has zero bytes.
                    if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                    val mac = buf.toString()
                    mac
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return macString
        }

        fun getWifiIpAddress(): String {
            var ipAddress = ""
            try {
                if (!ipAddress.isNullOrEmpty()) return ""

                val wifi =
                    AppUtils.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                val info = wifi.connectionInfo
                // The int address from WifiInfo is converted to text by Util.intToIp. An exception
                // leads to the "" held in ipAddress.
                return Util.intToIp(info.ipAddress)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ipAddress
        }

        /**
         * Picks the lookup by API level: WifiInfo.ssid below O, the active network's extraInfo on
         * O and O_MR1, and a search of the configured networks from P on. Any exception returns
         * "".
         */
        fun getWifiSSID(): String {
            try {
                val cachedSsid = ""
                if (!cachedSsid.isNullOrEmpty()) return cachedSsid

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    val wifiManager: WifiManager = AppUtils.getApplication().applicationContext.getSystemService(
                        Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo: WifiInfo = wifiManager.connectionInfo
                    return wifiInfo.ssid
                }

                // On these two releases the SSID comes from the active network's extra info; with
                // no active network at all the result is "".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    val cm: ConnectivityManager = AppUtils.getApplication().getSystemService(
                        Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netinfo: NetworkInfo? = cm.activeNetworkInfo
                    if (netinfo != null) {
                        return netinfo.extraInfo
                    }
                    return ""
                }

                val wifiManager: WifiManager = AppUtils.getApplication().applicationContext.getSystemService(
                    Context.WIFI_SERVICE) as WifiManager
                val wifiInfo: WifiInfo = wifiManager.connectionInfo

                val ssid = wifiInfo.ssid
                val networkId = wifiInfo.networkId

                // The configured entry whose networkId equals the current connection's wins; when
                // none matches, WifiInfo.ssid is returned instead.
                for (config in wifiManager.configuredNetworks) {
                    if (config.networkId == networkId) {
                        return config.SSID
                    }
                }
                return ssid
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }


        //是否是模拟器
        @SuppressLint("HardwareIds")
        fun isEmulator(): Boolean {
            // Returns true on the first match among three checks, in order: Build property
            // patterns, a network operator name of "android", then the lack of any app that
            // handles a dial intent. An exception returns false.
            try {
                val intent = Intent()
                intent.data = Uri.parse("tel:" + "123456")
                intent.action = Intent.ACTION_DIAL
                // Resolved before the property checks but used only in the last step; the number
                // in the URI only has to form a valid tel: URI.
                val canTel = intent.resolveActivity(AppUtils.getApplication().packageManager) != null
                // SERIAL is compared to UNKNOWN only below Android O, while the "android"
                // comparison applies on every level. The BRAND and DEVICE prefixes must both
                // match, since && binds tighter than ||.
                if (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("vbox")
                    || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.SERIAL.lowercase(Locale.getDefault()) == UNKNOWN)
                    || Build.SERIAL.lowercase(Locale.getDefault()) == "android"
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT
                ) {
                    return true
                } else {
                    // Reached only when no Build property matched; the operator name is lowercased
                    // before comparing, so "Android" also counts.
                    val mTelephonyMgr = AppUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val operator: String = mTelephonyMgr.networkOperatorName
                    return if (operator.lowercase(Locale.getDefault()) == "android") {
                        true
                    } else {
                        // 无法拨号时视为模拟器
                        false || !canTel
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            return false
        }


        //是否是调试
        fun isAppDebuggable(): Boolean {
            var debuggable = false
            try {
                val info = AppUtils.getApplication().applicationInfo
                // Kotlin's infix and binds tighter than !=, so the flag bit is masked first and
                // then compared to zero. An exception keeps the false default.
                debuggable = info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            }catch (e:Exception){
                e.printStackTrace()
            }
            return debuggable
        }


        //是否是root
        fun isRoot():Boolean{
            return RootUtil.isRoot()
        }

        //ram总内存
        fun getRamSize(): String {
            // Expects MemTotal on the first line of /proc/meminfo, in kB, and returns it as a
            // one-decimal string. Only IOException is caught; other exceptions reach the caller.
            var ramSizeg = "0"
            try {
                val processReader = BufferedReader(FileReader("/proc/meminfo"))
                // Only the first line is read, and indexOf must find "MemTotal:" there for
                // substring to succeed.
                val firstLine = processReader.readLine()
                val line = firstLine.substring(firstLine.indexOf("MemTotal:"))
                // All non-digits are stripped and the kB count is divided by 1,000,000. For
                // "MemTotal: 3867204 kB" that gives 3.867204, formatted as "3.9". The default
                // locale may print a comma as the separator.
                val formatedRamSizeg = String.format("%.1f", line.replace("\\D+".toRegex(), "").toInt()  / 1000000.0)
                ramSizeg = formatedRamSizeg.toString()
                processReader.close()
            }catch (e: IOException){
                e.printStackTrace()
            }
            return ramSizeg
        }

        //rom总大小
        fun getRomSize(): String {
            // Sizes the storage at getExternalStorageDirectory in decimal gigabytes, or returns
            // "0" on any exception.
            var romSizeg = "0"
            try {
                val statFs = StatFs(Environment.getExternalStorageDirectory().path)
                // blockSize is widened to Long before multiplying so the product cannot overflow
                // Int. A block size of 4096 with 15,000,000 blocks gives 61,440,000,000 bytes,
                // which is 61.44 and formats as "61.4".
                val formatedRomSize = String.format("%.1f", (statFs.blockSize.toLong() * statFs.blockCount).toDouble() / 1000000000.0)
                romSizeg = formatedRomSize.toString()
            }catch (e:Exception){
                e.printStackTrace()
            }
            return romSizeg
        }

        //是否打开Wi-Fi
        fun isWifiEnabled():Boolean? {
            // Has no try/catch, so service lookup failures reach the caller.
            val application = AppUtils.getApplication()
            val wifiState = (application.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager).wifiState
            // Returns false when Wi-Fi is not in the enabled state, the connection flag when it
            // is, and null when no Wi-Fi NetworkInfo is available.
            var wifiStateConnected: Boolean? = false
            if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                val networkInfo = (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI)
                wifiStateConnected = networkInfo?.isConnected
            }
            return wifiStateConnected

        }

        //运营商名称
        fun getOperatorName(): String? {
            // Starts as UNKNOWN, which is kept only when reading the SIM operator name throws;
            // otherwise whatever simOperatorName returns, even empty, replaces it.
            var operatorName: String? = UNKNOWN
            try {
                val tm: TelephonyManager = AppUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                operatorName = tm.simOperatorName
            }catch (e:Exception){
                e.printStackTrace()
            }
            return operatorName
        }

        //网络类型
        fun getNetState(): String {
            // Checks in order: no usable active network gives "none", a connected or connecting
            // Wi-Fi gives "wifi", and otherwise the radio type gives "2g" to "5g". An exception
            // gives UNKNOWN.
            try {
                var netType: String
                val app = AppUtils.getApplication()
                val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                return  if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) {
                    netType = "none"
                    netType
                } else {
                    // Wi-Fi is checked independently of which network is active, so a connecting
                    // Wi-Fi is reported as "wifi" even while another network is active.
                    val netInfo = connectivityManager.getNetworkInfo(
                        ConnectivityManager.TYPE_WIFI)
                    if (netInfo != null && (netInfo.state == NetworkInfo.State.CONNECTED
                                || netInfo.state == NetworkInfo.State.CONNECTING)) {
                        netType = "wifi"
                        netType
                    } else {
                        // Stays "unknown" for any radio type the when below does not list, such as
                        // NETWORK_TYPE_UNKNOWN.
                        netType = "unknown"
                        val telephonyManager = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val networkType = telephonyManager.networkType
                        when (networkType) {
                            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_1xRTT -> {
                                netType = "2g"
                            }
                            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP -> {
                                netType = "3g"
                            }
                            TelephonyManager.NETWORK_TYPE_LTE -> {
                                netType = "4g"
                            }
                            TelephonyManager.NETWORK_TYPE_NR -> {
                                netType = "5g"
                            }
                        }
                        netType
                    }

                }

            }catch (e:Exception){
                e.printStackTrace()
            }
            return UNKNOWN
        }

        //基带版本
        fun getBaseBand(): String {
            // Reads the gsm.version.baseband system property through reflection; the call returns
            // "no message" when the property is unset, and "" if reflection or the cast fails.
            var basebandVersion = ""
            try {
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val instance: Any? = null
                // get(key, default) is static on SystemProperties, which is why the receiver
                // passed to invoke is null.
                val getMethod = systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
                val result = arrayOf("gsm.version.baseband", "no message")
                // The spread operator passes the key and the default as the two separate String
                // arguments that get expects.
                basebandVersion = getMethod.invoke(instance, *result) as String
            }catch (e:Exception){
                e.printStackTrace()
            }
            return  basebandVersion
        }

        //主板型号Name
        fun getBoardName(): String {
            // This getter and the Build getters after it wrap plain Build field reads, so their
            // catch blocks and defaults are only kept in case the read throws.
            var boardName = UNKNOWN
            try {
                boardName = Build.BOARD
            }catch (e:Exception){
                e.printStackTrace()
            }
            return boardName
        }

        //设备信息 字符串，用于传给字符串
        fun getDInfo(): String {
            var dinfo = ""
            try {
                // Passes the IMEI-based device ID to CesCore's Ckwork and returns its result; a
                // failure in either call leaves "".
                dinfo = CesCore.getInstance(AppUtils.getApplication()).Ckwork(getAYLDeviceID())
            }catch (e:Exception){
                e.printStackTrace()
            }
            return dinfo
        }


        //品牌名称
        fun getPhoneBrand(): String {
            var phoneBrand = UNKNOWN
            try {
                phoneBrand = Build.BRAND
            }catch (e:Exception){
                e.printStackTrace()
            }
            return phoneBrand
        }

        //手机型号
        fun getPhoneModel(): String {
            var phoneModel = UNKNOWN
            try {
                phoneModel = Build.MODEL
            }catch (e:Exception){
                e.printStackTrace()
            }
            return phoneModel
        }

        //手机Android API SDK版本号
        fun getBuildLevel(): Int {
            var buildVersionSdk = 0
            try {
                buildVersionSdk =  Build.VERSION.SDK_INT
            }catch (e:Exception){
                e.printStackTrace()
            }
            return buildVersionSdk;
        }

        //手机制造商
        fun getManufacturer(): String {
            var manufacturer = UNKNOWN
            try {
                manufacturer = Build.MANUFACTURER
            }catch (e:Exception){
                e.printStackTrace()
            }
            return manufacturer
        }

        //手机Android 版本号
        fun getBuildVersion(): String {
            var buildVersionRelease = UNKNOWN
            try {
                buildVersionRelease = Build.VERSION.RELEASE
            }catch (e:Exception){
                e.printStackTrace()
            }
            return buildVersionRelease
        }

        //cpu硬件名称
        fun getCPUType(): String {
            var cpuInfo = UNKNOWN
            try {
                cpuInfo = Build.HARDWARE
            }catch (e:Exception){
                e.printStackTrace()
            }
            return cpuInfo
        }


        //JSON返回给下游的数据
        fun getSimpleDeviceInfoJSON():JSONObject{
            // Builds the four-key object from values held by AppApplication. One try wraps all
            // puts, so an exception keeps only the keys already added.
            val deviceInfo = JSONObject()
            try {
                deviceInfo.put("deviceId",AppApplication.getInstance().getAppDeviceID())
                deviceInfo.put("deviceName",AppApplication.getInstance().getAppPhoneBrand())
                deviceInfo.put("androidId",AppApplication.getInstance().getAppAndroidID())
                deviceInfo.put("oaid",AppApplication.getInstance().getOaid())
            }catch (e:Exception){
                e.printStackTrace()
            }
            return deviceInfo
        }

        //没同意时，使用假数据
        fun getNoAgreeSimpleDeviceInfoJSON(deviceId:String):JSONObject{
            // Stores the caller's ID in deviceIdString before building the object, so a later
            // getDeviceInfoJSON(true) reports the same ID. The other three keys are fixed values,
            // with oaid set to "".
            deviceIdString = deviceId
            val deviceInfo = JSONObject()
            try {
                deviceInfo.put("deviceId",deviceId)
                deviceInfo.put("deviceName","Xiaomi")
                deviceInfo.put("androidId","f8077b38db279266")
                deviceInfo.put("oaid","")
            }catch (e:Exception){
                e.printStackTrace()
            }
            return deviceInfo
        }

        //JSON
        fun getDeviceInfoJSON(virtualBoolean:Boolean = false):JSONObject{
            // Calls nearly every getter above in sequence. Most of them catch their own errors,
            // but one that throws aborts the single try here, and the partial object is returned.
            val deviceInfo = JSONObject()
            try {
                // True reads deviceIdString, which is "" unless getNoAgreeSimpleDeviceInfoJSON ran
                // earlier; false reads the IMEI through getAYLDeviceID.
                if (virtualBoolean){
                    deviceInfo.put("deviceId",deviceIdString)
                }else{
                    deviceInfo.put("deviceId",getAYLDeviceID())
                }

                // deviceName and phone_brand both carry Build.BRAND.
                deviceInfo.put("deviceName",getPhoneBrand())
                deviceInfo.put("is_root",isRoot())
                deviceInfo.put("is_emulator",isEmulator())
                deviceInfo.put("is_debuggable",isAppDebuggable())
                deviceInfo.put("is_debugging",isAppDebugging())


                deviceInfo.put("phone_brand",getPhoneBrand())
                deviceInfo.put("phone_model",getPhoneModel())
                deviceInfo.put("manufacturer",getManufacturer())
                deviceInfo.put("system_version_name",getBuildVersion())
                deviceInfo.put("system_api_version",getBuildLevel())
                deviceInfo.put("ram_size",getRamSize())
                deviceInfo.put("rom_size",getRomSize())
                // TextUtils.isEmpty is true for both null and "", and either case reports
                // "unknown"; getProcessor is called twice, once to test and once to store.
                deviceInfo.put("cpu_name", if (TextUtils.isEmpty(CpuUtils.getProcessor())) "unknown" else CpuUtils.getProcessor())
                deviceInfo.put("cpu_type",getCPUType())
                deviceInfo.put("cpu_core_num",CpuUtils.getCPUCoreNum())
                deviceInfo.put("cpu_governor",CpuUtils.getCpuGovernor())
                deviceInfo.put("cpu_max_freq",CpuUtils.getCpuMaxFreq()) //看是否是字符串
                deviceInfo.put("cpu_min_freq",CpuUtils.getCpuMinFreq())
                deviceInfo.put("cpu_architecture",CpuUtils.getArchitecture())
                deviceInfo.put("wifi_ip",getWifiIpAddress())
                deviceInfo.put("wifi_ssid",getWifiSSID())
                deviceInfo.put("wifi_mac",getWifiMac())
                // getOperatorName may return null, and JSONObject.put with a null value removes
                // the key instead of storing null.
                deviceInfo.put("operator_name",getOperatorName())
                deviceInfo.put("net_type",getNetState())
                deviceInfo.put("base_band",getBaseBand())
                deviceInfo.put("board_name",getBoardName())
                deviceInfo.put("dinfo",getDInfo())
                // Logs the shared ID on every call, including the "" it holds before
                // getNoAgreeSimpleDeviceInfoJSON has run.
                LogUtils.e("其他deviceId"+deviceIdString)


            }catch (e:Exception){
                e.printStackTrace()
            }
            return deviceInfo
        }



        /**
         * The default key is evaluated on each call, so omitting key uses the current
         * getAYLDeviceID() value. Returns CesCore's Eework result, or "" if anything throws.
         */
        fun encrypt(string:String,key:String = getAYLDeviceID()):String{
            try {
                return CesCore.getInstance(AppUtils.getApplication()).Eework(string, key)
            }catch (e:Exception){
                e.printStackTrace()
            }
            return ""
        }

         /**
          * Returns the result of Sgwork, or "" if either CesCore call throws.
          */
         fun sgwork(string:String):String{
            try {
                // Builds a separate CesCore and calls SmData on it before Sgwork runs on the
                // getInstance object; this order is fixed on every call.
                CesCore(AppUtils.getApplication()).SmData()
                return CesCore.getInstance(AppUtils.getApplication()).Sgwork(string)
            }catch (e:Exception){
                e.printStackTrace()
            }
            return ""
        }

    }
}
