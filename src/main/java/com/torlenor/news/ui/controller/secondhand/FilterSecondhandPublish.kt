/*
 * Holds a second-hand listing as it is edited for publishing. parseJson fills it from a server
 * JSON object, and toParameter turns it back into the parameter map for a request. def() gives the
 * starting values for a new listing. Location and category are kept only as objects carrying an
 * id, and the video path is derived from the parsed videoHub.
 */
package com.torlenor.news.ui.controller.secondhand

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getLong
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTab
import com.torlenor.news.ui.controller.secondhand.model.VideoHub
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage

class FilterSecondhandPublish : BaseModel() {

    var id: Int = 0
    var title: String = ""
    var description: String = ""
    var price: String = ""
    var negotiable: Boolean = false

    var condition: Int = 0
    var pickupMethods: MutableList<Int> = mutableListOf()
    var category: SecondHandTab? = null
    var location: SecondHandLocation? = null

    // 联系方式
    var phone: String = ""
    var email: String = ""
    var wechatNo: String = ""
    var wechatQrcode: String = ""

    // 媒体
    var photos: MutableList<HttpImage> = mutableListOf()
    var video: String = ""
    var videoHub: VideoHub? = null

    companion object {

        /**
         * Only condition and pickupMethods differ from the field defaults, both set to 1.
         */
        fun def(): FilterSecondhandPublish{
            return FilterSecondhandPublish().apply {
                condition = 1
                pickupMethods = mutableListOf(1)
            }
        }

    }

    override fun parseJson(json: JsonObject) {
        with(json) {
            id = get("id").getInt()
            title = get("title").getString()
            // email is read without a presence check, unlike phone, wechatNo and wechatQrcode
            // below.
            email = get("email").getString()
            description = get("description").getString()
            price = get("price").getString()
            negotiable = get("negotiable").getBool()
            condition = get("condition").getInt()
            pickupMethods = get("pickupMethods").getArray().map { it.getInt() }.toMutableList()
            // Both objects are always replaced by fresh ones holding only the parsed id, with
            // every other field at its default.
            location = SecondHandLocation().apply {
                id = json.get("locationId").getInt()
            }
            category = SecondHandTab().apply {
                id = json.get("categoryId").getLong()
            }
            // These contact fields are overwritten only when their key is present, and otherwise
            // keep their current values.
            if (get("phone") != null) {
                phone = get("phone").getString()
            }
            if (get("wechatNo") != null) {
                wechatNo = get("wechatNo").getString()
            }
            if (get("wechatQrcode") != null) {
                wechatQrcode = get("wechatQrcode").getString()
            }
            // Parsed photo strings are appended to whatever the list already holds rather than
            // replacing it.
            if (get("photos") != null && !get("photos").getArray().isEmpty()) {
                val photos = get("photos").getArray().map { it.getString() }
                photos.forEach { photo ->
                    this@FilterSecondhandPublish.photos.add(HttpImage(photo))
                }
            }
            // A missing "videoHub" key gives null. A Gson parse failure prints the stack trace and
            // also gives null.
            videoHub = get("videoHub")?.let {
                try {
                    Gsons.inst.fromJson(it.toString(), VideoHub::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // video always follows the parsed videoHub's uploadedVideo, or becomes "" when that is
            // absent.
            video = videoHub?.uploadedVideo ?: ""
        }
    }

    fun toParameter(): Map<String, Any?> {
        return buildMap {
            put("title", title)
            put("description", description)
            put("price", price)
            put("negotiable", negotiable)
            put("condition", condition)
            // pickupMethods is sent as an array, not a list.
            put("pickupMethods", pickupMethods.toTypedArray())
            // categoryId and locationId are sent only when the objects are set, which includes id
            // 0.
            category?.let { put("categoryId", it.id) }
            location?.let { put("locationId", it.id) }
            if (video.isNotEmpty()) put("video", video)
            // 仅非空时上传联系方式
            if (phone.isNotEmpty()) put("phone", phone)
            if (email.isNotEmpty()) put("email", email)
            if (wechatNo.isNotEmpty()) put("wechatNo", wechatNo)
            if (wechatQrcode.isNotEmpty()) put("wechatQrcode", wechatQrcode)
            // A photo with a null uri becomes "" and is then filtered out, so uris ["a", null]
            // send ["a"]. "photos" is always put, even as an empty list.
            val list = mutableListOf<String>()
            photos.forEach { list.add(it?.uri ?: "") }
            list.filter { it.isNotEmpty() }.let {
                put("photos", it)
            }
        }
    }

}
