/*
 * Shows where a car can be viewed: the city name, a static map image fetched with Coil from a URL
 * built from the city id, and, once the device reports a location, the straight-line distance from
 * the user to the car. The constructor casts its context to AppCompatActivity to create a
 * LocationHelper, so the view needs such an activity as its context. setDetail starts the image
 * request and then startLocation. startLocation first shows the "city，province" fallback text and
 * then updates it from LocationHelper callbacks, keyed on the callback's type code.
 */
package com.torlenor.news.ui.controller.car.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import com.torlenor.kit.base.model.LocationModel
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.databinding.ViewCarAddressBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarDetail
import com.torlenor.news.util.LocationHelper
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class CarAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var bind: ViewCarAddressBinding
    private var locationHelper: LocationHelper? = null

    init {
        val v = View.inflate(context, R.layout.view_car_address, null)
        addView(v)
        bind = ViewCarAddressBinding.bind(v)
        // The `as` cast throws ClassCastException if the context is not an AppCompatActivity.
        locationHelper = ProjectUtil.inst().newLocationHelper(context as AppCompatActivity)
    }

    fun setDetail(detail: CarDetail) {
        bind.apply {

            tvLocationDetail.text = detail.cityName
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data("${API.URL_51}/autos/assets/images/static-maps/static-map-${detail.cityId}.jpg")
                .target(object : coil.target.Target {
                    override fun onStart(placeholder: Drawable?) {
                        bind.ivLocation.setImageResource(R.drawable.bg_loading)
                    }

                    override fun onError(error: Drawable?) {
                        bind.ivLocation.setImageResource(R.drawable.bg_default)
                    }

                    override fun onSuccess(result: Drawable) {
                        bind.ivLocation.setImageDrawable(result)
                        visible(bind.ivMapIndex)
                    }
                })
                .build()
            imageLoader.enqueue(request)

            startLocation(this, detail.latitude, detail.longitude, detail.cityName, detail.provinceName);
        }
    }


    private fun startLocation(binding: ViewCarAddressBinding, latitude: Double, longitude: Double, city: String, province: String) {
        // The closure captures this flag, so every callback from this request shares it. Types 1
        // and 2 set it, and the delayed check queued by type 3 reads it.
        var isSuccess = false
        // Showing the fallback first keeps the text filled while no location has arrived.
        showNoLocation(binding, city, province)
        val activity = context as Activity
        locationHelper!!.requestLocation({
            when (it.type) {
                1 -> {
                    isSuccess = true
                    // If type 1 carries no LocationModel, the fallback is shown and only this
                    // callback invocation ends.
                    val locationModel = it.obj as LocationModel? ?: run {
                        showNoLocation(binding, city, province)
                        return@requestLocation;
                    }
                    val distance = calculateDistance(locationModel.lat, locationModel.lng, latitude, longitude)
                    // "%.0f" rounds to whole kilometres, so 12.6 shows as "13km". String.format
                    // uses the default locale.
                    binding.tvLocation.setText("距看车地点：" + String.format("%.0fkm", distance))
                    visible(binding.tvLocationDetail)
                }

                2 -> {
                    isSuccess = true
                    showNoLocation(binding, city, province)
                    locationHelper!!.stopLocation()
                }

                4, 5 -> {
                    showNoLocation(binding, city, province)
                }

                3 -> {
                    // After 2000 ms, if no type 1 or 2 callback has arrived and the activity is
                    // still alive, updates stop and the fallback stays.
                    binding.tvLocation.postDelayed({
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            if (!isSuccess) {
                                locationHelper?.stopLocation()
                                showNoLocation(binding, city, province)
                            }
                        }
                    }, 2000)
                    // The flag is reset right after the check is queued, so only callbacks
                    // arriving after this type 3 can cancel that check.
                    isSuccess = false
                }

                else -> Unit
            }

        }, true)
    }

    private fun showNoLocation(binding: ViewCarAddressBinding, city: String, province: String) {
        binding.tvLocation.setText(city + "，" + province)
        // The city already appears in tvLocation, so the separate detail line is hidden.
        gone(binding.tvLocationDetail)
    }

    // 计算两个经纬度点之间的距离（单位：千米）
    private fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371 // 地球半径（千米）
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)
        // Haversine term: the squared sine of half the central angle. It stays within 0 to 1 for
        // valid coordinates.
        val a = Math.sin(latDistance / 2) * sin(latDistance / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(lonDistance / 2) * sin(lonDistance / 2)
        val c = 2 * atan2(Math.sqrt(a), Math.sqrt(1 - a))
        // For example, two points one degree of latitude apart on one meridian give c ≈ 0.01745
        // rad, so the result is about 111.2 km.
        return R * c
    }

}
