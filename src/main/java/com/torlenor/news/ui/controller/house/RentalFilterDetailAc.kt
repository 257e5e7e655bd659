/*
 * An activity screen lets the user edit a rental-listing filter and hand it back to the screen
 * that opened it. On start it parses a filter string from the launching intent, builds every
 * option chip once, and then pushes the filter's values into the widgets. After that, each widget
 * listener writes straight into the shared `filter` field and redraws its own group. Reset swaps
 * in a fresh filter, and Search checks the price range before returning the filter as a string
 * result and finishing. initFilterView must run before resetFilter, because resetFilter reads the
 * views that initFilterView assigns.
 */
package com.torlenor.news.ui.controller.house

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.component.FlowViewGroup
import com.torlenor.news.component.XRadioGroup
import com.torlenor.news.databinding.PageRentalFilterDetailBinding
import com.torlenor.news.model.rental.RentalFilterData
import com.torlenor.news.ui.pop.PopPickerDate
import com.torlenor.news.util.Strings

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RentalFilterDetailAc : BaseAc<PageRentalFilterDetailBinding, NoViewModel>() {

    private lateinit var filterRentalType: XRadioGroup
    /**
     * Index i here pairs with RentalType.values()[i], both in the radio listener and in
     * resetFilter, so this list must follow the enum's declaration order and length.
     */
    private val rentalTypeRes = listOf(R.id.rentalType0, R.id.rentalType1, R.id.rentalType2, R.id.rentalType3, R.id.rentalType4)
    /**
     * Pairs by index with BasementType.values(), in the same way rentalTypeRes pairs with
     * RentalType.
     */
    private val basementTypeRes = listOf(R.id.basementType0, R.id.basementType1, R.id.basementType2, R.id.basementType3)
    private lateinit var etMinPrice: EditText
    private lateinit var etMaxPrice: EditText
    private lateinit var cbNoPrice: CompoundButton
    private lateinit var llBuildingTypes: FlowViewGroup
    private lateinit var llBedroomTypes: FlowViewGroup
    private lateinit var llParkings: FlowViewGroup
    private lateinit var llDurations: FlowViewGroup
    private lateinit var btnAvailableBefore: CompoundButton
    private lateinit var btnAvailableAfter: CompoundButton
    private lateinit var tvAvailableDate: TextView
    private lateinit var filterBasementType: XRadioGroup
    private lateinit var llMiscOptions: FlowViewGroup
    /**
     * The working filter that every listener mutates. resetFilter replaces it wholesale, and the
     * listeners read this field on each call, so they always write into the current object.
     */
    private lateinit var filter: RentalFilterData

    companion object {
        /**
         * Key under which the caller passes the filter string in. The result goes back under
         * RentalListAc.INTENT_FILTER instead.
         */
        const val INTENT_FILTER = "intent_filter"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("筛选")
        val intent = intent
        // The filter must exist before resetFilter runs, because the widget updates in resetFilter
        // fire listeners that write into it.
        filter = RentalFilterData.parseString(intent.getStringExtra(INTENT_FILTER))
        initFilterView()
        resetFilter(filter)
        findViewById<View>(R.id.btnReset).setOnClickListener {
            // Reset starts from a default filter but keeps type and text, which this screen has no
            // widgets for. resetFilter then makes the new object the current filter and redraws
            // everything.
            resetFilter(RentalFilterData().also {
                it.type = filter.type
                it.text = filter.text
            })
        }
        findViewById<View>(R.id.btnSearch).setOnClickListener {
            // An invalid price range shows an alert instead of returning a result.
            if (checkInput()) {
                search()
            }
        }
    }

    /**
     * Returns true when the prices are valid. On error it shows an alert, and closing the alert
     * moves focus to the max-price field so the user can correct it.
     */
    private fun checkInput(): Boolean {
        val isError = isPricesError()
        if (isError) {
            PopAlert(this, "价格范围选择有误", "请检查并修正您的筛选条件")
                .setDialogDismissListener {
                    etMaxPrice.requestFocus()
                }.show()
        }
        return !isError
    }

    private fun initFilterView() {
        filterRentalType = findViewById(R.id.filterRentalType)
        filterRentalType.setOnCheckedChangeListener(object : XRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: XRadioGroup, checkedId: Int) {
                // Maps the checked button to the enum value at the same position in rentalTypeRes.
                filter.rentalType = RentalFilterData.RentalType.values()[rentalTypeRes.indexOf(group.checkedRadioButtonId)]
            }
        })

        etMinPrice = findViewById(R.id.etMinPrice)
        etMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text stores 0, meaning no lower bound. resetFilter writes 0 back as empty
                // text, so the value round-trips.
                filter.minRentalPrice = if (s.isEmpty()) 0 else Strings.parseInt(s.toString())
                // Either price edit can make the pair invalid, so both watchers restyle the max
                // field.
                setMaxPriceStyle()
            }
            override fun afterTextChanged(s: Editable) {}
        })

        etMaxPrice = findViewById(R.id.etMaxPrice)
        etMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filter.maxRentalPrice = if (s.isEmpty()) 0 else Strings.parseInt(s.toString())
                setMaxPriceStyle()
            }
            override fun afterTextChanged(s: Editable) {}
        })

        cbNoPrice = findViewById(R.id.cbNoPrice)
        cbNoPrice.setOnCheckedChangeListener { _, isChecked ->
            filter.avoidPriceNegotiation = isChecked
        }

        // Item 0 is "all": selecting it clears the others, selecting any other item drops "all"
        llBuildingTypes = findViewById(R.id.llBuildingTypes)
        val buildingTypes = RentalFilterData.BuildingType.values()
        // Shared by each chip row and its checkbox, with the enum index held in the view tag. For
        // example, from {all}, a click on index 2 drops all and gives {item2}. A second click on
        // index 2 removes it and leaves an empty set, with no chip checked. Clicking the all chip
        // while it is selected changes nothing.
        val clickType = View.OnClickListener {
            val position = it.tag as Int
            val item = RentalFilterData.BuildingType.values()[position]
            when {
                filter.buildingType.contains(item) -> {
                    if (position != 0) {
                        filter.buildingType.remove(item)
                    }
                }
                position == 0 -> {
                    filter.buildingType.clear()
                    filter.buildingType.add(item)
                }
                else -> {
                    filter.buildingType.remove(RentalFilterData.BuildingType.all)
                    filter.buildingType.add(item)
                }
            }
            // The whole group is redrawn because one click can change several chips at once.
            showBuildingTypes()
        }
        for (i in buildingTypes.indices) {
            // Chips are tagged with their enum index, which is what the click listener reads.
            addTabItem(i, buildingTypes[i].text, llBuildingTypes, clickType)
        }

        llBedroomTypes = findViewById(R.id.llBedroomTypes)
        val bedroomTypes = RentalFilterData.BedroomType.values()
        // Follows the same all-versus-specific rule as building types, applied to bedroom types.
        val clickBedroomType = View.OnClickListener {
            val position = it.tag as Int
            val item = RentalFilterData.BedroomType.values()[position]
            when {
                filter.bedroomType.contains(item) -> {
                    if (position != 0) {
                        filter.bedroomType.remove(item)
                    }
                }
                position == 0 -> {
                    filter.bedroomType.clear()
                    filter.bedroomType.add(item)
                }
                else -> {
                    filter.bedroomType.remove(RentalFilterData.BedroomType.all)
                    filter.bedroomType.add(item)
                }
            }
            showBedroomTypes()
        }
        for (i in bedroomTypes.indices) {
            addTabItem(i, bedroomTypes[i].text, llBedroomTypes, clickBedroomType)
        }

        llParkings = findViewById(R.id.llParkings)
        val parkingTypes = RentalFilterData.ParkingType.values()
        // Follows the same all-versus-specific rule as building types, applied to parking.
        val clickParkingType = View.OnClickListener {
            val position = it.tag as Int
            val item = RentalFilterData.ParkingType.values()[position]
            when {
                filter.parkingType.contains(item) -> {
                    if (position != 0) {
                        filter.parkingType.remove(item)
                    }
                }
                position == 0 -> {
                    filter.parkingType.clear()
                    filter.parkingType.add(item)
                }
                else -> {
                    filter.parkingType.remove(RentalFilterData.ParkingType.all)
                    filter.parkingType.add(item)
                }
            }
            showParkingTypes()
        }
        for (i in parkingTypes.indices) {
            addTabItem(i, parkingTypes[i].text, llParkings, clickParkingType)
        }

        llDurations = findViewById(R.id.llDurations)
        val durations = RentalFilterData.Duration.values()
        // Follows the same all-versus-specific rule as building types, applied to lease duration.
        val clickDuration = View.OnClickListener {
            val position = it.tag as Int
            val item = RentalFilterData.Duration.values()[position]
            when {
                filter.duration.contains(item) -> {
                    if (position != 0) {
                        filter.duration.remove(item)
                    }
                }
                position == 0 -> {
                    filter.duration.clear()
                    filter.duration.add(item)
                }
                else -> {
                    filter.duration.remove(RentalFilterData.Duration.all)
                    filter.duration.add(item)
                }
            }
            showDurations()
        }
        for (i in durations.indices) {
            addTabItem(i, durations[i].text, llDurations, clickDuration)
        }

        // availability: -1 = before the date, 1 = after the date, 0 = not set
        btnAvailableBefore = findViewById(R.id.btnAvailableBefore)
        btnAvailableAfter = findViewById(R.id.btnAvailableAfter)
        tvAvailableDate = findViewById(R.id.tvAvailableDate)
        // Clicking the active direction again clears both the direction and the date. Choosing a
        // direction copies the displayed date, which is today's date when none has been set.
        btnAvailableBefore.setOnClickListener {
            if (filter.availability == -1) {
                filter.availability = 0
                filter.availDate = ""
            } else {
                filter.availability = -1
                filter.availDate = tvAvailableDate.text.toString()
            }
            showAvaiableDate()
        }
        btnAvailableAfter.setOnClickListener {
            if (filter.availability == 1) {
                filter.availability = 0
                filter.availDate = ""
            } else {
                filter.availability = 1
                filter.availDate = tvAvailableDate.text.toString()
            }
            showAvaiableDate()
        }
        // Seeds the picker from the displayed date and falls back to the current time when that
        // text fails to parse.
        findViewById<View>(R.id.llAvailableDate).setOnClickListener {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val dateStr = tvAvailableDate.text.toString()
            var date = Date()
            if (!TextUtils.isEmpty(dateStr)) {
                try {
                    date = format.parse(dateStr)
                } catch (ignored: Exception) {}
            }
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            // Calendar.MONTH counts from zero, so 1 is added for the picker. The picker's month is
            // then used as-is when building the string.
            PopPickerDate(this@RentalFilterDetailAc).setData(
                "", calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            ).setDatePickListener { year, month, day ->
                val newDate = "$year-$month-$day"
                // The string has no zero padding, so month 3 gives "-3-". The default lenient
                // "yyyy-MM-dd" parse still reads it back when the picker is reopened.
                filter.availDate = newDate
                // Picking a date while no direction is set defaults the direction to "before"
                // (-1).
                if (filter.availability == 0) {
                    filter.availability = -1
                }
                showAvaiableDate()
            }.show()
        }

        filterBasementType = findViewById(R.id.filterBasementType)
        filterBasementType.setOnCheckedChangeListener(object : XRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: XRadioGroup, checkedId: Int) {
                // Maps the checked button to the enum value at the same position in
                // basementTypeRes.
                filter.basementType = RentalFilterData.BasementType.values()[basementTypeRes.indexOf(group.checkedRadioButtonId)]
            }
        })

        llMiscOptions = findViewById(R.id.llMiscOptions)
        val miscOptions = RentalFilterData.MiscOption.values()
        // Misc options have no "all" item, so each click just toggles membership. These rows are
        // 30 dp tall instead of the default 35.
        val clickMiscOption = View.OnClickListener {
            val position = it.tag as Int
            val item = RentalFilterData.MiscOption.values()[position]
            if (filter.miscOptions.contains(item)) {
                filter.miscOptions.remove(item)
            } else {
                filter.miscOptions.add(item)
            }
            showMiscOptions()
        }
        for (i in miscOptions.indices) {
            addTabItem(i, miscOptions[i].text, llMiscOptions, clickMiscOption, 30)
        }
    }

    /**
     * Like each show* method below, walks the group's chips and sets every checkbox from set
     * membership, using the checkbox's tag as the enum index. This runs after every click, so the
     * filter, not the checkbox's own toggle, decides what is shown.
     */
    private fun showMiscOptions() {
        val count = llMiscOptions.childCount
        val types = RentalFilterData.MiscOption.values()
        for (i in 0 until count) {
            llMiscOptions.getChildAt(i).findViewById<CheckBox>(R.id.cbSelect).also {
                it.isChecked = filter.miscOptions.contains(types[it.tag as Int])
            }
        }
    }

    /**
     * Syncs the building-type checkboxes with filter.buildingType.
     */
    private fun showBuildingTypes() {
        val count = llBuildingTypes.childCount
        val types = RentalFilterData.BuildingType.values()
        for (i in 0 until count) {
            llBuildingTypes.getChildAt(i).findViewById<CheckBox>(R.id.cbSelect).also {
                it.isChecked = filter.buildingType.contains(types[it.tag as Int])
            }
        }
    }

    /**
     * Syncs the bedroom checkboxes with filter.bedroomType.
     */
    private fun showBedroomTypes() {
        val count = llBedroomTypes.childCount
        val types = RentalFilterData.BedroomType.values()
        for (i in 0 until count) {
            llBedroomTypes.getChildAt(i).findViewById<CheckBox>(R.id.cbSelect).also {
                it.isChecked = filter.bedroomType.contains(types[it.tag as Int])
            }
        }
    }

    /**
     * Syncs the parking checkboxes with filter.parkingType.
     */
    private fun showParkingTypes() {
        val count = llParkings.childCount
        val types = RentalFilterData.ParkingType.values()
        for (i in 0 until count) {
            llParkings.getChildAt(i).findViewById<CheckBox>(R.id.cbSelect).also {
                it.isChecked = filter.parkingType.contains(types[it.tag as Int])
            }
        }
    }

    /**
     * Syncs the duration checkboxes with filter.duration.
     */
    private fun showDurations() {
        val count = llDurations.childCount
        val types = RentalFilterData.Duration.values()
        for (i in 0 until count) {
            llDurations.getChildAt(i).findViewById<CheckBox>(R.id.cbSelect).also {
                it.isChecked = filter.duration.contains(types[it.tag as Int])
            }
        }
    }


    /**
     * Checks at most one of the two direction buttons, matching availability. With no stored date,
     * the label shows today's date, and the direction buttons then copy that text into the filter.
     */
    private fun showAvaiableDate() {
        if (filter.availability == -1) {
            btnAvailableBefore.isChecked = true
            btnAvailableAfter.isChecked = false
        } else if (filter.availability == 1) {
            btnAvailableAfter.isChecked = true
            btnAvailableBefore.isChecked = false
        } else {
            btnAvailableBefore.isChecked = false
            btnAvailableAfter.isChecked = false
        }
        if (TextUtils.isEmpty(filter.availDate)) {
            val format = SimpleDateFormat("yyyy-MM-dd")
            tvAvailableDate.text = format.format(Date())
        } else {
            tvAvailableDate.text = filter.availDate
        }
    }

    /**
     * Inflates one chip, sets its height in dp, and adds it to llType. The row and its checkbox
     * both get the position tag and the click listener, so a tap on either reaches the listener
     * with the same index. Callers ignore the returned view.
     */
    private fun addTabItem(position: Int, text: String, llType: ViewGroup,
                           clickType: View.OnClickListener, height: Int = 35): View {
        return llType.getItemView(R.layout.item_rental_filter_checkbox).apply {
            val params = layoutParams
            params.height = height.getDp()
            layoutParams = params
            findViewById<CheckBox>(R.id.cbSelect).apply {
                this.text = text
                // The checkbox gets its own listener because it receives clicks itself. Its
                // self-toggle is then overwritten by the show* call that the listener runs.
                tag = position
                setOnClickListener(clickType)
            }
            tag = position
            setOnClickListener(clickType)
            llType.addView(this)
        }
    }

    /**
     * Red text and an error background mark the max field whenever the range is invalid. The
     * normal style is restored as soon as it becomes valid.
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
     * Compares only when both fields have text. For example, min 3000 and max 2000 is an error,
     * while an empty max is never an error. It reads the field text rather than the filter, so it
     * checks exactly what is shown.
     */
    private fun isPricesError(): Boolean {
        val minPrice = etMinPrice.text.toString()
        val maxPrice = etMaxPrice.text.toString()
        return if (minPrice.isNotEmpty() && maxPrice.isNotEmpty()) {
            Strings.parseInt(maxPrice) < Strings.parseInt(minPrice)
        } else {
            false
        }
    }

    private fun resetFilter(filter: RentalFilterData) {
        // The field is replaced first, so the listeners fired by the setText and isChecked calls
        // below write into the new filter and not the old one.
        this@RentalFilterDetailAc.filter = filter
        RentalFilterData.RentalType.values().forEachIndexed { position, rentalType ->
            if (rentalType == filter.rentalType) {
                // Checks the radio button at the same position as the matching enum value.
                // return@forEachIndexed only ends the current iteration, but no later value can
                // match.
                findViewById<CompoundButton>(rentalTypeRes[position]).isChecked = true
                return@forEachIndexed
            }
        }
        // A price of 0 shows as an empty field, the reverse of what the text watchers do. setText
        // fires those watchers, which store the same value back.
        etMinPrice.setText(if (filter.minRentalPrice == 0) "" else filter.minRentalPrice.toString())
        etMaxPrice.setText(if (filter.maxRentalPrice == 0) "" else filter.maxRentalPrice.toString())
        cbNoPrice.isChecked = filter.avoidPriceNegotiation
        showBuildingTypes()
        showBedroomTypes()
        showParkingTypes()
        showDurations()
        showAvaiableDate()
        RentalFilterData.BasementType.values().forEachIndexed { position, basementType ->
            if (basementType == filter.basementType) {
                findViewById<CompoundButton>(basementTypeRes[position]).isChecked = true
                return@forEachIndexed
            }
        }
        showMiscOptions()
    }

    private fun search() {
        // This local shadows the field and holds the filter's string form, which the caller
        // receives under its own key with the RESULT_SEARCH code.
        val filter = filter.toString()
        val intent = Intent()
        intent.putExtra(RentalListAc.INTENT_FILTER, filter)
        setResult(RentalListAc.RESULT_SEARCH, intent)
        finish()
    }

}
