/*
 * Parses a comment response into a subject and a list of user comments: parseJson builds a fresh
 * NewsCommentSubject from the subject object, then parses each element of the comments array into
 * a NewsUserComment.
 */
package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.array
import com.torlenor.home.common.util.obj
import com.torlenor.kit.base.model.BaseModel

class NewsCommentResult : BaseModel() {

    var subject: NewsCommentSubject? = null
    var comments: List<NewsUserComment>? = null
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        val commentSubject = NewsCommentSubject()
        commentSubject.parseJson(json.get("subject").obj)
        subject = commentSubject
        // A new list is built and assigned at the end, so each call replaces earlier comments
        // rather than appending to them.
        val list = ArrayList<NewsUserComment>()
        for (e in json.get("comments").array) {
            val userComment = NewsUserComment()
            userComment.parseJson(e.obj)
            list += userComment
        }
        comments = list
    }
}
