/*
 * Binds one yellow page listing, a YellowPageFavoriteNHistoryItem, to a list row. createHolder
 * inflates the row binding into VH, which also builds a tags view and looks up some views by id.
 * convert then fills the texts and sets most optional sections to visible or gone from the item's
 * flags and lists. It also attaches click handlers that open the detail screen or offer the
 * listing's phone numbers for a call.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.text.TextUtils
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemYellowpageDBinding
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.ui.view.YellowPageTagsView
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class YellowPageCategorySearchItemCell(private val activity: AppCompatActivity) :
    BaseCell<YellowPageFavoriteNHistoryItem, YellowPageCategorySearchItemCell.VH>() {
    override fun canHandle(model: Any) = model is YellowPageFavoriteNHistoryItem

    override fun createHolder(parent: ViewGroup): VH {
        val vb = ItemYellowpageDBinding.inflate(parent.inflater, parent, false)
        return VH(vb.root).also { it.bind = vb }
    }

    override fun convert(holder: VH, item: YellowPageFavoriteNHistoryItem) {
        val bind = holder.bind
        // Both branches set both the background and the cancel text color, so a highlighted item's
        // colors do not carry over to the next item bound to this holder.
        if (item.isAdHighlight) {
            holder.bind.root.setBackgroundColor(activity.getColor(R.color.yellowpageHighlight))
            holder.tvCancel.setTextColor(activity.getColor(R.color.accent))
        } else {
            holder.bind.root.setBackgroundColor(activity.getColor(R.color.background))
            holder.tvCancel.setTextColor(activity.getColor(R.color.secondaryText))
        }
        bind.tvConsult.text = item.consultText
        if (item.merchantMoments.isNotEmpty()) {
            visible(bind.llStatus, bind.vfStatusInfo)
            // Auto flipping is turned off for a single moment, since there is nothing to flip to.
            bind.vfStatusInfo.isAutoStart = item.merchantMoments.size != 1
            // Show at most three moments in the flipper
            val minSize = if (item.merchantMoments.size > 3) 3 else item.merchantMoments.size
            // Clearing first matters because addView appends; without it, rebinding would stack
            // these moments after the previous item's.
            bind.vfStatusInfo.removeAllViews()
            for (i in 0 until minSize) {
                bind.vfStatusInfo.addView(TextView(activity).apply {
                    ellipsize = TextUtils.TruncateAt.END
                    isSingleLine = true
                    text = item.merchantMoments[i].content
                    setTextColor(activity.getColor(R.color.secondaryText))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                })
            }
        } else {
            gone(bind.llStatus)
        }
        visibleOrGone(item.isAbleConsult, bind.llConsult)
        visibleOrGone(
            item.primaryPhone.isNotEmpty() || item.secondaryPhone.isNotEmpty(),
            bind.llPhonecall
        )
        bind.title.text = item.title
        bind.tvName.text = item.contactName
        bind.tvLanguage.text = item.languages
        bind.tvArea.text = item.locations
        bind.llYellowPage.onSafeClick {
            trackCs("yp-categories-list")

            YellowPageDetailAc.openDetail(bind.llYellowPage.context, item.id)
        }
        bind.llPhonecall.onSafeClick {
            // Each non-empty number becomes one entry, with its extension in parentheses when
            // present: "123" with extension "45" gives "123 (45)". The call dialog is skipped when
            // both numbers are empty.
            val phones = arrayListOf<String>()
            if (item.primaryPhone.isNotEmpty()) {
                phones.add(if (item.primaryPhoneExt.isNotEmpty()) "${item.primaryPhone} (${item.primaryPhoneExt})" else item.primaryPhone)
            }
            if (item.secondaryPhone.isNotEmpty()) {
                phones.add(if (item.secondaryPhoneExt.isNotEmpty()) "${item.secondaryPhone} (${item.secondaryPhoneExt})" else item.secondaryPhone)
            }
            if (phones.isNotEmpty()) {
                UIUtils.openCallTel(activity, phones.toTypedArray(), null)
            }
        }
        if (item.tags.isNotEmpty() || item.isShowCurrencyExchangeWarning) {
            visible(bind.llTagsLarge)
            holder.tagsLargeView.bindItem(item.tags, item.isShowCurrencyExchangeWarning)
            // minGap is 70 dp converted to pixels. At density 3 that is 210 px, so on a 1080 px
            // wide device the dot shows once the tags are wider than 870 px. tagsWidth is read
            // after bindItem for this item.
            val minGap = (70 * activity.resources.displayMetrics.density).toInt()
            visibleOrGone(holder.tagsLargeView.tagsWidth > deviceWidth - minGap, holder.ivDot)
        } else {
            gone(bind.llTagsLarge, bind.ivDot)
        }
        visibleOrGone(item.isMerchant, bind.ivIcon1)
        visibleOrGone(item.isPersonalCert || item.isCorporationCert, bind.ivIcon2)
        visibleOrGone(item.isLicenseCert, bind.ivIcon3)
        visibleOrGone(item.isInsuranceCert, bind.ivIcon4)
        visibleOrGone(item.isBrandAuthCert, bind.ivIcon5)
        // The icon row is shown whenever any of the five icons above is shown.
        visibleOrGone(
            item.isMerchant || item.isPersonalCert || item.isCorporationCert || item.isLicenseCert || item.isInsuranceCert || item.isBrandAuthCert,
            bind.llIcons
        )
    }

    inner class VH(view: View) : BaseBindHolder<ItemYellowpageDBinding>(view) {
        /**
         * Wraps the inflated row and is filled per item through bindItem in convert.
         */
        var tagsLargeView: YellowPageTagsView = YellowPageTagsView(view)

        var tvCancel: TextView = view.findViewById(R.id.tvCancel)

        var tvNum: TextView = view.findViewById(R.id.tvNum)

        var tvConsult: TextView = view.findViewById(R.id.tvConsult)

        var ivDot: ImageView = view.findViewById(R.id.ivDot)
    }
}
