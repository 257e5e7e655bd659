/*
 * Binds one merchant search result into a recycler row: createHolder inflates the row layout and
 * stores its binding on the holder, and convert fills the logo, name, type labels and an optional
 * moment line, and wires the row click to the merchant detail screen. Moment text is measured
 * after a post to the view, trimmed to a width budget by getSubString, and given a leading icon by
 * addImageSpan.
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
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.invisible
import com.torlenor.kit.common.util.gone
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemMerchantSingleChildBinding
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.model.SearchMerchantSingleWrap
import com.torlenor.news.ui.controller.merchant.model.getTypeStr
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class MerchantItemSingleCell : BaseCell<SearchMerchantSingleWrap, MerchantItemSingleCell.VH>() {
    override fun canHandle(model: Any) = model is SearchMerchantSingleWrap

    override fun createHolder(parent: ViewGroup): VH =
        ItemMerchantSingleChildBinding.inflate(parent.getInflater(), parent, false)
            .let { binding -> VH(binding.root).also { it.bind = binding } }

    override fun convert(holder: VH, item: SearchMerchantSingleWrap) {
        val merchant = item.item
        holder.bind.run {
            // The click listener is set again on every bind, so it captures the merchant currently
            // shown in this recycled row.
            root.onSafeClick {
                trackCs("life-map-list")
                // Restaurant entries pass the extra flag and the store id converted by toSafeInt;
                // a null storeId passes null through the safe call.
                if (merchant.mapType == "restaurant"){
                    MerchantDetailAc.start(holder.bind.root.context,merchant.uid,merchant.id.toString(),true, merchant.storeId?.toSafeInt())
                }else{
                    MerchantDetailAc.start(holder.bind.root.context,merchant.uid,merchant.id.toString())
                }
            }

            // An empty logo skips the network load and shows defaultLogo directly.
            if (merchant.logo.isNotEmpty()) {
                // Insecure URLs are rewritten to https before loading; the placeholder shows while
                // loading and defaultLogo replaces a failed load.
                val logoUrl = merchant.logo.replace("http://", "https://")
                ivLogo.load(logoUrl) {
                    placeholder(R.drawable.bg_loading)
                    error(merchant.defaultLogo)
                }
            } else {
                ivLogo.load(merchant.defaultLogo)
            }

            tvMerchantName.text = merchant.title
            tvMerchantType.text = merchant.mapType.getTypeStr()
            tvMerchantType2.text = merchant.mapType.getTypeStr()

            // With a moment, tvMerchantType shows next to it; without one, the moment views are
            // gone and tvMerchantType2 takes its place.
            if (merchant.momentContent.isNotEmpty()){
                // Measurement is posted, so it runs after convert returns; the visibility changes
                // below are applied first.
                tvMoment.post {
                    val measureTextWidth = tvMoment.paint.measureText(merchant.momentContent)
                    // Width budget is twice deviceWidth minus 220 and 130 converted by getDp, e.g.
                    // deviceWidth 1080 with getDp results 660 and 390 gives 2160 - 1050 = 1110.
                    val maxWidth =  deviceWidth*2 - 220.getDp() - 130.getDp()

                    // Only overflowing text is cut and marked with an ellipsis, and only then is
                    // tvMore shown.
                    if (measureTextWidth > maxWidth){
                        val subString = getSubString(merchant.momentContent,tvMoment.paint, maxWidth)+"..."
                        tvMoment.text = addImageSpan(tvMoment.context, subString)
                        visible(tvMore)
                    }else{
                        tvMoment.text = addImageSpan(tvMoment.context, merchant.momentContent)
                        // invisible keeps tvMore's space in the layout, unlike gone in the
                        // empty-moment branch.
                        invisible(tvMore)
                    }
                }
                visible(tvMoment, tvMerchantType)
                gone(tvMerchantType2)
            }else{
                gone(tvMoment, tvMore, tvMerchantType)
                visible(tvMerchantType2)
            }
        }
    }

    // Collects the characters whose accumulated measured width stays within maxMeasure.
    private fun getSubString(content:String,paint: Paint,maxMeasure:Int):String{
        // Running sum of single-character widths; since it only grows, once one character
        // overflows every later one is skipped, e.g. widths 40, 40, 40 with a limit of 100 keep
        // the first two.
        var ea = 0f
        var subString = ""

        (0 until content.length).map { content[it].toString() }
            .forEach {
                ea += paint.measureText(it)
                if (ea <= maxMeasure) {
                    subString += it
                }
            }

        return subString
    }

    private fun addImageSpan(context: Context, content: String): SpannableString {
        // The icon bitmap is decoded from resources on every call and sized to its intrinsic
        // bounds so ImageSpan can draw it.
        val drawable = BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.drawable.s_map_list_moments))
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Three leading spaces: the first is replaced by the icon span, the other two leave a gap
        // before the text.
        val spannable = SpannableString("   $content")
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        spannable.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemMerchantSingleChildBinding>(itemView)
}
