/*
 * A selector-style row built on the same inflate-and-bind pattern as the price input: a title, a
 * text field that shows a hint and the chosen value, and a warning line. Labels come from XML
 * attributes at construction. The current value is read and written as plain text through
 * tvTitleHint, and titleHint exposes that field itself. visibleWarning recolours this field's own
 * stroke rather than that of a container.
 */
package com.torlenor.news.ui.controller.car.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.databinding.CommonSelectViewBinding
import com.torlenor.news.util.color

class CommonSelectView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    private lateinit var bind: CommonSelectViewBinding


    init {
        View.inflate(context, R.layout.common_select_view, null).apply {
            addView(this)
            bind = CommonSelectViewBinding.bind(this)
        }


        val typeArray = context.theme.obtainStyledAttributes(
            attr, R.styleable.CommonSelectView, defStyleAttr, 0
        )
        val title = typeArray.getString(R.styleable.CommonSelectView_itemTitle)
        val errorTip = typeArray.getString(R.styleable.CommonSelectView_errorText)
        val hint = typeArray.getString(R.styleable.CommonSelectView_hintText)
        typeArray.recycle()

        bind.apply {
            tvTitle.text = title
            // tvTitleHint carries both the hint and the selected value, so the hint stays visible
            // until setText gives it content.
            tvTitleHint.hint = hint
            tvTitleWarning.text = errorTip
        }

    }

    val titleHint: ShapeBgTextView get() {
        return bind.tvTitleHint
    }

    fun setText(content: String) {
        bind.tvTitleHint.text = content
    }

    /**
     * The getter converts the field's CharSequence to a String, and the setter delegates to
     * setText.
     */
    var text: String get() {
        return bind.tvTitleHint.text.toString()
    }
        /**
         * The JvmName rename is needed because the property setter would otherwise compile to
         * setText(String) and clash with the explicit setText function above.
         */
        @JvmName("setTextValue") set(value) = setText(value)


    /**
     * Passing true shows the warning line and turns tvTitleHint's border to the warning colour;
     * passing false restores the normal border colour.
     */
    fun visibleWarning(isVisible: Boolean) {
        bind.tvTitleWarning.visibleOrGone(isVisible)
        bind.tvTitleHint.shapeBg.setStrokeColor(
            color(
                if (isVisible) R.color.warning
                else R.color.mylanguageborder
            )
        )
    }


}
