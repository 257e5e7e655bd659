/*
 * Displays TodayDiscounts items in the ad-block layout and holder shared through BaseSecondAdCell.
 * The header gets a fixed title, and the "more" link posts the same MessageEvent(35) as
 * DiscountNormalAdCell. The item's list is handed to initRv only when data is non-null.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.view.ViewGroup

import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.ui.controller.secondhand.model.TodayDiscounts
import com.torlenor.news.util.ext.onSafeClick

import org.greenrobot.eventbus.EventBus

//今日特价
open class DiscountTodayAdCell(val csName: String? = null) : BaseSecondAdCell<TodayDiscounts, BaseSecondAdCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is TodayDiscounts
    }

    override fun createHolder(parent: ViewGroup): BaseSecondAdCell.VH {
        return createBaseHolder(parent)
    }

    override fun convert(holder: BaseSecondAdCell.VH, item: TodayDiscounts) {
        val bind = holder.bind
        val context = holder.itemView.context
        bind.tvAdTitle.text = "今日特价"
        bind.tvGoMore.onSafeClick {
            EventBus.getDefault().post(MessageEvent(35))
        }
        // If data is null, initRv is skipped and the holder's inner list is left as it was.
        item.data?.apply {
            initRv(holder, this)
        }
    }

}
