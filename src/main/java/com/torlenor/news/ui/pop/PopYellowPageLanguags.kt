/*
 * Shows a bottom popup for picking several yellow-page languages with checkboxes, where one
 * position can act as an exclusive "all" entry. The builder-style setters store the list, the
 * index of that entry and the preset flags, and onShow hands the list to the adapter. Tapping a
 * row or its checkbox goes through setCheckbox, which toggles the entry and keeps the "all" entry
 * exclusive with the rest. OK collects the flagged entries, passes them to the callback wrapped in
 * EventAction and dismisses the popup.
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
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageLanguage

class PopYellowPageLanguags (activity: AppCompatActivity, private val title: String) :
        BasePopBottom<PopYellowPageLanguags>(activity, R.layout.pop_yellowpage_filter_language) {
    private lateinit var adapter: ListAdapter
    private var data: List<YellowPageLanguage> = emptyList()
    private var callback: ((EventAction<List<YellowPageLanguage>>) -> Unit)? = null
    /**
     * The default of -1 turns off the exclusive "all" handling, so setCheckbox then only toggles
     * the tapped entry.
     */
    private var positionAll = -1

    fun initData(data: List<YellowPageLanguage>): PopYellowPageLanguags {
        this.data = data
        return this
    }

    fun setPositionAll(positionAll: Int): PopYellowPageLanguags {
        this.positionAll = positionAll
        return this
    }

    /**
     * Works on the list stored by initData, so it must be called after initData. Each entry is
     * flagged exactly when its value converted to Int appears in ids. An empty array clears every
     * flag.
     */
    fun selected(ids: Array<Int>) : PopYellowPageLanguags {
        for (i in data) {
            var selected = false
            for (s in ids) {
                if (i.value.toInt() == s) {
                    selected = true
                    break
                }
            }
            i.isSelected = selected
        }
        return this
    }

    fun setSelectCallback(callback: (EventAction<List<YellowPageLanguage>>) -> Unit): PopYellowPageLanguags {
        this.callback = callback
        return this
    }

    override fun onShow() {
        super.onShow()
        // Loads the list on every show, so flags preset by selected() appear in the rows.
        adapter.setList(data)
    }

    override fun initView() {
        super.initView()
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        swipeBackLayout.setScrollChild(listView)
        view.findViewById<ShapeBgTextView>(R.id.titleTvTitle).text = title
        view.findViewById<RelativeLayout>(R.id.rlYellowpageFilterLanguages).setOnClickListener {
            //阻止点击事件冒泡
        }
        val manager = LinearLayoutManager(activity)
        manager.setRecycleChildrenOnDetach(true)
        listView.layoutManager = manager
        // Adds a divider decoration that is given 0.5dp converted to whole pixels and the
        // secondaryGrey colour.
        listView.addItemDecoration(RecyclerViewTypeDivider(
            activity,
            0,
            0.5f.dp.toInt(),
            R.color.secondaryGrey,
            YellowPageLanguage::class.java
        ))
        adapter = ListAdapter()
        listView.adapter = adapter
        // A tap anywhere on the row runs the same toggle as a tap on the checkbox.
        adapter.setOnItemClicked{_, item, _, position -> adapter.setCheckbox(item, position) }

        // Entries are collected in adapter order into a new list, which is empty if no entry is
        // flagged.
        view.findViewById<View>(R.id.popBtnOK).setOnClickListener {
            val mm = mutableListOf<YellowPageLanguage>()
            for (d in adapter.data) {
                if (d.isSelected) mm.add(d)
            }
            callback?.invoke(EventAction(mm))
            dismiss()
        }
    }

    private inner class ListAdapter : BaseAdapter<YellowPageLanguage, VH>() {

        override fun convert(holder: VH, item: YellowPageLanguage) {
            // The position is looked up when the row is bound, and the checkbox listener below
            // captures it.
            val position = getItemPosition(item)
            holder.cbSelect.visibility = View.VISIBLE
            holder.cbSelect.isChecked = item.isSelected
            holder.cbSelect.setOnClickListener { setCheckbox(item, position) }
            holder.tvContent.text = item.label
            if(item.isSelected) {
                holder.tvContent.setTextColor(activity.getColor(R.color.theme))
            } else {
                holder.tvContent.setTextColor(activity.getColor(R.color.secondaryText))
            }

        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(getItemView(parent, R.layout.item_pop_select))
        }

        /**
         * Example with positionAll 0 and the rows All, English, French. Checking English clears
         * All, and checking All clears English and French. Unchecking All turns it straight back
         * on. Unchecking English while French is still checked leaves All off, but unchecking the
         * only checked language re-checks All.
         */
        fun setCheckbox(item: YellowPageLanguage, i: Int) {
            item.let {
                val old = it.isSelected
                it.isSelected = !old
                if (positionAll >= 0) {
                    if (!old) {
                        if (i == positionAll) {
                            // Every entry except the one at positionAll is cleared.
                            for (index in 0 until itemCount) {
                                if (index != positionAll) {
                                    getItem(index).isSelected = false
                                }
                            }
                        } else {
                            getItem(positionAll).isSelected = false
                        }
                    } else {
                        if (i == positionAll) {
                            it.isSelected = true
                        } else {
                            // checkedAll becomes true as soon as any entry other than the one at
                            // positionAll is still flagged.
                            var checkedAll = false
                            for (index in 0 until itemCount) {
                                if (index != positionAll && getItem(index).isSelected) {
                                    checkedAll = true
                                    break
                                }
                            }
                            if (!checkedAll) {
                                getItem(positionAll).isSelected = true
                            } else {
                                // The rows are refreshed before the early return, which skips the
                                // refresh at the end.
                                notifyDataSetChanged()
                                return
                            }
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Both views come from item_pop_select. convert makes the checkbox visible on every bind.
     */
    private inner class VH(itemView: View) : BaseViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)

    }
}
