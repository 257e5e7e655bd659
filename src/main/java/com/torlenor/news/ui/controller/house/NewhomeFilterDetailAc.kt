/*
 * Lets the user edit a new-home search filter passed in as a string extra (a price range, one
 * building type and a move-in year), then returns the edited filter as a string. Text watchers and
 * click handlers write straight into the shared filter field, and the show and style methods
 * redraw the views from it. initFilterView must run before resetFilter, because resetFilter sets
 * text on the price fields and redraws tabs that initFilterView creates. The search button is
 * blocked while the max price is below the min price.
 */
package com.torlenor.news.ui.controller.house

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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
import com.torlenor.news.databinding.PageNewhomeFilterDetailBinding
import com.torlenor.news.model.common.SelectItem
import com.torlenor.news.model.newhome.NewhomeFilterData
import com.torlenor.news.ui.pop.PopSelectSingle
import com.torlenor.news.util.Strings
import com.torlenor.news.util.ext.onSafeClick
import java.util.ArrayList
import java.util.Calendar

class NewhomeFilterDetailAc : BaseAc<PageNewhomeFilterDetailBinding, NoViewModel>() {
    companion object {
        const val INTENT_FILTER = "intent_filter"
    }

    private lateinit var etMinPrice: EditText
    private lateinit var etMaxPrice: EditText
    private lateinit var llBuildingTypes: FlowViewGroup
    private lateinit var tvAvailableYear: TextView

    private lateinit var filter: NewhomeFilterData
    private var availableYearItems: MutableList<SelectItem> = mutableListOf()

    override fun initViews(bundle: Bundle?) {
        setTitle("筛选")

        filter = NewhomeFilterData.parseString(intent.getStringExtra(INTENT_FILTER))

        // Move-in year choices: id 0 means no limit, followed by this year and the next two, then
        // this year plus three, labelled with a trailing plus. For a current year Y the ids are 0,
        // Y, Y+1, Y+2 and Y+3.
        availableYearItems = ArrayList(5)
        availableYearItems.add(SelectItem(0, "不限"))
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        for (i in 0..2) {
            val y = year + i
            availableYearItems.add(SelectItem(y, "$y"))
        }
        availableYearItems.add(SelectItem(year + 3, "${year + 3}+"))

        initFilterView()

        resetFilter(filter)

        // Reset keeps only type and text from the current filter and takes every other value from
        // a fresh NewhomeFilterData.
        findViewById<View>(R.id.btnReset).onSafeClick {
            val data = NewhomeFilterData()
            data.type = filter.type
            data.text = filter.text
            resetFilter(data)
        }

        findViewById<View>(R.id.btnSearch).onSafeClick {
            if (checkInput()) {
                search()
            }
        }
    }

    /**
     * On a bad range, shows an alert and puts focus back on the max field once the alert is
     * dismissed. Returns true only when the range is valid.
     */
    private fun checkInput(): Boolean {
        val errorPrices = isPricesError()
        if (errorPrices) {
            PopAlert(
                this,
                "价格范围选择有误", "请检查并修正您的筛选条件"
            ).setDialogDismissListener {
                etMaxPrice.requestFocus()
            }.show()
        }
        return !errorPrices
    }

