/*
 * A bottom-sheet popup with two horizontal button rows: a share row backed by shareNodes and an
 * optional function row backed by funcNodes. A share click asks the OnShareData provider, if set,
 * to fill a fresh ShareModel, then the private share method logs an analytics event and dispatches
 * on the button type to the WeChat SDK, the Facebook share dialog, system intents, the clipboard,
 * or a screenshot flow. For WeChat types, a thumbnail is first loaded on an IO coroutine and
 * handed back on the main thread before the request is built. A function click logs, dismisses the
 * popup and forwards the node to the itemClicked callback. Setters should run before show, because
 * onShow calls refresh, which rebinds the rows; the host activity must forward onActivityResult
 * for Facebook results.
 */
package com.torlenor.news.ui.pop

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.torlenor.app.wxapi.WXEntryActivity
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.BitmapUtil
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.screenSize
import com.torlenor.kit.common.util.toBitmap
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.fireViewClick

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Needs an AppCompatActivity because thumbnails load in its lifecycleScope, permission results are
 * observed on it, and every share intent is started from it.
 */
class PopShare(activity: AppCompatActivity) : BasePopBottom<PopShare>(
    activity, R.layout.pop_share
) {
    /**
     * Receives clicks from the function row only; clicks in the share row go to share and never
     * reach this callback.
     */
    private var onItemClickCallback: ((EventAction<ButtonNode>) -> Unit)? = null
    /**
     * Drives the share row; funAdapter below drives the function row, and both use the same item
     * layout and width rule.
     */
    private val adapter: ListAdapter
    private val funAdapter: ListAdapter
    /**
     * Called once per share click with the button type and a new ShareModel; when it is null, the
     * empty model is passed to share unchanged.
     */
    private var onShareData: OnShareData? = null
    /**
     * Told whether a provider was set each time setOnShareData runs, so it must be registered
     * before that call to hear about it.
     */
    private var onSetShareData: ((EventAction<Boolean>) -> Unit)? = null
    /**
     * Stays null until the first Facebook share, and each later one replaces it; onActivityResult
     * forwards to whichever instance is current.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Bound to the activity's main looper so the delayed screenshot work in shareXHS runs on the
     * UI thread.
     */
    private val handler: Handler
    /**
     * The share adapter receives this list once, in init; refresh only notifies that adapter and
     * never calls setData on it again.
     */
    var shareNodes: MutableList<ButtonNode> = ArrayList()
    /**
     * Given to funAdapter on every refresh; when empty, the whole llFunc block is hidden instead.
     */
    var funcNodes: MutableList<ButtonNode> = ArrayList()
    fun getOnShareData(): OnShareData? {
        return onShareData
    }

    /**
     * The returned model is what gets shared, so an implementation may fill the model it was given
     * or return a different one, chosen per type.
     */
    interface OnShareData {
        fun onShareData(type: String, model: ShareModel): ShareModel
    }

    init {
        handler = Handler(activity.mainLooper)
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        listView.layoutManager = layoutManager
        adapter = ListAdapter(activity)
        listView.adapter = adapter
        // The list is still empty here; initShareButtons fills it at the end of init, and the
        // refresh in onShow makes the rows appear.
        adapter.setData(shareNodes)
        val funListView = view.findViewById<RecyclerView>(R.id.funListView)
        val layoutManager2 = LinearLayoutManager(activity)
        layoutManager2.orientation = RecyclerView.HORIZONTAL
        funListView.layoutManager = layoutManager2
        funAdapter = ListAdapter(activity)
        funListView.adapter = funAdapter
        // Share-row clicks go to the three-argument share with a no-op callback, so any result
        // codes it reports, such as -1 for a missing app, are dropped.
        adapter.setOnItemClickListener { rvAdapter, itemView, position ->
            val item = rvAdapter.getItem(position)
            var model = ShareModel()
            if (onShareData != null) {
                model = onShareData!!.onShareData(item.type, model)
            }
            share(item.type, model) { }
        }
        funAdapter.setOnItemClickListener { rvAdapter, itemView, position ->
            val item = rvAdapter.getItem(position)
            val map: MutableMap<String, Any?> = HashMap()
            // The event is only logged for a non-empty type; for example, activity MainActivity
            // and type "download" give the name "MainActivity_download".
            if (item.type.isNotEmpty()) {
                map.put(
                    "name", activity.javaClass.getSimpleName() + "_" + item.type
                )
                fireViewClick(
                    activity, "share", map
                )
            }
            // The popup is closed before the callback runs, so a callback that opens another
            // dialog does not stack it on top of this sheet.
            dismiss()
            if (onItemClickCallback != null) {
                onItemClickCallback!!.invoke(EventAction(item))
            }
        }
        initShareButtons()
    }

    /**
     * Appends seven default share targets in display order; it only appends, so a second call
     * would list every button twice.
     */
    fun initShareButtons() {
        var button = ButtonNode()
        button.type = TYPE_WX
        button.text = "微信好友"
        button.img = R.drawable.share_icon_wechat
        shareNodes.add(button)
        button = ButtonNode()
        button.type = TYPE_WX_TIMELINE
        button.text = "朋友圈"
        button.img = R.drawable.share_icon_pyq
        //朋友圈
        shareNodes.add(button)
        button = ButtonNode()
        button.type = TYPE_FACEBOOK
        button.text = "Facebook"
        button.img = R.drawable.share_icon_facebook
        shareNodes.add(button)
        button = ButtonNode()
        button.type = TYPE_COPY
        button.text = "复制链接"
        button.img = R.drawable.share_icon_copy
        shareNodes.add(button)
        button = ButtonNode()
        button.type = TYPE_EMAIL
        button.text = "电子邮件"
        button.img = R.drawable.share_icon_email
        shareNodes.add(button)
        button = ButtonNode()
        button.type = TYPE_SMS
        button.text = "短信"
        button.img = R.drawable.share_icon_text
        shareNodes.add(button)
        button = ButtonNode()
        button.type = TYPE_MORE
        button.text = "更多"
        button.img = R.drawable.share_icon_more
        shareNodes.add(button)
    }

    /**
     * Inserts into the share row; index must lie between 0 and the current size or the list
     * throws, and the change appears at the next refresh.
     */
    fun addButton(index: Int, button: ButtonNode) {
        shareNodes.add(index, button)
    }

    /**
     * Each read builds a new node; nothing is shown until the caller passes it to addButton.
     */
    val mPButton: ButtonNode
        get() {
            val button = ButtonNode()
            button.type = TYPE_WX_MP
            button.text = "小程序"
            button.img = R.drawable.share_icon_xcx
            return button
        }
    val xHSButton: ButtonNode
        get() {
            val button = ButtonNode()
            button.type = TYPE_XHS
            button.text = "小红书"
            button.img = R.drawable.screenshot_icon_xhs
            return button
        }
    val whatsApp: ButtonNode
        get() {
            val button = ButtonNode()
            button.type = TYPE_WHATSAPP
            button.text = "WhatsApp"
            button.img = R.drawable.share_icon_whatsapp
            return button
        }

    /**
     * Shows the head container and replaces its children with childView, then sizes the share row
     * to device width by 101dp. The share row gets 15dp top and bottom padding; the function row
     * gets 15dp top and 25dp bottom. The `!!` throws if the layout has no headView.
     */
    fun setHeadView(childView: View) {
        val groupHeadView: ViewGroup? = view.findViewById<FrameLayout>(R.id.headView)
        val lv = view.findViewById<View>(R.id.listView)
        val funListView = view.findViewById<View>(R.id.funListView)
        groupHeadView!!.toVisible()
        groupHeadView.removeAllViews()
        groupHeadView.addView(childView)
        var dp = getDp(15)
        lv.setPadding(
            lv.getPaddingLeft(), dp, lv.paddingRight, getDp(15)
        )
        lv.widthAndHeight(deviceWidth, getDp(101))
        dp = getDp(15)
        funListView.setPadding(
            funListView.paddingLeft, dp, funListView.paddingRight, getDp(25)
        )
    }

    val telegram: ButtonNode
        get() {
            val button = ButtonNode()
            button.type = TYPE_TELEGRAM
            button.text = "Telegram"
            button.img = R.drawable.share_icon_telegram
            return button
        }

    /**
     * Stores the caller's list by reference; it is shown at the next refresh, which happens on
     * every show.
     */
    fun setFuncButtons(list: MutableList<ButtonNode>): PopShare {
        this.funcNodes = list
        return this
    }

    val headView: View
        get() {
            return view.findViewById(R.id.headView)
        }

    /**
     * Rebinds on every show, so buttons or function nodes changed since the last show appear.
     */
    override fun onShow() {
        super.onShow()
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        adapter.notifyDataSetChanged()
        // An empty function list hides the section instead of showing an empty row.
        if (funcNodes.isEmpty()) {
            view.findViewById<View>(R.id.llFunc).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.llFunc).visibility = View.VISIBLE
            funAdapter.setData(funcNodes)
            funAdapter.notifyDataSetChanged()
        }
    }

    /**
     * img holds a drawable resource id, text the label, and type the key that share and the
     * analytics name both use.
     */
    class ButtonNode {
        var img: Int = 0
        var type: String = ""
        var text: String = ""
    }

    /**
     * Declared inner so the view holder can read the popup's activity to size items against the
     * screen width.
     */
    private inner class ListAdapter(c: Context) :
        BaseRecyclerAdapter<ButtonNode, ListAdapter.VH>(c) {
        override fun onCreateViewHolder(i: Int, parent: ViewGroup): VH {
            val v = getLayout(R.layout.item_share, parent)
            return VH(v)
        }

        override fun onBindViewHolder(i: Int, vh: VH) {
            // Assumes the position lies inside the bound data; a missing item throws here.
            val node = getItem(i)!!
            vh.ivAvatar.setImageResource(node.img)
            vh.tvTitle.text = node.text
        }

        private inner class VH(itemView: View) : ViewHolder(itemView) {
            val ivAvatar: ImageView
            val tvTitle: TextView

            init {
                ivAvatar = itemView.findViewById(R.id.ivAvatar)
                tvTitle = itemView.findViewById(R.id.tvTitle)
                // 每屏约显示 5.5 个按钮
                val cmkLayoutParams = itemView.layoutParams
                // For example, a 1080 px screen with getDp(1) = 3 gives 1080 / 5.5 − 3 = 193.36,
                // stored as 193 px per item.
                cmkLayoutParams.width =
                    (screenSize(activity).width / 5.5f - getDp(1)).toInt()
                itemView.layoutParams = cmkLayoutParams
            }
        }
    }

    /**
     * The host activity must forward its results here; until a Facebook share has created a
     * CallbackManager, the call does nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (callbackManager != null) callbackManager!!.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * Register this before setOnShareData, which fires it only while it is set.
     */
    fun setOnSetShareData(onSetShareData: ((EventAction<Boolean>) -> Unit)?): PopShare {
        this.onSetShareData = onSetShareData
        return this
    }

    /**
     * The listener is notified before the provider is stored; passing null fires
     * EventAction(false), and any other value fires true.
     */
    fun setOnShareData(onShareData: OnShareData?): PopShare {
        if (this.onSetShareData != null) {
            this.onSetShareData!!.invoke(EventAction(onShareData != null))
        }
        this.onShareData = onShareData
        return this
    }

    fun itemClicked(onItemClickCallback: ((EventAction<ButtonNode>) -> Unit)?): PopShare {
        this.onItemClickCallback = onItemClickCallback
        return this
    }

    /**
     * Public entry for external names. "wechat" maps to TYPE_WX, "pyquan" (the value of
     * TYPE_WX_TIMELINE) passes through, and any other name, or an empty url, returns without
     * logging or sharing.
     */
    fun share(target: String, shareModel: ShareModel) {
        if (TextUtils.isEmpty(shareModel.url)) return
        val type = when (target) {
            "wechat" -> {
                TYPE_WX
            }

            "pyquan" -> {
                TYPE_WX_TIMELINE
            }

            else -> {
                return
            }
        }
        share(type, shareModel) { }
    }

    /**
     * Keeps the first maxLength characters; a 600-character title becomes 512, and one of exactly
     * 512 comes back whole.
     */
    private fun truncate(str: String, maxLength: Int): String {
        if (str.length >= maxLength) {
            return str.substring(0, maxLength)
        }
        return str
    }

    /**
     * Logs the analytics event for every type before dispatching; a type with no branch below is
     * logged and nothing else happens.
     */
    private fun share(
        type: String,
        shareModel: ShareModel,
        onCallback: ((EventAction<Any>) -> Unit)
    ) {
        val map: MutableMap<String, Any?> = HashMap()
        map.put(
            "name", activity.javaClass.getSimpleName() + "_" + type
        )
        fireViewClick(activity, "share", map)
        when (type) {
            // All three WeChat types wait for getThumb, so the request is built later on the main
            // thread, after this method has returned.
            TYPE_WX_MP, TYPE_WX_TIMELINE, TYPE_WX -> {
                //获取缩略图
                getThumb(type, shareModel.img) { bmpEa ->
                    if (type == TYPE_WX_MP) {
                        val eaShare = EventAction<Any>()
                        // If WeChat is missing, a toast is shown and the callback gets obj -1;
                        // after a successful sendReq this branch never invokes the callback.
                        if (UIUtils.isWeixinAvilible(activity, CmnMyApp.getSetting().weChatAPI)) {
                            //初始化一个WXMiniProgramObject，填写xgh_id和mpPath，这两个对象要非常注意
                            val miniProgramObj = WXMiniProgramObject()
                            miniProgramObj.webpageUrl = shareModel.url
                            miniProgramObj.miniprogramType =
                                WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
                            miniProgramObj.userName = "YOUR_MINIPROGRAM_ID" // 小程序原始ID
                            miniProgramObj.path = shareModel.mpPath //小程序页面路径
                            //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
                            val msg = WXMediaMessage(miniProgramObj)
                            msg.title = truncate(shareModel.title, 512) // 小程序消息title
                            msg.description = truncate(shareModel.content, 1024) // 小程序消息desc
                            msg.setThumbImage(bmpEa.obj as Bitmap) //小程序消息封面图片

                            //构造一个Req
                            val req = SendMessageToWX.Req()
                            req.transaction = System.currentTimeMillis().toString() //transaction字段用于唯一标识一个请求
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            // The activity's hash code is passed to WXEntryActivity before every
                            // WeChat request, in both WeChat branches.
                            WXEntryActivity.setActivityId(activity.hashCode())
                            CmnMyApp.getSetting().weChatAPI.sendReq(req) //向微信发送请求
                        } else {
                            UIUtils.showToast("未安装微信 APP，请安装后分享")
                            eaShare.obj = -1
                            onCallback.invoke(eaShare)
                        }
                    } else {
                        val eaWechat = EventAction<Any>()
                        if (UIUtils.isWeixinAvilible(activity, CmnMyApp.getSetting().weChatAPI)) {
                            val webpage = WXWebpageObject()
                            webpage.webpageUrl = shareModel.url
                            val msg = WXMediaMessage(webpage).apply {
                                title = truncate(shareModel.title, 512)
                                description = truncate(shareModel.content, 1024)
                                setThumbImage(bmpEa.obj as Bitmap)
                            }
                            val req = SendMessageToWX.Req().apply {
                                transaction = System.currentTimeMillis().toString()
                                message = msg
                                scene =
                                    if (TYPE_WX == type) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                            }
                            WXEntryActivity.setActivityId(activity.hashCode())
                            CmnMyApp.getSetting().weChatAPI.sendReq(req)
                        } else {
                            UIUtils.showToast("未安装微信 APP，请安装后分享")
                            eaWechat.obj = -1
                            onCallback.invoke(eaWechat)
                        }
                    }
                }
            }

            TYPE_COPY -> {
                UIUtil.copy(activity, shareModel.url)
                UIUtils.showToast(R.string.share_copy_success)
                // The callback gets an EventAction with no obj set.
                onCallback.invoke(EventAction<Any>())
            }

            TYPE_MORE -> {
                shareMore(shareModel, onCallback)
            }

            TYPE_EMAIL -> {
                shareEmail(shareModel, onCallback)
            }

            TYPE_SMS -> {
                // "smsto:" with no number lets the user pick a recipient; the body is the content,
                // a space, then the url. Failures are only printed, and no callback is made.
                try {
                    val uri = Uri.parse("smsto:")
                    val it = Intent(Intent.ACTION_SENDTO, uri)
                    it.putExtra("sms_body", shareModel.content + " " + shareModel.url)
                    activity.startActivity(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "xhs" -> {
                shareXHS(onCallback)
            }

            TYPE_FACEBOOK -> {
                shareFacebook(shareModel, onCallback)
            }

            TYPE_WHATSAPP -> {
                shareWhatsApp(shareModel)
            }

            TYPE_TELEGRAM -> {
                shareTelegram(shareModel)
            }
        }
    }

    /**
     * Dismisses the sheet and, 50 ms later, lays a white full-screen view over the window that
     * fades out over 400 ms. Then it asks for write permission. If granted, it captures the window
     * without the status and navigation bars, writes a temp PNG, saves a JPEG to
     * Pictures/Screenshots, and offers to open the app with package com.xingin.xhs.
     */
    private fun shareXHS(onCallback: ((EventAction<Any>) -> Unit)) {
        dismiss()
        handler.postDelayed({
            // The activity may have finished during the 50 ms delay, and adding views to it then
            // would be pointless.
            if (activity.isFinishing || activity.isDestroyed) return@postDelayed
            val view = View(activity).apply { setBackgroundResource(R.color.white) }
            val decorView = activity.window.decorView as ViewGroup
            // -1 is MATCH_PARENT for both width and height, so the white view covers the whole
            // window.
            decorView.addView(view, ViewGroup.LayoutParams(-1, -1))
            view.animate().setInterpolator(AccelerateInterpolator()).withEndAction {
                decorView.removeView(view)
                // Checked again because the 400 ms fade gives the activity more time to finish.
                if (activity.isFinishing || activity.isDestroyed) return@withEndAction
                Permissions(activity).request(UIUtils.getWritePermission())
                    .observe(activity) { result ->
                        if (result is PermissionResult.Grant) {
                            // The overlay was removed just above, so the capture shows the screen
                            // without the white view.
                            val bitmap = activity.window.decorView.toBitmap()
                            val statusHeight = StatusBarUtil.getStatusBarHeight(activity)
                            val bottomHeight =
                                activity.resources.getDimensionPixelSize(
                                    activity.resources.getIdentifier(
                                        "navigation_bar_height", "dimen", "android"
                                    )
                                )
                            val width = bitmap.width
                            // For example, a 1080×2400 capture with an 80 px status bar and a 120
                            // px navigation bar is cropped from y = 80 with height 2200; a height
                            // of zero or less skips saving entirely.
                            val height = bitmap.height - statusHeight - bottomHeight
                            if (height > 0) {
                                val newBmp = Bitmap.createBitmap(
                                    bitmap, 0, statusHeight, width, height, null, false
                                )
                                val filePath =
                                    "${BaseApplication.getInstance().tmpPath}/tmpsharescreen${Strings.getCurrentTimestamp()}.png"
                                UIUtil.storeImage(newBmp, filePath, true)
                                // Reported once the temp PNG is written, before the gallery save;
                                // a failed gallery save after this only shows a toast.
                                onCallback.invoke(EventAction())
                                if (!UIUtil.saveImageToGallery(
                                        activity,
                                        UIUtils.createScreenBmp(
                                            activity, Uri.fromFile(File(filePath)), width, height
                                        ),
                                        Environment.DIRECTORY_PICTURES + File.separator + "Screenshots",
                                        "wyscreen_${Strings.getCurrentTimestamp()}.jpg", true
                                    )
                                ) {
                                    UIUtils.showToast("图片保存失败")
                                } else if (UIUtil.isAppInstalled(activity, "com.xingin.xhs")) {
                                    PopAlert(
                                        activity,
                                        "图片保存成功 打开小红书并分享",
                                        "点击知道了后将唤起小红书APP，您可以从相册选择已保存的图片分享到小红书。"
                                    ).setDialogDismissListener {
                                        // Opening the app happens when the alert is dismissed;
                                        // failures to launch are ignored silently.
                                        try {
                                            Intent(Intent.ACTION_VIEW).apply {
                                                data = Uri.parse("xhsdiscover://home")
                                            }.run(activity::startActivity)
                                        } catch (e: Exception) {
                                        }
                                    }.show()
                                } else {
                                    UIUtils.showToast("未安装小红书 APP，请安装后分享")
                                }
                            }
                        } else {
                            // When permission is refused, the user is offered a jump to this app's
                            // system settings page; nothing is saved.
                            PopConfirm(
                                activity,
                                "开启相册权限",
                                activity.getString(R.string.permission_fail)
                            )
                                .setOkButtonText("去设置")
                                .setCancelButtonText("取消")
                                .setOkClickListener {
                                    UIUtil.openAppSettingIntent(
                                        activity
                                    )
                                }
                                .show()
                        }
                    }

            }.alpha(0f).setDuration(400L).start()
        }, 50L)
    }

    /**
     * Does nothing, and never calls back, when the Facebook SDK is not initialized. Otherwise it
     * shares the url as a link with the title as its quote.
     */
    private fun shareFacebook(shareModel: ShareModel, onCallback: (EventAction<Any>) -> Unit) {
        if (FacebookSdk.isInitialized()) {
            val shareContent = ShareLinkContent.Builder().apply {
                setQuote(shareModel.title)
                setContentUrl(Uri.parse(shareModel.url))
            }.build()

            // 创建回调管理器
            callbackManager = CallbackManager.Factory.create()

            // 显示分享对话框
            ShareDialog.show(activity, shareContent)
        }
    }

    /**
     * Sends plain text to the com.whatsapp package through a chooser. The text is content, the
     * link_semi string and the url, or content alone when the url is empty. Any launch failure
     * shows the not-installed toast; calling this directly skips the analytics event in share.
     */
    fun shareWhatsApp(shareModel: ShareModel) {
        try {
            val it = Intent(Intent.ACTION_SEND)
            it.type = "text/plain"
            if (!TextUtils.isEmpty(shareModel.url)) it.putExtra(
                Intent.EXTRA_TEXT,
                shareModel.content + activity.resources.getString(R.string.link_semi) + shareModel.url
            )
            else it.putExtra(Intent.EXTRA_TEXT, shareModel.content)
            it.setPackage("com.whatsapp")
            it.putExtra(Intent.EXTRA_SUBJECT, shareModel.title)
            it.putExtra(Intent.EXTRA_TITLE, shareModel.title)
            activity.startActivity(Intent.createChooser(it, "分享"))
        } catch (e: Exception) {
            UIUtils.showToast("未安装whatsapp APP，请安装后分享")
        }

    }

    /**
     * Same text as shareWhatsApp, aimed at the org.telegram.messenger package, with a toast if the
     * launch fails.
     */
    fun shareTelegram(shareModel: ShareModel) {
        try {
            val it = Intent(Intent.ACTION_SEND)
            it.type = "text/plain"
            if (!TextUtils.isEmpty(shareModel.url)) it.putExtra(
                Intent.EXTRA_TEXT,
                shareModel.content + activity.resources.getString(R.string.link_semi) + shareModel.url
            )
            else it.putExtra(Intent.EXTRA_TEXT, shareModel.content)
            it.putExtra(Intent.EXTRA_SUBJECT, shareModel.title)
            it.putExtra(Intent.EXTRA_TITLE, shareModel.title)
            it.setPackage("org.telegram.messenger")
            activity.startActivity(Intent.createChooser(it, "分享"))
        } catch (e: Exception) {
            UIUtils.showToast("未安装telegram APP，请安装后分享")
        }

    }

    /**
     * Builds an unrestricted plain-text chooser with the same text rule as the direct targets. The
     * callback parameter is never invoked.
     */
    private fun shareMore(shareModel: ShareModel, onCallback: ((EventAction<Any>) -> Unit)) {
        val it = Intent(Intent.ACTION_SEND)
        it.type = "text/plain"
        it.putExtra(Intent.EXTRA_SUBJECT, shareModel.title)
        if (!TextUtils.isEmpty(shareModel.url)) it.putExtra(
            Intent.EXTRA_TEXT,
            shareModel.content + activity.resources.getString(R.string.link_semi) + shareModel.url
        )
        else it.putExtra(Intent.EXTRA_TEXT, shareModel.content)
        it.putExtra(Intent.EXTRA_TITLE, shareModel.title)
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(Intent.createChooser(it, "分享"))
    }

    /**
     * ACTION_SENDTO with "mailto:" limits the choice to mail apps. The callback gets obj 0 once an
     * activity starts, or -1 after a toast when none can handle it.
     */
    private fun shareEmail(shareModel: ShareModel, onCallback: ((EventAction<Any>) -> Unit)) {
        val data = Uri.parse("mailto:")
        val it = Intent(Intent.ACTION_SENDTO, data)
        it.putExtra(Intent.EXTRA_SUBJECT, shareModel.title)
        if (!TextUtils.isEmpty(shareModel.url)) it.putExtra(
            Intent.EXTRA_TEXT,
            shareModel.content + activity.resources.getString(R.string.link_semi) + shareModel.url
        )
        else it.putExtra(Intent.EXTRA_TEXT, shareModel.content)
        it.putExtra(Intent.EXTRA_TITLE, shareModel.title)
        val eaEmail = EventAction<Any>()
        try {
            activity.startActivity(it)
        } catch (e: ActivityNotFoundException) {
            UIUtils.showToast(R.string.errcode_unsupport)
            eaEmail.obj = -1
            // Returning the Unit result ends the method here, so the success report below never
            // follows a failure.
            return onCallback.invoke(eaEmail)
        }
        eaEmail.obj = 0
        onCallback.invoke(eaEmail)
    }

    /**
     * 获取缩略图
     */
    private fun getThumb(
        type: String, imageUrl: String, onCallback: (EventAction<*>) -> Unit
    ) {
        // Runs on an IO coroutine in the activity's lifecycleScope, always ends with a bitmap or
        // the default image, then hops to Main to call back. If the lifecycle is destroyed first,
        // the scope is cancelled and the callback never runs.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            var bmp: Bitmap? = null
            // Any url that does not start with "http", including an empty one, uses the bundled
            // default image without a network load.
            if (!imageUrl.startsWith("http")) {
                bmp = BitmapFactory.decodeResource(
                    activity.resources, R.drawable.ic_share_default
                )
            } else {
                val request = ImageRequest.Builder(activity).data(imageUrl).build()
                val loader = Coil.imageLoader(activity)
                val drawable = loader.execute(request).drawable
                if (null != drawable) {
                    // Narrow images are scaled up to width 400 with the same aspect ratio: 200×150
                    // becomes 400×300, while images 400 px or wider keep their intrinsic size.
                    bmp = if (drawable.intrinsicWidth >= 400) {
                        drawable.toBitmap()
                    } else {
                        drawable.toBitmap(
                            400, drawable.intrinsicHeight * 400 / drawable.intrinsicWidth
                        )
                    }
                }
            }
            // Covers a failed or empty Coil load, so the WeChat branches always receive some
            // image.
            if (null == bmp) bmp = BitmapFactory.decodeResource(
                activity.resources, R.drawable.ic_share_default
            )
            // The mini program path passes 128 to imageZoom and the other WeChat paths pass 32.
            val targetSize = if (type == TYPE_WX_MP) 128 else 32
            bmp = BitmapUtil.imageZoom(bmp!!, targetSize)
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // 回到主线程回调
                onCallback.invoke(EventAction(bmp))
            }
        }
    }

    /**
     * These strings are the dispatch keys in share and the suffix of the analytics name, so
     * changing one changes both matching and the logged name.
     */
    companion object {
        const val TYPE_WX = "wx"
        const val TYPE_WX_MP = "miniprogram"
        /**
         * Its value equals the external name "pyquan", which is why the public share passes it
         * through unchanged.
         */
        const val TYPE_WX_TIMELINE = "pyquan"
        const val TYPE_COPY = "copy"
        const val TYPE_MORE = "more"
        const val TYPE_EMAIL = "email"
        const val TYPE_SMS = "sms"
        const val TYPE_DOWNLOAD = "download"
        const val TYPE_FACEBOOK: String = "facebook"
        const val TYPE_WHATSAPP: String = "whatsapp"
        const val TYPE_TELEGRAM: String = "telegram"

        const val TYPE_XHS: String = "xhs"
    }
}
