/*
 * Builds the list of note ad items from the yellowPages array, parsing each element with its own
 * item model.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.obj
import com.torlenor.kit.base.model.BaseModel

class PublishNoteAd : BaseModel() {
    var noteAds: List<NoteAdItem> = emptyList()

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        // When yellowPages is missing or not an array, takeIf yields null and noteAds keeps its
        // current value.
        json["yellowPages"].takeIf { it is JsonArray }?.let { yellowPagesElement ->
            noteAds = yellowPagesElement.array.map { element ->
                val item = NoteAdItem()
                item.parseJson(element.obj)
                item
            }
        }
    }
}
