/*
 * Copies two booleans from the reply's data object into CmnSetting. Note the crossed names:
 * consultNotify goes to consultOneToOne, and quickConsultNotify goes to consultNotification.
 */
package com.torlenor.news.base.view

import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.util.Strings

import org.json.JSONObject

internal class YellowPageSettingsCallback : JsonCallback() {
    override fun success(code: Int, `object`: JSONObject) {
        val data = Strings.getJson(`object`, "data")
        CmnMyApp.CmnSetting.consultOneToOne = Strings.getBool(data, "consultNotify")
        CmnMyApp.CmnSetting.consultNotification = Strings.getBool(data, "quickConsultNotify")
    }

    /**
     * Failures leave both stored flags unchanged.
     */
    override fun onFailure(
        `object`: JSONObject?,
        code: Int,
        msg: String?,
        error: Throwable?
    ) {
    }
}
