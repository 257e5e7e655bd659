/*
 * Shows one stored card, loaded from CardDBHelper by the id passed in the intent, and records each
 * opening in the card history. initViews runs once and builds the parts that stay fixed: the theme
 * colours, the tabs, the optional flyer list, the About button and the share action. onResume
 * reloads the card from the database every time, so changes written while another screen was on
 * top show up on return. The selected tab index is shared state: tab 0 turns the screen to full
 * brightness, and onPause hands brightness back to the system. A screen started with REQUEST_CODE
 * that returns result 1 closes this one.
 */
package com.torlenor.news.ui.controller.card

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.databinding.PageCardDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.card.Flyer
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.model.card.UserCardHistory
import com.torlenor.news.ui.cell.cardhome.FlyerCell
import com.torlenor.news.ui.controller.yellowpage.model.getShowPath
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.CardUtils
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import org.json.JSONObject
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * 卡片详情
 */
class CardDetailAc : BaseAc<PageCardDetailBinding, NoViewModel>() {

    /**
     * Assigned in initViews and assigned again in every onResume. When no row matches cardId, an
     * empty UserCard() is used, so the view code below never sees null.
     */
    lateinit var card: UserCard
    /**
     * Read from the intent once. It is 0 when the extra is absent, and onResume reuses it on every
     * reload.
     */
    private var cardId = 0
    /**
     * Blocks a second share request while one is pending. It is cleared when the error toast is
     * dismissed, or one second after a successful response.
     */
    private var hasClickShare = false
    /**
     * tabTextViews, arrowViews and tabViews are parallel arrays indexed by tab position: 0 is
     * About, 1 is Note, and 2 is Flyer, which exists only when flyers were passed in. changeTab
     * reads all three with the same index, so they must keep equal lengths.
     */
    private var tabTextViews: Array<TextView> = arrayOf()
    private var arrowViews: Array<View> = arrayOf()
    private var tabViews: Array<View> = arrayOf()
    /**
     * Records the last tab chosen in changeTab so that onResume can restore the matching
     * brightness.
     */
    private var tabIndex = 0

    override fun initViews(savedInstanceState: Bundle?) {
        val ac = this
        cardId = intent.getIntExtra(INTENT_CARD_ID, 0)
        // 优惠券列表
        val flyers =
            Gson().fromJson<List<Flyer>>(intent.getStringExtra(INTENT_FLYERS), object : TypeToken<List<Flyer>>() {}.type)
        val helper = CardDBHelper(this)
        // Falls back to an empty UserCard when the id is unknown, so the history row and the theme
        // below still read its default fields.
        card = helper.getUserCard(cardId) ?: UserCard()

        // 打开卡时，添加历史记录
        val history = UserCardHistory()
        // The history row copies the store id, the store name and the code format from the card,
        // plus the current timestamp. The helper is closed right afterwards, and onResume opens
        // its own.
        history.cardId = cardId
        history.storeId = card.storeCard.id
        history.storeName = card.storeCard.name
        history.codeFormat = card.codeFormat
        history.timestamp = Strings.getCurrentTimestamp()
        helper.addHistory(history)
        helper.close()

        // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB". The parsed
        // value tints the header, the status bar and, in the white style, the About button.
        val themeColor = Color.parseColor(card.storeCard.themeColor)
        // A themeStyle of 1 selects white icons, text and tabs drawn on the theme colour. Every
        // other value selects the grey variant.
        val isWhite = card.storeCard.themeStyle == 1
        // 顶部背景
        findViewById<ViewGroup>(R.id.llCardTop).setBackgroundColor(themeColor)
        // 返回
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener { finish() }
        // 编辑
        val btnEdit = findViewById<TextView>(R.id.titleTvEdit)
        // Editing is started for a result. If CardInputAc returns result code 1, onActivityResult
        // finishes this screen as well.
        btnEdit.setOnClickListener {
            val intent = Intent(ac, CardInputAc::class.java)
            val bundle = Bundle()
            bundle.putInt("intent_id", card.id)
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE)
        }

