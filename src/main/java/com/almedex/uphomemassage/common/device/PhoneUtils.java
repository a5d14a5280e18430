package com.almedex.uphomemassage.common.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.almedex.uphomemassage.ui.app.AppApplication;

import java.util.UUID;

/**
 * The device identifiers, kept encrypted in files by {@link FileUtils} so they stay the same for the
 * life of the install: the UUID is made once at random; the "IMEI" is the phone's IMEI where the
 * system still gives it out, otherwise a random UUID as well.
 */
public class PhoneUtils {
    private static final String DIR = ".device";

    public static String getUUId() {
        FileUtils fileUtils = new FileUtils();
        String uuid = null;
        try {
            uuid = fileUtils.read(DIR);
        } catch (Exception e) {
            // nothing saved yet
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            try {
                fileUtils.saveToPhone(DIR, uuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uuid;
    }

    public static String getIMEI() {
        FileUtils fileUtils = new FileUtils();
        String imei = null;
        try {
            imei = fileUtils.readIMEI(DIR);
        } catch (Exception e) {
            // nothing saved yet
        }
        if (TextUtils.isEmpty(imei)) {
            imei = readDeviceImei();
            if (TextUtils.isEmpty(imei)) {
                imei = UUID.randomUUID().toString();
            }
            try {
                fileUtils.saveIMEIToPhone(DIR, imei);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return imei;
    }

    /** The IMEI from the system, or null (Android 10 and later keep it from apps). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readDeviceImei() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) AppApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return null;
            }
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }
}
