/*
 * A pull-to-refresh header for the SmartRefreshLayout library that shows a drag image while the
 * list is pulled, then swaps to a second image loaded with Coil once the user releases. The
 * refresh layout drives it through onMoving, onReleased and onFinish in that order. The isLoading
 * flag makes the swap happen once per release-and-finish cycle. isDragMoved can be read from
 * outside and reports whether the header is currently pulled out.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import coil.load

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R

class YPRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    /**
     * True while onMoving sees a positive offset; onReleased resets it to false. Only this class
     * can set it.
     */
    var isDragMoved = false
        private set

    /**
     * Set in onReleased and cleared in onFinish, so a second release before finish does not reload
     * the image.
     */
    private var isLoading = false
    private val dragView = ImageView(context)
    private val loadingView = ImageView(context)

    init {
        setBackgroundResource(R.color.theme)
        dragView.setImageResource(R.drawable.loading_green_drag_img)
        dragView.setPadding(0, 0, 0, getDp(5))
        val lpDrag = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lpDrag.addRule(RelativeLayout.CENTER_HORIZONTAL)
        addView(dragView, lpDrag)

        loadingView.scaleType = ImageView.ScaleType.FIT_CENTER
        val padding = getDp(12)
        loadingView.setPadding(0, padding, 0, padding)
        // MATCH_PARENT together with FIT_CENTER scales the loading image to the header's size,
        // inside 12dp of top and bottom padding.
        val lpAnimation = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lpAnimation.addRule(RelativeLayout.CENTER_HORIZONTAL)
        addView(loadingView, lpAnimation)
        // Starts hidden, so only the drag image shows until the first release.
        loadingView.visibility = View.GONE
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        isDragMoved = false
        if (!isLoading) {
            dragView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
            // Loads the drawable into loadingView through Coil's ImageView extension on every
            // release that starts a load.
            loadingView.load(R.drawable.loading_green_hdpi_wave)
            isLoading = true
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (isLoading) {
            dragView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            isLoading = false
        }
        // The base component's return value is passed on unchanged to the refresh layout.
        return super.onFinish(refreshLayout, success)
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // An offset of 0 means the header is fully collapsed, so any pull greater than 0 counts as
        // moved.
        isDragMoved = offset > 0
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }

    /**
     * Tells the refresh layout that this header does not support horizontal drag.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }
}
