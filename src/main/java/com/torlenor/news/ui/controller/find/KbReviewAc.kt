/*
 * Lets a user write a review of the subject whose ID arrives as an intent extra, set a star rating
 * and a price level of 1 to 4, attach up to 12 pictures, and post it. On start the screen asks the
 * server for a hash, or builds one locally from an MD5 of the current time, and sends it as
 * rel_flag with every picture and with the review so the server can tie them together. Each
 * picture, from the gallery or the camera, is appended to attachments; updateAttachmentButtons
 * shrinks it to a JPEG, uploads it and stores the returned picture ID at the same index in
 * attach_ids. Deleting asks the server first and then shifts attachments, IDs and thumbnails down
 * one slot. A worker thread feeds gallery picks one at a time, waiting on the isUploading flag,
 * and view changes from that thread and from callbacks go through a Handler keyed by the message
 * codes.
 */
package com.torlenor.news.ui.controller.find

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.screenSize
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackO
import com.torlenor.news.databinding.PageKbReviewBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.getShowPath
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.Utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.Executors

import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

/**
 * 发表点评
 */
class KbReviewAc : BaseAc<PageKbReviewBinding, NoViewModel>() {
    /** The screen's binding, under the name this screen uses. */
    private val binding get() = bind

    /**
     * Holds the intent key for the subject ID, the camera request code, the thumbnail list and the
     * message codes understood by handler.
     */
    companion object {
        /**
         * Read in initViews; a missing extra gives a subject ID of 0.
         */
        const val INTENT_INT_MID = "intent_int_mid"

        /**
         * 拍照请求码
         */
        const val CAMERA_REQUEST = 2
        const val INTENT_STRING_MNAME = "intent_string_mname"
        /**
         * Thumbnails of the attached pictures, kept in attachment order. Because it lives in the
         * companion object it is shared by every instance of this screen, which is why initViews
         * clears it. Every path that drops an entry also recycles that bitmap.
         */
        var bmps: MutableList<Bitmap> = ArrayList()
        /**
         * For SHOW_UPLOAD_BUTTON, HIDE_UPLOAD_BUTTON and HIDE_UPLOAD_PROGRESSBAR, arg1 holds a
         * 1-based slot number. For SHOW_TOAST_PROCESS, arg1 holds the current picture and arg2 the
         * batch total. The remaining codes carry no arguments.
         */
        const val SHOW_UPLOAD_BUTTON = 1
        const val HIDE_UPLOAD_BUTTON = 2
        const val HIDE_UPLOAD_PROGRESSBAR = 3
        const val SHOW_TOAST_MSG = 4
        const val HIDE_PIC_BUTTON = 5
        const val SHOW_PIC_BUTTON = 6
        const val SHOW_TOAST_TOOMANY = 7
        const val SHOW_TOAST_PROCESS = 8
        const val SHOW_TOAST_COMPLETE = 9

        // 在本地生成评论和图片附件的哈希身份验证码
        private val localHash: String
            get() {
                // The current time makes each call give a different string. Its fixed prefix means
                // the string is never empty, so the first branch below is the one taken.
                val str = "News_Android${Utils.currentTime}"
                // 进行MD5加密
                return if (str.isNotEmpty()) {
                    var s: String = str
                    // If the platform has no MD5 provider, the unhashed time string is returned as
                    // it is.
                    try {
                        // 创建加密对象
                        val digest = MessageDigest.getInstance("MD5")
                        // 重置加密对象
                        digest.reset()
                        // The string is hashed with the platform's default charset, so the digest
                        // is 16 bytes.
                        digest.update(str.toByteArray())
                        val messageDigest: ByteArray = digest.digest()
                        // 创建一个大整数
                        val bigInt = BigInteger(1, messageDigest)
                        // 按照16进制将大整数转换为字符串
                        s = bigInt.toString(16)
                        // 补全为32位
                        while (s.length < 32) {
                            s = "0$s"
                        }
                        s
                    } catch (e: NoSuchAlgorithmException) {
                        s
                    }
                } else  // 如果输入为空，返回空
                    str
            }
    }

    /**
     * Sent as subject_id both with every picture upload and with the review itself.
     */
    private var mid = 0// 点评对象ID

