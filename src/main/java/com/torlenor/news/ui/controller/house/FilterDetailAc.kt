/*
 * Lets the user edit a house-search FilterData on one screen, then return it to the caller, open a
 * result list, or save it as a named subscription on the server. initViews parses the filter from
 * the intent and wires every control in initFilterView. It then pushes the filter into the views
 * through resetFilter. After that, listeners write each change straight back into the shared
 * filter field and call the matching show* method. The show* methods also enforce cross-field
 * rules: they hide rows that don't apply to the chosen transaction or building type and reset
 * their values. The page type, derived from the radar id, decides which buttons appear, which
 * endpoint is posted to, and how search and save end the activity.
 */
package com.torlenor.news.ui.controller.house

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopInputText
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.component.FlowViewGroup
import com.torlenor.news.component.XRadioGroup
import com.torlenor.news.databinding.PageFilterDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.global.HouseConstant
import com.torlenor.news.model.common.SelectItem
import com.torlenor.news.model.house.FilterData
import com.torlenor.news.model.house.RadarItem
import com.torlenor.news.ui.pop.PopOverrideRadar
import com.torlenor.news.ui.pop.PopSelectMulti
import com.torlenor.news.ui.pop.PopSelectSingle
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import org.json.JSONObject

/**
 * 筛选条件设置页面
 */
class FilterDetailAc : BaseAc<PageFilterDetailBinding, NoViewModel>() {

    companion object {
        /**
         * Request code used when opening FilterListAc; onActivityResult only reacts to results
         * that carry this code together with RESULT_SEL_FILTER.
         */
        const val REQUEST_CODE = 1
        const val INTENT_FILTER = "intent_filter"
        /**
         * 是否从雷达列表进入
         */
        const val INTENT_FROM_RADAR = "intent_from_radar"
        /**
         * 雷达 ID
         */
        const val INTENT_RADAR_ID = "intent_radar_id"
        /**
         * 雷达标题
         */
        const val INTENT_RADAR_TITLE = "intent_radar_title"

        /**
         * Page modes: opened from the result list with no radar id, editing a saved filter from
         * the list, or editing from the radar list. initViews picks one from the intent extras,
         * and most button behavior branches on it.
         */
        const val TYPE_FROM_LIST = 0
        const val TYPE_EDIT_FROM_LIST = 1
        const val TYPE_EDIT_FROM_RADAR_LIST = 2

        /**
         * Result code expected back from FilterListAc and passed on unchanged to this activity's
         * caller.
         */
        const val RESULT_SEL_FILTER = 1
    }

    /**
     * 页面 type
     */
    private var type = TYPE_FROM_LIST
    /**
     * 雷达 id
     */
    private var radarId = 0
    /**
     * 雷达标题
     */
    private var radarTitle = ""
    /**
     * 过滤条件
     */
    private lateinit var filter: FilterData

    /**
     * View references assigned in initFilterView; the show* methods read them, so initFilterView
     * must run before resetFilter.
     */
    private lateinit var filterTransactionType: XRadioGroup
    private lateinit var switchOpenHouse: ToggleButton
    private lateinit var etMinPrice: EditText
    private lateinit var etMaxPrice: EditText
    private lateinit var etMaxManageFee: EditText
    private lateinit var llBuildingTypes: FlowViewGroup

    /**
     * Radio button ids in the same order as transactionItems: the button at index i stands for
     * transactionItems[i]. This is how showTransactionType and the checked-change listener
     * translate between item ids and views.
     */
    private val transactionTypeRes = listOf(
        R.id.transationType0,
        R.id.transationType1,
        R.id.transationType2,
        R.id.transationType3,
        R.id.transationType4
    )

    /**
     * Option lists for the pickers; each int is an option id stored in the filter and labelled
     * through a HouseConstant text helper. The full and condo area lists differ, and
     * HouseConstant.isCondoType chooses between them when the area row is tapped.
     */
    private val sqftFullItems = SelectItem.init(intArrayOf(0, 1, 3, 4, 5, 6, 7, 8, 9)) {
        obj = HouseConstant.textSqft(type)
    }

