/*
 * No-op JSON callback for requests whose success and failure results are both ignored.
 */
package com.torlenor.news.ui.controller.house

import com.torlenor.news.basic.action.JsonCallbackN
import org.json.JSONObject

class EmptyJsonCallback : JsonCallbackN() {
    override fun success(response: JSONObject) {}
    override fun onFailure(response: JSONObject?, code: Int, message: String?, e: Throwable?) {}
}
