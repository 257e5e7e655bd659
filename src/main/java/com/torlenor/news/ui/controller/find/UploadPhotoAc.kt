/*
 * An activity that lets the user pick up to twelve photos from the gallery or camera, upload each
 * one, show it in a fixed grid of twelve slots, and delete uploaded ones again. Picked gallery
 * paths go into uploadImages, and a single-thread executor takes them one at a time: it turns each
 * path into a Uri, appends it to attachments and calls UpdateAttachmentButtons, which decodes a
 * thumbnail, writes a JPEG copy and uploads it. The upload callbacks clear isUploading, and the
 * worker polls that flag before taking the next path, so only one upload is in flight. View
 * changes requested from the worker or callbacks go through handler messages, and each view
 * mutation is skipped when isUploadViewDestroyed is set. Deleting a slot sets delete_index and
 * calls UpdateAttachmentButtons with that slot's index, and a successful delete shifts attach_ids,
 * attachments and bmps left and redraws the grid.
 */
package com.torlenor.news.ui.controller.find

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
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
import com.torlenor.news.databinding.PageUploadPhotoBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.getShowPath
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.Utils
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Executors

/**
 * The class uses the platform's no-argument Handler constructor, startActivityForResult and
 * onBackPressed, and finds its views by id rather than through the binding.
 */
@SuppressWarnings("deprecation")
class UploadPhotoAc : BaseAc<PageUploadPhotoBinding, NoViewModel>() {

    /**
     * The values 0x01 to 0x09 are the handler's `what` codes; for the upload-button and
     * progress-bar codes, arg1 carries a 1-based slot number.
     */
    companion object {
        const val SHOW_UPLOAD_BUTTON = 0x01
        const val HIDE_UPLOAD_BUTTON = 0x02
        const val HIDE_UPLOAD_PROGRESSBAR = 0x03
        const val SHOW_TOAST_MSG = 0x04
        const val HIDE_PIC_BUTTON = 0x05
        const val SHOW_PIC_BUTTON = 0x06
        const val SHOW_TOAST_TOOMANY = 0x07
        const val SHOW_TOAST_PROCESS = 0x08
        const val SHOW_TOAST_COMPLETE = 0x09
        /**
         * Matched in onActivityResult after masking the request code to its low 16 bits.
         */
        const val CAMERA_REQUEST = 2
        /**
         * The int read under this key defaults to 0 and is sent as subject_id with every upload.
         */
        const val INTENT_INT_MID = "intent_int_mid"
        const val INTENT_STRING_MNAME = "intent_string_mname"
    }

