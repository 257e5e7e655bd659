/*
 * Plays a single video full-screen from a URL carried in the starting Intent, with an overlay back
 * arrow and a controller built from library components plus SHCompleteView. openPage stores the
 * URL under the URL key, and initView reads it back. initView must run after mVideoView exists,
 * because it sets the URL, attaches the controller and starts playback. onCreate also lets the
 * window draw into the cutout and under the status bar, and offsets the back arrow and the video's
 * bottom edge by the status and navigation bar heights. Every back press goes through
 * onBackPressed, and the lifecycle callbacks resume, pause and release the same player.
 */
package com.torlenor.news.ui.controller.secondhand

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.torlenor.kit.common.systemui.SystemUiCompat
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.margin
import com.torlenor.news.R
import com.torlenor.news.util.getStatusBarHeight
import com.torlenor.news.util.ext.onSafeClick

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 全屏播放页面
 */
class FullScreenActivity : AppCompatActivity() {

    companion object {

        /**
         * Intent extra key, written by openPage and read by initView.
         */
        const val URL = "url"

        /**
         * A null url is stored as is and later reaches setUrl unchanged; the options bundle given
         * to startActivity is null.
         */
        fun openPage(context: Context, url: String?) {
            val intent = Intent(context, FullScreenActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent, null)
        }
    }

    private lateinit var mVideoView: VideoView
    private lateinit var mController: StandardVideoController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVideoView = VideoView(this)
        // Runs before setContentView, so the window already uses the short-edges cutout mode when
        // the content is first laid out.
        adaptCutoutAboveAndroidP()

        val backArrow = ImageView(this)

        val contentView = RelativeLayout(this).apply {
            // -1 is MATCH_PARENT, so the video fills the layout; the arrow is added second with -2
            // (WRAP_CONTENT), so it draws above the video.
            addView(mVideoView, RelativeLayout.LayoutParams(-1, -1))
            addView(backArrow, RelativeLayout.LayoutParams(-2, -2))
        }

        backArrow.setImageResource(R.drawable.dkplayer_ic_action_arrow_back)
        val margin = getDp(8)
        // The top offset equals the status bar height, so the arrow clears the status bar that
        // content is drawn under.
        val top = getStatusBarHeight()
        backArrow.margin(margin, top)
        backArrow.setPadding(margin, margin, margin, margin)

        // Goes through the overridden onBackPressed, so this arrow follows the same lock and
        // full-screen rules as the system back key.
        backArrow.onSafeClick { onBackPressed() }
        setContentView(contentView)

        val bottom = StatusBarUtil.getNavigationBarHeight(this)
        // A bottom margin of the navigation bar height keeps the player's controls above the
        // navigation bar.
        mVideoView.margin(bottom = bottom)

        // 刘海屏全面屏设置
        setStatusBarTransparent()

        // 播放器配置
        initView()

        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
        SystemUiCompat.setLightStatusBar(this, false)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initView() {
        val url = intent.getStringExtra(URL)
        // The URL is set here, before start is called at the end of this method.
        mVideoView.setUrl(url)

        mController = StandardVideoController(this)
        val completeView = SHCompleteView(this)

        // All components are added before setVideoController; SHCompleteView is added first and
        // reacts to the completed, error and preparing states.
        mController.addControlComponent(completeView)
        // 在控制器上显示错误视图
        mController.addControlComponent(ErrorView(this))
        // 在控制器上添加加载准备视图
        mController.addControlComponent(PrepareView(this))
        // 添加控制器顶部栏。包括标题、电池、时间等。
        val titleView = TitleView(this)
        val backArrow =
            titleView.findViewById<View>(R.id.back)
        // The title bar's own back button is wired to the same onBackPressed as the overlay arrow.
        backArrow.onSafeClick {
            onBackPressed()
        }
        titleView.setTitle("")  // 标题为空
        mController.addControlComponent(titleView)
        // 添加视频控制视图（点播/直播控制视图）
        // 如果是直播视频，请使用LiveControlView
        // 我们假设你播放一个点播视频
        val controlView = VodControlView(this)
        mController.addControlComponent(controlView)
        // 添加自定义手势控制。
        mController.addControlComponent(GestureView(this))
        mVideoView.setVideoController(mController) // 设置控制器
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT) // 屏幕比例模式
        mVideoView.start()
    }

    /**
     * 适配全面屏和刘海屏
     */
    private fun adaptCutoutAboveAndroidP() {
        // Cutout modes exist only from API 28; older versions keep the default window behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning window.attributes again is what applies the changed cutout mode to the
            // window.
            window.attributes = lp
        }
    }

    protected fun setStatusBarTransparent() {
        val decorView = window.decorView
        decorView.setOnApplyWindowInsetsListener { view, insets ->
            val defaultInsets = view.onApplyWindowInsets(insets)
            // Keeps the insets the decor view computed but sets the top one to 0, so content is
            // not padded below the status bar and extends under it; the left, right and bottom
            // insets stay.
            defaultInsets.replaceSystemWindowInsets(
                defaultInsets.systemWindowInsetLeft, 0,
                defaultInsets.systemWindowInsetRight,
                defaultInsets.systemWindowInsetBottom
            )
        }
        // Requests a new insets pass so the listener takes effect immediately.
        ViewCompat.requestApplyInsets(decorView)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        // When unlocked, the player leaves full-screen and portrait orientation is requested if
        // needed, then the page finishes with a slide-out-right animation. When locked, the page
        // finishes only if mVideoView.onBackPressed() returns false.
        if (!mController.isLocked) {
            // 전체 화면
            if (mVideoView.isFullScreen) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mVideoView.stopFullScreen()
            }
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_no, R.anim.anim_slide_out_right)
        } else {
            if (!mVideoView.onBackPressed()) {
                super.onBackPressed()
                overridePendingTransition(R.anim.anim_no, R.anim.anim_slide_out_right)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mVideoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
    }
}
