/*
 * Base for location providers: it checks and requests a location permission, and subclasses
 * implement getLocation to do the actual lookup and report results through onLocation. Every
 * result reaches the caller as an EventAction whose type is one of the companion constants. The
 * permission outcome is reported first, and then a location or failure event follows. stopLocation
 * sets a flag that makes onLocation drop later results until requestLocation is called again.
 * Successful fixes are also stored in a companion field that all instances share.
 */
package com.torlenor.news.util

import android.Manifest

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.model.LocationModel
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.news.basic.EventCallback

/**
 * 定位帮助类
 */
abstract class LocationHelper(protected var activity: AppCompatActivity) {
    /**
     * Set by stopLocation and cleared by requestLocation; it is read only in onLocation.
     */
    protected var isStop: Boolean = false

    fun hasPermission(fineLocation: Boolean): Boolean {
        return Permissions.hasPermission(activity, getPermission(fineLocation))
    }

    /**
     * 权限
     * @param fineLocation 是否使用精准定位
     * @return String
     */
    protected fun getPermission(fineLocation: Boolean): String {
        return if (fineLocation) Manifest.permission.ACCESS_FINE_LOCATION else Manifest.permission.ACCESS_COARSE_LOCATION
    }

    /**
     * 请求定位
     * @param callback 结果回调
     * @param fineLocation 是否使用精准定位
     */
    fun requestLocation(callback: EventCallback<LocationModel>, fineLocation: Boolean) {
        isStop = false
        // Permission results are observed with the activity as lifecycle owner, and getLocation is
        // called only after a grant.
        Permissions(activity).requestList(getPermission(fineLocation)).observe(activity) {
            if (it is PermissionResult.Grant) {
                callback.onEvent(EventAction<LocationModel>().apply {
                    type = TYPE_CALLBACK_PERMISSION_GRANTED
                })
                getLocation(callback, fineLocation)
            } else {
                callback.onEvent(EventAction<LocationModel>().apply {
                    type = TYPE_CALLBACK_PERMISSION_DECLINED
                })
            }
        }
    }

    /**
     * 取消定位，并不释放定位资源
     */
    fun stopLocation() {
        isStop = true
    }

    /**
     * 定位回调
     * @param callback 结果回调
     * @param lat
     * @param lng
     */
    fun onLocation(callback: EventCallback<LocationModel>, lat: Double, lng: Double) {
        if (!isStop) {
            callback.onEvent(EventAction<LocationModel>().apply {
                // A latitude or longitude of exactly 0.0 is treated as a failed fix, and no obj is
                // attached to the event.
                if (lat == 0.0 || lng == 0.0) type = TYPE_CALLBACK_LOCATION_FAILED
                else {
                    lastLocation = LocationModel()
                    lastLocation!!.lat = lat
                    lastLocation!!.lng = lng
                    obj = lastLocation
                    type = TYPE_CALLBACK_LOCATION
                }
            })
        }
    }

    /**
     * 执行定位
     * @param callback 结果回调
     * @param fineLocation 是否使用精准定位
     */
    protected abstract fun getLocation(callback: EventCallback<LocationModel>, fineLocation: Boolean)

    fun onDestroy() {}

    companion object {
        const val TYPE_CALLBACK_LOCATION = 1
        const val TYPE_CALLBACK_LOCATION_FAILED = 2
        const val TYPE_CALLBACK_PERMISSION_GRANTED = 3
        const val TYPE_CALLBACK_PERMISSION_DECLINED = 4
        const val TYPE_CALLBACK_PERMISSION_REAL_DECLINED = 5

        /**
         * Only onLocation writes this value, and it keeps the last good fix from any instance.
         */
        var lastLocation: LocationModel? = null
            private set
    }

}
