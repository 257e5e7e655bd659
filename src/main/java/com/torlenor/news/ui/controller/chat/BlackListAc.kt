/*
 * Shows the user's blocked contacts. Tapping a row opens FriendProfileAc with that row's data.
 * Each onResume builds a new ContactPresenter and reconnects it to the list before loading, so
 * coming back to this screen loads the list again.
 */
package com.torlenor.news.ui.controller.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.toGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageBlackFriendBinding

class BlackListAc : BaseAc<PageBlackFriendBinding, NoViewModel>() {

    companion object {
        fun start(activity: Context) {
            val intent = Intent(activity, BlackListAc::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.run {
            setTitle("黑名单")
            titleBar.titleVDiv.toGone()
            blackList.setOnItemClickListener { position, data ->
                val intent = Intent(this@BlackListAc, FriendProfileAc::class.java)
                // Unlike rows opened from ChatContactAc, this passes lookProfile = true along with
                // the row data.
                intent.putExtra("lookProfile", true)
                intent.putExtra("content", data)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        //加载黑名单
        bind.run {
            // The list and the presenter are linked in both directions before loadDataSource runs,
            // so the loaded results have a view to reach.
            val presenter = ContactPresenter()
            blackList.setPresenter(presenter)
            blackList.setNotFoundTip(getString(R.string.contact_no_block_list))
            presenter.setContactListView(blackList)
            presenter.setBlackListListener()
            blackList.loadDataSource(2)
        }
    }

}
