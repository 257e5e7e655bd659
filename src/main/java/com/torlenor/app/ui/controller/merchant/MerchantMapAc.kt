/*
 * Shows a Google map of nearby listings, with a bottom-sheet list and a slide-up detail card.
 * initViews adds the map fragment, requests a location fix and applies the intent. onMapReady
 * stores the map, wires its listeners and applies the intent again, because camera moves and loads
 * are skipped while mMap is null. Each camera-idle event calls loadNearMerchants, which hands the
 * visible region, keyword and channel to the view model. The listData observer clears the map,
 * redraws the location marker, drops colliding titles and adds one marker per item. Marker taps
 * scale the icon and then either expand the sheet for a group or slide in a card, and
 * deselectMarker undoes both; these paths share mMap, currentLatLng, centerLatLng,
 * mChooseLocation, mSelectType, mKeyWord and selectedMarker.
 */
package com.torlenor.app.ui.controller.merchant

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlenor.app.R
import com.torlenor.app.ui.view.map.CarMapCard
import com.torlenor.app.ui.view.map.FoodMapCard
import com.torlenor.app.ui.view.map.JobMapCard
import com.torlenor.app.ui.view.map.SalesMapCard
import com.torlenor.app.ui.view.map.SecondHandMapCard
import com.torlenor.app.ui.view.map.ServiceMapCard
import com.torlenor.app.ui.view.map.YellowMapCard
import com.torlenor.app.util.GMapUtils
import com.torlenor.kit.base.model.LocationModel
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.hideKeyboard
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.databinding.AcMerchantMapBinding
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.BaseSearchMapModel
import com.torlenor.news.ui.controller.merchant.model.GroupMerchant
import com.torlenor.news.ui.controller.merchant.model.MapDataWrap
import com.torlenor.news.ui.controller.merchant.model.MarkModel
import com.torlenor.news.ui.controller.merchant.model.SearchMapCar
import com.torlenor.news.ui.controller.merchant.model.SearchMapJob
import com.torlenor.news.ui.controller.merchant.model.SearchMapRestaurants
import com.torlenor.news.ui.controller.merchant.model.SearchMapYellow
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant
import com.torlenor.news.ui.controller.merchant.model.getTypeStr
import com.torlenor.news.ui.controller.secondhand.model.SecondHandDetail
import com.torlenor.news.ui.view.MapBottomPopView
import com.torlenor.news.util.LocationHelper
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceHeight
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.statusBarHeight
import kotlin.math.abs

/**
 * 生活地图
 */
