/*
 * Binds a SearchMerchant search result into a row with logo, keyword-bolded title, an optional
 * city and distance line, a recommend badge and a divider. Two title views exist and convert shows
 * one depending on whether address data is present, resetting the toggled views on each bind so
 * recycled rows keep nothing stale. Tapping the row opens the merchant detail screen, then calls
 * onItemClick.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import coil.load

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.SearchMerchantItemBinding
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant
import com.torlenor.news.ui.controller.news.search.setKeyWordBoldTitle
import com.torlenor.news.util.ext.onSafeClick

class MerchantPlaceCell(
    private val onItemClick: () -> Unit
) : BaseCell<SearchMerchant, MerchantPlaceCell.VH>() {

    override fun createHolder(parent: ViewGroup): VH {
        val cellBind = SearchMerchantItemBinding.inflate(parent.getInflater(), parent, false)
        val holder = VH(cellBind.root)
        holder.bind = cellBind
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SearchMerchant) {
        val context = holder.itemView.context
        holder.itemView.onSafeClick {
            trackCs("life-search-list")
            // Only restaurant results pass the extra true flag and the storeId converted by
            // toSafeInt; others open with uid and id only.
            if (item.mapType == "restaurant") {
                MerchantDetailAc.start(
                    context,
                    item.uid,
                    item.id.toString(),
                    true,
                    item.storeId?.toSafeInt()
                )
            } else {
                MerchantDetailAc.start(context, item.uid, item.id.toString())
            }
            onItemClick()
        }
        val bind = holder.bind
        if (item.logo.isNotEmpty()) {
            // The logo URL is switched from http to https before loading; defaultLogo is used on
            // error or when there is no logo.
            bind.ivAvatar.load(item.logo.replace("http://", "https://")) {
                placeholder(R.drawable.bg_loading)
                error(item.defaultLogo)
            }
        } else {
            // 没有logo显示默认
            bind.ivAvatar.load(item.defaultLogo)
        }
        bind.tvTitle.text = context.setKeyWordBoldTitle(item.title)
        bind.tvTitleNoAddress.text = context.setKeyWordBoldTitle(item.title)

        // Both recommend badges are hidden first so that at most one is shown by the branch below.
        gone(bind.tvRecommend, bind.tvRecommendNoAddress)
        // The address layout is used when there is a city or a positive distance; an empty city
        // with distance 0 falls to the no-address title.
        if (item.city.isNotEmpty() || item.distance > 0) {
            visible(bind.tvTitle, bind.viewDistance)
            gone(bind.tvTitleNoAddress)
            bind.viewDistance.setData(
                true,
                if (item.distance > 0) item.distance / 1000f else null,
                item.city
            )
            if (item.isRecommend) {
                visible(bind.tvRecommend)
            }
        } else {
            visible(bind.tvTitleNoAddress)
            gone(bind.tvTitle, bind.viewDistance)
            if (item.isRecommend) {
                visible(bind.tvRecommendNoAddress)
            }
        }

        bind.viewLine.visibleOrGone(item.showDivider)
    }

    override fun canHandle(model: Any): Boolean {
        return model is SearchMerchant
    }

    inner class VH(itemView: View) : BaseBindHolder<SearchMerchantItemBinding>(itemView)
}
