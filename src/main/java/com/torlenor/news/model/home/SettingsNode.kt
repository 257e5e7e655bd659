package com.torlenor.news.model.home

import com.torlenor.news.util.Strings
import org.json.JSONObject

class SettingsNode {
    var isShowGuide: Int = 0

    /**
     * The object may be null; Strings.getInt decides the resulting value.
     */
    constructor(`object`: JSONObject?) {
        this.isShowGuide = Strings.getInt(`object`, "isShowGuide")
    }

    constructor() {
        this.isShowGuide = 0
    }
}
