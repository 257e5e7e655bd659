/*
 * Binds a discount or second-hand news item in the news list and routes its click to one of two
 * detail screens. convert reports a display event through the hosting context when that context
 * implements INewsDisplay, and it fills in the title, time and cover. It then sets a click
 * handler: market products open SecondHandDetailAc with a shared-element transition on the cover,
 * and all other items open the news detail through UIUtils.
 */
package com.torlenor.news.ui.controller.news.cell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsDiscountItemBinding
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.model.NewsDiscount
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.log.INewsDisplay
import com.torlenor.news.util.log.displayTrack

/**
 * 特价 二手市场 新闻
 *
 */

class NewsDiscountCell : BaseCell<NewsDiscount, NewsDiscountCell.VH>() {

    override fun convert(holder: VH, item: NewsDiscount) {
        // The item view's context is used for display tracking, which is skipped when the context
        // does not implement INewsDisplay, and later for starting activities.
        val context = holder.itemView.context
        (context as? INewsDisplay)?.trackDisplay(item.displayTrack("deal-post-item"))

        val binding = holder.bind
        // isSale is computed once per bind and captured by the click lambda, so it decides the
        // branch for the item bound at that time.
        val isSale = item.displayType == NewsType.MARKET_PRODUCT.value
        binding.textViewTitle.text = item.title
        binding.textViewTime.text = item.publishedAt
        val width = getDeviceWidth() * 124 / 412
        val height = width * 96 / 124
        binding.imageViewPic.widthAndHeight(width, height)
        binding.imageViewPic.load(item.cover) {
            placeholder(R.drawable.news_default_img)
            error(R.drawable.news_default_img)
        }
        binding.clItem.onSafeClick {
            if (isSale) {
                // The transition name image_name pairs the cover with the matching view on the
                // detail screen; the cast on the next line requires the context to be an Activity,
                // or the tap throws a ClassCastException.
                val p1 = Pair(binding.imageViewPic as View, "image_name")
                val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, p1)
                val toDetailIntent = Intent(context, SecondHandDetailAc::class.java)
                toDetailIntent.apply {
                    // The detail screen receives the item id and cover URL as extras, so it can
                    // show the same image while it loads the rest.
                    putExtra("id", item.id)
                    putExtra("url", item.cover)
                }
                ContextCompat.startActivity(context, toDetailIntent, options.toBundle())
            } else {
                // Only the non-market branch records the list click event before opening the
                // detail.
                trackCs("deal-post-list")
                UIUtils.openNewsDetail(
                    context,
                    item.id,
                    item.displayType,
                    item.redirectPost,
                    item.externalUrl
                )
            }
        }
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsDiscountItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is NewsDiscount
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsDiscountItemBinding>(itemView)
}
