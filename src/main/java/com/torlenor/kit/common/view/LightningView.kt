/*
 * Draws a moving light band over the view's area. When the view first gets a non-zero size, a
 * diagonal linear gradient is created and set on a paint with LIGHTEN blending. A ValueAnimator
 * running from 0 to 1 shifts the gradient's matrix each frame and redraws the view. The band is
 * drawn only while mAnimating is true. The animation starts after the first global layout and when
 * the view is attached, and it stops when the view is detached.
 */
package com.torlenor.kit.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

/**
 * 启动圈 -- 等等动态图
 */
open class LightningView : View {

    //主要利用ValueAnimator
    protected var valueAnimator: ValueAnimator? = null

    //默认持续时间
    protected var theDuration = 2500L

    //默认渐变比
    protected var theRate = 1.05f
    /**
     * Created in onSizeChanged; while it is null, the update listener's ?. calls do nothing and
     * onDraw draws nothing.
     */
    protected var mGradient: Shader? = null
    protected var mGradientMatrix: Matrix? = null
    /**
     * 是否在做动画
     */
    protected var mAnimating = false

    /**
     * Only stores the field; the animator's duration was already copied from theDuration in
     * initGradientAnimator during construction.
     */
    protected fun setupDuration(theDuration: Long) {
        this.theDuration = theDuration
    }

    /**
     * 默认渐变比
     */
    protected fun setupRate(theRate: Float) {
        this.theRate = theRate
    }


    protected var mPaint: Paint? = null
    protected var mViewHeight: Int = 0
    protected var mViewWidth: Int = 0
    private var mTranslateX: Float = 0.toFloat()
    private var mTranslateY: Float = 0.toFloat()

    /**
     * 绘制区域
     */
    protected var rect: Rect? = null

    /**
     * 自动执行
     */
    private var autoRun = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Subclasses may override this, but they must still create rect and mPaint, because onMeasure
     * and onDraw use them with !!.
     */
    open fun init() {
        rect = Rect()
        mPaint = Paint()
        initGradientAnimator()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the drawing rectangle equal to the full view bounds on every measure.
        rect!!.set(0, 0, width, height)
    }


    /**
     * 1.初始化渐变条，渐变色为不同透明度的白色，以LIGHTEN模式叠加在视图上
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // mViewWidth starts at 0, so the gradient is built once, on the first size change with a
        // non-zero width; later resizes keep the old gradient and its size.
        if (0 == mViewWidth) {
            mViewWidth = width
            mViewHeight = height

            if (mViewWidth > 0) {
                mGradient = LinearGradient(
                    0f, 0f, mViewWidth / 2.0f, mViewHeight / 2.0f,
                    intArrayOf(0x00ffffff, 0x73ffffff, 0x00ffffff, 0x99ffffff.toInt(), 0x00ffffff),
                    floatArrayOf(0.2f, 0.35f, 0.5f, 0.7f, 1.0f),//各颜色对应的位置，取值在[0,1]之间
                    Shader.TileMode.CLAMP
                )
                mPaint!!.shader = mGradient
                mPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.LIGHTEN)
                mGradientMatrix = Matrix()
                // The initial offset pushes the band two widths to the left, so it stays outside
                // the view until the first animation frame.
                mGradientMatrix!!.setTranslate((-2 * mViewWidth).toFloat(), mViewHeight.toFloat())
                mGradient!!.setLocalMatrix(mGradientMatrix)
                rect!!.set(0, 0, w, h)
            }

        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both checks are needed: the animator can be running before any size has been assigned.
        if (mAnimating && mGradientMatrix != null) {
            canvas.drawRect(rect!!, mPaint!!)
        }

    }

    /**
     * 用属性动画改变渐变条的x和Y坐标，每次改变在0-1之间,这样就可以计算出实际值相对View的某个百分比
     */
    open fun initGradientAnimator() {
        valueAnimator = ValueAnimator.ofFloat(0f, 1.0f)
        valueAnimator!!.duration = theDuration
        valueAnimator!!.addUpdateListener { animator ->
            val currentValue = animator.animatedValue as Float
            // Example: width 200, height 100, rate 1.05: at value 0, X is -210 and Y is 0; at
            // value 1, X is 210 and Y is 52.5, so the band sweeps across and down.
            mTranslateX = (2 * mViewWidth * currentValue - mViewWidth).toFloat()
            mTranslateX *= theRate
            mTranslateY = mViewHeight * currentValue / 2
            mTranslateY *= theRate
            mGradientMatrix?.setTranslate(mTranslateX, mTranslateY)
            mGradient?.setLocalMatrix(mGradientMatrix)
            invalidate()//需要调用这个方法，否则不会再次绘制
        }

        // autoRun is always true here, so the animator repeats without end and is started after
        // layout.
        if (autoRun) {
            valueAnimator!!.repeatCount = ValueAnimator.INFINITE
            //无限重复，在首次布局完成后启动动画
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself, so this start happens only once, after the
                    // first layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    mAnimating = true
                    if (valueAnimator != null) {
                        valueAnimator!!.start()
                    }
                }
            })

        }

    }


    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }


    /**
     * 停止动画
     */
    fun stopAnimation() {
        // With mAnimating false, the invalidate() below redraws the view without the band.
        if (mAnimating && valueAnimator != null) {
            mAnimating = false
            valueAnimator!!.cancel()
            invalidate()//重新绘制
        }

    }

    /**
     * The flag check stops a second start while the animation is already marked as running.
     */
    fun startAnimation() {
        if (!mAnimating && valueAnimator != null) {
            mAnimating = true
            valueAnimator!!.start()
        }

    }


}
