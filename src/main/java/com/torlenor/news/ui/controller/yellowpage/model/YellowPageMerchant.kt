/*
 * Serializable merchant record filled by parseJson from a JSON object. The base class parses
 * first, then each field is read by key, and photos are mapped element by element to strings.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

import java.io.Serializable

@Keep
class YellowPageMerchant : BaseModel(), Serializable {

    var id: Int = 0

    var merchantId: Int = 0

    var relatedId: String = ""

    var relatedTitle: String = ""

    var content: String = ""

    var photos: List<String> = emptyList()

    var videoHub: List<String> = emptyList()

    var infoModifiedAt: String = ""

    var createAt: String = ""

    /**
     * merchantId and videoHub are not read from JSON here, so after this call they keep their
     * defaults.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].getInt()
        relatedId = json["relatedId"].getString()
        relatedTitle = json["relatedTitle"].getString()
        content = json["content"].getString()
        photos = json["photos"].getArray().map { it.getString() }
        infoModifiedAt = json["infoModifiedAt"].getString()
        createAt = json["createAt"].getString()
    }

}
