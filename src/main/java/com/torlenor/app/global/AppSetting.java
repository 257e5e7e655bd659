/*
 * Adds a custom user agent, version-update bookkeeping and push-link storage to the shared
 * settings. updateGlobal passes the Android version entry to updateLatestVersionName, which saves
 * the version and note and clears the last check time. doCheckVersion then reports a check as due,
 * and isNeededToUpdate compares the saved version with the installed one.
 */
package com.torlenor.app.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.model.common.UserInfo;
import com.torlenor.news.base.view.ProjectUtil;
import com.torlenor.uikit.util.Strings;

import org.json.JSONObject;

/**
 * 继承全局配置文件，实现自定义
 */
public class AppSetting extends CmnAppSetting {

    @Override
    protected void initBefore(Context context) {
        // A temporary WebView only supplies the platform's default user agent and is destroyed at
        // once; the app tag and the installed version name are appended to that string.
        WebView webview = new WebView(context);
        String defaultUserAgent = webview.getSettings().getUserAgentString();
        webview.destroy();
        userAgent = defaultUserAgent + " NewsAppWYA/v" + ProjectUtil.Companion.inst().getVersionName();
    }

    @Override
    protected void updateGlobal(JSONObject jsonObject) {
        super.updateGlobal(jsonObject);
        JSONObject versionInfo = Strings.getJson(jsonObject,"appVersion");
        JSONObject androidInfo = Strings.getJson(versionInfo,"android");
        if(androidInfo != null){
            String version = Strings.getString(androidInfo,"version");
            String note = Strings.getString(androidInfo,"note");
            updateLatestVersionName(version,note);
        }
    }

    @Override
    public void updateUserInfo(int uid, String token, String username, int vip, UserInfo userInfo) {
        super.updateUserInfo(uid, token, username, vip, userInfo);
        // After the parent stores the new login state, the current push token is passed back
        // through setPushToken.
        setPushToken(getPushToken());
    }

    @Override
    public void updateLogout() {
        super.updateLogout();
        setPushToken(getPushToken());
    }

    /********************************version check***************************************/
    public static boolean doCheckVersion(){
        // A missing timestamp reads as 0, so a check is due on first run or after
        // updateLatestVersionName has removed the key.
        long time = getDeviceSp().getLong("versionTime",0);
        long now = System.currentTimeMillis();
        // 2*24*60*60*1000 is 172,800,000 ms, which is two days.
        return (now-time > 2*24*60*60*1000);
    }

    public static void updateCheckVersionTime(){
        SharedPreferences.Editor editor = getDeviceSp().edit();
        editor.putLong("versionTime",System.currentTimeMillis());
        editor.commit();
    }

    public static void updateLatestVersionName(String version,String note){
        // Only a changed version rewrites the keys, and removing versionTime makes the next
        // doCheckVersion return true.
        if(!version.equals(getLatestVersion())){
            SharedPreferences.Editor editor = getDeviceSp().edit();
            editor.remove("versionTime");
            editor.putString("versionLatest",version);
            editor.putString("versionNote",note);
            editor.commit();
        }
    }

    /**
     * 是否需要更新
     */
    public static boolean isNeededToUpdate(){
        String versionLatest = getLatestVersion();
        // An empty saved version gives false; otherwise the result is true only when
        // Strings.compare ranks the saved version above the installed version name.
        return !"".equals(versionLatest) && Strings.compare(versionLatest,ProjectUtil.Companion.inst().getVersionName()) > 0;
    }

    public static String getLatestVersion(){
        return getDeviceSp().getString("versionLatest","");
    }

    public static String getLatestNote(){
        return getDeviceSp().getString("versionNote","");
    }

    public static String getPushUrl(){
        return getDeviceSp().getString("PushUrl","");
    }

    public static void setPushUrl(String url,String tid){
        getDeviceSp().edit().putString("PushUrl",url).putString("PushTid",tid).commit();
    }

    public static String getPushTid(){
        return getDeviceSp().getString("PushTid","");
    }
}
