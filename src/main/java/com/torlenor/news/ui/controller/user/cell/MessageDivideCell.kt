/*
 * Supplies a divider row for DivideMessage models: createHolder inflates MessageDivideItemBinding
 * and keeps it on the VH. convert binds nothing, so every divider looks the same whatever the item
 * holds.
 */
package com.torlenor.news.ui.controller.user.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.MessageDivideItemBinding
import com.torlenor.news.ui.controller.user.message.DivideMessage

class MessageDivideCell : BaseCell<DivideMessage, MessageDivideCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        // Matching is by type alone, so any DivideMessage instance is taken.
        return model is DivideMessage
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = MessageDivideItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }


    override fun convert(holder: VH, item: DivideMessage) {

    }

    class VH(itemView: View) : BaseBindHolder<MessageDivideItemBinding>(itemView)
}
