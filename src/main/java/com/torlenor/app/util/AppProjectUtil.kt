/*
 * MyApp builds this object once and hands it to ProjectUtil.setInstance before the shared startup
 * code runs. The init block fills in the version and the activity classes the shared code opens,
 * and the two overrides create this app's activity and location helpers.
 */
package com.torlenor.app.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import com.torlenor.app.ui.ac.NearbyFoodListAc
import com.torlenor.app.ui.controller.car.CarLocationAc
import com.torlenor.app.ui.controller.house.HouseListAc
import com.torlenor.app.ui.controller.main.NewsMainAc
import com.torlenor.app.ui.controller.merchant.MerchantMapAc
import com.torlenor.news.base.view.ActivityHelper
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.util.LocationHelper

/**
 * This app's screens and helpers for the shared news code, which knows them only through ProjectUtil.
 * The version comes from the installed package.
 */
class AppProjectUtil(context: Context) : ProjectUtil() {
    init {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // getLongVersionCode combines versionCodeMajor with versionCode; toInt keeps the low 32
        // bits, which equal versionCode when no major part is set.
        versionCode = PackageInfoCompat.getLongVersionCode(info).toInt()
        // versionName may be null in the package info, so it is stored as an empty string instead.
        versionName = info.versionName ?: ""
        carLocationAc = CarLocationAc::class.java
        houseListAc = HouseListAc::class.java
        nearbyFoodListAc = NearbyFoodListAc::class.java
        merchantMapAc = MerchantMapAc::class.java
        newsMainAc = NewsMainAc::class.java
    }

    /**
     * Each call returns a new helper.
     */
    override fun newActivityHelper(): ActivityHelper = AppActivityHelper()

    override fun newLocationHelper(activity: AppCompatActivity): LocationHelper = AppLocationHelper(activity)
}
