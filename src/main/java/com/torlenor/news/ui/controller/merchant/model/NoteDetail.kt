/*
 * Fills a note record from a JSON object. Scalar fields and the photo list are read key by key
 * through shared extension accessors. The nested videoHub object is instead handed to a Gson
 * instance for reflective mapping into VideoHub.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.ui.controller.secondhand.model.VideoHub

class NoteDetail : BaseModel() {
    var id: Int = 0
    var merchantId: Int = 0
    var videoHub: VideoHub? = null
    var relatedId: String = ""
    var relatedTitle: String = ""
    var content: String = ""
    var photos: List<String> = emptyList()

    override fun parseJson(json: JsonObject) {
        // Base fields are parsed first, then this class's own keys.
        super.parseJson(json)
        id = json["id"].int
        merchantId = json["merchantId"].int
        relatedId = json["relatedId"].string
        relatedTitle = json["relatedTitle"].string
        content = json["content"].string
        photos = json["photos"].array.map { it.string }
        val videoHubElement = json["videoHub"]
        // videoHub is only assigned when the element is a JSON object; otherwise it keeps its
        // current value, null by default.
        if (videoHubElement is JsonObject) {
            videoHub = try {
                // The object is serialized back to text and re-read by Gson into VideoHub.
                Gsons.inst.fromJson(videoHubElement.toString(), VideoHub::class.java)
            } catch (e: Exception) {
                // Any mapping exception is printed and videoHub becomes null, so the fields parsed
                // above are still kept.
                e.printStackTrace()
                null
            }
        }
    }
}
