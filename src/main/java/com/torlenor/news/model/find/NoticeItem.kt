package com.torlenor.news.model.find

import org.json.JSONObject

class NoticeItem(json: JSONObject) : NewsClass() {
    var id: Int
    var type: Int
    var title: String
    var content: String
    var url: String
    var read_flag: Int
    var created_at: String

    init {
        id = JsonGetInt(json, "id", 0)
        type = JsonGetInt(json, "type", 0)
        // The !! relies on JsonGetString returning the given non-null default when the read fails.
        title = JsonGetString(json, "title", "")!!
        content = JsonGetString(json, "content", "")!!
        url = JsonGetString(json, "url", "")!!
        read_flag = JsonGetInt(json, "read_flag", 0)
        // created_at is filled from the "time" key.
        created_at = JsonGetString(json, "time", "")!!
    }
}