    private val sqftCondoItems = SelectItem.init(intArrayOf(0, 10, 12, 13, 14, 15, 16, 17, 18, 19)) {
        obj = HouseConstant.textSqft(type)
    }

    private val buildingTypesItems = SelectItem.init(intArrayOf(0, 1, 2, 3, 4, 7, 9, 12, 17, 18, 19, 25, 27)) {
        obj = HouseConstant.textBuildingTypes(type)
    }

    private val marketDayItems = SelectItem.init(intArrayOf(0, 1, 3, 7, 14, 30)) {
        obj = HouseConstant.textMarketDays(type)
    }

    /**
     * Unlike the other lists there is no 0 option here; showSoldDays falls back to 30, which is
     * one of these ids, when the row is hidden.
     */
    private val soldDaysItems = SelectItem.init(intArrayOf(1, 7, 30, 60, 90, 180, 365, 730)) {
        obj = HouseConstant.textSoldDays(type)
    }

    private val bedsItems = SelectItem.init(intArrayOf(0, 1, 2, 3, 4, 5)) {
        obj = HouseConstant.textBeds(type)
    }

    private val bathsItems = SelectItem.init(intArrayOf(0, 1, 2, 3, 4)) {
        obj = HouseConstant.textBaths(type)
    }

    private val parkingsItems = SelectItem.init(intArrayOf(0, 1, 2, 3, 4, 5)) {
        obj = HouseConstant.textParkings(type)
    }

    private val transactionItems = SelectItem.init(intArrayOf(0, 1, 2, 3, 4)) {
        obj = HouseConstant.textTransactionType(type, false)
    }

    /**
     * Shared by each building type row and its checkbox; the view tag holds the building type id
     * set in addTabItem.
     */
    private val clickTabListener = View.OnClickListener {
        onClickTab(it.tag as Int)
    }

