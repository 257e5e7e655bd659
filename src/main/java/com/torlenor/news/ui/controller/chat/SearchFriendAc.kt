/*
 * Lets the user look up IM users by nickname and shows them with a flag marking those who are
 * already mutual friends. Pressing the keyboard's search action sends the trimmed text to
 * SearchFriendVm.getUserByNick. Matching uids go to AddMorePresenter.getUserInfoList to build
 * ContactItemBean rows, and then to the IM friendship manager to check relations. Mutual friends
 * are flagged in place before the rows reach the adapter. A failure in either IM step hides the
 * list and shows the not-found tip, while clearing the query hides both views.
 */
package com.torlenor.news.ui.controller.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IAddMoreActivity
import com.tencent.qcloud.tuikit.tuicontact.presenter.AddMorePresenter
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.ClickUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.hideKeyboard
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageSearchFriendBinding
import com.torlenor.news.ui.controller.chat.cell.SearchFriendCell

class SearchFriendAc : BaseAc<PageSearchFriendBinding, SearchFriendVm>(), IAddMoreActivity {

    companion object {

        fun start(activity: Context) {
            val intent = Intent(activity, SearchFriendAc::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Every row is rendered by a single SearchFriendCell.
     */
    inner class ListAdapter : BaseCellAdapter(SearchFriendCell())

    private val listAdapter: ListAdapter by threadUnsafeLazy { ListAdapter() }


    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("添加朋友")
        bind.run {
            titleBar.titleVDiv.toGone()

            // Emptying the field hides both the old results and the not-found tip, so nothing
            // stale stays on screen.
            etQuery.doAfterTextChanged {
                if (it.isNullOrEmpty())
                    gone(recyclerView, notFoundTip)
            }

            recyclerView.bind(listAdapter)

            // One presenter is created per activity and reused by every search, with this activity
            // registered as its IAddMoreActivity.
            val presenter = AddMorePresenter()
            presenter.setAddMoreActivity(this@SearchFriendAc)
            // The search action is always consumed by returning true, even when ignored. Other
            // actions return false so default editor handling still runs.
            etQuery.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val input = etQuery.text.toString().trim()
                    // Blank or whitespace-only input sends no request.
                    if (input.isEmpty())
                        return@setOnEditorActionListener true
                    if (!ClickUtil.isFastClick())
                        return@setOnEditorActionListener true
                    // The tip is hidden before the new request so a previous "not found" result
                    // doesn't linger while loading.
                    notFoundTip.gone()
                    this@SearchFriendAc.hideKeyboard()
                    query(input,presenter)
                    return@setOnEditorActionListener true
                }
                false
            }
            showSoftInput()
        }
    }

    private fun showSoftInput() = bind.run {
        // STATE_VISIBLE asks for the keyboard when the window gains focus, and ADJUST_RESIZE
        // shrinks the layout to fit above it.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        val im: InputMethodManager? = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        im?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

        etQuery.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun query(input: String,presenter: AddMorePresenter) = bind.run {
        viewModel.getUserByNick(input).observe(ac){ res->
            if (!res.success)
                return@observe
            val resultUsers = res.model!!
            // An empty result shows the tip, hides the list and makes no IM calls.
            notFoundTip.visibleOrGone(resultUsers.isEmpty())
            if (resultUsers.isEmpty()) {
                recyclerView.gone()
                return@observe
            }

            // The IM SDK takes user IDs as strings, so each numeric uid is converted; the
            // presenter call below builds the same strings.
            val ids = resultUsers.map { it.uid.toString() }
            val callback = object : IUIKitCallback<List<ContactItemBean>> {
                override fun onSuccess(data: List<ContactItemBean>?) {
                    if (data == null)
                        return
                    // The flags below are set on these same beans, which are then handed to the
                    // adapter.
                    val dataList = data
                    // 2: check friendship in both directions
                    V2TIMManager.getFriendshipManager()
                        .checkFriend(ids, 2, object :
                            V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
                            override fun onSuccess(results: List<V2TIMFriendCheckResult>?) {
                                results?.forEach {
                                    // mutual friends
                                    if (it.resultType == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY) {
                                        // Results are matched to beans by id == userID, and a
                                        // result with no matching bean is skipped.
                                        dataList.find { d->d.id == it.userID }
                                            ?.setFriend(true)
                                    }
                                }
                                // If the presenter returned no beans the list is hidden, and the
                                // tip stays hidden from the earlier check.
                                recyclerView.visibleOrGone(dataList.isNotEmpty())
                                listAdapter.setList(dataList)
                            }

                            // A failed relation check is treated like no results: the list is
                            // hidden and the tip is shown.
                            override fun onError(code: Int, desc: String?) {
                                recyclerView.gone()
                                notFoundTip.visible()
                            }
                        })
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    recyclerView.gone()
                    notFoundTip.visible()
                }

            }
            // Starts the chain: contact beans are fetched first, and only on success is the
            // friendship check made.
            presenter.getUserInfoList(resultUsers.map { "${it.uid}" }, callback)
        }
    }


}
