/*
 * Chat home screen. It hosts the SDK's conversation list as a child fragment, opens the contact
 * page and search, and shows a badge with the number of incoming friend applications. The badge is
 * refetched whenever the fragment resumes or is shown again after being hidden. The fetch answers
 * asynchronously, so the badge update is guarded by isBindInit. A type 4 event while logged in
 * re-runs initView on the hosted conversation fragment.
 */
package com.torlenor.news.ui.controller.chat

import android.os.Bundle
import android.view.View
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuicontact.config.TUIContactConfig
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.config.TUIConversationConfig
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.showFragment
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.PageChatHomeBinding
import com.torlenor.news.util.ext.onSafeClick

class ChatHomeFr : BaseFr<PageChatHomeBinding, NoViewModel>()  {

    companion object {
        fun newInstance(): ChatHomeFr {
            return ChatHomeFr()
        }
    }

    override fun initViews(view: View, bundle: Bundle?) {
        // Both status flags are set before the conversation fragment is created further down.
        TUIConversationConfig.getInstance().isShowUserStatus = true
        TUIContactConfig.getInstance().isShowUserStatus = true
        // Sizes the spacer view to the status bar height; the !! throws if the view has no layout
        // params yet.
        bind.vStatus.layoutParams = bind.vStatus.layoutParams!!.apply { height = StatusBarUtil.getStatusBarHeight(ac) }

        bind.ivContact.onSafeClick {
            ChatContactAc.start(ac)
        }

        bind.searchLayout.onSafeClick {
            TUICore.startActivity("SearchMainAc", null)
        }

        // Kept in a field so onReceiveEvent can reach it; it stays null until initViews has run.
        fragment = TUIConversationFragment()
        showFragment(R.id.conversationContent, childFragmentManager, "conversationContent", fragment!!, arrayOf()) as TUIConversationFragment
    }

    private var fragment: TUIConversationFragment? = null




    override fun onResume() {
        super.onResume()
        loadFriendApplicationList()
    }

    /**
     * Hiding and showing a fragment does not call onResume, so the badge is also refreshed here
     * when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        loadFriendApplicationList()
    }

    private fun loadFriendApplicationList() {
        V2TIMManager.getFriendshipManager()
            .getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
                override fun onSuccess(v2TIMFriendApplicationResult: V2TIMFriendApplicationResult) {
                    val count = v2TIMFriendApplicationResult.friendApplicationList.filter { it.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN }.count()
                    // The callback can arrive after the view is gone, so the binding is checked
                    // first. count > 0 decides visibility, and the text caps at "99+": 120 shows
                    // "99+", 5 shows "5".
                    if (isBindInit()) bind.tvCount.visibleOrGone(count > 0){
                        bind.tvCount.text = (if (count > 99) "99+" else count.toString())
                    }
                }

                // Errors leave the badge as it was.
                override fun onError(i: Int, s: String?) {
                }
            })
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // The safe call skips the refresh if initViews has not created the fragment yet.
        if (event.type == 4 && CmnMyApp.setting.isLogin) fragment?.initView()
    }

}
