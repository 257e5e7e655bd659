/*
 * Binds one urgent job posting into a recycler row and wires its taps. The adapter calls
 * createHolder once per holder, then convert on every bind, so per-item state (texts, tags,
 * visibility, click listeners) is reset in convert. Contact taps use the hosting activity from the
 * row's context, and the menu hands cancellation back to the owner through the cancelClick
 * callback.
 */
package com.torlenor.news.ui.controller.job.cell

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemJobUrgentBinding
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.job.JobMenuPop
import com.torlenor.news.ui.controller.job.JobReportBottomPop
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * cancelClick receives the job and the row's adapter position so the owner can remove or update
 * that row.
 */
class JobUrgentCell(val cancelClick: (JobItem, Int) -> Unit) :
    BaseCell<JobItem, JobUrgentCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is JobItem
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: JobItem) {
        // The row's context must be an AppCompatActivity; any other context makes this cast throw.
        val ac = holder.itemView.context as AppCompatActivity
        val merchant = item.currentMerchant
        holder.bind.apply {
            // Logo priority is agency, then merchant, then the poster's avatar. Each has its own
            // error image, and a null URL becomes "" so the error image is shown.
            if (item.jobAgency != null) {
                ivCompanyLogo.load(item.jobAgency?.logo ?: "") {
                    placeholder(R.drawable.list_img_loading) // 默认图
                    error(R.drawable.icon_agency_default) // 显示默认图
                }
            } else {
                if (merchant != null) {
                    ivCompanyLogo.load(merchant.logo ?: "") {
                        placeholder(R.drawable.list_img_loading) // 默认图
                        error(R.drawable.b_avator_default) // 显示默认图
                    }
                } else {
                    ivCompanyLogo.load(item.avatar ?: "") {
                        error(R.drawable.icon_second_hand_logo_default) // 显示默认图
                        placeholder(R.drawable.list_img_loading) // 默认图
                    }
                }
            }

            tvCompanyName.text = item.jobPosterName
            val enName = merchant?.subTitle ?: ""
            // The subtitle line is hidden when the merchant is missing or has an empty subtitle.
            tvCompanyEnName.visibleOrGone(enName.isNotEmpty()) {
                tvCompanyEnName.text = enName
            }
            //紧急
            tvUrgentTag.text = item.uTag
            tvTitle.text = item.title

            // salaryType 1 shows only the negotiable text. For 3 with salaryRange "20-30" the row
            // reads "$20-30" + "/小时". Any other type falls to "/年".
            if (item.salaryType == 1) {
                tvSalary.text = "面议"
                tvSalaryUnit.toGone()
            } else {
                // 薪资范围
                tvSalaryUnit.toVisible()
                tvSalary.text = "$" + item.salaryRange
                if (item.salaryType == 3) {
                    tvSalaryUnit.text = "/小时"
                } else {
                    tvSalaryUnit.text = "/年"
                }
            }
            // 工作地点
            tvLocation.text = item.workLocation
            // 联系人
            tvContactPerson.text = "联系人: " + item.employerName
            //标签
            llTags.removeAllViews()
            // Recycled holders keep old tag views, so the container is emptied before tags are
            // re-added. Null tags leave it empty.
            item.tags?.forEach {
                val tv = createTagView(ac, it)
                llTags.addView(tv)
            }
            //email
            val email = item.employerEmail
            llEmail.visibleOrGone(email.isNotEmpty())
            // ACTION_SENDTO with a mailto URI throws when no app can handle it; the catch turns
            // that into a toast instead of a crash.
            llEmail.onSafeClick {
                try {
                    ac.overridePendingTransition(0, 0)
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:$email")
                    ac.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    PopToast(ac, "未找到邮件应用").show()
                }

            }
            //电话
            val phone = item.employerPhone
            llPhone.visibleOrGone(phone.isNotEmpty())
            llPhone.onSafeClick {
                if (phone.isNotEmpty()) {
                    UIUtils.openCallTel(ac, arrayOf(phone), null)
                }
            }
            root.setOnClickListener {
                JobDetailAc.start(ac, item.id)
            }

            ivMenu.onSafeClick {
                JobMenuPop(activity = ac, anchorView = ivMenu, isSelect = item.isLiked, onCancelClick = {
                    cancelClick.invoke(item, holder.bindingAdapterPosition)
                }, onReportClick = {
                    JobReportBottomPop(ac,item.id).show()
                }).show()
            }

        }
    }


    /**
     * Inflated with attachToParent false because the RecyclerView attaches the row itself. The
     * shadow is applied here, so it is set up once per holder rather than on every bind.
     */
    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemJobUrgentBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
            bind.clItem.drawShadow(
                radius = 8f.dp,
                strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
                strokeWidth = 0.5f.dp,
                shadowColor = parseColor("#0cdddddd"),
                shadowRadius = 8f.dp,
            )
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemJobUrgentBinding>(itemView)
}
