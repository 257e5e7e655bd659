/*
 * Turns one search result into a list row, with a highlight style, rotating merchant moments,
 * consult and call rows, tag strip and certification icons. createHolder inflates the binding,
 * stores it on the holder and looks up a few views by id. convert then rewrites every part of the
 * row from the item on each bind. It sets each visibility and colour in both directions, so a
 * recycled holder never keeps the previous item's state. Tapping the row opens the detail screen,
 * and tapping the phone row offers the available numbers.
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

import kotlin.math.min

/**
 * The activity supplies colours, the context for the moment TextViews, and the host for the call
 * picker.
 */
class YellowPageSearchItemCell(private val activity: AppCompatActivity) : BaseCell<YellowPageFavoriteNHistoryItem, YellowPageSearchItemCell.VH>() {

    override fun canHandle(model: Any): Boolean = model is YellowPageFavoriteNHistoryItem

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemYellowpageBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).also {
            // The binding must be stored before convert runs, because convert reads every view
            // through holder.bind.
            it.bind = binding
        }
    }

    override fun convert(holder: VH, item: YellowPageFavoriteNHistoryItem) {
        val bind = holder.bind
        bind.tvConsult.text = item.consultText
        // Both branches set the background and cancel colour, so a highlighted row reused for a
        // normal item is reset.
        if (item.isAdHighlight) {
            holder.bind.root.setBackgroundColor(activity.getColor(R.color.yellowpageHighlight))
            holder.tvCancel.setTextColor(activity.getColor(R.color.accent))
        } else {
            holder.bind.root.setBackgroundColor(activity.getColor(R.color.background))
            holder.tvCancel.setTextColor(activity.getColor(R.color.secondaryText))
        }
        if (item.merchantMoments.isNotEmpty()) {
            visible(bind.llStatus, bind.vfStatusInfo)
            // With exactly one moment, auto-start is off, so a single line does not flip against
            // itself.
            bind.vfStatusInfo.isAutoStart = item.merchantMoments.size != 1
            // Show at most three moments in the flipper
            val flexibleCount = min(3, item.merchantMoments.size)
            // The recycled flipper still holds the previous item's TextViews; clearing it first
            // means five moments end up as exactly three children, not stacked extras.
            bind.vfStatusInfo.removeAllViews()
            for (i in 0 until flexibleCount) {
                TextView(activity).let {
                    it.ellipsize = TextUtils.TruncateAt.END
                    it.setSingleLine(true)
                    it.text = item.merchantMoments[i].content
                    it.setTextColor(activity.getColor(R.color.secondaryText))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    bind.vfStatusInfo.addView(it)
                }
            }
        } else gone(bind.llStatus)
        visibleOrGone(item.isAbleConsult, bind.llConsult)
        // The call row appears when either number is present.
        visibleOrGone(item.primaryPhone.isNotEmpty() || item.secondaryPhone.isNotEmpty(), bind.llPhonecall)
        bind.title.text = item.title
        bind.tvName.text = item.contactName
        bind.tvLanguage.text = item.languages
        bind.tvArea.text = item.locations
        // The listener is set again on each bind so the click captures the current item's id.
        bind.llYellowPage.onSafeClick {
            trackCs("yp-search-list")
            YellowPageDetailAc.openDetail(bind.llYellowPage.context, item.id)
        }
        bind.llPhonecall.onSafeClick {
            // Each non-empty number becomes one entry, with its extension in parentheses, e.g.
            // primary "1234" with extension "5" gives "1234 (5)".
            val phones = arrayListOf<String>()
            if (item.primaryPhone.isNotEmpty()) {
                var primary = item.primaryPhone
                if (item.primaryPhoneExt.isNotEmpty()) primary += " (${item.primaryPhoneExt})"
                phones += primary
            }
            if (item.secondaryPhone.isNotEmpty()) {
                var secondary = item.secondaryPhone
                if (item.secondaryPhoneExt.isNotEmpty()) secondary += " (${item.secondaryPhoneExt})"
                phones += secondary
            }
            // The picker is opened only when at least one number was collected.
            if (phones.isNotEmpty()) UIUtils.openCallTel(activity, phones.toTypedArray(), null)
        }
        if (item.tags.isNotEmpty() || item.isShowCurrencyExchangeWarning) {
            visible(bind.llTagsLarge)
            holder.tagsLargeView.bindItem(item.tags, item.isShowCurrencyExchangeWarning)
            // 70dp in pixels; at density 2.0 this is 140px.
            val margin = (70 * activity.resources.displayMetrics.density).toInt()
            // The dot shows when the tag strip is wider than the space left, e.g. on a 1080px
            // screen with a 140px margin, tags wider than 940px.
            visibleOrGone(holder.tagsLargeView.tagsWidth > getDeviceWidth() - margin, holder.ivDot)
        } else gone(bind.llTagsLarge, bind.ivDot)

        visibleOrGone(item.isMerchant, bind.ivIcon1)
        visibleOrGone(item.isPersonalCert || item.isCorporationCert, bind.ivIcon2)
        visibleOrGone(item.isLicenseCert, bind.ivIcon3)
        visibleOrGone(item.isInsuranceCert, bind.ivIcon4)
        visibleOrGone(item.isBrandAuthCert, bind.ivIcon5)
        // The icon container is visible exactly when at least one of the five icons above is
        // visible.
        visibleOrGone(item.isMerchant || item.isPersonalCert || item.isCorporationCert || item.isLicenseCert || item.isInsuranceCert || item.isBrandAuthCert, bind.llIcons)
    }

    /**
     * These are computed once at construction from the activity's display density.
     */
    private val density = activity.resources.displayMetrics.density
    val margin = (70 * density).toInt()

    /**
     * The tag view, cancel text, consult text and dot are resolved by id once per holder and
     * reused across binds.
     */
    inner class VH(itemView: View) : BaseBindHolder<ItemYellowpageBinding>(itemView) {
        var tagsLargeView = YellowPageTagsView(itemView)
        var tvCancel: TextView = itemView.findViewById(R.id.tvCancel)
        var tvConsult: TextView = itemView.findViewById(R.id.tvConsult)

        var ivDot: ImageView = itemView.findViewById(R.id.ivDot)
    }
}
