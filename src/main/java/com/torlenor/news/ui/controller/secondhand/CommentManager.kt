/*
 * Handles the favourite, comment and reply actions on the second-hand product detail screen,
 * called with the Context of the hosting activity. Actions that need a logged-in user go through
 * checkClick, which either lets the caller continue at once or shows a login prompt and reruns the
 * deferred action once login returns RESULT_OK. Posting is delegated to CommonPostCommentActivity,
 * and the result is merged into the BaseCellAdapter list in place. Deletes and favourite changes
 * go through the activity-scoped SecondHandDetailVm. The adapter is assumed to hold the
 * SecondHandDetail header at index 0, each CommonComment followed directly by its replyCount
 * ReplyComment rows.
 */
package com.torlenor.news.ui.controller.secondhand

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
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandDetailHeaderCell
import com.torlenor.news.ui.controller.secondhand.model.CommonComment
import com.torlenor.news.ui.controller.secondhand.model.ReplyComment
import com.torlenor.news.ui.controller.secondhand.model.SecondHandDetail
import com.torlenor.news.ui.controller.user.UserLoginAc
import com.torlenor.news.util.UIUtils

/**
 * The object keeps no state of its own. Each method gets SecondHandDetailVm from ViewModelProvider
 * on the activity, so it shares the view model instance the screen already holds.
 */
object CommentManager {


    /**
     * @param holder SecondHandDetailHeaderCell.VH
     */
    fun onCollect(context: Context, productId: Int, detail: SecondHandDetail, holder: SecondHandDetailHeaderCell.VH) {
        // Favouriting uses UIUtils.loginAction instead of checkClick, so no action is queued and
        // the user must tap again after logging in.
        if (!CmnMyApp.setting.isLogin) {
            UIUtils.loginAction(context as Activity)
            return
        }
        // The code goes on, after a vibration, only when ClickUtil.isFastClick() returns true.
        // Otherwise the tap is dropped.
        if (ClickUtil.isFastClick()) {
            UIUtils.vibrate(context, 40)
        } else {
            return
        }
        val cell = holder
        // A context that is not a ComponentActivity ends the call silently, because a
        // ViewModelProvider needs a ViewModelStoreOwner.
        val activity = context as? ComponentActivity ?: return
        val vm = ViewModelProvider(activity)[SecondHandDetailVm::class.java]
        // The current flag picks the request: a favourited item is un-favourited, otherwise it is
        // favourited.
        if (detail.favorite) {
            vm.postDelete(productId).observe(context as LifecycleOwner, {
                if (it.success) {
                    // The local count and flag change only after the server reports success, then
                    // the header cell is redrawn from them. For example, a count of 4 becomes 3 on
                    // removal.
                    detail.favoriteCount -= 1
                    PopToast(context as AppCompatActivity, "取消收藏成功").show()
                    detail.favorite = false
                    cell.setFavorite(cell.bind, detail.favorite, detail.favoriteCount)

                } else if (it.errorList.isNotEmpty()) {
                    PopToast(context as AppCompatActivity, it.errorList.first()).show()
                }
            })
        } else {
            vm.postCollect(productId).observe(context as LifecycleOwner, {
                if (it.success) {
                    detail.favoriteCount += 1
                    PopToast(context as AppCompatActivity, "收藏成功").show()
                    detail.favorite = true
                    cell.setFavorite(cell.bind, detail.favorite, detail.favoriteCount)
                } else if (it.errorList.isNotEmpty()) {
                    PopToast(context as AppCompatActivity, it.errorList.first()).show()
                }
            })
        }
    }

