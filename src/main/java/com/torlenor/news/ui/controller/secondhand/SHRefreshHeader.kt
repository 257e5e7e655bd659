/*
 * Shows a static image while the header is pulled, swaps to an animated GIF once released, and
 * restores the static image when the refresh finishes. Two ImageViews share the header: dragView
 * sits centered at its natural size, while loadingView fills the header and stays gone until
 * release. isLoading guards the swap, so repeated releases during one refresh enqueue only one
 * Coil request, and onFinish resets only state that onReleased set. isDragMoved tracks whether the
 * header is currently pulled down.
 */
package com.torlenor.news.ui.controller.secondhand

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.imageLoader
import coil.request.ImageRequest
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R

/**
 * 二手 页 下拉刷新头部
 * 1. 下拉时展示静态图
 * 2. 释放后播放 GIF
 * 3. 刷新完成后恢复静态图
 */
@SuppressLint("ViewConstructor")
class SHRefreshHeader(
    context: Context
) : SimpleComponent(context, null, 0), RefreshHeader {

    private val dragView = ImageView(context).apply {
        setImageResource(R.drawable.loading01)
        // The 12dp top and bottom padding, together with the wrap-content size, sets how tall the
        // header content is.
        setPadding(0, getDp(12), 0, getDp(12))
    }

    private val loadingView = ImageView(context).apply {
        // CENTER_INSIDE keeps the GIF at its own size inside the full-size view and scales it down
        // only if it is larger than the header.
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setPadding(0, getDp(12), 0, getDp(12))
    }

    private var isDragMoved = false

    private var isLoading = false

    init {
        setBackgroundResource(R.color.background)

        // 下拉展示的view
        val dragParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        addView(dragView, dragParams)

        // GIF加载展示的view
        val loadingParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        addView(loadingView, loadingParams)
        loadingView.visibility = View.GONE
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Cleared on release even while already loading, so isDragMoved() reports false until the
        // next move.
        isDragMoved = false
        if (!isLoading) {
            dragView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
            loadingView.context.imageLoader.enqueue(
                ImageRequest.Builder(loadingView.context).data(R.drawable.second_hand_gif)
                    .target(loadingView).build()
            )
            isLoading = true
        }
    }

    fun isDragMoved(): Boolean {
        return isDragMoved
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (isLoading) {
            dragView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            isLoading = false
        }
        return super.onFinish(refreshLayout, success)
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
        // Recomputed on every move; an offset of 0, with the header fully collapsed, sets it to
        // false.
        isDragMoved = offset > 0
        super.onMoving(isDragging, percent, offset, headerHeight, extendHeight)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }
}
