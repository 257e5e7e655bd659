/*
 * Binds one JobManager item into a recycled list card and wires its buttons. createHolder inflates
 * the layout once per holder and styles the stats card. convert then resets and refills every
 * varying view for the current item, because holders are reused. Actions that change list state go
 * back to the host through the constructor callbacks, most of them with the holder's adapter
 * position read at click time. Detail, edit, share and confirm dialogs are opened here from the
 * hosting activity, and statusVerification decides which labels, buttons and menu actions appear.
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
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.visibleOrInvisible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.ItemJobManagerBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.job.JobManager
import com.torlenor.news.ui.controller.job.JobManagerDataView
import com.torlenor.news.ui.controller.job.JobPostAc
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import java.util.Locale

/**
 * 职位管理列表中的单条招聘信息卡片
 */
class JobManagerCell(
    private val onExpandClick: (Int, JobManager) -> Unit,
    private val onSelectTime: (Int, JobManager) -> Unit,
    private val expireClick: (Int, JobManager) -> Unit,
    private val onPromoteClick: (JobManager) -> Unit,
    private val deleteClick: (Int, JobManager) -> Unit,
    private val changeTime: (JobManager) -> Unit,
) : BaseCell<JobManager, JobManagerCell.VH>() {


    /**
     * Accepts only JobManager instances, so all other models are left to other cells.
     */
    override fun canHandle(model: Any): Boolean {
        return model is JobManager
    }

    /**
     * Runs once per holder, so the shadow and stroke on clStatsCard are set here because they
     * never depend on the item.
     */
    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemJobManagerBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            bind.clStatsCard.drawShadow(
                radius = 4f.getDp().toFloat(),
                strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
                strokeWidth = 0.5f.getDp().toFloat(),
                shadowColor = "#0cdddddd".parseColor(),
            )
        }
    }

    /**
     * Requires the item view's context to be an AppCompatActivity, and the share path also needs
     * it to be a BaseAc.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: JobManager) {
        val activity = holder.itemView.context as AppCompatActivity
        val bind = holder.bind
        bind.tvLastEditTime.text = item.userModifiedAt + " 最后一次编辑"

        bind.tvTitle.text = item.title
        bind.tvLocation.text = item.workLocation

        // Statuses 5, 1 and 2 each show their own label inside llStatus, and any other status
        // hides llStatus entirely.
        val toFail = item.statusVerification == 5
        val toDraft = item.statusVerification == 1
        val toReview = item.statusVerification == 2
        bind.llStatus.visibleOrGone(toDraft || toReview || toFail)
        bind.tvToDraft.visibleOrGone(toDraft)
        bind.tvToFail.visibleOrGone(toFail)
        bind.tvToReview.visibleOrGone(toReview)

        // Hides all three controls first, then shows what the status allows: draft or fail get
        // manage and view, review gets view only, and every other status gets all three.
        gone(bind.tvManager, bind.tvShare, bind.btnView)
        when {
            toDraft || toFail -> visible(bind.tvManager, bind.btnView)

            toReview -> {
                visible(bind.btnView)
            }

            else -> {
                visible(bind.tvManager, bind.tvShare, bind.btnView)
            }
        }
        // Salary type 1 shows the negotiable text with no unit. Type 3 gets a per-hour unit, and
        // every other type gets a per-year unit after the dollar-prefixed range.
        if (item.salaryType == 1) {
            bind.tvSalary.text = "面议"
            bind.tvSalaryUnit.toGone()
        } else {
            bind.tvSalaryUnit.toVisible()
            bind.tvSalary.text = "$" + item.salaryRange
            if (item.salaryType == 3) {
                bind.tvSalaryUnit.text = "/小时"
            } else {
                bind.tvSalaryUnit.text = "/年"
            }
        }

        // Counts of 10000 and up are shown in thousands with one decimal, so 12345 becomes 12.345
        // and prints as "12.3k", with the separator following the default locale. A count of 9999
        // prints as "9999".
        val viewCount = if (item.viewCount >= 10000) {
            String.format(Locale.getDefault(), "%.1f", item.viewCount / 1000.0f) + "k"
        } else {
            item.viewCount.toString()
        }
        bind.tvViewCount.text = viewCount

        // Clears tags left from the previous item. Promote and urgent tags then always come before
        // the item's own tags, and null tags add nothing.
        bind.llTags.removeAllViews()
        if (item.isPromote) {
            bind.llTags.addView(createTagView(activity, "推荐", true, false))
        }
        if (item.isUrgent) {
            bind.llTags.addView(createTagView(activity, "急招", false, true))
        }
        item.tags?.forEach {
            bind.llTags.addView(createTagView(activity, it, false, false))
        }
        bind.tvFilterTime.onSafeClick {
            // bindingAdapterPosition is read when clicked rather than when bound, so the callback
            // gets the current position even after the list has shifted.
            onSelectTime.invoke(holder.bindingAdapterPosition, item)
        }

        // The arrow is flipped 180 degrees while the item is selected, matching the expanded chart
        // section.
        bind.ivArrow.rotation = if (item.isSelected) 180f else 0f

        // For a selected item, the block sets the time range text and rebuilds the chart container
        // from scratch, using an empty list when pvList is null.
        visibleOrGone(item.isSelected, bind.jobManagerView, bind.tvFilterTime, bind.ivFilterTimeArrow) {
            bind.tvFilterTime.text = "时段：" + item.startDate + " - " + item.endDate
            bind.jobManagerView.removeAllViews()
            // With a non-null root, View.inflate attaches the layout to jobManagerView and returns
            // that root, so findViewById searches inside the container.
            val view = View.inflate(holder.itemView.context, R.layout.job_chart_item, bind.jobManagerView)
            val clear = view.findViewById<JobManagerDataView>(R.id.chartView)
            clear.setChart(item.pvList ?: emptyList())
        }
        bind.btnViewDetails.onSafeClick {
            onExpandClick.invoke(holder.bindingAdapterPosition, item)
        }
        bind.btnView.onSafeClick {
            JobDetailAc.start(activity, item.id)
        }

        val promoteAction: () -> Unit = {
            onPromoteClick.invoke(item)
        }
        // Drafts get invisible rather than gone, so the button keeps its space in the layout.
        bind.btnPromote.visibleOrInvisible(!toDraft)
        bind.btnPromote.onSafeClick {
            promoteAction()
        }
        // Builds the share model from the item and returns it for whatever share type the popup
        // asks for.
        val shareAction: () -> Unit = {
            val shareData = ShareModel()
            shareData.title = item.title
            shareData.content = item.description
            shareData.img = item.logoUrl
            shareData.url = item.url
            val fgPopShare = (activity as BaseAc<*, *>).getFgPopShare()
            fgPopShare.setOnShareData(object : PopShare.OnShareData {
                override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                    return shareData
                }
            })
            fgPopShare.show()
        }
        bind.tvShare.onSafeClick {
            shareAction()
        }
        bind.tvChangeTime.onSafeClick {
            changeTime.invoke(item)
        }
        bind.tvManager.onSafeClick {
            val editAction: () -> Unit = {
                JobPostAc.openPage(activity, item.id, false, item.statusVerification == 1)
            }
            // Draft and failed items offer only edit and delete; all others offer edit, stop
            // listing, promote and share.
            val actions = if (toDraft || toFail) arrayOf("编辑", "删除")
            else arrayOf("编辑", "停登", "加速推广", "分享此房源")
            // The listener matches on the chosen action's text, so these labels must stay
            // identical to the strings in the actions arrays. A null action or unmatched text does
            // nothing.
            PopActionSheet(activity)
                .setActions(actions)
                .setOnClickListener { action ->
                    when ((action.obj as PopActionSheet.ActionItem?)?.text) {
                        "编辑" -> editAction()
                        "分享此房源" -> shareAction()
                        "加速推广" -> promoteAction()
                        "停登" -> {
                            // Stopping a listing is confirmed first, and the dialog warns that
                            // paid ads for the listing also lapse. expireClick runs only from the
                            // OK button.
                            PopConfirm(
                                activity,
                                "确认要停登该招聘信息吗？",
                                "若广告有效期内选择停登招聘信息，该信息所购买的付费广告也会自动失效."
                            )
                                .setOkButtonText("确认停登")
                                .setOkClickListener {
                                    expireClick.invoke(holder.bindingAdapterPosition, item)
                                }
                                .show()
                        }

                        "删除" -> {
                            // Deleting also needs confirmation, and the position passed to
                            // deleteClick is read when OK is pressed.
                            PopConfirm(activity, "确定要删除这条招聘信息吗？", "")
                                .setOkButtonText("确认删除")
                                .setOkClickListener {
                                    deleteClick.invoke(holder.bindingAdapterPosition, item)
                                }
                                .show()
                        }
                    }
                }
                .show()
        }
        // The expiry row needs both a non-empty expiresAt and status 4.
        val hasExpire = item.expiresAt.isNotEmpty() && item.statusVerification == 4
        bind.clExpire.visibleOrGone(hasExpire) {
            bind.tvExpireDate.text = "有效期至 " + item.expiresAt
        }
        val hasAdvance = item.hasAd
        // Inside the ad section, the promotion block appears if any of urgent, promote or
        // highlight is set. Each of those lines then shows with its own expiry time.
        bind.clAd.visibleOrGone(hasAdvance) {
            val hasPromotion = item.isUrgent || item.isPromote || item.isHighlight
            bind.clPromotion.visibleOrGone(hasPromotion) {
                visibleOrGone(item.isPromote, bind.pRecom, bind.dRecom) {
                    bind.pRecom.text = "“推荐”广告有效期至 " + item.promoteExpireTime
                }
                visibleOrGone(item.isUrgent, bind.pUrgent, bind.dUrgent) {
                    bind.pUrgent.text = "“急招”广告有效期至 " + item.urgentExpireTime
                }
                visibleOrGone(item.isHighlight, bind.pHighlight) {
                    bind.pHighlight.text = "列表高亮显示有效期至 " + item.highlightExpireTime
                }
            }
            // The next automatic promotion row shows only when nextAutoPromoteTime is non-empty.
            val hasNextPromote = item.nextAutoPromoteTime.isNotEmpty()
            bind.clAdvance.visibleOrGone(hasNextPromote) {
                bind.tvAdvanceDate.text = "下次提前 " + item.nextAutoPromoteTime
            }
        }

    }

    /**
     * The bind field is assigned in createHolder, before convert first reads it.
     */
    inner class VH(itemView: View) : BaseBindHolder<ItemJobManagerBinding>(itemView)
}