    private var mid: Int = 0
    /**
     * Both listeners are built in initListener and must exist before initViews attaches them to
     * the views.
     */
    private var btnClick: View.OnClickListener? = null
    private var uploadClick: View.OnClickListener? = null
    /**
     * Set just before the camera is launched and kept across activity recreation by the save and
     * restore overrides, because onActivityResult dereferences it with !!.
     */
    private var cameraTmpFile: File? = null
    /**
     * Uris of the filled slots in display order: index i belongs to buttonLayouts[i], buttons[i]
     * and attach_ids[i]. The list is synchronized because the worker thread appends to it while
     * the main thread reads it.
     */
    var attachments: MutableList<Uri> = Collections.synchronizedList(mutableListOf())
    /**
     * Queue of picked image paths, cleared and refilled on each gallery selection and drained from
     * index 0 by the worker.
     */
    var uploadImages: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * The tile that opens the add-photo menu; it is hidden when all twelve slots are filled and
     * shown again when one is freed.
     */
    lateinit var rvButton: RelativeLayout
    /**
     * Layout params of the twelfth slot, captured in initViews and given back to the last slot
     * when SHOW_PIC_BUTTON shifts the grid forward.
     */
    var lastButtonLayout: ViewGroup.LayoutParams? = null
    /**
     * True while a gallery batch is being processed; it blocks the back key, the finish button,
     * adding and deleting.
     */
    @Volatile
    var isUploadingAttachment = false
    var cr: ContentResolver? = null
    /**
     * The rounded thumbnail made by the latest UpdateAttachmentButtons call. The
     * SHOW_UPLOAD_BUTTON message reads it, so the message itself only carries the slot number.
     */
    var icon: Drawable? = null
    /**
     * Decoded thumbnails kept so they can be recycled when a slot is hidden or deleted.
     */
    var bmps: MutableList<Bitmap> = Collections.synchronizedList(mutableListOf())
    /**
     * The four view lists each hold twelve entries filled in initViews, in slot order 0 to 11.
     */
    var buttons = mutableListOf<ImageView>()
    var delButtons = mutableListOf<ImageButton>()
    var buttonLayouts = mutableListOf<RelativeLayout>()
    var progressbars = mutableListOf<ProgressBar>()
    /**
     * Server pic_id for each slot; 0 means no id has arrived yet, and btnClick refuses to delete
     * such a slot.
     */
    var attach_ids = IntArray(12)
    /**
     * Slot currently being deleted, or -1 when none. It is set on confirm and reset by both delete
     * callbacks, and while it is non-negative further delete taps only show a hint.
     */
    var delete_index = -1
    /**
     * Handshake between the worker and the upload: set before an item starts, cleared on decode
     * failure or by either upload callback.
     */
    @Volatile
    var isUploading = false
    /**
     * Checked before each view mutation in the handler and the delete path; when it is true, the
     * list bookkeeping still runs but the views are left alone.
     */
    var isUploadViewDestroyed = false

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * messages sent from the executor thread or from network callbacks are handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SHOW_UPLOAD_BUTTON -> {
                    // arg1 is attachments.size taken right after the append, so the third photo
                    // arrives as 3 and fills slot index 2.
                    val uploadindex = msg.arg1
                    if (!isUploadViewDestroyed) {
                        buttons[uploadindex - 1].setImageDrawable(icon)
                        buttonLayouts[uploadindex - 1].visibility = View.VISIBLE
                    }
                }
                // Hides the slot and shows its progress bar, then removes and recycles the bitmap
                // at that position when bmps is long enough.
                HIDE_UPLOAD_BUTTON -> {
                    val uploadindex = msg.arg1
                    if (!isUploadViewDestroyed) {
                        buttonLayouts[uploadindex - 1].visibility = View.GONE
                        progressbars[uploadindex - 1].visibility = View.VISIBLE
                    }
                    // For example, uploadindex 3 with only two stored bitmaps skips the removal,
                    // so bmps[2] is never read.
                    if (bmps.size >= uploadindex) {
                        val bmp = bmps[uploadindex - 1]
                        bmps.removeAt(uploadindex - 1)
                        if (bmp != null && !bmp.isRecycled) {
                            bmp.recycle()
                        }
                    }
                }
                HIDE_UPLOAD_PROGRESSBAR -> {
                    val uploadindex = msg.arg1
                    if (!isUploadViewDestroyed) {
                        progressbars[uploadindex - 1].visibility = View.GONE
                    }
                }
                SHOW_TOAST_MSG -> {
                    UIUtils.showToast(R.string.publish_attachment_failed)
                }
                // Sent when the twelfth upload succeeds: the add tile disappears and every slot
                // takes the params of the slot before it, while slot 0 takes the add tile's
                // params.
                HIDE_PIC_BUTTON -> if (!isUploadViewDestroyed) {
                    rvButton!!.visibility = View.GONE
                    // The loop runs from the last slot downward so that each slot reads its
                    // predecessor's params before those are overwritten.
                    for (i in buttonLayouts.size - 1 downTo 1) {
                        buttonLayouts[i].layoutParams = buttonLayouts[i - 1].layoutParams
                    }
                    buttonLayouts[0].layoutParams = rvButton!!.layoutParams
                }
                // The reverse shift: the add tile reappears and each slot takes its successor's
                // params, running upward for the same reason, while the last slot takes
                // lastButtonLayout.
                SHOW_PIC_BUTTON -> if (!isUploadViewDestroyed) {
                    rvButton!!.visibility = View.VISIBLE
                    var i = 0
                    while (i < buttonLayouts.size - 1) {
                        buttonLayouts[i].layoutParams = buttonLayouts[i + 1].layoutParams
                        i++
                    }
                    buttonLayouts[buttonLayouts.size - 1].layoutParams = lastButtonLayout
                }
                SHOW_TOAST_TOOMANY -> UIUtils.showToast(R.string.publish_attachment_toomany)
                SHOW_TOAST_PROCESS -> {
                    // arg1 is the position within the selection and arg2 the selection size, shown
                    // for example as (2/5).
                    val count = msg.arg1
                    val total = msg.arg2
                    UIUtils.showToast(
                        resources.getString(R.string.attachment_uploading_progress) + "(" + count + "/" + total + ")"
                    )
                }
                SHOW_TOAST_COMPLETE -> {
                    UIUtils.showToast(R.string.attachment_uploading_complete)
                }
            }
        }
    }

    /**
     * Leaving is refused during a batch. RESULT_OK is set only when at least one attachment
     * exists, and with no data Intent, so the caller learns only that something was attached.
     */
    override fun onBackPressed() {
        if (isUploadingAttachment) {
            UIUtils.showToast(R.string.attachment_uploading)
        } else {
            if (attachments.isNotEmpty()) {
                setResult(RESULT_OK, null)
            }
            super.onBackPressed()
        }
    }

    override fun initViews(bundle: Bundle?) {
        // Three tiles share the screen width less 14 dp, with a 4:3 width-to-height ratio. If the
        // screen is 1080 px and getDp(14) gives 42, width is 1038 / 3 = 346 and height is 259.
        val width = (screenSize(this).width - getDp(14)) / 3
        val height = (width * 0.75).toInt()
        mid = intent.getIntExtra(INTENT_INT_MID, 0)
        setTitle(intent.getStringExtra(INTENT_STRING_MNAME) ?: "")
        // Must come before the slot setup below, since setOnClickListener takes the current value
        // of uploadClick and btnClick, which would still be null otherwise.
        initListener()
        AppClient.doGet(API.API_HOST + "/kb_uploadhash", null, object : JsonCallbackO() {
            override fun success(`object`: JSONObject) {
            }

            override fun onFailure(
                `object`: JSONObject?,
                code: Int,
                msg: String?,
                error: Throwable?
            ) {
            }
        })
        // Both this button and the add tile open the same permission check and add menu.
        findViewById<ImageButton>(R.id.imageButton)
            .setOnClickListener(uploadClick)

        rvButton = findViewById(R.id.rvButton)
        rvButton.layoutParams = rvButton.layoutParams.apply {
            this.width = width
            this.height = height
        }
        rvButton.setOnClickListener(uploadClick)
        // Clearing first keeps the lists at exactly twelve entries, so that list index keeps
        // matching each view's tag.
        buttonLayouts.clear()
        buttons.clear()
        delButtons.clear()
        progressbars.clear()

        // Every slot block tags its layout, image, delete button and progress bar with the slot
        // index, which btnClick reads back. The blocks append to the lists in order 1 to 12, so
        // each tag equals its list index.
        findViewById<RelativeLayout>(R.id.buttonLayout1)
            .run {
                tag = 0
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    // Inside apply, this@run still refers to the RelativeLayout, so the layout
                    // itself is what gets added.
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button1)
                    .run {
                        tag = 0
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton1)
                    .run {
                        tag = 0
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar1)
                    .run {
                        tag = 0
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout2)
            .run {
                tag = 1
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button2)
                    .run {
                        tag = 1
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton2)
                    .run {
                        tag = 1
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar2)
                    .run {
                        tag = 1
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout3)
            .run {
                tag = 2
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button3)
                    .run {
                        tag = 2
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton3)
                    .run {
                        tag = 2
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar3)
                    .run {
                        tag = 2
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout4)
            .run {
                tag = 3
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button4)
                    .run {
                        tag = 3
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton4)
                    .run {
                        tag = 3
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar4)
                    .run {
                        tag = 3
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout5)
            .run {
                tag = 4
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button5)
                    .run {
                        tag = 4
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton5)
                    .run {
                        tag = 4
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar5)
                    .run {
                        tag = 4
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout6)
            .run {
                tag = 5
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button6)
                    .run {
                        tag = 5
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton6)
                    .run {
                        tag = 5
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar6)
                    .run {
                        tag = 5
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout7)
            .run {
                tag = 6
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button7)
                    .run {
                        tag = 6
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton7)
                    .run {
                        tag = 6
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar7)
                    .run {
                        tag = 6
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout8)
            .run {
                tag = 7
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button8)
                    .run {
                        tag = 7
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton8)
                    .run {
                        tag = 7
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar8)
                    .run {
                        tag = 7
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout9)
            .run {
                tag = 8
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button9)
                    .run {
                        tag = 8
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton9)
                    .run {
                        tag = 8
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar9)
                    .run {
                        tag = 8
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout10)
            .run {
                tag = 9
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button10)
                    .run {
                        tag = 9
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton10)
                    .run {
                        tag = 9
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar10)
                    .run {
                        tag = 9
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout11)
            .run {
                tag = 10
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button11)
                    .run {
                        tag = 10
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton11)
                    .run {
                        tag = 10
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar11)
                    .run {
                        tag = 10
                        progressbars.add(this@run)
                    }
            }
        findViewById<RelativeLayout>(R.id.buttonLayout12)
            .run {
                tag = 11
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                    buttonLayouts.add(this@run)
                }
                this@UploadPhotoAc.findViewById<ImageView>(R.id.button12)
                    .run {
                        tag = 11
                        setOnClickListener(btnClick)
                        buttons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ImageButton>(R.id.imageButton12)
                    .run {
                        tag = 11
                        setOnClickListener(btnClick)
                        delButtons.add(this@run)
                    }
                this@UploadPhotoAc.findViewById<ProgressBar>(R.id.progressBar12)
                    .run {
                        tag = 11
                        progressbars.add(this@run)
                    }
                // Captured after the size has been applied, so SHOW_PIC_BUTTON can restore the
                // last slot's sized params after the grid shifts.
                lastButtonLayout = layoutParams
            }
        // Same exit rule as the back key: blocked during a batch, and RESULT_OK only when
        // attachments exist.
        findViewById<View>(R.id.menu_item_upload).setOnClickListener {
            if (isUploadingAttachment) {
                UIUtils.showToast(R.string.attachment_uploading)
            } else {
                if (attachments.isNotEmpty()) {
                    setResult(RESULT_OK, null)
                }
                finish()
            }
        }
    }


    private fun initListener() {
        // Enforces the batch lock and the twelve-photo cap, then asks for camera permission. The
        // menu is shown either way, but the camera item is included only when permission is
        // granted.
        uploadClick = View.OnClickListener { view: View ->
            if (isUploadingAttachment) {
                UIUtils.showToast(R.string.attachment_uploading)
                return@OnClickListener
            }
            if (attachments.size >= 12) {
                UIUtils.showToast(R.string.publish_attachment_toomany)
                return@OnClickListener
            }
            Permissions(this).requestList(Manifest.permission.CAMERA).observe(this) {
                showPopMenu(view, it is PermissionResult.Grant)
            }
        }
        // The thumbnail and its delete button share this listener, so tapping either one asks to
        // delete that slot.
        btnClick = View.OnClickListener { view: View ->
            if (isUploadingAttachment) {
                UIUtils.showToast(R.string.attachment_uploading)
                return@OnClickListener
            }
            if (delete_index >= 0) {
                UIUtils.showToast(R.string.deleting_picture_hint)
                return@OnClickListener
            }
            // Tags are set as Int, so toString().toInt() recovers the slot index.
            val index = view.tag.toString().toInt()
            // A zero id means the slot's upload has not returned a pic_id, so there is nothing on
            // the server to delete yet.
            if (attach_ids[index] == 0) {
                UIUtils.showToast(R.string.deleting_picture_hint)
                return@OnClickListener
            }
            AlertDialog.Builder(this).run {
                setMessage(R.string.attachment_delete_confirm)
                setTitle(R.string.hint)
                setPositiveButton(R.string.btn_ok) { _, _ ->
                    val viewIndex = view.tag.toString().toInt()
                    if (viewIndex < attachments.size) {
                        delete_index = viewIndex
                        // An index below attachments.size never equals it, so
                        // UpdateAttachmentButtons takes its delete branch for this slot.
                        UpdateAttachmentButtons(viewIndex)
                    }
                }
                setNegativeButton(R.string.cancel) { _, _ ->
                }
                create()
            }.show()
        }
    }

    fun showPopMenu(v: View, include_camera: Boolean) {
        PopupMenu(this, v).run {
            menuInflater.inflate(R.menu.popup_menu_attach, menu)
            // Without camera permission, only the album entry stays visible.
            if (!include_camera) {
                menu.findItem(R.id.menuCamera)?.run {
                    isVisible = false
                }
            }
            setOnMenuItemClickListener {
                // The cap is checked again at tap time, since uploads may have filled slots after
                // the menu opened.
                if (attachments.size >= 12) {
                    UIUtils.showToast(R.string.publish_attachment_toomany)
                } else {
                    if (it.itemId == R.id.menuAlbum) {
                        Permissions(this@UploadPhotoAc).request(UIUtils.getImagePermission()).observe(this@UploadPhotoAc) {
                            if (it is PermissionResult.Grant) {

                                // maxPhoto is whatever room is left: with 9 attached, at most 3
                                // can be picked.
                                UIUtils.openGallery(
                                    activity = this@UploadPhotoAc.ac,
                                    maxPhoto = (12 - attachments.size),
                                    isFirstSecondRatio = true,
                                    isCrop = false,
                                    firstRatio = 1024,
                                    secondRatio = 1024,
                                    listener = object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(list: ArrayList<LocalMedia>?) {
                                            if (list != null && list.isNotEmpty()) {
                                                // A new selection replaces any earlier queue instead
                                                // of adding to it.
                                                uploadImages.clear()
                                                for (media in list) {
                                                    uploadImages.add(media.getShowPath())
                                                }
                                                if (uploadImages.isNotEmpty()) {
                                                    // Set on the main thread before the task starts, so
                                                    // the UI is locked at once; the worker sets it again
                                                    // itself.
                                                    isUploadingAttachment = true
                                                    // A one-thread pool runs this batch only. shutdown
                                                    // right after execute lets the queued task finish
                                                    // and then releases the thread.
                                                    val uploadTaskExecutor =
                                                        Executors.newFixedThreadPool(1)
                                                    // Upload the picked images one at a time
                                                    uploadTaskExecutor.execute {
                                                        isUploadingAttachment = true
                                                        val totalCount = uploadImages.size
                                                        var count = 1
                                                        // Each pass either waits 100 ms while isUploading is
                                                        // true or takes the head of the queue.
                                                        while (uploadImages.isNotEmpty()) {
                                                            if (!isUploading) {
                                                                // Once twelve attachments exist, each remaining path
                                                                // is dropped with a too-many toast instead of being
                                                                // uploaded.
                                                                if (attachments.size < 12) {
                                                                    Message.obtain().run {
                                                                        what = SHOW_TOAST_PROCESS
                                                                        arg1 = count
                                                                        arg2 = totalCount
                                                                        handler.sendMessage(this)
                                                                        // The flag is raised before UpdateAttachmentButtons
                                                                        // so the next pass waits until that call or its
                                                                        // upload callback clears it.
                                                                        isUploading = true
                                                                        val path = uploadImages[0]
                                                                        val uri = UIUtil.getFileUri(
                                                                            this@UploadPhotoAc, path
                                                                        )
                                                                        uploadImages.removeAt(0)
                                                                        // Appending first and then passing the new size
                                                                        // selects the upload branch: with 4 attachments, the
                                                                        // new one makes 5 and is shown in slot index 4.
                                                                        attachments.add(uri)
                                                                        // On this path the bitmap decode, the file write and
                                                                        // the start of the upload run on the worker thread.
                                                                        UpdateAttachmentButtons(attachments.size)
                                                                    }
                                                                } else {
                                                                    uploadImages.removeAt(0)
                                                                    Message.obtain().run {
                                                                        what = SHOW_TOAST_TOOMANY
                                                                        handler.sendMessage(this)
                                                                    }
                                                                }
                                                                // The counter advances for uploaded and dropped
                                                                // paths alike, so the toast shows the position
                                                                // within the whole selection.
                                                                count++
                                                            } else {
                                                                // Wait for the previous upload to finish
                                                                try {
                                                                    Thread.sleep(100)
                                                                } catch (e: InterruptedException) {
                                                                }
                                                            }
                                                        }
                                                        // Cleared once every queued path has been taken,
                                                        // followed by the completion toast.
                                                        isUploadingAttachment = false
                                                        Message.obtain().run {
                                                            what = SHOW_TOAST_COMPLETE
                                                            handler.sendMessage(this)
                                                        }
                                                    }
                                                    uploadTaskExecutor.shutdown()
                                                }
                                            }
                                        }

                                        override fun onCancel() {

                                        }

                                    })
                            } else {
                                // On denied gallery permission, a confirm dialog offers to open
                                // the app's settings page.
                                PopConfirm(
                                    this@UploadPhotoAc, "开启相册权限", getString(R.string.permission_fail)
                                ).setOkButtonText("去设置").setCancelButtonText("取消")
                                    .setOkClickListener {
                                        UIUtil.openAppSettingIntent(this@UploadPhotoAc)
                                    }.show()
                            }
                        }
                    } else if (it.itemId == R.id.menuCamera) {
                        // The file name carries the current time so that each capture gets its own
                        // file in the camera folder.
                        val file = File(
                            CmnMyApp.setting.cameraPath,
                            "tmp_pic_${Utils.currentTime}.jpg"
                        )
                        // Stored before the camera starts, because the result arrives in
                        // onActivityResult and may come after the activity has been recreated.
                        cameraTmpFile = file
                        val uri = UIUtil.getFileUri(this@UploadPhotoAc, file.absolutePath)
                        Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE
                        ).run {
                            // EXTRA_OUTPUT asks the camera app to write the full image to this
                            // Uri.
                            putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            startActivityForResult(this, CAMERA_REQUEST)
                        }
                    }
                }
                // Returning true marks the menu click as handled.
                true
            }
            show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the path lets a recreated activity still find the captured photo.
        cameraTmpFile?.let { outState.putString("camera_tmp_file", it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("camera_tmp_file")?.let { cameraTmpFile = File(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Only the low 16 bits are compared, so a code of 2 with higher bits set still matches
            // CAMERA_REQUEST. Results other than RESULT_OK are ignored, so a cancelled capture
            // adds nothing.
            when (requestCode and 0xffff) {
                CAMERA_REQUEST -> {
                    // This path runs on the main thread and does not set isUploading.
                    val uri = UIUtil.getFileUri(this, cameraTmpFile!!.absolutePath)
                    attachments.add(uri)
                    UpdateAttachmentButtons(attachments.size)
                }
            }
        }
    }

    /**
     * Chooses its mode from itemIndex: equal to a non-zero attachments.size means the newest entry
     * is uploaded; negative hides every slot; any other value deletes that slot using its
     * attach_ids entry.
     */
    fun UpdateAttachmentButtons(itemIndex: Int) {
        cr = contentResolver
        if (attachments.isNotEmpty() && attachments.size == itemIndex) {
            var bitmap: Bitmap? = null
            var fOut: FileOutputStream? = null
            var file: File? = null
            try {
                // The small bitmap is decoded from the newest Uri; a rounded copy becomes the icon
                // and the original is stored in bmps for later recycling.
                bitmap = UIUtil.getSmallBitmap(
                    this, attachments[itemIndex - 1]
                )
                icon =
                    BitmapDrawable(resources, UIUtil.getRoundedCornerBitmap(bitmap!!))
                bmps.add(bitmap)
                // The upload sends this JPEG, re-encoded at quality 85 from the small bitmap, not
                // the picked file itself.
                file = File(CmnMyApp.inst.dataPath, "${Utils.currentTime}.jpg")
                fOut = FileOutputStream(file)
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 85, fOut)
            } catch (e: Exception) {
                // Any failure while decoding or writing undoes the caller's append, posts a
                // failure toast and frees the bitmap.
                attachments.removeAt(itemIndex - 1)
                Message.obtain().run {
                    what = SHOW_TOAST_MSG
                    handler.sendMessage(this)
                }
                e.printStackTrace()
                // The last bitmap is removed only if it is this very object (identity check),
                // since the failure may have happened before the add.
                if (bmps.size > 0 && bmps[bmps.size - 1] === bitmap) {
                    bmps.removeAt(bmps.size - 1)
                }
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                // Clearing the flag lets the worker move on to the next path.
                isUploading = false
                return
            } finally {
                // The finally block closes the stream on success and also after the early return
                // in the catch block.
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (ex: IOException) {
                        ex.printStackTrace();
                    }
                }
            }
            Message.obtain().run {
                what = SHOW_UPLOAD_BUTTON
                // arg1 is the 1-based slot number of the new item.
                arg1 = attachments.size
                handler.sendMessage(this)
            }
            val params: HashMap<String, Any> = HashMap()
            params["subject_id"] = mid.toString()
            params["uid"] = CmnMyApp.setting.uid.toString()
            params["rel_flag"] = ""
            // The JPEG is sent as a multipart part named file, together with the subject, user id
            // and an empty rel_flag.
            AppClient.upload(API.KB_HOST + "/upload_picture", params, "file", file!!,
                object : JsonCallbackO() {
                    override fun onStart(requestBuilder: Request.Builder) {
                        super.onStart(requestBuilder)
                        // Replaces the default Accept header handling and adds the Authorization
                        // value to this request.
                        requestBuilder.removeHeader("Accept")
                        requestBuilder.addHeader("Authorization", API.KB_AUTHORIZATION)
                    }

                    override fun onProgress(total: Long, current: Long) {
                        // Long arithmetic comes before toInt: 30000 of 120000 bytes gives 100 *
                        // 30000 / 120000 = 25.
                        progressbars[itemIndex - 1].progress = (100 * current / total).toInt()
                    }

                    override fun success(`object`: JSONObject) {
                        // The temporary JPEG is deleted on both outcomes.
                        if (file != null) {
                            file.delete()
                        }
                        val data = `object`.getJSONObject("data")
                        // The pic_id from the response's data object goes into the slot this
                        // upload was started for, with the < 12 check keeping the write inside
                        // attach_ids.
                        val pic_id = data.getInt("pic_id")
                        if (attachments.size > 0) {
                            if (itemIndex - 1 < 12) {
                                attach_ids[itemIndex - 1] = pic_id
                            }
                            // Twelve attachments means the grid is full, so the add tile is
                            // hidden.
                            if (attachments.size - 1 == 11) {
                                Message.obtain().run {
                                    what = HIDE_PIC_BUTTON
                                    handler.sendMessage(this)
                                }
                            }
                        }
                        // Releases the worker to take the next queued path.
                        isUploading = false
                        Message.obtain().run {
                            what = HIDE_UPLOAD_PROGRESSBAR
                            arg1 = itemIndex
                            handler.sendMessage(this)
                        }
                    }

                    override fun onFailure(
                        `object`: JSONObject?,
                        code: Int,
                        msg: String?,
                        error: Throwable?
                    ) {
                        super.onFailure(`object`, code, msg, error)
                        if (file != null) {
                            file.delete()
                        }
                        // On failure the last slot is hidden and the last attachment removed,
                        // which relies on this upload being the most recently appended one.
                        if (attachments.size > 0) {
                            Message.obtain().run {
                                what = HIDE_UPLOAD_BUTTON
                                arg1 = attachments.size
                                handler.sendMessage(this)
                            }
                            attachments.removeAt(attachments.size - 1)
                        }
                        isUploading = false
                    }
                })
        } else {
            // Negative index: up to twelve images are hidden and their progress bars shown, and
            // the stored bitmaps are removed from the front and recycled.
            if (itemIndex < 0) {
                var index = 0
                while (index < 12 && index < buttons.size) {
                    if (!isUploadViewDestroyed) {
                        buttons[index].visibility = View.GONE
                        progressbars[index].visibility = View.VISIBLE
                    }
                    if (bmps.size > 0) {
                        val bmp = bmps[0]
                        bmps.removeAt(0)
                        if (bmp != null && !bmp.isRecycled) {
                            bmp.recycle()
                        }
                    }
                    index++
                }
            } else if (itemIndex >= 0) {
                // Deletes on the server using the id stored for this slot.
                deleteAttachment(attach_ids[itemIndex])
            }
        }
    }

    /**
     * Posts a delete for one server picture id; the success callback removes the slot named by
     * delete_index from every list and redraws the grid.
     */
    private fun deleteAttachment(pic_id: Int) {
        val params = HashMap<String, Any>()
        params["uid"] = CmnMyApp.setting.uid
        params["pic_id"] = pic_id
        AppClient.doPost(API.KB_HOST + "/delete_picture", params, object : JsonCallbackO() {
            override fun onStart(requestBuilder: Request.Builder) {
                super.onStart(requestBuilder)
                requestBuilder.addHeader("Authorization", API.KB_AUTHORIZATION)
            }

            override fun success(`object`: JSONObject) {
                // The slot is copied and delete_index reset right away, so new delete taps are
                // accepted again.
                val index = delete_index
                delete_index = -1
                `object`.getJSONObject("data")
                // The count before removal, which bounds the bitmap cleanup loop below.
                val attachment_size: Int = attachments.size
                // Ids after the deleted slot move one place left and the last becomes 0: deleting
                // index 1 from [11, 12, 13, 0, …] gives [11, 13, 0, 0, …].
                for (i in index + 1 until attach_ids.size) {
                    attach_ids[i - 1] = attach_ids[i]
                }
                attach_ids[attach_ids.size - 1] = 0
                attachments.removeAt(index)
                if (!isUploadViewDestroyed) {
                    // Thumbnails from the deleted index onward are decoded again into their
                    // shifted slots. On IOException that attachment and its id are dropped and i
                    // stays the same, so the next item moves into that position.
                    var i = index
                    while (i < attachments.size) {
                        try {
                            val bmp = UIUtil.getSmallBitmap(
                                this@UploadPhotoAc, attachments[i]
                            )
                            buttons[i].setImageBitmap(bmp)
                            buttonLayouts[i].visibility = View.VISIBLE
                            bmps.add(bmp!!)
                            i++
                        } catch (e: IOException) {
                            attachments.removeAt(i)
                            for (j in i + 1 until attach_ids.size) {
                                attach_ids[j - 1] = attach_ids[j]
                            }
                            attach_ids[attach_ids.size - 1] = 0
                        }
                    }
                    // The slots past the remaining attachments are hidden and their images
                    // cleared.
                    for (i in attachments.size until 12) {
                        buttonLayouts[i].visibility = View.GONE
                        progressbars[i].visibility = View.VISIBLE
                        buttons[i].setImageBitmap(null)
                    }
                }
                // Once for each slot from index to the old count, while i is below bmps.size, the
                // entry at position index is removed and recycled. With an old count of 5 and
                // index 2, that is up to three removals at position 2.
                for (i in index until attachment_size) {
                    if (i < bmps.size) {
                        val bmp = bmps[index]
                        bmps.removeAt(index)
                        if (bmp != null && !bmp.isRecycled) {
                            bmp.recycle()
                        }
                    }
                }
                // Exactly eleven left means the grid has just dropped from full, so the add tile
                // comes back.
                if (attachments.size == 11) {
                    Message.obtain().run {
                        what = SHOW_PIC_BUTTON
                        handler.sendMessage(this)
                    }
                }
            }

            override fun onFailure(
                `object`: JSONObject?,
                code: Int,
                msg: String?,
                error: Throwable?
            ) {
                super.onFailure(`object`, code, msg, error)
                // On failure only the delete lock is released; attachments, ids and views stay as
                // they were.
                delete_index = -1
            }
        })
    }
}
