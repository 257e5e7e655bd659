/*
 * Builds one notice from a JSON object at construction, using the inherited lenient getters so
 * missing keys become 0 or empty text.
 */
package com.torlenor.news.model.find

import org.json.JSONObject

class NoticeItem(json: JSONObject) : NewsClass() {
    var id: Int
    @JvmField var type: Int
    @JvmField var title: String
    @JvmField var content: String
    @JvmField var url: String
    @JvmField var read_flag: Int
    @JvmField var created_at: String

    init {
        id = JsonGetInt(json, "id", 0)
        type = JsonGetInt(json, "type", 0)
        // The !! cannot throw here because the default passed in is non-null.
        title = JsonGetString(json, "title", "")!!
        content = JsonGetString(json, "content", "")!!
        url = JsonGetString(json, "url", "")!!
        read_flag = JsonGetInt(json, "read_flag", 0)
        // created_at is filled from the key "time".
        created_at = JsonGetString(json, "time", "")!!
    }
}
