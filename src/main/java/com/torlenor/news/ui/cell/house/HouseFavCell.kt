/*
 * Shows a saved HouseExtItem from item_house_fav in one of two states. A disabled item hides the
 * house and transaction sections, shows the disabled block and overlay, and greys the avatar, and
 * it skips the shared onBindView. An enabled item brings those sections back, binds through
 * HouseViewHolder, marks new items with a yellow background, and shows the last update date.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.model.house.HouseExtItem
import com.torlenor.news.model.house.HouseItem

import java.text.SimpleDateFormat
import java.util.Date

class HouseFavCell(activity: Context) : HouseCell(activity) {

    override fun canHandle(model: BaseModel): Boolean = model is HouseExtItem

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): HouseViewHolder {
        val view = inflater.inflate(R.layout.item_house_fav, parent, false)
        return HouseExtViewHolder(view)
    }

    override fun onBindViewHolder(position: Int, viewHolder: HouseViewHolder, model: HouseItem) {
        viewHolder as HouseExtViewHolder
        model as HouseExtItem
        // Every visibility is set in both branches because one holder may show a disabled item and
        // later an enabled one; ivAvatar comes from HouseViewHolder.
        if (model.disabled) {
            viewHolder.llHouse.visibility = View.GONE
            viewHolder.llDisable.visibility = View.VISIBLE
            viewHolder.vDisable.visibility = View.VISIBLE
            viewHolder.ivAvatar.setImageResource(R.color.secondaryGrey)
            viewHolder.llTransaction.visibility = View.GONE
        } else {
            viewHolder.llHouse.visibility = View.VISIBLE
            viewHolder.llDisable.visibility = View.GONE
            viewHolder.vDisable.visibility = View.GONE
            viewHolder.llTransaction.visibility = View.VISIBLE
            viewHolder.onBindView(model)
            if (model.isNew) {
                viewHolder.llMain.setBackgroundResource(R.color.yellow_FEFFE0)
            } else {
                viewHolder.llMain.setBackgroundResource(R.color.white)
            }
            // No locale or time zone is given, so the zero-padded year.month.day text follows the
            // device defaults; a new formatter is made on every bind.
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            // lastUpdated is read as seconds since the epoch and scaled to milliseconds, so
            // 1600000000 becomes 1600000000000; a fixed suffix follows the date.
            val text = sdf.format(Date(model.lastUpdated * 1000L)) + "更新"
            viewHolder.tvUpdate.text = text
        }
    }

    /**
     * This class is nested rather than inner, unlike the holder of the same name in HouseExtCell,
     * so it holds no reference to the cell.
     */
    class HouseExtViewHolder(itemView: View) : HouseViewHolder(itemView) {
        var ivChange = itemView.findViewById<ImageView>(R.id.ivChange)
        var llMain = itemView.findViewById<View>(R.id.llMain)
        var llHouse = itemView.findViewById<View>(R.id.llHouse)
        var llDisable = itemView.findViewById<View>(R.id.llDisable)
        var vDisable = itemView.findViewById<View>(R.id.vDisable)
        var llTransaction = itemView.findViewById<View>(R.id.llTransaction)
        var tvUpdate = itemView.findViewById<TextView>(R.id.tvUpdate)
    }


}
