/*
 * Shows a news article in a WebView with a comment bar, share sheet, favorite toggle and
 * screenshot sharing, but onCreate at once forwards the incoming id to NormalNewsDetailAc and
 * finishes. initViews prepares the content URL, sets up the share popup, and builds a
 * WebViewDelegate that loads the page and handles app links. It then fetches the article details,
 * which can supply the URL and start a second load. Favorite status and comment data come back
 * from separate requests and both end in updateStatus, which redraws the bottom bar from
 * isFavorite and comment_count. onResume registers the screenshot observer and refreshes comments,
 * and onPause unregisters the observer.
 */
package com.torlenor.news.ui.controller.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.webview.ImageJSInterface
import com.torlenor.news.base.webview.WebViewDelegate
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackO
import com.torlenor.news.databinding.PageWebviewNewsDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.EnumAction
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.model.news.NewsGroup
import com.torlenor.news.model.news.NewsItem
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc
import com.torlenor.news.ui.pop.PopFontSize
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.Utils
import com.torlenor.news.util.screenshot.ScreenshotContentObserver
import org.json.JSONObject

class NewsDetailAc : BaseAc<PageWebviewNewsDetailBinding, NoViewModel>() {
    /**
     * Filled by the ARouter injector from the "id" extra, then overwritten in initViews from
     * "intent_int_id".
     */
    @Autowired(name = "id")
    @JvmField
    var newsId = 0
    /**
     * These three comment fields are set from the /news_comments and /post_comment responses.
     * While comment_url is empty, gotoComments does nothing.
     */
    var comment_id = 0
    var comment_count = 0
    var comment_url: String = ""
    /**
     * A value of 1 means favorited and any other value means not favorited. It picks the toggle
     * action in clickFav and the checked state of btnFav2.
     */
    private var isFavorite = 0
    /**
     * True means the comment input panel counts as open. In that state back presses and the OK
     * button act on the panel instead of navigating.
     */
    private var isOpened = false
    /**
     * Stays null until /news_detail succeeds, so the in-page share link does nothing before then.
     */
    private var newsDetail: NewsItem? = null
    /**
     * Assigned in initViews. onBackPressed and the font-size callback read it, so they must not
     * run before initViews.
     */
    lateinit var webViewDelegate: WebViewDelegate

