/*
 * Base activity that adds app-wide behaviour on top of the kit BaseActivity: a start-up guard,
 * share support, share-result toasts and saving images to the gallery. onCreate sends any activity
 * other than the splash screen to SplashAc when settings are not initialized. Otherwise preViews
 * creates the ActivityHelper from ProjectUtil and takes its PopShare, which initTitle,
 * onActivityResult and getFgPopShare then use. Events are forwarded to the helper after any share
 * toast, and the helper's onDestroy runs before the superclass's.
 */
package com.torlenor.news.base.view

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.ui.controller.main.SplashAc
import com.torlenor.news.ui.controller.main.UpdatePop
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import java.io.File

abstract class BaseAc<B : ViewBinding, VM : BaseViewModel> : BaseActivity<B, VM>() {
    protected var activityHelper: ActivityHelper? = null
    protected lateinit var popShare: PopShare
    /**
     * Subclasses set this before initTitle runs to show the share icon; the icon starts disabled
     * until the PopShare share-data callback in ActivityHelper enables it.
     */
    protected var hasShare = false
    override fun onCreate(savedInstanceState: Bundle?) {
        initAcLog()
        // The splash screen is excluded because it would otherwise redirect to itself.
        if (!CmnMyApp.setting.isInitialized && this !is SplashAc) {
            beforeAppInit()
            val intent = Intent(this, SplashAc::class.java)
            // NEW_TASK with CLEAR_TASK removes the existing activities of the task, so the app
            // restarts from the splash screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // This path skips super.onCreate and UpdatePop; the activity is finished at once, and
            // the zero transition avoids a visible animation.
            superOnCreate(savedInstanceState)
            finish()
            overridePendingTransition(0, 0)
            return
        }
        super.onCreate(savedInstanceState)
        UpdatePop.pop()
    }

    override fun preViews(savedInstanceState: Bundle?) {
        super.preViews(savedInstanceState)
        // Must run before anything reads popShare, since it is lateinit and only assigned here.
        activityHelper = ProjectUtil.inst().newActivityHelper().initActivity(this)
        this.popShare = this.activityHelper!!.popShare
    }

    override fun initTitle() {
        super.initTitle()
        if (hasShare) {
            val shareView = findViewById<View>(R.id.titleIvShare)
            if (shareView != null) {
                shareView.isEnabled = false
                shareView.visibility = View.VISIBLE
                shareView.setOnClickListener { popShare.show() }
            }
        }
    }

    protected open fun hideTitleBar() {
        val title = findViewById<View>(R.id.titleBar)
        if (title != null) {
            title.visibility = View.GONE
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Type 2 events carry (result code, target hashCode); matching the hashCode limits the
        // toast to this activity instance. Example: Pair(-2, hashCode()) shows the cancel message.
        if (event.type == 2 && event.obj is Pair<*, *>) {
            val pair = event.obj as Pair<Int, Int>
            if (pair.second == hashCode()) {
                // Share result codes
                when (pair.first) {
                    0 -> PopToast(this, resources.getString(R.string.errcode_success)).show()
                    -2 -> PopToast(this, resources.getString(R.string.errcode_cancel)).show()
                    -4 -> PopToast(this, resources.getString(R.string.errcode_deny)).show()
                    -5 -> PopToast(this, resources.getString(R.string.errcode_unsupport)).show()
                    -3 -> PopToast(this, resources.getString(R.string.errcode_sent_failed)).show()
                    -1 -> PopToast(this, resources.getString(R.string.errcode_comm)).show()
                    else -> PopToast(this, resources.getString(R.string.errcode_unknown)).show()
                }
            }
        }
        // Forwarded for every event, whether or not it was a share result.
        activityHelper?.onReceiveEvent(event)
    }

    override fun onDestroy() {
        // The helper is released before the superclass teardown.
        activityHelper?.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        popShare.onActivityResult(requestCode, resultCode, data)
    }

    fun saveImageToGallery(url: String, fileName: String) {
        // Requests write permission first; the download starts only on Grant, and any other result
        // offers a dialog that opens the app settings.
        val data: LiveData<PermissionResult> = Permissions(this).request(*UIUtils.getWritePermission())
        data.observe(this, Observer { result: PermissionResult? ->
            if (result is PermissionResult.Grant) {
                try {
                    val data: SingleResData<File> = viewModel.download(url)
                    // The download result and the gallery save share one failure toast, so a
                    // failed download and a failed save look the same to the user.
                    data.observe(this, Observer { file: ResData<File> ->
                        if (file.success && UIUtil.saveImageToGallery(this.ac,
                                (file.model)!!.absolutePath, Environment.DIRECTORY_PICTURES + File.separator + "加国无忧相册", fileName)) {
                            PopToast(ac, "保存成功").show()
                        } else {
                            PopToast(ac, "图片保存失败").show()
                        }
                    })
                } catch (e: Exception) {
                    // Catches only exceptions thrown while starting the download; exceptions
                    // inside the observer are not caught here.
                    PopToast(this, "图片保存失败").show()
                }
            } else {
                PopConfirm(this, "开启相册权限", getString(R.string.permission_fail))
                    .setOkButtonText("去设置").setCancelButtonText("取消")
                    .setOkClickListener { UIUtil.openAppSettingIntent(this@BaseAc) }
                    .show()
            }
        })
    }

    /**
     * Open so subclasses can return a different PopShare; by default it returns the helper's.
     */
    open fun getFgPopShare(): PopShare {
        return popShare
    }
}
