/*
 * Handles the user actions on a car detail list: posting comments and replies, deleting them, and
 * adding or removing favorites. Each public entry point first checks login through checkClick or
 * CmnMyApp.setting. It then either opens CommonPostCommentActivity for a result or calls
 * CarDetailVM and observes the returned result. On success it edits the BaseCellAdapter rows in
 * place. The adapter is expected to hold an optional CarDetail header at index 0, then each
 * CommonComment followed directly by its ReplyComment rows. Every context passed in must be an
 * AppCompatActivity, because the code casts it without checking.
 */
package com.torlenor.news.ui.controller.car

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
import com.torlenor.news.ui.controller.car.cell.CarDetailHeaderCell
import com.torlenor.news.ui.controller.car.model.CarDetail
import com.torlenor.news.ui.controller.secondhand.CommonPostCommentActivity
import com.torlenor.news.ui.controller.secondhand.model.CommonComment
import com.torlenor.news.ui.controller.secondhand.model.ReplyComment
import com.torlenor.news.ui.controller.user.UserLoginAc
import com.torlenor.news.util.UIUtils

object CarCommentManager {

    /**
     * When the user is not logged in, checkClick shows the login prompt and returns false. The
     * lambda then runs replyCommentClickWithLogin only after a successful login. Otherwise the
     * reply screen opens at once.
     */
    fun replyCommentClick(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: CommonComment) {
        if (!checkClick(context) { replyCommentClickWithLogin(context, adapter, productId, position, comment) }) {
            return
        }
        replyCommentClickWithLogin(context, adapter, productId, position, comment)
    }