    @Autowired(name = "url")
    @JvmField
    var content_url: String = ""
    private var btnText: String = ""
    /**
     * A single mutable share model, filled by the detail response and by the in-page share link.
     * The OnShareData hook returns it whatever arguments it gets.
     */
    val shareNode: ShareModel = ShareModel()
    /**
     * Lazy, so the observer is built on its first use by initViews, onResume or onPause.
     */
    private val contentObserver by lazy { ScreenshotContentObserver(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forwards to the normal news detail screen
        val id = intent.getIntExtra("intent_int_id", 0)
        // This local val shadows Activity.intent. The read on the line above still uses the
        // activity's own intent.
        val intent = Intent(this, NormalNewsDetailAc::class.java)
        intent.putExtra("id", id)
        startActivity(intent, null)
        // Finishing removes this screen, so going back from the normal detail screen skips it.
        finish()
    }

    private fun addDevice2Url() {
        content_url += (if (content_url.contains("?")) "&" else "?")
        content_url += ("deviceid=" + CmnMyApp.setting.deviceID)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        newsId = intent.getIntExtra("intent_int_id", 0)
        content_url = intent.getStringExtra("url") ?: "www.baidu.com"
        if (!TextUtils.isEmpty(content_url)) {
            // URLs with this marker host are only fired as a GET and then cleared. With
            // content_url empty, onLoad skips loading and the detail response supplies the page
            // URL.
            if (content_url.contains("action.news.example")) {
                AppClient.getOther(content_url, null, EmptyEasyCallBack())
                content_url = ""
            } else {
                addDevice2Url()
            }
        }
        // The callback casts action.obj to Uri, so an obj of any other type throws
        // ClassCastException.
        contentObserver.setCallback { action ->
            val uri = action.obj as Uri
            UIUtils.openScreenshot(this, uri, "news_detail")
        }

        popShare!!.addButton(3, popShare!!.xHSButton)
        popShare!!.addButton(3, popShare!!.telegram)
        popShare!!.addButton(3, popShare!!.whatsApp)

        // Starts a new list with the screenshot and favorite buttons. The font-size button is
        // appended later, and only for articles that are not special topics.
        shareFuncNodes = ArrayList<PopShare.ButtonNode>()
        var button = PopShare.ButtonNode()
        button.type = "screenshot"
        button.text = "截屏分享"
        button.img = R.drawable.share_icon_screenshot
        shareFuncNodes.add(button)
        button = PopShare.ButtonNode()
        button.type = "favorite"
        button.text = "收藏"
        button.img = R.drawable.share_icon_fav
        shareFuncNodes.add(button)

        // Dispatches on the button's type string. Types with no branch here are ignored.
        popShare!!.itemClicked { action: EventAction<PopShare.ButtonNode> ->
            val type = (action.obj as PopShare.ButtonNode).type
            when (type) {
                "screenshot" -> UIUtils.clickScreenshot(this@NewsDetailAc, null, "news_detail")
                "favorite" -> clickFav()
                "fontsize" -> PopFontSize(this@NewsDetailAc)
                    .setOnChange {
                        // Passes the chosen size name to the page's setFontSize function. A null
                        // obj produces the text 'null'.
                        webViewDelegate.webView.evaluateJavascript(
                            "setFontSize('" + it.obj?.name + "')",
                            null
                        )
                    }.show()
            }
        }

        // This header is sent only with onLoad's loadUrl call.
        val header = HashMap<String, String>()
        header["Authorization"] = API.KB_AUTHORIZATION

        bind.webViewMask.setOnClickListener { closeInput() }

        // Auto-measure lets the list size itself to its content. With nested scrolling off, the
        // outer container does the scrolling.
        bind.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun isAutoMeasureEnabled(): Boolean {
                return true;
            }
        }.apply {
            isSmoothScrollbarEnabled = true;
        }
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setNestedScrollingEnabled(false);

        // An empty listener makes the panel clickable, so taps on it are consumed and never reach
        // the mask behind it.
        bind.llInput.setOnClickListener {}
        bind.btnCancel.setOnClickListener { closeInput() }
        bind.btnOK.setOnClickListener { onClickComments(it) }
        // Starts with the panel hidden and isOpened false.
        closeInput();

        this.webViewDelegate = object : WebViewDelegate(ac) {
            override fun init() {
                super.init()
                // Registered as window.imagelistener, the name that the script injected in
                // onPageFinished calls.
                webView.addJavascriptInterface(
                    ImageJSInterface(ac),
                    "imagelistener"
                )
            }

            // Makes article images open in the image viewer when tapped
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The script runs only when the page has an element with id "arcbody". It prefers
                // an image's data-original attribute over src. "/a.jpg" resolves to
                // protocol//host/a.jpg, and "b.jpg" on /news/1.html resolves to /news/b.jpg. The
                // index counts only images that have a URL, and the inner function captures it, so
                // each tap opens the list at that image.
                webView.loadUrl(
                    "javascript:(function(){" +
                            "var arcbody=document.getElementById('arcbody');" +
                            "if(arcbody != null){" +
                            "var objs=arcbody.getElementsByTagName('img');" +
                            "var imgs=new Array();" +
                            "var url=location.pathname;"+
                            "var basePath=url.substring(0,url.lastIndexOf('/')+1);" +
                            "var baseDomain=location.protocol+'//'+location.host;" +
                            "var index=0;" +
                            "for(var i=0;i<objs.length;i++){" +
                            "var imgUrl=objs[i].getAttribute('data-original');" +
                            "if(imgUrl==null||imgUrl==''){" +
                            "imgUrl=objs[i].src;" +
                            "}" +
                            "if(imgUrl!= null&&imgUrl!=''){" +
                            "if(!imgUrl.toLowerCase().startsWith('http')){" +
                            "if(imgUrl.startsWith('/')){" +
                            "imgUrl=baseDomain+imgUrl;" +
                            "}else{" +
                            "imgUrl=basePath+imgUrl;" +
                            "}" +
                            "}" +
                            "imgs.push(imgUrl);" +
                            "(function(index){" +
                            "objs[i].onclick=function(){" +
                            "window.imagelistener.openImage(imgs, index);" +
                            "}" +
                            "}(index));" +
                            "index++;" +
                            "}" +
                            "}" +
                            "}" +
                            "})();"
                )
            }

            // Returns 1 when the URL maps to a handled action and -1 otherwise. The host picks the
            // action, and actions that require parameters are skipped when the parameter string is
            // empty.
            override fun doAction(view: WebView, url: String): Int {
                Utils.getAction(Utils.parseHost(url))?.apply {
                    val params = Utils.parseParameters(url)
                    if (!isRequireParam || (isRequireParam && params.length > 0)) {
                        when (action) {
                            EnumAction.GOTO_APP_NEWS_REVIEW -> {
                                gotoComments()
                                return 1
                            }
                            EnumAction.ACTION_APP_SHARE -> {
                                // Returns 1 even before the details load, so the link is consumed
                                // and does not navigate.
                                if (newsDetail == null) {
                                    return 1;
                                }
                                val news: NewsItem = newsDetail!!

                                shareNode.title = news.title
                                shareNode.url = news.weburl
                                shareNode.content = news.summary
                                if (news.share_image.length > 0)
                                    shareNode.img = news.share_image
                                else
                                    shareNode.img = CmnMyApp.setting.logoPath
                                overridePendingTransition(0, 0)

                                // For example, the params "a=1&target=x&b=2" give i=4, then 11,
                                // then target "x&b=2", which is cut at "&" to "x". With no
                                // "target=", the full sheet opens. A trailing "target=" with no
                                // value does nothing.
                                var i = params.indexOf("target=")
                                if (i > -1) {
                                    i += 7
                                    if (i < params.length) {
                                        val target = params.substring(i)
                                        i = target.indexOf("&")

                                        popShare!!.share(
                                            if (i > -1) target.substring(
                                                0,
                                                i
                                            ) else target, shareNode
                                        )
                                    }
                                } else popShare!!.show()
                                return 1
                            }

                            else -> {
                            }
                        }
                    }
                }
                return -1
            }

            // Skips loading while the URL is empty. The detail response sets the URL later and
            // calls load again.
            override fun onLoad() {
                if (android.text.TextUtils.isEmpty(content_url)) return
                loadUrl(content_url, header)
            }
        }
        webViewDelegate.requestFocus()
        webViewDelegate.load()

