/*
 * Shows a bottom action sheet that lists ActionItem rows, each with a text and a subtext, and
 * reports a tap through an EventAction. Callers fill the rows with setActions or addAction and
 * register a listener with setOnClickListener; each of these returns the sheet, so calls can be
 * chained. initView passes the backing list to the adapter and wires row taps, and onShow redraws
 * the rows. A tap dismisses the sheet, then hands the listener the item with its position stored
 * in type.
 */
package com.torlenor.news.ui.controller.merchant

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MapPopActionSheet(activity: AppCompatActivity) :
    BasePopBottom<MapPopActionSheet>(activity, R.layout.map_pop_action_sheet) {
    /**
     * This is assigned only in initView. onShow reads it, so initView must run first or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: ListAdapter
    /**
     * Stays null until setOnClickListener is called; a tap with no listener only dismisses the
     * sheet.
     */
    private var onClickListener: ((EventAction<ActionItem>) -> Unit)? = null

    private val list = ArrayList<ActionItem>()

    override fun initView() {
        view.findViewById<RecyclerView>(R.id.listView).run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(RecyclerViewDivider(activity, 0, 0.5f.getDp(), R.color.primaryGrey))
            listAdapter = ListAdapter().also { listAdapter ->
                listAdapter.setList(list)
                // The row position goes into EventAction.type, so the listener can tell rows apart
                // even when two items share the same text.
                listAdapter.setOnItemClicked { _, item, _, i ->
                    dismiss()
                    onClickListener?.invoke(EventAction(item).apply {
                        type = i
                    })
                }
            }
            adapter = listAdapter
        }
    }

    override fun onShow() {
        // setActions and addAction never notify the adapter, so this call at show time is what
        // makes their changes appear.
        listAdapter.notifyDataSetChanged()
    }


    /**
     * Clears the old rows first, then appends each item through addAction; an empty array leaves
     * the sheet with no rows.
     */
    fun setActions(actionItems: Array<ActionItem>): MapPopActionSheet {
        list.clear()
        for (item in actionItems) {
            addAction(item)
        }
        return this
    }

    fun addAction(actionItem: ActionItem): MapPopActionSheet {
        list.add(actionItem)
        return this
    }

    fun setOnClickListener(onClickListener: (EventAction<ActionItem>) -> Unit): MapPopActionSheet {
        this.onClickListener = onClickListener
        return this
    }

    private inner class ListAdapter : BaseAdapter<ActionItem, ListAdapter.VH>() {

        override fun convert(holder: VH, item: ActionItem) {
            holder.tvName.text = item.text
            holder.tvSubName.text = item.subText
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
            VH(getItemView(parent, R.layout.map_item_action_sheet))

        private inner class VH(itemView: View) : BaseViewHolder(itemView) {
            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val tvSubName: TextView = itemView.findViewById(R.id.tvSubName)
        }
    }


    class ActionItem(var text: String, var subText: String)
}