    private fun initFilterView() {
        etMinPrice = findViewById(R.id.etMinPrice)
        etMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // An empty field is stored as 0, and resetFilter shows 0 as an empty field again. The
            // max field's error style is rechecked on each keystroke in either field.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                filter.minPrice = if (p0.isEmpty()) 0 else Strings.parseInt(p0.toString())
                setMaxPriceStyle()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        etMaxPrice = findViewById(R.id.etMaxPrice)
        etMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                filter.maxPrice = if (p0.isEmpty()) 0 else Strings.parseInt(p0.toString())
                setMaxPriceStyle()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        llBuildingTypes = findViewById(R.id.llBuildingTypes)
        val buildingTypes = NewhomeFilterData.BuildingType.values()
        // Each tab's checkbox and row carry their index into BuildingType.values() as a tag, so a
        // click selects that enum value. Because filter holds a single buildingType, only one tab
        // is checked at a time.
        val buildingOnClick = View.OnClickListener { p0 ->
            filter.buildingType = buildingTypes[p0.tag as Int]
            showBuildingTypes()
        }
        for (idx in buildingTypes.indices) {
            val bt = buildingTypes[idx]
            addTabItem(
                idx,
                bt.text,
                llBuildingTypes,
                buildingOnClick,
                35
            )
        }

        tvAvailableYear = findViewById(R.id.tvAvailableYear)
        findViewById<View>(R.id.llAvaiableYear).onSafeClick {
            // filter.availYear holds the chosen item's name, or an empty string for the id 0 item.
            // The popup preselects the item found for that value, or id 0 when none is found.
            val item = SelectItem.getItem(availableYearItems, filter.availYear)
            PopSelectSingle(this, "入住时间")
                .initData(availableYearItems)
                .selected(item?.id ?: 0)
                .setSelectCallback { action ->
                    val y = action.obj as SelectItem
                    val id = y.id
                    filter.availYear = if (id == 0) {
                        ""
                    } else {
                        y.name
                    }
                    showAvaiableDate()
                }.show()
        }
    }

    private fun showBuildingTypes() {
        val buildingTypes = NewhomeFilterData.BuildingType.values()
        val childCount: Int = llBuildingTypes!!.childCount
        for (idx in 0 until childCount) {
            val v = llBuildingTypes!!.getChildAt(idx)
            val cb: CheckBox = v.findViewById(R.id.cbSelect)
            // Reads the index tag that addTabItem set on the checkbox.
            val tagIdx = cb.tag as Int
            cb.setChecked(filter!!.buildingType == buildingTypes[tagIdx])
        }
    }

    private fun showAvaiableDate() {
        tvAvailableYear!!.text = SelectItem.getItem(availableYearItems, filter!!.availYear)!!.name
    }

    private fun addTabItem(
        tag: Int,
        label: String,
        vp: ViewGroup,
        l: View.OnClickListener,
        heightDp: Int,
    ): View {
        // Inflates a checkbox row with a height of heightDp. Both the row and its checkbox get the
        // index tag and the same listener, so tapping either one selects that type.
        val v: View = getItemView(vp, R.layout.item_rental_filter_checkbox)

        val lp = v.layoutParams
        lp.height = getDp(heightDp)
        v.layoutParams = lp

        val cb: CheckBox = v.findViewById(R.id.cbSelect)
        cb.setText(label)
        cb.setTag(tag)
        cb.setOnClickListener(l)

        v.tag = tag
        v.setOnClickListener(l)

        vp.addView(v)
        return v
    }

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
     * Reads the fields' text rather than the filter, and treats an empty side as open-ended. Only
     * when both fields are filled and max is below min is it an error, e.g. min 500 and max 300.
     */
    private fun isPricesError(): Boolean {
        val stringMin = etMinPrice.text.toString()
        val stringMax = etMaxPrice.text.toString()

        return if (stringMin.isEmpty() || stringMax.isEmpty()) {
            false
        } else {
            val minPrice = Strings.parseInt(stringMin)
            val maxPrice = Strings.parseInt(stringMax)
            maxPrice < minPrice
        }
    }

    private fun resetFilter(filter: NewhomeFilterData) {
        // The held filter is replaced first, because setText fires the text watchers, which write
        // the parsed values back into this.filter.
        this.filter = filter

        etMinPrice.setText(if (this.filter.minPrice == 0) "" else "${this.filter.minPrice}")
        etMaxPrice.setText(if (this.filter.maxPrice == 0) "" else "${this.filter.maxPrice}")

        showBuildingTypes()
        showAvaiableDate()
    }

    /**
     * Returns the filter serialized by toString under the same extra key used for input, with
     * result code 2.
     */
    private fun search() {
        val str = filter.toString()
        val intent = Intent()
        intent.putExtra(INTENT_FILTER, str)
        setResult(2, intent)
        finish()
    }
}
