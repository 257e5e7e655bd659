/*
 * Supplies the device position to a LocationHelper callback through the Google Play services fused
 * location provider. getLocation answers from the cached last location when one exists, otherwise
 * requests fresh updates and reports the first fix, and reports 0.0, 0.0 when the cached lookup
 * fails.
 */
package com.torlenor.app.util

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.torlenor.kit.base.model.LocationModel
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.util.LocationHelper

class AppLocationHelper(activity: AppCompatActivity) : LocationHelper(activity) {
    protected var client: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)

    /**
     * The permission lint check is suppressed, so the caller must already hold location
     * permission.
     */
    @SuppressLint("MissingPermission")
    override fun getLocation(callback: EventCallback<LocationModel>, highAccuracy: Boolean) {
        client.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // 获取最后一次定位数据
                if (task.result != null) {
                    onLocation(callback, task.result.latitude, task.result.longitude)
                } else {
                    // 没有缓存的位置，需要重新获取位置
                    val locationRequest = LocationRequest.create().apply {
                        // Asks for updates every 10 seconds, or as often as every 5 seconds when
                        // available, though the callback below stops after the first result.
                        interval = 10000L
                        fastestInterval = 5000L
                        // highAccuracy true picks the most precise fixes at higher battery cost;
                        // false picks coarser low-power fixes.
                        priority = if (highAccuracy) {
                            LocationRequest.PRIORITY_HIGH_ACCURACY
                        } else {
                            LocationRequest.PRIORITY_LOW_POWER
                        }
                    }
                    // Results arrive on the main looper, so onLocation runs on the UI thread.
                    client.requestLocationUpdates(
                        locationRequest,
                        object : LocationCallback() {
                            override fun onLocationResult(locationResult: LocationResult) {
                                // Removing itself first makes this a one-shot request, so no
                                // updates keep running after the answer.
                                client.removeLocationUpdates(this)
                                val location: Location = locationResult.lastLocation ?: return
                                // 位置获取成功
                                onLocation(callback, location.latitude, location.longitude)
                            }
                        },
                        Looper.getMainLooper()
                    )
                }
            } else {
                // 获取失败，返回默认坐标
                onLocation(callback, 0.0, 0.0)
            }
        }
    }
}
