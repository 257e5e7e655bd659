/*
 * Bottom panel of a map screen: a RelativeLayout whose background ShapeBg draws from
 * ShapeBgRelative attributes, holding a filter bar chosen per channel and a RecyclerView of result
 * rows. setChannel picks the visible filter bar and installs a callback that turns the bar's
 * selections into a string map of query parameters sent to the OnChangeChannelListener. Results
 * then come back through setData, or a single map cluster through setBottomMultiMerchant. Both
 * methods flatten their data into one mixed list of row models for ListAdapter and record the mode
 * in currentType, while mSelectChannel, set by setChannel, decides which header rows setData adds.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.cachewebviewlib.utils.TimeUtils
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.view.shape.ShapeBg
import com.torlenor.news.databinding.ViewBottomPopBinding
import com.torlenor.news.ui.cell.map.BottomPlaceCell
import com.torlenor.news.ui.cell.map.CarItemCell
import com.torlenor.news.ui.cell.map.EmptyPlaceCell
import com.torlenor.news.ui.cell.map.HotRecommendCell
import com.torlenor.news.ui.cell.map.JobItemCell
import com.torlenor.news.ui.cell.map.MapTodayDiscountCell
import com.torlenor.news.ui.cell.map.MapYellowItemCell
import com.torlenor.news.ui.cell.map.MerchantItemCell
import com.torlenor.news.ui.cell.map.MerchantItemSingleCell
import com.torlenor.news.ui.cell.map.MerchantTitleCell
import com.torlenor.news.ui.cell.map.MlsHouseItemCell
import com.torlenor.news.ui.cell.map.NavigationTopCell
import com.torlenor.news.ui.cell.map.NewHouseItemCell
import com.torlenor.news.ui.cell.map.RentalHouseItemCell
import com.torlenor.news.ui.cell.map.RestaurantItemCell
import com.torlenor.news.ui.cell.map.RestaurantMerchantItemCell
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.BottomPlace
import com.torlenor.news.ui.controller.merchant.model.EmptyLocation
import com.torlenor.news.ui.controller.merchant.model.GroupMerchant
import com.torlenor.news.ui.controller.merchant.model.HotRecommendMerchant
import com.torlenor.news.ui.controller.merchant.model.MapDataWrap
import com.torlenor.news.ui.controller.merchant.model.MapOption
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import com.torlenor.news.ui.controller.merchant.model.RegionMerchantTitle
import com.torlenor.news.ui.controller.merchant.model.RestaurantItemWrapper
import com.torlenor.news.ui.controller.merchant.model.SearchLocation
import com.torlenor.news.ui.controller.merchant.model.SearchMapCar
import com.torlenor.news.ui.controller.merchant.model.SearchMapJob
import com.torlenor.news.ui.controller.merchant.model.SearchMapRestaurants
import com.torlenor.news.ui.controller.merchant.model.SearchMapYellow
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant
import com.torlenor.news.ui.controller.merchant.model.SearchMerchantSingleWrap
import com.torlenor.news.ui.controller.merchant.model.TodayDiscount
import com.torlenor.news.util.UIUtils
import java.util.Date

class MapBottomPopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs,defStyleAttr){

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view; it
     * sits above the init block because Kotlin runs initializers in textual order and initViews
     * reads it.
     */
    private val binding: ViewBottomPopBinding = ViewBottomPopBinding.inflate(LayoutInflater.from(context),this,true)

    private val shapeBg = ShapeBg()

    /**
     * Created on first access, which is the bind call in initViews during construction.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    companion object{
        /**
         * Maps a TYPE_TAG_* constant to the channel string used by setChannel; TYPE_TAG_ALL and
         * any unknown value give "all".
         */
        fun getChannelByTag(tag:Int) : String{
            return when(tag){
                TYPE_TAG_FOOD -> "restaurant"
                TYPE_TAG_SERVICE -> "local_service"
                TYPE_TAG_SALES -> "product_sales"
                else -> "all"
            }
        }

        /**
         * Inverse of getChannelByTag for the three named channels only; "car", "yellow", "job" or
         * any other string map to TYPE_TAG_ALL, so a round trip through both functions turns those
         * channels into "all".
         */
        fun getChannelTagByChannel(channel:String) : Int{
            return when(channel){
                "restaurant" -> TYPE_TAG_FOOD
                "product_sales" -> TYPE_TAG_SALES
                "local_service" -> TYPE_TAG_SERVICE
                else -> TYPE_TAG_ALL
            }
        }
        const val TYPE_TAG_ALL = 0
        const val TYPE_TAG_SERVICE = 1
        const val TYPE_TAG_SALES = 2
        const val TYPE_TAG_FOOD = 3

        /**
         * Values returned by getShowType: merchants after setData, merchants_group after
         * setBottomMultiMerchant.
         */
        const val SHOW_TYPE_MERCHANTS = "merchants"
        const val SHOW_TYPE_MERCHANTS_GROUP = "merchants_group"

    }

    /**
     * Holds the last channel passed to setChannel, even one without a filter bar; setData reads it
     * to add the discount header for "product_sales" and to tag the hot-recommend row.
     */
    private var mSelectChannel:String = "all"

    /**
     * cuisineId is only forwarded to mapListOptionBar. The installed callbacks read
     * mOnChangeChannelListener when they fire, so a listener set after this call still receives
     * changes.
     */
    fun setChannel(channel:String,cuisineId:String = ""){
        mSelectChannel = channel
        when(channel){
            "restaurant",
            "local_service",
            "yellow",
            "job" ->{
                binding.rlOptionBar.toVisible()
                binding.carFilterOptionBar.toGone()
                binding.mapListOptionBar.toVisible()
                binding.mapListOptionBar.setChannel(channel,cuisineId)
                // The car bar is cleared when leaving it here, while the car branch below leaves
                // mapListOptionBar's state untouched.
                binding.carFilterOptionBar.clearState()
                // The callback gets the bar's option list; "local_service" shares the yellow
                // parameter layout, and params is null when the list is empty.
                binding.mapListOptionBar.refreshCallBack = {
                    val params = when(channel){
                        "restaurant"->getFoodFilterParams(it)
                        "yellow","local_service" -> getYellowFilterParams(it)
                        "job" -> getJobFilterParams(it)
                        else -> null
                    }
                    mOnChangeChannelListener?.changeChannel(channel,params)
                }
            }
            "car" ->{
                binding.rlOptionBar.toVisible()
                binding.mapListOptionBar.toGone()
                binding.carFilterOptionBar.toVisible()
                // Each filter enters the map only when non-null and positive, so 0 leaves the key
                // out; e.g. brand id 12, no model, maxPrice 30000 gives {makeId=12,
                // priceMax=30000}.
                binding.carFilterOptionBar.refreshCallBack = {
                    val map = HashMap<String,String>()
                    if (it.selectBrand != null && it.selectBrand!!.id > 0){
                        map["makeId"] = it.selectBrand!!.id.toString()
                    }
                    if (it.selectModel != null && it.selectModel!!.id > 0){
                        map["modelId"] = it.selectModel!!.id.toString()
                    }
                    if (it.selectMinYear != null && it.selectMinYear!!.id > 0){
                        map["yearStart"] = it.selectMinYear!!.id.toString()
                    }
                    if (it.selectMaxYear != null && it.selectMaxYear!!.id > 0){
                        map["yearEnd"] = it.selectMaxYear!!.id.toString()
                    }
                    if (it.minPrice != null && it.minPrice!! > 0){
                        map["priceMin"] = it.minPrice!!.toString()
                    }
                    if (it.maxPrice != null && it.maxPrice!! > 0){
                        map["priceMax"] = it.maxPrice!!.toString()
                    }
                    if (it.type != null && it.type!! > 0){
                        map["type"] = it.type!!.toString()
                    }
                    mOnChangeChannelListener?.changeChannel(channel,map)
                }
            }
            else ->{
                // Channels such as "all" or "product_sales" show no filter bar, though
                // mSelectChannel was still updated above.
                binding.rlOptionBar.toGone()
                return
            }
        }
    }

    /**
     * Scans every top-level option: a leaf counts when it is selected itself, a parent only
     * through its selected children, and a later match overwrites an earlier one. E.g. [A selected
     * leaf, B with child b1 selected] returns b1; null when nothing is selected.
     */
    private fun getSingleChildSelected(option:MapOption):OptionSelection?{
        var selection:OptionSelection? = null
        option.options?.forEach {
            if (it.children.isEmpty()){
                if (it.isSelected){
                    selection = it
                }
                // Acts as continue for forEach, skipping the children loop for a leaf.
                return@forEach

            }else{
                for (s in it.children){
                    if (s.isSelected)
                        selection = s
                }
            }
        }
        return selection
    }

    /**
     * Reads option 0 as job category and option 1 as work location, so a non-empty list is read at
     * both indexes; a selection whose id gives 0 through toSafeInt adds no key.
     */
    private fun getJobFilterParams(list:List<MapOption>): HashMap<String,String>?{
        return if (list.isNotEmpty()){
            val map = HashMap<String,String>()
            getSingleChildSelected(list[0])?.let {
                if (it.id.toSafeInt() != 0)
                    map["jobCategoryId"] = it.id
            }
            getSingleChildSelected(list[1])?.let {
                if (it.id.toSafeInt() != 0)
                    map["workLocationId"] = it.id
            }

            map
        }else{
            null
        }
    }

    /**
     * Positions are fixed: 0 is cuisine, 1 the business toggle, 2 the takeout toggle. Cuisine id
     * "-1" sends no key, and a toggle adds "1" only when checked, so unchecked sends nothing
     * rather than "0".
     */
    private fun getFoodFilterParams(list:List<MapOption>): HashMap<String,String>?{
        if(list.isEmpty()) return null
        val map = HashMap<String,String>()
        list[0].options?.firstOrNull { it.isSelected }?.let {
            if (it.id  != "-1"){
                map["cuisines"] = it.id
            }

        }
        if (list[1].isChecked){
            map["isBusiness"] = "1"
        }
        if (list[2].isChecked){
            map["isTakeout"] = "1"
        }
        return map
    }

    /**
     * Option 0 is the category. With three or more options, index 1 holds tags and index 2
     * languages; with exactly two, index 1 holds languages and no tags are sent.
     */
    private fun getYellowFilterParams(list:List<MapOption>):HashMap<String,String>?{
        return if (list.isNotEmpty()){
            val map = HashMap<String,String>()
            list[0].options?.firstOrNull { it.isSelected }?.let {
                if (it.id  != "-1"){
                    map["categoryId"] = it.id
                }
            }
            val tagList = if (list.size > 2){
                list[1].options
            }else{
                null
            }

            val languageList = if (list.size > 2){
                list[2].options
            }else if (list.size > 1){
                list[1].options
            }else{
                null
            }
            // Selected tags are sent by name, comma-joined, e.g. "Parking,WiFi"; no key when none
            // is selected.
            tagList?.filter { it.isSelected }?.let {
                if (it.isNotEmpty()){
                    map["tags"] = it.joinToString(",") { tag ->  tag.name}
                }
            }

            // Selected language ids are summed into one number, e.g. ids "1" and "4" give "5";
            // when the language option exists but nothing is selected the key is still sent as
            // "0".
            languageList?.filter { it.isSelected }?.let {
                var lang = 0
                it.forEach{ s ->
                    lang += s.id.toInt()
                }
                map["languages"] = lang.toString()
            }
            map
        }else{
            null
        }

    }

    /**
     * Receives the channel and the map built by a filter bar callback; params is null only when a
     * list-filter callback gets an empty option list.
     */
    interface OnChangeChannelListener{
        fun changeChannel(channel: String,params: HashMap<String, String>? = null)
    }
    private var mOnChangeChannelListener:OnChangeChannelListener? = null

    /**
     * Tracks which of the two list modes is showing, read through getShowType; it starts as
     * merchants.
     */
    private var currentType = SHOW_TYPE_MERCHANTS
    init {
        // ShapeBg reads fill, gradient, corner and stroke values at these indexes; the TypedArray
        // is recycled right after, so all reading must happen inside shapeBg.init.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgRelative)
        shapeBg.init(this,
            typedArray,
            R.styleable.ShapeBgRelative_solidColor,
            R.styleable.ShapeBgRelative_gradientStartColor,
            R.styleable.ShapeBgRelative_gradientEndColor,
            R.styleable.ShapeBgRelative_gradientCenterColor,
            R.styleable.ShapeBgRelative_cornersRadius,
            R.styleable.ShapeBgRelative_topLeftRadius,
            R.styleable.ShapeBgRelative_topRightRadius,
            R.styleable.ShapeBgRelative_bottomLeftRadius,
            R.styleable.ShapeBgRelative_bottomRightRadius,
            R.styleable.ShapeBgRelative_strokeColor,
            R.styleable.ShapeBgRelative_strokeWidth,
            R.styleable.ShapeBgRelative_strokeDashWidth,
            R.styleable.ShapeBgRelative_strokeDashGap,
            R.styleable.ShapeBgRelative_gradientAngle,
            R.styleable.ShapeBgRelative_gradientRadius,
            R.styleable.ShapeBgRelative_gradientUseLevel,
            R.styleable.ShapeBgRelative_gradientType,
            R.styleable.ShapeBgRelative_gradientOrientation,
            R.styleable.ShapeBgRelative_shapeType
        )
        typedArray.recycle()

        initViews()
    }

    /**
     * Swaps the list for the loading view; setData and setBottomMultiMerchant call hideLoading
     * once their rows are set.
     */
    fun showLoading(){
        binding.rvList.gone()
        binding.loadingView.visible()
    }

    fun hideLoading(){
        binding.rvList.visible()
        binding.loadingView.gone()
    }

    /**
     * Rebuilds the whole list in this order: discount header for product_sales, hot
     * recommendations if any, then, when wrapData.list has items, a region title, sorted
     * merchants, the remaining items ordered by type and a BottomPlace row; an empty list gets
     * EmptyLocation after the headers instead.
     */
    fun setData(wrapData: MapDataWrap){
        currentType = SHOW_TYPE_MERCHANTS
        val merchants = wrapData.list
        val list = mutableListOf<Any>()
        if ("product_sales" == mSelectChannel){
            list.add(TodayDiscount())
        }
        wrapData.recommendMerchants?.let {
            if (it.isNotEmpty()) {
                val hotRecommendMerchant = HotRecommendMerchant()
                hotRecommendMerchant.channel = mSelectChannel
                hotRecommendMerchant.recommendMerchants = wrapData.recommendMerchants
                list.add(hotRecommendMerchant)
            }
        }

        if (merchants.isNotEmpty()){
            list.add(RegionMerchantTitle())
            val merchantList = mutableListOf<SearchMerchant>()
            val otherList = mutableListOf<Any>()
            // A GroupMerchant is flattened: its SearchMerchant children join merchantList and only
            // its restaurant, yellow, job and car children join otherList, so other child types
            // are dropped, while loose non-merchant items of any type are kept.
            merchants.forEach {
              if (it is GroupMerchant){
                  merchantList.addAll(it.merchants.filterIsInstance<SearchMerchant>())
                  otherList.addAll(it.merchants.filterIsInstance<SearchMapRestaurants>())
                  otherList.addAll(it.merchants.filterIsInstance<SearchMapYellow>())
                  otherList.addAll(it.merchants.filterIsInstance<SearchMapJob>())
                  otherList.addAll(it.merchants.filterIsInstance<SearchMapCar>())
              }else if (it is SearchMerchant){
                  merchantList.add(it)
              }else{
                  otherList.add(it)
              }

            }
            (context as? ILifeMapProvider)?.let {p ->
                val lonLat = p.getCurrentLocation()
                // Distances are only filled when the hosting Context is an ILifeMapProvider; with
                // no current location every merchant gets 0.0, so the distance tiebreak below has
                // no effect.
                merchantList.forEach {merchant ->
                    merchant.distance = if (lonLat != null)UIUtils.calculateDistance(lonLat.first.toDouble(),lonLat.second.toDouble(),merchant.latitude,merchant.longitude).toDouble() else 0.0
                }
            }

            // merchants with a moment first, newest moment first, then nearest
            val newSortList = merchantList.sortedWith(
                compareBy<SearchMerchant> {
                    // false sorts before true, so merchants with moment content lead; e.g. A
                    // (moment yesterday, 2 km), B (moment today, 5 km), C (none, 1 km), D (none,
                    // 0.5 km) come out as B, A, D, C.
                    it.momentContent.isEmpty()
                }.thenByDescending {
                    // Merchants without a moment all get Date(0) and tie here, leaving distance to
                    // order them.
                    if (it.momentContent.isNotEmpty()) TimeUtils.getStardTime(it.momentUpdate) else Date(0)
                }.thenBy {
                    it.distance
                }
            ).map {merchant->
                if (merchant.mapType == "restaurant"){
                    // Wrapping happens after sorting, so the comparators above still work on the
                    // SearchMerchant fields.
                    RestaurantItemWrapper(merchant)
                }else{
                    merchant
                }
            }
            list.addAll(newSortList)

            val otherSortList = sortList(otherList)
            list.addAll(otherSortList)
            list.add(BottomPlace())
        }else{
            list.add(EmptyLocation())
        }
        listAdapter.setList(list)

        hideLoading()
        // Both the outer scroll view and the list are reset to the top so a new result set starts
        // at its first row.
        binding.scrollview.smoothScrollTo(0,0)
        binding.rvList.layoutManager?.scrollToPosition(0)
    }



    private fun initViews(){
        binding.rvList.bind(listAdapter)
        // With nested scrolling off, scrolling is left to the outer scrollview that setData
        // resets.
        binding.rvList.isNestedScrollingEnabled = false

    }

    /**
     * Ranks by type; sortedWith is stable, so items of equal rank keep their input order, e.g.
     * [car1, yellow1, car2, restaurant1] becomes [restaurant1, yellow1, car1, car2].
     */
    private fun sortList(list: List<Any>): List<Any> {
        return list.sortedWith(compareBy {
            when (it) {
                is SearchMapRestaurants -> 0
                is SearchMapYellow -> 1
                is SearchMapJob -> 2
                is SearchMapCar -> 3
                else -> 4
            }
        })
    }

    fun getShowType() = currentType

    /**
     * Shows the items of one merchant group, headed by its location.
     */
    fun setBottomMultiMerchant(merchantGroup:GroupMerchant) {

        // Hides both filter bars but leaves rlOptionBar's visibility as it was; a later setChannel
        // call shows the matching bar again.
        currentType = SHOW_TYPE_MERCHANTS_GROUP
        binding.mapListOptionBar.toGone()
        binding.carFilterOptionBar.toGone()
        val list = mutableListOf<Any>()
        // The first row is the group's place, built from its address and coordinates.
        val first = SearchLocation()
        first.placeName = merchantGroup.address
        first.latitude = merchantGroup.latitude
        first.longitude = merchantGroup.longitude
        list.add(first)

        val  listData = merchantGroup.merchants
        //merchants
        val merchantList = listData.filterIsInstance<SearchMerchant>()

        // Same moment ordering as setData but with no distance tiebreak, since no distances are
        // computed here; each merchant is then wrapped in SearchMerchantSingleWrap instead of
        // shown plainly.
        val newSortList = merchantList.sortedWith(
            compareBy<SearchMerchant> {
                it.momentContent.isEmpty()
            }.thenByDescending {
                if (it.momentContent.isNotEmpty()) TimeUtils.getStardTime(it.momentUpdate) else Date(0)
            }
        )
        newSortList.forEach {
            list.add(SearchMerchantSingleWrap(it))
        }

        //restaurant
        val restaurants = listData.filterIsInstance<SearchMapRestaurants>()
        // showDistance is set on the group's own item objects, not on copies, so the flag stays
        // false on them afterwards.
        restaurants.forEach { restaurant ->
            restaurant.showDistance = false
        }
        list.addAll(restaurants)
        //yellow
        val yellows = listData.filterIsInstance<SearchMapYellow>()
        yellows.forEach { yellow ->
            yellow.showDistance = false
        }
        list.addAll(yellows)
        //job
        val jobs = listData.filterIsInstance<SearchMapJob>()
        jobs.forEach { job ->
            job.showDistance = false
        }
        list.addAll(jobs)
        //car
        val cars = listData.filterIsInstance<SearchMapCar>()
        cars.forEach { car ->
            car.showDistance = false
        }
        list.addAll(cars)

        // Unlike setData, this does not scroll back to the top, and group children of types other
        // than the five handled above are not shown.
        list.add(BottomPlace())
        listAdapter.setList(list)
        hideLoading()

    }
    /**
     * Cell instances handed to BaseCellAdapter for this list's rows; the addLoadMoreModule
     * override only delegates to the base class.
     */
    private inner class ListAdapter() : BaseCellAdapter(
        arrayOf(
            NavigationTopCell(), MapTodayDiscountCell(), HotRecommendCell(),
            MerchantTitleCell(),
            MerchantItemCell(), MerchantItemSingleCell(), RestaurantMerchantItemCell(),
            RestaurantItemCell(),
            MapYellowItemCell(), JobItemCell(), CarItemCell(),
            NewHouseItemCell(), MlsHouseItemCell(), RentalHouseItemCell(),
            BottomPlaceCell(), EmptyPlaceCell()

        )
    ){
        override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(adapter)
        }
    }

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    fun setOnChangeChannelListener(onChangeChannelListener: OnChangeChannelListener){
        mOnChangeChannelListener = onChangeChannelListener
    }
}
