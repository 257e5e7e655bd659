package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.cardhome.MoreModel
import com.torlenor.news.ui.controller.find.NearbyDiscountListAc
import com.torlenor.news.ui.controller.find.NewsCommunityAc

class CardMoreCell(activity: Context) : BaseCell<MoreModel, CardMoreCell.VH>(activity), View.OnClickListener {
    override fun canHandle(model: BaseModel) = model is MoreModel

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH =
            VH(inflater.inflate(R.layout.item_card_home_more, parent, false))

    override fun onBindViewHolder(i: Int, vh: VH, item: MoreModel) {
        // The type rides on the tag, so this cell can act as the one listener for every holder.
        vh.btnAll.tag = item.type
        vh.btnAll.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // The tag is always an Int set in onBindViewHolder; types other than 0, 1 and 2 do
        // nothing.
        val type = view.tag as Int
        when (type) {
            0 -> activity.startActivity(Intent(activity, NearbyDiscountListAc::class.java))
            // 1 and 2 open the same screen, differing only in the intent_category extra.
            1 -> {
                val bd = Bundle()
                val intent = Intent()
                bd.putString("intent_category", "life_cate")
                intent.run {
                    putExtras(bd)
                    setClass(activity, NewsCommunityAc::class.java)
                }
                activity.startActivity(intent)
            }
            2 -> {
                val bd = Bundle()
                val intent = Intent()
                bd.putString("intent_category", "life_play_shopping")
                intent.run {
                    putExtras(bd)
                    setClass(activity, NewsCommunityAc::class.java)
                }
                activity.startActivity(intent)
            }
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val btnAll: View = itemView.findViewById(R.id.btnAll)

    }
}
