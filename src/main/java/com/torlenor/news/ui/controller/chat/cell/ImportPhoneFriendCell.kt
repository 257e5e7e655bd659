/*
 * Renders one imported phone contact per list row: createHolder inflates the item layout and keeps
 * its binding on the holder, then convert fills that binding from an ImUser and sends row taps
 * back through the itemClick lambda supplied by the owner.
 */
package com.torlenor.news.ui.controller.chat.cell

import android.view.View
import android.view.ViewGroup

import coil.load

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ImportPhoneFriendItemBinding
import com.torlenor.news.ui.controller.chat.model.ImUser
import com.torlenor.news.util.ext.onSafeClick

class ImportPhoneFriendCell(
    private val itemClick: (ImUser) -> Unit
) : BaseCell<ImUser, ImportPhoneFriendCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<ImportPhoneFriendItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is ImUser
    }

    override fun createHolder(parent: ViewGroup): VH {
        return ImportPhoneFriendItemBinding.inflate(parent.getInflater(), parent, false).let {
            VH(it.root).also { holder ->
                holder.bind = it
            }
        }
    }

    override fun convert(holder: VH, item: ImUser) {
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows rather than an earlier one.
        holder.itemView.onSafeClick {
            itemClick(item)
        }
        val bind = holder.bind
        bind.tvName.text = item.importName
        bind.ivAvatar.apply {
            load(item.importAvatar) {
                placeholder(R.drawable.core_default_user_icon_light)
            }
        }
        // tvAgree and tvHasAgree take opposite states from isFriend; for example, a friend shows
        // only tvHasAgree.
        val friend = item.isFriend
        bind.tvAgree.visibleOrGone(!friend)
        bind.tvHasAgree.visibleOrGone(friend)
    }
}
