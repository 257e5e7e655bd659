/*
 * Draws a HouseListModel as a home list row holding a horizontal RecyclerView. createVH gives each
 * view holder its own nested adapter, knowing a house cell and a loading cell, plus a horizontal
 * layout manager and a decoration padding the last item. onBindViewHolder feeds that adapter the
 * model's data, or three loading placeholders while it is empty, and hides the row when the model
 * is selected. Tapping a listing opens its detail page.
 */
package com.torlenor.news.ui.cell.househome

import android.content.Context
import android.graphics.Rect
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
import com.torlenor.news.model.house.HouseItem
import com.torlenor.news.model.househome.HouseListModel
import com.torlenor.news.ui.cell.house.HouseCell
import com.torlenor.news.ui.cell.house.HouseViewHolder
import com.torlenor.news.util.UIUtils

/**
 * Shows one horizontal strip of MLS listings (sale or lease), as RentalListCell does for rentals.
 */
class HouseListCell(context: Context) : BaseCell<HouseListModel, HouseListCell.VH>(context) {

    override fun canHandle(model: BaseModel): Boolean {
        return model is HouseListModel
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val vh = VH(inflater.inflate(R.layout.item_house_home_newhome, parent, false))
        // Each strip (sale and lease) gets its own adapter, so one strip's data doesn't replace the other's.
        val adapter = ListAdapter(activity)
        // Only HouseItem rows open a detail; taps on loading placeholders do nothing.
        adapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position)
            if (item is HouseItem) {
                UIUtils.openHouseDetail(activity, item.listingId, null, "app_hp")
            }
        }
        vh.listView.adapter = adapter

        // Turning off change animations stops the crossfade that notifyDataSetChanged would
        // otherwise play on every rebind.
        val itemAnimator = (vh.listView.itemAnimator as SimpleItemAnimator)
        itemAnimator.supportsChangeAnimations = false

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        vh.listView.layoutManager = layoutManager
        vh.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only the last item gets 15 dp on its right, so the strip ends with a gap;
                // itemCount is read at layout time, so with three loading placeholders the padding
                // lands on position 2.
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (adapterPosition == adapter.itemCount - 1) {
                    outRect.right = 15.getDp
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        })
        return vh
    }

    override fun onBindViewHolder(position: Int, viewHolder: VH, item: HouseListModel) {
        // A selected model hides the row rather than removing it, so the outer list keeps its
        // positions.
        if (item.isSelected) {
            viewHolder.llRoot.visibility = View.GONE
        } else {
            viewHolder.llRoot.visibility = View.VISIBLE
            val adapter = viewHolder.listView.adapter as ListAdapter
            // With no data yet, three LoadingModel rows stand in so the strip keeps its shape
            // before listings arrive.
            if (item.data.isEmpty()) {
                val list = ArrayList<BaseModel>()
                list.add(LoadingModel())
                list.add(LoadingModel())
                list.add(LoadingModel())
                adapter.setData(list)
            } else {
                // A copy is handed over, so the adapter's list is not the model's own.
                adapter.setData(ArrayList<BaseModel>(item.data))
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Knows two cells, HouseHCell for listings and HouseHomeLoadingCell for the placeholders set
     * in onBindViewHolder.
     */
    private inner class ListAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        init {
            cells = arrayOf(
                HouseHCell(c), HouseHomeLoadingCell(c)
            )
        }
    }

    /**
     * Keeps HouseCell's binding but overrides createVH so the strip inflates
     * item_house_home_house_item.
     */
    private class HouseHCell(c: Context) : HouseCell(c) {
        override fun createVH(inflater: LayoutInflater, parent: ViewGroup): HouseViewHolder =
            HouseViewHolder(inflater.inflate(R.layout.item_house_home_house_item, parent, false))
    }

    class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        /**
         * Both views must exist in item_house_home_newhome; they are looked up once per holder.
         */
        var listView: RecyclerView = itemView.findViewById(R.id.listView)
        var llRoot: View = itemView.findViewById(R.id.llRoot)
    }
}
