/*
 * Shows a news item's comment page in a WebView and lets the user post, reply to and like comments
 * from it. initViews reads the news id and page url from the intent and wires the input panel. It
 * also creates a WebViewDelegate whose onLoad requests the url with an Authorization header and
 * whose doAction intercepts reply and like links. Reply links fill comment_id, comment_writer and
 * comment_content, then open either the in-page panel or a CommentDialog. Like links post a vote
 * and then call a JavaScript function in the page. A posted comment or a dialog success reloads
 * the page, and closing the panel or cancelling the dialog resets comment_id to 0.
 */
package com.torlenor.news.ui.controller.news

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.webview.WebViewDelegate
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackO
import com.torlenor.news.databinding.PageWebviewCommentBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.ActionNode
import com.torlenor.news.model.common.EnumAction
import com.torlenor.news.ui.view.CommentDialog
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.Utils
import org.json.JSONException
import org.json.JSONObject

class NewsCommentsAc : BaseAc<PageWebviewCommentBinding, NoViewModel>(), CommentDialog.MyDialogListener,
    CommentDialog.DialogSuccessListener, DialogInterface.OnCancelListener {
    /**
     * This is the id of the comment being replied to, and 0 means a top-level comment. openInput
     * uses it to show or hide the quoted block, and onClickComments sends it as comment_id.
     */
    var comment_id = 0
    var comment_url: String = ""
        private set
    var comment_writer: String = ""
    var comment_content: String = ""
    private var id = 0
    private var isOpened = false
    /**
     * This holds the pid of the like request in flight. The success callback reads it in
     * updateLike before clearing it, and the failure callback clears it too.
     */
    var curPid = 0
    lateinit var webViewDelegate: WebViewDelegate

    protected override fun initViews(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("intent_int_id", 0)
        comment_url = intent.getStringExtra("url")?:""
        bind.webViewMask.setOnClickListener {
            closeInput()
        }
        bind.llInput.setOnClickListener {  }
        bind.btnCancel.setOnClickListener {
            closeInput()
        }
        bind.btnOK.setOnClickListener(View.OnClickListener { view: View -> onClickComments(view) })
        // The activity starts with the mask and input panel hidden and comment_id cleared.
        closeInput()
        val headers = HashMap<String, String>()
        headers["Authorization"] = API.KB_AUTHORIZATION
        // onLoad requests comment_url with this header map.
        webViewDelegate = object : WebViewDelegate(ac) {
            override fun onLoad() {
                loadUrl(comment_url, headers)
            }

            // returns 1 when the url was handled here, -1 otherwise
            override fun doAction(view: WebView, url: String): Int {
                val action: ActionNode? = Utils.getAction(Utils.parseHost(url))
                if (action != null) {
                    val params: String? = Utils.parseParameters(url)
                    // Actions that need parameters are handled only when the url carries a
                    // non-empty parameter string. Otherwise the url falls through to -1.
                    if (!action.isRequireParam || params!!.length > 0) {
                        when (action.action) {
                            EnumAction.ACTION_APP_NEWS_REPLY -> {
                                val queryParam: Map<String?, String?>? = Strings.splitQuery(params)
                                // Both pid and tid must be present. If either is missing, nothing
                                // happens, but the url is still reported as handled.
                                if (queryParam!!["pid"] != null && queryParam["tid"] != null) {
                                    comment_id = Strings.parseInt(queryParam["pid"]!!)
                                    // The writer line joins the quoted user's name and the quote
                                    // time with a fixed separator, and openInput shows it above
                                    // the input.
                                    comment_writer = (Strings.get(queryParam["quote_username"],"")
                                            + " 发表于 " + Strings.get(queryParam["quote_time"],""))
                                    comment_content = Strings.get(queryParam["quote_content"],"")
                                    // A reply_type of comment replies in the in-page panel with
                                    // the quote shown. Any other value opens a CommentDialog for
                                    // the pid and tid.
                                    if ("comment" == queryParam["reply_type"]) {
                                        openInput()
                                    } else {
                                        clickComment(comment_id, Strings.parseInt(queryParam["tid"]!!))
                                    }
                                }
                                return 1
                            }

                            EnumAction.ACTION_APP_NEWS_LIKE -> {
                                // Pid and tid are cut out of the raw parameter string by hand. For
                                // pid=12&tid=34, the text after pid= runs to the next & and gives
                                // 12, and tid= gives 34, so clickAgree(12, 34) runs.
                                var idx = params!!.indexOf("pid=")
                                var pid: Int
                                var tid: Int
                                if (idx > -1) {
                                    idx += 4
                                    if (idx < params.length) {
                                        var strPid = params.substring(idx)
                                        idx = strPid.indexOf("&")
                                        if (idx > -1) {
                                            strPid = strPid.substring(0, idx)
                                        }
                                        pid = strPid.toInt()
                                        idx = params.indexOf("tid=")
                                        if (idx > -1) {
                                            idx += 4
                                            if (idx < params.length) {
                                                var strTid = params.substring(idx)
                                                idx = strTid.indexOf("&")
                                                if (idx > -1) {
                                                    strTid = strTid.substring(0, idx)
                                                }
                                                tid = strTid.toInt()
                                                clickAgree(pid, tid)
                                            }
                                        }
                                    }
                                }
                                // The like link counts as handled even when pid or tid is missing
                                // and no vote is sent.
                                return 1
                            }

                            else -> {
                            }
                        }
                    }
                }
                // Unknown hosts, other actions and empty required parameters all end here.
                return -1
            }
        }
        webViewDelegate.requestFocus()
        webViewDelegate.load()
        // Tapping the comment bar opens the panel with the current comment_id. That value is 0
        // after closeInput or onCancel unless a reply link has set it since.
        bind.llComment.setOnClickListener(View.OnClickListener {
            openInput()
        })
    }

    /**
     * Users who are not logged in are sent to login. Otherwise a CommentDialog carrying the
     * comment id and tid is shown, with this activity as its listeners and cancel listener. The
     * method always returns true.
     */
    fun clickComment(id: Int, tid: Int): Boolean {
        if (!CmnMyApp.setting.isLogin) {
            UIUtils.loginAction(this)
        } else {
            val dlg = CommentDialog(this, this, this)
            dlg.id = id
            dlg.tid = tid
            dlg.setOnCancelListener(this)
            dlg.show()
        }
        return true
    }

    /**
     * Posts a support vote for the comment. curPid is set first so that updateLike can tell the
     * page which comment was liked once the server answers.
     */
    fun clickAgree(pid: Int, tid: Int): Boolean {
        curPid = pid
        val params = HashMap<String?, Any?>()
        params["pid"] = pid
        params["tid"] = tid
        params["action"] = "support"
        AppClient.doPost(API.API_HOST + "/post_comment_vote", params, object : JsonCallbackO() {
            override fun success(`object`: JSONObject) {
                updateLike()
                curPid = 0
                closeInput()
            }

            override fun onFailure(`object`: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                curPid = 0
                super.onFailure(`object`, code, msg, throwable)
            }
        })
        return true
    }

    /**
     * Sends the panel text as a reply to comment_id, where 0 stands for a top-level comment. Login
     * and a length of 3 to 500 characters are checked before any request is made.
     */
    private fun onClickComments(view: View) {
        if (!CmnMyApp.setting.isLogin) {
            UIUtils.loginAction(this)
            return
        }
        if (bind.editTextComment.length() < 3) {
            UIUtils.showToast(R.string.comment_tooshort_error)
            return
        }
        if (bind.editTextComment.length() > 500) {
            UIUtils.showToast(R.string.comment_toolong_error)
            return
        }
        // The waiting popup is dismissed in the callback's onFinish, not in success.
        val waitDlg = PopWaiting(this, "加载中")
        waitDlg.show()
        val params = HashMap<String?, Any?>()
        params["news_id"] = id
        params["comment_id"] = comment_id
        params["content"] = bind.editTextComment.text.toString()
        AppClient.doPost(API.API_HOST + "/post_comment", params, object : JsonCallbackO() {
            override fun success(`object`: JSONObject) {
                try {
                    val body = `object`.getJSONObject("data")
                    // Only a data.status of 1 reloads the page, clears the text and closes the
                    // panel. Any other status leaves the input as it is.
                    if (body.getInt("status") == 1) {
                        updateStatus()
                        bind.editTextComment.setText("")
                        UIUtil.hideKeyboard(currentFocus)
                        closeInput()
                    }
                } catch (e: JSONException) {
                    // A reply without a data object or without a status field ends here with a
                    // toast.
                    UIUtils.showToast(R.string.json_error)
                }
            }

            override fun onFinish() {
                super.onFinish()
                waitDlg.dismiss()
            }
        })
    }

    /**
     * Clearing comment_id here makes the next opening a top-level comment unless a reply link sets
     * it again.
     */
    private fun closeInput() {
        isOpened = false
        bind.webViewMask.setVisibility(View.GONE)
        bind.llInput.setVisibility(View.GONE)
        comment_id = 0
        UIUtil.hideKeyboard(bind.llInput)
    }

    private fun openInput() {
        if (!CmnMyApp.setting.isLogin) {
            UIUtils.loginAction(this)
            return
        }
        bind.webViewMask.setVisibility(View.VISIBLE)
        bind.llInput.setVisibility(View.VISIBLE)
        // A comment_id of 0 hides the quoted block. Otherwise the writer and content stored by the
        // reply link are shown.
        if (comment_id == 0) {
            bind.llRefComment.setVisibility(View.GONE)
        } else {
            bind.tvRefCommentWriter.setText(comment_writer)
            bind.tvRefComment.setText(comment_content)
            bind.llRefComment.setVisibility(View.VISIBLE)
        }
        // The keyboard request is posted to the main looper with a 100 ms delay, so it runs after
        // the panel has been made visible.
        val handler = Handler(this.mainLooper)
        handler.postDelayed(object : Runnable {
            override fun run() {
                UIUtil.showKeyboard(bind.editTextComment)
            }
        }, 100)
        isOpened = true
    }

    fun updateStatus() {
        webViewDelegate.load()
    }

    /**
     * Calls the page's afterClickLike function with the liked pid, so for curPid 12 the url is
     * javascript:afterClickLike('12'). A value of 0 means no vote is pending, and nothing is
     * called.
     */
    fun updateLike() {
        if (curPid > 0) {
            webViewDelegate.loadUrl("javascript:afterClickLike('" + curPid + "')")
        }
    }

    /**
     * This listener opens the in-page panel, keeping whatever comment_id and quote are current.
     */
    override fun onCloseDialog() {
        openInput()
    }

    /**
     * Cancelling the dialog drops the reply target.
     */
    override fun onCancel(dialog: DialogInterface) {
        comment_id = 0
    }

    /**
     * A successful dialog post reloads the page through updateStatus, the same way a posted panel
     * comment does.
     */
    override fun onDialogSuccess() {
        updateStatus()
    }

    companion object
}
