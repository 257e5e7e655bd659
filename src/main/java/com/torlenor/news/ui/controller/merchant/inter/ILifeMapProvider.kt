package com.torlenor.news.ui.controller.merchant.inter

interface ILifeMapProvider {
    /**
     * (latitude, longitude); null while no location is known.
     */
    fun getCurrentLocation(): Pair<Double, Double>?
    /**
     * Default does nothing, so only implementers that have a bottom sheet need to override it.
     */
    fun hideBottomSheet() {

    }
}
