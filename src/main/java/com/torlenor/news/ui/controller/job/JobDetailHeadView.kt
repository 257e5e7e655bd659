/*
 * Fills the header of a job detail screen from a JobDetail. The init block gives four
 * certification badges equal widths. setHeadView then sets the title, salary, a list of info rows,
 * the description and the publish time, and picks one of two publisher cards. A merchant with a
 * positive id gets the merchant card and its badges. Otherwise the user card shows either a job
 * agency or an individual publisher. Info rows are cleared and rebuilt on every call, so the
 * header can be refilled with new data.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemJobDetailHeaderBinding
import com.torlenor.news.databinding.ItemJobDetailSubItemBinding
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth

class JobDetailHeadView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val bind =
        ItemJobDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Each badge gets a quarter of the device width after a 30dp margin. For example, a 1080px
        // screen at 3x density loses 90px, giving (1080 - 90) / 4 = 247px, with integer division
        // dropping any remainder.
        val itemWidth = (getDeviceWidth() - getDp(30)) / 4
        bind.llCompany.widthAndHeight(itemWidth, 0)
        bind.llInsurance.widthAndHeight(itemWidth, 0)
        bind.llLicense.widthAndHeight(itemWidth, 0)
        bind.llBrand.widthAndHeight(itemWidth, 0)
    }

    @SuppressLint("SetTextI18n")
    fun setHeadView(detail : JobDetail) {
        val b = bind

        b.tvTitle.text = detail.title

        b.tvSalary.text = detail.salaryRange.ifEmpty { "面议" }
        b.tvSalaryUnit.visibleOrGone(detail.salaryReadableUnit.isNotEmpty()) {
            b.tvSalaryUnit.text = " ${detail.salaryReadableUnit}"
        }
        b.tvTag.visibleOrGone(detail.isPromote)

        //基本信息
        val headcount = detail.headcount
        // The filter drops rows whose content is null or empty. A headcount of zero or less
        // becomes fixed text rather than "0", so that row is never dropped. Language and option
        // lists are joined with three spaces.
        val infoList = listOf(
            DetailItem("职业分类", detail.category?.title),
            DetailItem("招聘人数", if (headcount <= 0) "不限" else headcount.toString()),
            DetailItem("上班日期", detail.workBeginAt),
            DetailItem("职位概况", detail.overview),
            DetailItem("雇主信息", detail.employerDescription),
            DetailItem("工作地点", detail.workPlaceAddress),
            DetailItem("语言要求", detail.languageRequirements?.joinToString("   ")),
            DetailItem("补充信息", detail.otherOptions?.joinToString("   ")),
            DetailItem("联 系 人", detail.contactName)
        ).filter { !it.content.isNullOrEmpty() }

        // Clearing first keeps a repeated call from stacking duplicate rows under the old ones.
        b.llInfoContainer.removeAllViews()
        infoList.forEach { info ->
            val subItem = ItemJobDetailSubItemBinding.inflate(
                LayoutInflater.from(context), b.llInfoContainer, false
            )
            subItem.tvItemTitle.text = info.title
            subItem.tvItemContent.text = info.content
            b.llInfoContainer.addView(subItem.root)
        }

        //职位描述
        b.llDesc.visibleOrGone(detail.description.isNotEmpty()) {
            b.tvDescription.text = detail.description
        }

        //发布
        b.tvTime.text = "${detail.publishedAt}发布"
        b.tvReport.onSafeClick {
            // The view's context must be an AppCompatActivity, because this cast runs each time
            // the report link is clicked.
            JobReportBottomPop(context as AppCompatActivity, detail.id).show()
        }

        val merchant = detail.merchant
        // A merchant that is present but has an id of zero or less is treated like no merchant, so
        // the user card is used.
        val isMerchant = merchant != null && merchant.id > 0
        b.clMerchant.visibleOrGone(isMerchant)
        b.clUser.visibleOrGone(!isMerchant)
        // The badge row starts hidden and is shown again only in the merchant branch.
        b.llInfo.toGone()
        if (merchant != null && isMerchant) {
            b.clMerchant.visible()
            b.clUser.gone()
            // A null logo is passed to Coil as an empty string.
            b.ivMerchantLogo.load(merchant.logo ?: "") {
                placeholder(R.drawable.list_img_loading)
                error(R.drawable.b_avator_default)
            }
            b.tvMerchantName.text = merchant.title
            b.tvMerchantTime.text = detail.regDate
            b.tvMerchantDetail.onSafeClick {
                MerchantDetailAc.start(context, merchant.uid.toString(), merchant.id.toString())
            }

            val isCompany = merchant.isCorporationCertified
            val isInsurance = merchant.isInsuranceCertified
            val isBrand = merchant.isBrandAuthCertified
            val isLicense = merchant.isLicenseCertified
            b.llCompany.visibleOrGone(isCompany)
            b.llInsurance.visibleOrGone(isInsurance)
            b.llLicense.visibleOrGone(isLicense)
            b.llBrand.visibleOrGone(isBrand)
            // The badge row is shown only when at least one of the four certifications is set, so
            // an uncertified merchant shows no empty row.
            b.llInfo.visibleOrGone(isCompany || isInsurance || isBrand || isLicense)
        } else {
            b.clMerchant.gone()
            val jobAgency = detail.jobAgency
            // The user card shows when either the publisher uid or the agency id is positive. If
            // neither is, the card stays hidden, although the branch below still fills it.
            b.clUser.visibleOrGone(detail.publishUid > 0 || (jobAgency != null && jobAgency.id > 0))
            // A job agency with a positive id takes priority over the individual publisher's
            // avatar and name.
            if (jobAgency != null && jobAgency.id > 0) {
                b.ivUserLogo.load(jobAgency.logo ?: "") {
                    placeholder(R.drawable.list_img_loading)
                    error(R.drawable.icon_agency_default)
                }
                b.tvUserName.text = jobAgency.title
                b.clUser.onSafeClick {
                    JobAgencyDetailAc.start(context, jobAgency.id, jobAgency.uid)
                }
                b.tvUserRegisterTime.text = detail.regDate
            } else {
                b.ivUserLogo.load(detail.avatar ?: "") {
                    placeholder(R.drawable.list_img_loading)
                    error(R.drawable.icon_second_hand_logo_default)
                }
                b.tvUserName.text = detail.publishName
                b.clUser.onSafeClick {
                    //个人发布者点击不跳转
                }
                b.tvUserRegisterTime.text = detail.regDate
            }
        }

    }


}