    /**
     * Bound in initViews. Touching any of these before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ratingBar: RatingBar
    lateinit var etContent: EditText
    lateinit var btnCheap: ImageButton
    lateinit var btnModerate: ImageButton
    lateinit var btnExpensive: ImageButton
    lateinit var btnluxurious: ImageButton
    lateinit var tvExpenceHint: TextView
    lateinit var rvButton: RelativeLayout

    /**
     * Set only by BtnExpenceClick, and only to values 1 to 4. It stays 2 until the user picks a
     * level, and it is sent as price_rating.
     */
    var price_rating = 2// 价格评分（等级1~4）
    /**
     * Overwritten from ratingBar at submit time. toInt truncates, so a rating of 3.5 is sent as 3.
     */
    var star_rating = 3// 星级评分（等级1~5）
    /**
     * Checked before the handler, the reset path and the delete path change any slot view. While
     * it is false, those paths update the slots.
     */
    var isUploadViewDestroyed = false// 上传控件回收
    /**
     * Stays empty until the hash request in initViews finishes. uploadClick does nothing while it
     * is empty, so no picture can be sent without a rel_flag.
     */
    private var post_hash = "" // 评论和图片附件的哈希身份验证码
    /**
     * Server picture ID for each of the 12 slots; 0 means the slot has no ID yet. btnClick refuses
     * to delete a slot whose ID is 0, and deletes shift this array left in step with attachments.
     */
    var attach_ids = IntArray(12) // 图片附件ID
    /**
     * Index of the slot whose delete request is in flight, or -1 when none is. btnClick refuses a
     * second delete while it is 0 or more.
     */
    var delete_index = -1// 待删除图片索引
    /**
     * buttons, delButtons, buttonLayouts and progressbars are parallel lists of the 12 slot views
     * filled in initViews. Index i in each list matches attachments[i] and attach_ids[i].
     */
    var buttons: MutableList<ImageView> = ArrayList()// 图片按钮
    var delButtons: MutableList<ImageButton> = ArrayList()// 图片删除按钮
    var buttonLayouts: MutableList<RelativeLayout> =
        ArrayList()// 图片按钮容器
    var progressbars: MutableList<ProgressBar> = ArrayList()// 图片上传进度
    /**
     * Wrapped as a synchronized list because the upload worker thread appends to it while the main
     * thread reads it. Its order decides which slot each picture occupies.
     */
    var attachments: MutableList<Uri> = Collections.synchronizedList(ArrayList())// 已添加的图片
    /**
     * Queue of picked gallery paths. The worker always takes and removes the entry at index 0.
     */
    var uploadImages: MutableList<String> = Collections.synchronizedList(ArrayList())// 待上传的图片
    /**
     * Slot width is the screen width minus a margin, divided by this count.
     */
    var iNumCol: Int = 3// 图片显示列数
    /**
     * Layout params of the twelfth slot, saved in initViews. SHOW_PIC_BUTTON needs them to restore
     * that slot after the slots were shifted forward.
     */
    var lastButtonLayout: ViewGroup.LayoutParams? = null
    var iWidth = 0
    var iHeight = 0
    /**
     * True from the moment a picture starts uploading until its upload ends, by success, bad JSON,
     * failure or thumbnail error. The worker polls it so that only one picture uploads at a time.
     * It is volatile because two threads read and write it.
     */
    @Volatile
    var isUploading = false
    /**
     * True while a gallery batch is being fed to the uploader. Back press, submit, the add tile
     * and the delete buttons all show a toast and refuse to act while it is set.
     */
    @Volatile
    var isUploadingAttachment = false
    /**
     * Both listeners are built in initListener, which initViews calls before attaching them to
     * views. Attaching them earlier would attach null.
     */
    private var uploadClick: View.OnClickListener? = null
    private var btnClick: View.OnClickListener? = null
    /**
     * Rounded copy of the most recently prepared thumbnail. It is set just before
     * SHOW_UPLOAD_BUTTON is sent, and that message places it in the new slot.
     */
    var icon: Drawable? = null

