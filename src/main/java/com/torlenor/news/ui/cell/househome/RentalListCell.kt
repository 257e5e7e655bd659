/*
 * Renders a home-page row holding a horizontal list of rental listings, with three loading
 * placeholders while the model's data is empty. One ListAdapter is created per cell and used by
 * every view holder it binds. onBindViewHolder fills that adapter from the model and refreshes it,
 * and the click listener set in init sends each tapped RentalItem to one of two detail screens.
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
import com.torlenor.news.model.househome.RentalListModel
import com.torlenor.news.model.rental.RentalItem
import com.torlenor.news.ui.controller.house.RentalDetailAc
import com.torlenor.news.util.UIUtils

class RentalListCell(context: Context) : BaseCell<RentalListModel, RentalListCell.VH>(context) {

    /**
     * Built from the cell's activity; its click listener is set once in init, so it keeps working
     * after every later setData.
     */
    private val adapter = ListAdapter(activity)

    init {
        adapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position)
            // Taps on anything else, such as the LoadingModel placeholders, do nothing.
            if (item is RentalItem) {
                // MLS entries open through UIUtils.openHouseDetail by referenceId; others start
                // RentalDetailAc with the item id, both tagged with the "app_hp" source.
                if (item.isMls) {
                    UIUtils.openHouseDetail(activity, item.referenceId, null, "app_hp")
                } else {
                    val bd = Bundle()
                    bd.putString("intent_id", item.id)
                    bd.putString("intent_source", "app_hp")
                    activity.startActivity(Intent(activity, RentalDetailAc::class.java).putExtras(bd))
                }
            }
        }
    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is RentalListModel
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val vh = VH(inflater.inflate(R.layout.item_house_home_newhome, parent, false))

        // Turning off change animations keeps the full notifyDataSetChanged refresh in
        // onBindViewHolder from cross-fading items; the cast requires the list's animator to be a
        // SimpleItemAnimator.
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
                val adapterPosition = parent.getChildAdapterPosition(view)
                // Only the last position gets a right offset of 15.getDp, padding the end of the
                // scrolled row; the count comes from this cell's adapter, not from parent.adapter.
                if (adapterPosition == adapter.itemCount - 1) {
                    outRect.right = 15.getDp
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        })
        return vh
    }

    override fun onBindViewHolder(position: Int, viewHolder: VH, item: RentalListModel) {
        // A selected model collapses the whole row to GONE and leaves the adapter untouched.
        if (item.isSelected) {
            viewHolder.llRoot.visibility = View.GONE
        } else {
            viewHolder.llRoot.visibility = View.VISIBLE
            // The adapter is attached once per holder; later binds only swap its data.
            if (viewHolder.listView.adapter == null) {
                viewHolder.listView.adapter = adapter
            }
            // Empty data gives three LoadingModel rows; five rentals, for example, give five rows
            // and no placeholders.
            if (item.data.isEmpty()) {
                val list = ArrayList<BaseModel>()
                list.add(LoadingModel())
                list.add(LoadingModel())
                list.add(LoadingModel())
                adapter.setData(list)
            } else {
                adapter.setData(ArrayList<BaseModel>(item.data))
            }
            adapter.notifyDataSetChanged()
        }
    }

    private inner class ListAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        init {
            cells = arrayOf(
                RentalHCell(c), HouseHomeLoadingCell(c)
            )
        }
    }

    class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        var listView: RecyclerView = itemView.findViewById(R.id.listView)
        var llRoot: View = itemView.findViewById(R.id.llRoot)
    }
}
