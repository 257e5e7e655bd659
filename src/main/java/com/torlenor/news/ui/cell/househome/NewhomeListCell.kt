/*
 * Shows a horizontally scrolling strip of new-home items inside a single list row. The cell owns
 * one ListAdapter, and every holder it creates attaches that same adapter. On each bind the
 * adapter's contents are replaced with the model's items, or with three loading placeholders while
 * the list is empty. Tapping a NewhomeItem opens NewhomeDetailAc with the item's slug and a fixed
 * source tag. createVH sets up each inner RecyclerView once: a horizontal layout, no change
 * animations and end padding after the last child.
 */
package com.torlenor.news.ui.cell.househome

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.model.househome.NewhomeListModel
import com.torlenor.news.model.newhome.NewhomeItem
import com.torlenor.news.ui.controller.house.NewhomeDetailAc

import java.util.ArrayList

class NewhomeListCell : BaseCell<NewhomeListModel, NewhomeListCell.VH> {

    /**
     * A single adapter is shared by every holder of this cell, so binding any row replaces the
     * data that all of them show.
     */
    private val adapter: ListAdapter

    constructor(context: Context) : super(context) {
        adapter = ListAdapter(this.activity).apply {
            // Placeholder rows are LoadingModel, so the type check keeps taps on them from
            // launching the detail screen.
            setOnItemClickListener { adapter, _, position ->
                val model = adapter.getItem(position)
                if (model is NewhomeItem) {
                    val mBundle = Bundle()
                    mBundle.putString("intent_slug", model.slug)
                    // The source extra is always "app_hp" for launches from this strip.
                    mBundle.putString("intent_source", "app_hp")
                    val intent = Intent(this@NewhomeListCell.activity, NewhomeDetailAc::class.java)
                    intent.putExtras(mBundle)
                    this@NewhomeListCell.activity.startActivity(intent)
                }
            }
        }
    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is NewhomeListModel
    }

    override fun onBindViewHolder(position: Int, viewHolder: VH, item: NewhomeListModel) {
        // A selected model hides the whole strip instead of binding data.
        if (item.isSelected) {
            viewHolder.llRoot.visibility = View.GONE
        } else {
            viewHolder.llRoot.visibility = View.VISIBLE
            // The shared adapter is attached only the first time a holder is bound, and later
            // binds just swap its data.
            if (viewHolder.listView.adapter == null) {
                viewHolder.listView.adapter = adapter
            }
            // While no items have arrived, three LoadingModel rows are shown, and they are drawn
            // by whichever cell in ListAdapter accepts them.
            if (item.data.isEmpty()) {
                val list = mutableListOf<BaseModel>().apply {
                    add(LoadingModel())
                    add(LoadingModel())
                    add(LoadingModel())
                }
                adapter.setData(list)
            } else {
                // Passes a fresh copy, so later changes to item.data do not reach the adapter
                // directly.
                adapter.setData(ArrayList<BaseModel>(item.data))
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val itemView: View = inflater.inflate(R.layout.item_house_home_newhome, parent, false)
        val viewHolder = VH(itemView)
        (viewHolder.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        viewHolder.listView.layoutManager = LinearLayoutManager(this.activity).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        viewHolder.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the last child gets a 15dp right inset. For example, with 3 items, position
                // 2 is padded and positions 0 and 1 get the default zero offsets.
                if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                    outRect.right = 15.getDp()
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        })
        return viewHolder
    }

    inner class VH : BaseRecyclerAdapter.ViewHolder {
        var llRoot: View
        var listView: RecyclerView

        constructor(itemView: View) : super(itemView) {
            listView = itemView.findViewById(R.id.listView)
            llRoot = itemView.findViewById(R.id.llRoot)
        }
    }

    private inner class ListAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        init {
            // NewhomeHCell draws real items and HouseHomeLoadingCell draws placeholders, and the
            // adapter chooses between them through each cell's canHandle.
            cells = arrayOf(
                    NewhomeHCell(c),
                    HouseHomeLoadingCell(c),
            )
        }
    }
}