    /**
     * 点击物件类型选项
     */
    private fun onClickTab(buildingType: Int) {
        // Works on a mutable copy and assigns a new array at the end. With [1, 3], tapping 3 gives
        // [1]; tapping 1 then empties the list, which is refilled with the defaults. With [0],
        // tapping 4 drops 0 and gives [4]. Tapping 0 when it is absent replaces everything with
        // the defaults.
        val types = filter.buildingTypes.toList().toMutableList()
        if (!types.contains(buildingType)) {
            // 0 表示全部类型
            if (buildingType == 0) {
                types.clear()
                types.addAll(HouseConstant.TYPE_BUILDING_TYPES_DEFAULT)
            } else {
                val index = types.indexOf(0)
                if (index >= 0) {
                    types.removeAt(index)
                }
                types.add(buildingType)
            }
        } else {
            val index = types.indexOf(buildingType)
            if (index >= 0) {
                types.removeAt(index)
            }
            if (types.size == 0) {
                types.clear()
                types.addAll(HouseConstant.TYPE_BUILDING_TYPES_DEFAULT)
            }
        }
        filter.buildingTypes = types.toTypedArray()

        // Area and management fee visibility depend on the building types, so both are refreshed
        // together with the tabs.
        showBuildingTypes()
        showSqft()
        showManageFee()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("筛选")
        val intent = intent
        // A missing radar id yields -1, which selects TYPE_FROM_LIST below; any id of 0 or more
        // means a saved filter is being edited.
        radarId = intent.getIntExtra(INTENT_RADAR_ID, -1)
        radarTitle = Strings.get(intent.getStringExtra(INTENT_RADAR_TITLE), "")
        filter = FilterData.parseString(intent.getStringExtra(INTENT_FILTER))
        type = if (radarId < 0) {
            TYPE_FROM_LIST
        } else {
            if (intent.getBooleanExtra(INTENT_FROM_RADAR, false)) {
                TYPE_EDIT_FROM_RADAR_LIST
            } else {
                TYPE_EDIT_FROM_LIST
            }
        }

        // Order matters: views must be found and listeners attached before resetFilter fills them.
        initFilterView()
        resetFilter(filter)

        // 查看已保存的过滤条件按钮
        val btnGoFilter = findViewById<View>(R.id.btnGoFilter)
        // Saved filters can only be browsed when the page was opened from the list; a pick made
        // there comes back through onActivityResult.
        if (type == TYPE_FROM_LIST) {
            btnGoFilter.onSafeClick {
                if (UIUtils.showLoginIfNeed(this)) return@onSafeClick
                startActivityForResult(Intent(this, FilterListAc::class.java), REQUEST_CODE)
            }
        } else {
            btnGoFilter.visibility = View.GONE
        }

        // 重置
        val btnReset = findViewById<View>(R.id.btnReset)
        btnReset.onSafeClick {
            // Reset keeps the type and text of the current filter and takes FilterData() defaults
            // for everything else.
            val filterReset = FilterData()
            filterReset.type = filter.type
            filterReset.text = filter.text
            resetFilter(filterReset)
        }

        // 保存并搜索/保存筛选条件
        val btnSave = findViewById<TextView>(R.id.btnSave)
        if (type == TYPE_FROM_LIST) {
            btnSave.text = "保存并搜索"
        } else {
            btnSave.text = "保存筛选条件"
        }
        btnSave.onSafeClick {
            if (UIUtils.showLoginIfNeed(this)) return@onSafeClick
            if (checkInput()) {
                // When a region is set, a copy is made through a toString/parseString round trip.
                // The copy gets FILTER_TYPE_REGION and has the region moved into value, so the
                // filter on screen stays unchanged.
                val saveFilter = if (!TextUtils.isEmpty(filter.text.region)) {
                    val f = FilterData.parseString(filter.toString())
                    f.type = FilterData.FILTER_TYPE_REGION
                    f.text.value = f.text.region
                    f.text.region = ""
                    f
                } else {
                    filter
                }
                // From the list, existing subscriptions are fetched first to decide between
                // creating a new one and overwriting one. The query sent is always saveFilter,
                // while search() afterwards uses the unmodified filter.
                if (type == TYPE_FROM_LIST) {
                    AppClient.doGet(API.URL_HOUSE + "/api/v7/subscription", null, object : JsonCallbackN() {
                        override fun success(response: JSONObject) {
                            val array = Strings.getArray(response, "data")
                            val list = ArrayList<RadarItem>()
                            for (i in 0 until array.length()) {
                                val item = RadarItem()
                                item.parseJson(Strings.getJson(array, i))
                                list.add(item)
                            }
                            // No subscriptions yet: ask for a name, POST a new one with isPushed
                            // 0, then search.
                            if (list.size == 0) {
                                PopInputText(this@FilterDetailAc, "设置筛选条件名称", "", "请输入筛选条件名称", "").setOkClickListener {
                                    val title = (it as EditText).text.toString()
                                    val map = HashMap<String, Any?>()
                                    map["title"] = title
                                    map["query"] = saveFilter.toString()
                                    map["isPushed"] = 0
                                    AppClient.doPost(
                                        API.URL_HOUSE + "/api/v7/subscription",
                                        map,
                                        object : JsonCallbackN() {
                                            override fun success(response: JSONObject) {
                                                search()
                                            }
                                        })
                                }.show()
                            } else {
                                val config = Strings.getJson(response, "config")
                                // A missing config gives a limit of 0, so list.size < limit is
                                // false and the popup is told no new one may be created. For
                                // example, 3 saved with a totalLimit of 5 allows it.
                                val limit = if (config != null) Strings.getInt(config, "totalLimit") else 0
                                val ac = this@FilterDetailAc
                                PopOverrideRadar(
                                    ac,
                                    list,
                                    list.size < limit
                                ).setCallback {
                                    val radarItem = it.obj
                                    // A null obj in the callback item means the user chose to
                                    // create a new subscription rather than overwrite an existing
                                    // one.
                                    if (radarItem == null) {
                                        // 新建过滤条件
                                        PopInputText(ac, "设置筛选条件名称", "", "请输入筛选条件名称", "")
                                            .setOkClickListener {
                                                val title = (it as EditText).text.toString()
                                                val map = HashMap<String, Any?>()
                                                map["title"] = title
                                                map["query"] = saveFilter.toString()
                                                map["isPushed"] = 0
                                                AppClient.doPost(
                                                    API.URL_HOUSE + "/api/v7/subscription",
                                                    map,
                                                    object : JsonCallbackN() {
                                                        override fun success(response: JSONObject) {
                                                            // 保存并搜索
                                                            search()
                                                        }
                                                    })
                                            }.show()
                                    } else {
                                        // 覆盖过滤条件
                                        PopInputText(ac, "覆盖此筛选条件", radarItem.title, "请输入筛选条件名称", "")
                                            .setOkClickListener {
                                                val title = (it as EditText).text.toString()
                                                val map = HashMap<String, Any?>()
                                                map["title"] = title
                                                map["query"] = saveFilter.toString()
                                                // Overwriting posts to the chosen subscription's id
                                                // and sends no isPushed field; on success a toast is
                                                // shown and the search runs once it is dismissed.
                                                AppClient.doPost(
                                                    API.URL_HOUSE + "/api/v7/subscription/" + radarItem.id,
                                                    map,
                                                    object : JsonCallbackN() {
                                                        override fun success(response: JSONObject) {
                                                            // 保存并搜索
                                                            PopToast(ac, "保存成功", true).setDialogDismissListener {
                                                                search()
                                                            }.show()
                                                        }
                                                    })
                                            }.show()
                                    }
                                }.show()
                            }
                        }
                    })
                } else {
                    // Editing an existing radar: the name prompt is prefilled with its title, the
                    // update goes to radarId, and the page closes after the toast. Only
                    // TYPE_EDIT_FROM_LIST sets result code 99 first.
                    PopInputText(this, "设置筛选条件名称", radarTitle, "请输入筛选条件名称", "").setOkClickListener {
                        val title = (it as EditText).text.toString()
                        val map = HashMap<String, Any?>()
                        map["title"] = title
                        map["query"] = saveFilter.toString()
                        AppClient.doPost(
                            API.URL_HOUSE + "/api/v7/subscription/" + radarId,
                            map,
                            object : JsonCallbackN() {
                                override fun success(response: JSONObject) {
                                    PopToast(this@FilterDetailAc, "保存成功", true).setDialogDismissListener {
                                        if (type == TYPE_EDIT_FROM_LIST) {
                                            setResult(99)
                                        }
                                        finish()
                                    }.show()
                                }
                            })
                    }.show()
                }
            }
        }

        // 搜索按钮
        findViewById<View>(R.id.btnSearch).onSafeClick {
            // Search skips saving but still applies the price check.
            if (checkInput()) {
                search()
            }
        }
    }

