/*
 * Pairs a regex string with an integer action, both read from JSON at construction.
 */
package com.torlenor.news.model.home

import com.torlenor.news.util.Strings
import org.json.JSONObject

class WvParser(json: JSONObject) {
    var regex = ""
    var action = 0

    init {
        regex = Strings.getString(json, "regex", "")
        action = Strings.getInt(json, "action")
    }
}
