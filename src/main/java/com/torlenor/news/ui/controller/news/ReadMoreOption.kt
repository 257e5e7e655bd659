/*
 * Collapses a TextView's text to a prefix ending in "... " plus a clickable more label, or shows
 * it in full with a clickable less label. The prefix is measured either in characters or in
 * laid-out lines. Callers build a ReadMoreOption through Builder and call addReadMoreTo, which
 * sets the text and then posts to the view so the collapsed or expanded form is built once a
 * Layout exists. Label taps only report through callBack, with true from the collapsed form and
 * false from the expanded one. Nothing here changes expand, so switching forms takes a new
 * addReadMoreTo call with expand updated.
 */
package com.torlenor.news.ui.controller.news

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.torlenor.kit.common.util.getSp
import com.torlenor.news.R
import com.torlenor.news.util.color

import kotlin.math.max
import kotlin.math.min

import unnamed.CustomLinkMovementMethod

/**
 * Only context and expand are var; the rest is fixed at construction. textLength is a character
 * count or a line count depending on textLengthType.
 */
class ReadMoreOption(
    var context: Context? = null,

    var expand: Boolean = false,
    /** 回复时显示对方用户名*/
    val toUserName: String = "",
    /** 文本长度 */
    val textLength: Int = 0,
    /** 文本长度类型 */
    val textLengthType: Int = 0,
    /** 更多文本*/
    val moreLabel: String? = null,

    /** 收起文本*/
    val lessLabel: String? = null,
    /** 更多颜色*/
    val moreLabelColor: Int = 0,
    /** 收起颜色*/
    val lessLabelColor: Int = 0,
    /** 标签是否显示下划线  */
    val labelUnderLine: Boolean = false,
    /** 设置动画效果  */
    val expandAnimation: Boolean = false,

    val callBack: ((Boolean) -> Unit)? = null
) {


    /**
     * addReadMoreTo treats any textLengthType other than TYPE_CHARACTER as line mode, but
     * addReadMore only builds a prefix for these two exact values.
     */
    companion object {
        /** 以字符类型计算*/
        const val TYPE_CHARACTER = 2
        /** 以行类型计算*/
        const val TYPE_LINE = 1

        private val TAG = ReadMoreOption::class.java.simpleName
    }

    /**
     * 添加阅读更多/全部显示
     *
     */
    fun addReadMoreTo(textView: TextView, text: CharSequence) {
        // Simple breaking keeps wrapping greedy, so the line offsets read later in addReadMore
        // follow plain word wrapping; it is applied only from Android Q on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }
        // A non-positive length turns truncation off entirely.
        if (textLength <= 0) {
            textView.text = text
            return
        }
        if (textLengthType == TYPE_CHARACTER) {
            // In character mode, text of at most textLength characters fits, so no label is added;
            // longer text is not set here and is replaced in the posted step.
            if (text.length <= this@ReadMoreOption.textLength) {
                textView.text = text
                return
            }
        } else {
            // In line mode the full text is set together with maxLines, so the TextView lays it
            // out and addReadMore can read line offsets from view.layout.
            textView.maxLines = this@ReadMoreOption.textLength
            textView.text = text
        }

        // 显示更多或者全部
        textView.post {
            if (this@ReadMoreOption.expand) {
                addReadLess(textView, text)
            } else {
                addReadMore(textView, text)
            }
        }
    }

    /**
     * 阅读更多
     *
     */
    private fun addReadMore(view: TextView, sequence: CharSequence) {
        // Without a Layout the view keeps whatever text it already has.
        val textLayout = view.layout ?: return
        // Built as a plain StringBuilder, so any spans in sequence are dropped from the collapsed
        // form.
        var text = StringBuilder()

        if (textLengthType==TYPE_LINE) {
            val lineCount = textLayout.lineCount
            // Text that already fits in textLength lines is shown whole, with no label.
            if (lineCount <= textLength) {
                view.text = sequence
                return
            }

            for (i in 0 until textLength) {
                if (i < lineCount) {

                    // Offsets are clamped to sequence.length because the layout is read from the
                    // view rather than computed from sequence.
                    val lineStart = min(textLayout.getLineStart(i), sequence.length)
                    var lineEnd = min(textLayout.getLineEnd(i), sequence.length)


                    if (i < textLength - 1) {
                        text.append(sequence.subSequence(lineStart, lineEnd).toString())
                    } else {
                        // The last kept line loses 6 characters to leave room for the appended
                        // "... " and label. For example, a line spanning 40..70 contributes
                        // 40..64, and a line shorter than 6 characters contributes nothing because
                        // of the max with lineStart.
                        lineEnd -= 6
                        val subText = sequence.subSequence(
                            lineStart,
                            max(lineStart, min(lineEnd, sequence.length))
                        ).toString()
                        text.append(subText)
                    }
                }
            }
        } else if (textLengthType == TYPE_CHARACTER) {
            // Character mode keeps exactly the first textLength characters; addReadMoreTo only
            // gets here when sequence is longer.
            text.append(sequence.subSequence(0, textLength).toString())
        }

        // Add read more text
        text.append("... ").append(moreLabel)

        val spannable = SpannableString.valueOf(text)
        val strClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                callBack?.invoke(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = labelUnderLine
                ds.color = moreLabelColor //设置文本颜色
                ds.textSize = 12.getSp() //设置文本大小
            }
        }

        // The click span covers only the trailing label, counted back from the end of the built
        // text.
        spannable.setSpan(
            strClickable,
            spannable.length - (moreLabel ?: "").length,
            spannable.length, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colors offsets 2 up to toUserName.length + 3, which assumes the name starts at offset 2
        // of the text. For example, a 4-character name colors offsets 2 to 6. addReadLess uses the
        // same range.
        if (toUserName.isNotEmpty()) {

            spannable.setSpan(
                ForegroundColorSpan(color(R.color.tertiaryText)),
                2,
                (toUserName.length + 3),
                SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // A CHANGING transition on the parent animates the parent's resize when the text height
        // changes; a new one is installed on each call while enabled.
        if (expandAnimation) {
            val layoutTransition = LayoutTransition()
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            (view.parent as? ViewGroup)?.layoutTransition = layoutTransition
        }
        view.text = spannable
        view.movementMethod = CustomLinkMovementMethod()

    }


    /**
     * 全部显示
     *
     */
    private fun addReadLess(view: TextView, sequence: CharSequence) {
        // Lifts the maxLines limit that addReadMoreTo sets in line mode, so the full text shows.
        view.maxLines = Int.MAX_VALUE

        // SpannableStringBuilder keeps the spans already in sequence, unlike the collapsed form.
        val spannable = SpannableString.valueOf(SpannableStringBuilder(sequence).append(lessLabel))
        val strClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Handler() binds to the current thread's looper, so the callback runs in a later
                // message, after this click dispatch returns.
                Handler().post {
                    callBack?.invoke(false)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = labelUnderLine
                ds.color = lessLabelColor //设置文本颜色
                ds.textSize = 12.getSp() //设置文本大小
            }
        }

        spannable.setSpan(
            strClickable,
            spannable.length - (lessLabel ?: "").length,
            spannable.length, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (toUserName.isNotEmpty()) {

            spannable.setSpan(
                ForegroundColorSpan(color(R.color.tertiaryText)),
                2,
                (toUserName.length + 3),
                SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        if (expandAnimation) {
            val layoutTransition = LayoutTransition()
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            (view.parent as? ViewGroup)?.layoutTransition = layoutTransition
        }
        view.text = spannable

        view.movementMethod = CustomLinkMovementMethod()
    }

    /**
     * Collects settings through fluent setters that each return the builder; the defaults truncate
     * at 100 characters in character mode.
     */
    class Builder(val c: Context) {
        var expand = false
            private set
        var labelUnderLine = false
            private set
        var expandAnimation = false
            private set
        val context: Context

        var textLength = 100
            private set
        var textLengthType = TYPE_CHARACTER
            private set

        var moreLabel: String? = "read more"
            private set

        var lessLabel: String? = "read less"
            private set

        var moreLabelColor: Int = Color.parseColor("#ff00ff")
            private set

        var lessLabelColor: Int = Color.parseColor("#ff00ff")
            private set

        /**
         * Unlike the other properties, its setter is public, so it can be assigned directly as
         * well as through callBack().
         */
        var callBack: ((Boolean) -> Unit)? = null

        var toUserName = ""
            private set

        init {
            context = c
        }

        /** 设置展示长度*/
        fun textLength(textLength: Int) = apply { this.textLength = textLength }

        /** 设置文本类型*/
        fun textLengthType(textLengthType: Int) =
            apply { this.textLengthType = textLengthType }

        /** 设置更多文字*/
        fun moreLabel(more: String) = apply { this.moreLabel = more }

        /** 设置收起文字*/
        fun lessLabel(less: String) = apply { this.lessLabel = less }

        /** 设置更多颜色*/
        fun moreLabelColor(moreLabelColor: Int) =
            apply { this.moreLabelColor = moreLabelColor }

        /** 设置收起颜色*/
        fun lessLabelColor(lessLabelColor: Int) =
            apply { this.lessLabelColor = lessLabelColor }

        /** 设置标签是否有下划线*/
        fun labelUnderLine(labelUnderLine: Boolean) =
            apply { this.labelUnderLine = labelUnderLine }

        /** 设置展开效果*/
        fun expandAnimation(expandAnimation: Boolean) =
            apply { this.expandAnimation = expandAnimation }

        /** 设置回复的用户名*/
        fun toUserName(toUserName: String) = apply { this.toUserName = toUserName }

        /** 默认展开全文*/
        fun expand(expand: Boolean) = apply { this.expand = expand }

        /** 结果回调*/
        fun callBack(callBack: (Boolean) -> Unit) = apply { this.callBack = callBack }

        /**
         * Arguments after context are positional, in constructor order. Several neighbours share a
         * type (the two labels, the two colors, labelUnderLine and expandAnimation), so reordering
         * either list still compiles but swaps values.
         */
        fun build() = ReadMoreOption(
            context = context,
            expand,
            toUserName,
            textLength,
            textLengthType,
            moreLabel,
            lessLabel,
            moreLabelColor,
            lessLabelColor,
            labelUnderLine,
            expandAnimation,
            callBack
        )

    }
}