    /**
     * Returns false and shows an alert that focuses the max price field when the range is
     * inverted.
     */
    private fun checkInput(): Boolean {
        val input = isPricesError()
        if (input) {
            PopAlert(this, "价格范围选择有误", "请检查并修正您的筛选条件").setDialogDismissListener {
                etMaxPrice.requestFocus()
            }.show()
        }
        return !input
    }

    /**
     * Looks up each control and attaches a listener that writes its value into filter and
     * refreshes the matching row. Values are only read from filter here when a picker opens.
     */
    private fun initFilterView() {
        // 交易类型
        filterTransactionType = findViewById(R.id.filterTransactionType)
        filterTransactionType.setOnCheckedChangeListener(object : XRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(rg: XRadioGroup, checkedId: Int) {
                // Maps the checked button back to its position in transactionTypeRes and stores
                // the matching transaction item id. It then refreshes every row whose visibility
                // or value depends on the transaction type.
                filter.transactionType = transactionItems[transactionTypeRes.indexOf(rg.checkedRadioButtonId)].id
                showTransactionType()
                showOpenHouse()
                showMarketDays()
                showSoldDays()
                showParkings()
                showManageFee()
            }
        })

        // OpenHouse开关
        switchOpenHouse = findViewById(R.id.switchOpenHouse)
        // Writes straight into the filter; showOpenHouse sets isChecked from the filter, which
        // comes back here if that changes the switch state.
        switchOpenHouse.setOnCheckedChangeListener { view, isChecked ->
            filter.isOpenHouse = isChecked
        }

