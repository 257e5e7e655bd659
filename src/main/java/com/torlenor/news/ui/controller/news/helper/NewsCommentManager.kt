/*
 * Handles the click actions on news comments and replies: posting a comment, replying to a comment
 * or a reply, deleting either, and toggling a news favorite. The posting actions go through
 * checkLoginClick. A logged-out user is sent to the login screen, and the same action is replayed
 * when login returns RESULT_OK; a logged-in user gets the action at once. Posting opens
 * NewsPostCommentActivity for a result, parses the returned "result_content" JSON with Gsons and
 * inserts it into the caller's BaseCellAdapter or passes it to a listener. Deletes ask through
 * PopConfirm, call deleteItem on an activity-scoped NormalNewsDetailViewModel, then patch the
 * adapter and counts in place. The Context is cast to activity types such as FragmentActivity and
 * AppCompatActivity, so callers must pass a matching activity.
 */
package com.torlenor.news.ui.controller.news.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.ClickUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.model.news.NewsGroup
import com.torlenor.news.ui.controller.news.NewsCommentListAc
import com.torlenor.news.ui.controller.news.NewsPostCommentActivity
import com.torlenor.news.ui.controller.news.constants.NewsGroupType
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.ui.controller.news.model.NewsCommentEmpty
import com.torlenor.news.ui.controller.news.model.NewsUserComment
import com.torlenor.news.ui.controller.news.model.NewsUserReply
import com.torlenor.news.ui.controller.news.types.BaseNewsDetailNewAc
import com.torlenor.news.ui.controller.user.UserLoginAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.viewmodel.BaseNewsDetailViewModel
import com.torlenor.news.viewmodel.NormalNewsDetailViewModel

object NewsCommentManager {

    /**
     * 1级回复点击事件
     */
    fun replyCommentClick(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: NewsUserComment) {
        // When logged out, checkLoginClick keeps the lambda for after login and returns false, so
        // the direct call below is skipped. When logged in it returns true and the direct call
        // runs, so the action runs once either way.
        if (!checkLoginClick(context) { replyCommentClickWithLogin(context, adapter, productId, position, comment) }) return
        replyCommentClickWithLogin(context, adapter, productId, position, comment)
    }

