/*
 * Scans a store or loyalty card's barcode or QR code with the camera, then either saves it
 * straight to the local card database or hands it to the manual-entry screen. initViews resolves
 * the store card from the intent's store id and sets the prompt and the expected code format.
 * onResume builds a fresh CameraManager, and once a preview surface exists, initCamera opens the
 * driver and creates the CaptureActivityHandler. Decoded results come back through handleDecode,
 * and onPause releases the handler, timers, beeper and camera. A result code of 1, together with
 * the card data, tells the caller that a card was added.
 */
package com.torlenor.news.ui.controller.card

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.screenSize
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.component.ViewfinderView
import com.torlenor.news.databinding.PageCardScanBinding
import com.torlenor.news.model.card.StoreCard
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.CardUtils
import com.torlenor.news.util.camera.CameraManager
import com.torlenor.news.util.card.AmbientLightManager
import com.torlenor.news.util.card.BeepManager
import com.torlenor.news.util.card.CaptureActivityHandler
import com.torlenor.news.util.card.InactivityTimer

class CardScanAc : BaseAc<PageCardScanBinding, NoViewModel>(), SurfaceHolder.Callback {

    lateinit var viewfinderView: ViewfinderView
    private lateinit var inactivityTimer: InactivityTimer  //不活动计时器
    private lateinit var beepManager: BeepManager
    private lateinit var ambientLightManager: AmbientLightManager
    /**
     * Replaced by a new instance on every resume, so references to an older instance must not be
     * kept across pause and resume.
     */
    var cameraManager: CameraManager? = null
        private set
    private var handler: CaptureActivityHandler? = null
    /**
     * True between surfaceCreated and surfaceDestroyed; resumeCamera uses it to choose between
     * opening the camera at once and waiting for the surface callback.
     */
    private var hasSurface = false
    private var decodeFormats: Collection<BarcodeFormat>? = null
    private var decodeHints: Map<DecodeHintType, *>? = null
    private var characterSet: String? = null

    /**
     * 0 means no known store: scans then go to manual entry instead of being saved directly.
     */
    private var storeId: Int = 0
    private var codeFormat: BarcodeFormat = BarcodeFormat.CODE_128

