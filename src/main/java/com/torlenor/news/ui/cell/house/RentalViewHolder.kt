/*
 * Shared holder for rental house rows that binds a RentalItem into the cover, title, address,
 * price, includes, tag and transaction views. All views are resolved once in the constructor, and
 * onBindView fills them on each bind, loading the cover with Coil through a custom target.
 * RentalCell extends this class and calls onBindView only for items that are not disabled.
 */
package com.torlenor.news.ui.cell.house

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.load
import coil.request.Disposable
import coil.target.Target

import com.torlenor.news.R
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.rental.RentalItem
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.ui.view.HouseTagsStickerView
import com.torlenor.news.ui.view.HouseTagsView
import com.torlenor.news.ui.view.HouseTransactionView

open class RentalViewHolder(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {

    val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
    private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    private val tvAddr: TextView = itemView.findViewById(R.id.tvAddr)
    private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    private val tvPriceUnit: View = itemView.findViewById(R.id.tvPriceUnit)
    private val tvIncludes: TextView = itemView.findViewById(R.id.tvIncludes)
    private val transactionView: HouseTransactionView = HouseTransactionView(itemView)
    private val tagsView: HouseTagsView = HouseTagsView(itemView)
    private val stickerView: HouseTagsStickerView = HouseTagsStickerView(itemView)
    /**
     * Handle of the cover load started by the last bind, kept so the next bind can cancel it.
     */
    private var coverRequest: Disposable? = null


    fun onBindView(item: RentalItem) {
        // Cancelling the earlier request first stops a slower load for a previous item from
        // landing in this reused ImageView after the new bind.
        coverRequest?.dispose()
        coverRequest = ivAvatar.load(item.coverImage) {
            // 加载中显示占位图, 失败时隐藏封面
            target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                    ivAvatar.visibility = View.VISIBLE
                    ivAvatar.setImageResource(R.drawable.bg_loading)
                }

                override fun onError(error: Drawable?) {
                    ivAvatar.visibility = View.GONE
                }

                override fun onSuccess(result: Drawable) {
                    ivAvatar.setImageDrawable(result)
                    ivAvatar.visibility = View.VISIBLE
                }
            })
        }
        stickerView.bindItem(item.stickerTags)
        tvTitle.text = item.title
        // Falls back to the city when intersection is null or empty; for example, an empty
        // intersection shows the city instead.
        tvAddr.text = if (TextUtils.isEmpty(item.intersection)) item.city else item.intersection
        tagsView.bindItem(item.specialTags, item.tags)

        // A price of 0 shows the negotiable text at 12sp with the unit hidden; any other value
        // shows priceText at 14sp with the unit visible. Size, color and unit visibility are set
        // in both branches so that a reused holder carries no styling over from its previous item.
        if (item.price == 0) {
            tvPrice.text = negotiableText
            tvPrice.textSize = 12f
            tvPrice.setTextColor(0xFF999999.toInt())
            tvPriceUnit.visibility = View.GONE
        } else {
            tvPrice.text = item.priceText
            tvPrice.textSize = 14f
            tvPrice.setTextColor(0xFFff6600.toInt())
            tvPriceUnit.visibility = View.VISIBLE
        }
        tvIncludes.text = item.includes
        transactionView.bindItem(2, false)

    }


}
