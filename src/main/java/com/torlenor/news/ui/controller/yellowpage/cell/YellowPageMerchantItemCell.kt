/*
 * Renders one merchant card: a name, the linked yellow-page title and a logo loaded asynchronously
 * with Coil. createHolder sets the card's size, shadow and click handlers once per holder, and
 * convert only fills in the data. Both clicks report the holder's adapter position instead of the
 * item, so the owner looks the item up itself.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ImageRequest
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemYellowPageMerchantItemBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMerchantItem
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth
import kotlin.math.max

class YellowPageMerchantItemCell(
    val merchantClick: (Int) -> Unit,
    val yellowPageClick: (Int) -> Unit
) : BaseCell<YellowPageMerchantItem, YellowPageMerchantItemCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is YellowPageMerchantItem

    override fun createHolder(parent: ViewGroup): VH =
        ItemYellowPageMerchantItemBinding.inflate(parent.getInflater(), parent, false)
            .run {
                VH(root).apply {
                    bind = this@run
                    // The width scales with screen width but has a floor of 220dp. For example, on
                    // a 1080-pixel-wide screen, 1080 * 220 / 375 = 633 with integer division. At a
                    // density of 3, 220.dp is 660, so max picks 660.
                    bind.clContent.widthAndHeight(
                        max(220.dp, getDeviceWidth() * 220 / 375),
                        0
                    )
                    bind.clContent.drawShadow(
                        3.dp.toFloat(),
                        strokeColor = ContextCompat.getColorStateList(parent.context, R.color.primaryGrey),
                        strokeWidth = 0.5f.dp.toFloat(),
                        shadowColor = "#dddddd".parseColor()
                    )
                    bind.clContent.onSafeClick {
                        // bindingAdapterPosition is read at click time, so it reflects the current
                        // position. It is -1 when the holder is no longer bound to an adapter.
                        merchantClick(bindingAdapterPosition)
                    }
                    bind.tvContent.onSafeClick {
                        yellowPageClick(bindingAdapterPosition)
                    }
                }
            }


    override fun convert(holder: VH, item: YellowPageMerchantItem) {
        holder.bind.tvName.text = item.title
        // When yellowPage is null, the text is set to null, which clears text left over from a
        // recycled card.
        holder.bind.tvContent.text = item.yellowPage?.title
        holder.bind.ivLogo.run {
            val imageUrl = item.logo.replace("http://", "https://")
            // The placeholder shows while the request loads, and the error drawable replaces it if
            // the load fails.
            context.imageLoader.enqueue(
                ImageRequest
                    .Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .error(R.drawable.b_avator_default)
                    .placeholder(R.drawable.bg_loading)
                    .build()
            )
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemYellowPageMerchantItemBinding>(itemView)
}