    /**
     * The repeated checkClick has no callback, so if the user is still logged out here, only the
     * prompt appears. The reply is attached to comment.id, and the product id extra comes from the
     * comment itself.
     */
    private fun replyCommentClickWithLogin(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: CommonComment) {
        if (!checkClick(context)) {
            return
        }
        val nickName = comment.user?.name
        val intent = Intent(context, CommonPostCommentActivity::class.java).apply {
            putExtra("productId", comment.productId)
            putExtra("hint_text", nickName)
            putExtra("message_id", comment.id)
            putExtra("comment_type", "CAR")
        }
        ActivityResult(context as FragmentActivity).startForResult(intent, 1100) { _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                PopToast(context as AppCompatActivity, "提交成功").show()
                data?.let {
                    // The count is raised before it is used as an offset, so the new reply lands
                    // after the comment's existing replies. Example: a comment at 5 with 2 replies
                    // at 6 and 7 becomes count 3, and the reply is inserted at 8.
                    comment.replyCount = comment.replyCount + 1
                    val result = it.getStringExtra("result_content")
                    // A missing or unparsable result leaves the list unchanged, but the raised
                    // reply count stays.
                    val newComment = try {
                        result?.let { Gsons.inst.fromJson(it, ReplyComment::class.java) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    newComment?.let {
                        adapter.addData(position + comment.replyCount, it)
                    }
                }
            }
        }
    }

    fun onReplyClick(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: ReplyComment) {
        if (!checkClick(context) { onReplyClickWithLogin(context, adapter, productId, position, comment) }) {
            return
        }
        onReplyClickWithLogin(context, adapter, productId, position, comment)
    }

    /**
     * Replying to a reply sends both the parent message id and this reply's id, so the post is
     * threaded under the same parent comment.
     */
    private fun onReplyClickWithLogin(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: ReplyComment) {
        val nickName = comment.user?.name
        val intent = Intent(context, CommonPostCommentActivity::class.java).apply {
            putExtra("productId", productId)
            putExtra("hint_text", nickName)
            putExtra("message_id", comment.messageId)
            putExtra("reply_id", comment.id)
            putExtra("comment_type", "CAR")
        }
        ActivityResult(context as FragmentActivity).startForResult(intent, 1100) { _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                PopToast(context as AppCompatActivity, "提交成功").show()
                data?.let {
                    // Walks upward from the tapped reply to the nearest CommonComment, which is
                    // its parent under the comment-then-replies layout. If no CommonComment is
                    // found, no count changes.
                    for (i in position downTo 0) {
                        val targetItem = adapter.data.getOrNull(i)
                        if (targetItem is CommonComment) {
                            targetItem.replyCount = targetItem.replyCount + 1
                            break
                        }
                    }
                    val result = it.getStringExtra("result_content")
                    val newComment = try {
                        result?.let { Gsons.inst.fromJson(it, ReplyComment::class.java) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    newComment?.let {
                        // The new reply goes directly below the reply being answered, not at the
                        // end of the parent's replies.
                        adapter.addData(position + 1, it)
                    }
                }
            }
        }
    }

    /**
     * The rows are removed only after the user confirms and the view model reports success. The
     * productId parameter is not used here.
     */
    fun onDeleteClick(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, comment: CommonComment) {
        if (!checkClick(context)) {
            return
        }
        val vm = (context as? ComponentActivity)?.let {
            ViewModelProvider(it)[CarDetailVM::class.java]
        } ?: return
        PopConfirm(context as AppCompatActivity, "是否删除该留言", "确定删除后将不能恢复留言").setOkButtonText("确定删除")
            .setOkBtnColor(R.color.secondreportyellow)
            .setOkBtnTextColor(R.color.primaryText)
            .setOkClickListener {
                vm.deleteItem(comment).observe(context as LifecycleOwner) {
                    if (it.success) {
                        // removes the comment together with the replies listed below it
                        for (i in comment.replyCount downTo 0) {
                            // Indices are removed from highest to lowest, so each removal leaves
                            // the lower indices valid. Example: position 5 with replyCount 2
                            // removes 7, then 6, then 5.
                            adapter.removeAt(position + i)
                        }
                        PopToast(context as AppCompatActivity, "删除成功").show()
                        (adapter.data.firstOrNull() as? CarDetail)?.also {
                            it.commentCount = it.commentCount - 1
                            adapter.notifyItemChanged(0)
                        }
                    } else {
                        // On failure only the first error message is shown. An empty error list
                        // shows nothing.
                        it.errorList.firstOrNull()?.also { msg ->
                            PopAlert(context as AppCompatActivity, "删除失败", msg).show()
                        }
                    }
                }
            }.show()
    }

    /**
     * Unlike deleting a comment, this runs without a confirmation dialog and removes only the
     * single reply row.
     */
    fun onDeleteReply(context: Context, adapter: BaseCellAdapter, productId: Int, position: Int, replyComment: ReplyComment) {
        if (!checkClick(context)) {
            return
        }
        val vm = (context as? AppCompatActivity)?.let {
            ViewModelProvider(it)[CarDetailVM::class.java]
        } ?: return
        vm.deleteReplyItem(productId, replyComment).observe(context as LifecycleOwner) {
            if (it.success) {
                // Finds the parent comment by walking upward from the reply. Its count is lowered
                // before the row is removed, so index position still points at the reply.
                for (i in position downTo 0) {
                    val targetItem = adapter.data.getOrNull(i)
                    if (targetItem is CommonComment) {
                        targetItem.replyCount = targetItem.replyCount - 1
                        break
                    }
                }
                adapter.removeAt(position)
                PopToast(context as AppCompatActivity, "删除成功").show()
            } else {
                it.errorList.firstOrNull()?.also { msg ->
                    PopAlert(context as AppCompatActivity, "删除失败", msg).show()
                }
            }
        }
    }

    fun onCommentClick(context: Context, productId: Int) {
        if (!checkClick(context) { onCommentClickWithLogin(context, productId) }) {
            return
        }
        onCommentClickWithLogin(context, productId)
    }

    /**
     * A top-level comment has no message or reply id, so only the product and type are sent.
     */
    private fun onCommentClickWithLogin(context: Context, productId: Int) {
        val intent = Intent(context, CommonPostCommentActivity::class.java).apply {
            putExtra("productId", productId)
            putExtra("comment_type", "CAR")
        }
        ActivityResult(context as FragmentActivity).startForResult(intent, 1100) { _, resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                PopToast(context as AppCompatActivity, "提交成功").show()
                // The list reloads from page 1 and scrolls to the top only when the host is
                // CarDetailAc. Other hosts get just the toast.
                val ac = context as? CarDetailAc ?: return@startForResult
                ViewModelProvider(ac)[CarDetailVM::class.java].loadList(productId, 1, context, false)
                ac.scrollToTop()
            }
        }
    }

    /**
     * Logged-out users are sent to the login flow with no callback, so the favorite action is not
     * retried after login.
     */
    fun onCollect(context: Context, productId: Int, detail: CarDetail, holder: CarDetailHeaderCell.VH) {
        if (!CmnMyApp.setting.isLogin()) {
            UIUtils.loginAction(context as Activity)
            return
        }
        // The toggle runs only when ClickUtil.isFastClick() returns true. Otherwise the tap does
        // nothing.
        if (ClickUtil.isFastClick()) {
            UIUtils.vibrate(context, 40L)
            val vm = (context as? ComponentActivity)?.let {
                ViewModelProvider(it)[CarDetailVM::class.java]
            } ?: return
            // detail.isFavorite picks the request: a favorited item is removed, anything else is
            // added. The count, the flag and the header view change only after the server
            // confirms.
            if (detail.isFavorite) {
                vm.postDelete(productId).observe(context as LifecycleOwner) {
                    if (it.success) {
                        detail.favoriteCount--
                        PopToast(context as AppCompatActivity, "取消收藏成功").show()
                        detail.isFavorite = false
                        holder.setFavorite(holder.bind, false, detail.favoriteCount)
                    } else {
                        if (it.errorList.isNotEmpty()) {
                            PopToast(context as AppCompatActivity, it.errorList.first()).show()
                        }
                    }
                }
            } else {
                vm.postCollect(productId).observe(context as LifecycleOwner) {
                    if (it.success) {
                        detail.favoriteCount++
                        PopToast(context as AppCompatActivity, "收藏成功").show()
                        detail.isFavorite = true
                        holder.setFavorite(holder.bind, true, detail.favoriteCount)
                    } else {
                        if (it.errorList.isNotEmpty()) {
                            PopToast(context as AppCompatActivity, it.errorList.first()).show()
                        }
                    }
                }
            }
        }
    }

    // Asks for login when needed; function runs after a successful login.
    private fun checkClick(context: Context, function: (() -> Unit)? = null): Boolean {
        // The check returns false at once while the prompt is still showing, so callers must stop
        // and leave any retry to the callback. The callback runs only if the login screen returns
        // RESULT_OK. Cancelling or dismissing the dialog runs nothing.
        val activity = context as AppCompatActivity
        if (!CmnMyApp.setting.isLogin()) {
            PopConfirm(activity, "提醒", "留言功能必须登录51通行证")
                .setOkButtonText("去登录")
                .setOkBtnColor(R.color.secondreportyellow)
                .setOkBtnTextColor(R.color.primaryText)
                .setCancelButtonText("稍后再说")
                .setOkClickListener {
                    Intent(activity, UserLoginAc::class.java).also {
                        ActivityResult(activity).startForResult(it, 11) { _, resultCode, _ ->
                            if (resultCode == Activity.RESULT_OK) {
                                function?.invoke()
                            }
                        }
                    }
                }.show()
            return false
        }
        return true
    }
}
