/*
 * Renders a SecondHandSub as a toggle chip whose look depends on subId. A non-zero subId gives a
 * yellow filled chip reading "取消订阅" with the unfav icon. A zero subId gives a white chip with a
 * grey stroke reading "订阅: " plus tabName, with the fav icon. Clicks go to the onSubClick callback
 * passed to the constructor.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandSubItemBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandSub
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class SecondHandSubCell(val onSubClick: (SecondHandSub, Int) -> Unit) :
    BaseCell<SecondHandSub, SecondHandSubCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is SecondHandSub
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = SecondHandSubItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SecondHandSub) {
        // bindingAdapterPosition is read at tap time, so it reflects moves since binding. It is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        holder.bind.llTabSh.onSafeClick {
            onSubClick.invoke(item, holder.bindingAdapterPosition)
        }
        holder.bind.tvTabCount.text = "${item.count}"
        if (item.subId != 0) {
            // A stroke colour of 0 is fully transparent ARGB, which removes the grey outline set
            // by the other branch.
            holder.bind.llTabSh.shapeBg.solidColor = "#FCDC3F".parseColor()
            holder.bind.llTabSh.shapeBg.strokeColor = 0
            holder.bind.tvTabShName.text = "取消订阅"
            holder.bind.ivTabSh.setImageResource(R.drawable.market_cats_unfav)
        } else {
            holder.bind.ivTabSh.setImageResource(R.drawable.market_cats_fav)
            holder.bind.tvTabShName.text = "订阅: " + item.tabName
            // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
            holder.bind.llTabSh.shapeBg.solidColor = -1
            holder.bind.llTabSh.shapeBg.strokeColor = color(R.color.primaryGrey)
        }
    }

    /**
     * createHolder assigns bind before convert reads it.
     */
    inner class VH(itemView: View) : BaseBindHolder<SecondHandSubItemBinding>(itemView)

}
