/*
 * Renders a PushMessageResult as one list row: createHolder inflates MyMessageItemBinding and
 * stores it on the VH, and convert fills the logo, type title, content and count from the item.
 * Taps on the content area go to the itemClick callback with the row's adapter position and the
 * item.
 */
package com.torlenor.news.ui.controller.user.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.MyMessageItemBinding
import com.torlenor.news.ui.controller.user.message.PushMessageResult
import com.torlenor.news.ui.controller.user.message.getTypeStr
import com.torlenor.news.util.ext.onSafeClick

class MessageCell(private val itemClick: (position: Int, data: PushMessageResult) -> Unit) :
    BaseCell<PushMessageResult, MessageCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is PushMessageResult
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = MyMessageItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }


    override fun convert(holder: VH, item: PushMessageResult) {
        with(holder.bind) {
            ivLogo.setImageResource(item.imgRes)
            tvTypeTitle.text = getTypeStr(item.type)
            val msgContent = item.content
            tvContent.visibleOrGone(msgContent.isNotEmpty()) {
                tvContent.text = msgContent
            }
            // The count drives two views. Exactly 1 toggles tvOneCount, and above 1 toggles
            // tvCount with the number as its text, so 5 shows "5". With 0 or less, both get false.
            val count = item.count
            tvOneCount.visibleOrGone(count == 1)
            tvCount.visibleOrGone(count > 1) {
                tvCount.text = count.toString()
            }
            clContent.onSafeClick {
                // The position is read when tapped, not when bound, so it follows later moves of
                // the row.
                itemClick(holder.bindingAdapterPosition, item)
            }
        }
    }

    class VH(itemView: View) : BaseBindHolder<MyMessageItemBinding>(itemView)
}
