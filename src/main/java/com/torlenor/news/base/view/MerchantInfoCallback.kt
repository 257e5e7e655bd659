/*
 * Passes the reply's data object to CmnSetting.updateMerchantInfo.
 */
package com.torlenor.news.base.view

import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.util.Strings

import org.json.JSONObject

internal class MerchantInfoCallback(private val setting : CmnMyApp.CmnSetting) : JsonCallback() {
    override fun success(code: Int, `object`: JSONObject) {
        val data = Strings.getJson(`object`, "data")
        setting.updateMerchantInfo(data)
    }

    override fun onFailure(`object`: JSONObject?, code: Int, msg: String?, error: Throwable?) {
        // On failure, null is passed, so updateMerchantInfo runs in both outcomes.
        setting.updateMerchantInfo(null)
    }
}
