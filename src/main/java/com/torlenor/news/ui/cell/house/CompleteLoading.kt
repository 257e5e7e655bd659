/*
 * Shows a static loading row for the CompleteLoadingItem marker. There is no data to bind, so only
 * inflation matters.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter

class CompleteLoading(activity: Context) :
    BaseCell<CompleteLoading.CompleteLoadingItem, CompleteLoading.VH>(activity) {
    /**
     * Nothing differs between rows, so binding does nothing.
     */
    override fun onBindViewHolder(position: Int, vh: VH, item: CompleteLoadingItem) {

    }
    override fun canHandle(model: BaseModel): Boolean {
        return model is CompleteLoadingItem
    }
    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_house_list_complete_loading, parent, false)
        return VH(view)
    }
    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {

    }

    /**
     * Has no state and is final, so canHandle matches only this exact type.
     */
    class CompleteLoadingItem : BaseModel() {
    }
}
