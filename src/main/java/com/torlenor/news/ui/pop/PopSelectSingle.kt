/*
 * Shows a bottom popup that lists SelectItem names in a RecyclerView and reports the row the user
 * taps. Callers chain initData to append items, selected to flag one id, and setSelectCallback to
 * receive the choice. None of these methods refresh the list themselves; onShow calls
 * notifyDataSetChanged so the rows pick up whatever data and flags were set before showing. A tap
 * writes the row position into the item's index, dismisses the popup and then passes the item to
 * the callback wrapped in an EventAction.
 */
package com.torlenor.news.ui.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.uikit.view.listview.RecycleViewDivider
import com.torlenor.news.model.common.SelectItem

class PopSelectSingle(
    activity: AppCompatActivity, title: String
) : BasePopBottom<PopSelectSingle>(activity, R.layout.pop_select) {

    private val adapter: ListAdapter

    /**
     * Both colors are resolved once in init and read on every bind, so a row's color depends only
     * on its isSelected flag.
     */
    private val colorSelected: Int
    private val colorUnselected: Int

    init {
        getView().findViewById<TextView>(R.id.titleTvTitle).text = title

        val view: RecyclerView = getView().findViewById(R.id.listView)

        val manager = LinearLayoutManager(activity)
        // Child views go back to the shared pool when the list is detached from the window, for
        // example when the popup is dismissed.
        manager.recycleChildrenOnDetach = true
        view.layoutManager = manager
        view.addItemDecoration(
            RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, getDp(0.5f), R.color.gray_f2
            )
        )
        adapter = ListAdapter(activity)
        view.adapter = adapter
        adapter.setOnItemClickListener { a, _, i ->
            val item = a.getItem(i)
            // Overwrites whatever index the item carried with its current adapter position, so the
            // callback can tell which row was tapped.
            item.index = i
            // Dismissal is started before the callback runs, so the callback cannot keep the popup
            // open.
            dismiss()
            callback?.onEvent(EventAction(item))
        }
        colorSelected = ContextCompat.getColor(activity, R.color.orange_ff)
        colorUnselected = ContextCompat.getColor(activity, R.color.gray_55)
    }

    fun initData(data: List<SelectItem>): PopSelectSingle {
        // Appends rather than replaces, so calling this twice duplicates every entry; nothing is
        // redrawn until onShow.
        adapter.data.addAll(data)
        return this
    }

    /**
     * Must run after initData, because it only walks items already in the adapter.
     */
    fun selected(id: Int): PopSelectSingle {
        val data = adapter.data
        for (i in data.indices) {
            val item = data[i]
            // Every item whose id matches is flagged and all others are cleared. If no id matches,
            // no row is highlighted; if two items share the id, both are highlighted.
            item.isSelected = item.id == id
        }
        return this
    }

    fun setSelectCallback(callback: EventCallback<SelectItem>): PopSelectSingle {
        this.callback = callback
        return this
    }

    override fun onShow() {
        super.onShow()
        adapter.notifyDataSetChanged()
    }

    /**
     * While this is null a tap still dismisses the popup, but nothing is notified.
     */
    private var callback: EventCallback<SelectItem>? = null

    private inner class ListAdapter(c: Context) :
        BaseRecyclerAdapter<SelectItem, ListAdapter.VH>(c) {

        override fun onCreateViewHolder(i: Int, parent: ViewGroup): VH {
            val itemView = inflater.inflate(R.layout.item_pop_select, parent, false)
            return VH(itemView)
        }

        override fun onBindViewHolder(i: Int, vh: VH) {
            val item = getItem(i)

            if (item.isSelected) {
                vh.tvContent.setTextColor(colorSelected)
            } else {
                vh.tvContent.setTextColor(colorUnselected)
            }
            vh.tvContent.text = item.name
        }

        private inner class VH(itemView: View) : ViewHolder(itemView) {
            val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        }
    }
}
