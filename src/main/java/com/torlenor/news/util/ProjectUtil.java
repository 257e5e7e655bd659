/*
 * Holds app-specific settings and factories behind one static instance. setInstance must be called
 * before inst() returns anything but null. Subclasses fill the protected fields and supply the
 * splash activity class and the location and activity helpers.
 */
package com.torlenor.news.util;

import android.app.Activity;

import com.torlenor.news.base.view.ActivityHelper;
import com.torlenor.uikit.util.LocationHelper;

public abstract class ProjectUtil {

    /**
     * There are no setters, so only subclasses assign these. Otherwise the getters return null or
     * 0.
     */
    protected String appIdUmeng;
    protected String versionName;
    protected int versionCode;
    protected Class<?> houseListAc;
    protected Class<?> nearbyFoodListAc;
    protected Class<?> newsMainAc;

    public abstract Class<?> getSplachAc();

    public abstract LocationHelper newLocationHelper(Activity ac);

    public abstract ActivityHelper newActivityHelper();

    /**
     * A later setInstance call replaces the earlier instance.
     */
    private static ProjectUtil instance;

    public static void setInstance(ProjectUtil inst) {
        instance = inst;
    }

    public static ProjectUtil inst() {
        return instance;
    }

    public Class<?> getHouseListAc() {
        return houseListAc;
    }

    public Class<?> getNearbyFoodListAc() {
        return nearbyFoodListAc;
    }

    public Class<?> getNewsMainAc() {
        return newsMainAc;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getAppIdUmeng(){
        return appIdUmeng;
    }
}