    // 处理上传过程中的界面更新和提示
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // Handler() binds to the looper of the thread that creates this activity, so this method
        // runs on the main thread. The worker thread and the network callbacks post here whenever
        // slot views must change.
        override fun handleMessage(msg: Message) {
            if (msg.what == SHOW_UPLOAD_BUTTON) {
                // arg1 is a 1-based slot number, so the list index is one less.
                val index = msg.arg1
                if (!isUploadViewDestroyed) {
                    buttons[index - 1].setImageDrawable(icon)
                    buttonLayouts[index - 1].visibility = View.VISIBLE
                }
            } else if (msg.what == HIDE_UPLOAD_BUTTON) {
                val index = msg.arg1
                if (!isUploadViewDestroyed) {
                    buttonLayouts[index - 1].visibility = View.GONE
                    progressbars[index - 1].visibility = View.VISIBLE
                }
                // Besides hiding the slot, this drops the slot's thumbnail from bmps and recycles
                // it. It does this only when bmps reaches that far.
                if (bmps.size >= index) {
                    val bmp = bmps[index - 1]
                    bmps.removeAt(index - 1)
                    if (!bmp.isRecycled) {
                        bmp.recycle()
                    }
                }
            } else if (msg.what == HIDE_UPLOAD_PROGRESSBAR) {
                val index = msg.arg1
                if (!isUploadViewDestroyed) {
                    progressbars[index - 1].visibility = View.GONE
                }
            } else if (msg.what == SHOW_TOAST_MSG) {
                UIUtils.showToast(R.string.publish_attachment_failed)
            } else if (msg.what == HIDE_PIC_BUTTON) {
                // Sent when the twelfth picture is stored. It hides the add tile and moves every
                // slot one layout position forward, with slot 11 taking slot 10's params and so on
                // down, and slot 0 taking the add tile's params.
                if (!isUploadViewDestroyed) {
                    rvButton.visibility = View.GONE
                    for (i in buttonLayouts.size - 1 downTo 1) {
                        val lp = buttonLayouts[i - 1].layoutParams
                        buttonLayouts[i].layoutParams = lp
                    }
                    buttonLayouts[0].layoutParams = rvButton.layoutParams
                }
            } else if (msg.what == SHOW_PIC_BUTTON) {
                // Undoes HIDE_PIC_BUTTON. The add tile reappears, each slot i takes slot i+1's
                // params, and the last slot gets the saved lastButtonLayout.
                if (!isUploadViewDestroyed) {
                    rvButton.visibility = View.VISIBLE
                    for (i in 0 until buttonLayouts.size - 1) {
                        val lp = buttonLayouts[i + 1].layoutParams
                        buttonLayouts[i].layoutParams = lp
                    }
                    buttonLayouts[buttonLayouts.size - 1].layoutParams =
                        lastButtonLayout
                }
            } else if (msg.what == SHOW_TOAST_TOOMANY) {
                UIUtils.showToast(R.string.publish_attachment_toomany)
            } else if (msg.what == SHOW_TOAST_PROCESS) {
                // Builds the progress string and appends the count in parentheses, for example
                // "(2/5)" for the second picture of five.
                val process = msg.arg1
                val total = msg.arg2
                val sb = StringBuilder()
                sb.append(resources.getString(R.string.attachment_uploading_progress))
                sb.append("(")
                sb.append(process)
                sb.append("/")
                sb.append(total)
                sb.append(")")
                UIUtils.showToast(sb.toString())
            } else if (msg.what == SHOW_TOAST_COMPLETE) {
                UIUtils.showToast(R.string.attachment_uploading_complete)
            }
        }
    }

    /**
     * While a batch is running, back press only shows a toast. With text entered, it asks before
     * discarding the review. On either exit path, RESULT_OK is reported to the caller when at
     * least one picture was attached.
     */
    override fun onBackPressed() {
        if (isUploadingAttachment) {
            UIUtils.showToast(R.string.attachment_uploading)
        } else if (etContent.text.isNotEmpty()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.discard_review_confirm)
            builder.setTitle(R.string.hint)
            builder.setPositiveButton(
                R.string.btn_ok
            ) { dialog, which ->
                if (attachments.size > 0) {
                    setResult(RESULT_OK, null)
                }
                UIUtil.hideKeyboard(currentFocus)
                finish()
            }
            builder.setNegativeButton(
                R.string.cancel
            ) { dialog, which -> }
            builder.create().show()
        } else {
            if (attachments.size > 0) {
                setResult(RESULT_OK, null)
            }
            UIUtil.hideKeyboard(currentFocus)
            super.onBackPressed()
        }
    }

    /**
     * Sizes the slot grid, reads the subject ID, requests the upload hash, wires the ratings, the
     * price buttons and all 12 slots, and attaches the submit handler. initListener must run
     * before the slot listeners are attached.
     */
    override fun initViews(bundle: Bundle?) {
        // 初始化图片显示区域大小
        iWidth = (screenSize(this).width - getDp(14)) / iNumCol
        // Slots are three quarters as high as they are wide. For example, a 1080 px wide screen
        // with a 42 px margin gives a width of (1080 - 42) / 3 = 346 and a height of 259.
        iHeight = (iWidth * 0.75).toInt()

        // 获取点评对象ID
        val intent = intent
        mid = intent.getIntExtra(INTENT_INT_MID, 0)
        val title: String = resources.getString(R.string.add_review)
        setTitle(title)

        // 初始化控件事件
        initListener()

        // 获取用于远程上传图片的哈希身份验证码
        AppClient.doGet(
            API.API_HOST + "/kb_uploadhash", null,
            object : JsonCallbackO() {
                // Takes data.hash from the reply. If the request fails, the locally made hash is
                // used instead, so picture uploads stay possible without the server hash.
                override fun success(jsonObject: JSONObject) {
                    val json = jsonObject.getJSONObject("data")
                    post_hash = json.getString("hash")
                }

                override fun onFailure(
                    jsonObject: JSONObject?, statusCode: Int,
                    statusMsg: String?, throwable: Throwable?
                ) {
                    post_hash = localHash// 用本地生成的身份验证码代替
                }
            })

        // 初始化控件
        ratingBar = binding.ratingBar1
        // Layer 2 of a RatingBar's progress drawable draws the filled stars; it is tinted red
        // here.
        val layerDrawable = ratingBar.progressDrawable as LayerDrawable
        UIUtil.setColorFilter(
            layerDrawable.getDrawable(2),
            ContextCompat.getColor(this, R.color.red_ff)
        )
        ratingBar.setOnRatingBarChangeListener { bar, rating, _ ->
            UIUtil.hideKeyboard(currentFocus)
            // Ratings below 1 snap back to 1, so zero stars cannot be submitted. Setting the
            // rating calls this listener again with 1, which then passes unchanged.
            if (rating < 1) {
                bar.rating = 1f
            }
        }
        etContent = binding.editTextContent
        btnCheap = binding.imageButtonM1
        btnModerate = binding.imageButtonM2
        btnExpensive = binding.imageButtonM3
        btnluxurious = binding.imageButtonM4
        tvExpenceHint = binding.textViewHint
        // Each price button gets its own listener, which reads the level from the tapped view's
        // tag.
        btnCheap.setOnClickListener(BtnExpenceClick(this))
        btnModerate.setOnClickListener(BtnExpenceClick(this))
        btnExpensive.setOnClickListener(BtnExpenceClick(this))
        btnluxurious.setOnClickListener(BtnExpenceClick(this))
        // The add icon and the add tile share uploadClick, so both open the same picker menu.
        binding.imageButton.setOnClickListener(uploadClick)
        rvButton = binding.rvButton
        val lp = rvButton.layoutParams
        lp.width = iWidth
        lp.height = iHeight
        rvButton.layoutParams = lp
        rvButton.setOnClickListener(uploadClick)
        // The lists are emptied before being refilled so that slot indexes start at 0. bmps needs
        // this as well, because it may still hold thumbnails from another instance of this screen.
        bmps.clear()
        buttonLayouts.clear()
        buttons.clear()
        delButtons.clear()
        progressbars.clear()

        // All four views of a slot get the same 0-based tag. btnClick parses this tag to find the
        // slot index in attach_ids and attachments. The layout params are resized to the computed
        // slot size and then assigned back.
        binding.buttonLayout1.tag = 0
        val lp1 = binding.buttonLayout1.layoutParams
        lp1.width = iWidth
        lp1.height = iHeight
        buttonLayouts.add(binding.buttonLayout1)
        binding.button1.tag = 0
        binding.button1.setOnClickListener(btnClick)
        buttons.add(binding.button1)
        binding.imageButton1.tag = 0
        binding.imageButton1.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton1)
        binding.progressBar1.tag = 0
        progressbars.add(binding.progressBar1)
        binding.buttonLayout1.layoutParams = lp1

        binding.buttonLayout2.tag = 1
        val lp2 = binding.buttonLayout2.layoutParams
        lp2.width = iWidth
        lp2.height = iHeight
        buttonLayouts.add(binding.buttonLayout2)
        binding.button2.tag = 1
        binding.button2.setOnClickListener(btnClick)
        buttons.add(binding.button2)
        binding.imageButton2.tag = 1
        binding.imageButton2.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton2)
        binding.progressBar2.tag = 1
        progressbars.add(binding.progressBar2)
        binding.buttonLayout2.layoutParams = lp2

        binding.buttonLayout3.tag = 2
        val lp3 = binding.buttonLayout3.layoutParams
        lp3.width = iWidth
        lp3.height = iHeight
        buttonLayouts.add(binding.buttonLayout3)
        binding.button3.tag = 2
        binding.button3.setOnClickListener(btnClick)
        buttons.add(binding.button3)
        binding.imageButton3.tag = 2
        binding.imageButton3.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton3)
        binding.progressBar3.tag = 2
        progressbars.add(binding.progressBar3)
        binding.buttonLayout3.layoutParams = lp3

        binding.buttonLayout4.tag = 3
        val lp4 = binding.buttonLayout4.layoutParams
        lp4.width = iWidth
        lp4.height = iHeight
        buttonLayouts.add(binding.buttonLayout4)
        binding.button4.tag = 3
        binding.button4.setOnClickListener(btnClick)
        buttons.add(binding.button4)
        binding.imageButton4.tag = 3
        binding.imageButton4.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton4)
        binding.progressBar4.tag = 3
        progressbars.add(binding.progressBar4)
        binding.buttonLayout4.layoutParams = lp4

        binding.buttonLayout5.tag = 4
        val lp5 = binding.buttonLayout5.layoutParams
        lp5.width = iWidth
        lp5.height = iHeight
        buttonLayouts.add(binding.buttonLayout5)
        binding.button5.tag = 4
        binding.button5.setOnClickListener(btnClick)
        buttons.add(binding.button5)
        binding.imageButton5.tag = 4
        binding.imageButton5.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton5)
        binding.progressBar5.tag = 4
        progressbars.add(binding.progressBar5)
        binding.buttonLayout5.layoutParams = lp5

        binding.buttonLayout6.tag = 5
        val lp6 = binding.buttonLayout6.layoutParams
        lp6.width = iWidth
        lp6.height = iHeight
        buttonLayouts.add(binding.buttonLayout6)
        binding.button6.tag = 5
        binding.button6.setOnClickListener(btnClick)
        buttons.add(binding.button6)
        binding.imageButton6.tag = 5
        binding.imageButton6.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton6)
        binding.progressBar6.tag = 5
        progressbars.add(binding.progressBar6)
        binding.buttonLayout6.layoutParams = lp6

        binding.buttonLayout7.tag = 6
        val lp7 = binding.buttonLayout7.layoutParams
        lp7.width = iWidth
        lp7.height = iHeight
        buttonLayouts.add(binding.buttonLayout7)
        binding.button7.tag = 6
        binding.button7.setOnClickListener(btnClick)
        buttons.add(binding.button7)
        binding.imageButton7.tag = 6
        binding.imageButton7.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton7)
        binding.progressBar7.tag = 6
        progressbars.add(binding.progressBar7)
        binding.buttonLayout7.layoutParams = lp7

        binding.buttonLayout8.tag = 7
        val lp8 = binding.buttonLayout8.layoutParams
        lp8.width = iWidth
        lp8.height = iHeight
        buttonLayouts.add(binding.buttonLayout8)
        binding.button8.tag = 7
        binding.button8.setOnClickListener(btnClick)
        buttons.add(binding.button8)
        binding.imageButton8.tag = 7
        binding.imageButton8.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton8)
        binding.progressBar8.tag = 7
        progressbars.add(binding.progressBar8)
        binding.buttonLayout8.layoutParams = lp8

        binding.buttonLayout9.tag = 8
        val lp9 = binding.buttonLayout9.layoutParams
        lp9.width = iWidth
        lp9.height = iHeight
        buttonLayouts.add(binding.buttonLayout9)
        binding.button9.tag = 8
        binding.button9.setOnClickListener(btnClick)
        buttons.add(binding.button9)
        binding.imageButton9.tag = 8
        binding.imageButton9.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton9)
        binding.progressBar9.tag = 8
        progressbars.add(binding.progressBar9)
        binding.buttonLayout9.layoutParams = lp9

        binding.buttonLayout10.tag = 9
        val lp10 = binding.buttonLayout10.layoutParams
        lp10.width = iWidth
        lp10.height = iHeight
        buttonLayouts.add(binding.buttonLayout10)
        binding.button10.tag = 9
        binding.button10.setOnClickListener(btnClick)
        buttons.add(binding.button10)
        binding.imageButton10.tag = 9
        binding.imageButton10.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton10)
        binding.progressBar10.tag = 9
        progressbars.add(binding.progressBar10)
        binding.buttonLayout10.layoutParams = lp10

        binding.buttonLayout11.tag = 10
        val lp11 = binding.buttonLayout11.layoutParams
        lp11.width = iWidth
        lp11.height = iHeight
        buttonLayouts.add(binding.buttonLayout11)
        binding.button11.tag = 10
        binding.button11.setOnClickListener(btnClick)
        buttons.add(binding.button11)
        binding.imageButton11.tag = 10
        binding.imageButton11.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton11)
        binding.progressBar11.tag = 10
        progressbars.add(binding.progressBar11)
        binding.buttonLayout11.layoutParams = lp11

        binding.buttonLayout12.tag = 11
        val lp12 = binding.buttonLayout12.layoutParams
        lp12.width = iWidth
        lp12.height = iHeight
        buttonLayouts.add(binding.buttonLayout12)
        binding.button12.tag = 11
        binding.button12.setOnClickListener(btnClick)
        buttons.add(binding.button12)
        binding.imageButton12.tag = 11
        binding.imageButton12.setOnClickListener(btnClick)
        delButtons.add(binding.imageButton12)
        binding.progressBar12.tag = 11
        progressbars.add(binding.progressBar12)
        binding.buttonLayout12.layoutParams = lp12
        // Saved so SHOW_PIC_BUTTON can restore the last slot's position later.
        lastButtonLayout = lp12

        // Moves focus from the text box to a price button and hides the keyboard, so the screen
        // opens without the keyboard showing.
        etContent.clearFocus()
        btnCheap.requestFocus()
        UIUtil.hideKeyboard(currentFocus)

        // 提交
        findViewById<View>(R.id.menu_item_upload).setOnClickListener {
            // Submit refuses to run while a batch is uploading. It then checks the content length,
            // and on success it closes the screen with RESULT_OK.
            if (isUploadingAttachment) {
                UIUtils.showToast(R.string.attachment_uploading)
            } else {
                // Truncating toInt turns 4.5 stars into 4.
                star_rating = ratingBar.rating.toInt()
                val content = etContent.text.toString()
                // Content must be 10 to 1500 characters long. A 9-character review is refused,
                // while exactly 10 or exactly 1500 characters pass.
                if (content.length < 10) {
                    UIUtils.showToast(R.string.comment_tooshort_error)
                    return@setOnClickListener
                } else if (content.length > 1500) {
                    UIUtils.showToast(R.string.comment_toolong_error)
                    return@setOnClickListener
                }
                val params = mutableMapOf<String, Any>()
                params["uid"] = CmnMyApp.setting.uid
                params["subject_id"] = mid
                params["content"] = content
                params["star_rating"] = star_rating
                params["price_rating"] = price_rating
                params["rel_flag"] = post_hash
                // The request sends the user ID, subject, text, both ratings and the same rel_flag
                // used for the picture uploads, so the server can link them to this review.
                AppClient.doPost(
                    API.KB_HOST + "/post_review", params,
                    object : JsonCallbackO() {
                        override fun onStart(builder: Request.Builder) {
                            super.onStart(builder)
                            builder.addHeader("Authorization", API.KB_AUTHORIZATION)
                        }

                        override fun success(jsonObject: JSONObject) {
                            UIUtils.showToast(R.string.review_success)
                            setResult(RESULT_OK, null)
                            UIUtil.hideKeyboard(currentFocus)
                            finish()
                        }
                    })
            }
        }
    }

    /**
     * Builds the add listener, which opens the picker, and the slot listener, which deletes a
     * picture. Both are attached in initViews.
     */
    private fun initListener() {
        uploadClick = View.OnClickListener { view ->
            if (isUploadingAttachment) {
                UIUtils.showToast(R.string.attachment_uploading)
                return@OnClickListener
            }
            // 判断哈希是否已经获取
            if (post_hash.isEmpty()) {
                // Taps made before the hash arrives are ignored without any message.
                return@OnClickListener
            }
            // 判断是否超过最大附件数
            if (attachments.size >= 12) {
                // With all 12 slots used, the menu is not shown at all.
                UIUtils.showToast(R.string.publish_attachment_toomany)
                return@OnClickListener
            }
            // 请求相机权限后显示菜单
            val data = Permissions(this).requestList(Manifest.permission.CAMERA)
            data.observe(this) { result ->
                showPopMenu(view, result is PermissionResult.Grant)
            }
        }
        // Shared by each slot's thumbnail and its delete button. It refuses while a batch is
        // uploading, while another delete is pending, or while the slot has no server ID yet.
        btnClick = View.OnClickListener { view ->
            if (isUploadingAttachment) {
                UIUtils.showToast(R.string.attachment_uploading)
            } else if (delete_index >= 0) {
                UIUtils.showToast(R.string.deleting_picture_hint)
            } else if (attach_ids[view.tag.toString().toInt()] == 0) {
                UIUtils.showToast(R.string.deleting_picture_hint)
            } else {
                val builder = AlertDialog.Builder(
                    this@KbReviewAc
                )
                builder.setMessage(R.string.attachment_delete_confirm)
                builder.setTitle(R.string.hint)
                builder.setPositiveButton(
                    R.string.btn_ok
                ) { _, _ ->
                    val index = view.tag.toString().toInt()
                    // A tag past the last attachment means an empty slot, so nothing happens.
                    // delete_index is set before the request so that its success handler knows
                    // which slot to remove.
                    if (index < attachments.size) {
                        delete_index = index
                        // An index below attachments.size never equals the size, so
                        // updateAttachmentButtons takes its delete branch here.
                        updateAttachmentButtons(index)
                    }
                }
                builder.setNegativeButton(
                    R.string.cancel
                ) { _, _ -> }
                builder.create().show()
            }
        }
    }

    // 选择费用回调
    private inner class BtnExpenceClick(private val ac: Activity) : View.OnClickListener {
        /**
         * Reads the level from the view's tag and ignores anything outside 1 to 4. Buttons up to
         * the chosen level turn red with white icons, and the rest turn gray. btnCheap itself is
         * never recoloured, and each level sets its own hint text.
         */
        override fun onClick(view: View) {
            val rating: Int = view.tag.toString().toInt()
            if (rating in 1..4) {
                price_rating = rating
                when (rating) {
                    1 -> {
                        btnModerate.setBackgroundColor(ContextCompat.getColor(ac, R.color.gray_f6))
                        btnExpensive.setBackgroundColor(ContextCompat.getColor(ac, R.color.gray_f6))
                        btnluxurious.setBackgroundColor(ContextCompat.getColor(ac, R.color.gray_f6))
                        btnModerate.setImageResource(R.drawable.reviews_icon_dollar_grey)
                        btnExpensive.setImageResource(R.drawable.reviews_icon_dollar_grey)
                        btnluxurious.setImageResource(R.drawable.reviews_icon_dollar_grey)
                        tvExpenceHint.setText(R.string.cheap_hint)
                    }
                    2 -> {
                        btnModerate.setBackgroundColor(ContextCompat.getColor(ac, R.color.red_ff))
                        btnExpensive.setBackgroundColor(ContextCompat.getColor(ac, R.color.gray_f6))
                        btnluxurious.setBackgroundColor(ContextCompat.getColor(ac, R.color.gray_f6))
                        btnModerate.setImageResource(R.drawable.reviews_icon_dollar_white)
                        btnExpensive.setImageResource(R.drawable.reviews_icon_dollar_grey)
                        btnluxurious.setImageResource(R.drawable.reviews_icon_dollar_grey)
                        tvExpenceHint.setText(R.string.moderate_hint)
                    }
                    3 -> {
                        btnModerate.setBackgroundColor(ContextCompat.getColor(ac, R.color.red_ff))
                        btnExpensive.setBackgroundColor(ContextCompat.getColor(ac, R.color.red_ff))
                        btnluxurious.setBackgroundColor(ContextCompat.getColor(ac, R.color.gray_f6))
                        btnModerate.setImageResource(R.drawable.reviews_icon_dollar_white)
                        btnExpensive.setImageResource(R.drawable.reviews_icon_dollar_white)
                        btnluxurious.setImageResource(R.drawable.reviews_icon_dollar_grey)
                        tvExpenceHint.setText(R.string.expensive_hint)
                    }
                    4 -> {
                        btnModerate.setBackgroundColor(ContextCompat.getColor(ac, R.color.red_ff))
                        btnExpensive.setBackgroundColor(ContextCompat.getColor(ac, R.color.red_ff))
                        btnluxurious.setBackgroundColor(ContextCompat.getColor(ac, R.color.red_ff))
                        btnModerate.setImageResource(R.drawable.reviews_icon_dollar_white)
                        btnExpensive.setImageResource(R.drawable.reviews_icon_dollar_white)
                        btnluxurious.setImageResource(R.drawable.reviews_icon_dollar_white)
                        tvExpenceHint.setText(R.string.luxurious_hint)
                    }
                }
            }
        }
    }

    /**
     * 显示菜单
     *
     * @param parent 弹出到的UI控件
     * @param showCamera 是否显示拍照选单
     */
    fun showPopMenu(parent: View, showCamera: Boolean) {
        // Shows the add-picture menu anchored to the tapped view. The album item opens the
        // gallery, limited to the slots still free; the camera item starts the camera with an
        // output file.
        val itemMenu = PopupMenu(this, parent)
        itemMenu.menuInflater.inflate(R.menu.popup_menu_attach, itemMenu.menu)
        if (!showCamera) {
            val item = itemMenu.menu.findItem(R.id.menuCamera)
            item?.isVisible = false
        }
        itemMenu.setOnMenuItemClickListener { item ->
            if (attachments.size >= 12) {
                UIUtils.showToast(R.string.publish_attachment_toomany)
                return@setOnMenuItemClickListener true
            }
            if (item.itemId == R.id.menuAlbum) {
                // The gallery needs the storage or image permission, and a denial leads to a
                // dialog with a settings button instead.
                val data = Permissions(this).request(UIUtils.getImagePermission())
                data.observe(this) { result ->
                    if (result is PermissionResult.Grant) {
                        // The second argument caps the pick count at the free slots. For example,
                        // with 9 pictures attached the user may choose at most 3.
                        UIUtils.openGallery(
                            ac,
                            12 - attachments.size,
                            true,
                            false,
                            1024,
                            1024,
                            object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // The queue is replaced with the chosen paths, so an empty or
                                    // cancelled pick leaves everything unchanged.
                                    if (!result.isNullOrEmpty()) {
                                        uploadImages.clear()
                                        for (media in result) {
                                            uploadImages.add(media.getShowPath())
                                        }
                                        if (uploadImages.size > 0) {
                                            isUploadingAttachment = true
                                            // A new single-thread executor is created for each
                                            // batch. Calling shutdown right after execute still
                                            // lets the queued task finish, and the thread ends
                                            // once it does.
                                            val service = Executors.newFixedThreadPool(1)
                                            service.execute {
                                                isUploadingAttachment = true
                                                var process = 1
                                                val total = uploadImages.size
                                                while (uploadImages.size > 0) {
                                                    // 等待上一张图片上传结束
                                                    while (isUploading) {
                                                        try {
                                                            Thread.sleep(100)
                                                        } catch (e: InterruptedException) {
                                                        }
                                                    }
                                                    // The limit is checked per picture. For example,
                                                    // with 10 attached and 4 picked, the first two are
                                                    // stored and the last two each raise the too-many
                                                    // toast.
                                                    if (attachments.size < 12) {
                                                        val msg =
                                                            Message.obtain()
                                                        msg.what = SHOW_TOAST_PROCESS
                                                        msg.arg1 = process
                                                        msg.arg2 = total
                                                        handler.sendMessage(msg)
                                                        // Set before updateAttachmentButtons so that the
                                                        // next loop pass waits. The catch block and the
                                                        // upload callbacks in that method clear it.
                                                        isUploading = true
                                                        val uri = UIUtil.getFileUri(
                                                            this@KbReviewAc,
                                                            uploadImages[0]
                                                        )
                                                        uploadImages.removeAt(0)
                                                        attachments.add(uri)
                                                        // Passing the new size makes updateAttachmentButtons
                                                        // take its upload branch for the newest attachment.
                                                        updateAttachmentButtons(attachments.size);
                                                    } else {
                                                        uploadImages.removeAt(0)
                                                        // 提示附件过多
                                                        val msg = Message.obtain()
                                                        msg.what = SHOW_TOAST_TOOMANY
                                                        handler.sendMessage(msg)
                                                    }
                                                    process++
                                                }
                                                // Cleared once the queue is empty. This is after the
                                                // last upload has started, not necessarily after it
                                                // has finished.
                                                isUploadingAttachment = false
                                                // 全部处理完毕，提示用户
                                                val completeMsg = Message.obtain()
                                                completeMsg.what = SHOW_TOAST_COMPLETE
                                                handler.sendMessage(completeMsg)
                                            }
                                            service.shutdown()
                                        }
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    } else {
                        // Offers a jump to the app's settings page, where the user can grant the
                        // permission by hand.
                        PopConfirm(this@KbReviewAc, "开启相册权限", getString(R.string.permission_fail))
                            .setOkButtonText("去设置")
                            .setCancelButtonText("取消")
                            .setOkClickListener {
                                UIUtil.openAppSettingIntent(this@KbReviewAc)
                            }.show()
                    }
                }
            } else if (item.itemId == R.id.menuCamera) {
                // The file name carries the current time so each shot gets its own file. The path
                // is kept in cameraTmpFile until the result arrives.
                cameraTmpFile = File(
                    CmnMyApp.setting.cameraPath,
                    "tmp_pic_" + Utils.currentTime + ".jpg"
                )
                val imageUri =
                    UIUtil.getFileUri(this, cameraTmpFile!!.absolutePath);
                val intent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    imageUri
                )
                // The photo is picked up in onActivityResult under CAMERA_REQUEST.
                startActivityForResult(intent, CAMERA_REQUEST)
            }
            true
        }
        itemMenu.show()
    }

    /**
     * Saved and restored across recreation, because the activity may be rebuilt while the camera
     * app is in front.
     */
    private var cameraTmpFile: File? = null

    /**
     * Stores the pending camera file path under the same key that onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraTmpFile?.let { outState.putString("camera_tmp_file", it.absolutePath) }
    }

    /**
     * Restores the pending camera file path so a photo taken after recreation can still be found.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("camera_tmp_file")?.let { cameraTmpFile = File(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the low 16 bits of the request code are compared, so a code with extra high bits
        // still matches CAMERA_REQUEST. The saved temp file is then appended and uploaded like a
        // gallery picture.
        if (resultCode == RESULT_OK && requestCode and 0xffff == CAMERA_REQUEST) {// 拍照
            val imageUri =
                UIUtil.getFileUri(this, cameraTmpFile!!.absolutePath)
            attachments.add(imageUri)
            updateAttachmentButtons(attachments.size)
        }
    }

    // 获取手机默认内容解析器
    lateinit var cr: ContentResolver

    /**
     * 更新图片附件。如果action等于附件数，上传最后添加的图片并更新按钮；如果action是负值，隐藏所有图片按钮并释放图片；否则删除该索引的图片
     *
     * @param action the number of attachments to upload the last one, a negative value to reset all buttons, or the index of the attachment to delete
     */
    fun updateAttachmentButtons(action: Int) {
        // Assigned fresh on every call, before any branch runs.
        cr = contentResolver

        // 上传图片到服务器，获取图片ID
        if (attachments.size > 0 && attachments.size == action) {
            // Upload branch, taken when action equals the count, which means the newest attachment
            // has no ID yet. For example, with 3 attachments, action 3 uploads attachments[2] into
            // slot 3.
            var bos: FileOutputStream? = null
            var fBitmap: Bitmap? = null
            var outputFile: File? = null
            try {
                // 生成缩略图并保存为JPEG文件用于上传
                fBitmap = UIUtil.getSmallBitmap(
                    this,
                    attachments[action - 1]
                )
                // The rounded icon is prepared before SHOW_UPLOAD_BUTTON is sent, because that
                // message displays it.
                icon = BitmapDrawable(
                    resources, UIUtil.getRoundedCornerBitmap(
                        fBitmap!!
                    )
                )
                // Appended so that bmps stays in the same order as attachments.
                bmps.add(fBitmap)
                // A temp JPEG named by the current time, written to the app data path and deleted
                // once the server replies.
                outputFile =
                    File(CmnMyApp.inst.dataPath, "${Utils.currentTime}.jpg")
                bos = FileOutputStream(outputFile)
                // Encodes the thumbnail as a JPEG at quality 85.
                fBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos)
            } catch (e: Exception) {
                // If thumbnail creation or writing fails, the attachment is dropped and a toast is
                // posted. The bitmap is removed from bmps only if it is the last entry by
                // identity, then recycled. isUploading is cleared so the worker moves on to the
                // next picture.
                attachments.removeAt(action - 1)
                val msg = Message.obtain()
                msg.what = SHOW_TOAST_MSG
                handler.sendMessage(msg)
                e.printStackTrace()
                if (bmps.size > 0 && bmps[bmps.size - 1] === fBitmap) {
                    bmps.removeAt(bmps.size - 1)
                }
                fBitmap?.let {
                    if (!it.isRecycled) {
                        it.recycle()
                    }
                }
                isUploading = false
                return
            } finally {
                // Runs on both the success and the failure path, closing the stream if it was
                // opened.
                try {
                    bos?.close()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                }
            }
            // 显示上传控件
            val msg =
                Message.obtain()
            msg.what = SHOW_UPLOAD_BUTTON
            // The count equals the 1-based slot of the newest picture.
            msg.arg1 = attachments.size
            handler.sendMessage(msg)

            // 上传图片
            val params: MutableMap<String, Any> = mutableMapOf()
            // The JPEG is passed both in the params map and as the named "file" part.
            params["file"] = outputFile!!
            params["subject_id"] = mid.toString()
            params["uid"] = CmnMyApp.setting.uid.toString()
            params["rel_flag"] = post_hash
            AppClient.upload(
                API.KB_HOST + "/upload_picture", params, "file", outputFile,
                object : JsonCallbackO() {
                    override fun onStart(builder: Request.Builder) {
                        super.onStart(builder)
                        // Drops the default Accept header and adds the same Authorization header
                        // the other requests send.
                        builder.removeHeader("Accept")
                        builder.addHeader("Authorization", API.KB_AUTHORIZATION)
                    }

                    override fun onProgress(total: Long, progress: Long) {
                        // Converts bytes sent into a percentage. For example, 512 of 2048 bytes
                        // gives 25.
                        progressbars[action - 1].progress =
                            (progress * 100 / total).toInt()
                    }

                    override fun success(jsonObject: JSONObject) {
                        // The temp JPEG is removed as soon as the server has answered.
                        outputFile?.delete()
                        try {
                            val id = jsonObject.getJSONObject("data")
                                .getInt("pic_id")
                            if (attachments.size > 0) {
                                val index = attachments.size - 1
                                // Bounds the write to the 12-entry ID array.
                                if (action - 1 < 12) {
                                    attach_ids[action - 1] = id
                                }
                                // Index 11 means the twelfth picture is stored, so the add tile is
                                // hidden.
                                if (index == 11) {
                                    val hideAddButtonMsg =
                                        Message.obtain()
                                    hideAddButtonMsg.what = HIDE_PIC_BUTTON
                                    handler.sendMessage(hideAddButtonMsg)
                                }
                            }
                            isUploading = false

                            // 隐藏进度条
                            val hideProgressMsg =
                                Message.obtain()
                            hideProgressMsg.what = HIDE_UPLOAD_PROGRESSBAR
                            hideProgressMsg.arg1 = action
                            handler.sendMessage(hideProgressMsg)
                        } catch (e: JSONException) {
                            // A reply without data.pic_id counts as a failure. The last slot is
                            // hidden and the last attachment is dropped.
                            UIUtils.showToast(R.string.json_error)
                            if (attachments.size > 0) {
                                val hideSlotMsg =
                                    Message.obtain()
                                hideSlotMsg.what = HIDE_UPLOAD_BUTTON
                                hideSlotMsg.arg1 = attachments.size
                                handler.sendMessage(hideSlotMsg)
                                attachments.removeAt(attachments.size - 1)
                            }
                            isUploading = false
                        }
                    }

                    override fun onFailure(
                        jsonObject: JSONObject?,
                        e1: Int,
                        e2: String?,
                        e3: Throwable?
                    ) {
                        // On a failed upload the temp file is deleted, the newest slot is hidden
                        // and freed, and the newest attachment is dropped. isUploading is then
                        // cleared so the worker can continue.
                        super.onFailure(jsonObject, e1, e2, e3)
                        outputFile?.let { outputFile!!.delete() }
                        if (attachments.size > 0) {
                            val msg =
                                Message.obtain()
                            msg.what = HIDE_UPLOAD_BUTTON
                            msg.arg1 = attachments.size
                            handler.sendMessage(msg)
                            attachments.removeAt(attachments.size - 1)
                        }
                        isUploading = false
                    }
                }
            )
        } else if (action < 0) {
            // A negative action hides each thumbnail, shows its progress bar and recycles
            // thumbnails from the front of bmps. The loop stops once it passes the number of slots
            // built.
            for (i in 0..11) {
                if (i >= buttons.size) {
                    break
                }
                if (!isUploadViewDestroyed) {
                    buttons[i].visibility = View.GONE
                    progressbars[i].visibility = View.VISIBLE
                }
                if (bmps.size > 0) {
                    val bmp = bmps[0]
                    bmps.removeAt(0)
                    if (!bmp.isRecycled) {
                        bmp.recycle()
                    }
                }
            }
        } else if (action >= 0) {
            // Any other non-negative action is a slot index, and the picture's server ID stored
            // for that slot is deleted.
            deleteAttachment(attach_ids[action])
        }
    }

    /**
     * 删除服务器上的图片，成功后重新排列本地附件
     */
    private fun deleteAttachment(id: Int) {
        // Asks the server to delete the picture with the given ID. Only on success are the local
        // lists shifted and the slots redrawn from the remaining attachments; on failure just the
        // pending index is cleared.
        val params = mutableMapOf<String, Any>()
        params["uid"] = CmnMyApp.setting.uid
        params["pic_id"] = id
        AppClient.doPost(
            API.KB_HOST + "/delete_picture", params,
            object : JsonCallbackO() {
                override fun onStart(builder: Request.Builder) {
                    super.onStart(builder)
                    builder.addHeader("Authorization", API.KB_AUTHORIZATION)
                }

                override fun success(jsonObject: JSONObject) {
                    // Reads the pending slot, then resets delete_index so new deletes are allowed
                    // again.
                    val index = delete_index
                    delete_index = -1
                    val oldSize = attachments.size
                    val total = attach_ids.size
                    // Shifts IDs left over the deleted slot and zeroes the last one. For example,
                    // [5, 7, 9, 0, …] with index 1 becomes [5, 9, 0, 0, …].
                    for (j in index + 1 until total) {
                        attach_ids[j - 1] = attach_ids[j]
                    }
                    attach_ids[total - 1] = 0
                    attachments.removeAt(index)
                    if (!isUploadViewDestroyed) {
                        // Redraws each slot from the deleted index onward with a fresh thumbnail.
                        // If a thumbnail cannot be decoded, that attachment and its ID are dropped
                        // too, and the same j is tried again.
                        var j = index
                        while (j < attachments.size) {
                            try {
                                val attachmentBitmap =
                                    UIUtil.getSmallBitmap(
                                        this@KbReviewAc,
                                        attachments[j]
                                    )
                                buttons[j].setImageBitmap(attachmentBitmap)
                                buttonLayouts[j].visibility = View.VISIBLE
                                // New thumbnails are appended at the end of bmps. The old ones
                                // from index onward are removed below.
                                bmps.add(attachmentBitmap!!)
                                j++
                            } catch (e: IOException) {
                                attachments.removeAt(j)
                                for (k in j + 1 until total) {
                                    attach_ids[k - 1] = attach_ids[k]
                                }
                                attach_ids[total - 1] = 0
                            }
                        }
                        // Slots at and beyond the new count are hidden and their images cleared.
                        for (j in attachments.size..11) {
                            buttonLayouts[j].visibility = View.GONE
                            progressbars[j].visibility = View.VISIBLE
                            buttons[j].setImageBitmap(null)
                        }
                    }
                    // Removes oldSize - index entries, always at position index, which discards
                    // the old thumbnails and leaves the new ones in place. For example, [a, b, c]
                    // plus the new c' with index 1 and oldSize 3 becomes [a, c'].
                    for (j in index until oldSize) {
                        if (j >= bmps.size) {
                            break
                        }
                        val bmp = bmps[index]
                        bmps.removeAt(index)
                        if (!bmp.isRecycled) {
                            bmp.recycle()
                        }
                    }
                    // A count of 11 here means the list just dropped from 12, so the add tile is
                    // shown again.
                    if (attachments.size == 11) {
                        val showAddButtonMsg =
                            Message.obtain()
                        showAddButtonMsg.what = SHOW_PIC_BUTTON
                        handler.sendMessage(showAddButtonMsg)
                    }
                }

                override fun onFailure(
                    jsonObject: JSONObject?,
                    e1: Int,
                    e2: String?,
                    e3: Throwable?
                ) {
                    super.onFailure(jsonObject, e1, e2, e3)
                    // A failed delete leaves attachments and IDs unchanged and only unblocks
                    // further deletes.
                    delete_index = -1
                }
            })
    }
}
