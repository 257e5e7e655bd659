/*
 * Handles the two requests for IM profile switches. getChatMenu fetches the settings, parses the
 * "data" object into a PushMenu and hands it, or null, to the caller's callback through launchUI.
 * setChatMenu posts one switch change and immediately returns a SingleResData that
 * SetChatMenuCallback fills when the response arrives.
 */
package com.torlenor.news.ui.controller.user

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API

class PushMenuVm : BaseVM() {

    fun getChatMenu(callBack: (PushMenu?) -> Unit) {
        request(
            HttpBuilder("${API.API_IM}/app/api/v1/profile/switch").build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                override fun parse(json: JsonObject) {
                    super.parse(json)
                    // Only a JSON object counts as data; a missing field, null or an array sends
                    // null to the callback, so callers must handle null.
                    val data = json["data"]
                    if (data is JsonObject) {
                        val menu = PushMenu()
                        menu.parseJson(data.getObj())
                        launchUI {
                            callBack.invoke(menu)
                        }
                    } else {
                        launchUI { callBack.invoke(null) }
                    }
                }
            },
            false)
    }

    /**
     * Sends a JSON body holding switchKey and open, for example switchKey "x" with open true;
     * callers observe the returned sr rather than waiting on this call.
     */
    fun setChatMenu(switchKey: String, isOpen: Boolean): SingleResData<JsonObject> {
        val sr = SingleResData<JsonObject>()
        request(HttpBuilder("${API.API_IM}/app/api/v1/profile:setSwitch")
            .addParamJson(
                hashMapOf("switchKey" to switchKey, "open" to isOpen).toJson()
            )
            .post()
            .build(),
            SetChatMenuCallback(sr, JsonObject::class.java),
            false)
        return sr
    }
}
