/*
 * Extends the user-center fragment to show or hide a latest-version label and its red dot. The
 * choice rests on the stored new-version hint. When the label is shown, clicking it records an
 * "update" event and opens the app market.
 */
package com.torlenor.app.ui.controller.user

import android.os.Bundle
import android.view.View
import com.torlenor.app.R
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.controller.user.UserFr
import com.torlenor.news.util.ext.onSafeClick

/**
 * 个人中心
 */
class PlayUserFr : UserFr() {
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The base class must run first because `bind` and its views are used right after.
        super.initViews(view, savedInstanceState)
        bind.run {
            // Any nonzero hint counts as a newer version being available.
            if (CmnMyApp.setting.newVersionHint != 0) {
                visible(latestVersionName, latestVersionRed)
                // The stored latest version name is inserted into the localized label template.
                latestVersionName.text = String.format(resources.getString(R.string.latest_version), CmnMyApp.setting.latestVersion)
                latestVersionName.onSafeClick {
                    logEvent("update")
                    UIUtil.gotoMarket(ac)
                }
            } else {
                gone(latestVersionName, latestVersionRed)
            }

        }
    }
}
