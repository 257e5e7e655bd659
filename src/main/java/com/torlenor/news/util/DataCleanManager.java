/*
 * Measures, formats and deletes files under the app cache path, and deletes files by age under any
 * directory. The size is found by walking folders recursively and summing file lengths. It is then
 * formatted into KB, MB, GB or TB with two decimals.
 */
package com.torlenor.news.util;

import com.torlenor.news.base.view.CmnMyApp;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

    // 获取缓存大小
    public static String getTotalCacheSize() {
        File includeDir = new File(CmnMyApp.getInstance().getCachePath());
        long total = getFolderSize(includeDir);
        return getFormatSize(total);
    }

    public static void removeFileByTime(File file, long time) {
        // A null argument or a plain file is ignored.
        if (file == null || !file.isDirectory()) {
            return;
        }
        for (File f : file.listFiles()) {
            if (f.isDirectory()) {
                removeFileByTime(f, time);
            } else {
                // time is compared with lastModified in epoch milliseconds. Older files are
                // deleted, and directories are always kept, even when emptied.
                if (f.lastModified() < time) {
                    f.delete();
                }
            }
        }
    }

    // 清除全部缓存
    public static void clearAllCache() {
        File includeDir = new File(CmnMyApp.getInstance().getCachePath());
        Utils.deleteDir(includeDir, false);
    }


    // 获取文件夹大小
    private static long getFolderSize(File file) {
        long size = 0;
        // Any exception during the walk is caught, and the size counted so far is returned.
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                size += fileList[i].isDirectory() ? getFolderSize(fileList[i]) : fileList[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    // 格式化单位
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Below 1024 bytes, including an empty cache, the result is an empty string rather than a
        // size.
        if (kiloByte < 1) {
            return "";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Example: 1536 bytes gives 1.5 KB, shown as "1.50KB".
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        // Example: 5242880 bytes gives 5120 KB, then 5 MB, shown as "5.00MB".
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

}
