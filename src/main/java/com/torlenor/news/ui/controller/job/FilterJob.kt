/*
 * Holds the job list's filter selections and reports how many filter groups are active. The object
 * is Serializable, so it can be passed whole between screens. Every multi-choice list except
 * jobOthers starts as a single UNLIMITED entry, meaning "no restriction". jobOthers starts empty,
 * which means the same. getFilterCount compares each group with that default state. The enums
 * supply the label shown for each option.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import java.io.Serializable

data class FilterJob(
        var jobCategory: OptionSelection? = null,    // 工作类别
        var recommendType: RecommendType = RecommendType.UNLIMITED,  // 推荐类型, 推荐, 急招
        var jobType: JobType = JobType.UNLIMITED,     // 工作类型, 全职, 兼职
        var jobFeatures: MutableList<JobFeature> = mutableListOf(JobFeature.UNLIMITED),
        var jobShifts: MutableList<JobShift> = mutableListOf(JobShift.UNLIMITED),
        var salaryType: SalaryType = SalaryType.UNLIMITED,   // 薪资类型, 时薪, 年薪
        var minSalary: String? = null,      // 薪水下限
        var maxSalary: String? = null,      // 薪水上限
        var hideNegotiable: Boolean = false,        // 视薪酬而定 不显示
        var jobLanguages: MutableList<JobLanguage> = mutableListOf(JobLanguage.UNLIMITED),
        var jobOthers: MutableList<JobOther> = mutableListOf()        // 其他要求
) : Serializable {

    enum class JobFeature(val text: String) {
        UNLIMITED("不限"),
        LONG_TERM("长期工"),
        SHORT_TERM("短期工");
    }

    enum class JobShift(val text: String) {
        UNLIMITED("不限"),
        DAY("白班"),
        MIDDLE("中班"),
        NIGHT("夜班"),
        HOME("在家办公");
    }

    enum class JobLanguage(val text: String) {
        UNLIMITED("不限"),
        MANDARIN("国语"),
        CANTONESE("粤语"),
        ENGLISH("英语");
    }

    enum class JobOther(val text: String) {
        NO_EXP("无需经验"),
        NO_CERT("无需证书"),
        STUDENT("欢迎学生"),
        CERT_PROVIDED("提供工作证明"),
        FREE_MEAL("免费工作餐");
    }

    enum class SalaryType(val text: String) {
        UNLIMITED("不限"),
        HOURLY("时薪范围"),
        YEARLY("年薪范围");
    }

    enum class RecommendType(val text: String) {
        UNLIMITED("不限"),
        RECOMMEND("推荐"),
        URGENT("急招");
    }

    enum class JobType(val text: String) {
        UNLIMITED("不限"),
        FULL_TIME("全职"),
        PART_TIME("兼职");
    }

    /**
     * True unless the list is exactly one element equal to default. So an empty list counts as
     * non-default, and so does [UNLIMITED, DAY].
     */
    private fun <T> isNotDefault(list: List<T>, default: T): Boolean {
        return !(list.size == 1 && list.contains(default))
    }

    /**
     * Each active group adds one non-null element and each inactive group adds null, so the size
     * counts active groups, from 0 to 9. The category counts only when its id is non-empty and not
     * "0". recommendType counts only on pageIndex 0. The salary range counts once if either bound
     * is set. salaryType itself is never counted. For example, FULL_TIME with jobShifts [NIGHT]
     * and minSalary "20" gives 3.
     */
    fun getFilterCount(pageIndex: Int): Int {
        return listOfNotNull(
                jobCategory.takeIf { jobCategory?.id.isNullOrEmpty().not() && jobCategory?.id != "0" },
                recommendType.takeIf { recommendType != RecommendType.UNLIMITED && pageIndex == 0 },
                jobType.takeIf { jobType != JobType.UNLIMITED },
                jobFeatures.takeIf { isNotDefault(jobFeatures, JobFeature.UNLIMITED) },
                jobShifts.takeIf { isNotDefault(jobShifts, JobShift.UNLIMITED) },
                Unit.takeIf { minSalary.isNullOrEmpty().not() || maxSalary.isNullOrEmpty().not() },
                hideNegotiable.takeIf { hideNegotiable },
                jobLanguages.takeIf { isNotDefault(jobLanguages, JobLanguage.UNLIMITED) },
                jobOthers.takeIf { jobOthers.isNotEmpty() })
                .size
    }

}
