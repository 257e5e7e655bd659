/*
 * Drags its first child with a ViewDragHelper along the axis of the drag edge only, clamped
 * between its rest place and one full size away from the edge. While the content moves, the offset
 * is stored in dragDistance and reported to the SwipeBackListener. On release, that distance and
 * the fling speed decide whether it settles fully out or back to rest, and computeScroll drives
 * the settle. Touches stay with the children while a registered scroll child can still scroll in
 * the drag's direction.
 */
package com.torlenor.kit.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * Holds one content view that can be dragged away from the drag edge. Letting go past a third of
 * the size (or with a fling) slides it out and calls OnFinishListener.onFinishState; otherwise it
 * springs back. A scroll child that can still scroll towards the edge keeps the touch.
 */
class SwipeBackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    enum class DragEdge { LEFT, TOP, RIGHT, BOTTOM }

    interface SwipeBackListener {
        /** fractionAnchor: drag distance / finish distance; fractionScreen: drag distance / size. */
        fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float)
    }

    interface OnFinishListener {
        fun onFinishState()
    }

    private var dragEdge = DragEdge.TOP
    private var scrollChildren: List<View> = emptyList()
    private var swipeBackListener: SwipeBackListener? = null
    private var finishListener: OnFinishListener? = null
    /**
     * Absolute offset of the content from rest on the drag axis, in px; read on release and when
     * the drag goes idle.
     */
    private var dragDistance = 0

    private val target: View? get() = if (childCount > 0) getChildAt(0) else null
    /**
     * Height for TOP and BOTTOM, width for LEFT and RIGHT. It is 0 before the first layout, which
     * the fraction and finish checks guard against.
     */
    private val size: Int get() = if (dragEdge == DragEdge.TOP || dragEdge == DragEdge.BOTTOM) height else width

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === target

        // A zero range on the other axis keeps the helper from starting a sideways drag.
        override fun getViewVerticalDragRange(child: View) =
            if (dragEdge == DragEdge.TOP || dragEdge == DragEdge.BOTTOM) height else 0

        override fun getViewHorizontalDragRange(child: View) =
            if (dragEdge == DragEdge.LEFT || dragEdge == DragEdge.RIGHT) width else 0

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = when (dragEdge) {
            // TOP lets the content move down from 0 to height; BOTTOM moves it up, so its top runs
            // from -height to 0.
            DragEdge.TOP -> top.coerceIn(0, height)
            DragEdge.BOTTOM -> top.coerceIn(-height, 0)
            else -> 0
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = when (dragEdge) {
            DragEdge.LEFT -> left.coerceIn(0, width)
            DragEdge.RIGHT -> left.coerceIn(-width, 0)
            else -> 0
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            dragDistance = if (dragEdge == DragEdge.TOP || dragEdge == DragEdge.BOTTOM) abs(top) else abs(left)
            // Example with height 900: the anchor is 300, so a 150 px drag reports 0.5 and 150 /
            // 900 = 0.167; from 300 px on, the first value stays 1.
            val finishAnchor = size / 3f
            swipeBackListener?.onViewPositionChanged(
                if (finishAnchor > 0) (dragDistance / finishAnchor).coerceAtMost(1f) else 0f,
                if (size > 0) dragDistance.toFloat() / size else 0f
            )
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Signs are flipped so a positive value always means moving towards the finish
            // position.
            val vel = when (dragEdge) {
                DragEdge.TOP -> yvel
                DragEdge.BOTTOM -> -yvel
                DragEdge.LEFT -> xvel
                DragEdge.RIGHT -> -xvel
            }
            // This is the integer third of the size, and velocities are in px per second. With
            // height 900, a release at 301 px, or any fling faster than 2000 px/s towards the
            // finish, slides the content out.
            val finish = dragDistance > size / 3 || vel > 2000
            val (x, y) = if (!finish) 0 to 0 else when (dragEdge) {
                DragEdge.TOP -> 0 to height
                DragEdge.BOTTOM -> 0 to -height
                DragEdge.LEFT -> width to 0
                DragEdge.RIGHT -> -width to 0
            }
            // settleCapturedViewAt returns true while the settle still has to animate;
            // computeScroll keeps it going frame by frame.
            if (dragHelper.settleCapturedViewAt(x, y)) postInvalidateOnAnimation()
        }

        override fun onViewDragStateChanged(state: Int) {
            // A spring back ends at 0, so only a settle that reached the full size reports finish.
            if (state == ViewDragHelper.STATE_IDLE && dragDistance >= size && size > 0) {
                finishListener?.onFinishState()
            }
        }
    })

    fun setDragEdge(dragEdge: DragEdge) {
        this.dragEdge = dragEdge
    }

    fun setScrollChild(view: View?) {
        scrollChildren = listOfNotNull(view)
    }

    /** Several lists side by side: the drag waits while any of them can still scroll. */
    fun setScrollChildren(views: List<View>) {
        scrollChildren = views
    }

    fun setOnSwipeBackListener(listener: SwipeBackListener?) {
        swipeBackListener = listener
    }

    fun setOnFinishListener(listener: OnFinishListener?) {
        finishListener = listener
    }

    private fun childCanScroll(): Boolean = scrollChildren.any { child ->
        when (dragEdge) {
            // A TOP drag moves the content down, which a list not yet at its top must take first;
            // the other edges map the same way.
            DragEdge.TOP -> child.canScrollVertically(-1)
            DragEdge.BOTTOM -> child.canScrollVertically(1)
            DragEdge.LEFT -> child.canScrollHorizontally(-1)
            DragEdge.RIGHT -> child.canScrollHorizontally(1)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = target
        // With a wrap-content height (a bottom sheet) the layout is as tall as its content.
        if (child != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                resolveSize(child.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
            )
            return
        }
        // With an exact height the layout takes its given size, and the content is forced to fill
        // it inside the padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        target?.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = target ?: return
        child.layout(paddingLeft, paddingTop, paddingLeft + child.measuredWidth, paddingTop + child.measuredHeight)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (childCanScroll()) {
            // Cancelling drops whatever the helper had begun tracking, so a half-tracked gesture
            // is not continued.
            dragHelper.cancel()
            false
        } else dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this layout.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }
}
