/*
 * Holds one banner's fields as parsed from data. Every field is optional with a default, and the
 * type string picks one of two image layouts.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class Banner(
    var type: String? = null,
    var bannerid: String? = null,
    var url: String? = null,
    var imageurl: String? = null,
    var logurl: String? = null,
    var zoneid: String? = null,
    var clientid: String? = null,
    var campaignid: String? = null,
    var alt: String? = null,
    var position: String? = null,
    var title: String? = null,
    var index: Int = 0,
    var imgratio: Double? = 0.0
) {

    /**
     * True only for the exact type string, so a null or any other type makes both layout flags
     * false.
     */
    val isSmallImage get() = type == "stream_mixed"

    val isLageImage get() = type == "stream_banner"
}
