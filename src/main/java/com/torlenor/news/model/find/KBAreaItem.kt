/*
 * Reads an area item's id, intro and name from JSON; id defaults to 0, strings to empty.
 */
package com.torlenor.news.model.find

import org.json.JSONObject

class KBAreaItem: NewsClass {
    var id=0
    var intro: String
    var name: String

    constructor(json:JSONObject) {
        id = JsonGetInt(json, "id", 0)
        intro = JsonGetString(json, "intro", "")!!
        name = JsonGetString(json, "name", "")!!
    }
}
