/*
 * Draws straight divider lines between RecyclerView items as an item decoration. The primary
 * constructor checks the orientation and loads the theme's list divider drawable. The secondary
 * constructors then replace that drawable with a given resource, or add a solid-colour Paint.
 * getItemOffsets reserves mDividerHeight pixels beside each item. onDraw walks the attached
 * children, computes one rectangle per child and passes it to drawRectChild, which subclasses
 * override to decide per item whether to draw.
 */
package com.torlenor.kit.base.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性的分割线
 */
open class RecyclerViewDivider(
    context: Context,
    /**
     * 方向
     */
    private val mOrientation: Int
) : RecyclerView.ItemDecoration() {
    /**
     * 开始位置的内边距
     */

    private var mBeginWidth = 0
    /**
     * 结束位置的内边距
     */
    private var mEndWidth = 0

    /**
     * 分割线尺寸
     */
    private var mDividerHeight = 2

    /**
     * When false, drawRectChild skips the item at the last adapter data position; only the colour
     * constructor sets it.
     */
    private var hasLast = true

    /**
     * 构造方法仅作初始化分割线和记录线条宽度使用
     *
     * @param context         上下文
     * @param dividerDrawable 分割线 Drawable 资源
     * @param mOrientation    方向
     */
    constructor(context: Context, mOrientation: Int,@DrawableRes dividerDrawable: Int) : this(context,mOrientation) {
        val drawable = ContextCompat.getDrawable(context, dividerDrawable)
        mDivider = drawable
        // getDrawable returns null for a resource it cannot resolve, so this !! throws; the
        // intrinsic height becomes both the reserved offset and the line thickness.
        mDividerHeight = drawable!!.intrinsicHeight
    }

    constructor(
        context: Context,
        mOrientation: Int,
        dividerHeight: Int,
        @ColorRes color: Int,
        hasLast: Boolean = true
    ) : this(context, mOrientation) {
        mDividerHeight = dividerHeight
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint = paint
        paint.color = context.getColor(color)
        paint.style = Paint.Style.FILL
        this.hasLast = hasLast
    }

    private var mPaint: Paint? = null

    private var mDivider: Drawable? = null

    /**
     * Runs before either secondary constructor body, so their assignments to mDivider,
     * mDividerHeight and mPaint take effect over these defaults. Any orientation other than
     * VERTICAL or HORIZONTAL throws IllegalArgumentException.
     */
    init {
        require(!(mOrientation != RecyclerView.VERTICAL && mOrientation != RecyclerView.HORIZONTAL)) { "请输入正确的参数！" }
        val a = context.obtainStyledAttributes(ATTRS)
        mDivider = a.getDrawable(0)
        a.recycle()
    }

    //设置开始和结束的的内边距
    fun setPadding(beginWidth: Int, endWidth: Int): RecyclerViewDivider {
        // The insets shorten each line at both ends along its length, and the method returns this
        // so calls can be chained.
        mBeginWidth = beginWidth
        mEndWidth = endWidth
        return this
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Space is reserved on the side where the divider is drawn, including for the last item.
        if (mOrientation == RecyclerView.VERTICAL) {
            // VERTICAL mode reserves space on the right edge, matching the vertical strip
            // mVertical draws at child.right; HORIZONTAL mode reserves space at the bottom.
            outRect.set(0, 0, mDividerHeight, 0)
        } else {
            outRect.set(0, 0, 0, mDividerHeight)
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (mOrientation == RecyclerView.VERTICAL) {
            mVertical(c, parent!!)
        } else {
            mHorizontal(c, parent!!)
        }
    }

    /**
     * 绘制横向 item 分割线
     *
     * @param canvas 画布
     * @param parent recyclerview
     */
    private fun mHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        // Example: paddingLeft 16, begin 10, measuredWidth 400, paddingRight 16 and end 10 give a
        // line from x 26 to x 374 under each child.
        var left = parent.paddingLeft + mBeginWidth
        val right = parent.measuredWidth - parent.paddingRight - mEndWidth

        val childSize = parent.childCount
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            //对于每一个child 我们都需要去使用他的LayoutParams 主要是为了得到margin 属性
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + layoutParams.bottomMargin
            val bottom = top + mDividerHeight
            drawRectChild(
                parent,
                child,
                canvas,
                left,
                top,
                right,
                bottom
            )
        }
        canvas.restore()
    }


    /**
     * 绘制纵向 item 分割线
     *
     * @param canvas 画布
     * @param parent recyclerview
     */
    private fun mVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        var top = parent.paddingTop + mBeginWidth
        val bottom = parent.measuredHeight - parent.paddingBottom - mEndWidth
        val childSize = parent.childCount
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // Mirror of mHorizontal: a strip mDividerHeight wide starts at the child's right edge
            // plus its right margin and spans the parent's padded height minus the insets.
            val left = child.right + layoutParams.rightMargin
            val right = left + mDividerHeight
            drawRectChild(parent, child, canvas, left, top, right, bottom)
        }
        canvas.restore()
    }

    /**
     * Called once per attached child with its rectangle; draws the drawable first, then the paint
     * rectangle over it when both are set.
     */
    protected open fun drawRectChild(
        parent: RecyclerView,
        view: View?,
        canvas: Canvas,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        if (view == null)return
        //跳过最后一行
        if (!hasLast) {
            // A negative position means the view has no adapter position yet. The adapter must be
            // a BaseAdapter or the cast throws. Example: with 5 data items, position 4 is skipped.
            val cur = parent.getChildAdapterPosition(view)
            if(cur < 0)return//未初始化
            (parent.adapter as BaseAdapter<*,*>).apply {
                if (cur >= data.size - 1)  return//已经是最后
            }
        }
        if (mDivider != null) {
            // 设置 Drawable 的属性
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }

        // 使用 Paint 绘制纯色分割线
        if (mPaint != null) {
            // 在 Canvas 上绘制矩形
            canvas.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                mPaint!!
            )
        }
    }

    companion object {
        /**
         * 默认风格属性
         */
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
