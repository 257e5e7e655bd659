/*
 * Shows a bottom popup that lists OptionSelection items with checkboxes and reports which ones are
 * checked. Callers chain initData, selected, setPositionAll and setSelectCallback, then show the
 * popup. onShow hands data to ListAdapter, whose setCheckbox flips isSelected on the item objects
 * and keeps an optional exclusive entry at positionAll. Tapping popBtnOK gathers the checked items
 * in list order, passes them to the callback inside an EventAction and closes the popup.
 */
package com.torlenor.news.ui.pop

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.RecyclerViewTypeDivider
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.ui.controller.merchant.model.OptionSelection

/**
 * 选择器
 */
class PopMultiOption(
    activity: AppCompatActivity,
    private val title: String
) : BasePopBottom<PopMultiOption>(activity, R.layout.pop_yellowpage_filter_tag) {

    private lateinit var adapter: ListAdapter
    private var data: List<OptionSelection> = emptyList()
    /**
     * Index of the exclusive entry. Any negative value, including the default -1, turns off the
     * exclusivity rules in setCheckbox.
     */
    private var positionAll: Int = -1
    private var callback: ((result: EventAction<List<OptionSelection>>) -> Unit)? = null

    fun initData(data: List<OptionSelection>): PopMultiOption {
        this.data = data
        return this
    }

    fun setPositionAll(positionAll: Int): PopMultiOption {
        this.positionAll = positionAll
        return this
    }

    /**
     * Matches on name, not on any id field: an item is checked exactly when its name is in ids,
     * and every other item is unchecked. It works on the current data, so call it after initData;
     * before that it walks the empty list and does nothing.
     */
    fun selected(ids: Array<String>) : PopMultiOption {
        data.forEach { it.isSelected = it.name in ids }
        return this
    }

    fun setSelectCallback(callback: (EventAction<List<OptionSelection>>) -> Unit) : PopMultiOption {
        this.callback = callback
        return this
    }

    override fun onShow() {
        super.onShow()
        // The list is rebound each time the popup opens, so selections made with selected() before
        // show appear.
        adapter.setList(data)
    }

    override fun initView() {
        super.initView()

        val listView: RecyclerView = view.findViewById(R.id.listView)
        swipeBackLayout.setScrollChild(listView)
        view.findViewById<ShapeBgTextView>(R.id.titleTvTitle).text = title
        // An empty listener still makes the container clickable, so taps on it are consumed there
        // instead of reaching the views beneath.
        view.findViewById<RelativeLayout>(R.id.rlYellowpageFilterTags).setOnClickListener { }
        listView.layoutManager = LinearLayoutManager(activity).apply {
            recycleChildrenOnDetach = true
        }
        val recyclerViewTypeDivider = RecyclerViewTypeDivider(
            activity,
            0,
            0.5f.getDp(),
            R.color.secondaryGrey,
            OptionSelection::class.java
        )
        listView.addItemDecoration(recyclerViewTypeDivider)
        adapter = ListAdapter().apply {
            setOnItemClicked { _, item, _, pos ->
                setCheckbox(item, pos)
            }
        }
        listView.adapter = adapter

        view.findViewById<View>(R.id.popBtnOK).setOnClickListener {
            // Items are collected in adapter order. With positionAll negative and nothing checked,
            // the callback receives an empty list.
            val result = mutableListOf<OptionSelection>()
            adapter.data.forEach {
                if (it.isSelected)
                    result += it
            }
            val singleResult = result
            callback?.invoke(EventAction(singleResult))
            dismiss()
        }
    }


    private inner class ListAdapter : BaseAdapter<OptionSelection, VH>() {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(getItemView(parent, R.layout.item_pop_select))
        }

        override fun convert(holder: VH, item: OptionSelection) {
            // The position is looked up once per bind and captured by the checkbox listener below.
            val pos = getItemPosition(item)
            holder.apply {
                cbSelect.visibility = View.VISIBLE
                cbSelect.isChecked = item.isSelected
                cbSelect.setOnClickListener { setCheckbox(item, pos) }
                tvContent.text = item.name
                if (item.isSelected) {
                    tvContent.setTextColor(activity.getColor(R.color.theme))
                } else {
                    tvContent.setTextColor(activity.getColor(R.color.secondaryText))
                }
            }
        }

        /**
         * Toggles the item and, when positionAll is set, keeps the exclusive entry and the other
         * entries mutually exclusive, then redraws the whole list. Example with positionAll 0 and
         * items 0..2: checking 1 clears 0; checking 0 clears 1 and 2; unchecking 1 while 2 is
         * unchecked checks 0 again; unchecking 0 itself is undone, so tapping cannot clear it.
         */
        fun setCheckbox(item: OptionSelection, pos: Int) {
            // offest holds the state before the toggle, so false means this tap checked the item.
            val offest: Boolean = item.isSelected
            item.isSelected = !offest
            if (positionAll >= 0) {
                if (!offest) {
                    if (pos == positionAll) {
                        for (i in 0 until itemCount) {
                            if (i != positionAll) getItem(i).isSelected = false
                        }
                    } else {
                        getItem(positionAll).isSelected = false
                    }
                } else {
                    if (pos == positionAll) {
                        item.isSelected = true
                    } else {
                        // If any other entry is still checked, the exclusive entry stays clear and
                        // the method returns early. Otherwise it falls back to checking the
                        // exclusive entry.
                        var selected = false
                        for (i in 0 until itemCount) {
                            if (i == positionAll) continue
                            selected = getItem(i).isSelected
                            if (selected) {
                                notifyDataSetChanged()
                                return
                            }
                        }
                        getItem(positionAll).isSelected = true
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    private inner class VH(itemView: View) : BaseViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
    }
}
