/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that switches between a static drag
 * image and an animated loading image loaded through Coil. The refresh layout drives it in order:
 * onMoving records whether the header is pulled out, onReleased swaps in the loading image, and
 * onFinish restores the drag image. The isLoading flag ties the last two together so each swap
 * happens once per refresh.
 */
package com.torlenor.news.ui.controller.job

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.load
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R

class JobRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    private val dragView: ImageView
    private val loadingView: ImageView

    /**
     * True while the latest onMoving offset was positive and reset on release, so callers can tell
     * a header being pulled from one at rest.
     */
    private var isDragMoved = false

    fun isDragMoved()= isDragMoved

    /**
     * Set by onReleased and cleared by onFinish; a second release during a running refresh skips
     * reloading the wave image.
     */
    private var isLoading = false

    init {
        dragView = ImageView(context)
        dragView.setImageResource(R.drawable.loading_drag)
        dragView.setPadding(0,0,0,5.getDp)
        val layoutParamsDrag = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParamsDrag.addRule(CENTER_HORIZONTAL)
        addView(dragView, layoutParamsDrag)

        loadingView = ImageView(context)
        loadingView.scaleType = ImageView.ScaleType.FIT_CENTER
        12.getDp.apply {
            loadingView.setPadding(0,this,0,this)
        }
        // The loading image fills the width at a fixed 50dp height, with 12dp padding above and
        // below it.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 50.getDp)
        layoutParams.addRule(CENTER_HORIZONTAL)
        addView(loadingView, layoutParams)
        loadingView.visibility = GONE
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        isDragMoved = false
        if (!isLoading) {
            dragView.visibility = GONE
            loadingView.visibility = VISIBLE
            loadingView.load(R.drawable.job_loading_wave)
            isLoading = true
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, isSuccess: Boolean): Int {
        if (isLoading) {
            dragView.visibility = VISIBLE
            loadingView.visibility = GONE
            isLoading = false
        }
        return super.onFinish(refreshLayout, isSuccess)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Offset is how far the header is pulled out, so any pull beyond zero counts as moved.
        isDragMoved = offset > 0
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

}
