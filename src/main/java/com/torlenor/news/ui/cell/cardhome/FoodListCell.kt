/*
 * Shows a home card that holds a horizontal strip of food entries, backed by one ListAdapter that
 * this cell creates and reuses for every row it binds. Binding either hides the card or refills
 * that adapter: three loading placeholders while foodData is empty, otherwise the food nodes plus
 * a trailing "more" tile, and then a full refresh. The adapter's click listener, set once at
 * construction, sends food taps to FoodDetailWebAc with the node's details as extras. Taps on the
 * "more" tile open the activity class held by ProjectUtil.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.torlenor.kit.common.util.dp
import com.torlenor.news.R
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.model.cardhome.FoodListModel
import com.torlenor.news.model.common.HMoreModel
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.model.find.FoodNode
import com.torlenor.news.ui.cell.common.HMoreCell
import com.torlenor.news.ui.controller.find.FoodDetailWebAc
import com.torlenor.news.util.fireViewClick

class FoodListCell(context: Context) : BaseCell<FoodListModel, FoodListCell.VH>(context) {

    override fun canHandle(model: BaseModel): Boolean {
        return model is FoodListModel
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_card_home_food, parent, false)
        val vh = VH(view)
        // Change animations are turned off so that the full refresh on each bind redraws items in
        // place instead of cross-fading them.
        val itemAnimator = vh.listView.itemAnimator
        var defreshItemAnimator = (itemAnimator as SimpleItemAnimator?)!!
        defreshItemAnimator.supportsChangeAnimations = false
        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        vh.listView.layoutManager = layoutManager
        return vh
    }

    override fun onBindViewHolder(index: Int, viewHolder: VH, item: FoodListModel) {
        if (item.isSelected) {
            viewHolder.llRoot.visibility = View.GONE
        } else {
            viewHolder.llRoot.visibility = View.VISIBLE
            // The adapter is attached only once per RecyclerView, so a later bind reuses it rather
            // than attaching it again.
            if (viewHolder.listView.adapter == null) {
                viewHolder.listView.adapter = adapter
            }
            // With no food loaded yet, the strip shows three LoadingModel entries, which
            // FoodLoadingCell renders.
            if (item.foodData.size == 0) {
                val loadingList = ArrayList<BaseModel>()
                loadingList.add(LoadingModel())
                loadingList.add(LoadingModel())
                loadingList.add(LoadingModel())
                adapter.setData(loadingList)
            } else {
                // For example, 5 food nodes give 6 adapter items, with the HMoreModel tile last.
                adapter.setData(ArrayList<BaseModel>(item.foodData))
                adapter.data.add(HMoreModel())
            }
            // setData is followed by a full refresh, because the item count can change between
            // binds.
            adapter.notifyDataSetChanged()
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val listView: RecyclerView = itemView.findViewById(R.id.listView)
        val llRoot: View = itemView.findViewById(R.id.llRoot)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this adapter exists
     * before the init block below sets its click listener.
     */
    private val adapter = ListAdapter(activity)

    private inner class ListAdapter(mContext: Context) : BaseRecyclerCellAdapter(mContext) {
        init {
            // The "more" tile gets fixed sizes in dp here: 126 wide, 124 high, with 11 on the left
            // and 15 on the right. HMoreCell applies them when it creates its views.
            val hMoreCell = HMoreCell(mContext)
            hMoreCell.setHeight(124.dp)
            hMoreCell.setWidth(126.dp)
            hMoreCell.setMarginLeft(11.dp)
            hMoreCell.setMarginRight(15.dp)
            cells = arrayOf(
                    FoodCell(mContext),
                    hMoreCell,
                    FoodLoadingCell(mContext)
            )
        }

        override fun onBindedViewHolder(position: Int, viewHolder: BaseRecyclerAdapter.ViewHolder) {
            super.onBindedViewHolder(position, viewHolder)
        }
    }

    init {
        // The lambda's own adapter parameter shadows the field. Taps are dispatched by item type,
        // and taps on loading placeholders fall through with no action.
        adapter.setOnItemClickListener { adapter, _, position ->
            when (val foodNode = adapter.getItem(position)) {
                is FoodNode -> {
                    // Logs a view-click event tagged with home_item=food before the detail screen
                    // opens.
                    val values = HashMap<String, String>()
                    values["home_item"] = "food"
                    activity.fireViewClick("money", values)
                    // The node's name is passed both as the share title and as the mname extra,
                    // together with its picture, url and sid.
                    val bundle = Bundle()
                    val intent = Intent()
                    bundle.putString("intent_string_title", "")
                    bundle.putString("intent_string_share_title", foodNode.name)
                    bundle.putString("intent_string_share_pic", foodNode.picture)
                    bundle.putString("url", foodNode.url)
                    bundle.putString("intent_string_mname", foodNode.name)
                    bundle.putInt("intent_int_mid", foodNode.sid)
                    intent.putExtras(bundle)
                    intent.setClass(activity, FoodDetailWebAc::class.java)
                    activity.startActivity(intent)
                }
                is HMoreModel -> {
                    activity.startActivity(Intent(activity, ProjectUtil.inst().nearbyFoodListAc))
                }
            }
        }
    }

}