    private fun replyCommentClickWithLogin(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: NewsUserComment) {
        // The login check runs again here without a callback, so if the flag is still false it
        // opens the login screen again and this reply is dropped.
        if (!checkLoginClick(context)) return
        val name = comment.commentator.name
        val intent = Intent(context, NewsPostCommentActivity::class.java)
        intent.putExtra("productId", productId)
        intent.putExtra("hint_text", name)
        intent.putExtra("message_id", comment.id)
        // The result callback runs only after the posting screen closes. A toast and any change to
        // the list happen only on RESULT_OK.
        ActivityResult(context as FragmentActivity).startForResult(intent, 1100) { _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                PopToast(context as AppCompatActivity, "提交成功").show()
                if (data != null) {
                    // The count goes up whenever result data exists, even if the JSON below is
                    // missing or fails to parse.
                    comment.replyCount += 1
                    // A missing extra or a parse failure both leave obj null, so nothing is
                    // inserted. The exception is only printed.
                    val obj = data.getStringExtra("result_content")?.let {
                        try {
                            Gsons.inst.fromJson(it.toString(), NewsUserReply::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    obj?.let {
                        // The new reply goes directly below its comment: a comment at 3 puts the
                        // reply at 4 and pushes the older replies down one.
                        adapter.addData(position + 1, it)
                    }
                }
            }
        }
    }

    /**
     * 评论资讯点击事件
     * @param context
     * @param productId 产品ID
     * @param newsCommentListener 成功之后的回调方法
     */
    fun onCommentClick(context: Context, productId: Int, newsCommentListener: ((comment: NewsUserComment) -> Unit)?) {
        if (!checkLoginClick(context) { onCommentClickWithLogin(context, productId, newsCommentListener) }) return
        onCommentClickWithLogin(context, productId, newsCommentListener)
    }

    /**
     * Unlike replyCommentClickWithLogin, there is no second login check here.
     */
    private fun onCommentClickWithLogin(context: Context, productId: Int, newsCommentListener: ((comment: NewsUserComment) -> Unit)?) {
        val intent = Intent(context, NewsPostCommentActivity::class.java)
        intent.putExtra("productId", productId)
        ActivityResult(context as FragmentActivity).startForResult(intent, 1100) { _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                PopToast(context as AppCompatActivity, "提交成功").show()
                if (data != null) {
                    val obj = data.getStringExtra("result_content")?.let {
                        try {
                            Gsons.inst.fromJson(it.toString(), NewsUserComment::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    obj?.let {
                        // With a null listener the parsed comment is dropped, though the success
                        // toast has already been shown.
                        newsCommentListener?.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * 检测登录点击事件
     */
    private fun checkLoginClick(context: Context, callback: (() -> Unit)? = null): Boolean {
        // A Context that is not an AppCompatActivity throws ClassCastException here.
        val activity = context as AppCompatActivity
        if (!CmnMyApp.setting.isLogin) {
            // 未登录时先跳转登录页，登录成功后再执行回调
            val intent = Intent(activity, UserLoginAc::class.java)
            // The callback runs only on RESULT_OK, so if the user cancels login the pending action
            // is discarded.
            ActivityResult(activity).startForResult(intent, 11) { _, resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) callback?.invoke()
            }
            return false
        }
        return true
    }

    /**
     * 收藏资讯点击事件
     */
    fun onFavoriteNews(context: Context, viewModel: BaseNewsDetailViewModel, news: CommonNews, successCallback: (() -> Unit)?) {
        // Favoriting does not replay after login. A logged-out tap only calls UIUtils.loginAction,
        // and the user must tap again.
        if (CmnMyApp.setting.isLogin) {
            // Nothing past the login check happens unless ClickUtil.isFastClick() returns true.
            if (ClickUtil.isFastClick()) {
                UIUtils.vibrate(context, 40)
                // Other contexts still get the vibration, but no request is made.
                if (context is ComponentActivity) {
                    // isFeatured picks the direction: true removes the favorite, false adds it. It
                    // flips only on success, so after a failure the next tap tries the same
                    // direction again.
                    if (news.isFeatured) {
                        // 删除
                        viewModel.postDelete(news.id).observe(context as LifecycleOwner) {
                            if (it.success) {
                                PopToast(context as AppCompatActivity, "取消收藏成功").show()
                                news.isFeatured = false
                                if (successCallback != null) successCallback()
                            } else if (it.errorList.isNotEmpty()) {
                                // Only the first error is shown. A failure with an empty error
                                // list gives no feedback.
                                PopToast(context as AppCompatActivity, it.errorList.first()).show()
                            }
                        }
                    } else {
                        // 收藏
                        viewModel.postCollect(news.id).observe(context as LifecycleOwner) {
                            if (it.success) {
                                PopToast(context as AppCompatActivity, "收藏成功").show()
                                news.isFeatured = true
                                if (successCallback != null) successCallback()
                            } else if (it.errorList.isNotEmpty()) {
                                PopToast(context as AppCompatActivity, it.errorList.first()).show()
                            }
                        }
                    }
                }
            }
        } else UIUtils.loginAction(context as Activity)
    }

    /**
     * 删除评论点击事件
     * @param context   上下文
     * @param position  数据在adapter中的位置
     * @param comment   评论对象
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onDeleteClick(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: NewsUserComment) {
        // A non-ComponentActivity context returns without a dialog. The later casts then also
        // require an AppCompatActivity.
        val activity = context as? ComponentActivity ?: return
        // The view model is scoped to the activity, so this is the same instance the activity's
        // other code gets from ViewModelProvider.
        val viewModel = ViewModelProvider(activity)[NormalNewsDetailViewModel::class.java]
        PopConfirm(context as AppCompatActivity, "是否删除该留言", "确定删除后将不能恢复留言")
            .setOkButtonText("确定删除")
            .setOkBtnColor(R.color.theme)
            .setOkBtnTextColor(R.color.white)
            .setOkClickListener {
                viewModel.deleteItem(productId.toString(), comment.id).observe(context as LifecycleOwner) {
                    if (it.success) {
                        // A comment that still has replies stays in the list, marked deleted and
                        // redrawn, so its replies keep their parent row. For example, replyCount 2
                        // keeps the row at position.
                        if (comment.replyCount > 0) {
                            // 不删除自己，标记删除，前端显示
                            comment.setIsDelete(true)
                            adapter.notifyItemChanged(position)
                        } else if (context is BaseNewsDetailNewAc<*, *>) {
                            // 在资讯详情页进行删除需要手动刷新
                            val newsGroup = context.newsDetailAdapter?.dataList?.firstOrNull { it.type == NewsGroupType.COMMENT.value }
                            newsGroup?.let {
                                // Making sure the list exists keeps remove from hitting null.
                                if (it.comments == null) it.comments = mutableListOf()
                                it.comments?.remove(comment)
                                // commentsNum drops by one whether or not remove found the
                                // comment. When the group's comments end up empty, the whole
                                // detail adapter is refreshed; otherwise only the row at position
                                // is removed.
                                it.commentsNum = it.commentsNum - 1
                                // 直接删除刷新
                                if (it.comments == null || it.comments.isNullOrEmpty()) context.newsDetailAdapter?.notifyDataSetChanged()
                                else adapter.removeAt(position)
                            }
                        } else if (context is NewsCommentListAc) {
                            // 在评论列表进行删除需要手动移除出列表，如果删除之后列表为空则添加一条空数据
                            adapter.removeAt(position)
                            // Only NewsUserComment cells are counted, so replies or other cell
                            // types left behind still lead to the empty placeholder.
                            val isEmpty = adapter.data.count { it is NewsUserComment } == 0
                            // The placeholder is appended at the end of the adapter data.
                            if (isEmpty) adapter.addData(NewsCommentEmpty())
                        }
                        // The success toast shows in every branch, including contexts that match
                        // none of the cases above.
                        PopToast(context as AppCompatActivity, "删除成功").show()
                    } else if (it.errorList.isNotEmpty()) {
                        PopAlert(context as AppCompatActivity, "删除失败", it.errorList.first()).show()
                    }
                }
            }
            .show()
    }

    /**
     * 2级回复点击
     * @param context
     * @param position  回复在adapter中的位置
     * @param comment   评论数据
     */
    fun onReplyClick(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: NewsUserReply) {
        // Same login gate as replyCommentClick: the action is replayed after login, or run
        // directly when already logged in.
        if (!checkLoginClick(context) { onReplyClickWithLogin(context, adapter, productId, position, comment) }) return
        onReplyClickWithLogin(context, adapter, productId, position, comment)
    }

    /**
     * No second login check here, unlike replyCommentClickWithLogin.
     */
    private fun onReplyClickWithLogin(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: NewsUserReply) {
        val name = comment.commentator.name
        val intent = Intent(context, NewsPostCommentActivity::class.java)
        intent.putExtra("productId", productId)
        intent.putExtra("hint_text", name)
        intent.putExtra("message_id", comment.id)
        // The commentator name goes both under hint_text and under the reply_id key.
        intent.putExtra("reply_id", comment.commentator.name)
        ActivityResult(context as FragmentActivity).startForResult(intent, 1100) { _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                PopToast(context as AppCompatActivity, "提交成功").show()
                if (data != null) {
                    // 回复数量加一
                    for (index in position downTo 0) {
                        // The walk goes backward from the clicked reply to the nearest
                        // NewsUserComment, which is its parent because replies sit below their
                        // comment. With a comment at 2 and replies at 3 and 4, a click at 4 checks
                        // 4 and 3, then raises the count at 2. Indexes past the end are skipped,
                        // and if no comment is found nothing changes.
                        if (index < adapter.data.size && adapter.data[index] is NewsUserComment) {
                            val c = adapter.data[index] as NewsUserComment
                            c.replyCount += 1
                            break
                        }
                    }
                    val obj = data.getStringExtra("result_content")?.let {
                        try {
                            Gsons.inst.fromJson(it.toString(), NewsUserReply::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    // The new reply goes right below the clicked reply, not at the end of the
                    // thread.
                    obj?.let {
                        adapter.addData(position + 1, it)
                        // 如果是详情页进行单独的评论数量加一操作
                        if (context is BaseNewsDetailNewAc<*, *>) {
                            val detailAdapter = context.newsDetailAdapter
                            val groupNews = detailAdapter?.dataList?.firstOrNull { it.type == NewsGroupType.COMMENT.value }
                            groupNews?.let {
                                it.commentsNum = it.commentsNum + 1
                                // The index comes from newsDetailList while the group came from
                                // the adapter's dataList, and it is passed to notifyFooterChanged
                                // so that the group's footer is redrawn.
                                val index = context.newsDetailList.indexOfFirst { it.type == NewsGroupType.COMMENT.value }
                                context.newsDetailAdapter?.notifyFooterChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除回复
     * @param context   上下文
     * @param position  回复在adapter中的位置
     * @param replyComment 回复数据
     */
    fun onDeleteReply(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, replyComment: NewsUserReply) {
        // A context that is not an AppCompatActivity returns silently with no dialog.
        val activity = context as? AppCompatActivity ?: return
        val viewModel = ViewModelProvider(activity)[NormalNewsDetailViewModel::class.java]
        PopConfirm(context as AppCompatActivity, "是否删除该留言", "确定删除后将不能恢复留言")
            .setOkButtonText("确定删除")
            .setOkBtnColor(R.color.theme)
            .setOkBtnTextColor(R.color.white)
            .setOkClickListener {
                viewModel.deleteItem(productId.toString(), replyComment.id).observe(context as LifecycleOwner) {
                    if (it.success) {
                        // 评论数量减一
                        for (index in position downTo 0) {
                            // This runs before removeAt(position) while position still holds the
                            // reply, so the backward walk starts at it and lowers the parent
                            // comment's replyCount.
                            if (index < adapter.data.size && adapter.data[index] is NewsUserComment) {
                                val c = adapter.data[index] as NewsUserComment
                                c.replyCount -= 1
                                break
                            }
                        }
                        // Unlike onReplyClick, this changes no COMMENT group count on the detail
                        // page.
                        adapter.removeAt(position)
                        PopToast(context as AppCompatActivity, "删除成功").show()
                    } else if (it.errorList.isNotEmpty()) {
                        // Failures show only the first server error in an alert. An empty error
                        // list shows nothing.
                        PopAlert(context as AppCompatActivity, "删除失败", it.errorList.first()).show()
                    }
                }
            }
            .show()
    }

}
