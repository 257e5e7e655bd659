/*
 * Builds a bottom pop that lets the user edit a job-search filter and hand it back through a
 * callback. The constructor's FilterJob is the live state: tab clicks, the salary fields and the
 * checkbox write into it, and the matching show function then redraws that group. Each group's
 * rows are added in enum order, so every redraw maps child index to entries[index]. initView
 * builds the rows before resetFilter paints them, Reset swaps in a fresh FilterJob, and Search
 * checks the salary range before calling onSearch and dismissing.
 */
package com.torlenor.news.ui.controller.job

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children

import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.SoftKeyBoardUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.toSafeMaxInt
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.PopJobFilterBinding
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import com.torlenor.news.ui.pop.PopMultiMenus
import com.torlenor.news.util.color
import com.torlenor.news.util.statusBarHeight
import com.torlenor.news.util.ext.onSafeClick

/**
 * filter is a var because resetFilter replaces it; after Reset, edits go to the new object and not
 * to the one passed in.
 */
class PopJobFilterPop(activity: AppCompatActivity, var filter: FilterJob, private val isUrgentTab: Boolean = false) : BasePopBottom<PopJobFilterPop>(activity, R.layout.pop_job_filter) {
    private val bind: PopJobFilterBinding = PopJobFilterBinding.bind(view)
    /**
     * Gets the same filter object the pop has been editing, not a copy.
     */
    var onSearch: ((filter: FilterJob) -> Unit)? = null

