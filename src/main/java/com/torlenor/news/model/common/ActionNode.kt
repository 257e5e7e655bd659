package com.torlenor.news.model.common

/**
 * Starts as ACTION_NONE with an empty host, key and URL, and with no parameter required.
 */
class ActionNode {
    var action = EnumAction.ACTION_NONE
    var host = ""
    var actionKEY = ""
    var actionURL = ""
    var isRequireParam = false
    var requireParam: Boolean
        get() = isRequireParam
        @JvmName("setRequireParamAlias") set(value) {
            isRequireParam = value
        }
}
