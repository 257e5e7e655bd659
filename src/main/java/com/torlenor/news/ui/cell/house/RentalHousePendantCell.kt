/*
 * Binds a HousePendant of type "rental-listing" to a view-binding house card and opens the rental
 * detail page on tap. createHolder inflates ItemRentalHouseBinding and stores it on the VH, and
 * convert reads every view through that stored binding, so bind must be set before convert runs.
 */
package com.torlenor.news.ui.cell.house

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.ItemRentalHouseBinding
import com.torlenor.news.model.house.HousePendant
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.news.loadCover
import com.torlenor.news.ui.controller.news.setTransaction
import com.torlenor.news.util.ext.onSafeClick

/**
 * 出租房屋主页挂链(租房组件)
 */
class RentalHousePendantCell : BaseCell<HousePendant, RentalHousePendantCell.VH>() {

    override fun convert(holder: VH, item: HousePendant) {
        with(holder.bind) {
            // 房屋封面
            llAvatar.ivAvatar.loadCover(item.coverImgUrl)

            // 房屋标签
            llAvatar.llTransaction.setTransaction(item.type)

            // 房屋标题
            tvTitle.text = item.title

            // 房屋地址
            tvAddress.text = item.intersection

            // 租赁单位: 面议时不显示
            tvPriceUnit.isGone = item.priceLabel == "面议"

            // 房屋租金
            tvPrice.text = item.priceLabel

            // 房屋装修
            tvIncludes.text = item.featuresLabel

            // 点击监听: 按房屋id跳转到租房详情
            root.onSafeClick {
                // The handler requires the root view's context to be an Activity; with any other
                // context the cast throws ClassCastException.
                val activity = root.context as Activity
                Home51Jump.openApp(activity, Home51Jump.getHouseRentalDetailUrl(item.id))
            }
        }
    }

    override fun canHandle(model: Any): Boolean {
        // Both checks must pass: a non-HousePendant, or a HousePendant with any other type string,
        // is left for other cells.
        return model is HousePendant && model.type == "rental-listing"
    }

    override fun createHolder(parent: ViewGroup): VH {
        val view = ItemRentalHouseBinding.inflate(parent.getInflater(), parent, false)
        // apply assigns bind right after construction, so the holder is never returned without its
        // binding.
        return VH(view.root).apply {
            bind = view
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemRentalHouseBinding>(itemView)
}
