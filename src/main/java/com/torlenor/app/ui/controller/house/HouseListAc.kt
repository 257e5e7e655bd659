/*
 * Shows property listings on a Google map inside a screen built on CmnHouseListAc, which supplies
 * the filter, handler, data loading and list state. The map fragment is created in initViews, and
 * onMapReady configures it. Only after the map's loaded callback is isMapReady set and
 * searchFilter run. searchFilterMap branches on filter.type: some types fetch markers from the
 * property map endpoint and then fit the camera to them, while others move the camera to an area
 * boundary, saved region, point or default region. Camera moves made by code set
 * isMapReloadCamera, so the next onCameraIdle reloads data for the visible region; gestures are
 * flagged through onCameraMoveStarted. Markers are added from a shared queue, five per handler
 * post, and markers already on the map are reused when their model and icon mode still match.
 */
package com.torlenor.app.ui.controller.house

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.torlenor.app.R
import com.torlenor.app.databinding.PageHouseListBinding
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.global.API
import com.torlenor.news.model.house.MarkerModel
import com.torlenor.news.ui.controller.house.CmnHouseListAc
import com.torlenor.news.ui.pop.PopMarkerMultiDetail
import com.torlenor.news.ui.pop.PopMarkerSingleDetail
import com.torlenor.news.util.Strings
import java.util.LinkedList
import java.util.Queue
import org.json.JSONException
import org.json.JSONObject

/**
 * The class implements the map callbacks itself, so it passes itself to getMapAsync and to each
 * map listener.
 */
