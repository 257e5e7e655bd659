/*
 * Shows friend applications from the TUI contact kit as list rows. convert fills in the avatar,
 * name and request wording, and opens the applicant's profile through TUICore when the row is
 * tapped. It also sets the accept and reject buttons by addType. The decision itself goes out
 * through the doResponse lambda with the item, the choice and the row's position, so the owner
 * handles the request and any list refresh.
 */
package com.torlenor.news.ui.controller.chat.cell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.NewFriendItemBinding
import com.torlenor.news.util.ext.onSafeClick

class NewFriendItemCell(
    private val doResponse: (bean: FriendApplicationBean, agree: Boolean, position: Int) -> Unit
) : BaseCell<FriendApplicationBean, NewFriendItemCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<NewFriendItemBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is FriendApplicationBean
    }

    override fun createHolder(parent: ViewGroup): VH {
        return NewFriendItemBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ).let {
            VH(it.root).also { holder ->
                holder.bind = it
            }
        }
    }

    override fun convert(holder: VH, item: FriendApplicationBean) {
        holder.itemView.onSafeClick {
            val bundle = Bundle()
            // putSerializable takes the whole bean, so FriendApplicationBean is Serializable; the
            // screen registered as "FriendProfileAc" receives it under the "content" key.
            bundle.putSerializable("content", item)
            TUICore.startActivity("FriendProfileAc", bundle)
        }
        val bind = holder.bind
        GlideEngine.loadUserIcon(bind.avatar, item.faceUrl)
        // Falls back to the user id when the nickname is empty; for example, nickName "" with
        // userId "u1" shows "u1".
        bind.name.text = item.nickName.run { ifEmpty { item.userId } }
        val addWording = item.addWording!!
        bind.description.visibleOrGone(addWording.isNotEmpty()) {
            bind.description.text = addWording
        }
        when(item.addType) {
            // already accepted: label only
            3 -> {
                bind.agree.text = "已接受"
                bind.agree.setOnClickListener(null)
                bind.reject.setOnClickListener(null)
                gone(bind.reject)
            }
            // awaiting a decision: offer accept and reject
            1 -> {
                bind.agree.text = "同意"
                bind.agree.onSafeClick {
                    // The position is read at click time, not bind time, so it follows moves of
                    // the row; RecyclerView returns NO_POSITION (-1) if the holder is no longer
                    // bound.
                    doResponse(item, true, holder.bindingAdapterPosition)
                }
                bind.reject.text = "拒绝"
                bind.reject.onSafeClick {
                    doResponse(item, false, holder.bindingAdapterPosition)
                }
                // isAccept replaces both buttons with resultTv even while addType is still 1.
                if (item.isAccept) {
                    gone(bind.agree, bind.reject)
                    visible(bind.resultTv)
                } else {
                    visible(bind.agree, bind.reject)
                    gone(bind.resultTv)
                }
            }
        }
    }
}