    override fun initView() {
        // Marks the scroll view as the inner scroller so the swipe-back gesture doesn't take its
        // scrolls.
        swipeBackLayout.setScrollChild(bind.scrollView)
        bind.llViews.margin(top = statusBarHeight + 100.getDp())
        // While the soft keyboard is open, the content is padded at the bottom by the keyboard
        // height so the salary fields stay visible.
        SoftKeyBoardUtil.setListener(activity, object : SoftKeyBoardUtil.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                (activity as BaseActivity<*, *>).setNavigationPaddingBottom(arrayOf(bind.llViews), height)
            }

            override fun keyBoardHide(height: Int) {
                // Only the bottom padding is reset; left, top and right keep their current values.
                bind.llViews.setPadding(bind.llViews.paddingLeft, bind.llViews.paddingTop, bind.llViews.paddingRight, 0)
            }
        })
        // Must run before resetFilter, because the show functions only redraw children that
        // already exist.
        initFilterView(bind)
        resetFilter(filter)
    }

    private fun initFilterView(binding: PopJobFilterBinding) {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.llJobCategory.onSafeClick {
            // Only works when the host is a JobListAc; if its item options are null the click does
            // nothing.
            val itemOption = (activity as JobListAc).VM.itemOption ?: return@onSafeClick
            PopMultiMenus(activity, filter.jobCategory)
                .initData(itemOption.title, itemOption.options ?: emptyList())
                .setSelectedListener { event ->
                    (event.obj as OptionSelection?)?.also {
                        filter.jobCategory = it
                        binding.tvJobCategory.text = it.name
                    }
                }.show()
        }

        // Rows are added in entries order; showRecommend relies on child index equalling the enum
        // index.
        FilterJob.RecommendType.entries.forEachIndexed { index, recommendType ->
            binding.flRecommend.addTabItem(index, recommendType.text) {
                filter.recommendType = recommendType
                showRecommend()
            }
        }
        // On the urgent tab the recommend row is hidden but still built, so filter.recommendType
        // is kept and passed on unchanged.
        visibleOrGone(!isUrgentTab, *arrayOf(binding.tvRecommendTitle, binding.flRecommend))
        FilterJob.JobType.entries.forEachIndexed { index, jobType ->
            binding.flType.addTabItem(index, jobType.text) {
                filter.jobType = jobType
                showType()
            }
        }
        FilterJob.JobFeature.entries.forEachIndexed { index, jobFeature ->
            binding.flFeature.addSingleLineCheckTabItem(index, jobFeature.text) {
                // 选择不限，清除其他；选择其他，清除不限
                filter.jobFeatures.toggleSelection(jobFeature, FilterJob.JobFeature.UNLIMITED)
                showFeature()
            }
        }
        FilterJob.JobShift.entries.forEachIndexed { index, jobShift ->
            binding.flShift.addSingleLineCheckTabItem(index, jobShift.text) {
                // 选择不限，清除其他；选择其他，清除不限
                filter.jobShifts.toggleSelection(jobShift, FilterJob.JobShift.UNLIMITED)
                showShift()
            }
        }
        FilterJob.SalaryType.entries.forEachIndexed { index, salaryType ->
            binding.flPrice.addTabItem(index, salaryType.text) {
                filter.salaryType = salaryType
                showSalaryType()
            }
        }
        // afterTextChanged also fires when the code calls setText, so clearing a field here stores
        // an empty string rather than null.
        binding.etSalaryMin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                filter.minSalary = s?.toString()
            }
        })
        binding.etSalaryMax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                filter.maxSalary = s?.toString()
            }
        })
        binding.cbHideNegotiable.setOnClickListener {
            // Flips the flag and sets the icon in one place; resetFilter draws the same icon from
            // the flag.
            filter.hideNegotiable = !filter.hideNegotiable
            if (filter.hideNegotiable) {
                binding.ivNoSeeFace.setImageResource(R.drawable.checkbox_active)
            } else {
                binding.ivNoSeeFace.setImageResource(R.drawable.checkbox_default)
            }
        }
        FilterJob.JobLanguage.entries.forEachIndexed { index, jobLanguage ->
            binding.flLanguage.addSingleLineCheckTabItem(index, jobLanguage.text) {
                // 选择不限，清除其他；选择其他，清除不限
                filter.jobLanguages.toggleSelection(jobLanguage, FilterJob.JobLanguage.UNLIMITED)
                showLanguage()
            }
        }
        FilterJob.JobOther.entries.forEachIndexed { index, jobOther ->
            binding.flOther.addSingleLineCheckTabItem(index, jobOther.text) {
                // Unlike the other multi-select groups this one has no "unlimited" entry, so the
                // list may end up empty.
                if (filter.jobOthers.contains(jobOther)) {
                    filter.jobOthers.remove(jobOther)
                } else {
                    filter.jobOthers.add(jobOther)
                }
                showOther()
            }
        }
        binding.btnReset.setOnClickListener {
            // Replaces the whole filter; the tab rows and the watchers stay in place and now write
            // into the new object.
            resetFilter(FilterJob())
        }

        binding.btnSearch.setOnClickListener {
            // When the range is invalid a toast is shown and the pop stays open with the filter
            // unchanged.
            if (filter.maxSalary.toSafeMaxInt() < filter.minSalary.toSafeInt()) {
                PopToast(activity, "最高薪资不能小于最低薪资").show()
                return@setOnClickListener
            }
            onSearch?.invoke(filter)
            dismiss()
        }
    }


    /**
     * 多选逻辑，选择非[others]，清除[others]；
     * 选择[others]，清除其他；
     * 后续列表为空，添加[others]
     *
     */
    private fun <T> MutableList<T>.toggleSelection(toClickItem: T, others: T) {
        // Example with list [UNLIMITED]: clicking A gives [A], then clicking B gives [A, B];
        // clicking A and B again empties the list, so UNLIMITED is put back, and clicking
        // UNLIMITED at any time gives [UNLIMITED].
        if (toClickItem == others) {
            clear()
            add(others)
        } else {
            if (this.contains(others)) {
                this.remove(others)
            }
            if (this.contains(toClickItem)) {
                this.remove(toClickItem)
            } else {
                this.add(toClickItem)
            }
            if (this.isEmpty()) {
                this.add(others)
            }
        }
    }

    /**
     * Redraws every group from the given filter, so the UI and the state match again.
     */
    private fun resetFilter(filter: FilterJob) {
        this.filter = filter
        // A null category is shown with the fixed "no limit" text.
        bind.tvJobCategory.text = this.filter.jobCategory?.name ?: "不限"
        showRecommend()
        showType()
        showFeature()
        showShift()
        showSalaryType()
        // Runs after showSalaryType. For an UNLIMITED salary type that call has already cleared
        // both fields through the watchers, so an empty string is written back here.
        bind.etSalaryMin.setText(this.filter.minSalary)
        bind.etSalaryMax.setText(this.filter.maxSalary)
        bind.ivNoSeeFace.setImageResource(if (this.filter.hideNegotiable) R.drawable.checkbox_active else R.drawable.checkbox_default)
        showLanguage()
        showOther()
    }

    /**
     * 推荐类型
     */
    private fun showRecommend() {
        // Calls isChecked on the CheckedTextView children made by addTabItem, which draws the
        // selected tab's checked state.
        bind.flRecommend.children.forEachIndexed { index, view ->
            (view as? Checkable)?.isChecked = filter.recommendType == FilterJob.RecommendType.entries[index]
        }
    }

    /**
     * 工种
     */
    private fun showType() {
        bind.flType.children.forEachIndexed { index, view ->
            (view as? Checkable)?.isChecked = filter.jobType == FilterJob.JobType.entries[index]
        }
    }

    /**
     * 特征
     */
    private fun showFeature() {
        // Multi-select groups use the icon-and-text look of setCheckView instead of Checkable.
        bind.flFeature.children.forEachIndexed { index, view ->
            view.setCheckView(filter.jobFeatures.contains(FilterJob.JobFeature.entries[index]))
        }
    }

    /**
     * Expects a view from item_job_filter_check that contains ivImage and tvText; a checked item
     * gets the active icon and the theme colour.
     */
    private fun View.setCheckView(check: Boolean) {
        val ivImage = findViewById<ImageView>(R.id.ivImage)
        val tvText = findViewById<TextView>(R.id.tvText)
        if (check) {
            ivImage.setImageResource(R.drawable.checkbox_active)
            tvText.setTextColor(color(R.color.theme))
        } else {
            ivImage.setImageResource(R.drawable.checkbox_default)
            tvText.setTextColor(color(R.color.secondaryText))
        }
    }

    /**
     * 轮班
     */
    private fun showShift() {
        bind.flShift.children.forEachIndexed { index, view ->
            view.setCheckView(filter.jobShifts.contains(FilterJob.JobShift.entries[index]))
        }
    }

    /**
     *  薪资
     */
    private fun showSalaryType() {
        // The branch below only depends on salaryType, so it gives the same result on each child
        // pass.
        bind.flPrice.children.forEachIndexed { index, view ->
            (view as? Checkable)?.isChecked = filter.salaryType == FilterJob.SalaryType.entries[index]
            if (filter.salaryType == FilterJob.SalaryType.UNLIMITED) {
                // Choosing UNLIMITED hides the range inputs and empties both fields; through the
                // watchers this sets minSalary and maxSalary to empty strings.
                bind.llPrice.toGone()
                bind.etSalaryMin.setText("")
                bind.etSalaryMax.setText("")
            } else {
                bind.llPrice.toVisible()
                // HOURLY shows hourly hints; any other limited type shows annual hints.
                val isHourly = filter.salaryType == FilterJob.SalaryType.HOURLY
                val minTitle = if (isHourly) "最低时薪" else "最低年薪"
                val maxTitle = if (isHourly) "最高时薪" else "最高年薪"
                bind.etSalaryMin.hint = minTitle
                bind.etSalaryMax.hint = maxTitle
            }
        }
    }

    /**
     * 外语
     */
    private fun showLanguage() {
        bind.flLanguage.children.forEachIndexed { index, view ->
            view.setCheckView(filter.jobLanguages.contains(FilterJob.JobLanguage.entries[index]))
        }
    }

    /**
     * 其他
     */
    private fun showOther() {
        bind.flOther.children.forEachIndexed { index, view ->
            view.setCheckView(filter.jobOthers.contains(FilterJob.JobOther.entries[index]))
        }
    }

    private fun ViewGroup.addSingleLineCheckTabItem(index: Int, tabString: String, click: View.OnClickListener): View {
        // A layout root that isn't a LinearLayout is still added, but without text, margins or a
        // click listener.
        val itemView = getItemView(R.layout.item_job_filter_check)
        (itemView as? LinearLayout)?.run {
            (findViewById<TextView>(R.id.tvText)).text = tabString
            tag = index
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 15dp on both sides and 10dp below space the check items inside the group.
            layoutParams.rightMargin = 15.getDp()
            layoutParams.leftMargin = 15.getDp()
            layoutParams.bottomMargin = 10.getDp()
            this.layoutParams = layoutParams
            setOnClickListener(click)
        }
        addView(itemView)
        // The view is returned for the caller's use; the current callers ignore it.
        return itemView
    }


    private fun ViewGroup.addTabItem(index: Int, tabString: String, click: (View) -> Unit) {
        // Unlike check items, tag items have a fixed 36dp height and only a right and bottom
        // margin.
        val itemView = getItemView(R.layout.item_job_filter_tag)
        (itemView as? CheckedTextView)?.run {
            text = tabString
            tag = index
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 36.getDp())
            layoutParams.rightMargin = 10.getDp()
            layoutParams.bottomMargin = 10.getDp()
            this.layoutParams = layoutParams
            // The lambda is wrapped in a listener that passes on the clicked view.
            setOnClickListener { view ->
                click(view)
            }
        }
        addView(itemView)
    }
}
