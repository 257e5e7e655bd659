/*
 * Static helpers for cutting URLs into parts, mapping action names to EnumAction, finding a news
 * item by id, and building a hash. getLocalHash joins API.MobileOS with the time text from
 * getCurrentTime and turns it into a 32-character MD5 hex string. The URL helpers work on plain
 * index searches, not a URL parser.
 */
package com.torlenor.app.util;

import com.torlenor.app.global.API;
import com.torlenor.app.model.EnumAction;
import com.torlenor.app.model.NewsItem;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.List;

public abstract class Utils {

	public static String parseHost(String url) {
		int htId = url.indexOf("//");
		if (htId < 0)
			htId = 0;
		else
			htId += 2;
		int paramId = url.indexOf("?");
		if (paramId < 0)
			paramId = url.length();
		return url.substring(htId, paramId);
	}

	public static String parseDomain(String url) {
		int htId = url.indexOf("//");
		if (htId < 0)
			htId = 0;
		else
			htId += 2;
		htId = url.indexOf("/", htId);
		if (htId < 0)
			htId = url.length();
		else
			htId += 1;
		return url.substring(0, htId);
	}

	public static EnumAction parseAction(String sAction) {
		// Names match case-insensitively; any unlisted name, including an empty one, yields
		// ACTION_NONE.
		EnumAction action = EnumAction.ACTION_NONE;
		if (sAction.equalsIgnoreCase("GOTO_APP_LOGIN"))
			action = EnumAction.GOTO_APP_LOGIN;
		else if (sAction.equalsIgnoreCase("GOTO_APP_REGISTER"))
			action = EnumAction.GOTO_APP_REGISTER;
		else if (sAction.equalsIgnoreCase("GOTO_APP_USER"))
			action = EnumAction.GOTO_APP_USER;
		else if (sAction.equalsIgnoreCase("GOTO_APP_MYORDERLIST"))
			action = EnumAction.GOTO_APP_MYORDERLIST;
		else if (sAction.equalsIgnoreCase("GOTO_APP_MYCOUPONLIST"))
			action = EnumAction.GOTO_APP_MYCOUPONLIST;
		else if (sAction.equalsIgnoreCase("ACTION_APP_LOGOUT"))
			action = EnumAction.ACTION_APP_LOGOUT;
		else if (sAction.equalsIgnoreCase("ACTION_APP_SHARE"))
			action = EnumAction.ACTION_APP_SHARE;
		else if (sAction.equalsIgnoreCase("ACTION_APP_CLOSE"))
			action = EnumAction.ACTION_APP_CLOSE;
		else if (sAction.equalsIgnoreCase("GOTO_APP_NEWS_DETAIL"))
			action = EnumAction.GOTO_APP_NEWS_DETAIL;
		else if (sAction.equalsIgnoreCase("GOTO_APP_NEWS_REVIEW"))
			action = EnumAction.GOTO_APP_NEWS_REVIEW;
		else if (sAction.equalsIgnoreCase("ACTION_APP_PUBLISH"))
			action = EnumAction.ACTION_APP_PUBLISH;
		else if (sAction.equalsIgnoreCase("ACTION_APP_NEWS_REPLY"))
			action = EnumAction.ACTION_APP_NEWS_REPLY;
		else if (sAction.equalsIgnoreCase("ACTION_APP_NEWS_LIKE"))
			action = EnumAction.ACTION_APP_NEWS_LIKE;
		else if (sAction.equalsIgnoreCase("ACTION_APP_NEWS_UNLIKE"))
			action = EnumAction.ACTION_APP_NEWS_UNLIKE;
		else if (sAction.equalsIgnoreCase("GOTO_APP_YP_CATEGORY"))
			action = EnumAction.GOTO_APP_YP_CATEGORY;
		else if (sAction.equalsIgnoreCase("GOTO_APP_YP_LIST"))
			action = EnumAction.GOTO_APP_YP_LIST;
		else if (sAction.equalsIgnoreCase("GOTO_APP_COUPONLIST"))
			action = EnumAction.GOTO_APP_COUPONLIST;
		else if (sAction.equalsIgnoreCase("GOTO_APP_VOUCHER"))
			action = EnumAction.GOTO_APP_VOUCHER;
		else if (sAction.equalsIgnoreCase("ACTION_APP_NEWS_VOTE"))
			action = EnumAction.ACTION_APP_NEWS_VOTE;
		else if(sAction.equalsIgnoreCase("GOTO_APP_FOODLIST"))
			action = EnumAction.GOTO_APP_FOODLIST;
		else if(sAction.equalsIgnoreCase("GOTO_APP_HOUSELIST"))
			action = EnumAction.GOTO_APP_HOUSELIST;
		else if(sAction.equalsIgnoreCase("GOTO_APP_JOBLIST"))
			action = EnumAction.GOTO_APP_JOBLIST; 
		else if(sAction.equalsIgnoreCase("GOTO_APP_FLYERLIST"))
			action = EnumAction.GOTO_APP_FLYERLIST;
		else if(sAction.equalsIgnoreCase("GOTO_APP_EVENTSLIST"))
			action = EnumAction.GOTO_APP_EVENTSLIST;
		return action;
	}

	public static String parseParameters(String url) {
		String sParam = "";
		int paramId = url.indexOf("?");
		if (paramId > -1)
			sParam = url.substring(paramId, url.length());
		return sParam;
	}

	/**
	 * 在列表中找出指定新闻项的位置索引，找不到返回-1
	 */
	public static int findNewsInList(NewsItem news, List<NewsItem> newsList) {
		// An id of zero or less never matches; otherwise the first item with the same id wins.
		if (news.id <= 0)
			return -1;
		int newsCount = newsList.size();
		for (int i = 0; i < newsCount; i++) {
			NewsItem item = newsList.get(i);
			if (item.id == news.id)
				return i;
		}
		return -1;
	}

	/**
	 * 获取当前时间，用于计算哈希值
	 */
	public static String getCurrentTime() {
		String time = "";
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		// Calendar.MONTH counts from 0, so it is shifted to the range 1-12.
		month++;
		int date = c.get(Calendar.DATE);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		int second = c.get(Calendar.SECOND);
		int mils = c.get(Calendar.MILLISECOND);
		// Fields are joined without padding or separators, so the text length varies with the
		// values.
		time = Integer.toString(year) + Integer.toString(month)
				+ Integer.toString(date) + Integer.toString(hour)
				+ Integer.toString(minute) + Integer.toString(second)
				+ Integer.toString(mils);
		return time;
	}

	/**
	 * 获取本地哈希值
	 */
	public static String getLocalHash() {
		String hashString = "";
		hashString = API.MobileOS + Utils.getCurrentTime();
		if (hashString.length() > 0) {
			// If MD5 is unavailable, the exception is swallowed and the unhashed joined text is
			// returned.
			try {
				MessageDigest digest = java.security.MessageDigest
						.getInstance("MD5");
				digest.reset();
				// getBytes uses the platform default charset.
				digest.update(hashString.getBytes());
				byte messageDigest[] = digest.digest();
				BigInteger number = new BigInteger(1, messageDigest);
				String md5 = number.toString(16);
				// BigInteger drops leading zero digits, so the hex is left-padded back to the 32
				// characters of a 128-bit digest.
				while (md5.length() < 32) {
					md5 = "0" + md5;
				}
				hashString = md5;
			} catch (NoSuchAlgorithmException e) {
			}
		}
		return hashString;
	}
}
