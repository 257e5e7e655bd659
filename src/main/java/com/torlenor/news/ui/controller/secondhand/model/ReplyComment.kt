/*
 * Fills a reply's scalar fields from a JSON object through the helper readers, then deserializes
 * the nested author and recipient objects with the shared Gson instance. Each nested object stays
 * null when its key is absent or when Gson throws, so one bad user block does not stop the rest of
 * the reply from loading.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons

/**
 * 回复信息
 */
class ReplyComment : BaseModel() {

    var id: Int = 0
    var uid: Int = 0
    var toUid: Int = 0
    var messageId: Int = 0
    var content: String? = null
    var createdAt: String? = null
    var user: CommentUser? = null
    var toUser: CommentUser? = null

    override fun parseJson(json: JsonObject) {
        id = json.get("id").getInt()
        uid = json.get("uid").getInt()
        toUid = json.get("toUid").getInt()
        messageId = json.get("messageId").getInt()
        content = json.get("content").getString()
        createdAt = json.get("createdAt").getString()
        // JsonObject.get returns null for a missing key, so the let block runs only when the field
        // is present.
        user = json.get("user")?.let {
            try {
                Gsons.inst.fromJson(it.toString(), CommentUser::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        toUser = json.get("toUser")?.let {
            try {
                Gsons.inst.fromJson(it.toString(), CommentUser::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
