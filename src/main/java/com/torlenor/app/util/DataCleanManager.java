/*
 * Measures and empties the cache directory whose path comes from AppSetting. The size is summed
 * recursively over all files and then formatted in 1024-based units. Clearing and age-based
 * removal walk the tree the same way but delete files instead.
 */
package com.torlenor.app.util;

import com.torlenor.app.global.AppSetting;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

	public static String getTotalCacheSize() {
		File file = new File(AppSetting.inst().getCachePath());
		long cacheSize = getFolderSize(file);
		return getFormatSize((double) cacheSize);
	}
	
	/**
	 * expireTime is compared with File.lastModified, so it is in milliseconds since the epoch;
	 * only older files are deleted, and directories stay even when emptied.
	 */
	public static void removeFileByTime(File dirFile,long expireTime){
		if(dirFile ==null || !dirFile.isDirectory()) return;
		File[] fileList =dirFile.listFiles();
		for (File file: fileList) {
			if(file.isDirectory()){
				removeFileByTime(file, expireTime);
			}
			else{
				if(file.lastModified()<expireTime) file.delete();
			}
		}
	}

	public static void clearAllCache() {
		// Passing false empties the cache directory but leaves the directory itself in place.
		deleteDir(new File(AppSetting.inst().getCachePath()),false);
	}

	private static boolean deleteDir(File dir,boolean isDirDeleted) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				// Children are deleted first, and the walk stops at the first failure, leaving
				// later entries untouched.
				boolean success = deleteDir(new File(dir, children[i]),true);
				if (!success) {
					return false;
				}
			}
		}
		if(isDirDeleted) return dir.delete();
		else{
			return true;
		}
	}

	/**
	 * 取得文件夹大小
	 */
	private static long getFolderSize(java.io.File file) {
		long size = 0;
		try {
			java.io.File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();
				}
			}
		} catch (Exception e) {
			// Any error ends the scan, and the size gathered so far is returned.
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * 转换文件大小，不足1KB时返回空串
	 */
	private static String getFormatSize(double size) {
		double kiloByte = size / 1024;
		if (kiloByte < 1) {
			return "";
		}

		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			// Going through Double.toString keeps the shown decimal value; 1536 bytes gives 1.5
			// KB, printed as "1.50KB".
			BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
			return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
					.toPlainString() + "KB";
		}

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
