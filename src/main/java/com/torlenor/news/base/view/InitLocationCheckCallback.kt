/*
 * Keeps cached location data in step with the server using a hash. The first reply's data string
 * is compared with the stored locationHash. Only when they differ is the location endpoint
 * fetched. Its data array is stored, or the bundled allPlaces.json asset when the code isn't 200.
 * An equal hash skips the download entirely.
 */
package com.torlenor.news.base.view

import android.content.Context

import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.global.API
import com.torlenor.news.util.Strings

import org.json.JSONArray
import org.json.JSONObject

internal class InitLocationCheckCallback(private val context: Context) : JsonCallbackN() {
    override fun success(`object`: JSONObject) {
        val hash = Strings.getString(`object`, "data")
        if (CmnMyApp.CmnSetting.locationHash != hash) {
            AppClient.doGet(
                API.URL_HOUSE + "/api/v7/location",
                null,
                object : JsonCallbackN() {
                    override fun success(`object`: JSONObject) {
                        val data = if (Strings.getInt(`object`, "code") == 200) {
                            Strings.getArray(`object`, "data")!!
                        } else {
                            JSONArray(UIUtil.getAssetContent(context, "allPlaces.json"))
                        }
                        CmnMyApp.CmnSetting.setLocationData(data)
                        // The hash is written after the data. If the fetch fails, this line is
                        // never reached, so the old hash remains and the next check fetches again.
                        CmnMyApp.CmnSetting.locationHash = hash
                    }
                }
            )
        }
    }

    override fun onFailure(`object`: JSONObject?, code: Int, msg: String?, error: Throwable?) {
    }
}