        // 上市天数
        findViewById<View>(R.id.llMarketDays).onSafeClick {
            PopSelectSingle(this, "上市天数")
                .initData(marketDayItems)
                .selected(filter.marketDays)
                .setSelectCallback {
                    filter.marketDays = (it.obj as SelectItem).id
                    showMarketDays()
                }
                .show()
        }

        findViewById<View>(R.id.llSoldDays).setOnClickListener {
            PopSelectSingle(this, "成交天数")
                .initData(soldDaysItems)
                .selected(filter.soldDays)
                .setSelectCallback {
                    filter.soldDays = (it.obj as SelectItem).id
                    showSoldDays()
                }
                .show()
        }

        // 物件类型
        llBuildingTypes = findViewById(R.id.llBuildingTypes)
        // Adds one tab per building type option, in list order; showBuildingTypes later reads each
        // tab's checkbox tag to set its state.
        for (i in buildingTypesItems) {
            addTabItem(i.id, i.name)
        }

        // 床
        findViewById<View>(R.id.llBeds).setOnClickListener {
            // Position 0 is passed to setPositionAll, matching the 0 id at the start of bedsItems;
            // the chosen items are stored as their id array.
            PopSelectMulti(this, "卧室")
                .initData(bedsItems).setPositionAll(0)
                .selected(filter.beds)
                .setSelectCallback {
                    filter.beds = SelectItem.toIds(it.obj as List<SelectItem>)
                    showBeds()
                }
                .show()
        }

        // 卫浴
        findViewById<View>(R.id.llBaths).setOnClickListener {
            PopSelectMulti(this, "卫浴")
                .initData(bathsItems).setPositionAll(0)
                .selected(filter.baths)
                .setSelectCallback {
                    filter.baths = SelectItem.toIds(it.obj as List<SelectItem>)
                    showBaths()
                }
                .show()
        }

        // 车位
        findViewById<View>(R.id.llParkings).setOnClickListener {
            PopSelectMulti(this, "车位")
                .initData(parkingsItems).setPositionAll(0)
                .selected(filter.parkings)
                .setSelectCallback {
                    filter.parkings = SelectItem.toIds(it.obj as List<SelectItem>)
                    showParkings()
                }
                .show()
        }

        // 面积
        findViewById<View>(R.id.llSqft).setOnClickListener {
            // isCondoType picks the list: -1 uses the full list, 1 the condo list, and any other
            // result opens no picker. showSqft hides this row when the result is 0.
            val ct = HouseConstant.isCondoType(filter.buildingTypes)
            var items: List<SelectItem>? = null
            items = when (ct) {
                -1 -> sqftFullItems
                1 -> sqftCondoItems
                else -> null
            }
            if (items != null) {
                PopSelectMulti(this, "室内面积")
                    .initData(items).setPositionAll(0)
                    .selected(filter.sqfts)
                    .setSelectCallback {
                        filter.sqfts = SelectItem.toIds(it.obj as List<SelectItem>)
                        showSqft()
                    }
                    .show()
            }
        }

