/*
 * Binds a SearchMerchant into a recommendation card with a cover image chosen by map type, a logo,
 * the title, a distance line and a moment excerpt that starts with an icon. createHolder inflates
 * the binding and fixes the card width before convert runs. convert sets up the click that opens
 * MerchantDetailAc. It reads the current location only when the host context implements
 * ILifeMapProvider. It cuts the excerpt inside a posted runnable, because the text view's width is
 * known only after layout. getSubString and addImageSpan exist to serve that runnable.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.invisible
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.MapHotRecommendChildItemBinding
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

/**
 *  desc: 热门推荐
 */
class HotRecommendChildCell : BaseCell<SearchMerchant, HotRecommendChildCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<MapHotRecommendChildItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is SearchMerchant

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SearchMerchant) {
        holder.bind.root.onSafeClick {
            trackCs("life-map-list")
            // Restaurants open the detail screen with an extra true flag and the store id
            // converted by toSafeInt; every other map type passes only uid and id.
            if (item.mapType == "restaurant") {
                MerchantDetailAc.start(
                    holder.bind.root.context,
                    item.uid,
                    item.id.toString(),
                    true,
                    item.storeId?.toSafeInt()
                )
            } else {
                MerchantDetailAc
                    .start(holder.bind.root.context, item.uid, item.id.toString())
            }
        }
        // Restaurants use their first show photo and other types use the banner image; an empty
        // photo list gives null, which falls through to the default image below.
        val pic: String? = if (item.mapType == "restaurant") {
            item.showPhotos.firstOrNull()
        } else {
            item.bannerImg
        }

        if (pic.isNullOrEmpty()) {
            holder.bind.ivCover.load(R.drawable.foodie_detail_default_img)
        } else {
            holder.bind.ivCover.load(pic) {
                placeholder(R.drawable.bg_loading)
                error(R.drawable.foodie_detail_default_img)
                // Only the top two corners are rounded, by 6dp each; the bottom corners get 0.
                transformations(
                    RoundedCornersTransformation(
                        6.dp.toFloat(),
                        6.dp.toFloat(),
                        0f,
                        0f,
                    )
                )
            }
        }

        if (item.logo.isNotEmpty()) {
            // The logo URL is rewritten from http to https before loading, and the model's
            // defaultLogo is shown if loading fails.
            holder.bind.ivLogo.load(item.logo.replace("http://", "https://")) {
                placeholder(R.drawable.bg_loading)
                error(item.defaultLogo)
            }
        } else {
            holder.bind.ivLogo.load(item.defaultLogo)
        }
        holder.bind.tvMerchantName.text = item.title

        // A distance is computed only when the host context implements ILifeMapProvider and
        // returns a location; otherwise setData gets false and a null distance, so only the
        // address is passed on.
        if (holder.bind.root.context is ILifeMapProvider) {
            val location =
                (holder.bind.root.context as ILifeMapProvider).getCurrentLocation()
            val distance = if (location == null) {
                null
            } else {
                UIUtils.calculateDistance(
                    location.first,
                    location.second,
                    item.latitude,
                    item.longitude
                )
            }

            holder.bind.viewDistance.setData(location != null, distance, item.address)
        } else {
            holder.bind.viewDistance.setData(false, null, item.address)
        }
        if (item.momentContent.isNotEmpty()) {
            // Posted so the measurement runs after tvContent has been laid out and its width is no
            // longer zero.
            holder.bind.tvContent.post {
                val width = holder.bind.tvContent.paint.measureText(item.momentContent)
                // The budget is twice the view width less 120dp; for example, a 300px view at 3x
                // density gives 600 - 360 = 240px.
                val screenWidth = holder.bind.tvContent.width * 2 - 120.dp

                // Text wider than the budget is cut, "..." is appended and tvMore is shown;
                // otherwise the full text is set and tvMore is made invisible but still takes up
                // space.
                if (width > screenWidth) {
                    holder.bind.tvContent.text = holder.bind.tvContent.context
                        .addImageSpan(
                            getSubString(
                                item.momentContent,
                                holder.bind.tvContent.paint,
                                screenWidth
                            ) + "..."
                        )
                    holder.bind.tvMore.visible()
                } else {
                    holder.bind.tvContent.text = holder.bind.tvContent
                        .context
                        .addImageSpan(item.momentContent)
                    invisible(holder.bind.tvMore)
                }
            }
            // The view is made visible at once, while its text is filled in later by the posted
            // runnable.
            holder.bind.tvContent.visible()
        } else {
            invisible(holder.bind.tvContent, holder.bind.tvMore)
        }
    }

    /**
     * Adds each character's measured width to a running total and keeps the character only while
     * the total stays within width. Because the total only grows, the result is always a prefix.
     * For example, with character widths 10, 10 and 10 and a width of 25, only the first two
     * characters are kept.
     */
    private fun getSubString(s: String, paint: Paint, width: Int): String {
        var schar: String
        var tempW = 0f
        var rsString = ""
        for (i in s.indices) {
            schar = s[i].toString()
            tempW += paint.measureText(schar)
            if (tempW <= width) {
                rsString += schar // 如果宽度没有超过设定宽度，则在rsString末尾添一个字符
            }

        }
        return rsString
    }

    /**
     * Prepends three spaces to the text and replaces the first space with the moments icon,
     * aligned to the bottom; the bitmap is decoded from resources again on every call.
     */
    private fun Context.addImageSpan(string: String): SpannableString {
        val iconDr = BitmapDrawable(
            resources, BitmapFactory.decodeResource(
                resources, R.drawable.s_map_list_moments
            )
        )
        // The bounds are set to the intrinsic size, because ImageSpan sizes and draws the drawable
        // from its bounds.
        iconDr.setBounds(
            0, 0, iconDr.intrinsicWidth,
            iconDr.intrinsicHeight
        )

        return SpannableString("   $string").apply {
            setSpan(
                ImageSpan(iconDr, ImageSpan.ALIGN_BOTTOM),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Inflates the layout without attaching it to the parent and stores the binding on the holder.
     * The content width is set to 298/375 of the device width, so a 1080px device gives 858px.
     */
    override fun createHolder(parent: ViewGroup): VH {
        val binding = MapHotRecommendChildItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).also {
            it.bind = binding
            it.bind.clContent.widthAndHeight(getDeviceWidth() * 298 / 375, 0)
        }
    }
}
