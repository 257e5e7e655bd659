/*
 * Lays its children out in one row and hides any that do not fit. During measure it walks the
 * children in order and sums their widths plus margins. The first child that would overflow the
 * inner width, and every child after it, is set to GONE. Layout then places only the non-GONE
 * children from left to right. Visibility is decided again on every measure pass, so a child
 * hidden at a narrow width comes back when more room is available.
 */
package com.torlenor.kit.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * 超过一行不显示的布局
 */
class FlowCutViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Example: with inner width 300 and children 120, 120 and 120 wide including margins, the
     * first two fit (240), the third would make 360, so it is hidden and the view's row is 240
     * wide.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 父控件传过来的宽度方向上的模式
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        // 父控件传过来的宽度方向上的尺寸
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // 内容的最终尺寸
        var contentWidth = 0
        var contentHeight = 0

        var lineMaxHeight = 0
        // 当前行的宽度
        var currentLineWidth = 0

        // 遍历所有子元素进行测量
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // Every child is measured first, including ones left GONE by an earlier pass, so its
            // width can be compared again before it is hidden or shown.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            // This cast depends on the LayoutParams overrides at the end of the class, which give
            // every child MarginLayoutParams.
            val layoutParams = childView.layoutParams as MarginLayoutParams
            // 因为margin也要占值，所以这里要加上
            val measuredWidth = childView.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val measuredHeight = childView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            // 如果加入当前子元素后行的总宽度超出了父容器的最大宽度，则后续子元素都不显示
            if (currentLineWidth + measuredWidth > widthSize - paddingLeft - paddingRight) {
                // 后续需要不显示
                var i1 = i
                while (i1 < childCount) {
                    getChildAt(i1).visibility = View.GONE
                    i1++
                }
                // Hiding stops at the first overflow, so a narrower child later in the list is
                // hidden too instead of filling the space that is left.
                break
            } else {

                // Showing the child again here undoes a GONE set by an earlier, narrower measure
                // pass.
                getChildAt(i).visibility = View.VISIBLE
                // 如果未超出父容器宽度，则记录宽度
                currentLineWidth += measuredWidth
                // 并实时更新当前行的最大高度
                lineMaxHeight = Math.max(lineMaxHeight, measuredHeight)
            }

        }

        /**
         * 根据内容情况确定自身尺寸
         */
        // 宽度方向
        if (widthMode != View.MeasureSpec.EXACTLY) {
            // When the width is not fixed, the view wraps to the row that was actually used plus
            // horizontal padding.
            contentWidth = currentLineWidth + paddingLeft + paddingRight
        } else {
            contentWidth = widthSize
        }
        // 高度方向，只统计一行的尺寸
        if (heightMode != View.MeasureSpec.EXACTLY) {
            // When the height is not fixed, the height is the tallest visible child including
            // margins plus vertical padding; hidden children do not count.
            contentHeight = lineMaxHeight + paddingTop + paddingBottom
        } else {
            contentHeight = heightSize
        }
        setMeasuredDimension(contentWidth, contentHeight)

    }


    /**
     * Positions are computed from each child's measured size and margins; the right bound is the
     * current width minus paddingRight.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 当前行所占的视图宽度
        var lineWidth = paddingLeft
        // 保证每一行的Y坐标起始位置都是正确的
        var tempViewHeight = paddingTop
        // 上一个子元素所占的高度
        var lineMaxHeight = 0
        // 父容器的内部宽度
        val parentInnerWidth = width - paddingRight
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // 已经被隐藏的子元素忽略处理
            if (childView.visibility == View.GONE) {
                // Children hidden in onMeasure get no layout call and take up no space.
                continue
            }
            val childMeasuredWidth = childView.measuredWidth
            val childMeasuredHeight = childView.measuredHeight
            val layoutParams = childView.layoutParams as MarginLayoutParams

            val childNeedWidth = childMeasuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childNeedHeight = childMeasuredHeight + layoutParams.topMargin + layoutParams.bottomMargin

            // When a child would cross the right bound, it moves to a new row below, whose top is
            // raised by lineMaxHeight, the height of the child placed just before it.
            val childLeft: Int
            val childTop: Int
            val childRight: Int
            val childBottom: Int
            // 如果本身加上子元素超出了父容器的内部宽度时需要折行
            if (lineWidth + childNeedWidth > parentInnerWidth) {
                // 纵坐标应在原先的基础上再加上上一个子元素的高度
                tempViewHeight += lineMaxHeight
                // 左边距即为paddingLeft
                childLeft = paddingLeft + layoutParams.leftMargin
                // 垂直方向结果也需要再加上layoutParams中的尺寸
                childTop = tempViewHeight + layoutParams.topMargin
                // 右端即为左端加上子元素宽度
                childRight = childLeft + childMeasuredWidth
                // 底部为顶部加上子元素本身高度
                childBottom = childTop + childMeasuredHeight

                // 折行之后，重置行宽度
                lineWidth = childNeedWidth + paddingLeft
            } else {
                // 如果不需要折行，则继续在当前行放置
                childLeft = lineWidth + layoutParams.leftMargin
                // Same row: the child starts at the running lineWidth offset plus its own left
                // margin, and its top is the current row top plus its top margin.
                childTop = tempViewHeight + layoutParams.topMargin
                childRight = childLeft + childMeasuredWidth
                childBottom = childTop + childMeasuredHeight
                // 改变下一个子元素的左位置
                lineWidth += childNeedWidth
            }
            // 执行实际布局放置
            childView.layout(childLeft, childTop, childRight, childBottom)
            // 记录当前子元素所占的高度
            lineMaxHeight = childNeedHeight

        }

    }

    /**
     * Children inflated from XML get MarginLayoutParams so their layout_margin attributes are
     * read.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returning false for other param types makes ViewGroup convert them through the
     * generateLayoutParams(p) overload below.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return MarginLayoutParams(p)
    }
}
