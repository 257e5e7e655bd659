/*
 * Binds a JobItem into a merged job card: title, salary, location, poster name, icon and tags.
 * Tapping the card opens its detail screen. isShowHighlight, fixed at construction, lets one list
 * suppress the highlight background that items may request.
 */
package com.torlenor.news.ui.controller.job.cell

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.news.databinding.ItemJobMergedBinding
import com.torlenor.news.ui.controller.job.JobDetailAc

/**
 * 合并岗位 Cell
 */
class JobMergedCell(val isShowHighlight: Boolean = true) : BaseCell<JobItem, JobMergedCell.VH>() {
    
    /**
     * This holder is a nested class, not an inner one, so it keeps no reference to the cell.
     */
    class VH(itemView: View) : BaseBindHolder<ItemJobMergedBinding>(itemView)
    
    override fun canHandle(model: Any) = model is JobItem
    
    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemJobMergedBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }
    
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: JobItem) {
        val ctx = holder.itemView.context
        // The whole card is the tap target, and the listener is replaced on each bind so it opens
        // the current item's id.
        holder.itemView.setOnClickListener {
            JobDetailAc.start(ctx,item.id)
        }
        holder.bind.apply {
            tvTitle.text = item.title
            if (item.salaryType == 1){
                tvSalary.text = "面议"
                tvSalaryUnit.toGone()
            }else{
                tvSalaryUnit.toVisible()
                tvSalary.text = "$${item.salaryRange}"
                
                tvSalaryUnit.text = if (item.salaryType == 3) "/小时" else "/年"
            }
            tvLocation.text = item.workLocation
            tvContact.text = item.jobPosterName
            // icon is used directly as a drawable resource id.
            ivUser.setImageResource(item.icon)
            
            llTags.removeAllViews()
            if (item.isPromote) {
                llTags.addView(createTagView(ctx, "推荐", true, false))
            }
            if (item.isUrgent) {
                llTags.addView(createTagView(ctx, "急招", false, true))
            }
            item.tags?.forEach { tag ->
                llTags.addView(createTagView(ctx, tag, false, false))
            }
            // Both branches set a color, so a recycled card never keeps an earlier highlight. The
            // tint needs both item.isHighlight and the cell flag.
            if (item.isHighlight && isShowHighlight){
                cardRoot.setBackgroundColor(parseColor("#FFFBE5"))
            }else{
                cardRoot.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
