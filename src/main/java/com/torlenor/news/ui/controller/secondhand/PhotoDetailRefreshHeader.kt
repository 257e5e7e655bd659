/*
 * Acts as a black pull-down header that does not refresh. Once the pull passes 4 dp, it closes its
 * host Activity with a slide-down exit animation, and it refuses horizontal drags.
 */
package com.torlenor.news.ui.controller.secondhand

import android.app.Activity
import android.content.Context

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R

class PhotoDetailRefreshHeader(
    context: Context
) : SimpleComponent(context, null, 0), RefreshHeader {

    init {
        setBackgroundResource(R.color.black)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        val pullDistance = offset
        val maxPullDistance = getDp(4)
        // onMoving fires repeatedly during a drag, so the isFinishing check makes finish and the
        // exit animation run only once. A context that is not an Activity never closes.
        if (pullDistance > maxPullDistance) {
            if (context is Activity) {
                val activity = context as Activity
                if (!activity.isFinishing) {
                    activity.finish()
                    activity.overridePendingTransition(0, R.anim.anim_slide_out_down)
                }
            }
        }
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }
}
