/*
 * Renders a home-card row for a DiscountNode as a cover image, a title and a date line, with a
 * click that goes to one of two detail screens. The item's displayType picks the mode. When it
 * equals the market-product value, the date line shows publishedAt and the click opens
 * SecondHandDetailAc with a shared-element transition on the image. Otherwise the line shows a
 * start-to-end range and the click goes to UIUtils.openNewsDetail. Each click first logs a "money"
 * view-click event with home_item set to discount.
 */
package com.torlenor.news.ui.cell.cardhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import coil.load

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.cardhome.DiscountNode
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.ext.onSafeClick

class DiscountCell(activity: Context) : BaseCell<DiscountNode, DiscountCell.VH>(activity) {

    /**
     * Accepts only DiscountNode models and declines any other BaseModel.
     */
    override fun canHandle(model: BaseModel): Boolean = model is DiscountNode

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(inflater.inflate(R.layout.item_news_text_image, parent, false))

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val imageViewPic: ImageView = itemView.findViewById(R.id.imageViewPic)
        val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        val textViewTime: TextView = itemView.findViewById(R.id.textViewLike)
    }

    override fun onBindViewHolder(i: Int, vh: VH, item: DiscountNode) {
        val context = vh.itemView.context
        // When newsDiscount is null the row is cleared, so a recycled holder shows nothing from
        // the item it showed before.
        if (item.newsDiscount == null) {
            vh.textViewTitle.text = ""
            vh.textViewTime.text = ""
            vh.imageViewPic.load(R.drawable.news_default_img)
            vh.itemView.setOnClickListener(null)
        }
        item.newsDiscount?.let { data ->
            val isMarket = data.displayType == NewsType.MARKET_PRODUCT.value
            vh.textViewTitle.text = data.title
            if (isMarket) {
                vh.textViewTime.text = data.publishedAt
            } else {
                // Non-market items show a range: startDate "A" and endDate "B" become "A - B".
                vh.textViewTime.text = data.startDate + " - " + data.endDate
            }

            // The default news image is shown both while the cover loads and when loading fails.
            vh.imageViewPic.load(data.cover) {
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }

            vh.itemView.onSafeClick {
                logEvent("home_item", "discount")
                if (isMarket) {
                    // The thumbnail is paired with the transition name image_name, and the opened
                    // screen's image is matched to it by that name.
                    val pair: Pair<View, String> = Pair(vh.imageViewPic, "image_name")
                    // The cast requires the item view's context to be an Activity; any other
                    // Context throws ClassCastException when the row is clicked.
                    val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        context as Activity, pair
                    )
                    val intent = Intent(context, SecondHandDetailAc::class.java)
                    intent.putExtra("id", data.id)
                    // The cover URL goes along under the url extra, next to the id.
                    intent.putExtra("url", data.cover)
                    ContextCompat.startActivity(context, intent, activityOptions.toBundle())
                } else {
                    UIUtils.openNewsDetail(
                        context = context,
                        newsId = data.id,
                        newsType = data.displayType,
                        redirectPost = data.redirectPost,
                        url = data.externalUrl
                    )
                }
            }
        }
    }

    /**
     * Wraps one key/value pair in a map and fires it as a "money" view-click event against the
     * cell's activity.
     */
    private fun logEvent(key: String, value: String) {
        val param: MutableMap<String, String> = HashMap()
        param[key] = value
        fireViewClick(activity, "money", param)
    }
}
