/*
 * Holds an action's kind, defaulting to ACTION_NONE, with host, key, URL and a parameter flag.
 */
package com.torlenor.news.model.common

class ActionNode {
    @JvmField var action = EnumAction.ACTION_NONE
    @JvmField var host = ""
    @JvmField var actionKEY = ""
    @JvmField var actionURL = ""
    @JvmField var isRequireParam = false
    /**
     * Mirrors isRequireParam; Java sees its setter as setRequireParamAlias.
     */
    var requireParam: Boolean
        get() = isRequireParam
        @JvmName("setRequireParamAlias") set(value) {
            isRequireParam = value
        }
}
