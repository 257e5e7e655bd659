/*
 * Draws the row that leads to adding friends from the phone's contacts; the cell reads no data
 * from the FriendPhoneAdd item. A tap requests READ_CONTACTS through the kit's Permissions helper
 * and observes the result with the hosting activity as lifecycle owner. A grant opens
 * ImportPhoneFriendAc. Any other result shows a PopConfirm whose OK button opens this app's system
 * settings page, where the permission can be turned on.
 */
package com.torlenor.news.ui.controller.chat.cell

import android.Manifest
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.NewFriendPhoneAddBinding
import com.torlenor.news.ui.controller.chat.ImportPhoneFriendAc
import com.torlenor.news.ui.controller.chat.model.FriendPhoneAdd
import com.torlenor.news.util.ext.onSafeClick

class NewFriendPhoneAddCell : BaseCell<FriendPhoneAdd, NewFriendPhoneAddCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<NewFriendPhoneAddBinding>(itemView)

    override fun canHandle(model: Any): Boolean {
        return model is FriendPhoneAdd
    }

    override fun createHolder(parent: ViewGroup): VH {
        return NewFriendPhoneAddBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ).let {
            VH(it.root).also { holder ->
                holder.bind = it
            }
        }
    }

    override fun convert(holder: VH, item: FriendPhoneAdd) {
        holder.bind.phoneAdd.onSafeClick {
            // The cast requires the holder's view to have an AppCompatActivity as its context; any
            // other context throws ClassCastException here on tap.
            val fragmentActivity = holder.itemView.context as AppCompatActivity
            // Every tap starts a new request and attaches a new observer to its result.
            Permissions(fragmentActivity).requestList(Manifest.permission.READ_CONTACTS)
                .observe(fragmentActivity) {
                    if (it is PermissionResult.Grant) {
                        ImportPhoneFriendAc.start(fragmentActivity)
                    } else {
                        PopConfirm(
                            fragmentActivity, "开启通讯录权限",
                            "51加国无忧APP需要访问您的通讯录才能从通讯录添加朋友"
                        ).setOkButtonText("去设置")
                            .setCancelButtonText("取消")
                            .setOkBtnColor(R.color.secondreportyellow)
                            .setOkBtnTextColor(R.color.primaryText)
                            .setOkClickListener {
                                UIUtil.openAppSettingIntent(fragmentActivity)
                            }.show()
                    }
                }
        }
    }
}
