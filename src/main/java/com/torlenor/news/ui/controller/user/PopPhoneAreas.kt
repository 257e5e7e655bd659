/*
 * Bottom popup that lists selectable items in a RecyclerView and reports the one the user taps.
 * Callers chain initData, selected and setSelectCallback before showing it. onShow passes the
 * current list to the adapter, which colours each row by its selected flag. A tap stores the row's
 * position on the item, invokes the callback if one is set and dismisses the popup.
 */
package com.torlenor.news.ui.controller.user

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R

class PopPhoneAreas(activity: AppCompatActivity) : BasePopBottom<PopPhoneAreas>(
    activity, R.layout.pop_phone_areas
) {
    /**
     * Resolved at the end of init; the adapter reads these colours only when it binds rows.
     */
    private val colorSelected: Int
    private val colorUnselected: Int
    private val adapter: ListAdapter = ListAdapter()
    private var callback: ((EventAction<SelectItem>) -> Unit)? = null
    /**
     * Rows are loaded from this list only in onShow, so later changes to it are not drawn until
     * the popup is shown again.
     */
    private var data: List<SelectItem> = emptyList()
    private val listView: RecyclerView = view.findViewById(R.id.listView)

    init {
        listView.setLayoutManager(LinearLayoutManager(activity))
        listView.addItemDecoration(
            RecyclerViewDivider(
                activity, 0, 0.5f.getDp(), R.color.mylanguageborder
            )
        )
        adapter.setOnItemClicked { _, item, _, position ->
            item.index = position
            // With no callback set, a tap only dismisses the popup.
            if (null != callback) {
                callback!!.invoke(EventAction(item))
            }
            dismiss()
        }
        listView.adapter = adapter
        colorSelected = activity.getColor(R.color.theme)
        colorUnselected = activity.getColor(R.color.secondaryText)
    }

    fun initData(data: List<SelectItem>): PopPhoneAreas {
        this.data = data
        return this
    }

    /**
     * Sets the flag on every item whose id equals the given id and clears it on all others, so an
     * unknown id leaves no item selected. It walks the current list, so it must follow initData.
     */
    fun selected(id: String): PopPhoneAreas {
        for (item in data) {
            item.isSelected = item.id == id
        }
        return this
    }

    fun setSelectCallback(callback: (EventAction<SelectItem>) -> Unit): PopPhoneAreas {
        this.callback = callback
        return this
    }

    override fun onShow() {
        super.onShow()
        adapter.setList(data)
    }

    override fun initView() {
        super.initView()
        // consume clicks on the panel so they don't reach the backdrop
        view.findViewById<LinearLayout>(R.id.ll_popup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })
        view.findViewById<View>(R.id.phoneAreaCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        swipeBackLayout.setScrollChild(listView)
    }

    /**
     * Gives the list full width, content height and 15dp left and right margins in place of its
     * existing layout params.
     */
    fun setListViewHeightWrapContent(): PopPhoneAreas {
        val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(15.getDp(), 0, 15.getDp(), 0)
        listView.setLayoutParams(layoutParams)
        return this
    }

    private inner class ListAdapter :
        BaseAdapter<SelectItem, ListAdapter.VH>() {
      inner class VH (itemView: View) : BaseViewHolder(itemView) {
            val tvContent: TextView

            init {
                this.tvContent = itemView.findViewById(R.id.tvContent)
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(parent.getItemView(R.layout.item_pop_phonearea_select))
        }

        /**
         * Only isSelected decides the colour, so the highlight shows whatever selected() set
         * before onShow.
         */
        override fun convert(holder: VH, item: SelectItem) {
            if (item.isSelected) {
                holder.tvContent.setTextColor(colorSelected)
            } else {
                holder.tvContent.setTextColor(colorUnselected)
            }
            holder.tvContent.text = item.name
        }
    }
}
