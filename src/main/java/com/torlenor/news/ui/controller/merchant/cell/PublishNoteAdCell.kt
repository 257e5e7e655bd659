/*
 * Binds a NoteAdItem as a selectable ad option on the publish page, coloring its title by the
 * item's isSelected flag. The cell keeps no selection state itself: a click only passes the item
 * to itemClick, so the change appears once the caller updates the item and rebinds.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.view.View
import android.view.ViewGroup

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.PublishNoteAdItemBinding
import com.torlenor.news.ui.controller.merchant.model.NoteAdItem
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * 发布动态页--广告选项cell
 */
class PublishNoteAdCell(
    private val itemClick: (NoteAdItem) -> Unit
) : BaseCell<NoteAdItem, PublishNoteAdCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is NoteAdItem
    }

    override fun createHolder(parent: ViewGroup): VH {
        val cellBind = PublishNoteAdItemBinding.inflate(parent.getInflater(), parent, false)
        val holder = VH(cellBind.root)
        holder.bind = cellBind
        return holder
    }

    override fun convert(holder: VH, item: NoteAdItem) {
        holder.itemView.onSafeClick {
            itemClick(item)
        }
        val bind = holder.bind
        bind.tvTitle.text = item.title
        // Text and background colors are both set in each branch, so a recycled holder never keeps
        // the other state's colors.
        if (item.isSelected) {
            bind.tvTitle.setTextColor(R.color.primaryText.color())
            bind.tvTitle.shapeBg.solidColor = R.color.tertiaryGrey.color()
        } else {
            bind.tvTitle.setTextColor(R.color.secondaryText.color())
            bind.tvTitle.shapeBg.solidColor = R.color.background.color()
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<PublishNoteAdItemBinding>(itemView)
}
