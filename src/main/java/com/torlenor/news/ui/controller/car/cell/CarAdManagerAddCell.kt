/*
 * Renders the row that offers to create a new ad, sending its create button to the caller's
 * createAdClick and its help link to an in-app browser page. The bound item is never read, so the
 * row looks the same for every CarAdManagerAdd.
 */
package com.torlenor.news.ui.controller.car.cell

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.databinding.CarAdManagerAddBinding
import com.torlenor.news.ui.controller.car.model.CarAdManagerAdd
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class CarAdManagerAddCell(
    private val createAdClick: () -> Unit
) : BaseCell<CarAdManagerAdd, CarAdManagerAddCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is CarAdManagerAdd
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CarAdManagerAddBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(holder: VH, item: CarAdManagerAdd) {
        with(holder.bind) {
            tvCreateAd.onSafeClick { createAdClick.invoke() }
            tvAdHelper.onSafeClick {
                // The context is cast to Activity, so this row must be shown inside an Activity or
                // the click throws ClassCastException.
                UIUtils.openAppBrowser(holder.itemView.context as Activity, "https://help.portal.example/article.php?id=207")
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<CarAdManagerAddBinding>(itemView)
}
