/*
 * Reads one news item from JSON: id, subject, summary, picture, thumb, author, category, view and
 * comment counts and a dateline integer, with cat_id and cat_name filling catId and catName.
 */
package com.torlenor.news.model.find

import com.torlenor.news.common.model.ItemType
import org.json.JSONObject

class KbNewsItem: NewsClass {
    var id=0
    var subject: String
    var summary: String
    var picture: String
    var thumb: String
    var author: String
    var catId=0
    var catName: String
    var views=0
    var comments=0
    var dateline=0

    var itemType:ItemType
    constructor(json:JSONObject) {
        id = JsonGetInt(json, "id", 0)
        // !! throws NullPointerException if JsonGetString ever returns null.
        subject = JsonGetString(json, "subject", "")!!
        summary = JsonGetString(json, "summary", "")!!
        picture = JsonGetString(json, "picture", "")!!
        thumb = JsonGetString(json, "thumb", "")!!
        author = JsonGetString(json, "author", "")!!
        catId = JsonGetInt(json, "cat_id", 0)
        catName = JsonGetString(json, "cat_name", "")!!
        views = JsonGetInt(json, "views", 0)
        comments = JsonGetInt(json, "comments", 0)
        dateline = JsonGetInt(json, "dateline", 0)
        // itemType is always ImageAndText, whatever the JSON holds.
        itemType=ItemType.ImageAndText
    }
}
