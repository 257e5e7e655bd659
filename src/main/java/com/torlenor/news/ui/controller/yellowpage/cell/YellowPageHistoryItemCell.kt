/*
 * Binds one favourite or history directory entry into a list row built from ItemYellowpageBinding.
 * createHolder inflates the binding and wraps it in VH. On every bind, convert rewrites each
 * dynamic part of the row: highlight colours, up to three status lines in vfStatusInfo, the
 * consult and call sections, text fields, click handlers, the tag row and the certification icons.
 * Holders are recycled, so each branch sets both the shown and the hidden state. Tapping the row
 * sends a tracking event and then opens the detail screen by id. Tapping the call area builds
 * phone strings for UIUtils.openCallTel.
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
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class YellowPageHistoryItemCell(private val activity: AppCompatActivity) :
    BaseCell<YellowPageFavoriteNHistoryItem, YellowPageHistoryItemCell.VH>() {

    /**
     * Screen density of the hosting activity, read once when the cell is constructed.
     */
    private val density = activity.resources.displayMetrics.density
    val margin = (70 * density).toInt()

    override fun canHandle(model: Any): Boolean {
        return model is YellowPageFavoriteNHistoryItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemYellowpageBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    override fun convert(holder: VH, item: YellowPageFavoriteNHistoryItem) {
        holder.bind.apply {
            tvConsult.text = item.consultText
            // The else branch restores the default colours, so a recycled row does not keep a
            // previous item's highlight.
            if (item.isAdHighlight) {
                root.setBackgroundColor(color(R.color.yellowpageHighlight))
                tvCancel.setTextColor(color(R.color.accent))
            } else {
                root.setBackgroundColor(color(R.color.background))
                tvCancel.setTextColor(color(R.color.secondaryText))
            }
            if (item.merchantMoments.isNotEmpty()) {
                visible(llStatus,vfStatusInfo)
                // Auto-flipping is turned on only when there are two or more moments, because a
                // single line has nothing to cycle to.
                vfStatusInfo.setAutoStart(item.merchantMoments.size != 1)
                // Old lines are cleared before new ones are added, so a reused holder does not
                // keep lines from earlier items.
                vfStatusInfo.removeAllViews()
                // At most three moments are shown: with five moments the loop runs for i = 0, 1,
                // 2, and with two it runs for 0, 1.
                for(i in 0 until (if(item.merchantMoments.size > 3) 3 else item.merchantMoments.size)) {
                    TextView(activity).apply {
                        ellipsize = TextUtils.TruncateAt.END
                        isSingleLine = true
                        text = item.merchantMoments[i].content
                        setTextColor(activity.getColor(R.color.secondaryText))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
                    }.also { vfStatusInfo.addView(it) }
                }
            } else {
                gone(llStatus)
            }
            visibleOrGone(item.isAbleConsult, llConsult)
            // The call section appears when either phone number is non-empty.
            visibleOrGone(
                (item.primaryPhone.isNotEmpty() || item.secondaryPhone.isNotEmpty()),
                llPhonecall
            )
            title.text = item.title
            tvName.text = item.contactName
            tvLanguage.text = item.languages
            tvArea.text = item.locations
            llYellowPage.onSafeClick {
                trackCs("yp-my-history-list")
                YellowPageDetailAc.openDetail(llYellowPage.context, item.id)
            }
            // The list is built at tap time from the item captured by the latest convert. For
            // example, primaryPhone "123" with extension "45" gives "123 (45)", and an empty
            // secondaryPhone adds nothing.
            llPhonecall.onSafeClick {
                val phoneArray = mutableListOf<String>()
                if (item.primaryPhone.isNotEmpty()) {
                    var phone = item.primaryPhone
                    if (item.primaryPhoneExt.isNotEmpty()) {
                        phone += " (${item.primaryPhoneExt})"
                    }
                    phoneArray.add(phone)
                }
                if (item.secondaryPhone.isNotEmpty()) {
                    var phone = item.secondaryPhone
                    if (item.secondaryPhoneExt.isNotEmpty()) {
                        phone += " (${item.secondaryPhoneExt})"
                    }
                    phoneArray.add(phone)
                }
                if (phoneArray.isNotEmpty()) {
                    UIUtils.openCallTel(
                        activity, phoneArray.toTypedArray(),null
                    )
                }
            }
            // This label is the same for every item and is set on each bind.
            tvCancel.text = "删除"
            // The tag row is hidden only when there are no tags and no currency warning, so the
            // warning alone is enough to show it.
            if (item.tags.isEmpty() && !item.isShowCurrencyExchangeWarning) {
                gone(llTagsLarge, ivDot)
            } else {
                visible(llTagsLarge)
                holder.tagsLargeView.bindItem(item.tags, item.isShowCurrencyExchangeWarning)
                // 70 dp converted to pixels: at density 3.0 this is 210 px.
                val density = activity.resources.displayMetrics.density
                val margin = (70 * density).toInt()

                // The dot shows when the tags are wider than the device width minus the margin. On
                // a 1080 px screen at density 3, tags wider than 870 px show it. The width is read
                // after bindItem has been given this item's tags.
                visibleOrGone(
                    holder.tagsLargeView.tagsWidth > deviceWidth - margin,
                    holder.ivDot
                )
            }
            // Each certification flag drives its own icon, except that the personal and
            // corporation certificates share ivIcon2.
            visibleOrGone(item.isMerchant, ivIcon1)
            visibleOrGone(item.isPersonalCert || item.isCorporationCert, ivIcon2)
            visibleOrGone(item.isLicenseCert, ivIcon3)
            visibleOrGone(item.isInsuranceCert, ivIcon4)
            visibleOrGone(item.isBrandAuthCert, ivIcon5)
            // The container's condition is the OR of every flag used by the icons above, so it is
            // hidden only when no icon would show.
            visibleOrGone(item.isMerchant || item.isPersonalCert || item.isCorporationCert || item.isLicenseCert || item.isInsuranceCert || item.isBrandAuthCert, llIcons)
        }
    }

    /**
     * Holds the binding, a YellowPageTagsView built over the row, and direct id lookups of
     * tvConsult and ivDot.
     */
    inner class VH(itemView: View) : BaseBindHolder<ItemYellowpageBinding>(itemView) {

        /**
         * Created once per holder and reused across binds; convert passes each item's tags to it
         * through bindItem.
         */
        var tagsLargeView: YellowPageTagsView = YellowPageTagsView(itemView)
        var tvConsult: TextView = itemView.findViewById(R.id.tvConsult)
        var ivDot: ImageView = itemView.findViewById(R.id.ivDot)
    }
}
