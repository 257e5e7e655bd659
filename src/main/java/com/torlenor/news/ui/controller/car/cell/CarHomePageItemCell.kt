/*
 * Binds one car listing into a cell laid out two per row: favourite button, tap-through to the
 * detail screen with a shared cover-image transition, tags, price, mileage, location and date,
 * plus Coil loads for the dealer logo and cover. convert reads the adapter's whole data list so
 * that two titles sitting side by side get the same line count. The holder keeps the pending
 * dealer-logo request, and each rebind cancels it before starting another. The creator supplies
 * the favourite and tracking callbacks; the favourite callback gets the item and its adapter
 * position at click time.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.visibleOrInvisible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.CarHomePageItemBinding
import com.torlenor.news.ui.controller.car.CarDetailAc
import com.torlenor.news.ui.controller.car.model.CarItem
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.deviceWidth

class CarHomePageItemCell(
    private var isShowCollect: Boolean = true,
    private val collectClick: ((CarItem, Int) -> Unit)? = null,
    private val trackClick: (() -> Unit)? = null
) : BaseCell<CarItem, CarHomePageItemCell.VH>() {
    override fun canHandle(model: Any) = model is CarItem

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarHomePageItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: CarItem) {
        with(holder.bind) {
            ivCollect.setImageResource(if (item.isFavorite) R.drawable.market_detail_faved else R.drawable.market_detail_fav)
            // The position is read when the click happens, not at bind time, so the callback still
            // gets the current index after the list shifts.
            ivCollect.onSafeClick {
                collectClick?.invoke(item, holder.bindingAdapterPosition)
            }
            ivCollect.visibleOrInvisible(isShowCollect)
            // An invisible icon still takes layout space, so it shrinks to 20dp when hidden and
            // stays 30dp when shown.
            val size = if (isShowCollect) 30.dp else 20.dp
            ivCollect.widthAndHeight(size, size)
            clContent.onSafeClick {
                val id = item.id
                // Tracking fires on every tap, but the detail screen opens only for a positive id.
                trackClick?.invoke()
                if (id > 0) {
                    val activity = holder.itemView.context as Activity
                    // The receiving screen's view must use the same transition name "image_name"
                    // for the cover animation to match.
                    val pair = Pair<View, String>(holder.bind.ivCover, "image_name")
                    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                    Intent(activity, CarDetailAc::class.java).apply {
                        putExtra("id", id)
                        putExtra("autoType", item.type)
                        putExtra("url", item.coverPath)
                    }.let { ContextCompat.startActivity(activity, it, compat.toBundle()) }
                }
            }
            val tag = item.isAdUrgent
            tvTag.visibleOrGone(tag) {
                tvTag.text = if (item.type == 3) "急转" else "急售"
            }
            val dealerLogo = item.dealerLogo
            // A recycled holder may still have a logo request running for its previous item.
            // Disposing it first stops a late result from resizing this item's logo.
            holder.dealerLogoRequest?.dispose()
            holder.dealerLogoRequest = null
            ivDealerLogo.visibleOrGone(dealerLogo.isNotEmpty()) {
                val loader = Coil.imageLoader(ivDealerLogo.context)
                val builder = ImageRequest.Builder(ivDealerLogo.context)
                    .data(dealerLogo)
                    .target(ivDealerLogo)
                // Size the logo to a fixed height while keeping its aspect ratio
                builder.target(object : Target {
                    override fun onError(error: Drawable?) {
                    }

                    override fun onStart(placeholder: Drawable?) {
                    }

                    // Keeps the aspect ratio at a fixed 30dp height with integer maths, e.g. a
                    // 200×100 logo gets a width of 200*30dp/100 = 60dp, truncated toward zero.
                    override fun onSuccess(result: Drawable) {
                        val height = 30.dp
                        val width = result.intrinsicWidth * height / result.intrinsicHeight
                        ivDealerLogo.widthAndHeight(width, height)
                        ivDealerLogo.setImageDrawable(result)
                    }
                })
                holder.dealerLogoRequest = loader.enqueue(builder.build())
            }
            ivPlay.visibleOrGone(item.hasVideo)
            val price = item.price
            tvPrice.text = "$${Strings.textMoneyV2(price)}"
            // The data list may hold other model types; `as? CarItem` turns those into a null
            // title, which measures as width 0.
            val dataList = cellAdapter.data
            val position = holder.bindingAdapterPosition

            // Titles in the same row share one line count, so measure the neighbouring item too
            val currentTitleWidth = tvContent.paint.measureText(item.title)
            // Odd positions pair with the next item and even positions with the previous one, e.g.
            // position 3 is measured against 4, and position 4 against 3.
            val neighborTitleWidth = if (position % 2 == 1) {
                val neighborItem = (dataList.getOrNull(position + 1) as? CarItem)
                tvContent.paint.measureText(neighborItem?.title ?: "")
            } else {
                val neighborItem = (dataList.getOrNull(position - 1) as? CarItem)
                tvContent.paint.measureText(neighborItem?.title ?: "")
            }


            tvPriceHint.visibleOrGone(item.type == 3)

            // Half the screen after 46dp of margins, e.g. on a 1080px screen at density 3 this is
            // (1080 - 138) / 2 = 471px.
            val maxViewWidth = (deviceWidth - 46.dp) / 2

            // If either title in the pair overflows, both cells use two lines, so the cards in a
            // row keep the same height.
            val isFullTitle = currentTitleWidth > maxViewWidth || neighborTitleWidth > maxViewWidth
            tvContent.setLines(if (isFullTitle) 2 else 1)
            // Height follows the line count, 21dp for each line. The width of 0 leaves the width
            // to the layout's constraints.
            tvContent.widthAndHeight(0, if (isFullTitle) 42.dp else 21.dp)
            tvContent.text = tvContent.context.getSearchTitle(item.title)
            tvNewCarTag.visibleOrGone(item.type == PublishType.NEW_CAR.type)

            val distance = item.mileage
            tvCarDistance.visibleOrGone(distance > 0) {
                tvCarDistance.text = Strings.textMoneyV2(distance.toDouble()) + " km"
            }

            tvCarfaxReport.visibleOrGone(item.hasCarfaxLink)
            tvAd.visibleOrGone(item.showAd)

            val url = item.coverPath ?: ""

            // A missing cover path becomes an empty string, which loads the default image directly
            // and skips the placeholder and error drawables.
            if (url.isNotEmpty()) {
                val loader = Coil.imageLoader(ivCover.context)
                val builder = ImageRequest.Builder(ivCover.context)
                    .data(url)
                    .target(ivCover)
                builder.error(R.drawable.used_item_default_img)
                builder.placeholder(R.drawable.bg_loading)
                loader.enqueue(builder.build())
            } else {
                val loader = Coil.imageLoader(ivCover.context)
                val builder = ImageRequest.Builder(ivCover.context)
                    .data(R.drawable.used_item_default_img)
                    .target(ivCover)
                loader.enqueue(builder.build())

            }

            val ds = item.distance
            // A positive distance replaces the city name and is shown in kilometres with no
            // decimals, e.g. 12400 is shown as "12 km".
            if (ds > 0) {
                tvCity.text = "${String.format("%.0f", (ds / 1000))} km"
            } else {
                tvCity.text = item.cityName
            }
            tvDate.text = item.publishedAt
        }

    }


    /**
     * Holds the dealer-logo request so the next convert on this holder can cancel it.
     */
    inner class VH(itemView: View) : BaseBindHolder<CarHomePageItemBinding>(itemView) {
        var dealerLogoRequest: Disposable? = null
    }

}
