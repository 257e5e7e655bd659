/*
 * Lets the user pick a location and a search radius on a Google map, then returns them to the
 * calling screen as activity result extras. A position can come from the intent extras at start,
 * from place autocomplete in the text field, from the device location helper, or from dragging the
 * map, after which the new map center is reverse geocoded. Every path writes the shared latitude,
 * longitude and placeName fields, and the confirm button reads them to decide whether to return at
 * once or to look up a place name first. Map actions wait until onMapReady stores the map, and the
 * text watcher is detached whenever code sets the query text, so only user typing starts a search.
 */
package com.torlenor.app.ui.controller.car

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.SeekBar
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.app.R
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.hideKeyboard
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.databinding.PageCarLocationBinding
import com.torlenor.news.ui.controller.car.cell.CarForLocationCell
import com.torlenor.news.ui.controller.car.cell.CarLocationPlaceCell
import com.torlenor.news.ui.controller.car.model.AreaPlace
import com.torlenor.news.ui.controller.car.model.CarForLocation
import com.torlenor.news.ui.controller.car.model.PlaceDetail
import com.torlenor.news.util.LocationHelper
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth

class CarLocationAc : BaseAc<PageCarLocationBinding, CarLocationVM>(), OnMapReadyCallback {

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // Missing extras fall back to a fixed default point. A passed 0.0 for either coordinate is
        // treated as unset and gets the same default, so the camera never starts at 0,0.
        longitude = intent.getDoubleExtra("longitude", -79.390297)
        latitude = intent.getDoubleExtra("latitude", 43.725811)
        if (latitude == 0.0) latitude = 43.725811
        if (longitude == 0.0) longitude = -79.390297
        radius = intent.getIntExtra("radius", 50)
        zoom = intent.getFloatExtra("zoom", 8f)
        placeName = intent.getStringExtra("placeName")
        // The waiting popup is shown while a device location request runs. It is dismissed on a
        // result, on a failure, or when the timeout in startLocation fires.
        popLocationWaiting = PopWaiting(this, "定位中")
        locationHelper = ProjectUtil.inst().newLocationHelper(this)
        bind.tvKilometers.text = "$radius KM"
        // Up to 50 km the slider position equals the radius; above that one step covers 7 km here,
        // e.g. radius 150 gives progress 64.
        if (radius <= 50) {
            // Progress is set before the slider listener is attached at the end of initViews. So
            // this does not run onProgressChanged, which would overwrite the radius and move the
            // camera.
            bind.seekBar.progress = radius
        } else {
            bind.seekBar.progress = 50 + (radius - 50) / 7
        }
        // The map fragment starts centered on the resolved coordinates at the passed zoom.
        // Rotation is turned off here and again in onMapReady.
        val mapFragment = SupportMapFragment.newInstance(
            GoogleMapOptions()
                .mapToolbarEnabled(false)
                .ambientEnabled(true)
                .rotateGesturesEnabled(false)
                .compassEnabled(false)
                .camera(
                    CameraPosition.fromLatLngZoom(
                        LatLng(latitude, longitude),
                        zoom
                    )
                )

        )
        // The background is made square, with a side of the device width minus 120 dp.
        val width = getDeviceWidth() - getDp(120)
        bind.rlBg.widthAndHeight(width, width)
        // The text is set before the watcher is added. So the initial place name neither starts a
        // search nor clears the coordinates.
        bind.etQuery.setText(placeName ?: "")
        bind.etQuery.setSelection(bind.etQuery.length())
        bind.etQuery.addTextChangedListener(textWatcher)
        supportFragmentManager.beginTransaction()
            .add(R.id.mapContainer, mapFragment)
            .commit()
        // onMapReady runs later and asynchronously. Until then map is null, so the confirm button
        // does nothing and camera moves are skipped.
        mapFragment.getMapAsync(this)
        bind.recyclerView.bind(listAdapter)
        bind.ivNearBy.onSafeClick { startLocation() }
        bind.rlCenter.drawShadow(
            shadowOffset = getDp(9),
            shadowColor = "#dddddd".parseColor()
        )
        // Confirm has three outcomes. With no coordinates and no name, the state after typing
        // without choosing a suggestion, it returns only radius and zoom. With both coordinates
        // and a name, it returns everything at once. Otherwise, as after a device location fix
        // that clears the name, it reverse geocodes the point first and closes only if that lookup
        // succeeds.
        bind.tvConfirm.onSafeClick {
            val map = this.map ?: return@onSafeClick
            // Zoom is read from the live camera, not the field, so slider and pinch changes are
            // included.
            val zoom = map.cameraPosition.zoom
            if (latitude == 0.0 && longitude == 0.0 && placeName.isNullOrEmpty()) {
                finishActivityWithResult {
                    putExtra("radius", radius)
                    putExtra("zoom", zoom)
                }
                return@onSafeClick
            }
            if (latitude != 0.0 && longitude != 0.0 && !placeName.isNullOrEmpty()) {
                finishActivityWithResult {
                    putExtra("placeName", placeName)
                    putExtra("longitude", longitude)
                    putExtra("latitude", latitude)
                    putExtra("radius", radius)
                    putExtra("zoom", zoom)
                }
                return@onSafeClick
            }
            viewModel.getLocation("$latitude,$longitude").observe(ac) {
                if (it.success) {
                    val jsonObject = it.model as JsonObject
                    val placeName = jsonObject["data"]["placeName"].getString()
                    finishActivityWithResult {
                        putExtra("placeName", placeName)
                        putExtra("longitude", longitude)
                        putExtra("latitude", latitude)
                        putExtra("radius", radius)
                        putExtra("zoom", zoom)
                    }
                }
            }
        }
        bind.etQuery.setSearchDrawableIcon(R.drawable.icon_search_sh)
        bind.seekBar.setOnSeekBarChangeListener(@SuppressLint("SetTextI18n") object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 counts as 1 km. Zoom is derived from the slider value before the
                // radius is expanded. For example, progress 64 gives zoom 14 - 6.4 = 7.6 and a
                // radius of 50 + 14 * 7 = 148 km. The camera zooms out as the radius grows and
                // keeps its current center.
                var radius = if (progress == 0) 1 else progress
                val zoom = 14 - radius * 0.1f
                radius = if (radius > 50) 50 + (radius - 50) * 7 else radius
                this@CarLocationAc.radius = radius
                bind.tvKilometers.text = "${this@CarLocationAc.radius} KM"
                val target = map?.cameraPosition?.target
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(target!!, zoom))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    /**
     * Requests the device location once. The callback type picks the branch, and hasResult lets
     * the two-second timer tell whether a result or a failure has already arrived.
     */
    private fun startLocation() {
        bind.recyclerView.gone()
        var hasResult = false
        locationHelper!!.requestLocation({
            when (it.type) {
                // location request started
                3 -> {
                    // After 2000 ms this stops the request and shows a failure toast, unless a
                    // result or failure has already set hasResult. It dismisses the waiting popup
                    // in every case.
                    handler.postDelayed({
                        if (!hasResult) {
                            locationHelper?.stopLocation()
                            UIUtils.showToast("定位失败")
                        }
                        popLocationWaiting?.dismiss()
                    }, 2000)
                    // The delayed check runs on the main-thread handler only after this callback
                    // returns, so it sees this reset value.
                    hasResult = false
                    popLocationWaiting?.show()
                }
                // location received
                1 -> {
                    hasResult = true
                    popLocationWaiting?.dismiss()
                    if (it.obj == null) {
                        UIUtils.showToast("定位失败")
                        return@requestLocation
                    }
                    latitude = it.obj!!.lat
                    longitude = it.obj!!.lng
                    // Clearing the name makes confirm reverse geocode these coordinates before
                    // returning.
                    placeName = null
                    val latLng = LatLng(this.latitude, longitude)
                    // The camera moves to the fix but keeps its current zoom. Without a map
                    // nothing moves, though the fields are still updated.
                    map?.cameraPosition?.zoom?.let { zoom ->
                        map?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                zoom
                            )
                        )
                    }
                }
                // location failed
                2 -> {
                    hasResult = true
                    UIUtils.showToast("定位失败")
                    popLocationWaiting?.dismiss()
                    locationHelper!!.stopLocation()
                }
                // location unavailable, ask the user to enable it in settings
                4, 5 -> {
                    PopConfirm(
                        ac,
                        "开启定位权限",
                        "示例APP需要您开启定位权限才能使用完整功能"
                    )
                        .setOkButtonText("去设置")
                        .setCancelButtonText("取消")
                        .setOkClickListener {
                            UIUtil.openAppSettingIntent(ac)
                        }.show()
                }
            }
        }, true)
    }

    /**
     * Selection state shared by every input path and read by the confirm button. Coordinates of
     * 0.0 with a null name mean no place is chosen.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Radius in kilometres, shown as "N KM" and returned on confirm.
     */
    private var radius = 0
    /**
     * Only the starting zoom. Confirm and the slider use the map's live zoom instead.
     */
    private var zoom = 0f
    private var placeName: String? = null
    private var map: GoogleMap? = null
    private var locationHelper: LocationHelper? = null
    private var popLocationWaiting: PopWaiting? = null

    /**
     * The suggestion list. Its two cell types send a tap either to startLocation or to
     * getPlaceItem with the chosen AreaPlace.
     */
    private val listAdapter by threadUnsafeLazy {
        ListAdapter()
    }

    private inner class ListAdapter :
        BaseCellAdapter(
            CarForLocationCell { startLocation() },
            CarLocationPlaceCell { getPlaceItem(it) }
        )

    /**
     * Bound to the main looper, so the search debounce and the location timeout run on the UI
     * thread, where they may touch views.
     */
    private val handler: Handler by lazy {
        Handler(
            mainLooper
        )
    }
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Debounces typing. Each edit removes the pending search, cancels the request in flight
        // and schedules a new search 300 ms later. Typing two letters quickly therefore sends one
        // query, after the second letter.
        override fun afterTextChanged(s: Editable) {
            handler.removeCallbacks(searchRunnable)
            viewModel.placeListJob?.cancel()
            handler.postDelayed(searchRunnable, 300)
        }
    }

    private val searchRunnable: Runnable = Runnable {
        val query: CharSequence? = bind.etQuery.text
        // Any edit clears the chosen place. Confirm then returns only radius and zoom until a
        // suggestion, a location fix or a drag sets a new place.
        latitude = 0.0
        longitude = 0.0
        placeName = null
        // An empty field hides the list and sends no request.
        if (query.isNullOrEmpty()) {
            viewModel.placeListJob?.cancel()
            bind.recyclerView.gone()
            return@Runnable
        }
        viewModel.getCompleteList(query.toString()).observe(ac) { response ->
            if (response.success) {
                val jsonObject = response.model as JsonObject
                val data = jsonObject["data"]
                // A missing data field or a parse exception leaves list null. That case, an empty
                // list and a failed response all show one CarForLocation row in place of
                // suggestions.
                var list: ArrayList<AreaPlace>? = null
                if (data != null) {
                    try {
                        list = Gsons.inst.fromJson(
                            data.toString(),
                            object : TypeToken<ArrayList<AreaPlace>>() {}.type
                        ) as ArrayList<AreaPlace>?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (list.isNullOrEmpty()) {
                    listAdapter.setList(arrayListOf(CarForLocation()))
                    bind.recyclerView.toVisible()
                } else {
                    listAdapter.setList(list)
                    bind.recyclerView.toVisible()
                }
            } else {
                listAdapter.setList(arrayListOf(CarForLocation()))
                bind.recyclerView.toVisible()
            }
        }
    }

    /**
     * Puts the chosen suggestion in the field, then loads its details and moves the map there.
     */
    private fun getPlaceItem(item: AreaPlace) {
        // The watcher is detached while the text is set. Otherwise the search runnable would fire,
        // clear the coordinates and reopen the list.
        bind.etQuery.removeTextChangedListener(textWatcher)
        bind.etQuery.setText(item.text ?: "")
        bind.etQuery.setSelection(bind.etQuery.length())
        bind.etQuery.addTextChangedListener(textWatcher)
        bind.recyclerView.toGone()
        hideKeyboard()
        viewModel.getCompleteDetail(item.id ?: "").observe(ac) {
            if (it.success) {
                val jsonObject = it.model as JsonObject
                val data = jsonObject["data"].getObj()
                val placeDetail = PlaceDetail()
                placeDetail.parseJson(data)
                // Coordinates and name change only if the details request succeeds. The camera
                // keeps its current zoom.
                latitude = placeDetail.latitude
                longitude = placeDetail.longitude
                placeName = placeDetail.text

                val latLng = LatLng(this.latitude, longitude)
                map?.cameraPosition?.zoom?.let { zoom ->
                    map?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            zoom
                        )
                    )
                }
            }
        }
    }

    /**
     * Set only by a user gesture and used up on the next idle event. Camera moves made by code,
     * from the slider, a search or a location fix, do not start a reverse lookup.
     */
    var isDrag = false

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_googlemap))
        val setting = map.uiSettings
        setting.isMapToolbarEnabled = false
        setting.isMyLocationButtonEnabled = false
        setting.isZoomControlsEnabled = false
        setting.isIndoorLevelPickerEnabled = true
        setting.isCompassEnabled = false
        setting.setAllGesturesEnabled(true)
        setting.isRotateGesturesEnabled = false
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        // After a drag settles, the map center is reverse geocoded. Coordinates and name are
        // updated together only on success, and the field text is replaced with the watcher
        // detached, so no search starts.
        map.setOnCameraIdleListener {
            if (isDrag) {
                isDrag = false
                // look up the place at the new map center
                val target = map.cameraPosition.target
                viewModel.getLocation("${target.latitude},${target.longitude}", false).observe(ac) {
                    if (it.success) {
                        latitude = target.latitude
                        longitude = target.longitude
                        val jsonObject = it.model as JsonObject
                        val placeName = jsonObject["data"]["placeName"].getString()
                        this@CarLocationAc.placeName = placeName
                        bind.etQuery.removeTextChangedListener(textWatcher)
                        bind.etQuery.setText(placeName)
                        bind.etQuery.addTextChangedListener(textWatcher)
                    }
                }
            }
        }
        // camera moved by a user gesture
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                isDrag = true
            }
        }
    }
}
