package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.abs

/**
 * Stand-in for DslTabLayout (com.angcyo.tablayout), which the registry does not serve.
 * A horizontal row whose children are the tabs: a tap selects a tab, the selected child is
 * marked selected and underlined, and tabLayoutConfig.onSelectIndexChange is told of each change
 * of selection. A row wider than the view can be dragged sideways; the selected tab is scrolled
 * into view.
 */
class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val tabLayoutConfig = DslTabLayoutConfig()

    /** Index of the selected tab, -1 before the first selection. */
    var currentItemIndex = -1
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var contentWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    /** Selects the tab at index and reports it when the selection changes. */
    fun setCurrentItem(index: Int) {
        select(index, false)
    }

    private fun select(index: Int, fromUser: Boolean) {
        if (index < 0 || index >= childCount || index == currentItemIndex) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        scrollToTab(index)
        invalidate()
        tabLayoutConfig.onSelectIndexChange.invoke(from, listOf(index), false, fromUser)
    }

    private fun scrollToTab(index: Int) {
        val child = getChildAt(index) ?: return
        if (contentWidth <= width) return
        val target = child.left + child.width / 2 - width / 2
        scrollTo(target.coerceIn(0, contentWidth - width), 0)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { select(indexOfChild(it), true) }
        child.isSelected = indexOfChild(child) == currentItemIndex
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measure the tabs at their own width first, to know whether they fit
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        contentWidth = measuredWidth
        val available = MeasureSpec.getSize(widthMeasureSpec)
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || contentWidth <= available) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            contentWidth = measuredWidth
        } else {
            setMeasuredDimension(available, measuredHeight)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (scrollX > 0 && contentWidth <= width) scrollTo(0, 0)
        if (currentItemIndex >= 0) scrollToTab(currentItemIndex)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; lastX = ev.x; dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (contentWidth > width && abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE && contentWidth > width) {
            val x = (scrollX + (lastX - event.x).toInt()).coerceIn(0, contentWidth - width)
            scrollTo(x, 0)
        }
        lastX = event.x
        return contentWidth > width || super.onTouchEvent(event)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val child = getChildAt(currentItemIndex) ?: return
        val h = 2 * resources.displayMetrics.density
        paint.color = tabColor(child)
        val inset = child.width / 4f
        canvas.drawRect(child.left + inset, height - h, child.right - inset, height.toFloat(), paint)
    }

    /** The underline takes the selected tab's text colour. */
    private fun tabColor(view: View): Int {
        if (view is TextView) return view.currentTextColor
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            val c = view.getChildAt(i)
            if (c is TextView || c is ViewGroup) return tabColor(c)
        }
        return Color.BLACK
    }
}
