/*
 * Shows the user's friend applications followed by an add-by-phone entry, and lets the user accept
 * or refuse each application. initViews registers this activity with the presenter and marks every
 * application as read. onResume asks the presenter to reload the list, and onDataSourceChanged
 * puts the result into the adapter. Accepting an application updates its row and then opens a
 * one-to-one chat carrying an add-friend custom message. Refusing an application only reports
 * failures.
 */
package com.torlenor.news.ui.controller.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.ChatCustom
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.tencent.qcloud.tuikit.tuicontact.bean.FriendApplicationBean
import com.tencent.qcloud.tuikit.tuicontact.interfaces.INewFriendActivity
import com.tencent.qcloud.tuikit.tuicontact.presenter.NewFriendPresenter
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageNewFriendBinding
import com.torlenor.news.ui.controller.chat.cell.NewFriendItemCell
import com.torlenor.news.ui.controller.chat.cell.NewFriendPhoneAddCell
import com.torlenor.news.ui.controller.chat.model.FriendPhoneAdd
import com.torlenor.news.util.ext.onSafeClick

class NewFriendAc : BaseAc<PageNewFriendBinding, NoViewModel>(), INewFriendActivity {


    companion object {
        fun start(activity: Context) {
            val intent = Intent(activity, NewFriendAc::class.java)
            activity.startActivity(intent)
        }
    }

    private val TAG: String = NewFriendAc::class.java.simpleName
    private val presenter: NewFriendPresenter by lazy {
        NewFriendPresenter()
    }

    private val adapter: ListAdapter by threadUnsafeLazy {
        ListAdapter()
    }

    /**
     * The list is reloaded each time the screen comes back to the foreground, such as on return
     * from the search or chat screens, so applications handled elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        initPendency()
    }

    private fun initPendency() {
        presenter.loadFriendApplicationList()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("新的朋友")
        bind.titleTvAdd.onSafeClick {
            SearchFriendAc.start(ac)
        }

        bind.searchLayout.onSafeClick {
            SearchFriendAc.start(ac)
        }

        bind.search.tvSearchText.text = "搜索 昵称 添加朋友"
        // Registers this activity as the presenter's view, which is how loaded applications arrive
        // in onDataSourceChanged.
        presenter.setFriendActivity(this)
        presenter.setFriendApplicationListAllRead(object : IUIKitCallback<Void> {
            override fun onSuccess(data: Void?) {}

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                Log.e(
                    TAG, "setFriendApplicationListAllRead failed, code = "
                            + errCode + ", desc = " + errMsg
                )
            }
        })
    }

    override fun onDataSourceChanged(dataSource: MutableList<FriendApplicationBean>?) {
        TUIContactLog.i(TAG, "getFriendApplicationList success")

        // The adapter is bound again on every data change before its items are replaced.
        bind.newFriendList
            .bind(adapter)
        // Friend applications followed by the add-by-phone entry
        adapter
            .setList(ArrayList<Any>().apply {
                // A null source counts as empty, so the phone entry is still shown. With two
                // applications the list holds three items, and the phone entry sits at index 2.
                addAll(dataSource ?: emptyList())
                add(FriendPhoneAdd())
            })
    }

    /**
     * Rows are built by these two cells. Application rows pass their accept or refuse taps to
     * doResponse.
     */
    inner class ListAdapter : BaseCellAdapter(
        NewFriendItemCell(this@NewFriendAc::doResponse),
        NewFriendPhoneAddCell()
    )

    /**
     * The position is the row's index in the adapter, so only that row is redrawn after an accept.
     */
    private fun doResponse(bean: FriendApplicationBean, agree: Boolean, position: Int) {
        if (agree) {
            presenter.acceptFriendApplication(bean, object : IUIKitCallback<Void> {
                override fun onSuccess(data: Void?) {
                    // The bean is marked accepted in place, so the row shows its accepted state
                    // without a full reload.
                    bean.isAccept = true
                    adapter.notifyItemChanged(position)

                    val chatCustom = ChatCustom()
                    // The same add-friend business id is set on the ChatCustom and passed to
                    // CustomInfo.
                    chatCustom.businessID = TUIChatConstants.getAddFriendBusId(ac)

                    chatCustom.title = "我通过了你的好友请求，现在我们可以开始聊天了"
                    chatCustom.description = "你已添加了${bean.nickName}，现在可以开始聊天了"
                    val customInfo = CustomInfo(
                        null, chatCustom, null,
                        TUIChatConstants.getAddFriendBusId(ac)
                    )

                    // The chat screen opens only after the accept succeeds. The applicant's user
                    // id serves as the one-to-one chat id.
                    startActivity(Intent(this@NewFriendAc, TUIC2CChatAc::class.java).apply {
                        putExtra("customInfo", customInfo)
                        putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                        putExtra("chatId", bean.userId)
                    })
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    ToastUtil.toastShortMessage("Error code = " + errCode + ", desc = " + errMsg)
                }
            })
        } else {
            // A successful refusal leaves the list as it is. The change shows only after the next
            // reload in onResume.
            presenter.refuseFriendApplication(bean, object : IUIKitCallback<Void> {
                override fun onSuccess(data: Void?) {}

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    ToastUtil.toastShortMessage("Error code = " + errCode + ", desc = " + errMsg)
                }
            })
        }
    }
}
