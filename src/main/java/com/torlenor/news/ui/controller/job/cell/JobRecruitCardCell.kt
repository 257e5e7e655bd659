/*
 * Renders a recruitment group card in a recycler list. createHolder inflates the card once per
 * holder and fixes its size, stroke and shadow, while convert rebinds the header and the job rows
 * every time a holder is reused. The header shows title, optional subtitle and logo, and up to two
 * job rows are inflated fresh into the container. Each row gets tags built by createTagView. The
 * constructor's callbacks receive the bound group item.
 */
package com.torlenor.news.ui.controller.job.cell

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import coil.load

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemRecruitGroupCardBinding
import com.torlenor.news.databinding.ItemRecruitJobRowBinding
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth

/**
 * drawableResId is the image shown when the logo fails to load; the two lambdas are called with
 * the currently bound item on header or check-more taps.
 */
class JobRecruitCardCell(val drawableResId:Int,
                         val onHeaderInfoClick: (RecruitGroupData) -> Unit,
                         val onMoreClick: (RecruitGroupData) -> Unit
) : BaseCell<RecruitGroupData, JobRecruitCardCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<ItemRecruitGroupCardBinding>(itemView)

    override fun canHandle(model: Any) = model is RecruitGroupData
    override fun createHolder(parent: ViewGroup): VH {
        val bind = ItemRecruitGroupCardBinding.inflate(parent.getInflater(),parent,false)
        return VH(bind.root).apply {
            this.bind = bind
            // Width scales with the device width: 375 gives 325, 750 gives 650. Height stays at
            // 340dp whatever the screen.
            bind.clItem.widthAndHeight(
                width = deviceWidth*325/375,
                height = 340.dp
            )
            // Stroke and shadow are applied once here rather than in convert, so rebinding does
            // not redo them.
            bind.clItem.drawShadow(
                8f.dp,
                strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
                strokeWidth = 0.5f.dp,
                shadowColor = "#0cdddddd".parseColor()
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: RecruitGroupData) = with(holder.bind) {
        // 1. 公司头部
        val context = holder.itemView.context
        // Listeners are reassigned on every bind so a reused holder reports its current item, not
        // the one it showed before.
        merchantArea.onSafeClick { onHeaderInfoClick(item) }
        tvCheckMore.setOnClickListener { onMoreClick(item) }
        tvCompanyName.text = item.title
        // The subtitle is hidden when empty, and its text is only written when it is shown.
        tvCompanySubtitle.visibleOrGone(item.subTitle.isNotEmpty()) { tvCompanySubtitle.text = item.subTitle }
        // The placeholder shows while loading; on failure the constructor's drawable replaces it.
        ivCompanyLogo.load(item.logo) {
            placeholder(R.drawable.list_img_loading)
            error(drawableResId)
        }
        // 2. 岗位列表
        llJobContainer.removeAllViews()
        (item.jobs ?: emptyList()).take(2).forEachIndexed { index,job ->
            val jobBind = ItemRecruitJobRowBinding.inflate(
                LayoutInflater.from(context), llJobContainer, false
            )
            // Each row opens the job detail screen with that row's job id.
            jobBind.infoItem.onSafeClick { JobDetailAc.start(context,job.id) }
            // The divider shows only under the first row. With one job, that single row still
            // shows it.
            jobBind.bottomLine.visibleOrGone(index == 0)
            jobBind.tvJobTitle.text = job.title
            // salaryType 1 shows a fixed label. Any other value joins range and unit with a space.
            if (job.salaryType == 1){
                jobBind.tvSalary.text = "面议"
            }else{
                jobBind.tvSalary.text = "${job.salaryRange} ${job.salaryReadableUnit}"
            }
            jobBind.tvArea.text = job.workLocation
            // 标签
            jobBind.llTags.removeAllViews()
            // Null tags leave the just-cleared tag row empty.
            job.tags?.forEach { tag ->
                val tv = createTagView(context, tag)
                jobBind.llTags.addView(tv)
            }
            llJobContainer.addView(jobBind.root)
        }
    }

}

/**
 * Builds one tag view. isUrgent wins when both flags are true. The card passes neither flag, so
 * its tags take the default style.
 */
fun createTagView(context: Context, text: String, isHot: Boolean = false, isUrgent: Boolean = false): TextView {
    return ShapeBgTextView(context).apply {
        this.text = text
        textSize = 12f
        setPadding(6.dp, 2.dp, 6.dp, 2.dp)
        // 设置颜色
        when {
            isUrgent -> {
                setTextColor("#DC3545".parseColor())
                shapeBg.setSolidColor("#1ADC3545".parseColor())
            }
            isHot -> {
                setTextColor("#FF6600".parseColor())
                shapeBg.setSolidColor("#1AFF6600".parseColor())
            }
            else -> {
                setTextColor("#555555".parseColor())
                shapeBg.setSolidColor("#08000000".parseColor())
            }
        }
        // All three styles share the same 3dp corner radius.
        shapeBg.setCornersRadius(3.dp)

        // 外边距
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // These are LinearLayout params, so the tag expects a LinearLayout parent; marginEnd
            // spaces it from the next tag.
            marginEnd = 8.dp
        }
    }
}