    fun onReplyClick(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: ReplyComment) {
        // checkClick returns true only when already logged in. Otherwise it returns false and
        // keeps the lambda, which runs after a successful login, so the action is never run twice.
        if (!checkClick(context) { onReplyClickWithLogin(context, adapter, productId, position, comment) }) return
        onReplyClickWithLogin(context, adapter, productId, position, comment)
    }
    /**
     * Opens the post screen as a reply to a reply. It passes the parent message id and the target
     * reply id, and the replied-to user's name as the hint.
     */
    private fun onReplyClickWithLogin(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, replyComment: ReplyComment) {
            val text = replyComment.user?.name
            Intent(context, CommonPostCommentActivity::class.java).also {
                it.putExtra("productId", productId)
                it.putExtra("hint_text", text)
                it.putExtra("message_id", replyComment.messageId)
                it.putExtra("reply_id", replyComment.id)
                // Every post screen launch here uses request code 1100. The callback gets the
                // result code and the returned Intent.
                ActivityResult(context as FragmentActivity).startForResult(it, 1100) { _, resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        PopToast(context as AppCompatActivity, "提交成功").show()
                        data?.let {
                            // Replies sit below their parent comment, so the loop walks back from
                            // the tapped reply to the nearest CommonComment and bumps its count.
                            // getOrNull guards indexes past the list.
                            for (index in position downTo 0) {
                                val item = adapter.data.getOrNull(index)
                                if (item is CommonComment) {
                                    item.replyCount++
                                    break
                                }
                            }
                            // The post screen returns the created reply as JSON in result_content.
                            // A missing extra or a parse exception leaves comment null, and then
                            // no row is inserted.
                            val replyJson = it.getStringExtra("result_content")
                            val comment = replyJson?.let {
                                try {
                                    Gsons.getInst().fromJson<ReplyComment>(
                                        replyJson.toString(),
                                        ReplyComment::class.java
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                            comment?.let {
                                // The new reply goes straight below the tapped reply, for example
                                // at index 7 when row 6 was tapped.
                                adapter.addData(position + 1, comment)
                            }
                        }
                    }
                }
            }
    }

    fun onDeleteReply(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, replyComment: ReplyComment) {
        // No deferred action is passed, so a user who logs in from the prompt must tap delete
        // again.
        if (!checkClick(context)) return
        (context as? AppCompatActivity)?.let {
            val vm = ViewModelProvider(it)[SecondHandDetailVm::class.java]
            vm.deleteReplyItem(productId, replyComment).observe(context as LifecycleOwner) {
                if (it.success) {
                    // The parent's replyCount is lowered before its row is removed, so positions
                    // found by the backward search are still valid.
                    for (index in position downTo 0) {
                        val item = adapter.data.getOrNull(index)
                        if (item is CommonComment) {
                            item.replyCount--
                            break
                        }
                    }
                    adapter.removeAt(position)
                    PopToast(context as AppCompatActivity, "删除成功").show()
                } else {
                    it.errorList.firstOrNull()?.let {
                        PopAlert(context as AppCompatActivity, "删除失败", it).show()
                    }
                }
            }

        }
    }
    /**
     * Opens the post screen to reply directly to a top-level comment.
     */
    fun replyCommentClick(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: CommonComment) {
        if (!checkClick(context) { replyCommentClickWithLogin(context, adapter, productId, position, comment) }) return
        replyCommentClickWithLogin(context, adapter, productId, position, comment)
    }

    private fun replyCommentClickWithLogin(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: CommonComment) {
        // When this runs as the post-login callback, login has already succeeded, so this second
        // check passes.
        if (!checkClick(context)) return
        val text = comment.user?.name
        Intent(context, CommonPostCommentActivity::class.java).also {
            // The product id comes from the comment itself, not from the productId parameter.
            it.putExtra("productId", comment.productId)
            it.putExtra("hint_text", text)
            it.putExtra("message_id", comment.id)
            ActivityResult(context as FragmentActivity).startForResult(it, 1100) { _, resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    PopToast(context as AppCompatActivity, "提交成功").show()
                    // replyCount is raised before the insert index is computed. A comment at 5
                    // with replies at 6 and 7 gets count 3, so the new reply lands at 8.
                    data?.let { intent ->
                        comment.replyCount++
                        val replyJson = intent.getStringExtra("result_content")
                        val reply = replyJson?.let {
                            try {
                                Gsons.getInst().fromJson<ReplyComment>(
                                    replyJson.toString(),
                                    ReplyComment::class.java
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        // insert after the comment's existing replies
                        reply?.let { addComment ->
                            adapter.addData(position + comment.replyCount, addComment)
                        }

                    }
                }
            }
        }
    }

    fun onDeleteClick(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: CommonComment) {
        if (!checkClick(context)) return
        (context as? ComponentActivity)?.let {
            val vm = ViewModelProvider(it)[SecondHandDetailVm::class.java]
            // The delete request is sent only from the confirm dialog's OK button.
            PopConfirm(context as AppCompatActivity,"是否删除该留言","确定删除后将不能恢复留言").setOkButtonText("确定删除").setOkBtnColor(R.color.secondreportyellow).setOkBtnTextColor(R.color.primaryText).setOkClickListener{
                vm.deleteItem(comment).observe(context as LifecycleOwner) {
                    if (it.success) {
                        // The loop removes the comment and all its replies from the last row back
                        // to the comment. With position 5 and replyCount 2 it removes 7, 6, then
                        // 5, so no removal shifts a row still to be removed.
                        for (index in comment.replyCount downTo 0) {
                            adapter.removeAt( index + position)
                        }
                        PopToast(context as AppCompatActivity, "删除成功").show()
                        // Row 0 is expected to be the product header. Its comment total is lowered
                        // and only that row is redrawn.
                        val product = adapter.data.firstOrNull() as? SecondHandDetail
                        product?.let {
                            it.commentCount--
                            adapter.notifyItemChanged(0)
                        }
                    } else {
                        it.errorList.firstOrNull()?.let {
                            PopAlert(context as AppCompatActivity, "删除失败", it).show()
                        }
                    }
                }
            }.show()

        }
    }
    fun onCommentClick(context: Context, productId: Int) {
        if (!checkClick(context) { onCommentClickWithLogin(context, productId) }) return
        onCommentClickWithLogin(context, productId)
    }

    private fun onCommentClickWithLogin(context: Context, productId: Int) {
        Intent(context, CommonPostCommentActivity::class.java).also {
            it.putExtra("productId", productId)
            // The returned Intent is ignored. A new top-level comment is shown by reloading the
            // list from page 1 and scrolling to the top, and this happens only when the host is
            // SecondHandDetailAc.
            ActivityResult(context as FragmentActivity).startForResult(it, 1100) { _, resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    PopToast(context as AppCompatActivity, "提交成功").show()
                    (context as? SecondHandDetailAc)?.let {
                        val vm = ViewModelProvider(it)[SecondHandDetailVm::class.java]
                        vm.loadList(productId, 1, context, false)
                        (context as? SecondHandDetailAc)?.scrollToTop()
                    }
                }
            }
        }
    }

    /**
     * This is the login gate shared by the comment actions. The optional function is the action to
     * rerun after a successful login.
     */
    private fun checkClick(context: Context, function: (() -> Unit)? = null): Boolean {
        // This cast throws ClassCastException if the context is not an AppCompatActivity.
        val activity = context as AppCompatActivity
        if (!CmnMyApp.setting.isLogin) {
            PopConfirm(activity, "提醒", "留言功能必须登录51通行证").setOkButtonText("去登录").setOkBtnColor(R.color.secondreportyellow).setOkBtnTextColor(R.color.primaryText).setCancelButtonText(
                "稍后再说"
            ).setOkClickListener {
                Intent(activity, UserLoginAc::class.java).apply {
                    // Login is launched with request code 11. The deferred action runs only when
                    // it returns RESULT_OK, so cancelling the login drops the action.
                    ActivityResult(activity).startForResult(this, 11) { _, resultCode, _ ->
                        if (resultCode == Activity.RESULT_OK) {
                            function?.invoke()
                        }
                    }
                }
            }.show()
        } else {
            return true
        }
        // False is returned whenever the prompt was shown, whatever the user picks later.
        return false
    }
}
