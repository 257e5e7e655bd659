/*
 * Binds a MapTodaySecondHand into a discount card showing the cover, the discounted price, the
 * struck-through original price, the title and the merchant's logo and name. A click opens
 * SecondHandDetailAc with a shared-element transition on the cover, passing the item id and its
 * first photo URL. createHolder fixes the card width at 160/375 of the device width.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import coil.load
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.MapListTodayChildItemBinding
import com.torlenor.news.ui.controller.merchant.model.MapTodaySecondHand
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

class MapTodayDiscountChildCell : BaseCell<MapTodaySecondHand, MapTodayDiscountChildCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<MapListTodayChildItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is MapTodaySecondHand

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: MapTodaySecondHand) {
        holder.itemView.onSafeClick {
            trackCs("life-map-list")
            // The context is cast to Activity, so the click works only when the cell is hosted in
            // an activity. The cover is shared under the name "image_name", which the target view
            // needs to match for the transition.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                holder.itemView.context as Activity,
                Pair<View, String>(holder.bind.ivCover, "image_name")
            )
            val intent = Intent(holder.itemView.context, SecondHandDetailAc::class.java)
            intent.putExtra("id", item.id)
            // The value passed is null when photos is null or empty.
            intent.putExtra("url", item.photos?.firstOrNull())
            ContextCompat.startActivity(
                holder.itemView.context,
                intent,
                options.toBundle()
            )

        }
        holder.bind.apply {


            // The strike-through flag is OR-ed into the existing flags, so other paint flags are
            // kept and repeating it on every bind changes nothing.
            tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            // A price that parses as a Double is formatted by Strings.textMoneyV2; any other price
            // is shown raw after "$", so "abc" gives "$abc".
            item.discountPrice.toDoubleOrNull()?.let {
                tvNewPrice.text = "$" + Strings.textMoneyV2(it)
            } ?: run {
                tvNewPrice.text = "$" + item.discountPrice
            }
            item.formatPrice.toDoubleOrNull()?.let {
                tvOldPrice.text = "$" + Strings.textMoneyV2(it)
            } ?: run {
                tvOldPrice.text = "$" + item.formatPrice
            }

            tvContent.text = item.title

            if (item.photos.isNullOrEmpty()) {
                ivCover.load(R.drawable.used_item_default_img)
            } else {
                // photos is non-empty here, so the "" fallback only satisfies the type.
                ivCover.load(item.photos?.firstOrNull() ?: "") {
                    error(R.drawable.used_item_default_img)
                    placeholder(R.drawable.list_img_loading)
                }
            }
            if (item.merchantLogo.isNotEmpty()) {
                // A non-empty logo is loaded through GlideEngine after the http to https rewrite;
                // an empty logo shows the default avatar through Coil.
                GlideEngine.loadUserIcon(ivMerchantLogo, item.merchantLogo.replace("http://", "https://"))
            } else {
                ivMerchantLogo.load(R.drawable.b_avator_default)
            }
            tvMerchantName.text = item.merchantTitle
        }
    }

    /**
     * The content width is 160/375 of the device width; for example, 1080px gives 460px after
     * integer division.
     */
    override fun createHolder(parent: ViewGroup): VH {
        val binding = MapListTodayChildItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).also {
            it.bind = binding
            it.bind.clContent.widthAndHeight(getDeviceWidth() * 160 / 375, 0)
        }
    }
}