    /**
     * Returns the CaptureActivityHandler as a plain Handler; it is null until initCamera creates
     * it and again after onPause.
     */
    fun getHandler(): Handler? {
        return handler
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, Color.BLACK)
        StatusBarUtil.setDarkMode(this, false)
    }

    override fun preViews(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//保持屏幕常亮
        super.preViews(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        hasSurface = false
        viewfinderView = bind.viewfinderView
        inactivityTimer = InactivityTimer(this)
        beepManager = BeepManager(this)
        ambientLightManager = AmbientLightManager(this)
        var card: StoreCard?
        storeId = intent.getIntExtra(INTENT_STORE_ID, 0)
        // For store id 0, a default card with id 0 and CODE_128 format is built in memory instead
        // of being read from the database.
        if (storeId == 0) {
            card = StoreCard()
            card.id = 0
            card.name = "其他卡"
            card.codeFormat = "CODE_128"
        } else {
            val dbHelper = CardDBHelper(this)
            card = dbHelper.getStoreCard(storeId)
            // If the database has no row for this id, an empty StoreCard is used so the title and
            // format code below still have an object to read.
            if (card == null) {
                card = StoreCard()
            }
            dbHelper.close()
        }
        findViewById<TextView>(R.id.titleTvTitle).text = card.name
        val tvContent = findViewById<TextView>(R.id.tvContent)
        val mlp = tvContent.layoutParams as ViewGroup.MarginLayoutParams
        // Places the prompt two thirds of the way down the gap above a box 210/375 of the screen
        // width tall, centred vertically; e.g. 1080x1920: 1080*210/375 = 604, /2 = 302, 960 - 302
        // = 658, *2/3 = 438 px.
        mlp.topMargin = (screenSize(this).height / 2 - screenSize(this).width * 210 / 375 / 2) * 2 / 3
        tvContent.layoutParams = mlp

        // An empty format falls back to CODE_128; a non-empty name that matches no BarcodeFormat
        // constant makes valueOf throw IllegalArgumentException.
        codeFormat = if (TextUtils.isEmpty(card.codeFormat)) {
            BarcodeFormat.CODE_128
        } else {
            BarcodeFormat.valueOf(card.codeFormat)
        }

        setContent()

        val permissions = Permissions(this).requestList(Manifest.permission.CAMERA)
        // Any result other than Grant opens a dialog whose OK button leads to the app's system
        // settings; nothing else is done when permission is granted.
        permissions.observe(this) {
            if (it !is PermissionResult.Grant) {
                PopConfirm(this, "开启相机权限", "加国无忧APP需要您开启相机权限才能使用相机功能")
                    .setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkClickListener {
                        UIUtil.openAppSettingIntent(ac)
                    }
                    .show()
            }
        }

        val ac = this
        // Manual entry for the same store; the result comes back through onActivityResult under
        // REQUEST_CODE.
        findViewById<View>(R.id.btnAdd).setOnClickListener {
            val intent = Intent(ac, CardInputAc::class.java)
            val bundle = Bundle()
            bundle.putInt(INTENT_STORE_ID, ac.storeId)
            intent.putExtras(bundle)
            ac.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 from the entry screen is passed on, with its data, before closing;
        // any other result keeps the scanner open.
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            setResult(1, data)
            finish()
        }
    }

    private fun setContent() {
        val tvContent = findViewById<TextView>(R.id.tvContent)
        // Any value other than 2 gets the barcode prompt.
        if (CardUtils.getCodeFormat(codeFormat) == 2) {
            //二维码
            tvContent.text = "请扫描卡上的二维码"
        } else {
            tvContent.text = "请扫描卡上的条形码"
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        resumeCamera()
    }

    private fun resumeCamera() {
        cameraManager = CameraManager(this.application)
        viewfinderView.setCameraManager(cameraManager)
        // Cleared so that initCamera builds a new handler for the new CameraManager.
        handler = null
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        beepManager.updatePrefs()
        ambientLightManager.start(cameraManager)
        inactivityTimer.onResume()
        // Reset on each resume so the handler is built with default formats and charset.
        decodeFormats = null
        characterSet = null

        val surfaceView = findViewById<SurfaceView>(R.id.preview_view)
        val surfaceHolder = surfaceView.holder
        // If the surface survived the pause, no surfaceCreated will arrive, so the camera is
        // opened directly; otherwise opening waits for the callback.
        if (hasSurface) {
            initCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(this)
        }
    }

    override fun onPause() {
        // The handler is stopped first, before the camera driver is closed below.
        if (handler != null) {
            handler!!.quitSynchronously()
            handler = null
        }
        inactivityTimer.onPause()
        ambientLightManager.stop()
        beepManager.close()
        cameraManager!!.closeDriver()

        // Removes a callback that was registered but never fired, so a surface created after the
        // pause cannot open the camera.
        if (!hasSurface) {
            val surfaceView = findViewById<SurfaceView>(R.id.preview_view)
            val surfaceHolder = surfaceView.holder
            surfaceHolder.removeCallback(this)
        }
        super.onPause()
    }

    override fun onDestroy() {
        // The timer is created only in initViews, so the check avoids an
        // UninitializedPropertyAccessException when the activity is destroyed before that runs.
        if (this::inactivityTimer.isInitialized) {
            inactivityTimer.shutdown()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Focus and camera keys are consumed so the system does not act on them during
            // scanning.
            KeyEvent.KEYCODE_FOCUS, KeyEvent.KEYCODE_CAMERA -> return true
            KeyEvent.KEYCODE_BACK -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return true
            }

            // Volume keys are consumed to switch the torch: down turns it off, up turns it on.
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                cameraManager!!.setTorch(false)
                return true
            }

            KeyEvent.KEYCODE_VOLUME_UP -> {
                cameraManager!!.setTorch(true)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Guard against opening the camera twice if the callback fires while a surface is already
        // marked as present.
        if (!hasSurface) {
            hasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    /**
     * Called with each decode result; nothing happens unless a barcode bitmap is present, apart
     * from resetting the inactivity timer.
     */
    fun handleDecode(rawResult: Result, barcode: Bitmap?, scaleFactor: Float) {
        inactivityTimer.onActivity()
        if (barcode != null) {
            beepManager.playBeepSoundAndVibrate()
            // With no store, the scanned number and its detected format pre-fill the entry screen,
            // and its result is relayed through onActivityResult.
            if (storeId == 0) {
                val intent = Intent(this, CardInputAc::class.java)
                val bundle = Bundle()
                bundle.putInt(INTENT_STORE_ID, storeId)
                bundle.putString("intent_number", rawResult.text)
                bundle.putString("intent_code_format", rawResult.barcodeFormat.name)
                intent.putExtras(bundle)
                startActivityForResult(intent,REQUEST_CODE)
            } else {
                // With a known store, the card is saved at once; addType 1 and scanFormat record
                // that the number came from a scan and in which detected format.
                val dbHelper = CardDBHelper(this)
                val card = UserCard()
                card.storeCard.id = storeId
                card.cardNumber = rawResult.text
                card.codeFormat = rawResult.barcodeFormat.name
                card.addType = 1
                card.scanFormat =  card.codeFormat
                dbHelper.addUserCard(card)
                dbHelper.close()
                val ac = this
                // The result (code 1 plus card.id as it stands after addUserCard) is set and the
                // screen closed only after the toast is dismissed.
                PopToast(this, "添加成功", true).setDialogDismissListener {
                    val intent = Intent()
                    intent.putExtra("intent_card_id", card.id)
                    ac.setResult(1, intent)
                    ac.finish()
                }.show()
            }
        }
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        // Returns early if the camera is already open, so a repeated call neither reopens the
        // driver nor replaces the handler.
        if (cameraManager!!.isOpen) {
            return
        }
        try {
            cameraManager!!.openDriver(surfaceHolder)
            // The handler is created only once per resume, after the driver has opened
            // successfully.
            if (handler == null) {
                handler = CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager)
            }
            // Fits the llCode overlay to the camera's framing rectangle; if no rectangle is
            // available, the layout is left unchanged.
            val frameRect: Rect? = cameraManager!!.framingRect
            if (frameRect != null) {
                val llCode = findViewById<View>(R.id.llCode)
                val mlp = llCode.layoutParams as ViewGroup.MarginLayoutParams
                mlp.width = frameRect.width()
                mlp.height = frameRect.height()
                mlp.topMargin = frameRect.top
                mlp.leftMargin = frameRect.left
                llCode.layoutParams = mlp
                if (CardUtils.getCodeFormat(codeFormat) == 2) {// 2 :二维码
                    val ivQrCodeAdd = findViewById<ImageView>(R.id.ivQrCode)
                    val mlpQrCodeAdd = ivQrCodeAdd.layoutParams as ViewGroup.MarginLayoutParams
                    // The hint image scales with the frame; e.g. a 630x392 frame gives a 152x152
                    // QR icon.
                    mlpQrCodeAdd.width = frameRect.width() * 76 / 315
                    mlpQrCodeAdd.height = frameRect.height() * 76 / 196
                    ivQrCodeAdd.layoutParams = mlpQrCodeAdd
                    ivQrCodeAdd.visibility = View.VISIBLE
                } else {
                    val ivBarCode = findViewById<ImageView>(R.id.ivBarCode)
                    val mlpBarCode = ivBarCode.layoutParams as ViewGroup.MarginLayoutParams
                    // With the same 630x392 frame, the barcode icon becomes 630*230/315 = 460 by
                    // 392*73/196 = 146.
                    mlpBarCode.width = frameRect.width() * 230 / 315
                    mlpBarCode.height = frameRect.height() * 73 / 196
                    ivBarCode.layoutParams = mlpBarCode
                    ivBarCode.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, "相机打开失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Redraws the viewfinder overlay by forwarding to the view.
     */
    fun drawViewfinder() {
        viewfinderView.drawViewfinder()
    }


    companion object {
        const val INTENT_STORE_ID = "intent_store_id"
        /**
         * Same value as the success result code 1 that this screen checks for and sends back.
         */
        private const val REQUEST_CODE = 0x001
    }
}
