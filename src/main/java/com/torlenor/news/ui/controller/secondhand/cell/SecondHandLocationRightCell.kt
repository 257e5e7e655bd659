/*
 * Shows a SecondHandLocation in the right-hand list as a titleZh label. Only the text colour and
 * background colour change, depending on isSelected.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandLocationRightBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.util.color

class SecondHandLocationRightCell : BaseCell<SecondHandLocation, SecondHandLocationRightCell.VH>() {
    override fun createHolder(parent: ViewGroup): VH {
        val bind = SecondHandLocationRightBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply {
            this.bind = bind
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is SecondHandLocation
    }

    /**
     * A selected entry uses the primary text colour on a fixed colour parsed from a hex literal.
     * Other entries use secondary text on lightText. Both branches set both colours so recycled
     * holders are fully restyled.
     */
    override fun convert(holder: VH, item: SecondHandLocation) {
        holder.bind.apply {
            tvTitle.text = item.titleZh
            if (item.isSelected) {
                tvTitle.setTextColor(color(R.color.primaryText))
                tvTitle.shapeBg.setSolidColor("#FCDC3F".parseColor())
            } else {
                tvTitle.setTextColor(color(R.color.secondaryText))
                tvTitle.shapeBg.setSolidColor(color(R.color.lightText))
            }
        }
    }

    /**
     * Holds the SecondHandLocationRightBinding that createHolder stores on it.
     */
    inner class VH(itemView: View) : BaseBindHolder<SecondHandLocationRightBinding>(itemView)
}
