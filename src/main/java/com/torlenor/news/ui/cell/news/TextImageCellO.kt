/*
 * Shows a news item with a cover picture as a list row. The adapter routes NewsModelX items here
 * through canHandle, and createVH inflates item_news_text_image once per holder. onBindViewHolder
 * fills the cached views from the item's newsImage. It hands the title and bottom-line formatting
 * to the setTitleView and setBottomView extensions from the news controller package.
 */
package com.torlenor.news.ui.cell.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.news.NewsModelX
import com.torlenor.news.ui.controller.news.setBottomView
import com.torlenor.news.ui.controller.news.setTitleView

class TextImageCellO(activity: Context) : BaseCell<NewsModelX, TextImageCellO.VH>(activity) {
    override fun canHandle(model: BaseModel): Boolean {
        return model is NewsModelX
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_news_text_image, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(
        position: Int,
        viewHolder: VH,
        newsItem: NewsModelX
    ) {
        // A null newsImage resets the holder to the default picture and empty text.
        newsItem.newsImage?.let { newsImage ->
            viewHolder.imageViewPic.load(newsImage.cover) {
                // The same default drawable serves as placeholder and as error image, so a cover
                // that is still loading looks the same as one that failed.
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }
            viewHolder.textViewTitle.setTitleView(true,newsImage)
            // The second argument passed here is false, while setTitleView above receives true as
            // its first argument.
            viewHolder.textViewTime.setBottomView(newsImage, false)
        } ?: run {
            // Both branches write all three views, so a recycled holder never keeps the title,
            // time or picture of the item it showed before.
            viewHolder.imageViewPic.load(R.drawable.news_default_img)
            viewHolder.textViewTitle.text = null
            viewHolder.textViewTime.text = null
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val imageViewPic: ImageView = itemView.findViewById(R.id.imageViewPic)
        val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        /**
         * The field is filled from the view with id textViewLike, and binding writes the
         * setBottomView output into it.
         */
        val textViewTime: TextView = itemView.findViewById(R.id.textViewLike)

    }

}
