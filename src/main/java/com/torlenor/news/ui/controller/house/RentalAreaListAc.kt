/*
 * Provides a two-pane area picker: provinces on the left, the chosen province's cities on the
 * right, both drawn by one inner adapter whose type picks which shared list it reads. initViews
 * turns the preselected id from the intent into selectedProvince and selectedCity, adds an "Any"
 * row to every list, refreshes both adapters, then scrolls each list to its selected row. Tapping
 * the leading "Any" province finishes with RESULT_OK. Tapping a city finishes with an area id as
 * the result code. The adapters read selectedProvince, selectedCity, provinces and cities live, so
 * any change to them shows up after a notifyDataSetChanged call.
 */
package com.torlenor.news.ui.controller.house

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.databinding.PageRentalAreaListBinding
import com.torlenor.news.model.rental.RentalAreaModel
import com.torlenor.news.util.ext.onSafeClick

class RentalAreaListAc : BaseAc<PageRentalAreaListBinding, NoViewModel>() {
    /**
     * A value of -1 matches the "Any" rows, which also use id -1, so when nothing is preselected
     * the leading "Any" province is highlighted.
     */
    private var selectedProvince = -1
    private var selectedCity = -1
    private var provinces = mutableListOf<RentalAreaModel>()
    private var cities = mutableListOf<RentalAreaModel>()

    /**
     * Type 0 draws provinces and any other value draws cities. getData returns the current field,
     * so after cities is reassigned a refresh shows the new list.
     */
    private inner class ListAdapter(c: Context, private val type: Int) : BaseRecyclerAdapter<RentalAreaModel, ListAdapter.VH>(c) {
        override fun getData(): MutableList<RentalAreaModel> {
            return if (type == 0) {
                provinces
            } else {
                cities
            }
        }

        override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): VH {
            return VH(inflater.inflate(R.layout.item_rental_area_list, parent, false))
        }

        override fun onBindViewHolder(i: Int, vh: VH) {
            if (type == 0) {
                provinces[i].apply {
                    vh.tvName.text = titleCn
                    vh.tvNameEn.text = title
                    setSelected(vh, id == selectedProvince)
                }
            } else {
                cities[i].apply {
                    vh.tvName.text = titleCn
                    vh.tvNameEn.text = title
                    // A city is highlighted only when it belongs to the selected province and its
                    // id equals selectedCity.
                    setSelected(vh, provinceId == selectedProvince && id == selectedCity)
                }
            }
        }

        // Selected rows get a white background and the first colour literal for both texts. Other
        // rows get a clear background and separate grey literals.
        private fun setSelected(vh: VH, selected: Boolean) {
            vh.itemView.setBackgroundResource(if (selected) R.color.white else R.color.clear)
            vh.tvName.setTextColor(if (selected) 0xFF33CC66.toInt() else 0xFF555555.toInt())
            vh.tvNameEn.setTextColor(if (selected) 0xFF33CC66.toInt() else 0xFF999999.toInt())
        }

        inner class VH(itemView: View) : ViewHolder(itemView) {
            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val tvNameEn: TextView = itemView.findViewById(R.id.tvNameEn)
        }
    }

    /**
     * Searches each top-level entry and then that entry's cities, one level deep, and returns the
     * first id match. Returns null when no entry matches.
     */
    private fun getAreaModel(list: List<RentalAreaModel>, id: Int): RentalAreaModel? {
        list.forEach {
            if (it.id == id) {
                return it
            }

            it.cities.forEach {
                if (it.id == id) {
                    return it
                }
            }
        }

        return null
    }

    override fun initViews(bundle: Bundle?) {
        // When the extra is missing, the lookup id is 0.
        val selected = intent.getIntExtra(INTENT_SELECTED_CITY, 0)
        findViewById<View>(R.id.titleIvClose).onSafeClick { finish() }
        val listView = findViewById<RecyclerView>(R.id.listView)
        listView.layoutManager = LinearLayoutManager(this).apply {
            recycleChildrenOnDetach = true
        }
        val listAdapter = ListAdapter(this, 0)
        listView.adapter = listAdapter
        val cityListView = findViewById<RecyclerView>(R.id.cityListView)
        cityListView.layoutManager = LinearLayoutManager(this).apply {
            recycleChildrenOnDetach = true
        }
        val cityListAdapter = ListAdapter(this, 1)
        cityListView.adapter = cityListAdapter
        listAdapter.setOnItemClickListener { adapter, v, i ->
            val item = provinces[i]
            // The id -1 marks the "Any" province inserted at index 0.
            if (item.id == -1) {
                setResult(RESULT_OK)
                finish()
                return@setOnItemClickListener
            }
            selectedProvince = item.id
            adapter.notifyDataSetChanged()
            // The province's own city list already starts with its "Any" row.
            cities = item.cities
            cityListAdapter.notifyDataSetChanged()
            if (selectedProvince == item.id) {
                cities.forEachIndexed { index, it ->
                    if (it.id == selectedCity) {
                        cityListView.scrollToPosition(index)
                        return@setOnItemClickListener
                    }
                }
            }
        }
        cityListAdapter.setOnItemClickListener { adapter, v, i ->
            val item = cities[i]
            selectedCity = item.id
            // The chosen area id is handed back as the result code
            setResult(if (item.id == -1) item.provinceId else item.id)
            finish()
        }

        provinces = CmnMyApp.CmnSetting.getRentalLocationData().toMutableList()
        getAreaModel(provinces, selected)?.apply {
            // A non-zero provinceId means the match was a city, so both selections are set. Zero
            // means the match was a province.
            if (provinceId != 0) {
                selectedCity = id
                selectedProvince = provinceId
            } else {
                selectedProvince = id
            }
            // cities now points to the province's own list, so the "Any" rows added below also
            // appear here.
            getAreaModel(provinces, selectedProvince)?.apply {
                this@RentalAreaListAc.cities = this.cities
            }
        }
        // These rows are added only after the id lookup above, so "Any" entries can never match
        // the preselected id. Their insertion also shifts every real row down by one index.
        provinces.forEach {
            it.cities.add(0, RentalAreaModel().apply {
                title = "Any"
                titleCn = "不限"
                id = -1
                provinceId = it.id
            })
        }
        provinces.add(0, RentalAreaModel().apply {
            title = "Any"
            titleCn = "不限"
            id = -1
        })
        listAdapter.notifyDataSetChanged()
        cityListAdapter.notifyDataSetChanged()
        // Runs after 100 ms on the main thread and scrolls each list to the first row whose id
        // equals the current selection.
        Handler(mainLooper).postDelayed({
            for (i in 0 until provinces.size) {
                if (provinces[i].id == selectedProvince) {
                    listView.scrollToPosition(i)
                    break
                }
            }
            for (i in 0 until cities.size) {
                if (cities[i].id == selectedCity) {
                    cityListView.scrollToPosition(i)
                    break
                }
            }
        }, 100)
    }

    companion object {
        const val INTENT_SELECTED_CITY = "intent_selected_city"
    }
}
