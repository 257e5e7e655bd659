/*
 * Stores the rental location list. It uses the reply's data array when code is 200, and otherwise
 * the bundled rentalPlaces.json asset.
 */
package com.torlenor.news.base.view

import android.content.Context

import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.util.Strings

import org.json.JSONArray
import org.json.JSONObject

internal class RentalLocationCallback(private val context : Context) : JsonCallbackN() {
    override fun success(`object`: JSONObject) {
        val data = if (Strings.getInt(`object`, "code") == 200) {
            Strings.getArray(`object`, "data")!!
        } else {
            JSONArray(UIUtil.getAssetContent(context, "rentalPlaces.json"))
        }
        CmnMyApp.CmnSetting.setRentalLocationData(data)
    }

    /**
     * Nothing is stored on failure, so any previously set rental data stays in place.
     */
    override fun onFailure(`object`: JSONObject?, code: Int, msg: String?, error: Throwable?) {
    }
}
