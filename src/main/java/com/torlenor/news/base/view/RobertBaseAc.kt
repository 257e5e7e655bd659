/*
 * Adds a floating image to activities that slides half off-screen and fades out while the user
 * scrolls, then slides back in after touches stop. initRobert must run first. It stores the view,
 * reads the image and link settings as JSON from shared preferences, loads the image with Coil,
 * measures the slide distance after the first layout, and makes a click open a web page.
 * dispatchTouchEvent watches every touch without consuming it. A java.util.Timer schedules the
 * return 600 ms after the last lift, and FloatTask hands the animation back to the UI thread.
 */
package com.torlenor.news.base.view

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.viewbinding.ViewBinding

import coil.Coil
import coil.request.ImageRequest

import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.toInVisible
import com.torlenor.news.ui.controller.main.AiConfig
import com.torlenor.news.ui.controller.main.AiType
import com.torlenor.news.ui.controller.main.DefaultWebAc
import com.torlenor.news.ui.controller.main.SimpleAnimationListener
import com.torlenor.news.util.appContext
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs

/**
 * 悬浮框移动
 */
abstract class RobertBaseAc<B : ViewBinding, VM : BaseViewModel> : BaseAc<B, VM>() {
    /**
     * Last Y seen, updated on every move event, so the threshold compares consecutive events
     * rather than total drift.
     */
    private var startY = 0f
    private var timer: Timer? = null
    private var upTime: Long = 0
    /**
     * Horizontal slide in pixels, set once after layout; while still 0, hiding only fades.
     */
    private var moveDistance = 0
    /**
     * Stops each further move event from restarting the hide animation.
     */
    private var isShowFloatImage = true
    private val TIMER_LONG = 600L
    private val during = 300L
    private var parentView: View? = null

    fun initRobert(parentView: View, aiRobert: ImageView, from: AiType) {
        this.parentView = parentView
        // Missing or malformed JSON leaves aiConfig null, so the URL is empty, the size is 0 dp
        // and the click passes a null url.
        val aiConfig = SPUtil.getString(appContext(), "aiConfig", "")?.toString()?.run {
            try {
                Gsons.inst.fromJson(this, AiConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        val aiImageBean = aiConfig?.getAIImage(from)

        val imageWidth = aiImageBean?.imageWidth ?: 0

        val imageHeight = aiImageBean?.imageHeight ?: 0

        val imgUrl = aiImageBean?.imageUrl ?: ""
        Coil.imageLoader(aiRobert.context).enqueue(ImageRequest.Builder(aiRobert.context).data(imgUrl).target(aiRobert).build())

        aiRobert.widthAndHeight(imageWidth.dp, imageHeight.dp)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Example: device width 1080, right 1040, width 120 gives 1080 - 1040 + 60 = 100
                // px, leaving the left half of the view on screen.
                moveDistance = getDeviceWidth() - parentView.right + parentView.width / 2
                // Removed at once, so the distance is measured only once.
                parentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        parentView.onSafeClick {
            ac.startActivity(
                Intent(ac, DefaultWebAc::class.java).apply {
                    putExtra("url", aiConfig?.getAIUrl(from))
                    putExtra("hide_title", true)
                    putExtra("hide_share", true)
                },
                null
            )
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (parentView == null) return super.dispatchTouchEvent(ev)
        if (parentView!!.visibility == View.GONE) return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch starting within 600 ms of the last lift cancels the show that has not
                // yet run, keeping the image hidden.
                if (System.currentTimeMillis() - upTime < TIMER_LONG) {
                    timer?.cancel()
                }
                startY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Only a vertical jump over 10 px between two events hides the image; horizontal
                // motion never does.
                if (abs(startY - ev.y) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance)
                }
                startY = ev.y
            }

            MotionEvent.ACTION_UP -> {
                // A show is scheduled only while hidden; the earlier timer is cancelled first, so
                // at most one show is pending.
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis()
                    timer?.cancel()
                    timer = Timer()
                    timer!!.schedule(FloatTask(), TIMER_LONG)
                }
            }
        }
        // Touches always reach normal dispatch, so scrolling and clicks behave as usual.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 计时完毕，执行显示 隐藏的小Icon
     */
    private inner class FloatTask : TimerTask() {
        override fun run() {
            // Ends the timer's background thread after this one-shot task.
            timer?.cancel()
            // TimerTask runs off the UI thread, and views may only be animated on the UI thread.
            runOnUiThread { showFloatImage(moveDistance) }
        }
    }

    /**
     * 显示小Icon
     */
    private fun showFloatImage(distance: Int) {
        isShowFloatImage = true
        //平移
        val translateAnimation = TranslateAnimation(distance.toFloat(), 0f, 0f, 0f)
        translateAnimation.duration = during
        //透明度
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = during
        val set = AnimationSet(true)
        // Keeps the end state after the animation instead of snapping back.
        set.fillAfter = true
        translateAnimation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationStart(animation: Animation) {
                // Hiding left the view INVISIBLE, so it must be made visible before it can be seen
                // sliding in.
                parentView?.let { if (it.visibility == View.INVISIBLE) it.toVisible() }
            }
        })
        set.addAnimation(translateAnimation)
        set.addAnimation(alphaAnimation)
        parentView?.startAnimation(set)
    }

    /**
     * 隐藏小icon
     */
    private fun hideFloatImage(distance: Int) {
        isShowFloatImage = false
        //平移
        val translateAnimation = TranslateAnimation(0f, distance.toFloat(), 0f, 0f)
        translateAnimation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                // After the slide-out the view becomes INVISIBLE, but its space in the layout is
                // kept.
                parentView?.let { it.toInVisible() }
            }
        })
        translateAnimation.duration = during
        //透明度
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = during
        val set = AnimationSet(true)
        set.fillAfter = true
        set.addAnimation(translateAnimation)
        set.addAnimation(alphaAnimation)
        parentView?.startAnimation(set)
    }
}
