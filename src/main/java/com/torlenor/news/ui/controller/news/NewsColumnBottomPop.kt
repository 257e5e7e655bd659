/*
 * Bottom popup that lets the user pick one tab from a list. Each tab name becomes a checkable tag
 * in a flow layout, and the tag at selectIndex starts out checked. Tapping a tag sends its index
 * to itemClick and then closes the popup. The close icon and the close text also dismiss it.
 */
package com.torlenor.news.ui.controller.news

import android.graphics.Paint
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsColumnBottomPopBinding
import com.torlenor.news.ui.controller.news.model.NewsTab
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class NewsColumnBottomPop (
    activity: AppCompatActivity,
    private var list: List<NewsTab>,
    private var selectIndex: Int,
    private val itemClick: (index: Int) -> Unit
): BasePopBottom<PublishBottomPop>(activity, R.layout.news_column_bottom_pop) {
    override fun initView() {
        NewsColumnBottomPopBinding.bind(view).apply {
            // An empty handler on viewClick, so tapping that area does nothing.
            viewClick.onSafeClick { }
            ivClose.onSafeClick { dismiss() }
            tvClose.onSafeClick { dismiss() }

            // Each tag is (deviceWidth - 60dp) / 4 wide and 36dp high. For example, with 1000px
            // left after the 60dp, each tag is 250px wide, and a 100px-wide text gets (250 - 100)
            // / 2 = 75px of left padding. This centers the text horizontally, while the top
            // padding is fixed at 8dp.
            flowLayout.addCheckableTags(
                maxLineCount = 200,
                checkedIndexes = listOf(selectIndex),
                textColor = color(R.color.primaryText),
                textColorChecked = color(R.color.lightText),
                background = R.drawable.sp_r3_primary_grey_stroke,
                backgroundChecked = R.drawable.sp_r3_theme,
                texts = list.map { it.name },
                toggleable = true,
                maxAll = false,
                textSize = 14,
                bind = { textView, _ ->
                    val paint = textView.paint// 获取画笔
                    paint.style = Paint.Style.FILL_AND_STROKE
                    paint.isAntiAlias = true // 抗锯齿
                    paint.strokeWidth = 1.0f // 1.0像素宽
                    textView.widthAndHeight((deviceWidth - 60.dp) / 4, 36.dp)
                    val stringWidth = paint.measureText(textView.text.toString())
                    textView.setPadding(((((deviceWidth - 60.dp) / 4) - stringWidth) / 2).toInt(), 8.dp, textView.paddingRight, textView.paddingBottom)
                }
            ) { _, index ->
                itemClick.invoke(index)
                // Dismisses only after the callback has run, so the caller gets the index before
                // the popup closes.
                dismiss()
            }
        }
    }
}
