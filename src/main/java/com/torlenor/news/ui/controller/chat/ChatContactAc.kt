/*
 * Shows the chat contact list with an add-friend button. One lazily created ContactPresenter is
 * wired to the contact layout in initViews. The first two list positions open the new-friend and
 * blacklist screens, and any other row opens FriendProfileAc with its data. As an ISearchHeader,
 * the screen reports that it has no search header.
 */
package com.torlenor.news.ui.controller.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ISearchHeader
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageChatContactBinding
import com.torlenor.news.util.ext.onSafeClick

class ChatContactAc : BaseAc<PageChatContactBinding, NoViewModel>(), ISearchHeader {


    companion object {
        fun start(activity: Context) {
            val intent = Intent(activity, ChatContactAc::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Built once per activity when initViews first uses it. BlackListAc, by contrast, makes a new
     * presenter on every resume.
     */
    private val presenter: ContactPresenter by lazy { ContactPresenter() }
    override fun initViews(bundle: Bundle?) {
        bind.run {
            ivAdd.onSafeClick {
                //添加好友
                SearchFriendAc.start(ac)
            }

            // The presenter and its friend-list listener are set up before initDefault runs.
            contactLayout.setPresenter(presenter)
            presenter.setFriendListListener()
            contactLayout.initDefault()
            contactLayout.contactListView.setOnItemClickListener { position, data ->
                when (position) {
                    0 -> {
                        NewFriendAc.start(ac)
                    }

                    1 -> {
                        //查看黑名单
                        BlackListAc.start(ac)
                    }

                    else -> {
                        //查看详情
                        val intent = Intent(this@ChatContactAc, FriendProfileAc::class.java)
                        intent.putExtra("content", data)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Returning false tells ISearchHeader callers that this screen has no search header.
     */
    override fun hasSearchHeader(): Boolean {
        return false
    }


}
