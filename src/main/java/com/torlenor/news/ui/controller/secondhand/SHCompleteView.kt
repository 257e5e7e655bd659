/*
 * Overlays the player with a replay control and a stop-full-screen button, acting as a controller
 * component that follows play and player state. The controller hands it a ControlWrapper through
 * attach, which the replay click and the full-screen checks depend on. Because that field is
 * lateinit, any click or state callback that arrives before attach throws
 * UninitializedPropertyAccessException. Play state decides whether the overlay and its replay area
 * show, while player state toggles the button and sets its cutout margin in landscape.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import com.torlenor.kit.common.util.findActivity
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.news.R
import com.torlenor.news.util.ext.onSafeClick

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 播放完成界面
 */
class SHCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private lateinit var mControlWrapper: ControlWrapper

    private var ivReplay: View? = null
    private var mStopFullscreen: ImageView? = null

    init {
        visibility = GONE
        // The layout is inflated into this FrameLayout (attachToRoot is true), and the view stays
        // hidden until a play state shows it.
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_complete_view, this, true)
        ivReplay = findViewById(R.id.iv_replay)
        ivReplay?.onSafeClick {
            mControlWrapper.replay(true)
        }
        mStopFullscreen = findViewById(R.id.stop_fullscreen)
        mStopFullscreen?.onSafeClick {
            val activity = context.findActivity()
            // Hands off to the host Activity's back handling; in FullScreenActivity, when
            // unlocked, that leaves full-screen and finishes the page.
            activity?.onBackPressed()
        }
        // Being clickable, the visible overlay consumes touches instead of letting them reach the
        // controls beneath it.
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * Left empty, so controller show and hide animations, lock changes and progress updates never
     * affect this view.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT -> visibility = GONE
            // On completion the whole overlay shows, including the replay area, while the button
            // shows only in full-screen. bringToFront keeps the overlay above the other controller
            // components.
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = VISIBLE
                mStopFullscreen?.visibility =
                    if (mControlWrapper.isFullScreen) VISIBLE else GONE
                bringToFront()
                (ivReplay?.parent as? View)?.let { it.toVisible() }
            }

            // On error and while preparing, the overlay shows only in full-screen and hides the
            // replay area, leaving just the stop-full-screen button reachable.
            VideoView.STATE_ERROR, VideoView.STATE_PREPARING -> {
                visibility = if (mControlWrapper.isFullScreen) VISIBLE else GONE
                mStopFullscreen?.visibility = if (mControlWrapper.isFullScreen) VISIBLE else GONE
                bringToFront()
                (ivReplay?.parent as? View)?.let { it.toGone() }
            }
            else -> {
                // Any other play state hides the overlay.
                visibility = GONE
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    /**
     * Only PLAYER_NORMAL and PLAYER_FULL_SCREEN change the button; other player states keep its
     * current visibility. For example, with a cutoutHeight of 80 px, landscape gives a left margin
     * of 80, while reverse landscape and portrait reset it to 0; other orientations leave the
     * margins unchanged.
     */
    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                mStopFullscreen!!.visibility = View.GONE
            }
            VideoView.PLAYER_FULL_SCREEN -> {
                mStopFullscreen!!.visibility = View.VISIBLE
            }
        }

        // In landscape, leave room on the left for the display cutout.
        val activity = PlayerUtils.scanForActivity(context)
        if (activity != null && mControlWrapper.hasCutout()) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = mControlWrapper.cutoutHeight
            val lp = mStopFullscreen!!.layoutParams as LayoutParams
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> lp.setMargins(cutoutHeight, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> lp.setMargins(0, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> lp.setMargins(0, 0, 0, 0)
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {

    }
}
