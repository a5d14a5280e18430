/*
 * Stores and retrieves two strings, each encrypted with AESWithJCE under the aesKey field and
 * written as its own hidden file inside a directory resolved by isExistDir. saveToPhone and read
 * share the ".imoney" file, and saveIMEIToPhone and readIMEI share ".imoneyI", so a read only
 * finds data after the matching save for the same path. The static makeDir stands apart from the
 * instance methods.
 */
package com.almedex.uphomemassage.common.device;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.almedex.uphomemassage.common.device.encrypt.encrypt.AESWithJCE;
import com.almedex.uphomemassage.ui.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    private static final String UUID_FILE_NAME = ".imoney";
    private static final String IMEI_FILE_NAME = ".imoneyI";

    /**
     * Used both to encrypt on save and to decrypt on read, so both sides must see the same value.
     */
    String aesKey = "REPLACE_WITH_32_CHAR_AES_KEY____";

    /**
     * Empty content or an empty cipher ends the call with nothing written, and null content throws
     * NullPointerException at the equals call. Otherwise any existing .imoney file is overwritten
     * with the cipher bytes in the platform default charset.
     */
    public void saveToPhone(String path, String content) throws Exception {
        if (content.equals("")) {
            return;
        }
        String cipher = AESWithJCE.getCipher(aesKey, content);
        if (cipher.equals("")) {
            return;
        }
        String filePath = isExistDir(path);
        File to = new File(filePath, UUID_FILE_NAME);
        FileOutputStream fos = new FileOutputStream(to);
        fos.write(cipher.getBytes());
        fos.close();
    }

    /**
     * Resolves path under the app-specific external files directory on Android 9 (API 28) and
     * newer, or under the shared external storage root on older versions. It then tries to create
     * it as a directory tree and returns the resolved path either way.
     */
    private String isExistDir(String path) throws IOException {
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            file = new File(AppApplication.instance.getExternalFilesDir(null).getAbsolutePath(), path);
        } else {
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), path);
        }
        if (file.mkdirs()) {
        } else {
            file.createNewFile();
        }
        return file.getPath();
    }


    /**
     * Throws FileNotFoundException when no .imoney file exists. It reads the whole file in
     * 1024-byte chunks, rebuilds the string with the default charset to match saveToPhone, and
     * maps an empty decryption result to null.
     */
    public String read(String path) throws Exception {
        String filePath = isExistDir(path);
        File to = new File(filePath, UUID_FILE_NAME);
        FileInputStream fin = new FileInputStream(to);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = fin.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        fin.close();
        String ciphertext = new String(bos.toByteArray());
        String result = AESWithJCE.getResult(aesKey, ciphertext);
        if (result.equals("")) {
            return null;
        } else {
            return result;
        }
    }

    /**
     * Same flow as saveToPhone but writes .imoneyI. Because the checks use "".equals, null content
     * reaches getCipher instead of throwing here.
     */
    public void saveIMEIToPhone(String path, String content) throws Exception {
        if ("".equals(content)) {
            return;
        }
        String cipher = AESWithJCE.getCipher(aesKey, content);
        if ("".equals(cipher)) {
            return;
        }
        String filePath = isExistDir(path);
        File to = new File(filePath, IMEI_FILE_NAME);
        FileOutputStream fos = new FileOutputStream(to);
        fos.write(cipher.getBytes());
        fos.close();
    }

    /**
     * Mirror of read for .imoneyI, where an empty result becomes null.
     */
    public String readIMEI(String path) throws Exception {
        String filePath = isExistDir(path);
        File to = new File(filePath, IMEI_FILE_NAME);
        FileInputStream fin = new FileInputStream(to);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = fin.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        fin.close();
        String ciphertext = new String(bos.toByteArray());
        String result = AESWithJCE.getResult(aesKey, ciphertext);
        if ("".equals(result)) {
            return null;
        } else {
            return result;
        }
    }

    /**
     * 创建目录
     *
     * @param path 路径
     * @return 生成目录成功返回true, 否则返回false
     */
    public static boolean makeDir(String path) {
        // A null or empty path returns false. An existing path returns true even if it is a file,
        // so calling makeDir on an existing file's path yields true without creating anything.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }
}
