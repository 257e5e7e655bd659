/*
 * Shows a SecondHandLocation in the left-hand list using titleZh and marks the selected entry. The
 * selected entry gets a different background, a different bold type and a hidden divider line.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandLocationLeftBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.util.color

class SecondHandLocationLeftCell : BaseCell<SecondHandLocation, SecondHandLocationLeftCell.VH>() {
    override fun createHolder(parent: ViewGroup): VH {
        val bind = SecondHandLocationLeftBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply {
            this.bind = bind
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is SecondHandLocation
    }

    /**
     * Both branches set the background, bold type and line visibility. This way a recycled holder
     * never keeps the selected style of an earlier location.
     */
    override fun convert(holder: VH, item: SecondHandLocation) {
        holder.bind.apply {
            tvTitle.text = item.titleZh
            if (item.isSelected) {
                tvTitle.shapeBg.setSolidColor(color(R.color.lightText))
                // The values 2 and 0 are passed to boldType as they are, for selected and
                // unselected entries.
                tvTitle.boldType = 2
                line.toGone()
            } else {
                tvTitle.shapeBg.setSolidColor(color(R.color.tertiaryGrey))
                tvTitle.boldType = 0
                line.toVisible()
            }
        }
    }

    /**
     * Holds the SecondHandLocationLeftBinding that createHolder stores on it.
     */
    inner class VH(itemView: View) : BaseBindHolder<SecondHandLocationLeftBinding>(itemView)
}
