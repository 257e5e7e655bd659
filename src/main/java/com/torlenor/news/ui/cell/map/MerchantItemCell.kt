/*
 * Binds a SearchMerchant into a list row with a logo, a name, a type label, the distance to the
 * user and an optional moment snippet led by an icon. convert wires the click to the merchant
 * detail screen and passes extra arguments only for restaurants. Distance is computed when the
 * hosting context implements ILifeMapProvider. The snippet is sized later in a post callback,
 * where getSubString cuts it to a width budget and addImageSpan prefixes the icon.
 */
package com.torlenor.news.ui.cell.map

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.invisible
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemMerchantChildBinding
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant
import com.torlenor.news.ui.controller.merchant.model.getTypeStr
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class MerchantItemCell : BaseCell<SearchMerchant, MerchantItemCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<ItemMerchantChildBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is SearchMerchant

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemMerchantChildBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: SearchMerchant) {
        val binding = holder.bind

        // 点击跳转到商户详情
        binding.root.onSafeClick {
            trackCs("life-map-list")
            // Restaurant entries open the detail screen with the flag true and storeId parsed by
            // toSafeInt. All other types use the shorter start overload.
            if (item.mapType == "restaurant") {
                MerchantDetailAc.start(binding.root.context, item.uid, item.id.toString(), true, item.storeId?.toSafeInt())
            } else {
                MerchantDetailAc.start(binding.root.context, item.uid, item.id.toString())
            }
        }

        // 加载商户图片
        if (item.logo .isNotEmpty()) {
            binding.ivLogo.load(item.logo.replace("http://", "https://")) {
                placeholder(R.drawable.bg_loading)
                error(item.defaultLogo)
            }
        } else {
            binding.ivLogo.load(item.defaultLogo)
        }
        binding.tvMerchantName.text = item.title

        // 计算距离
        val context = binding.root.context
        if (context is ILifeMapProvider) {
            val location = context.getCurrentLocation()
            val distance = location?.let {
                UIUtils.calculateDistance(it.first, it.second, item.latitude, item.longitude)
            }
            binding.viewDistance.setData(location != null, distance, item.address)
        } else {
            binding.viewDistance.setData(false, null, item.address)
        }
        // Restaurants show their cuisine name, or empty text when cuisines is null. Other types
        // show the label derived from mapType.
        if (item.mapType == "restaurant") {
            binding.tvMerchantType.text = item.cuisines?.name ?: ""
        } else {
            binding.tvMerchantType.text = item.mapType.getTypeStr()
        }

        // 处理圈子内容
        if (item.momentContent.isNotEmpty()) {
            // This block runs later on the view's message queue, so the tvMoment.visible() call
            // below takes effect before the text is measured and set.
            binding.tvMoment.post {
                val momentContentWidth: Float =  binding.tvMoment.paint.measureText(item.momentContent)
                // The width budget is twice deviceWidth minus 350 dp. For example, with
                // deviceWidth 1080 and 350.dp converting to 1050, the budget is 1110. Longer text
                // is cut, gets an ellipsis and shows the more label.
                val minContentLength = deviceWidth * 2 - 220.dp - 130.dp
                if (momentContentWidth > minContentLength) {
                    // 截取前指定字符数量
                    val subString = getSubString(
                        item.momentContent,
                        binding.tvMoment.paint,
                        minContentLength
                    )
                    binding.tvMoment.text = addImageSpan(
                        binding.tvMoment.context,
                        "$subString..."
                    )
                    binding.tvMore.visible()
                } else {
                    binding.tvMoment.text = addImageSpan(
                        binding.tvMoment.context,
                        item.momentContent
                    )
                    // invisible keeps tvMore's space in the layout, while empty content removes
                    // both views with gone.
                    invisible(binding.tvMore)
                }
            }
            binding.tvMoment.visible()
        } else {
            gone(binding.tvMoment, binding.tvMore)
        }
    }

    /**
     * Adds single-character widths in order and keeps each character while the running total stays
     * within minContentLength. Widths are never negative, so once the total passes the limit no
     * later character is kept. For example, a budget of 100 with characters 40 wide keeps two of
     * them (40, 80) and drops the third at 120.
     */
    private fun getSubString(content: String, paint: Paint, minContentLength: Int): String {
        val totalLength = content.length
        var maxWidth = 0f
        var subString = ""
        for (index in 0 until totalLength) {
            val char = content[index].toString()
            val measureText = paint.measureText(char)
            maxWidth += measureText
            if (maxWidth <= minContentLength) {
                subString += char
            }
        }
        return subString
    }

    private fun addImageSpan(context: Context, text: String): SpannableString {
        // 创建 BitmapDrawable
        val drawable = BitmapDrawable(
            context.resources,
            BitmapFactory.decodeResource(
                context.resources,
                com.torlenor.news.R.drawable.s_map_list_moments
            )
        )
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // The span covers only index 0, so the first space is drawn as the icon and the other two
        // spaces act as a gap before the text.
        val spanText = "   $text" // 在文本前添加三个空格
        val spannable = SpannableString(spanText)

        // 将图标插入到第一个位置
        spannable.setSpan(
            ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
