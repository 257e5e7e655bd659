/*
 * Holds two integer switches. The JSON constructor reads both switches through Strings.getInt, and
 * the no-argument constructor leaves both at 0.
 */
package com.torlenor.news.model.home

import com.torlenor.news.util.Strings
import org.json.JSONObject

class SettingsNode {
    @JvmField var isShowGuide: Int = 0
    @JvmField var isOpenPay: Int = 0

    constructor(`object`: JSONObject?) {
        this.isShowGuide = Strings.getInt(`object`, "isShowGuide")
        this.isOpenPay = Strings.getInt(`object`, "isOpenPay")
    }

    constructor() {
        this.isShowGuide = 0
    }
}