        // With no flyers, the flyer tab is hidden and the arrays hold two entries, so the only
        // valid tab indices are 0 and 1.
        if (flyers.isEmpty()) {
            // 没有折扣券
            findViewById<View>(R.id.selFlyer).visibility = View.GONE
            tabTextViews = arrayOf(findViewById(R.id.tabAbout), findViewById(R.id.tabNote))
            arrowViews = arrayOf(findViewById(R.id.vAbout), findViewById(R.id.vNote))
            tabViews = arrayOf(findViewById(R.id.llAbout), findViewById(R.id.llNote))
        } else {
            tabTextViews = arrayOf(findViewById(R.id.tabAbout), findViewById(R.id.tabNote), findViewById(R.id.tabFlyer))
            arrowViews = arrayOf(findViewById(R.id.vAbout), findViewById(R.id.vNote), findViewById(R.id.vFlyer))
            tabViews =
                arrayOf(findViewById(R.id.llAbout), findViewById(R.id.llNote), findViewById(R.id.llFlyer))
            // 列表
            val recyclerView = findViewById<RecyclerView>(R.id.flyerListView)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = layoutManager
            val adapter = ListAdapter(this)
            recyclerView.adapter = adapter
            // Each click maps its position back to the Flyer at that position. The flyer's url,
            // title and validAt/expireAt range are passed as extras.
            adapter.setOnItemClickListener { _, _, position ->
                val flyer = adapter.getItem(position) as Flyer
                val intent = Intent(ac, FlyerDetailAc::class.java)
                val bundle = Bundle()
                bundle.putString("url", flyer.url)
                bundle.putString("intent_title", flyer.title)
                bundle.putInt("intent_start", flyer.validAt)
                bundle.putInt("intent_end", flyer.expireAt)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // Copies the flyers into an ArrayList<BaseModel>, which is the type setData takes. The
            // notify call that follows draws the list once.
            adapter.setData(ArrayList<BaseModel>(flyers))
            adapter.notifyDataSetChanged()
        }
        // 关于
        val btnAbout = findViewById<TextView>(R.id.btnAbout)
        // The About button appears only when the store has a description. CardDescriptionAc
        // receives just the card id.
        if (TextUtils.isEmpty(card.storeCard.description)) {
            btnAbout.visibility = View.GONE
        } else {
            btnAbout.setOnClickListener {
                val intent = Intent(ac, CardDescriptionAc::class.java)
                val bundle = Bundle()
                bundle.putInt(CardDetailAc.INTENT_CARD_ID, cardId)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        // 分享
        findViewById<View>(R.id.titleIvShare).setOnClickListener {
            // A tap while a request is still pending is ignored.
            if (hasClickShare) return@setOnClickListener
            hasClickShare = true
            val loadingPop = PopWaiting(ac, "分享中")
            loadingPop.show()
            val body = HashMap<String, Any>()
            body["reward_card_type_id"] = card.storeCard.id
            body["card_type_name"] = card.storeCard.name
            // CODE_128 is used when the card has no code format. onResume falls back to the same
            // default when it draws the code.
            var codeType = "CODE_128"
            if (!TextUtils.isEmpty(card.codeFormat)) {
                codeType = card.codeFormat
            }
            body["barcode_type"] = codeType
            body["card_number"] = card.cardNumber
            body["scan_barcode_type"] = Strings.get(card.scanFormat, "")
            // addType is sent as is_scan, and a missing scanFormat is sent as the fallback passed
            // to Strings.get.
            body["is_scan"] = card.addType
            val url = "${API.URL_CARD}/api/v1/reward-card-shareds?origin=app"
            AppClient.doPost(url, body, object : JsonCallbackN() {
                override fun success(resp: JSONObject) {
                    val data = Strings.getJson(resp, "data")
                    // When the response has no "data" object, no chooser opens, and the waiting
                    // pop and the share flag are still reset by the delayed task below.
                    if (data != null) {
                        val shareLink = Strings.getString(data, "reward_card_share_link")
                        // An empty share link ends the flow early and skips the delayed reset, so
                        // the flag is cleared only when this toast is dismissed.
                        if (TextUtils.isEmpty(shareLink)) {
                            loadingPop.dismiss()
                            val errorMessage = "分享卡片失败"
                            PopToast(ac, errorMessage, true)
                                .setDialogDismissListener {
                                    hasClickShare = false
                                }
                                .show()
                            return
                        }
                        val title = "我想与你分享我的${card.storeCard.name}卡。"
                        val text =
                            "我想与你分享我的${card.storeCard.name}卡。只需点击链接即可简单的将其添加到您的卡包：$shareLink"
                        // The subject and the title carry the short sentence, and the body adds
                        // the share link to it.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, title)
                        intent.putExtra(Intent.EXTRA_TEXT, text)
                        intent.putExtra(Intent.EXTRA_TITLE, title)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(Intent.createChooser(intent, "分享"))
                    }
                    // Dismisses the waiting pop and allows sharing again one second after a
                    // successful response.
                    val handler = Handler(ac.ac.mainLooper)
                    handler.postDelayed({
                        loadingPop.dismiss()
                        hasClickShare = false
                    }, 1000)
                }

                // Every failure shows the same network message whatever the code or message, and
                // the flag is cleared when that toast is dismissed.
                override fun onFailure(resp: JSONObject?, code: Int, msg: String?, e: Throwable?) {
                    loadingPop.dismiss()
                    var errorMessage = "当前网络不可用"
                    PopToast(ac, errorMessage, true)
                        .setDialogDismissListener {
                            hasClickShare = false
                        }
                        .show()
                }
            })
        }
        // The white style uses white back and edit controls and hides view1. It outlines the About
        // button in the theme colour, which requires that button's background to be a
        // GradientDrawable.
        if (isWhite) {
            // 返回按钮颜色
            ivBack.setImageResource(R.drawable.navigation_bars_icon_prev_white)
            // 编辑
            btnEdit.setTextColor(ContextCompat.getColor(this, R.color.white))
            findViewById<View>(R.id.view1).visibility = View.GONE

            // 关于按钮色
            val cardDescriptionButton = btnAbout.background as GradientDrawable
            // Uses a 1dp stroke in the theme colour. The text colour below matches it, so the
            // button reads as an outline.
            cardDescriptionButton.setStroke(1.dp, themeColor)
            btnAbout.setTextColor(themeColor)
        } else {    // 黑色
            // 返回按钮颜色
            ivBack.setImageResource(R.drawable.navigation_bars_icon_prev_gray)
            // 编辑
            btnEdit.setTextColor(ContextCompat.getColor(this, R.color.gray_55))
            // 关于按钮色
            btnAbout.setBackgroundResource(R.drawable.style_gray_card_button)
            btnAbout.setTextColor(ContextCompat.getColor(this, R.color.gray_55))
        }

        // Each tab captures its own index i for changeTab, so a tap selects the tab at that
        // position in all three arrays.
        for (i in tabTextViews.indices) {
            val tabTextView = tabTextViews[i]
            if (isWhite) {
                tabTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                tabTextView.setTextColor(ContextCompat.getColor(this, R.color.gray_55))
            }
            tabTextView.setOnClickListener { changeTab(i) }
        }
        // Starts on tab 0, which also sets full screen brightness.
        changeTab(0)
        // The status bar takes the header colour. Light or dark mode follows the same isWhite flag
        // so its icons stay readable.
        StatusBarUtil.setColorNoTranslucent(this, themeColor)
        if (isWhite) {
            StatusBarUtil.setLightMode(this, false)
        } else {
            StatusBarUtil.setDarkMode(this, false)
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        val ac = this
        val helper = CardDBHelper(this)
        // Reloads the card so that edits to the note, the images or the fields made on other
        // screens show up here.
        card = helper.getUserCard(cardId) ?: UserCard()
        helper.close()

        // 条形码
        val codeFormat = CardUtils.getCodeFormat(
            BarcodeFormat.valueOf(if (TextUtils.isEmpty(card.codeFormat)) "CODE_128" else card.codeFormat)
        )
        // Only one of the QR and barcode containers is visible. imageView points into whichever
        // one is showing, and the number text is shown only for barcodes.
        var imageView: ImageView
        var textView = findViewById<TextView>(R.id.tvBarCode)
        // 2 为二维码
        if (codeFormat == 2) {
            findViewById<View>(R.id.llQrCode).visibility = View.VISIBLE
            findViewById<View>(R.id.llBarCode).visibility = View.GONE
            imageView = findViewById(R.id.ivQrCode)
            textView.visibility = View.GONE
        } else {
            findViewById<View>(R.id.llBarCode).visibility = View.VISIBLE
            findViewById<View>(R.id.llQrCode).visibility = View.GONE
            imageView = findViewById(R.id.ivBarCode)
            textView.visibility = View.VISIBLE
            val stringBuilder = StringBuilder()
            // Inserts a space before every third character after the first. For example, "1234567"
            // becomes "123 456 7", since spaces go in at i = 3 and i = 6.
            for (i in card.cardNumber.indices) {
                if (i != 0 && i % 3 == 0) {
                    stringBuilder.append(' ')
                }
                stringBuilder.append(card.cardNumber[i])
            }
            textView.text = stringBuilder
        }
        // The code image is loaded by card id, not drawn here from cardNumber.
        CardUtils.cardCodeImage(imageView, card.id)
        // 头像
        val ivAvatar = findViewById<ImageView>(R.id.ivAvatar)
        CardUtils.cardImage(ivAvatar, card)

        // 正面
        val isCardFrontImage = R.id.ivFrontImage.let { CardUtils.cardFrontImage(findViewById(it), card.id) }
        val showFrontImage = findViewById<View>(R.id.showFrontImage)
        val btnFrontImage = findViewById<View>(R.id.btnFrontImage)
        val llFrontImage = findViewById<View>(R.id.llFrontImage)
        // The Boolean returned by cardFrontImage decides the layout. True shows the image and
        // opens CardImageAc in front mode. False shows the add button and the picker flow.
        if (isCardFrontImage) {
            showFrontImage.visibility = View.VISIBLE
            btnFrontImage.visibility = View.GONE
            llFrontImage.setOnClickListener {
                val cardImageIntent = Intent(ac, CardImageAc::class.java)
                val bundle = Bundle()
                bundle.putInt("intent_card_id", card.id)
                bundle.putBoolean("intent_card_front", true)
                cardImageIntent.putExtras(bundle)
                startActivityForResult(cardImageIntent, REQUEST_CODE)
            }
        } else {
            showFrontImage.visibility = View.GONE
            btnFrontImage.visibility = View.VISIBLE
            llFrontImage.setOnClickListener {
                // Asks for the image permission on every tap. A grant opens the picker for the
                // front (type 0), and any other result offers a dialog that opens the app
                // settings.
                val permissions = Permissions(this).request(UIUtils.getImagePermission())
                permissions.observe(this) {
                    when (it) {
                        is PermissionResult.Grant -> openPickerDialog(0)
                        else -> {
                            val content: String = getString(R.string.permission_fail)
                            PopConfirm(
                                ac, "开启相册权限", content
                            ).setOkButtonText("去设置").setCancelButtonText("取消")
                                .setOkClickListener {
                                    UIUtil.openAppSettingIntent(ac)
                                }.show()
                        }
                    }
                }
            }
        }
        // 背面
        val isCardRearImage = R.id.ivRearImage.let { CardUtils.cardRearImage(findViewById(it), card.id) }
        val showRearImage = findViewById<View>(R.id.showRearImage)
        val btnRearImage = findViewById<View>(R.id.btnRearImage)
        val llRearImage = findViewById<View>(R.id.llRearImage)
        // The rear image follows the same rules as the front, except that it passes
        // intent_card_front false and picker type 1.
        if (isCardRearImage) {
            showRearImage.visibility = View.VISIBLE
            btnRearImage.visibility = View.GONE
            llRearImage.setOnClickListener {
                val cardImageIntent = Intent(ac, CardImageAc::class.java)
                val bundle = Bundle()
                bundle.putInt("intent_card_id", card.id)
                bundle.putBoolean("intent_card_front", false)
                cardImageIntent.putExtras(bundle)
                startActivityForResult(cardImageIntent, REQUEST_CODE)
            }
        } else {
            showRearImage.visibility = View.GONE
            btnRearImage.visibility = View.VISIBLE
            llRearImage.setOnClickListener {
                // The same permission flow as the front image, except that a grant opens the
                // picker with type 1 for the rear.
                val permissions = Permissions(this).request(UIUtils.getImagePermission())
                permissions.observe(this) {
                    when (it) {
                        is PermissionResult.Grant -> openPickerDialog(1)
                        else -> {
                            val content: String = getString(R.string.permission_fail)
                            PopConfirm(
                                ac, "去开启相册权限", content
                            ).setOkButtonText("去开启").setCancelButtonText("取消")
                                .setOkClickListener {
                                    UIUtil.openAppSettingIntent(ac)
                                }.show()
                        }
                    }
                }
            }
        }
        // 备注
        val tvNote = findViewById<TextView>(R.id.tvNote)
        tvNote.setOnClickListener {
            val intent = Intent(ac, CardNoteEditAc::class.java)
            val bundle = Bundle()
            bundle.putInt("intent_card_id", card.id)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // A saved note is shown aligned to the start. Without a note, a centred prompt is shown
        // instead, and it opens the same editor.
        if (!TextUtils.isEmpty(card.note)) {
            tvNote.text = card.note
            tvNote.gravity = Gravity.START
        } else {
            tvNote.text = "点击编辑备注"
            tvNote.gravity = Gravity.CENTER
        }
        // Restores full brightness only when the barcode tab (0) is the one selected.
        setScreenBrightness(tabIndex == 0)
    }

    override fun onPause() {
        super.onPause()
        // Hands brightness back to the system whenever the screen leaves the foreground. onResume
        // raises it again if tab 0 is still selected.
        setScreenBrightness(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for REQUEST_CODE with result code 1 close the screen. Other results leave
        // it open, and onResume refreshes it.
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            finish()
        }
    }

    /**
     * Has a single cell type, FlyerCell, so every view holder it binds is a FlyerCell.VH.
     */
    private class ListAdapter : BaseRecyclerCellAdapter {
        constructor(context: Context) : super(context) {
            cells = arrayOf<BaseCell<*, *>>(FlyerCell(context))
        }

        override fun onBindedViewHolder(position: Int, viewHolder: BaseRecyclerAdapter.ViewHolder) {
            super.onBindedViewHolder(position, viewHolder)
            val flyerCellViewHolder = viewHolder as FlyerCell.VH
            val itemView = flyerCellViewHolder.itemView
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The first row gets a 20dp top margin and every other row gets 11dp. The margin is
            // set on every bind because recycled holders keep the margin of their previous
            // position.
            if (position == 0) {
                params.topMargin = 20.dp
            } else {
                params.topMargin = 11.dp
            }
            itemView.layoutParams = params
        }
    }

    /**
     * true forces the window to full brightness (1.0f). false clears the override, so the system
     * or user setting applies again.
     */
    private fun setScreenBrightness(b: Boolean) {
        val window = window
        val layoutParams = window.attributes
        if (b) {
            layoutParams.screenBrightness = 1.0f
        } else {
            layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        // The changed attributes are assigned back to the window so that it applies them.
        window.attributes = layoutParams
    }

    /**
     * Gives the selected tab the highlighted background and arrow for the current style, shows its
     * panel, and hides the arrows and panels of all other tabs.
     */
    private fun changeTab(index: Int) {
        val isWhite = card.storeCard.themeStyle == 1
        for (i in tabTextViews.indices) {
            val tabTextView = tabTextViews[i]
            val arrowView = arrowViews[i]
            val tabView = tabViews[i]
            if (i == index) {
                if (isWhite) {
                    // The white style gets the light arrow and the other style the dark arrow.
                    // Unselected tabs get a transparent background further down.
                    tabTextView.setBackgroundResource(R.drawable.style_card_detail_tab)
                    arrowView.setBackgroundResource(R.drawable.detail_tag_arrow_light)
                } else {
                    tabTextView.setBackgroundResource(R.drawable.style_card_detail_tab_white)
                    arrowView.setBackgroundResource(R.drawable.detail_tag_arrow_dark)
                }
                arrowView.visibility = View.VISIBLE
                tabView.visibility = View.VISIBLE
            } else {
                tabTextView.setBackgroundResource(R.color.transparent)
                arrowView.visibility = View.GONE
                tabView.visibility = View.GONE
            }
        }
        // Brightness follows the tab, so only the barcode tab is forced bright. tabIndex is stored
        // for onResume.
        setScreenBrightness(index == 0)
        tabIndex = index
    }

    private fun openPickerDialog(type: Int) {
        // 类型 0：图片正面 1：图片背面
        UIUtils.openGallery(ac, 1, false, true, 1024, 1024,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Acts only when exactly one item comes back. A null or any other size leaves
                    // the images as they were.
                    if (result != null && result.size == 1) {
                        val path = result[0].getShowPath()
                        try {
                            val inputStream = FileInputStream(path)
                            // Type 0 writes over the card's front image file, and any other type
                            // writes over the rear one. A missing file is logged and shown as a toast.
                            val outputStream = FileOutputStream(CardUtils.getCardImagePath(card.id, type == 0))
                            // Copies the chosen file over the card's image file. Exceptions other
                            // than FileNotFoundException are not caught here.
                            UIUtil.copyFile(inputStream, outputStream)
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                            PopToast(this@CardDetailAc, "图片保存失败", true).show()
                        }
                    }
                }

                // Cancelling the picker changes nothing.
                override fun onCancel() {}
            })
    }

    /**
     * Empty on purpose, because initViews sets the status bar colour and mode from the card theme.
     */
    override fun setStatusBar() {
    }

    companion object {
        /**
         * The extra key for the card id. This screen reads it, and it is also passed on to
         * CardDescriptionAc.
         */
        const val INTENT_CARD_ID = "intent_card_id"
        /**
         * Carries the flyers as a JSON array string, which initViews parses into a List<Flyer>
         * with Gson.
         */
        const val INTENT_FLYERS = "intent_flyers"
        /**
         * The request code used for the edit screen and the image screens. Together with result
         * code 1 it finishes this screen.
         */
        private const val REQUEST_CODE = 1
    }
}
