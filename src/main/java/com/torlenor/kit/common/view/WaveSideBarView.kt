/*
 * Draws a vertical index of strings along the right edge of the view. While a finger is down on
 * the index, a wave bulge and a ball slide out to the left at the finger's height, and the chosen
 * string is enlarged inside the ball. dispatchTouchEvent maps the touch y to an index and stores
 * it in mCenterY. It starts an animator that moves mRatio toward 1 on press and back toward 0 on
 * release or cancel. onDraw must paint the letters, then the wave, then the ball, then the chosen
 * text: the ball is cut out of the wave path, and the enlarged text is placed at the ball's
 * centre. The listener hears about a new index during a move, or when the opening animation
 * reaches 1.
 */
package com.torlenor.kit.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torlenor.kit.R
import com.torlenor.kit.common.util.getDp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class WaveSideBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mHeight = 0
    private var mWidth = 0

    private var mLetters = listOf("#")
    /**
     * A value of -1 means nothing is chosen, and drawChooseText then draws nothing.
     */
    private var mChoose = -1

    private var mTextSize = 0F
    private var mLargeTextSize = 0F
    private var mPadding = 0
    private var mRadius  = 0
    private var mTextColor = 0
    private var mTextColorChoose = 0
    private var mWaveColor =0
    private var mBallRadius  = 0

    private val mLettersPaint = Paint()
    private val mTextPaint = Paint()
    private var mWavePaint = Paint()
    private val mWavePath = Path()
    private val mBallPath = Path()


    private var mRatio = 0F // 属性动画过程中，用来控制波浪和球位置
    /**
     * This animator is created lazily by startAnimator and reused for every touch after that.
     */
    var mRatioAnimator: ValueAnimator? = null

    private var mItemHeight  = 0
    private var mPosX = 0F
    /**
     * drawLetters sets this to the y of the chosen letter, and drawChooseText reads it later in
     * the same frame.
     */
    private var mPosY = 0F

    // 手指正在触摸的位置
    private var mCenterY = 0

    // 上一次选中位置
    private var oldChoose = 0

    // 新选中位置
    private var newChoose = 0

    /**
     * drawBallPath writes this value and drawChooseText reads it, so the draw order in onDraw
     * matters.
     */
    private var mBallCentreX = 0F


    companion object {
        private const val ANGLE = 0.7853981633974483 // Math.PI / 180 * 45

        private const val ANGLE_R = 1.5707963267948966 // Math.PI / 180 * 90
    }

    /**
     * Defaults come from resources first, and attributes replace them only when attrs is not null.
     * The paints are set up last so that they use the final colours and sizes.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // 默认画笔颜色
        mTextColor = Color.parseColor("#999999")

        // 默认选中字母的背景颜色
        mWaveColor = Color.parseColor("#be69be91")

        mTextColorChoose = context.getColor(R.color.black)

        // 默认大文字和小文字的大小
        mTextSize = context.resources.getDimensionPixelSize(R.dimen.textSize_sidebar).toFloat()
        mLargeTextSize =
            context.resources.getDimensionPixelSize(R.dimen.large_textSize_sidebar).toFloat()

        // 默认小文字的paddingTop
        mPadding = context.resources.getDimensionPixelSize(R.dimen.textSize_sidebar_padding)

        // 读取自定义属性
        attrs?.let {
            val a = getContext().obtainStyledAttributes(it, R.styleable.WaveSideBarView)
            mTextColor = a.getColor(R.styleable.WaveSideBarView_sidebarTextColor, mTextColor)
            mTextColorChoose = a.getColor(R.styleable.WaveSideBarView_sidebarChooseTextColor, mTextColorChoose)
            mTextSize = a.getFloat(R.styleable.WaveSideBarView_sidebarTextSize, mTextSize)
            mLargeTextSize = a.getFloat(R.styleable.WaveSideBarView_sidebarLargeTextSize, mLargeTextSize)
            mWaveColor = a.getColor(R.styleable.WaveSideBarView_sidebarBackgroundColor, mWaveColor)
            // The wave radius and the ball radius are read as ints, with the pixel size of a
            // dimension resource as the fallback.
            mRadius = a.getInt(R.styleable.WaveSideBarView_sidebarRadius, context.resources.getDimensionPixelSize(R.dimen.radius_sidebar))
            mBallRadius = a.getInt(R.styleable.WaveSideBarView_sidebarBallRadius, context.resources.getDimensionPixelSize(R.dimen.ball_radius_sidebar))

            a.recycle()
        }

        mWavePaint = Paint()
        mWavePaint.isAntiAlias = true
        mWavePaint.style = Paint.Style.FILL
        mWavePaint.color = mWaveColor

        mTextPaint.isAntiAlias = true
        mTextPaint.color = mTextColorChoose
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textSize = mLargeTextSize
        mTextPaint.textAlign = Paint.Align.CENTER
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        val x = event.x

        oldChoose = mChoose
        // For example, a height of 1000 with 26 letters and y = 500 gives index 13. Touches
        // slightly above the top truncate toward zero and give index 0. The top padding is
        // subtracted here, as in drawLetters.
        newChoose = ((y - mPadding) / (mHeight - mPadding) * mLetters.size).toInt()

        // On ACTION_DOWN no index is chosen yet; the choice is made by a later move or by the
        // animator listener once mRatio reaches 1.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                mCenterY = y.toInt()

                // (oldChoose != newChoose)  这里避免频繁同一个字母回调，达到优化效果
                if (oldChoose != newChoose && newChoose in mLetters.indices) {
                    mChoose = newChoose
                    val letter = mLetters[mChoose]
                    listener?.onLetterChange(letter)
                }

                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startAnimator(mRatio, 0F)
                // Clearing the choice right away stops drawChooseText while the wave is still
                // closing.
                mChoose = -1
            }

            MotionEvent.ACTION_DOWN -> {
                // 点击字母栏以外的空白部分时不响应
                if (x < mWidth - mRadius * 2) return false

                mCenterY = y.toInt()

                startAnimator(mRatio, 1F)
            }
        }

        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The height is taken from the spec size, not from the measured height.
        mHeight = MeasureSpec.getSize(heightMeasureSpec)

        mWidth = measuredWidth

        // 计算 Letters x坐标
        mPosX = mWidth - mTextSize * 1.6f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawLetters(canvas)

        drawWavePath(canvas)
        drawBallPath(canvas)

        drawChooseText(canvas)
    }

    private fun drawLetters(canvas: Canvas) {
        // 计算item的高
        if (mLetters.isNotEmpty()) {
            // 计算item高度时，减去顶部padding
            mItemHeight = (mHeight - mPadding) / mLetters.size
        }

        for ((i, letter) in mLetters.withIndex()) {
            mLettersPaint.reset()
            mLettersPaint.color = mTextColor
            mLettersPaint.isAntiAlias = true

            // Strings longer than one character are drawn at a fixed 10dp instead of mTextSize.
            if (letter.length > 1) {
                mLettersPaint.strokeWidth = 2F
                mLettersPaint.textSize = getDp(10).toFloat()
            } else {
                mLettersPaint.strokeWidth = 0F
                mLettersPaint.textSize = mTextSize
            }

            mLettersPaint.textAlign = Paint.Align.CENTER

            val fontMetrics = mLettersPaint.fontMetrics
            val textHeight = abs(-fontMetrics.bottom - fontMetrics.top)

            val posY: Float = mItemHeight * i + textHeight / 2 + mPadding

            // i == mChoose 的时候字母被遮住，记录下被遮住字母的Y坐标，以便后面进行绘制
            if (i == mChoose) {
                mPosY = posY
            } else {
                canvas.drawText(letter, mPosX, posY, mLettersPaint)
            }
        }
    }

    /**
     * 绘制选中的Text
     */
    private fun drawChooseText(canvas: Canvas) {
        // 画选中 文字
        if (mChoose != -1) {
            // 被遮住的选中字母，由于颜色和右边字母颜色一致,所以直接重画一个选中字母
            mLettersPaint.reset()
            mLettersPaint.color = mTextColorChoose
            mLettersPaint.textSize = mTextSize
            mLettersPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(mLetters[mChoose], mPosX, mPosY, mLettersPaint)

            // 控制选中文本的缩放
            if (mRatio >= 0.9f) {
                val letter = mLetters[mChoose]
                if (letter.length > 1) {
                    mTextPaint.textSize = getDp(20).toFloat()
                } else {
                    mTextPaint.textSize = mLargeTextSize
                }

                // 计算语句应该的baseLine
                val fontMetrics = mTextPaint.fontMetrics
                val textHeight = abs(-fontMetrics.bottom - fontMetrics.top)

                canvas.drawText(letter, mBallCentreX, (mCenterY + textHeight / 2).toFloat(), mTextPaint)
            }
        }
    }


    /**
     * The shape runs from 3·mRadius above the touch to 3·mRadius below it along the right edge.
     * Only the bulge X values scale with mRatio. At 0 every X equals mWidth and the shape has no
     * area. With width 200, mRadius 20 and mRatio 1, cPoint2X is 185 and cPoint3X is 164.
     */
    private fun drawWavePath(canvas: Canvas) {
        mWavePath.reset()
        mWavePath.moveTo(mWidth.toFloat(), (mCenterY - mRadius * 3).toFloat())

        // 贝塞尔曲线第一个锚点
        val cPoint1X = mWidth.toFloat()
        val cPoint1Y = (mCenterY - mRadius * 2).toFloat()

        // 贝塞尔曲线第二个锚点
        val cPoint2X = (mWidth - mRadius * cos(ANGLE) * mRatio).toInt().toFloat()
        val cPoint2Y = (mCenterY - mRadius * 2 + mRadius * sin(ANGLE)).toInt().toFloat()

        mWavePath.quadTo(cPoint1X, cPoint1Y, cPoint2X, cPoint2Y)

        // 由于贝塞尔曲线的结束点无法到达圆弧的结束点
        // 所以需要用另一段贝塞尔曲线过渡，这一段贝塞尔曲线，起点会在屏幕外
        // 所以依然是能看到了一个完整的圆弧

        // 贝塞尔曲线第三个锚点
        val cPoint3X = (mWidth - 1.8f * mRadius * sin(ANGLE_R) * mRatio).toInt().toFloat()
        val cPoint3Y = (mCenterY + 2 * mRadius).toFloat()

        // 贝塞尔曲线第四个锚点
        val cPoint4X = cPoint2X
        val cPoint4Y = (mCenterY + 2 * mRadius - mRadius * cos(ANGLE)).toInt().toFloat()

        mWavePath.quadTo(cPoint3X, cPoint3Y, cPoint4X, cPoint4Y)

        // 贝塞尔曲线第五个锚点
        val cPoint5X = mWidth.toFloat()
        val cPoint5Y = (mCenterY + 2 * mRadius).toFloat()

        // 贝塞尔曲线第六个锚点
        val cPoint6X = mWidth.toFloat()
        val cPoint6Y = (mCenterY + 3 * mRadius).toFloat()

        mWavePath.quadTo(cPoint5X, cPoint5Y, cPoint6X, cPoint6Y)
        mWavePath.close()

        canvas.drawPath(mWavePath, mWavePaint)
    }


    private fun drawBallPath(canvas: Canvas) {
        // The centre moves from one ball radius beyond the right edge, which is hidden, to
        // 2·mRadius + mBallRadius inside it. For example, width 200, mRadius 20 and ball radius 15
        // move it from 215 to 145.
        mBallCentreX = mWidth + mBallRadius - (2.0f * mRadius + 2.0f * mBallRadius) * mRatio
        mBallPath.reset()
        mBallPath.addCircle(mBallCentreX, mCenterY.toFloat(), mBallRadius.toFloat(), Path.Direction.CW)
        // Subtracting mWavePath, which was built earlier in the same frame, removes the part of
        // the ball that overlaps the wave.
        mBallPath.op(mWavePath, Path.Op.DIFFERENCE)
        mBallPath.close()
        canvas.drawPath(mBallPath, mWavePaint)
    }

    /**
     * The animation starts from the current mRatio, so a release halfway through opening closes
     * smoothly from that point.
     */
    private fun startAnimator(vararg values: Float) {
        if (mRatioAnimator == null) {
            mRatioAnimator = ValueAnimator()
        }

        mRatioAnimator?.apply {
            // Cancelling and removing the old listeners stops the previous animation from still
            // writing to mRatio.
            cancel()
            removeAllUpdateListeners()

            setFloatValues(*values)

            addUpdateListener { valueAnimator ->
                mRatio = valueAnimator.animatedValue as Float

                // 动画完全展开时更新选中字母并回调
                if (mRatio == 1.0f) {
                    // This uses the newChoose stored by the last touch event. After a press,
                    // oldChoose is normally -1, so the touched letter is reported once the
                    // animation is fully open.
                    if (oldChoose != newChoose && newChoose in mLetters.indices) {
                        mChoose = newChoose
                        listener?.onLetterChange(mLetters[newChoose])
                    }
                }

                invalidate()
            }

            start()
        }
    }

    // 回调
    interface OnTouchLetterChangeListener {
        fun onLetterChange(letter: String)
    }

    private var listener: OnTouchLetterChangeListener? = null

    fun setOnTouchLetterChangeListener(listener: OnTouchLetterChangeListener?) {
        this.listener = listener
    }

    /**
     * Setting the list only redraws; item height and positions are worked out again in
     * drawLetters.
     */
    var letters: List<String>
        get() = mLetters
        set(letters) {
            mLetters = letters
            invalidate()
        }

    /**
     * This block comes after all property initializers, which run in textual order. If it came
     * earlier, those initializers would overwrite the values that init sets.
     */
    init {
        init(context, attrs)
    }
}
