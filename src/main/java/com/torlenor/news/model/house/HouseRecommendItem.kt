/*
 * Extends HouseItem with a promotion message and its color, both taken from promotionStatus after
 * the base parse of the same object.
 */
package com.torlenor.news.model.house

import com.torlenor.news.util.Strings

import org.json.JSONObject

class HouseRecommendItem : HouseItem() {
    var statusMsg: String? = null

    // 获取文字颜色
    var messageColor: String? = null

    /**
     * When promotionStatus is absent, both fields keep their prior values, which are null on a
     * fresh instance.
     */
    override fun parseJson(`object`: JSONObject?) {
        super.parseJson(`object`)
        val status = Strings.getJson(`object`, "promotionStatus")
        if (status != null) {
            statusMsg = Strings.getString(status, "message")
            messageColor = Strings.getString(status, "messageColor")
        }
    }
}
