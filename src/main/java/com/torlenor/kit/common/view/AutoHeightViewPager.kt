/*
 * Measures the ViewPager's height from its children: it takes the tallest child's natural height,
 * caps that at maxHeight when maxHeight is at least 1, and then measures itself at exactly that
 * height.
 */
package com.torlenor.kit.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * 自动高度的viewPager
 */
class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    // 最大高度，大于等于1时生效
    var maxHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //遍历所有childView的高度
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The height spec is UNSPECIFIED with size 0, so each child reports its natural height
            // and not one limited by the parent.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val childHeight = child.measuredHeight
            if (childHeight > height) {//采用最大的childView的高度。
                height = childHeight
            }
            // 有限制最大高度
            if (maxHeight in 1 until height) {
                // The cap is applied after every child. For example, with maxHeight 300 and
                // children of 500 and 400, height ends at 300; a maxHeight of 0 leaves height
                // uncapped.
                height = maxHeight
            }
        }
        // Passing the result as EXACTLY makes the ViewPager and its pages use this computed height
        // instead of the parent's spec.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }
}