        etMinPrice = findViewById(R.id.etMinPrice)
        etMinPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Empty text stores 0, which showPrice treats as no value and shows as blank. Each
            // change also restyles the max field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filter.minPrice = if (s.isEmpty()) {
                    0
                } else {
                    Strings.parseInt(s.toString())
                }
                setMaxPriceStyle()
            }
        })

        etMaxPrice = findViewById(R.id.etMaxPrice)
        etMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filter.maxPrice = if (s.isEmpty()) {
                    0
                } else {
                    Strings.parseInt(s.toString())
                }
                setMaxPriceStyle()
            }
        })

        etMaxManageFee = findViewById(R.id.etMaxManageFee)
        etMaxManageFee.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Empty text stores -1, the value showManageFee shows as a blank field; unlike the
            // price fields, no range check runs here.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filter.maxManageFee = if (s.isEmpty()) {
                    -1
                } else {
                    Strings.parseInt(s.toString())
                }
            }
        })
    }

    /**
     * Called from both price watchers, so the max field switches to the error style as soon as max
     * drops below min.
     */
    private fun setMaxPriceStyle() {
        if (isPricesError()) {
            etMaxPrice.setBackgroundResource(R.drawable.style_bg_edittext_error)
            etMaxPrice.setTextColor(ContextCompat.getColor(this, R.color.red))
        } else {
            etMaxPrice.setBackgroundResource(R.drawable.style_bg_edittext)
            etMaxPrice.setTextColor(ContextCompat.getColor(this, R.color.gray_55))
        }
    }

    /**
     * 判断价格范围是否填写有误
     */
    private fun isPricesError(): Boolean {
        // Reads the text fields rather than the filter, and only compares when both are filled:
        // min 500 with max 300 is an error, while min 500 with max blank is not.
        val minPrice = etMinPrice.text.toString()
        val maxPrice = etMaxPrice.text.toString()
        if (minPrice.isNotEmpty() && maxPrice.isNotEmpty()) {
            val min = Strings.parseInt(minPrice)
            val max = Strings.parseInt(maxPrice)
            return max < min
        }
        return false
    }

    /**
     * 添加物件类型选项
     */
    private fun addTabItem(id: Int, name: String): View {
        // The label text comes from HouseConstant.textBuildingTypesEn while the checkbox shows the
        // option name. Both the row and the checkbox carry the id as tag, so either click reaches
        // onClickTab.
        val itemView = getItemView(llBuildingTypes, R.layout.item_filter_checkbox)
        itemView.findViewById<TextView>(R.id.textView).text = HouseConstant.textBuildingTypesEn(id)
        val cbSelect = itemView.findViewById<CheckBox>(R.id.cbSelect)
        cbSelect.text = name
        cbSelect.tag = id
        cbSelect.setOnClickListener(clickTabListener)
        itemView.tag = id
        itemView.setOnClickListener(clickTabListener)
        llBuildingTypes.addView(itemView)
        return itemView
    }

    /**
     * 重置过滤器
     * @param filter 新的过滤条件
     */
    private fun resetFilter(filter: FilterData) {
        // Replaces the shared filter before redrawing, because every show* call reads this.filter.
        // The show* calls may write defaults back into the filter. setText on the price and fee
        // fields fires their watchers, which store the same values again.
        this.filter = filter
        showTransactionType()
        showOpenHouse()
        showMarketDays()
        showSoldDays()
        showBuildingTypes()
        showBeds()
        showBaths()
        showParkings()
        showSqft()
        showPrice()
        showManageFee()
    }

    /**
     * 显示交易类型
     */
    private fun showTransactionType() {
        // Looks up the index of the current transaction type in transactionItems and checks the
        // radio button at that index.
        filterTransactionType.check(
            transactionTypeRes[SelectItem.indexOf(
                transactionItems,
                filter.transactionType
            )]
        )
    }

    /**
     * 显示OpenHouse开关
     */
    private fun showOpenHouse() {
        // Transaction types 3 and 4 hide the switch and clear isOpenHouse, so a hidden option does
        // not stay set in the saved or searched filter.
        val showOpenHouse = when (filter.transactionType) {
            3, 4 -> false
            else -> true
        }
        val llOpenHouse = findViewById<View>(R.id.llOpenHouse)
        val dvOpenHouse = findViewById<View>(R.id.dvOpenHouse)
        if (showOpenHouse) {
            llOpenHouse.visibility = View.VISIBLE
            dvOpenHouse.visibility = View.VISIBLE
            switchOpenHouse.isChecked = filter.isOpenHouse
        } else {
            filter.isOpenHouse = false
            llOpenHouse.visibility = View.GONE
            dvOpenHouse.visibility = View.GONE
        }
    }

    /**
     * 显示上市天数
     */
    private fun showMarketDays() {
        // Hidden for types 3 and 4, with marketDays reset to 0; for types 1 and 2 the row shows
        // but its divider is hidden.
        val showMarketDays: Boolean = when (filter.transactionType) {
            3, 4 -> false
            else -> true
        }
        val llMarketDays = findViewById<View>(R.id.llMarketDays)
        val dvMarketDays = findViewById<View>(R.id.dvMarketDays)
        if (showMarketDays) {
            llMarketDays.visibility = View.VISIBLE
            when (filter.transactionType) {
                1 -> dvMarketDays.visibility = View.GONE
                2 -> dvMarketDays.visibility = View.GONE
                else -> dvMarketDays.visibility = View.VISIBLE
            }
            val tvMarketDays = findViewById<TextView>(R.id.tvMarketDays)
            tvMarketDays.text = SelectItem.getItem(marketDayItems, filter.marketDays).name
        } else {
            filter.marketDays = 0
            llMarketDays.visibility = View.GONE
            dvMarketDays.visibility = View.GONE
        }
    }

    /**
     * 显示成交天数
     */
    private fun showSoldDays() {
        // Hidden for types 1 and 2, where soldDays is reset to 30 rather than 0.
        val showSoldDays = when (filter.transactionType) {
            1, 2 -> false
            else -> true
        }
        val llSoldDays = findViewById<View>(R.id.llSoldDays)
        if (showSoldDays) {
            llSoldDays.visibility = View.VISIBLE
            val tvSoldDays = findViewById<TextView>(R.id.tvSoldDays)
            tvSoldDays.text = SelectItem.getItem(soldDaysItems, filter.soldDays).name
        } else {
            filter.soldDays = 30
            llSoldDays.visibility = View.GONE
        }
    }

    /**
     * 显示床数量
     */
    private fun showBeds() {
        findViewById<TextView>(R.id.tvBeds).text = HouseConstant.textBeds(filter.beds)
    }

    /**
     * 显示卫浴数量
     */
    private fun showBaths() {
        findViewById<TextView>(R.id.tvBaths).text = HouseConstant.textBaths(filter.baths)
    }

    /**
     * 显示停车数量
     */
    private fun showParkings() {
        findViewById<TextView>(R.id.tvParkings).text = HouseConstant.textParkings(filter.parkings)
    }

    /**
     * 显示室内面积
     */
    private fun showSqft() {
        // A result of 0 hides the area row and resets sqfts to TYPE_SQFT_DEFAULT; any other result
        // shows the current selection.
        val type = HouseConstant.isCondoType(filter.buildingTypes)
        val dvSqft = findViewById<View>(R.id.dvSqft)
        val llSqft = findViewById<View>(R.id.llSqft)
        if (type == 0) {
            dvSqft.visibility = View.GONE
            llSqft.visibility = View.GONE
            filter.sqfts = HouseConstant.TYPE_SQFT_DEFAULT
        } else {
            dvSqft.visibility = View.VISIBLE
            llSqft.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSqft).text = HouseConstant.textSqft(filter.sqfts)
        }
    }

    /**
     * 显示价格
     */
    private fun showPrice() {
        // 0 means no price, so it is shown as an empty field rather than as 0.
        val minPrice = if (filter.minPrice == 0) {
            ""
        } else {
            filter.minPrice.toString()
        }
        etMinPrice.setText(minPrice)
        val maxPrice = if (filter.maxPrice == 0) {
            ""
        } else {
            filter.maxPrice.toString()
        }
        etMaxPrice.setText(maxPrice)
    }

    /**
     * 显示管理费
     */
    private fun showManageFee() {
        // Hidden for transaction types 2 and 4, and when isCondoType returns -1; hiding resets
        // maxManageFee to -1.
        val show = when (filter.transactionType) {
            2, 4 -> false
            else -> {
                val type = HouseConstant.isCondoType(filter.buildingTypes)
                type != -1
            }
        }
        val llManageFee = findViewById<View>(R.id.llManageFee)
        if (show) {
            llManageFee.visibility = View.VISIBLE
            etMaxManageFee.setText(
                if (filter.maxManageFee == -1) {
                    ""
                } else {
                    filter.maxManageFee.toString()
                }
            )
        } else {
            filter.maxManageFee = -1
            llManageFee.visibility = View.GONE
        }
    }

    /**
     * 显示物件类型
     */
    private fun showBuildingTypes() {
        // Goes over the tabs added by addTabItem. It checks each one whose tag is in the filter
        // and switches both texts between the selected and unselected colors.
        val tabCount = llBuildingTypes.childCount
        val filterTypes = filter.buildingTypes.toList()
        for (i in 0 until tabCount) {
            val view = llBuildingTypes.getChildAt(i)
            val cbSelect = view.findViewById<CheckBox>(R.id.cbSelect)
            val textView = view.findViewById<TextView>(R.id.textView)
            val type = cbSelect.tag as Int
            val selected = filterTypes.contains(type)
            cbSelect.isChecked = selected
            if (selected) {
                cbSelect.setTextColor(-0xcc339a)
                textView.setTextColor(-0xdf3f9d)
            } else {
                cbSelect.setTextColor(-0x8f8f90)
                textView.setTextColor(-0x666667)
            }
        }
    }

    /**
     * 搜索结果
     */
    private fun search() {
        // Serializes the current filter, not the region-adjusted copy built in the save flow.
        val filterStr = filter.toString()
        // From the radar list, a new house list screen is opened with intent_from 5 and the radar
        // details. Otherwise the filter goes back to the caller with result code 2, plus the radar
        // id and title when editing from the list. Either way this page finishes.
        if (type == TYPE_EDIT_FROM_RADAR_LIST) {
            // 搜索结果
            startActivity(
                Intent(this, ProjectUtil.inst().houseListAc)
                    .putExtra("intent_from", 5)
                    .putExtra(INTENT_RADAR_ID, radarId)
                    .putExtra(INTENT_RADAR_TITLE, radarTitle)
                    .putExtra(INTENT_FILTER, filterStr)
            )
        } else {
            val intent = Intent()
            if (type == TYPE_EDIT_FROM_LIST) {
                intent.putExtra(INTENT_RADAR_ID, radarId)
                intent.putExtra(INTENT_RADAR_TITLE, radarTitle)
            }
            intent.putExtra(INTENT_FILTER, filterStr)
            setResult(2, intent)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A filter picked in FilterListAc is passed up unchanged to this activity's caller. The
        // forwarding is posted to the main looper, so it runs after onActivityResult returns;
        // data!! throws if no intent came back.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_SEL_FILTER) {
            Handler(mainLooper).post {
                val intent = Intent()
                intent.putExtra(INTENT_FILTER, data!!.getStringExtra(INTENT_FILTER))
                setResult(RESULT_SEL_FILTER, intent)
                finish()
            }
        }
    }

}
