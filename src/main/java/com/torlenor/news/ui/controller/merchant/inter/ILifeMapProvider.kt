package com.torlenor.news.ui.controller.merchant.inter

interface ILifeMapProvider {
    /**
     * Latitude first, then longitude; null while the location is unknown.
     */
    fun getCurrentLocation(): Pair<Double, Double>?
    /**
     * Default does nothing, so only implementers that have a bottom sheet need to override it.
     */
    fun hideBottomSheet() {

    }
}
