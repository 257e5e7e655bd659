/*
 * Renders one saved yellow-page entry in a recycler list. The cell accepts only
 * YellowPageFavoriteNHistoryItem models and inflates an ItemYellowpageBinding for each holder. In
 * convert it copies the item's text, highlight colours, merchant updates, tag strip and
 * certification icons onto that binding. Each visibility toggle here is set for both outcomes, so
 * a recycled holder keeps nothing from its previous item. Taps open the detail screen by the
 * item's id or pass the formatted phone numbers to UIUtils.openCallTel.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemYellowpageBinding
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.ui.view.YellowPageTagsView
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth

class YellowPageFavoriteItemCell(private val activity: AppCompatActivity) :
    BaseCell<YellowPageFavoriteNHistoryItem, YellowPageFavoriteItemCell.VH>() {

    private val density = activity.resources.displayMetrics.density
    /**
     * Seventy dp converted to whole pixels, for example 210 at density 3.0.
     */
    val margin = (70 * density).toInt()

    override fun canHandle(model: Any): Boolean {
        return model is YellowPageFavoriteNHistoryItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemYellowpageBinding.inflate(parent.getInflater(), parent, false)
        // The inflated binding is stored on the holder so convert can reach its views through
        // holder.bind; the VH fields look up views in that same root.
        return VH(binding.root).apply { bind = binding }
    }

    /**
     * tagsLargeView wraps this item view, and its tagsWidth after bindItem decides whether the
     * overflow dot is shown.
     */
    inner class VH(itemView: View) : BaseBindHolder<ItemYellowpageBinding>(itemView) {
        var tagsLargeView = YellowPageTagsView(itemView)
        var tvCancel: TextView = itemView.findViewById(R.id.tvCancel)
        var tvConsult: TextView = itemView.findViewById(R.id.tvConsult)
        var ivDot: ImageView = itemView.findViewById(R.id.ivDot)
    }

    override fun convert(holder: VH, item: YellowPageFavoriteNHistoryItem) {
        holder.bind.apply {
            holder.bind.tvConsult.text = item.consultText
            holder.bind.tvCancel.text = "取消收藏"
            // Both branches set the background and the cancel-text colour, so a highlighted row's
            // colours do not carry over to a reused holder.
            if (item.isAdHighlight) {
                root.setBackgroundColor(activity.getColor(R.color.yellowpageHighlight))
                holder.tvCancel.setTextColor(activity.getColor(R.color.accent))
            } else {
                root.setBackgroundColor(activity.getColor(R.color.background))
                holder.tvCancel.setTextColor(activity.getColor(R.color.secondaryText))
            }

            // 商户动态
            if (item.merchantMoments.isNotEmpty()) {
                visible(llStatus, vfStatusInfo)
                // A single update has nothing to flip to, so auto-start is turned off; with two or
                // more entries the flipper cycles.
                vfStatusInfo.isAutoStart = item.merchantMoments.size != 1
                // At most three updates are shown: five moments yield three TextViews, and two
                // moments yield two.
                val num = if (item.merchantMoments.size > 3) 3 else item.merchantMoments.size
                // Recycled holders still carry the previous item's entries
                vfStatusInfo.removeAllViews()
                for (i in 0 until num) {
                    val view = TextView(activity).apply {
                        ellipsize = TextUtils.TruncateAt.END
                        isSingleLine = true
                        text = item.merchantMoments[i].content
                        setTextColor(activity.getColor(R.color.secondaryText))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                    vfStatusInfo.addView(view)
                }
            } else {
                gone(llStatus)
            }

            // 发送聊天信息
            visibleOrGone(item.isAbleConsult, llConsult)

            // 拨打电话
            visibleOrGone(item.primaryPhone.isNotEmpty() || item.secondaryPhone.isNotEmpty(), llPhonecall)
            title.text = item.title
            tvName.text = item.contactName
            tvLanguage.text = item.languages
            tvArea.text = item.locations
            // A tap on the card records the tracking event before it opens the detail screen for
            // this item's id.
            llYellowPage.onSafeClick {
                trackCs("yp-my-fav-list")
                YellowPageDetailAc.openDetail(llYellowPage.context, item.id)
            }
            llPhonecall.onSafeClick {
                // Each non-empty number becomes one entry, with its extension in brackets when
                // present, as in "5551234 (12)". An empty extension leaves the bare number.
                val numbers = mutableListOf<String>()
                if (item.primaryPhone.isNotEmpty()) {
                    "${item.primaryPhone}${if (item.primaryPhoneExt.isNotEmpty()) " (${item.primaryPhoneExt})" else ""}".run(numbers::add)
                }
                if (item.secondaryPhone.isNotEmpty()) {
                    "${item.secondaryPhone}${if (item.secondaryPhoneExt.isNotEmpty()) " (${item.secondaryPhoneExt})" else ""}".run(numbers::add)
                }
                // The row is visible only when a number exists, but this check still keeps the
                // call dialog from opening with an empty list.
                if (numbers.isNotEmpty()) {
                    UIUtils.openCallTel(activity, numbers.toTypedArray(), null)
                }
            }
            if (item.tags.isNotEmpty() || item.isShowCurrencyExchangeWarning) {
                visible(llTagsLarge)
                holder.tagsLargeView.bindItem(
                    item.tags,
                    item.isShowCurrencyExchangeWarning
                )
                // The dot marks tag overflow. At density 3.0 the margin is 210 px, so on a 1080 px
                // wide device the dot appears once the tags are wider than 870 px.
                val margin = (70 * activity.resources.displayMetrics.density).toInt()
                visibleOrGone(holder.tagsLargeView.tagsWidth > getDeviceWidth() - margin, holder.ivDot)
            } else {
                // ivDot is hidden here too, so a dot left by a previous item does not stay on a
                // row that has no tags.
                gone(llTagsLarge, ivDot)
            }
            visibleOrGone(item.isMerchant, ivIcon1)
            visibleOrGone(item.isPersonalCert || item.isCorporationCert, ivIcon2)
            visibleOrGone(item.isLicenseCert, ivIcon3)
            visibleOrGone(item.isInsuranceCert, ivIcon4)
            visibleOrGone(item.isBrandAuthCert, ivIcon5)
            // The icon row is shown when any of the five icons above is visible and hidden when
            // none is.
            visibleOrGone(
                item.isMerchant || item.isPersonalCert || item.isCorporationCert || item.isLicenseCert || item.isInsuranceCert || item.isBrandAuthCert,
                llIcons
            )
        }
    }
}
