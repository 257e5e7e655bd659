/*
 * Fills one row of a RecyclerView list of posted jobs from a JobManager, with an expandable chart
 * section. createHolder inflates the row and draws the card shadow once. convert refills every
 * field and listener on each bind, because holders are reused. User actions go out through the
 * three constructor callbacks, or open the detail and post screens directly.
 */
package com.torlenor.news.ui.controller.job.cell

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.pop.PopActionSheet
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemJobHistoryManagerBinding
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.job.JobManager
import com.torlenor.news.ui.controller.job.JobManagerDataView
import com.torlenor.news.ui.controller.job.JobPostAc
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * Each callback gets the adapter position as read at click time, which is RecyclerView.NO_POSITION
 * (-1) if the row has left the adapter.
 */
class JobManagerHistoryCell(
    private val onExpandClick: (Int, JobManager)->Unit,
    private val onSelectTime: (Int, JobManager)->Unit,
    private val deleteClick: (Int, JobManager)->Unit
) : BaseCell<JobManager, JobManagerHistoryCell.VH>() {
    
    inner class VH(itemView: View) : BaseBindHolder<ItemJobHistoryManagerBinding>(itemView)
    
    override fun canHandle(model: Any) = model is JobManager
    
    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemJobHistoryManagerBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            // The shadow is set once per holder rather than in convert, because it does not depend
            // on the item.
            bind.clStatsCard.drawShadow(
                4f.dp,
                strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
                strokeWidth = 0.5f.dp,
                shadowColor = parseColor("#0cdddddd")
            )
        }
    }
    
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: JobManager) {
        // The list must be hosted in an AppCompatActivity; any other context throws
        // ClassCastException here.
        val ctx = holder.itemView.context as AppCompatActivity
        val bind = holder.bind
        bind.tvLastEditTime.text = "${item.userModifiedAt} 最后一次编辑"
        bind.tvTitle.text = item.title
        bind.tvLocation.text = item.workLocation
        // salaryType 1 shows a fixed label and hides the unit. Any other type shows salaryRange
        // after a dollar sign (range 20-30 gives $20-30), with the hourly suffix only for type 3.
        if (item.salaryType == 1){
            bind.tvSalary.text = "面议"
            bind.tvSalaryUnit.toGone()
        }else{
            bind.tvSalaryUnit.toVisible()
            bind.tvSalary.text = "$${item.salaryRange}"
            
            bind.tvSalaryUnit.text = if (item.salaryType == 3) "/小时" else "/年"
        }
        bind.tvViewCount.text = item.viewCount.toString()
        
        // The tags are cleared first because a recycled holder still holds the previous item's
        // tags. They are added as promote, urgent, then item.tags; a null list adds none.
        bind.llTags.removeAllViews()
        if (item.isPromote) bind.llTags.addView(createTagView(ctx, "推荐", true, false))
        if (item.isUrgent) bind.llTags.addView(createTagView(ctx, "急招", false, true))
        item.tags?.forEach {
            bind.llTags.addView(createTagView(ctx, it, false, false))
        }
        
        bind.tvFilterTime.onSafeClick {
            onSelectTime.invoke(holder.bindingAdapterPosition, item)
        }
        // When isSelected is true, the arrow turns to 180 degrees and the chart and time range are
        // shown.
        bind.ivArrow.rotation = if (item.isSelected) 180f else 0f
        visibleOrGone(item.isSelected, bind.jobManagerView, bind.tvFilterTime, bind.ivFilterTimeArrow) {
            bind.tvFilterTime.text = "时段：${item.startDate} - ${item.endDate}"
            bind.jobManagerView.apply {
                // The old chart is removed so that repeated binds do not stack charts.
                // View.inflate with a root attaches the layout and returns that root, so
                // findViewById searches the container. A null pvList draws an empty chart.
                removeAllViews()
                val chart = View.inflate(holder.itemView.context,R.layout.job_chart_item,bind.jobManagerView)
                    .findViewById<JobManagerDataView>(R.id.chartView)
                chart.setChart(item.pvList ?: emptyList())
            }
        }
        bind.btnViewDetails.onSafeClick {
            onExpandClick.invoke(holder.bindingAdapterPosition, item)
        }
        bind.btnView.onSafeClick {
            JobDetailAc.start(ctx,item.id)
        }
        val toEdit = {
            JobPostAc.openPage(ctx, item.id, true)
        }
        bind.tvManager.onSafeClick {
            PopActionSheet(ctx)
                .setActions(arrayOf("复制并编辑", "删除"))
                .setOnClickListener {
                    // Actions are matched by label text, so a label changed in setActions must
                    // also change here. A null item or an unmatched label does nothing.
                    when((it.obj as PopActionSheet.ActionItem?)?.text){
                        "复制并编辑" -> {
                            toEdit()
                        }
                        "删除" -> {
                            // deleteClick fires only after the dialog's OK button is pressed. The
                            // cell never removes the row itself.
                            PopConfirm(ctx, "确定要删除这条招聘信息吗？", "").setOkButtonText("确认删除")
                                .setOkClickListener {
                                    deleteClick.invoke(holder.bindingAdapterPosition, item)
                                }
                                .show()
                        }
                    }
                }
                .show()
        }
    }
    
}