        // "checksub" only queries the status, so the favorite button starts out in the right
        // state.
        if (CmnMyApp.setting.isLogin) {
            newsFavorite(newsId, "checksub")
        }

        btnText = resources.getString(R.string.comment)

        var params = HashMap<String, Any?>()
        params.put("id", newsId)
        AppClient.doGet(API.API_HOST + "/news_detail", params, object : JsonCallbackO() {
            override fun success(data: JSONObject) {
                val info = data.getJSONObject("data")
                newsDetail = NewsItem()
                newsDetail!!.parseJson(info)
                // The bottom bar is made visible only when the article allows comments.
                if (!newsDetail!!.nocomment) {
                    findViewById<View>(R.id.bottombar).visibility = View.VISIBLE
                }
                if (!newsDetail!!.isSpecialTopic) {
                    val button = PopShare.ButtonNode()
                    button.type = "fontsize"
                    button.text = "字体设置"
                    button.img = R.drawable.share_icon_fontsize
                    shareFuncNodes.add(button)
                }
                shareNode.title = newsDetail!!.title
                shareNode.url = newsDetail!!.weburl
                shareNode.content = newsDetail!!.summary
                if (newsDetail!!.share_image.length > 0) {
                    shareNode.img = newsDetail!!.share_image
                } else {
                    shareNode.img = CmnMyApp.setting.logoPath
                }
                popShare!!.setOnShareData(object : PopShare.OnShareData {
                    override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                        return shareNode
                    }
                })

                bind.btnShare2.isEnabled = true;
                // Loads the detail URL only when no usable URL came with the intent.
                if (TextUtils.isEmpty(content_url)) {
                    content_url = newsDetail!!.url
                    addDevice2Url()
                    webViewDelegate.load()
                }
            }
        })
    }

    /**
     * A back press first closes the input panel, then steps back in web history, and only after
     * that leaves the screen.
     */
    override fun onBackPressed() {
        if (isOpened) closeInput()
        else if (!webViewDelegate.goBack()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause();
        contentObserver.unregister();
    }


    /**
     * "checksub" queries the status, while "dosub" and "unsub" change it. The status in the
     * response replaces isFavorite in every case.
     */
    private fun newsFavorite(newsId: Int, action: String) {
        val parameters = HashMap<String, Any?>()
        parameters["id"] = newsId
        parameters["action"] = action
        AppClient.doPost(API.API_HOST + "/news_favorite", parameters, object : JsonCallbackO() {
            override fun success(data: JSONObject) {
                val info = data.getJSONObject("data")
                isFavorite = info.getInt("status")
                updateStatus()
            }
        })
    }

    private fun closeInput() {
        isOpened = false;
        bind.webViewMask.visibility = View.GONE;
        bind.llInput.visibility = View.GONE;
        UIUtil.hideKeyboard(bind.llInput)
    }

    /**
     * Users who are not logged in are sent to login. The keyboard is hidden in both cases.
     */
    private fun clickFav() {
        if (CmnMyApp.setting.isLogin) {
            newsFavorite(newsId, if (isFavorite == 1) "unsub" else "dosub")
        } else {
            UIUtils.loginAction(this)
        }
        UIUtil.hideKeyboard(getCurrentFocus())
    }

    /**
     * Comments are fetched again on every resume, so counts reflect posts made on the comments
     * screen.
     */
    override fun onResume() {
        super.onResume()
        contentObserver.register();
        val parameters = HashMap<String, Any?>()
        parameters["id"] = newsId
        AppClient.doGet(API.API_HOST + "/news_comments", parameters, object : JsonCallbackO() {
            override fun success(data: JSONObject) {
                val info = data.getJSONObject("data")
                comment_id = info.getInt("tid")
                comment_count = info.getInt("count")
                comment_url = info.getString("url")
                updateStatus()
            }

            // Defers to the default handling only when no JSON body came back. Failures that carry
            // a body are ignored.
            override fun onFailure(data: JSONObject?, code: Int, msg: String?, throwable: Throwable?) {
                if (data == null) super.onFailure(data, code, msg, throwable)
            }
        })
    }

    /**
     * When the panel is open, the comment must be 3 to 500 characters long. A 2-character or
     * 501-character comment is rejected with a toast before any request is sent.
     */
    private fun onClickComments(v: View) {
        if (isOpened) {
            if (bind.editTextComment.getText()!!.length < 3) {
                UIUtils.showToast(R.string.comment_tooshort_error);
                return;
            }
            if (bind.editTextComment.getText()!!.length > 500) {
                UIUtils.showToast(R.string.comment_toolong_error);
                return;
            }
            val wait = PopWaiting(ac, "加载中");
            wait.show();

            val params = HashMap<String, Any?>();
            params.put("news_id", newsId);
            params.put("comment_id", 0);
            params.put("content", bind.editTextComment.getText().toString());
            AppClient.doPost(API.API_HOST + "/post_comment", params, object : JsonCallbackO() {
                override fun success(data: JSONObject) {
                    val info = data.getJSONObject("data");
                    val status = info.getInt("status");
                    if (status == 1) {
                        comment_id = info.getInt("pid");
                        // The URL from the post response is used only when there were no comments
                        // before. Otherwise the URL from /news_comments is kept.
                        if (comment_count == 0)
                            comment_url = info.getString("url");
                        comment_count = info.getInt("count");
                        updateStatus();
                        bind.editTextComment.setText("");
                        closeInput();
                        gotoComments()
                    }
                }

                // Runs whether or not the post succeeded, so the waiting popup always closes.
                override fun onFinish() {
                    super.onFinish();
                    wait.dismiss();
                }
            })
        } else {
            // When the panel is closed, the button opens the comments screen if any comments
            // exist.
            if (comment_count > 0) {
                gotoComments();
            } else {
                UIUtils.showToast(R.string.no_comment_error);
            }
        }
    }

    fun gotoComments() {
        if (!TextUtils.isEmpty(comment_url)) {
            val bundle = Bundle()
            val mIntent = Intent()
            bundle.putInt("intent_int_id", newsId)
            bundle.putString("url", comment_url)
            mIntent.putExtras(bundle)
            mIntent.setClass(this, NewsCommentsAc::class.java)
            startActivity(mIntent)
        }
    }

    /**
     * Shows the count in both views only when it is above zero. With no comments they are made
     * invisible but still take up their space.
     */
    fun updateStatus() {
        bind.btnFav2.isChecked = (isFavorite == 1)
        btnText = comment_count.toString()
        if (comment_count > 0) {
            bind.textViewCount.text = btnText
            bind.textViewCount.visibility = View.VISIBLE
            bind.tvComments.text = btnText + "人参与评论"
            bind.tvComments.visibility = View.VISIBLE
        } else {
            bind.textViewCount.visibility = View.INVISIBLE
            bind.tvComments.visibility = View.INVISIBLE
        }
    }

    /**
     * Property initializers run at construction, so this list exists before initViews replaces it.
     */
    private var shareFuncNodes: MutableList<PopShare.ButtonNode> = mutableListOf();

    private var newsDetailList: List<NewsGroup> = ArrayList()

    /**
     * The WebView is detached from its parent before it is destroyed. Any exception is swallowed,
     * for example an uninitialized webViewDelegate, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            var parent: ViewGroup? = null
            if ((webViewDelegate.webView.getParent() as ViewGroup?).also {
                    parent = it
                } != null) {
                parent!!.removeView(webViewDelegate.webView)
            }
            webViewDelegate.webView.stopLoading()
            webViewDelegate.webView.getSettings().setJavaScriptEnabled(false)
            webViewDelegate.webView.clearHistory()
            webViewDelegate.webView.removeAllViews()
            webViewDelegate.webView.destroy()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

}
