/*
 * Handles a server reply. When its status field equals 1, it calls setAllHistoryUploaded on a
 * fresh CardDBHelper. Failures are ignored.
 */
package com.torlenor.news.base.view

import android.content.Context

import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.Strings

import org.json.JSONObject

internal class AllHistoryUploadedCallback(private val context : Context) : JsonCallbackN() {
    override fun success(`object`: JSONObject) {
        if (Strings.getInt(`object`, "status") == 1) {
            val sqlHelper = CardDBHelper(context)
            sqlHelper.setAllHistoryUploaded()
            // The helper is closed right after its single update, so no database handle outlives
            // the callback.
            sqlHelper.close()
        }
    }

    /**
     * Nothing runs on failure, so the local database stays untouched.
     */
    override fun onFailure(`object`: JSONObject?, code: Int, msg: String?, error: Throwable?) {
    }
}
