/*
 * Registered with ARouter at CsPath.PATH, it serves a TrackCsService backed by the app's activity
 * list and by Logging's class-name lookup.
 */
package com.torlenor.news.route

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.common.service.TrackCsService
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.util.log.Logging

@Route(path = RoutePath.CsPath.PATH)
class TrackCsImpl : TrackCsService {

    override fun init(context: Context) {

    }

    override fun getLastAc(): BaseActivity<*,*>? {
        // Returns the list's second entry, or null if there is no such entry or it is not a
        // BaseActivity.
        return CmnMyApp.inst.activities.getOrNull(1) as? BaseActivity<*,*>
    }

    override fun getCsByClass(currentClass: Activity): String {
        return Logging.getCsByClass(currentClass::class.java.simpleName)
    }
}
