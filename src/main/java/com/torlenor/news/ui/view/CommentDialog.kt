/*
 * Shows a four-button dialog for acting on a comment. Reply hands control back through
 * MyDialogListener, agree and disagree post a vote and report success through
 * DialogSuccessListener, and close cancels the dialog. The caller must set id and tid before a
 * vote button is pressed, because both are sent as they stand and default to 0. A vote shows a
 * PopWaiting spinner and posts pid, tid and action to the post_comment_vote endpoint. The
 * request's onFinish then hides the spinner and dismisses the dialog, while success notifies the
 * listener only when the returned status is 1.
 */
package com.torlenor.news.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.Window
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.news.R
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackO
import com.torlenor.news.global.API
import org.json.JSONException
import org.json.JSONObject

/**
 * 回复评论对话框
 */
class CommentDialog(context: Context, var mListener: MyDialogListener,
                    var mSuccessListener: DialogSuccessListener) : Dialog(context), OnClickListener {

    /**
     * These are assigned in onCreate, so reading them before the dialog is first created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnReply: ImageButton
    lateinit var btnAgree: ImageButton
    lateinit var btnDisagree: ImageButton
    lateinit var btnClose: ImageButton

    var pd: PopWaiting? = null
    var d: Dialog? = null
    /**
     * The comment id is sent as pid. Together with tid, it must be set before a vote button is
     * pressed.
     */
    var id: Int = 0
    var tid: Int = 0
    var action: String? = null
    /**
     * The cast runs at construction, so a context that is not an AppCompatActivity throws
     * ClassCastException there. The PopWaiting spinner and string lookups use this activity.
     */
    var activity: AppCompatActivity = context as AppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_comment)

        btnReply = this.findViewById<View>(R.id.imageButtonReply) as ImageButton
        btnAgree = this.findViewById<View>(R.id.imageButtonAgree) as ImageButton
        btnDisagree = this.findViewById<View>(R.id.imageButtonDisagree) as ImageButton
        btnClose = this.findViewById<View>(R.id.imageButtonCancel) as ImageButton

        btnReply.setOnClickListener(this)
        btnAgree.setOnClickListener(this)
        btnDisagree.setOnClickListener(this)
        btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Reply does not send anything here. It tells the listener and dismisses, so the reply
            // UI is left to the caller.
            R.id.imageButtonReply -> {
                mListener.onCloseDialog()
                this.dismiss()
            }
            R.id.imageButtonAgree -> {
                this.action = "support"
                // A new PopWaiting is made on each press and stored in pd, which onFinish later
                // dismisses.
                pd = PopWaiting(activity, activity.resources.getString(R.string.sending_prompt))
                pd!!.show()
                postCommentVote(this.id, this.tid, this.action!!)
            }
            R.id.imageButtonDisagree -> {
                this.action = "against"
                pd = PopWaiting(activity, activity.resources.getString(R.string.sending_prompt))
                pd!!.show()
                postCommentVote(this.id, this.tid, this.action!!)
            }
            R.id.imageButtonCancel -> {
                // This uses cancel() rather than dismiss(), so a cancel listener set on the dialog
                // also fires.
                this.cancel()
            }
            else -> this.dismiss()
        }
    }

    /**
     * 提交评论投稿，赞或踩
     */
    private fun postCommentVote(pid: Int, tid: Int, action: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["pid"] = pid
        params["tid"] = tid
        params["action"] = action

        AppClient.doPost(API.API_HOST.toString() + "/post_comment_vote", params, object : JsonCallbackO() {
            @Throws(JSONException::class)
            override fun success(jsonObject: JSONObject) {
                val data = jsonObject.getJSONObject("data")
                val status = data.getInt("status") //状态是否修改成功 1成功
                // Any status other than 1 is ignored, and the dialog still closes in onFinish.
                if (status == 1) mSuccessListener.onDialogSuccess()
            }

            override fun onFinish() {
                super.onFinish()
                pd!!.dismiss()
                dismiss()
            }
        })
    }

    interface DialogSuccessListener {
        fun onDialogSuccess()
    }

    interface MyDialogListener {
        fun onCloseDialog()
    }
}
