/*
 * Shows a horizontal strip of flyers inside a home card, backed by one nested adapter that the
 * cell instance owns. Binding fills that adapter in one of two ways and then redraws the whole
 * strip. With no flyers it gets three loading placeholders; otherwise it gets the flyers followed
 * by a single "more" entry. Taps go to the listener set up in init: a flyer logs a "money"
 * view-click event and opens FlyerDetailAc, while the "more" entry opens FlyerListAc. A model
 * marked selected hides the whole row.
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

import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.model.card.Flyer
import com.torlenor.news.model.cardhome.FlyerListModel
import com.torlenor.news.model.common.HMoreModel
import com.torlenor.news.model.common.LoadingModel
import com.torlenor.news.ui.cell.common.HMoreCell
import com.torlenor.news.ui.controller.card.FlyerDetailAc
import com.torlenor.news.ui.controller.card.FlyerListAc
import com.torlenor.news.util.fireViewClick

class FlyerListCell(context: Context) : BaseCell<FlyerListModel, FlyerListCell.VH>(context) {

    /**
     * One adapter per cell instance, shared by every view holder this cell creates, so binding any
     * row replaces the data all of them display.
     */
    private val topFlyerAdapter: ListAdapter = ListAdapter(activity)

    init {
        topFlyerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = topFlyerAdapter.getItem(position)
            if (item is Flyer) {
                val param: MutableMap<String, String> = HashMap()
                param["home_item"] = "flyer"
                fireViewClick(activity, "money", param)
                openFlyerDetail(item)
            } else if (item is HMoreModel) {
                activity.startActivity(Intent(activity, FlyerListAc::class.java))
            }
        }
    }

    override fun canHandle(model: BaseModel): Boolean = model is FlyerListModel

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH = VH(
        inflater.inflate(R.layout.item_card_home_flyer, parent, false)
    ).apply {
        (topFlyerListView.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        topFlyerListView.layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.HORIZONTAL
        }
    }

    /**
     * url and title go under url and intent_title, and validAt and expireAt are passed as Int
     * extras under intent_start and intent_end.
     */
    private fun openFlyerDetail(mdl : Flyer) {
        val intent = Intent(activity, FlyerDetailAc::class.java)
        val bundle = Bundle()
        bundle.putString("url", mdl.url)
        bundle.putString("intent_title", mdl.title)
        bundle.putInt("intent_start", mdl.validAt)
        bundle.putInt("intent_end", mdl.expireAt)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun onBindViewHolder(i: Int, viewHolder: VH, item: FlyerListModel) {
        // A selected model collapses the row with GONE so it takes no space; the else branch must
        // restore VISIBLE because a recycled holder may have been hidden before.
        if (item.isSelected) {
            viewHolder.llRoot.visibility = View.GONE
        } else {
            viewHolder.llRoot.visibility = View.VISIBLE

            // Attached only when the RecyclerView has no adapter yet, so later binds reuse it
            // instead of resetting it.
            if (viewHolder.topFlyerListView.adapter == null) {
                viewHolder.topFlyerListView.adapter = topFlyerAdapter
            }

            // With no flyers, three LoadingModel entries fill the strip, and FlyerLoadingCell
            // draws them.
            if (item.flyers.size == 0) {
                val list = mutableListOf<BaseModel>(
                    LoadingModel(),
                    LoadingModel(),
                    LoadingModel()
                )
                topFlyerAdapter.setData(list)
            } else {
                // setData gets a fresh list and HMoreModel is appended to the adapter's data
                // afterwards, so it always comes last; two flyers give flyer, flyer, more.
                topFlyerAdapter.setData(mutableListOf<BaseModel>().apply {
                    addAll(item.flyers)
                })
                topFlyerAdapter.data.add(HMoreModel())
            }
            // Redraws the entire nested list whichever branch ran.
            topFlyerAdapter.notifyDataSetChanged()
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val topFlyerListView: RecyclerView = itemView.findViewById(R.id.topFlyerListView)
        val llRoot: View = itemView.findViewById(R.id.llRoot)
    }

    /**
     * Nested adapter for the strip, holding a TopFlyerCell, an HMoreCell and a FlyerLoadingCell;
     * the HMoreCell is sized to a 150dp square with a 16dp right margin.
     */
    private class ListAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
        init {
            val cell1 = HMoreCell(c)
            cell1.setHeight(getDp(150))
            cell1.setWidth(getDp(150))
            cell1.setMarginRight(getDp(16))

            cells = arrayOf(
                TopFlyerCell(c),
                cell1,
                FlyerLoadingCell(c),
            )
        }

        override fun onBindedViewHolder(
            i: Int,
            viewHolder: BaseRecyclerAdapter.ViewHolder
        ) {

        }
    }
}
