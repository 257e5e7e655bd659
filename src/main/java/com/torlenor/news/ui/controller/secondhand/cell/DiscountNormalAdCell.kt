/*
 * Fills the shared ad-block holder from BaseSecondAdCell for BeforeDiscounts items. It sets a
 * fixed section title and posts MessageEvent(35) when "more" is tapped. The item's list goes to
 * initRv only when it is non-null.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.view.ViewGroup

import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.ui.controller.secondhand.model.BeforeDiscounts
import com.torlenor.news.util.ext.onSafeClick

import org.greenrobot.eventbus.EventBus

open class DiscountNormalAdCell(val csName: String? = null) : BaseSecondAdCell<BeforeDiscounts, BaseSecondAdCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is BeforeDiscounts
    }

    override fun createHolder(parent: ViewGroup): BaseSecondAdCell.VH {
        return createBaseHolder(parent)
    }

    override fun convert(holder: BaseSecondAdCell.VH, item: BeforeDiscounts) {
        val bind = holder.bind
        bind.tvAdTitle.text = "优惠折扣"
        bind.tvGoMore.onSafeClick {
            EventBus.getDefault().post(MessageEvent(35))
        }
        // When data is null, initRv is not called, so the inner list is not rebound for this item.
        item.data?.apply {
            initRv(holder, this)
        }
    }

}
