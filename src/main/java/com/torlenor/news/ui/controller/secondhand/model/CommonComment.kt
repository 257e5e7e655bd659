/*
 * Comment model filled from a JSON object by parseJson, which reads the scalar fields,
 * deserializes the author with Gson and parses each reply element into a ReplyComment.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toSafeInt

class CommonComment : BaseModel() {

    var content: String = ""
    var createdAt: String = ""
    var user: CommentUser? = null
    var id: Int = 0
    var replies: List<ReplyComment>? = null
    var replyCount: Int = 0
    var uid: Int = 0
    var productId: Int = 0

    override fun parseJson(json: JsonObject) {
        id = json["id"].getInt()
        uid = json["uid"].getInt()
        // Uses productId when that key is present, otherwise falls back to carId; either value is
        // read as a string and converted with toSafeInt.
        productId = if (json["productId"] != null) {
            json["productId"].getString().toSafeInt()
        } else json["carId"].getString().toSafeInt()
        content = json["content"].getString()
        createdAt = json["createdAt"].getString()
        val userElement = json["user"]
        var parsedUser: CommentUser? = null
        if (userElement != null) {
            // A user object Gson cannot parse is logged and leaves user null rather than failing
            // the whole comment.
            try {
                parsedUser = Gsons.inst.fromJson(userElement.toString(), CommentUser::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.user = parsedUser

        val array = json["replies"].getArray()
        val commentList = ArrayList<ReplyComment>(10)
        for (element in array) {
            val comment = ReplyComment()
            comment.parseJson(element.getObj())
            commentList.add(comment)
        }

        replies = commentList
        // replyCount is counted from the parsed replies rather than read from the JSON.
        replyCount = commentList.size
    }

}
