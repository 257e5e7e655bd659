package com.torlenor.news.ui.controller.merchant.inter

interface ILifeMapProvider {
    /**
     * Either element may be null, so callers check both before use.
     */
    fun getCurrentLocation(): Pair<Any?, Any?>
    /**
     * Default does nothing, so only implementers that have a bottom sheet need to override it.
     */
    fun hideBottomSheet() {

    }
}
