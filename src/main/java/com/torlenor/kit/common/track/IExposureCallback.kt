package com.torlenor.kit.common.track

/** Told when an ExposureLayout becomes visible enough (true) or stops being so (false). */
interface IExposureCallback {
    fun show(isShow: Boolean)
}