@Route(path = "/main/lifeMap")
class MerchantMapAc : BaseAc<AcMerchantMapBinding, MerchantMapVm>(), OnMapReadyCallback,
    MapBottomPopView.OnChangeChannelListener, ILifeMapProvider {
    companion object {
        const val CHANNEL_TYPE = "type"//选择的频道
        const val KEY_WORD = "keywords"//搜索文案内容
        const val CHOOSE_LOCATION = "chooseLocation"//是否选择的地址
        const val USE_CURRENT_LOCATION = "useCurrentLocation"//是否当前定位
        const val LONGITUDE = "longitude"//经度
        const val LATITUDE = "latitude"//维度
        const val CUISINE_ID = "cuisineId"//权威推荐id
    }

    /**
     * Null until onMapReady. loadNearMerchants and updateLocationMark return early while it is
     * null, and the observer skips drawing.
     */
    private var mMap: GoogleMap? = null
    /**
     * Set only by refreshMapUI when a chosen location arrives. The observer also places items of
     * unrecognised types at this point.
     */
    private var centerLatLng: LatLng? = null
    /**
     * Replaced on every updateLocationMark call. mMap.clear() also removes it from the map, which
     * is why the observer redraws it after clearing.
     */
    private var currentLocationMarker: Marker? = null // 当前位置标记
    /**
     * Filled by the refreshCurrentLocation callback. It is sent to the view model as latLng and
     * returned by getCurrentLocation.
     */
    private var currentLatLng: LatLng? = null//当前定位
    private var locationHelper: LocationHelper? = null//定位工具

    /**
     * When true, the location marker shows centerLatLng instead of the device fix, and
     * loadNearMerchants sends an empty keyword.
     */
    private var mChooseLocation: Boolean = false // 选择的地址

    /**
     * Runs the 2-second timeout check that startLocation posts after a waiting event.
     */
    private val handler: Handler by lazy {
        Handler(mainLooper)
    }
    /**
     * Created on first use and shared by every location attempt, so show and dismiss act on the
     * same pop.
     */
    private val popLocationWaiting: PopWaiting by lazy {
        PopWaiting(ac, "定位中")
    }

    // 设置缩放阈值（可根据需要调整）
    private var ZOOM_THRESHOLD = 1

    /**
     * Compared by id in handleMarkerClick so a repeated tap is ignored. deselectMarker shrinks
     * this marker and then clears it.
     */
    private var selectedMarker: Marker? = null
    //上次缩放等级
    private var mLastZoom = 12f


    //默认缩放等级
    private val DEFAULT_ZOOM = 14f

    // 当前搜索关键词
    private var mKeyWord = ""

    /**
     * "all" means no channel filter: showSelectChannelText shows the placeholder text, and
     * chooseChanel leaves the sheet state alone.
     */
    @Autowired(name = CHANNEL_TYPE)
    @JvmField
    var mSelectType: String = "all"

    @Autowired(name = KEY_WORD)
    @JvmField
    var words: String = ""

    @Autowired(name = CUISINE_ID)
    @JvmField
    var cuisineId:String = ""

    /**
     * initParams reads the coordinates from the intent into locals with its own fallbacks, so
     * refreshMapUI never receives these fields.
     */
    @Autowired(name = LONGITUDE)
    @JvmField
    var longitude = 0.0

    @Autowired(name = LATITUDE)
    @JvmField
    var latitude = 0.0

    @Autowired(name = USE_CURRENT_LOCATION)
    @JvmField
    var currentLocation: Boolean = false

    /**
     * Passed to chooseChanel as open from refreshMapUI. When a channel is given, true expands the
     * sheet and false collapses it.
     */
    @Autowired(name = "showBottom")
    @JvmField
    var showBottom: Boolean = true

    /**
     * The fragment is added first so getMapAsync is already pending. The initParams call below
     * runs before the map exists, so it only sets the UI text and channel state; onMapReady
     * repeats it once mMap is set.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        locationHelper = ProjectUtil.inst().newLocationHelper(this)
        initMapView()
        // 初始化当前位置并右移地图
        refreshCurrentLocation(true)
        setupUiComponents()
        initObserver()
        initParams(intent)

        Logging.record(ac, "v", ck = "life-map", ec = "生活地图")
    }

    /**
     * The search page launches this activity with REORDER_TO_FRONT, so new search results can
     * arrive here on the existing instance. initParams reads the new intent passed in, not
     * getIntent().
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initParams(intent)
        bind.mapFlyerTipView.close()
    }

    /**
     * A null intent does nothing. Otherwise the map markers are cleared before the new state is
     * applied.
     */
    private fun initParams(intent: Intent?) {
        intent?.let {
            // 获取搜索关键词
            val newKeyword = it.getStringExtra(KEY_WORD)
            val newSelectType = it.getStringExtra(CHANNEL_TYPE)
            val newChooseLocation = it.getBooleanExtra(CHOOSE_LOCATION, false)
            val newCurrentLocation = it.getBooleanExtra(USE_CURRENT_LOCATION, false)
            // These fallbacks match the initial camera target in initMapView. They only matter
            // when chooseLocation is true.
            val newLongitude = it.getDoubleExtra(LONGITUDE, -79.390297)
            val newLatitude = it.getDoubleExtra(LATITUDE, 43.725811)
            // cuisineId is read before refreshMapUI because chooseChanel forwards it to the sheet
            // together with the channel.
            cuisineId = it.getStringExtra(CUISINE_ID) ?: ""
            showBottom = it.getBooleanExtra("showBottom", true)
            // Clearing first stops markers from the old query staying visible until the new data
            // arrives.
            clearMapData()
            refreshMapUI(
                newChooseLocation, newCurrentLocation, newKeyword,
                newSelectType, newLongitude, newLatitude
            )
        }
    }

    /**
     * 初始化UI组件
     */
    private fun setupUiComponents() {
        // Wires the sheet and every toolbar button. Each of them ends in a channel or camera
        // change that reloads the data.
        with(bind) {
            setupBottomSheet()
            // 搜索按钮点击事件
            tvSearch.onSafeClick {
                startSearchActivity() // 跳转到搜索页面
            }
            titleIvClose.onSafeClick {
                finish()
            }
            // 模式切换按钮点击事件
            ivMode.onSafeClick {
                toggleBottomSheet()
            }

            // 定位按钮点击事件
            ivCurrentLocation.onSafeClick {
                // Dropping the chosen location makes updateLocationMark show the device position
                // and lets the keyword be sent again.
                mChooseLocation = false
                refreshCurrentLocation(false)
            }

           // An open card is closed first. chooseChanel is called without open, so a specific
           // channel expands the sheet before the reload.
           mapTopSlideBar.setOnItemClicked {
               val rlCard = bind.rLCard
                if (rlCard.visibility == View.VISIBLE) {
                    // 如果自定义弹窗显示，则隐藏
                    hideCustomDialog()
                }
                chooseChanel(it)
                loadNearMerchants()
            }
            // 清除搜索文本
            ivClearSearch.onSafeClick {
                chooseChanel("all")
                loadNearMerchants()
            }

        }
    }

    /**
     * Any channel other than "all" shows its display label from getTypeStr in the search box.
     */
    private fun showSelectChannelText(channel: String){
        if (channel != "all") {
            showSearchText(channel.getTypeStr())
            bind.ivClearSearch.visible()
        } else {
            bind.tvSearch.text = "商家、服务、位置"
            bind.ivClearSearch.gone()
        }
    }

    /**
     * 初始化bottomSheet
     */
    private fun setupBottomSheet() {
        with(bind) {
            // The sheet's shadow uses radii only on its top corners; the card below gets a uniform
            // radius.
            bottomSheetContainer.drawShadow(
                0f,
                20.dp.toFloat(),
                20.dp.toFloat(),
                shadowColor = "#cccccc".parseColor(),
            )

            rLCard.drawShadow(
                10f.dp.toFloat(),
                shadowColor = "#cccccc".parseColor()
            )
            // Worked example at density 3 with a 66 px navigation bar and API 35 or later:
            // bottomHeight = 66 + 60 = 126 px. On a 2400 px screen with an 80 px status bar,
            // sheetHeight = 2400 − 80 − 381 + 126 = 2065 px.
            var bottomHeight =
                StatusBarUtil.getNavigationBarHeight(ac)    //底部导航栏高度（最小高度，如果在35以上还会再增加20dp）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                bottomHeight += 20.dp
            }
            // 加上底部的padding为127 上下边距的总和
            val sheetHeight = deviceHeight - statusBarHeight - 127.dp + bottomHeight
            val behavior = BottomSheetBehavior.from(bind.bottomSheetContainer)
            // 定位按钮布局参数
            bind.ivCurrentLocation.margin(bottom = 127.dp + bottomHeight, end = 15.dp)
            bind.bottomSheetContainer.layoutParams.height = sheetHeight
            // 初始状态
            behavior.peekHeight = 112.dp + bottomHeight

            // Keeps the mode icon in step with drags by hand: list icon when collapsed, map icon
            // when expanded. Settling and other states leave the icon unchanged.
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState != BottomSheetBehavior.STATE_DRAGGING) {

                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            ivMode.setImageResource(R.drawable.map_navbar_icon_list)
                        }
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            ivMode.setImageResource(R.drawable.map_navbar_icon_map)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
            // Gives the sheet the channel from the autowired fields. chooseChanel sends the
            // channel again whenever it changes.
            bind.bottomSheetContainer.setChannel(mSelectType,cuisineId)
            bind.bottomSheetContainer.setOnChangeChannelListener(this@MerchantMapAc)
        }
    }

    /**
     * 初始化监听数据
     */
    private fun initObserver() {
        // The sheet always receives the data, but markers are drawn only once the map exists.
        viewModel.listData.observe(this) {
            bind.bottomSheetContainer.setData(it.model as MapDataWrap)
            mMap?.run {
                // clear() removes every marker, including the location marker, so
                // updateLocationMark must follow it.
                clear()
                updateLocationMark()
                // Must run before the items are mapped below, because it sets showTitle to false
                // on overlapping items and each branch reads that flag.
                hideOverlappingMarkers(it.model.list)
                // Titles are also hidden whenever the zoom is below ZOOM_THRESHOLD.
                var zoom = mMap!!.cameraPosition.zoom
                var showTitleZoom = zoom >= ZOOM_THRESHOLD;
                "initObserver: $zoom=======$ZOOM_THRESHOLD"
                // SearchMerchant keeps its own logo, icon and mapType. The other known types get
                // the fixed type string that addNormalMark turns into an icon. Groups get type
                // "merchant" and no title. Any other item is placed at centerLatLng, titleless, as
                // "yellow".
                it.model.list.forEach { data ->
                    val markModel = when(data){
                        is SearchMerchant -> {
                            val newShowTitle: Boolean = data.showTitle && showTitleZoom
                            MarkModel(
                                data.logo,
                                data.specialIcon,
                                data.title,
                                data.mapDescription,
                                data.mapType,
                                data.longitude,
                                data.latitude,
                                false,
                                data,
                                newShowTitle
                            )
                        }
                        is SearchMapRestaurants -> {
                            val newShowTitle: Boolean = data.showTitle && showTitleZoom
                            MarkModel(
                                null,null,data.title, data.mapDescription, "restaurant",
                                data.longitude, data.latitude,false, data, newShowTitle
                            )
                        }

                        is SearchMapYellow -> {
                            val newShowTitle: Boolean = data.showTitle && showTitleZoom
                            MarkModel(
                                null,null,data.title,data.mapDescription, "yellow",
                                data.longitude,data.latitude,false, data, newShowTitle
                            )
                        }

                        is SearchMapJob -> {
                            val newShowTitle: Boolean = data.showTitle && showTitleZoom
                            MarkModel(
                                null,null,data.title,data.mapDescription, "job",
                                data.longitude, data.latitude,false, data, newShowTitle
                            )
                        }

                        is SearchMapCar -> {
                            val newShowTitle: Boolean = data.showTitle && showTitleZoom
                            MarkModel(
                                null,null,data.title,data.mapDescription, "car",
                                data.longitude, data.latitude,false, data, newShowTitle
                            )
                        }

                        is GroupMerchant -> {
                            val newShowTitle: Boolean = data.showTitle && showTitleZoom
                            MarkModel(
                                null,null,
                                null,
                                null,
                                "merchant",
                                data.longitude,
                                data.latitude,
                                false,
                                data,
                                newShowTitle
                            )//多商家数据重新赋值
                        }
                        else -> {//二手房或者其他自定义数据
                            // centerLatLng is set only in the chosen-location branch of
                            // refreshMapUI.
                            MarkModel(
                                null,null,
                                null,
                                null,
                                "yellow",
                                centerLatLng!!.longitude,
                                centerLatLng!!.latitude,
                                false,
                                data,
                                false
                            )
                        }
                    }

                    // Only the GroupMerchant branch builds the "merchant" type here, so groups get
                    // a count marker. The group's first member with a special icon is also drawn
                    // on its own.
                    if (mMap != null) {
                        if (markModel.merchant is SearchMerchant) {
                            addMerchantMark(markModel)
                        } else if ("merchant" == markModel.type) {
                            addMultiMerchantMark(markModel)
                            val specialMarkModel =
                                findSpecialMerchantInGroup(markModel)
                            if (specialMarkModel != null) {
                                addMerchantMark(specialMarkModel)
                            }
                        } else {
                            addNormalMark(markModel)
                        }

                    }
                }
            }
        }
    }

    /**
     * 查找商家群UI中是否存在特殊商家，有的话提取出来在地图直接显示
     */
    private fun findSpecialMerchantInGroup(markModel: MarkModel): MarkModel? {
        // Returns a model for the first SearchMerchant member with a non-empty specialIcon, with
        // its title off, or null if there is none.
        if (markModel.merchant is GroupMerchant) {
            val groupMerchant = markModel.merchant as GroupMerchant
            val merchants = groupMerchant.merchants

            // 查找具有有效specialIcon的SearchMerchant并返回对应的MarkModel
            return merchants
                .filterIsInstance<SearchMerchant>()
                .find { merchant -> merchant.specialIcon.isNotEmpty() }
                ?.let { specialMerchant ->
                    MarkModel(
                        specialMerchant.logo,
                        specialMerchant.specialIcon,
                        specialMerchant.title,
                        specialMerchant.mapDescription,
                        specialMerchant.mapType,
                        specialMerchant.longitude,
                        specialMerchant.latitude,
                        specialMerchant.isSpecial,
                        specialMerchant,
                        false
                    )
                }
        }

        // The item is not a group.
        return null
    }
    /**
     * 处理标记重叠问题
     * @param data 所有标记数据的列表
     */
    private fun hideOverlappingMarkers(data: List<Any>) {
        // 2. 过滤出所有BaseSearchMapModel类型的数据
        val markers = data.filterIsInstance<BaseSearchMapModel>().toMutableList()

        // Sorting by latitude, highest first, means each item is compared only with items listed
        // after it. When two items collide, the first of them loses its title: with A at 43.71 and
        // B at 43.70 overlapping, A is hidden and B keeps its title. The cost is O(n²) in the
        // number of items.
        markers.sortByDescending { it.latitude }

        // 3. 遍历所有标记
        for (i in markers.indices) {
            // Only items that extend BaseSearchMapModel take part. Other items keep their
            // showTitle.
            val currentMarker = markers[i]

            // 与后续的每个标记进行比较
            for (j in i + 1 until markers.size) {
                // 检查两个标记是否重叠
                if (areMarkersOverlapping(currentMarker, markers[j])) {
                    // 隐藏当前标记的title
                    currentMarker.showTitle = false
                    // One collision is enough to hide the title, so the remaining items are
                    // skipped.
                    break
                }
            }
        }
    }

    /**
     * 检查两个标记是否重叠
     * @param marker1 第一个标记
     * @param marker2 第二个标记
     * @return 如果两个标记的位置距离小于设定阈值，则返回true，表示重叠
     */
    private fun areMarkersOverlapping(marker1: BaseSearchMapModel, marker2: BaseSearchMapModel): Boolean {
        // 将经纬度坐标转换为屏幕上的点坐标
        val point1 = mMap!!.projection.toScreenLocation(
            LatLng(marker1.latitude, marker1.longitude)
        )
        // The projection reflects the camera at the moment the data arrives, so overlap is judged
        // for the current view, not for the region that was requested.
        val point2 = mMap!!.projection.toScreenLocation(
            LatLng(marker2.latitude, marker2.longitude)
        )

        // 计算两点之间的横纵距离
        val dx = point1.x - point2.x
        val dy = point1.y - point2.y
        // The items overlap when both screen gaps are strictly under the box: under 50 dp across
        // and under 30 dp down. For example, dx = 40 dp and dy = 20 dp overlap, while dx = 40 dp
        // and dy = 35 dp do not.
        val threshold = 50.dp // 横向重叠阈值
        return abs(dx) < threshold && abs(dy) < 30.dp
    }

    /**
     * 加载靠近商家数据
     */
    private fun loadNearMerchants() {
        // Returning before showLoading keeps the sheet from showing a spinner that no load would
        // ever clear.
        if (mMap == null) return
        bind.bottomSheetContainer.showLoading()

        // Rotation is disabled, so nearLeft and farRight are the south-west and north-east corners
        // of the view.
        val visibleRegion = mMap!!.projection.visibleRegion

        // 获取区域的两个角点
        val swLatitude = visibleRegion.nearLeft.latitude
        val swLongitude = visibleRegion.nearLeft.longitude
        val neLatitude = visibleRegion.farRight.latitude
        val neLongitude = visibleRegion.farRight.longitude

        // region 参数格式为 "swLatitude,swLongitude,neLatitude,neLongitude"
        val region = "$swLatitude,$swLongitude,$neLatitude,$neLongitude"
        // 更新并加载数据
        viewModel.latLng = currentLatLng
        viewModel.region = region
        // A chosen location replaces the keyword search, so the keyword is sent only when no
        // location was chosen.
        viewModel.keyWord = if (mChooseLocation) "" else mKeyWord
        viewModel.type = mSelectType
        // The zoom is sent with each request alongside the region.
        viewModel.currentZoom = mMap!!.cameraPosition.zoom
        viewModel.loadData()
    }

    /**
     * 在地图上添加一个在线商家标记
     * @param markModel 包含标记信息的数据模型，包括图标、标题、经纬度和是否为特殊标记
     */
    private fun addMerchantMark(markModel: MarkModel) {
        // Merchants with a special icon get zIndex 2 and plain ones get 4. Groups and normal
        // markers use 3, the location marker 1 and text labels 0.
        val isHeightIcon = !markModel.icon.isNullOrEmpty()
        // The icon arrives through the callback. The title label below is added right after this
        // call returns, not inside the callback.
        GMapUtils.createCustomMarkerView(
            this,
            markModel.logo ?: "",
            markModel.icon ?: "",
            scale = 1f
        ) {

            // Markers start fully transparent and fade to opaque over 300 ms.
            val markOptions =
                MarkerOptions().position(LatLng(markModel.latitude, markModel.longitude))
                    .icon(it).anchor(0.5f, 1.0f)
                    .zIndex(if (isHeightIcon) 2.0f else 4.0f)
                    .alpha(0f)

            // 添加到地图并设置标记的数据
            val marker = mMap!!.addMarker(markOptions)
            marker?.apply {
                // The tag holds the data item. Click handling and deselectMarker read it back, and
                // the click listener ignores markers with no tag.
                tag = markModel.merchant
            }?.let { mark ->
                // 添加透明度动画
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 300
                    addUpdateListener { valueAnimator ->
                        mark.alpha = valueAnimator.animatedValue as Float
                    }
                    start()
                }
            }
        }
        // Labels are separate markers with no tag, so a tap on a label is consumed with no action.
        addTextToMarker(markModel)
    }

    /**
     * 在地图上添加文本标记
     * @param markModel 包含标记信息的数据模型，包括图标、标题、经纬度和是否为特殊标记
     */
    private fun addTextToMarker(markModel: MarkModel) {
        // Titles turned off by the overlap pass, the zoom check or the group branch add no label.
        if(!markModel.showTitle) return
        // The anchor sits at the top edge of the label, so the label hangs below a pin that is
        // anchored at its bottom.
        mMap!!.addMarker(
            MarkerOptions()
                .position(LatLng(markModel.latitude, markModel.longitude))
                .icon(
                    GMapUtils.createTextMarkerView(
                        this,
                        markModel.title ?: "",
                        markModel.des ?: ""
                    )
                )
                .anchor(0.5f, 0.0f)
                .zIndex(0.0f)
                .alpha(0f)
        )?.let { mark ->
            // 添加透明度动画
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                addUpdateListener { valueAnimator ->
                    mark.alpha = valueAnimator.animatedValue as Float
                }
                start()
            }
        }
    }

    /**
     * 添加多店铺图标
     * @param markModel 包含标记信息和商家详情的数据模型
     */
    private fun addMultiMerchantMark(markModel: MarkModel) {
        // The group cast below relies on this check.
        if (markModel.merchant !is GroupMerchant) return
        val markerMerchant = markModel.merchant as GroupMerchant
        val count = markerMerchant.merchants.size
        // May return null, and the icon is then null as well.
        val randomMerchant = markerMerchant.getRandomMerchant()

        // A member's special icon is used when present, otherwise its logo.
        val randomMerchantIcon = randomMerchant?.let {
            // 使用特殊图标，如果没有则使用普通图标
            it.specialIcon.takeIf { icon -> icon.isNotEmpty() } ?: it.logo
        }

        // 根据是否有随机商家信息决定锚点Y坐标
        val anchorY = if (randomMerchantIcon.isNullOrEmpty()) {
            0.5f // 居中
        } else {
            1.0f // 底部对齐
        }
        // The icon arrives through the callback; group markers never get a text label.
        GMapUtils.createMultiMarkerView(
            this,
            randomMerchantIcon,
            count
        ){
            val markOptions =
                MarkerOptions().position(LatLng(markModel.latitude, markModel.longitude))
                    .icon(it)
                    .anchor(0.5f,anchorY)
                    .zIndex(3.0f)
                    .alpha(0f)

            // 添加到地图并设置标记的数据
            val marker = mMap!!.addMarker(markOptions)
            marker?.apply {
                tag = markModel.merchant
            }?.let { mark ->
                // 添加透明度动画
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 300
                    addUpdateListener { valueAnimator ->
                        mark.alpha = valueAnimator.animatedValue as Float
                    }
                    start()
                }
            }
        }
    }

    /**
     * 在地图上添加一个专业标记
     * @param markModel 包含标记信息的数据模型，包括类型和经纬度
     */
    private fun addNormalMark(markModel: MarkModel) {
        // The icon is built at once from the type string. Unlike merchant markers, no image is
        // loaded through a callback.
        val markOptions = MarkerOptions()
            .position(LatLng(markModel.latitude, markModel.longitude))
            .icon(GMapUtils.createNormalMarkerView(this, markModel.type, scale = 1f))
            .anchor(0.5f, 1.0f)
            .zIndex(3.0f)
            .alpha(0f)
        // 添加到地图并设置标记的数据
        val marker = mMap!!.addMarker(markOptions)
        // The same fade-in and tag rule apply as for merchant markers.
        marker?.apply {
            tag = markModel.merchant
        }?.let { mark ->
            // 添加透明度动画
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                addUpdateListener { valueAnimator ->
                    mark.alpha = valueAnimator.animatedValue as Float
                }
                start()
            }
        }
        // The label is added after the marker, using the same showTitle rule.
        addTextToMarker(markModel)
    }

    /**
     * 更新位置标记
     * 根据当前位置和是否选择了特定位置来决定显示哪个标记
     */
    private fun updateLocationMark() {
        // Does nothing before onMapReady; onMapReady's initParams call redraws the marker later.
        if (mMap == null) return

        // 清除之前的标记
        currentLocationMarker?.remove()
        currentLocationMarker = null

        // 如果选择了特定位置，显示位置图标
        if (mChooseLocation) {
            if (centerLatLng != null) {
                // 创建并添加位置标记
                val locationIcon = getBitmapDescriptorFromVector(this, R.drawable.s_map_label_location)

                val markerOptions = MarkerOptions()
                    .position(centerLatLng!!)
                    .title("")
                    .snippet("")
                    .icon(locationIcon)
                    .anchor(0.5f, 1f)
                    .zIndex(1.0f)

                // The location marker has no tag, so taps on it are ignored by handleMarkerClick.
                currentLocationMarker = mMap!!.addMarker(markerOptions)
            }
        } else {
            // 如果没有选择特定位置，显示当前位置
            if (currentLatLng != null) {
                // 创建并添加当前位置标记
                val currentIcon = getBitmapDescriptorFromVector(this, R.drawable.icon_map_location)

                val markerOptions = MarkerOptions()
                    .position(currentLatLng!!)
                    .title("")
                    .snippet("")
                    .icon(currentIcon)
                    .anchor(0.5f, 0.5f)
                    .zIndex(1.0f)

                // The marker sits at zIndex 1, under every data marker.
                currentLocationMarker = mMap!!.addMarker(markerOptions)
            }
        }
    }

    /**
     * 初始化地图视图
     */
    private fun initMapView() {
        // 创建新的MapFragment
        val options = GoogleMapOptions()
            .mapToolbarEnabled(false)
            .ambientEnabled(true)
            .rotateGesturesEnabled(false)
            .compassEnabled(false)
            .camera(CameraPosition.fromLatLngZoom(LatLng(43.725811, -79.390297), DEFAULT_ZOOM))

        // The starting camera uses the same fallback point as initParams, at DEFAULT_ZOOM.
        val mapFragment = SupportMapFragment.newInstance(options)

        // 添加到容器中
        supportFragmentManager.beginTransaction().run {
            add(R.id.fl_google_map_container, mapFragment)
            commit()
        }

        // 设置地图准备好后的回调
        mapFragment.getMapAsync(this)
    }

    /**
     * 根据参数更新地图UI状态
     * 在接收新的Intent或地图就绪后调用，用于更新地图视图和UI状态
     */
    private fun refreshMapUI(
        chooseLocation: Boolean,      // 是否选择特定位置
        currentLocation: Boolean,     // 是否使用当前位置
        keyword: String?,             // 搜索关键词
        selectType: String?,          // 商家类型
        newLongitude: Double,         // 新经度
        newLatitude: Double           // 新纬度
    ) {
        // The same three fields that loadNearMerchants sends are set here. The next load therefore
        // uses this intent's keyword, channel and location mode.
        mChooseLocation = chooseLocation
        mKeyWord = keyword ?: ""
        mSelectType = selectType ?: "all"
        
        // 更新UI显示
        chooseChanel(mSelectType,showBottom)

        // 更新搜索框文本
        when {
            // 如果有关键词，显示关键词
            !keyword.isNullOrEmpty() -> showSearchText(keyword)
            
            // 如果使用当前位置，显示"当前位置"文本
            currentLocation -> bind.tvSearch.text = "当前位置"
            
            // 根据商家类型显示不同文本
            mSelectType != "all" -> showSelectChannelText(mSelectType)

            else -> bind.tvSearch.text = "商家、服务、位置"
        }
        
        // 设置搜索框文本颜色
        val textColor = color(
            if (!keyword.isNullOrEmpty()) 
                R.color.primaryText 
            else 
                R.color.tertiaryText
        )
        // The dark colour is used only when there is a keyword; channel labels and placeholder
        // text use the tertiary colour.
        bind.tvSearch.setTextColor(textColor)
        
        // 处理地图位置更新
        when {
            // 如果选择了特定位置，则移动到该位置
            mChooseLocation -> {
                // 创建并保存选择的位置
                centerLatLng = LatLng(newLatitude, newLongitude)
                
                // 移动地图到选择的位置
                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    centerLatLng!!,
                    DEFAULT_ZOOM
                ))
                
                // 更新位置标记
                updateLocationMark()
            }
            
            // 如果有当前位置，则移动到当前位置
            currentLatLng != null -> {
                // 移动地图到当前位置
                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    currentLatLng!!, 
                    DEFAULT_ZOOM
                ))
                
                // 更新位置标记
                updateLocationMark()
            }
            
            // 默认情况，加载附近商家
            else -> {
                // With neither a chosen location nor a fix, the current view is loaded directly.
                // The other branches move the camera, and the resulting camera-idle event reloads
                // the data.
                loadNearMerchants()
                // This runs after the load starts so the location marker reflects the new
                // mChooseLocation.
                updateLocationMark()
            }
        }
    }

    /**
     * 搜索框显示当前状态文本
     */
    private fun showSearchText(text: String) {
        // Only the text itself gets the colour and size spans. The two trailing spaces stay
        // unstyled; for "coffee" the spans cover 0..6 of "coffee  ".
        val builder = SpannableStringBuilder()
        
        // 搜索关键词文本
        val ss = SpannableString(text + "  ")
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            RelativeSizeSpan(1f),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 关键词下面的文本
        val des = SpannableString(" 当前位置")
        des.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            5,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        des.setSpan(
            RelativeSizeSpan(0.85714287f),
            0,
            5,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 添加关键词
        builder.append(ss)
        // 设置TextView的内容
        bind.tvSearch.text = builder
    }

    // ==================== 频道选择相关功能 ====================
    
    /**
     * 选择频道
     * @param channel 频道类型
     * @param open 是否展开底部抽屉
     */
    private fun chooseChanel(channel: String, open: Boolean = true) {
        // A specific channel clears the keyword and moves the sheet, expanded or collapsed
        // according to open. "all" keeps the keyword and leaves the sheet where it is.
        mSelectType = channel
        // 更新顶部滑动栏的选中状态
        bind.mapTopSlideBar.chooseChannel(mSelectType)
        if(mSelectType != "all"){
            mKeyWord = ""
            val behavior = BottomSheetBehavior.from(bind.bottomSheetContainer)
            if (open) {
                // 更新模式切换按钮图标
                bind.ivMode.setImageResource(R.drawable.map_navbar_icon_map)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }else{
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // 更新搜索框文本
        showSelectChannelText(mSelectType)
        // Filters set through changeChannel are dropped whenever the channel is chosen here.
        viewModel.filterParams = null
        bind.bottomSheetContainer.setChannel(mSelectType,cuisineId)
    }

    // ==================== 底部抽屉操作 ====================
    
    /**
     * 切换底部面板展开/收起状态
     * 如果当前是展开状态则收起，如果是收起状态则展开
     */
    private fun toggleBottomSheet() {
        // 关闭底部地图卡片
        deselectMarker()
        // deselectMarker already collapses an expanded sheet and resets the icon, so the expanded
        // branch repeats that request. Dragging, settling and other states fall through unchanged.
        val behavior = BottomSheetBehavior.from(bind.bottomSheetContainer)
        when (behavior.state) {
            // 如果当前是展开状态，则收起
            BottomSheetBehavior.STATE_EXPANDED -> {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                bind.ivMode.setImageResource(R.drawable.map_navbar_icon_list)
            }
            
            // 如果当前是收起状态，则展开
            BottomSheetBehavior.STATE_COLLAPSED -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bind.ivMode.setImageResource(R.drawable.map_navbar_icon_map)
            }
        }
    }

    /**
     * 地图就绪回调
     * @param googleMap 谷歌地图实例
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        // Later map calls from other methods depend on this assignment.
        mMap = googleMap

        // 如果有当前位置，移动到当前位置
        currentLatLng?.let { location ->
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(location))
            loadNearMerchants()
        }

        // The listeners are added before initParams, so the camera moves it makes trigger
        // camera-idle loads.
        setupMapSettings()
        setupMapListeners()
        initParams(intent)

    }

    /**
     * 设置地图界面配置
     */
    private fun setupMapSettings() {
        mMap?.uiSettings?.apply {
            isMapToolbarEnabled = false        // 禁用谷歌地图原生地图工具栏
            isMyLocationButtonEnabled = false   // 禁用谷歌地图原生定位按钮
            isZoomControlsEnabled = false      // 禁用谷歌地图原生缩放控制
            isIndoorLevelPickerEnabled = true  // 启用谷歌地图原生室内楼层选择器
            isCompassEnabled = false            // 禁用谷歌地图原生指南针展示
            setAllGesturesEnabled(true)
            // setAllGesturesEnabled(true) would switch rotation back on, so rotation is disabled
            // again afterwards. A fixed north keeps the region corners in loadNearMerchants
            // aligned.
            isRotateGesturesEnabled = false
        }
        mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        // If the style resource is missing, the stack trace is printed and the map keeps its
        // default style.
        try {
            // 自定义地图样式
            mMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.map_style
                )
            )
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * 设置地图监听器
     */
    @SuppressLint("PotentialBehaviorOverride")
    private fun setupMapListeners() {
        mMap?.run {
            // Fires after every camera change, including programmatic ones such as the group
            // zoom-in, so each of them reloads the data.
            setOnCameraIdleListener {
                loadNearMerchants();
            }

            // Only drags by hand close the sheet and card. Programmatic camera moves leave them
            // open.
            setOnCameraMoveStartedListener {  reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    // 用户手势拖动地图时收起底部面板和卡片
                   hideBottomAndCard()
                }
           }

            // Returning true consumes the event, so the map's default marker behaviour never runs,
            // even for untagged markers.
            setOnMarkerClickListener {
                if(it.tag != null){
                    handleMarkerClick(it)
                }
                true
            }

            // While the sheet lists a tapped group's members, a map tap also reloads the data to
            // get back the normal list.
            setOnMapClickListener {
                deselectMarker()
                if (bind.bottomSheetContainer.getShowType() == "merchants_group") {
                    loadNearMerchants()
                }
            }
        }
    }

    /**
     * 隐藏底部面板和卡片
     */
    private fun hideBottomAndCard() {
        // Only an expanded sheet is collapsed; the marker and card are then cleared.
        val behavior = BottomSheetBehavior.from(bind.bottomSheetContainer)
        if (BottomSheetBehavior.STATE_EXPANDED  == behavior.state) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            bind.ivMode.setImageResource(R.drawable.map_navbar_icon_list)
        }
        deselectMarker()
    }
    /**
     * 处理地图标记点击事件
     * @param marker 被点击的标记
     */
    private fun handleMarkerClick(marker: Marker) {
        // A second tap on the selected marker keeps the current card and scale.
        if (selectedMarker?.id == marker.id) {
           return
        }
        // The previous marker shrinks, the card hides and the sheet collapses before the new
        // selection starts.
        deselectMarker()
        // 获取标记数据
        val searchMap = marker.tag as? BaseSearchMapModel
        searchMap?.let {
            // A group tapped below zoom 16 only zooms to 18 and returns without selecting. For
            // example, a tap at zoom 14 zooms in; a tap at 18 then opens the list.
            if (it is GroupMerchant) {
                // 处理商家群组点击
                if (it.currentSearchMerchant != null && mMap!!.cameraPosition.zoom < 16f) {
                    // 移动到商家位置并放大地图
                    mMap!!.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            marker.position,
                            18f
                        )
                    )
                    return
                }

            } else {
                // 处理普通商家点击
                if (it.isSpecial) {
                    // Both kinds of marker grow to 1.2×. Special markers re-render their loaded
                    // image, while the others rebuild the type icon with its text shown.
                    animateMarker(marker, it, 1f, 1.2f)
                } else {
                    animateNormalMarker(marker, it, 1f, 1.2f, true)
                }
            }
        }

        // Groups never get scaled, but they are still stored so that a second tap is ignored.
        if (searchMap != null) {
            selectedMarker = marker
            if (searchMap is GroupMerchant) {
                // 如果是群组标记，显示底部面板
                hideCustomDialog()
                val behavior = BottomSheetBehavior.from(bind.bottomSheetContainer)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bind.bottomSheetContainer.setBottomMultiMerchant(searchMap)
            } else {
                // 如果是普通标记，显示自定义弹窗
                showCustomDialog(marker)
            }
        }
    }

    /**
     * 普通标记点击动画
     * @param marker 标记
     * @param model 地图数据模型
     * @param start 开始缩放比例
     * @param end 结束缩放比例
     * @param showText 是否显示文本
     */
    private fun animateNormalMarker(
        marker: Marker,
        model: BaseSearchMapModel,
        start: Float = 1f,
        end: Float = 1.2f,
        showText: Boolean = false
    ) {
        // Each animation frame rebuilds the icon bitmap at the current scale for 100 ms, so the
        // marker redraws on every frame.
        val animator = ValueAnimator.ofFloat(start, end).apply {
            duration = 100
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                val icon = GMapUtils.createNormalMarkerView(
                    this@MerchantMapAc,
                    model.mapType,
                    showText,
                    scale = scale
                )
                marker.setIcon(icon)
            }
        }
        animator.start()
    }

    /**
     * 商家标记点击动画
     * @param marker 标记
     * @param model 地图数据模型
     * @param start 开始缩放比例
     * @param end 结束缩放比例
     */
    private fun animateMarker(
        marker: Marker,
        model: BaseSearchMapModel,
        start: Float = 1f,
        end: Float = 1.1f
    ) {
        // Only SearchMerchant items are re-rendered; other models leave the icon unchanged. Each
        // frame's image arrives through a callback.
        val animator = ValueAnimator.ofFloat(start, end).apply {
            duration = 100
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                if (model is SearchMerchant) {
                    GMapUtils.createCustomMarkerView(this@MerchantMapAc, model.logo ?: "", model.specialIcon ?: "", scale = scale){ bitmap ->
                        marker.setIcon(bitmap)
                    }
                }
            }
        }
        animator.start()
    }

    /**
     * 取消标记选中状态
     */
    private fun deselectMarker() {
        // This is the reverse of the tap animation, from 1.2× back to 1×. Groups were never
        // scaled, so they are skipped.
        val marker = selectedMarker
        val model = marker?.tag as? BaseSearchMapModel
        if (marker != null && model != null && model !is GroupMerchant) {
            if (!model.isSpecial) {
                animateNormalMarker(marker, model, 1.2f, 1f, false)
            } else {
                animateMarker(marker, model, 1.2f, 1f)
            }
        }
        // 如果自定义弹窗显示，则隐藏
        if (bind.rLCard.visibility == View.VISIBLE) {
            // 如果自定义弹窗显示，则隐藏
            hideCustomDialog()
        }
        // 收起底部面板
        val behavior = BottomSheetBehavior.from(bind.bottomSheetContainer)
        // Any expanded sheet is collapsed, whether the group list or the plain listing was
        // showing.
        if (BottomSheetBehavior.STATE_EXPANDED  == behavior.state) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            bind.ivMode.setImageResource(R.drawable.map_navbar_icon_list)
        }
        // Clearing the selection lets the next tap on the same marker select it again.
        selectedMarker = null
    }
    /**
     * 隐藏自定义弹窗卡片
     * @param function 动画结束后的回调函数
     */
    private fun hideCustomDialog(function: (() -> Unit)? = null) {
        bind.rLCard.apply {
            // Slides the card 400 dp down over 200 ms. Only after that does it empty the card,
            // hide it, restore the sheet and run the callback, so callers can chain a new card
            // after the exit.
            animate().translationY(400.dp.toFloat()).setDuration(200).withEndAction {
                bind.rLCard.removeAllViews()
                bind.rLCard.toGone()
                // 显示底部面板
                bind.bottomSheetContainer.toVisible()
                // 执行回调
                function?.invoke()
            }.start()
        }
    }

    /**
     * 显示自定义弹窗卡片
     * @param marker 当前选中的标记
     */
    private fun showCustomDialog(marker: Marker) {
        // A visible card first slides out and the new one comes in from the end callback. Without
        // that, the two animations would run on the same view.
        if (bind.rLCard.visibility == View.VISIBLE) {
            // 如果自定义弹窗显示，则隐藏
            hideCustomDialog() {
                // 显示自定义弹窗
                showDialogCardAnim(marker)
            }
        } else {
            // 显示自定义弹窗
            showDialogCardAnim(marker)
        }
    }

    /**
     * 显示弹窗卡片动画
     * @param marker 当前选中的标记
     */
    private fun showDialogCardAnim(marker: Marker) {
        bind.rLCard.toVisible()
        // Removes the previous card's content before adding the new one.
        bind.rLCard.removeAllViews()

        // 隐藏底部面板
        bind.bottomSheetContainer.toGone()
        // 获取标记数据
        val tag = marker.tag
        // SearchMerchant chooses its card by mapType. An unknown tag or mapType leaves card null,
        // and the panel slides in with no content.
        val card = when (tag) {
            is SearchMerchant -> {
                createMerchantCard(tag)
            }
            is SearchMapRestaurants -> FoodMapCard(this).apply { setData(tag) }
            is SearchMapYellow -> YellowMapCard(this).apply { setData(tag) }
            is SearchMapJob -> JobMapCard(this).apply { setData(tag) }
            is SearchMapCar -> CarMapCard(this).apply { setData(tag) }
            is SecondHandDetail -> SecondHandMapCard(this).apply { setData(tag) }
            else -> null
        }
        card?.let {
            // The card takes its panel's width: its views stretch between the card's sides.
            bind.rLCard.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // 应用弹出动画
        bind.rLCard.run {
            // Starts the card 400 dp below its resting place, matching the exit distance in
            // hideCustomDialog.
            translationY = 400.dp.toFloat()
            animate()
                .translationY(0f)
                .setDuration(200)
                .start()
        }
    }

    // ==================== 自定义弹窗内容创建 ====================
    
    /**
     * 创建商家卡片
     * @param merchant 商家信息
     * @return 对应的商家卡片视图
     */
    private fun createMerchantCard(merchant: SearchMerchant): ConstraintLayout? = when (merchant.mapType) {
        "product_sales" ->                             // 带货
            SalesMapCard(this).apply { setData(merchant) }
        "local_service" ->                             // 服务
            ServiceMapCard(this).apply { setData(merchant) }
        "restaurant" ->                             // 美食
            FoodMapCard(this).apply { setData(merchant) }
        else -> null
    }


    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the activity pauses.
        hideKeyboard()
    }

    // ==================== 定位相关功能 ====================
    
    /**
     * 开始定位
     * 处理定位回调和权限管理
     * @param onResult 定位成功后的回调，提供经纬度信息
     */
    private fun startLocation(onResult: (LatLng) -> Unit){
        // The callback lambda captures this flag, which is shared across its events. Type 3 resets
        // it and posts a check 2 s later, while types 1 and 2 set it. Example: type 3 at 0 s and
        // type 1 at 1.2 s make the check at 2 s only dismiss the pop, with no failure toast.
        var isLocationSuccessful = false
        locationHelper!!.requestLocation({ action ->
            when (action.type) {
                1 -> {
                    // 定位成功
                    popLocationWaiting.dismiss()
                    isLocationSuccessful = true
                    // A success event without a location object shows a toast and returns from the
                    // lambda, so onResult is not called.
                    val model: LocationModel = action.obj ?: run {
                        UIUtils.showToast("定位失败")
                        return@requestLocation
                    }
                    // 创建中心位置和当前位置
                    onResult(LatLng(model.lat, model.lng))
                }

                2 -> {
                    // 定位停止，不需要跳转权限设置
                    popLocationWaiting.dismiss()
                    isLocationSuccessful = true
                    UIUtils.showToast("定位失败")
                    // The flag is set here too, so a pending timeout check shows no second toast.
                    locationHelper!!.stopLocation()
                }

                3 -> {
                    // 定位等待中，2秒后仍未成功则停止定位并提示失败
                    isLocationSuccessful = false
                    // The check dismisses the pop in every case, so the waiting pop never stays
                    // open longer than 2 s after the last waiting event.
                    handler.postDelayed({
                        if (!isLocationSuccessful) {
                            locationHelper?.stopLocation()
                            UIUtils.showToast("定位失败")
                        }
                        popLocationWaiting.dismiss()
                    }, 2000)
                    popLocationWaiting.show()
                }

                // Both types lead to the permission dialog. The waiting pop is not dismissed here.
                4, 5 -> {
                    // 权限问题，需要跳转权限设置
                    showPermissionDialog()
                }
            }
        }, true)
    }

    /**
     * 显示权限设置对话框
     */
    private fun showPermissionDialog() {
        // The OK button opens this app's system settings page.
        PopConfirm(this.ac, "开启定位权限", "示例APP需要您开启定位权限才能使用完整功能")
            .setOkButtonText("去设置")
            .setCancelButtonText("取消")
            .setOkClickListener {
                UIUtil.openAppSettingIntent(ac)
            }
            .show()
    }

    /**
     * 实现频道切换接口方法
     * @param selectChannel 当前选中频道
     * @param map 搜索参数Map
     */
    override fun changeChannel(selectChannel: String, map: HashMap<String, String>?) {
        // The channel comes from the sheet, so unlike chooseChanel this leaves the top bar, search
        // text and keyword untouched. The filter map is kept for the load.
        mSelectType = selectChannel
        // The old markers go away before the filtered results arrive.
        clearMapData()
        viewModel.filterParams = map
        loadNearMerchants()
    }

    /**
     * 启动搜索页面
     */
    private fun startSearchActivity() {
        // The sheet and card are cleared before leaving. The current keyword goes to the search
        // page, and REORDER_TO_FRONT brings an existing instance of that page forward.
        hideBottomAndCard()
        val intent = Intent(ac, MerchantSearchAc::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra(KEY_WORD, mKeyWord)
        startActivity(intent)
    }

    /**
     * 清空地图数据
     */
    private fun clearMapData() {
        // The location marker is removed too. Its stale reference is removed again and replaced by
        // the next updateLocationMark call.
        mMap?.clear()
    }

    /**
     * 刷新当前位置
     * @param autoLocation 是否自动定位（true：自动定位，false：手动定位）
     */
    private fun refreshCurrentLocation(autoLocation: Boolean = false) {
        // Each call makes a new location request. autoLocation is true only from initViews; the
        // locate button passes false.
        startLocation{
            currentLatLng = it
            if(autoLocation){
                // Only the automatic fix queries the flyer list. The tip is shown when the list is
                // non-empty, with an argument saying whether the activity was started without
                // extras.
                viewModel.getLocationFlyerList(it.longitude.toString(),it.latitude.toString()).observe(this){
                    if(it.success &&it.model!!.isNotEmpty()){
                        bind.mapFlyerTipView.show(intent.extras == null)
                    }else{
                        bind.mapFlyerTipView.hide()
                    }
                }
            }
            if(mMap !=null){
                //自动定位时，如果已选择了特定位置，则不移动地图到当前定位
                if(autoLocation &&mChooseLocation ){
                    return@startLocation
                }
                // 相机位移到用户当前位置
                mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM))
                //加载附近商家数据
                loadNearMerchants()
                // This runs after the camera move and load so the location marker reflects the new
                // currentLatLng.
                updateLocationMark()  // 更新位置图标
            }
        }
    }

    /**
     * 从矢量图创建BitmapDescriptor
     * @param context 上下文
     * @param drawableId 矢量图资源ID
     * @return 转换后的BitmapDescriptor
     */
    private fun getBitmapDescriptorFromVector(context: Context, drawableId: Int): BitmapDescriptor {
        // The drawable is drawn at its intrinsic size into a new ARGB_8888 bitmap. A missing
        // resource fails on the !!.
        val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * 获取当前位置坐标
     * 
     * @return 返回当前位置的经纬度对，如果当前位置不可用则返回null
     */
    override fun getCurrentLocation(): Pair<Double, Double>? {
        // The pair is latitude first and longitude second, the reverse of the order used in the
        // intent extras.
        return if (currentLatLng != null) {
            Pair(currentLatLng!!.latitude, currentLatLng!!.longitude)
        } else null
    }

    /**
     * 隐藏底部抽屉
     * 将底部抽屉状态设置为折叠状态
     */
    override fun hideBottomSheet() {
        // Only an expanded sheet is collapsed; other states are left as they are.
        val behavior = BottomSheetBehavior.from(bind.bottomSheetContainer)
        if (BottomSheetBehavior.STATE_EXPANDED  == behavior.state) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            bind.ivMode.setImageResource(R.drawable.map_navbar_icon_list)
        }
    }

}
