/*
 * Pull-to-refresh header made of two stacked images in a RelativeLayout on a gray background. A
 * static drag image is shown while the user pulls. On release it is swapped for a 50dp image into
 * which Coil loads the wave animation. The private isLoading flag makes the swap happen once per
 * refresh, and onFinish swaps back so the next pull starts with the drag image. isDragMoved is
 * readable from outside and is true while the header is pulled out by any positive offset.
 */
package com.torlenor.news.common.view.refresh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.load
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.torlenor.kit.common.util.dp
import com.torlenor.news.R

class WYRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    private val loadingView: ImageView
    private val dragView: ImageView
     /**
      * Set by onMoving and reset to false on each release.
      */
     var isDragMoved = false
         private set
    /**
     * Guards onReleased and onFinish so the image swap and animation load happen once per refresh
     * cycle.
     */
    private var isLoading = false

    init {
        setBackgroundResource(R.color.gray_f5)
        dragView = ImageView(context).apply {
            setImageResource(R.drawable.loading_drag)
            setPadding(0, 0, 0, 5.dp)
        }
        addView(
            dragView, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { addRule(RelativeLayout.CENTER_HORIZONTAL)}
        )

        loadingView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            val pd =12.dp
            setPadding(0, pd, 0, pd)
        }
        addView(
            loadingView,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                50.dp
            ).apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }
        )

        // Hidden at first so only the drag image appears while pulling.
        loadingView.visibility = View.GONE
    }

    override fun isSupportHorizontalDrag() = false
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxHeight: Int) {
        isDragMoved = false
        if (!isLoading) {
            dragView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
            // The animated drawable is reloaded on every release because onFinish hides this view.
            loadingView.load(R.drawable.loading_wave)
            isLoading = true
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (isLoading) {
            dragView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            isLoading = false
        }
        // The base class supplies the return value, which the refresh layout uses as its finish
        // delay.
        return super.onFinish(refreshLayout, success)
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Any offset above zero counts as moved, including during the rebound after release.
        isDragMoved = offset > 0
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }

}
