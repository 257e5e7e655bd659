/*
 * Parses a poll: its status and stage strings, timing, related link, attributes, vote total,
 * permission flags and options. The nested enums list the known status and stage strings, but the
 * fields keep the raw text, so comparisons go through each constant's value.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.bool
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.obj
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

class NewsVote : BaseModel() {

    enum class VoteStatus(val value: String) {
        PUBLIC("public"),
        HIDDEN("hidden"),
        ARCHIVED("archived")
    }

    enum class VoteStage(val value: String) {
        IN_PROGRESS("in-progress"),
        NOT_STARTED("not-started"),
        ENDED("ended")
    }

    var id: Int = 0
    var status = ""
    var stage = ""
    var title = ""
    var description = ""
    var multipleChoice = false
    var startAt = ""
    var endAt = ""
    var relatedUrl = ""
    var relatedPostId = 0
    var attributes: List<String>? = null
    var votes = 0
    var canVote: Boolean = false
    var canShowResult: Boolean = false
    var showResult: Boolean = false
    /**
     * Not read by parseJson; it keeps whatever value callers assign.
     */
    var clickLookResult: Boolean = false
    var options: List<NewsVoteOption> = emptyList()
    var alertMessage: String = ""

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        id = json["id"].int
        status = json["status"].string
        stage = json["stage"].string
        title = json["title"].string
        description = json["description"].string
        multipleChoice = json["multipleChoice"].bool
        startAt = json["startAt"].string
        endAt = json["endAt"].string
        relatedUrl = json["relatedUrl"].string
        relatedPostId = json["relatedPostId"].int
        // Decoded through Gsons into a string list; any exception here is printed and leaves
        // attributes null instead of stopping the remaining fields from being parsed.
        attributes = try {
            Gsons.inst.fromJson<ArrayList<String>>(
                json["attributes"]?.toString(),
                object : TypeToken<ArrayList<String>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        votes = json["votes"].int
        canVote = json["canVote"].bool
        canShowResult = json["canShowResult"].bool
        showResult = json["showResult"].bool
        // Rebuilt as a new list on each parse, every element parsed by NewsVoteOption.
        options = json["options"].array.map {
            NewsVoteOption().apply {
                parseJson(it.obj)
            }
        }
        alertMessage = json["alertMessage"].string
    }
}
