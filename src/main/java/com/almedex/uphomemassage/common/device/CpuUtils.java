package com.almedex.uphomemassage.common.device;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * CPU facts for the device report, read from /proc/cpuinfo and /sys/devices/system/cpu. Values that
 * cannot be read come back empty ("" or 0).
 */
public class CpuUtils {
    private static final String CPU_DIR = "/sys/devices/system/cpu";

    /** The processor name: "Hardware", else "Processor" or "model name" of /proc/cpuinfo, else Build.HARDWARE. */
    public static String getProcessor() {
        String hardware = null;
        String processor = null;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (key.equals("Hardware") && hardware == null) {
                    hardware = value;
                } else if ((key.equals("Processor") || key.equals("model name")) && processor == null) {
                    processor = value;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(hardware)) {
            return hardware;
        }
        if (!TextUtils.isEmpty(processor)) {
            return processor;
        }
        return Build.HARDWARE;
    }

    /** Number of cores (cpu0, cpu1 … folders), else what the runtime reports. */
    public static int getCPUCoreNum() {
        File[] cores = new File(CPU_DIR).listFiles((dir, name) -> name.matches("cpu[0-9]+"));
        if (cores != null && cores.length > 0) {
            return cores.length;
        }
        return Runtime.getRuntime().availableProcessors();
    }

    /** The frequency governor of cpu0, e.g. "schedutil". */
    public static String getCpuGovernor() {
        return readLine(CPU_DIR + "/cpu0/cpufreq/scaling_governor");
    }

    /** Highest frequency of cpu0 in kHz, as text. */
    public static String getCpuMaxFreq() {
        return readLine(CPU_DIR + "/cpu0/cpufreq/cpuinfo_max_freq");
    }

    /** Lowest frequency of cpu0 in kHz, as text. */
    public static String getCpuMinFreq() {
        return readLine(CPU_DIR + "/cpu0/cpufreq/cpuinfo_min_freq");
    }

    /** The preferred ABI, e.g. "arm64-v8a". */
    public static String getArchitecture() {
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            return Build.SUPPORTED_ABIS[0];
        }
        String arch = System.getProperty("os.arch");
        return arch == null ? "" : arch;
    }

    private static String readLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return "";
        }
    }
}