class HouseListAc : CmnHouseListAc<PageHouseListBinding, NoViewModel>(),
    OnMapReadyCallback,
    OnCameraIdleListener,
    OnCameraMoveStartedListener,
    OnMarkerClickListener {

    /**
     * These lateinit views are bound in initViews; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var btnMapStyle: ImageView
    protected lateinit var btnMapZoomIn: ImageView
    protected lateinit var btnMapZoomOut: ImageView
    protected lateinit var btnMapSearch: View
    protected lateinit var llMapSearchCount: View

    /**
     * Binds the views, adds the map fragment and wires the map buttons. The map arrives later
     * through onMapReady, so every button handler must tolerate a null map.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        btnMode = findViewById(R.id.btnMode)
        llResultMap = findViewById(R.id.llResultMap)
        btnMapStyle = findViewById(R.id.btnMapStyle)
        btnMapZoomIn = findViewById(R.id.btnMapZoomIn)
        btnMapZoomOut = findViewById(R.id.btnMapZoomOut)
        btnMapSearch = findViewById(R.id.btnMapSearch)
        llMapSearchCount = findViewById(R.id.llMapSearchCount)

        //google map
        val mapFragment = SupportMapFragment.newInstance(GoogleMapOptions()
            .mapToolbarEnabled(false)
            .ambientEnabled(true)
            .rotateGesturesEnabled(false)
            .compassEnabled(false)
            .camera(CameraPosition.fromLatLngZoom(LatLng(43.725811, -79.390297), 8F)))
        // The fragment commit is asynchronous and getMapAsync reports back once the map exists, so
        // map stays null for a while after initViews returns.
        supportFragmentManager.beginTransaction().add(R.id.mapContainer, mapFragment).commit()
        mapFragment.getMapAsync(this)
        // btnMode and llResultMap, which are declared in the base class, are assigned before the
        // base initViews runs.
        super.initViews(savedInstanceState)

        //map search button
        btnMapSearch.setOnClickListener {
            // The button stays visible but ignores taps while showMapSearchButton(true, true) has
            // marked it disabled and grayed.
            if (!disableMapSearchButton) {
                searchMapData()
            }
        }

        //map style
        btnMapStyle.setOnClickListener {
            if (map != null) {
                // isMapStyle true means hybrid imagery with the active icon; each tap flips
                // between hybrid and normal.
                val isSate = isMapStyle
                isMapStyle = !isSate
                if (!isSate) {
                    btnMapStyle.setImageResource(R.drawable.map_button_view_active)
                    map!!.mapType = GoogleMap.MAP_TYPE_HYBRID
                } else {
                    btnMapStyle.setImageResource(R.drawable.map_button_view)
                    map!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
            }
        }
        //map zoom in
        btnMapZoomIn.setOnClickListener {
            // The zoom is checked against the map's limit so that a tap at maximum zoom moves
            // nothing; the camera jumps without animation.
            if (map != null && map!!.cameraPosition.zoom < map!!.maxZoomLevel) {
                map!!.moveCamera(CameraUpdateFactory.zoomIn())
            }
        }
        //map zoom out
        btnMapZoomOut.setOnClickListener {
            // Same guard as zoom in, against the minimum level.
            if (map != null && map!!.cameraPosition.zoom > map!!.minZoomLevel) {
                map!!.moveCamera(CameraUpdateFactory.zoomOut())
            }
        }
        //gps loaction
        findViewById<View>(R.id.btnMapLocation).setOnClickListener {
            gpsLocation()
        }
    }

    //-----------------------------------------------------------------------GOOGLE MAP

    private var isMapStyle = false

    /**
     * Null until onMapReady; most later methods assert it with !!.
     */
    private var map: GoogleMap? = null
    /**
     * Becomes true only in the map's loaded callback. searchFilterMap and onCameraIdle do nothing
     * before then.
     */
    private var isMapReady = false
    /**
     * True while the search button is shown grayed; its click handler then ignores taps.
     */
    private var disableMapSearchButton = false
    /**
     * Markers currently drawn for listings, each tagged with its MarkerModel. The location pin
     * from showPoint is not kept here.
     */
    private var markerList: MutableList<Marker> = mutableListOf()

    /**
     * The latest fetched models, kept as a separate list because showMarkers consumes its
     * argument; moveBounds fits the camera to these.
     */
    private var markerModels: MutableList<MarkerModel> = mutableListOf()
    /**
     * Either empty or the two viewport corners [farLeft, nearRight] saved for area search, which
     * moveCameraArea restores instead of reloading the boundary file.
     */
    private var areaRegion: Array<LatLng> = arrayOf()
    /**
     * Starts at -1, so the first idle always counts as a zoom change and sets the zoom button
     * icons.
     */
    private var preZoom = -1F
    /**
     * At or above this zoom, markers use their text type; it is also the zoom used for single
     * markers and for point searches.
     */
    private val zoomMarkerChange = 14F

    /**
     * Set on every camera move start, whatever the reason.
     */
    private var isMapMoveCamera = false
    /**
     * Set before camera moves made by code, so that the following onCameraIdle loads data for the
     * new viewport instead of treating the move as a gesture.
     */
    private var isMapReloadCamera = false

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map!!.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(this, R.raw.style_googlemap))
        val uiSettings = map!!.uiSettings
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isIndoorLevelPickerEnabled = true
        uiSettings.isCompassEnabled = false
        uiSettings.setAllGesturesEnabled(true)
        uiSettings.isRotateGesturesEnabled = false

        map!!.mapType = GoogleMap.MAP_TYPE_NORMAL

        // The first search waits for this callback, because it reads the projection and visible
        // region of a laid-out map.
        map!!.setOnMapLoadedCallback {
            isMapReady = true
            searchFilter()
        }
        map!!.setOnCameraIdleListener(this@HouseListAc)
        map!!.setOnCameraMoveStartedListener(this@HouseListAc)
        map!!.setOnMarkerClickListener(this@HouseListAc)
    }


    /**
     * Runs the map side of a search. When isMapRefresh is false, the map is cleared and data is
     * fetched or the camera is moved for the current type. Otherwise only the camera is refitted,
     * using data already loaded.
     */
    override fun searchFilterMap() {
        if (map == null || !isMapReady) {
            return
        }

        if (!isMapRefresh) {
            isMapRefresh = true

            showMapSearchButton(false, false)
            llMapSearchCount.visibility = View.GONE

            when (filter.type) {
                // Types 0, 1, 5 and 6 are all sent to the server as type 0, and the searchType in
                // the reply decides how the results are drawn.
                0, 1, 5, 6 -> {
                    filter.type = 0
                    val params = HashMap<String, Any?>()
                    // Height over width of the result area; for example, 1200 by 800 pixels gives
                    // 1.5. A width of 0, as before layout, yields Infinity or NaN.
                    params["aspectRatio"] = llResultMap!!.height * 1.0 / llResultMap!!.width
                    params["distance"] = nearbyHeaderItem.distance
                    AppClient.doGet(API.URL_HOUSE + "/api/v7/property/map?" + filter.toMapUrl(), params,
                        object : JsonCallbackN() {
                            override fun success(data: JSONObject) {
                                // The old markers are cleared only inside the callback, so they
                                // stay visible until the reply arrives.
                                clearMap()

                                // filter.type is overwritten by the server's searchType. Any value
                                // other than 1, 2, 5 or 6 falls through to the enabled search
                                // button and the default region.
                                filter.type = Strings.getInt(data, "searchType")
                                setMapCount(Strings.getJson(data, "aggs"))
                                when {
                                    filter.type == 1 || filter.type == 6 -> { //mls
                                        val markers = mutableListOf<MarkerModel>()
                                        val array = Strings.getArray(data, "data")
                                        for (i in 0 until array.length()) {
                                            val marker = MarkerModel()
                                            marker.parseJson(Strings.getJson(array, i))
                                            markers.add(marker)
                                        }
                                        // showMarkers removes the entries it reuses from the list
                                        // it receives, so markerModels takes its own copy first.
                                        markerModels = mutableListOf<MarkerModel>().apply { addAll(markers) }
                                        showMarkers(markers)
                                        moveCameraMLS()
                                    }
                                    filter.type == 2 || filter.type == 5 -> { //address
                                        val markers = mutableListOf<MarkerModel>()
                                        val array = Strings.getArray(data, "data")
                                        for (i in 0 until array.length()) {
                                            val marker = MarkerModel()
                                            marker.parseJson(Strings.getJson(array, i))
                                            markers.add(marker)
                                        }
                                        markerModels = mutableListOf<MarkerModel>().apply { addAll(markers) }
                                        showMarkers(markers)
                                        if (filter.type == 2) {
                                            // The reply's center string, in "lat,lon" form, is
                                            // stored on the header item and parsed by getLatLng
                                            // for the location pin.
                                            nearbyHeaderItem.point = Strings.getString(data, "center")
                                            showPoint(getLatLng(nearbyHeaderItem.point))
                                        }
                                        moveCameraAddr()
                                    }
                                    else -> {
                                        showMapSearchButton(true, false)
                                        moveDefault()
                                    }
                                }
                            }
                        })
                }
                2 -> {
                    // If the type is unchanged and a region is already stored, there is no new
                    // fetch; the listings for the current viewport are reloaded instead.
                    if (!isTypeChange && !TextUtils.isEmpty(filter.text.region)) {
                        doMapInitMoved()
                        return
                    }
                    // From here, this branch sends the same request and handles the reply in the
                    // same way as the branch for types 0, 1, 5 and 6.
                    filter.type = 0
                    val params = HashMap<String, Any?>()
                    params["aspectRatio"] = llResultMap!!.height * 1.0 / llResultMap!!.width
                    params["distance"] = nearbyHeaderItem.distance
                    AppClient.doGet(API.URL_HOUSE + "/api/v7/property/map?" + filter.toMapUrl(), params,
                        object : JsonCallbackN() {
                            override fun success(data: JSONObject) {
                                clearMap()

                                filter.type = Strings.getInt(data, "searchType")
                                setMapCount(Strings.getJson(data, "aggs"))
                                when {
                                    filter.type == 1 || filter.type == 6 -> { //mls
                                        val markers = mutableListOf<MarkerModel>()
                                        val array = Strings.getArray(data, "data")
                                        for (i in 0 until array.length()) {
                                            val marker = MarkerModel()
                                            marker.parseJson(Strings.getJson(array, i))
                                            markers.add(marker)
                                        }
                                        markerModels = mutableListOf<MarkerModel>().apply { addAll(markers) }
                                        showMarkers(markers)
                                        moveCameraMLS()
                                    }
                                    filter.type == 2 || filter.type == 5 -> { //address
                                        val markers = mutableListOf<MarkerModel>()
                                        val array = Strings.getArray(data, "data")
                                        for (i in 0 until array.length()) {
                                            val marker = MarkerModel()
                                            marker.parseJson(Strings.getJson(array, i))
                                            markers.add(marker)
                                        }
                                        markerModels = mutableListOf<MarkerModel>().apply { addAll(markers) }
                                        showMarkers(markers)
                                        if (filter.type == 2) {
                                            nearbyHeaderItem.point = Strings.getString(data, "center")
                                            showPoint(getLatLng(nearbyHeaderItem.point))
                                        }
                                        moveCameraAddr()
                                    }
                                    else -> {
                                        showMapSearchButton(true, false)
                                        moveDefault()
                                    }
                                }
                            }
                        })
                }
                3 -> {
                    // areaRegion is reset so that moveCameraArea draws the boundary again rather
                    // than restoring a saved viewport.
                    clearMap()
                    areaRegion = arrayOf()
                    moveCameraArea()
                }
                4 -> {
                    // The region to show comes from filter.text.value in "lat,lon,lat,lon" form,
                    // which moveRegion parses.
                    clearMap()
                    showMapSearchButton(false, false)

                    moveRegion()
                }
                7 -> {
                    // Uses the same reuse rule as type 2: a stored region skips straight to
                    // reloading the visible area.
                    if (!isTypeChange && !TextUtils.isEmpty(filter.text.region)) {
                        doMapInitMoved()
                        return
                    }
                    clearMap()
                    // The point is read from filter.text.value in "lat,lon" form.
                    val pt = getLatLng(filter.text.value)
                    showPoint(pt)
                    moveCameraPoint(pt)
                }
                8 -> {
                    // Shows the default region, with the search button hidden.
                    clearMap()
                    showMapSearchButton(false, false)

                    moveDefault()
                }
                else -> {
                }
            }
        } else { //same type
            // Repeat run for the same filter: only types 0, 1, 3, 5 and 6 refit the camera, and
            // the others leave the map as it is.
            when (filter.type) {
                1 -> moveCameraMLS()
                6 -> moveCameraMLS()
                5 -> moveCameraAddr()
                3 -> moveCameraArea()
                0 -> moveDefault()
                else -> {
                }
            }
        }
    }

    /**
     * Cancels the pending batch runnable first, so that models queued by an earlier search are not
     * added after the clear. map.clear also removes polygons and the location pin.
     */
    private fun clearMap() {
        handler.removeCallbacks(showMarkerRunnable)

        markerList.clear()
        markerModels.clear()
        map!!.clear()
    }


    /**
     * The reason code is ignored, so every reported camera move counts as user movement unless
     * isMapReloadCamera was set beforehand.
     */
    override fun onCameraMoveStarted(reason: Int) {
        isMapMoveCamera = true
    }

    /**
     * Loads listings for the visible region after a camera move made by code. farLeft is the
     * top-left corner and nearRight the bottom-right, so (43.9, -79.6) and (43.5, -79.1) give
     * "43.9,-79.6,43.5,-79.1".
     */
    private fun doMapInitMoved() {
        val bounds = map!!.projection.visibleRegion
        val region = bounds.farLeft.latitude.toString() +
                "," +
                bounds.farLeft.longitude.toString() +
                "," +
                bounds.nearRight.latitude.toString() +
                "," +
                bounds.nearRight.longitude.toString()
        val params = HashMap<String, Any?>()
        when (filter.type) {
            // Storing the region on the filter is what later lets searchFilterMap skip a fetch for
            // types 2 and 7.
            2, 7 -> {
                filter.text.region = region
                isListRefresh = false
                params["region"] = region
                loadMapData(params, null)
            }
            3 -> {
                // The corners are saved so that returning to the area search restores this
                // viewport.
                areaRegion = arrayOf(bounds.farLeft, bounds.nearRight)

                params["region"] = region
                loadMapData(params, null)
            }
            8 -> {
                // The list is marked for reload only when the viewport differs from the last
                // default region.
                if (region != curDefaultRegion) {
                    isListRefresh = false
                    curDefaultRegion = region
                }
                areaRegion = arrayOf(bounds.farLeft, bounds.nearRight)

                params["region"] = region
                loadMapData(params, null)
            }
            else -> {
            }
        }
    }

    /**
     * Handles three cases: a reload after a move made by code, a reload after a gesture, and
     * refreshing icons and zoom buttons when the zoom has changed. The reload flag is checked
     * first, so a move made by code that also fired onCameraMoveStarted is treated as automatic.
     */
    override fun onCameraIdle() {
        if (!isMapReady) return
        val zoom = map!!.cameraPosition.zoom
        if (isMapReloadCamera) { //auto
            isMapReloadCamera = false
            isMapMoveCamera = false
            doMapInitMoved()
        } else if (isMapMoveCamera) { //by gesture
            // A gesture re-enables a search button that was shown grayed.
            if (disableMapSearchButton) {
                showMapSearchButton(true, false)
            }
            isMapMoveCamera = false
            val params = HashMap<String, Any?>()
            when (filter.type) {
                4 -> {
                    // For a region search, the new viewport itself becomes the filter value.
                    isListRefresh = false
                    searchRegion()
                }
                2, 7 -> {
                    val bounds = this.map!!.projection.visibleRegion
                    val region = bounds.farLeft.latitude.toString() +
                            "," +
                            bounds.farLeft.longitude.toString() +
                            "," +
                            bounds.nearRight.latitude.toString() +
                            "," +
                            bounds.nearRight.longitude.toString()

                    filter.text.region = region
                    isListRefresh = false
                    params["region"] = region
                    loadMapData(params, null)
                }
                // Here the default view turns into a region search of the current viewport through
                // changeFilter.
                8 -> searchMapData()
                3 -> {
                    // The viewport is sent as the region, while areaRegion keeps its earlier
                    // value.
                    val bounds = this.map!!.projection.visibleRegion
                    val region = bounds.farLeft.latitude.toString() +
                            "," +
                            bounds.farLeft.longitude.toString() +
                            "," +
                            bounds.nearRight.latitude.toString() +
                            "," +
                            bounds.nearRight.longitude.toString()

                    params["region"] = region
                    loadMapData(params, null)
                }
                else -> {
                }
            }
        }
        if (zoom != preZoom) {
            // Comparing the two booleans is true only when the zoom crosses the threshold. From
            // 13.5 to 14.2 the icons are rebuilt; from 14.2 to 15 they are not.
            if (zoom >= zoomMarkerChange != preZoom >= zoomMarkerChange) {
                for (marker in markerList) {
                    // The cast holds because only showMarkerRunnable adds to markerList, and it
                    // always sets the tag first.
                    val model = marker.tag as MarkerModel
                    model.isTextType = zoom >= zoomMarkerChange
                    val icon = showMarkerIcon(model, false)
                    if (icon != null) {
                        marker.setIcon(icon)
                    }
                }
            }
            preZoom = zoom

            // Exact equality with the limits works because the zoom buttons stop at those limits,
            // which are then shown with gray icons.
            if (zoom == map!!.maxZoomLevel) {
                btnMapZoomIn.setImageResource(R.drawable.map_button_plus_gray)
            } else {
                btnMapZoomIn.setImageResource(R.drawable.map_button_plus)
            }
            if (zoom == map!!.minZoomLevel) {
                btnMapZoomOut.setImageResource(R.drawable.map_button_minus_gray)
            } else {
                btnMapZoomOut.setImageResource(R.drawable.map_button_minus)
            }
        }
    }

    /**
     * With show false, the button is hidden and the disabled flag is reset to false. With show
     * true, the flag selects the gray, tap-ignoring look or the white active look.
     */
    private fun showMapSearchButton(show: Boolean, disableMapSearchButton: Boolean) {
        if (show) {
            this.disableMapSearchButton = disableMapSearchButton
            val btnIcon = findViewById<ImageView>(R.id.ivMapSearch)
            val btnText = findViewById<TextView>(R.id.tvMapSearch)
            if (disableMapSearchButton) {
                btnIcon.setImageResource(R.drawable.map_icon_reload_gray)
                btnText.setTextColor(Color.LTGRAY)
                btnMapSearch.setBackgroundResource(R.drawable.map_reload_button_gray)
            } else {
                btnIcon.setImageResource(R.drawable.map_icon_research)
                btnText.setTextColor(Color.WHITE)
                btnMapSearch.setBackgroundResource(R.drawable.bottom_bt_bg)
            }
            btnMapSearch.visibility = View.VISIBLE
        } else {
            this.disableMapSearchButton = false
            btnMapSearch.visibility = View.GONE
        }
    }

    /**
     * This pin is not added to markerList, so showMarkers leaves it alone, but clearMap removes
     * it.
     */
    private fun showPoint(pt: LatLng) {
        map!!.addMarker(MarkerOptions().position(pt).icon(
            BitmapDescriptorFactory.fromResource(R.drawable.map_cur_location)))
    }

    private fun showMarkerIcon(marker: MarkerModel, isClick: Boolean): BitmapDescriptor? {
        // A null bitmap from the base class returns null, and callers then keep the marker's
        // current or default icon.
        val markerBmp = showMarkerIconBmp(marker, isClick) ?: return null

        return BitmapDescriptorFactory.fromBitmap(markerBmp)
    }


    /**
     * Models still waiting to be drawn. showMarkers refills the queue and showMarkerRunnable
     * drains it.
     */
    private val showMarkerQueue: Queue<MarkerModel> = LinkedList<MarkerModel>()

    /**
     * Compares the new models with the markers on the map. A marker stays if an equal model, as
     * found by indexOf, is in the new list and its text mode matches the current zoom; otherwise
     * it is removed. For example, with old markers A and B and new models B and C at the same
     * zoom, A is removed, B is kept and only C is queued. The markers argument is modified.
     */
    override fun showMarkers(markers: MutableList<MarkerModel>) {
        val isText = map!!.cameraPosition.zoom >= zoomMarkerChange

        // Stops any batch in progress before the queue is replaced.
        handler.removeCallbacks(showMarkerRunnable)

        val newMarkerList = mutableListOf<Marker>()
        for (oldMarker in markerList) {
            val model = oldMarker.tag
            val oldModel = if (model is MarkerModel) model else null

            val index = markers.indexOf(oldModel)
            if (index >= 0 && oldModel != null && oldModel.isTextType == isText) {
                markers.removeAt(index)
                newMarkerList.add(oldMarker)
            } else {
                oldMarker.remove()
            }
        }
        markerList.clear()
        markerList = newMarkerList

        showMarkerQueue.clear()
        showMarkerQueue.addAll(markers)

        handler.post(showMarkerRunnable)
    }

    /**
     * Adds at most five queued models per run and posts itself again until a run finds the queue
     * empty. For 12 models, the runs add 5, 5 and 2, and a fourth run adds none and stops.
     */
    private val showMarkerRunnable = object : Runnable {
        override fun run() {
            val cur = mutableListOf<MarkerModel>()
            for (i in 0 until 5) {
                val model = showMarkerQueue.poll() ?: break
                cur.add(model)
            }
            if (cur.size > 0) {
                // The zoom is read for each batch, so a zoom change during loading affects the
                // later batches.
                val isText = map!!.cameraPosition.zoom >= zoomMarkerChange
                for (marker in cur) {
                    marker.isTextType = isText
                    val markerOptions = MarkerOptions().position(LatLng(marker.lat, marker.lon))
                    val icon = showMarkerIcon(marker, false)
                    if (icon != null) {
                        markerOptions.icon(icon)
                    }
                    // Markers with more than one listing id are slightly transparent and drawn
                    // above single listings, at a z-index of 200 against 100.
                    if (marker.listingIds.size > 1) {
                        markerOptions.alpha(0.8f).zIndex(200F)
                    } else {
                        markerOptions.zIndex(100F)
                    }
                    val newMarker = map!!.addMarker(markerOptions)
                    // addMarker may return null; such a marker is not tracked and so gets no click
                    // handling or icon refresh.
                    if (newMarker != null) {
                        newMarker.tag = marker
                        markerList.add(newMarker)
                    }
                }

                handler.post(this)
            }
        }
    }


    /**
     * Centers on the point at the marker threshold zoom; the flag makes the following idle load
     * that area.
     */
    private fun moveCircle(pt: LatLng) {
        isMapReloadCamera = true
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(pt, zoomMarkerChange))
    }

    private fun moveRegion() {
        // filter.text.value must hold four comma-separated numbers; fewer parts throw
        // ArrayIndexOutOfBoundsException. The bounds are applied with no padding, and no reload
        // flag is set.
        val region = TextUtils.split(filter.text.value, ",")
        val bounds = LatLngBounds.builder()
            .include(LatLng(Strings.parseDouble(region[0]).toDouble(), Strings.parseDouble(region[1]).toDouble()))
            .include(LatLng(Strings.parseDouble(region[2]).toDouble(), Strings.parseDouble(region[3]).toDouble()))
            .build()
        map!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }

    private fun searchRegion() {
        // Writes the visible region into filter.text.value and then loads with no extra
        // parameters.
        val bounds = map!!.projection.visibleRegion
        val region = bounds.farLeft.latitude.toString() +
                "," +
                bounds.farLeft.longitude.toString() +
                "," +
                bounds.nearRight.latitude.toString() +
                "," +
                bounds.nearRight.longitude.toString()
        filter.text.value = region
        loadMapData(null, null)
    }


    private fun moveDefault() {
        // With an empty default region the camera stays put and no reload flag is set.
        if (defaultRegion != "") {
            isMapReloadCamera = true
            val region = TextUtils.split(defaultRegion, ",")
            val bounds = LatLngBounds.builder()
                .include(LatLng(Strings.parseDouble(region[0]).toDouble(), Strings.parseDouble(region[1]).toDouble()))
                .include(LatLng(Strings.parseDouble(region[2]).toDouble(), Strings.parseDouble(region[3]).toDouble()))
                .build()
            map!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        }
    }

    /**
     * Fits the camera to markerModels. With no models it falls back to the default region, with
     * one it centers at zoom 14, and with more it fits them all, using 300 px padding for types 1,
     * 2, 5 and 6 and 100 px otherwise.
     */
    private fun moveBounds() {
        isMapReloadCamera = true

        when (markerModels.size) {
            0 -> {
                moveDefault()
            }
            1 -> {
                val destinationLatLng = LatLng(markerModels[0].lat, markerModels[0].lon)
                map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(destinationLatLng, zoomMarkerChange))
            }
            else -> {
                val builder = LatLngBounds.builder()
                for (marker in markerModels) {
                    builder.include(LatLng(marker.lat, marker.lon))
                }
                val padding =
                    if (filter.type == 1 || filter.type == 6 || filter.type == 2 || filter.type == 5)
                        300
                    else
                        MAP_CAMERA_PADDING

                map!!.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
            }
        }
    }

    /**
     * Acts only for type 3, with the search button grayed. On a first visit it loads
     * boundary/<value>.json from assets, a three-level array whose innermost items are [lng, lat]
     * pairs. Each ring with more than two points is drawn as a polygon, and the camera fits all of
     * the points. Points that cannot be read are skipped. If no point is included, build throws
     * IllegalStateException.
     */
    private fun moveCameraArea() {
        if (filter.type == 3) {
            showMapSearchButton(true, true)

            if (areaRegion.isEmpty()) {
                val cityString = filter.text.value
                val assetsString = UIUtil.getAssetContent(this, "boundary/$cityString.json")
                if (assetsString != "") {
                    val builder = LatLngBounds.builder()
                    val jsonRings = Strings.getArray(assetsString)
                    for (a in 0 until jsonRings.length()) {
                        val jsonPoints = Strings.getArray(jsonRings, a)
                        for (b in 0 until jsonPoints.length()) {
                            val jsonPoint = Strings.getArray(jsonPoints, b)
                            if (jsonPoint.length() > 2) {
                                val polygonOptions = PolygonOptions()
                                    .strokeWidth(getDp(2).toFloat())
                                    .strokeColor(Color.argb(179, 255, 102, 0))
                                    .fillColor(Color.argb(0, 0, 0, 0))
                                for (c in 0 until jsonPoint.length()) {
                                    val lngLat = Strings.getArray(jsonPoint, c)
                                    try {
                                        // Index 1 is taken as latitude and index 0 as longitude,
                                        // matching the [lng, lat] order of the file.
                                        val point = LatLng(lngLat.getDouble(1), lngLat.getDouble(0))
                                        polygonOptions.add(point)
                                        builder.include(point)
                                    } catch (e: JSONException) {
                                    }

                                }
                                map!!.addPolygon(polygonOptions)
                            }
                        }
                    }
                    isMapReloadCamera = true
                    map!!.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), MAP_CAMERA_PADDING))
                } else {
                    // Without a boundary file, the area model's coordinates are used, and (0.0,
                    // 0.0) is treated as having no location.
                    val areaModel = getAreaModel(filter.text.value)
                    val latLng =
                        if (areaModel == null || areaModel.latitude == 0.0 && areaModel.longitude == 0.0)
                            null
                        else
                            LatLng(areaModel.latitude, areaModel.longitude)

                    if (latLng != null) {
                        moveCameraAreaPoint(latLng)
                    }
                }
            } else {
                // Restores the viewport saved by doMapInitMoved, with no padding.
                isMapReloadCamera = true
                map!!.moveCamera(CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.builder().include(areaRegion[0]).include(areaRegion[1]).build(), 0))
            }
        }
    }

    /**
     * Pins the point, then loads listings. When they arrive, the camera fits them together with
     * the point, with the bounds made symmetric by getBounds so that the point stays centered;
     * with no listings it zooms to 11 on the point.
     */
    private fun moveCameraAreaPoint(pt: LatLng) {
        showPoint(pt)

        loadMapData(null) { action ->
            val markers = action.obj as List<MarkerModel>
            isMapReloadCamera = true
            if (markers.isNotEmpty()) {
                val builder = LatLngBounds.builder()
                for (marker in markers) {
                    builder.include(LatLng(marker.lat, marker.lon))
                }
                builder.include(pt)
                map!!.moveCamera(CameraUpdateFactory.newLatLngBounds(
                    getBounds(pt, builder.build()), MAP_CAMERA_PADDING))
            } else {
                map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(pt, 11f))
            }
        }
    }

    private fun moveCameraPoint(pt: LatLng) {
        // Only types 2 and 7 move here; other types leave the camera where it is.
        if (filter.type == 7 || filter.type == 2) {
            showMapSearchButton(false, false)
            isMapReloadCamera = true
            moveCircle(pt)
        }
    }

    private fun moveCameraAddr() {
        // For type 2 it zooms to the stored search center with the button hidden; for type 5 it
        // fits all results with the button grayed.
        if (filter.type == 2) {
            showMapSearchButton(false, false)
            moveCircle(getLatLng(nearbyHeaderItem.point))
        } else if (filter.type == 5) {
            showMapSearchButton(true, true)
            moveBounds()
        }
    }

    private fun moveCameraMLS() {
        // MLS results fit the camera to all markers and show the search button grayed.
        if (filter.type == 1 || filter.type == 6) {
            showMapSearchButton(true, true)
            moveBounds()
        }
    }

    // Extends the bounds so that they are symmetric around the given center
    fun getBounds(center: LatLng, bounds: LatLngBounds): LatLngBounds {
        val ne = bounds.northeast
        val sw = bounds.southwest
        val lat = center.latitude
        val lng = center.longitude
        val nLat = ne.latitude
        val sLat = sw.latitude
        val sLng = sw.longitude
        val eLng = ne.longitude
        val minLat: Double
        val maxLat: Double
        // Only latitude decides which side is stretched; both longitudes are always mirrored. With
        // center (43.7, -79.4) and bounds sw (43.5, -79.6), ne (43.8, -79.3), the middle latitude
        // 43.65 lies below 43.7, so maxLat = 87.4 - 43.5 = 43.9. The mirrored longitudes are -79.2
        // and -79.5, which gives 43.5..43.9 by -79.6..-79.2, centered on the point.
        if ((sLat + nLat) / 2 > lat) {
            minLat = lat * 2 - nLat
            maxLat = nLat
        } else {
            maxLat = lat * 2 - sLat
            minLat = sLat
        }
        return LatLngBounds.builder()
            .include(LatLng(minLat, lng))
            .include(LatLng(maxLat, lng))
            .include(LatLng(sLat, sLng))
            .include(LatLng(sLat, lng * 2 - sLng))
            .include(LatLng(nLat, eLng))
            .include(LatLng(nLat, lng * 2 - eLng))
            .build()
    }

    private fun searchMapData() {
        // Switches the filter to a region search (type 4) of the current viewport through the base
        // changeFilter, passing isTabClose through.
        val bounds = map!!.projection.visibleRegion
        val region = bounds.farLeft.latitude.toString() +
                "," +
                bounds.farLeft.longitude.toString() +
                "," +
                bounds.nearRight.latitude.toString() +
                "," +
                bounds.nearRight.longitude.toString()

        changeFilter(4, region, isTabClose, false)
    }

    //map info
    override fun setMapCount(data: JSONObject) {
        val sale = Strings.getInt(data, "sale")
        val lease = Strings.getInt(data, "lease")
        val sold = Strings.getInt(data, "sold")
        val leased = Strings.getInt(data, "leased")
        // When all four counts are zero, only the empty label shows. Otherwise each nonzero count
        // shows its row with a unit character appended; a sale count of 12 shows as "12套".
        if (sale + lease + sold + leased == 0) {
            findViewById<View>(R.id.tvMapCountEmpty).visibility = View.VISIBLE
            findViewById<View>(R.id.llMapCountSale).visibility = View.GONE
            findViewById<View>(R.id.llMapCountLease).visibility = View.GONE
            findViewById<View>(R.id.llMapCountSold).visibility = View.GONE
            findViewById<View>(R.id.llMapCountLeased).visibility = View.GONE
        } else {
            findViewById<View>(R.id.tvMapCountEmpty).visibility = View.GONE
            if (sale == 0) {
                findViewById<View>(R.id.llMapCountSale).visibility = View.GONE
            } else {
                findViewById<View>(R.id.llMapCountSale).visibility = View.VISIBLE
                val tvSale = findViewById<TextView>(R.id.tvMapCountSale)
                tvSale.text = "${sale}套"
            }
            if (lease == 0) {
                findViewById<View>(R.id.llMapCountLease).visibility = View.GONE
            } else {
                findViewById<View>(R.id.llMapCountLease).visibility = View.VISIBLE
                val tvLease = findViewById<TextView>(R.id.tvMapCountLease)
                tvLease.text = "${lease}套"
            }
            if (sold == 0) {
                findViewById<View>(R.id.llMapCountSold).visibility = View.GONE
            } else {
                findViewById<View>(R.id.llMapCountSold).visibility = View.VISIBLE
                val tvSold = findViewById<TextView>(R.id.tvMapCountSold)
                tvSold.text = "${sold}套"
            }
            if (leased == 0) {
                findViewById<View>(R.id.llMapCountLeased).visibility = View.GONE
            } else {
                findViewById<View>(R.id.llMapCountLeased).visibility = View.VISIBLE
                val tvLeased = findViewById<TextView>(R.id.tvMapCountLeased)
                tvLeased.text = "${leased}套"
            }
        }
        // The count panel is shown with a fade-in in both cases, even when it only says the result
        // is empty.
        llMapSearchCount.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in)
        llMapSearchCount.startAnimation(anim)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // A marker with a null tag, such as the location pin, returns false and leaves the tap to
        // the map's default handling.
        val markerModel = marker.tag as MarkerModel? ?: return false

        val size = markerModel.listingIds.size
        // Joins the ids with commas and drops the last one, so [101, 102] becomes "101,102". An
        // empty id list makes the index -1 and throws.
        val idsBuilder = StringBuilder()
        for (id in markerModel.listingIds) {
            idsBuilder.append(id).append(',')
        }
        if (idsBuilder[idsBuilder.length - 1] == ',')
            idsBuilder.deleteCharAt(idsBuilder.length - 1)

        //click
        val icon = showMarkerIcon(markerModel, true)
        if (icon != null) {
            marker.setIcon(icon)
        }

        // More than one id opens the multi-listing popup and exactly one opens the single detail;
        // with zero ids no popup opens.
        if (size > 1) {
            PopMarkerMultiDetail(this, idsBuilder.toString())
                .setDialogDismissListener {
                    val icon = showMarkerIcon(markerModel, false)
                    if (icon != null && markerList.contains(marker)) {
                        marker.setIcon(icon)
                    }
                }
                .show()
        } else if (size == 1) {
            PopMarkerSingleDetail(this, idsBuilder.toString())
                .setDialogDismissListener {
                    val icon = showMarkerIcon(markerModel, false)
                    if (icon != null && markerList.contains(marker)) {
                        marker.setIcon(icon)
                    }
                }
                .show()
        }

        // Returning true tells the map that the click was handled here.
        return true
    }

    companion object {

        /**
         * Padding in pixels around fitted bounds, for boundaries, area points and non-search
         * marker fits.
         */
        private const val MAP_CAMERA_PADDING = 100

        /**
         * Parses "lat,lon" into a LatLng; a value with fewer than two parts throws
         * ArrayIndexOutOfBoundsException.
         */
        private fun getLatLng(value: String): LatLng {
            val point = TextUtils.split(value, ",")
            val lat = Strings.parseDouble(point[0]).toDouble()
            val lon = Strings.parseDouble(point[1]).toDouble()
            return LatLng(lat, lon)
        }
    }
}
