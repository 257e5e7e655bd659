/*
 * A screen for creating, editing, re-posting or drafting a job post. It reads the job id and the
 * re-post and draft flags from its intent, then loads publish data through the view model, and
 * builds the form only once that load succeeds. Each form control writes into a field of the
 * activity, and postJob later copies those fields into the view model's post map. The flag
 * isCheckClick is shared by every listener: after the first tap on save or submit, each edit
 * re-runs that field's check at once. setPostView must run before setEditView, because setEditView
 * relies on the listeners and text watchers being attached already.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.PatternsCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import com.torlenor.kit.base.pop.BasePop
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.kit.common.view.shape.ShapeBg
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.AcJobPostBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.PhoneNumberFormatter
import com.torlenor.news.ui.controller.car.model.checkPhoneValid
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import com.torlenor.news.ui.pop.PopMultiMenus
import com.torlenor.news.ui.pop.PopSingleOption
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedList

/**
 * Runs in three modes, picked from the intent: a new post (id 0), editing an existing post, or a
 * re-post or draft that starts from that post's saved values.
 */
class JobPostAc : BaseAc<AcJobPostBinding, JobPostVM>() {

    /**
     * Stays false until save or submit is first tapped, and is never set back to false. Every
     * field listener checks it, so errors are only painted live after a first attempt has run
     * validateForm.
     */
    private var isCheckClick = false

    var jobName = ""
    var jobCategory: OptionSelection? = null
    private val personCounts = mutableListOf<OptionSelection>()
    private var selectPerson: OptionSelection? = null
    /**
     * Also decides what is sent and checked: type 1 leaves salaryLow and salaryHigh out of the
     * post map and skips the salary range check in validateForm.
     */
    private var selectedSalaryType = 3 // 1: negotiable, 2: yearly, 3: hourly
    /**
     * Maps to employmentPeriods: true is sent as 2 and false as 1, and setEditView reads it back
     * the same way.
     */
    private var isLongTerm = true
    var workLocation: OptionSelection? = null
    /**
     * These four lists hold the chosen enum entries. The check views in each container are added
     * in the enum's entries order, so child index i is painted from entries[i].
     */
    var jobShifts: MutableList<JobPost.JobPostShift> = ArrayList()
    var jobTypes: MutableList<JobPost.JobPostType> = ArrayList()
    var jobLanguages: MutableList<JobPost.JobPostLanguage> = ArrayList()
    var jobOthers: MutableList<JobPost.JobPostOther> = ArrayList()
    var employerDescription = ""
    var positionDescription = ""
    var contactName = ""
    var contactPhone = ""
    var isHidePhone = false
    var email = ""
    var bakeupPhone = ""
    var isDisableInquiry = false
    /**
     * Set from the phone check screen's result and sent with the post. Both are cleared on every
     * change to the contact phone, so a code is never sent with a number other than the one it was
     * issued for.
     */
    var verifyAuthCode = ""
    var verifyUuid = ""
    /**
     * Kept so that onBackPressed can close the confirm popup if it is still showing.
     */
    private var postPop: PopJobPostConfirm? = null

    // 创建管理器实例
    private val manager by lazy { PopQueueManager() }
    /**
     * Popups are handed to the manager in one batch. The first-post notice, when present, is added
     * before the confirm popup.
     */
    private val linkedList = LinkedList<BasePop<*>>()

    /**
     * Together with isDraft and viewModel.id, this picks both how the form is filled and which
     * request path postJob takes.
     */
    var isRePost = false
    var isDraft = false

    companion object {
        const val JOB_ID = "job_id"
        const val IS_RE_POST = "is_re_post"
        const val IS_DRAFT = "is_draft"

        /**
         * All extras are always written. The defaults (id 0, both flags false) open an empty form
         * for a new post.
         */
        fun openPage(context: Context, jobId: Int = 0, isRePost: Boolean = false, isDraft: Boolean = false) {
            val intent = Intent(context, JobPostAc::class.java).apply {
                putExtra(JOB_ID, jobId)
                putExtra(IS_RE_POST, isRePost)
                putExtra(IS_DRAFT, isDraft)
            }
            context.startActivity(intent, null)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // An id of 0 means no existing post; postJob tests id > 0 to choose an edit path.
        viewModel.id = intent.getIntExtra(JOB_ID, 0)
        isRePost = intent.getBooleanExtra(IS_RE_POST, false)
        isDraft = intent.getBooleanExtra(IS_DRAFT, false)
        setTitle("发布")
        setScrollView(bind)
        // The form is shown and wired only inside the success branch below. If the load fails, the
        // scroll view is left in whatever visibility the layout gives it.
        viewModel.loadPublishData()
        viewModel.publishData.observe(ac) { result ->
            if (result.success) {
                // Attaches all listeners first, so that the setText and performClick calls in
                // setEditView reach the watchers and salary toggles.
                setPostView(bind)
                visible(bind.scrollView)
                // Editing a live post: quota tips are hidden and no quota popups are queued.
                if (viewModel.id != 0 && !isRePost) {
                    gone(bind.llTips)
                    setEditView()
                } else {
                    bind.tvTips.onSafeClick {
                        become51Merchant()
                    }
                    // postData is stored only on this path, and setNoCountTipView reads the
                    // merchant and agency from it.
                    viewModel.postData = result.model
                    val availableAmount = result.model.availableAmount
                    // For example, an availableAmount of 3 shows the remaining-count line with 3;
                    // the notice and confirm popups are queued only when it is above 0.
                    bind.tvCount.text = "您当月的发布额度还剩${availableAmount}条"
                    visibleOrGone(result.model.isPerson(), bind.tvTips)
                    visible(bind.llTips)
                    if (availableAmount > 0) {
                        // The stored flag defaults to true and is set to false on first read, so
                        // the notice is queued only the first time a post is started on this app's
                        // storage.
                        if (SPUtil.getBoolean(ac, "isFirstJobPost", true)) {
                            SPUtil.put(ac, "isFirstJobPost", false)
                            val notice = PopJobPostNotice(ac)
                            linkedList.add(notice)
                        }
                        val confirm = PopJobPostConfirm(ac).apply {
                            postPop = this
                        }
                        linkedList.add(confirm)
                        manager.enqueue(linkedList)
                    } else {
                        // With no quota left, the account-specific quota popup is shown instead of
                        // the confirm queue.
                        setNoCountTipView()
                    }
                    // A re-post is filled from the existing post, while a new post only gets the
                    // default contact name and phone.
                    if (isRePost) setEditView() else {
                        bind.etContactName.setText(viewModel.defaultName)
                        bind.etContactPhone.setText(viewModel.defaultPhone)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setEditView() {
        // Does nothing when no edit info has been loaded. Otherwise it copies every saved value
        // into both the views and the activity fields.
        val model = viewModel.editInfo ?: return
        if (model.jobCategoryId > 0) {
            // Searches a two-level option tree: a child whose id matches is chosen, and then a
            // parent whose id matches overrides it. Iteration is not stopped, so the last match in
            // option order wins.
            viewModel.itemOption?.let { data ->
                data.options?.forEach { p ->
                    p.children.find { it.id == model.jobCategoryId.toString() }?.let {
                        jobCategory = it
                        bind.tvJobCategory.text = it.name
                    }
                    if (p.id == model.jobCategoryId.toString()) {
                        jobCategory = p
                        bind.tvJobCategory.text = p.name
                    }
                }
            }
        }
        // The title watcher would set jobName as well; the assignment keeps it correct even if the
        // watcher is not attached.
        bind.etJobTitle.setText(model.title)
        jobName = model.title

        // A headcount of 0 is shown as "不限"
        if (model.headcount >= 0) {
            // For example, headcount 5 shows "5" with id "5", while 0 shows "不限" with id "0". Both
            // ids match entries in the picker list built in setupPersonCount, so the picker opens
            // with the saved count selected. A negative headcount leaves the count empty.
            val countText = if (model.headcount == 0) "不限" else model.headcount.toString()
            bind.tvRecruitCount.text = countText
            selectPerson = OptionSelection(model.headcount.toString(), countText)
        }
        if (model.jobLocationId > 0) {
            viewModel.locationOption?.let { data ->
                data.options?.forEach { p ->
                    p.children.find { it.id == model.jobLocationId.toString() }?.let {
                        workLocation = it
                        bind.tvWorkLocation.text = it.name
                    }
                    if (p.id == model.jobLocationId.toString()) {
                        workLocation = p
                        bind.tvWorkLocation.text = p.name
                    }
                }
            }
        }

        bind.etAddress.setText(model.workingAddress)
        // The start date is sent as the displayed text, so the saved string is shown as it is,
        // without parsing.
        if (model.workBeginAt.isNotEmpty()) bind.tvStartDate.text = model.workBeginAt

        // setup salary
        selectedSalaryType = model.salaryType
        when (model.salaryType) {
            1 -> { // Negotiable
                // performClick runs the listener from setupSalaryToggle, which disables and hides
                // the salary inputs for this type.
                bind.tvSalaryTypeNegotiable.performClick()
            }

            2 -> { // Yearly
                bind.tvSalaryTypeYearly.performClick()
                // The salary text is set after the click so the inputs are already enabled and
                // visible. Because isCheckClick is still false, no error is painted.
                bind.etSalaryMin.setText(model.salaryLow)
                bind.etSalaryMax.setText(model.salaryHigh)
            }

            3 -> { // Per Hour
                bind.tvSalaryTypeHourly.performClick()
                bind.etSalaryMin.setText(model.salaryLow)
                bind.etSalaryMax.setText(model.salaryHigh)
            }
        }

        // setup term
        isLongTerm = model.employmentPeriods == 2
        if (isLongTerm) {
            setViewSelected(bind.tvTermLong, true)
            setViewSelected(bind.tvTermShort, false)
        } else {
            setViewSelected(bind.tvTermShort, true)
            setViewSelected(bind.tvTermLong, false)
        }

        // setup work shift
        jobShifts.clear()
        // setupShift added DAY as a default before this ran. Clearing the list first means an
        // edited post with no shift flags shows no shift checked.
        if (model.shiftDayTime) jobShifts.add(JobPost.JobPostShift.DAY)
        if (model.shiftMidday) jobShifts.add(JobPost.JobPostShift.MIDDLE)
        if (model.shiftNightTime) jobShifts.add(JobPost.JobPostShift.NIGHT)
        if (model.shiftAtHome) jobShifts.add(JobPost.JobPostShift.HOME)
        // Repaints every shift check view from the rebuilt list, matching child index to enum
        // order.
        bind.flShift.children.forEachIndexed { i, v ->
            setCheckView(v, jobShifts.contains(JobPost.JobPostShift.entries[i]))
        }

        // setup job type
        jobTypes.clear()
        // Unlike setupJobType's FULL_TIME default, this rebuild can leave both types unchecked.
        if (model.fullTime) jobTypes.add(JobPost.JobPostType.FULL_TIME)
        if (model.partTime) jobTypes.add(JobPost.JobPostType.PART_TIME)
        bind.flType.children.forEachIndexed { i, v ->
            setCheckView(v, jobTypes.contains(JobPost.JobPostType.entries[i]))
        }

        // setup languages
        jobLanguages.clear()
        if (model.speakMandarin) jobLanguages.add(JobPost.JobPostLanguage.MANDARIN)
        if (model.speakCantonese) jobLanguages.add(JobPost.JobPostLanguage.CANTONESE)
        if (model.speakEnglish) jobLanguages.add(JobPost.JobPostLanguage.ENGLISH)
        bind.flLanguage.children.forEachIndexed { i, v ->
            setCheckView(v, jobLanguages.contains(JobPost.JobPostLanguage.entries[i]))
        }

        // setup provided
        jobOthers.clear()
        if (model.experienced) jobOthers.add(JobPost.JobPostOther.NEED_EXP)
        if (model.certificated) jobOthers.add(JobPost.JobPostOther.NEED_CERT)
        if (model.ownCar) jobOthers.add(JobPost.JobPostOther.SELF_CAR)
        if (model.strongBody) jobOthers.add(JobPost.JobPostOther.BODY_HEATH)
        if (model.acceptStudent) jobOthers.add(JobPost.JobPostOther.STUDENT)
        if (model.workPermit) jobOthers.add(JobPost.JobPostOther.NEED_WORK_PERMIT)
        if (model.proofOfEmployment) jobOthers.add(JobPost.JobPostOther.CERT_PROVIDED)
        if (model.freeWorkMeal) jobOthers.add(JobPost.JobPostOther.FREE_MEAL)
        // Child index i maps to JobPostOther.entries[i], the same order in which setupOther added
        // the views.
        bind.flOther.children.forEachIndexed { i, v ->
            setCheckView(v, jobOthers.contains(JobPost.JobPostOther.entries[i]))
        }

        // set position description
        bind.etPositionDes.setText(model.description)
        // Assigned directly as well as through the watcher; the watcher stores a trimmed copy,
        // while this stores the value as saved.
        positionDescription = model.description

        // set employer description
        bind.etEmployerDescription.setText(model.employerDescription)
        employerDescription = model.employerDescription

        // set end time
        if (model.expiresAt.isNotEmpty()) bind.tvExpiryDate.text = model.expiresAt

        // set contact name
        if (model.contactName.isNotEmpty()) {
            // Empty saved values leave the field as it is, so a blank contact name does not
            // overwrite the field's text.
            bind.etContactName.setText(model.contactName)
            contactName = model.contactName
        }

        // set contact phone
        if (model.contactPhone.isNotEmpty()) {
            bind.etContactPhone.setText(model.contactPhone)
            contactPhone = model.contactPhone
        }

        // set isHidePhone
        if (model.isNotShowPhone) {
            // Only ever switches the flag on here; a post saved with the phone shown keeps the
            // default false.
            isHidePhone = true
            bind.ivHidePhone.setImageResource(R.drawable.checkbox_active)
        }

        // set contact email
        if (model.contactEmail.isNotEmpty()) {
            bind.etEmail.setText(model.contactEmail)
            email = model.contactEmail
        }

        // set backup phone
        if (model.contactPhoneSecondary.isNotEmpty()) {
            bind.etBackupPhone.setText(model.contactPhoneSecondary)
            bakeupPhone = model.contactPhoneSecondary
        }

        // set isHideChat
        if (model.isDisableInquiry) {
            // Like the hide-phone flag, this is only switched on, and the checkbox image is
            // updated to match.
            isDisableInquiry = true
            bind.ivHideChat.setImageResource(R.drawable.checkbox_active)
        }
    }

    private fun become51Merchant() {
        // Builds the page URL from the API base constant and opens it outside the app's own views.
        val url = "${API.MERCHANT_51}/merchants/become-51-merchant"
        UIUtils.openOutWebView(ac, url)
    }

    private fun setNoCountTipView() {
        // Both values come from the postData stored in initViews. If that is null, both are null
        // and the last branch is used.
        val merchant = viewModel.postData?.merchant
        val organization = viewModel.postData?.jobAgency
        when {
            // 商家
            merchant != null && merchant.id > 0 -> {
                PopConfirm(ac, "额度不足", "您本月的免费发布额度已经用完，如果仍需发布，需要花费 20CAD 额外获得一个发布额度")
                    .setOkButtonText("继续发布")
                    .setCancelButtonText("稍后再说")
                    .setOkBtnColor(R.color.theme)
                    .setOkBtnTextColor(R.color.white)
                    .setOkClickListener {
                        // The purchase page is opened only if the quota request succeeds; on
                        // failure the tap has no visible effect.
                        viewModel.getJobPostQuotas().observe(ac) { resData ->
                            if (resData.success) {
                                // The quota id returned by the request is placed into the purchase
                                // path.
                                val url = API.API_AD_PURCHASE + "/purchase/job-post-quota/${resData.model.id}/step1"
                                UIUtils.openOutWebView(ac, url)
                            }
                        }
                    }
                    .show()
            }

            // 中介机构
            organization != null && organization.id > 0 -> {
                // Agencies get an alert with a single button and no purchase path.
                PopAlert(ac, "额度不足", "您本月的免费发布额度已经用完，如果想发布更多招聘信息，联系广告部ads@publisher.example")
                    .setupButtonText("知道了")
                    .setupButtonTextColor(R.color.white)
                    .setupButtonBackgrountTint(R.color.theme)
                    .show()
            }

            // 其他用户
            else -> {
                // Any other account is offered the merchant upgrade page through become51Merchant.
                PopConfirm(ac, "额度不足", "您本月的免费发布额度已经用完，如果想发布更多招聘信息，立即升级成为51商家，享受更多发布特权")
                    .setOkButtonText("成为51商家")
                    .setCancelButtonText("稍后再说")
                    .setOkBtnColor(R.color.theme)
                    .setOkBtnTextColor(R.color.white)
                    .setOkClickListener {
                        become51Merchant()
                    }
                    .show()
            }
        }
    }

    private fun setScrollView(bind: AcJobPostBinding) {
        // scrollY is the absolute offset, not a delta. Once the view is scrolled past the touch
        // slop, every later scroll event hides the keyboard, while small scrolls near the top do
        // not.
        bind.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= ViewConfiguration.get(ac).scaledTouchSlop) {
                UIUtil.hideKeyboard(ac.currentFocus)
            }
        })
    }

    private fun setPostView(bind: AcJobPostBinding) {
        // Order matters only in that each step attaches listeners before setEditView fills values.
        // The category and location steps also start their option loads here.
        setupChoosePosition(bind)
        setupPositionName(bind)
        setupPersonCount(bind)
        setupLocation(bind)
        setWorkTime(bind)
        setupSalaryToggle(bind)
        setupJobTermToggle(bind)
        setupShift(bind)
        setupJobType(bind)
        setupLanguage(bind)
        setupOther(bind)
        setupEmployerDescription(bind)
        setPositionDescription(bind)
        setWorkEndTime(bind)
        setContactName(bind)
        setContactPhone(bind)
        setEmail(bind)
        setupBakeupPhone(bind)
        setChatView(bind)
        setupSubmitButton(bind)
    }

    private fun setupChoosePosition(bind: AcJobPostBinding) {
        // The options are fetched once at setup. A tap before they arrive finds itemOption null
        // and does nothing.
        viewModel.getCategoryFilterList()
        bind.tvJobCategory.onSafeClick {
            viewModel.itemOption?.let {
                // The current category is passed in so the menu can show it as selected.
                PopMultiMenus(ac, jobCategory)
                    .initData(
                        it.title,
                        it.options ?: emptyList()
                    )
                    .setSelectedListener callback@{ event ->
                        (event.obj as OptionSelection?)?.let { s ->
                            if (s.name != "不限") {
                                // Choosing the "不限" entry clears both the field and the text,
                                // which validateForm then counts as a missing category.
                                jobCategory = s
                                bind.tvJobCategory.text = s.name
                            } else {
                                jobCategory = null
                                bind.tvJobCategory.text = ""
                            }
                            if (isCheckClick) {
                                // The value is true when no category is chosen, and it fills
                                // validateField's isInvalid slot, so the error shows only after a
                                // clear.
                                val isValid = jobCategory == null
                                validateField(isValid, bind.tvJobCategory.shapeBg, bind.tvErrorJobCategory)
                            }
                        }
                    }
                    .show()
            }
        }
    }

    private fun setupPersonCount(bind: AcJobPostBinding) {
        bind.tvRecruitCount.onSafeClick {
            // The list is rebuilt on each tap: 31 entries, the "0"/"不限" entry followed by 1 to 30.
            personCounts.clear()
            personCounts.add(OptionSelection("0", "不限"))
            for (i in 1..30) {
                personCounts.add(OptionSelection(i.toString(), i.toString()))
            }
            PopSingleOption(ac, "选择招聘人数")
                .initData(
                    personCounts,
                    personCounts.firstOrNull { selectPerson?.id == it.id }
                )
                .setSelectCallback callback@{ event ->
                    (event.obj as OptionSelection?)?.let { s ->
                        selectPerson = s
                        bind.tvRecruitCount.text = s.name
                    }
                    if (isCheckClick) {
                        // Passes false, so any pick hides the count error and restores the normal
                        // border.
                        validateField(false, bind.tvRecruitCount.shapeBg, bind.tvErrorRecruitCount)
                    }
                }
                .show()
        }
    }

    private fun setupLocation(bind: AcJobPostBinding) {
        // Same pattern as the category menu: fetched once, and taps are ignored until the options
        // exist.
        viewModel.getLocationFilterList()
        bind.tvWorkLocation.onSafeClick {
            viewModel.locationOption?.let {
                PopMultiMenus(ac, workLocation)
                    .initData(
                        it.title,
                        it.options ?: emptyList()
                    )
                    .setSelectedListener { event ->
                        (event.obj as OptionSelection?)?.let { s ->
                            if (s.name != "不限") {
                                workLocation = s
                                bind.tvWorkLocation.text = s.name
                            } else {
                                workLocation = null
                                bind.tvWorkLocation.text = ""
                            }
                        }
                        if (isCheckClick) {
                            // True when the location was cleared with "不限", which shows the
                            // location error.
                            val isValid = workLocation == null
                            validateField(isValid, bind.tvWorkLocation.shapeBg, bind.tvErrorWorkLocation)
                        }
                    }
                    .show()
            }
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun setWorkTime(bind: AcJobPostBinding) {
        // These picker values live in this call's closure and are shared by both click listeners
        // below; they are not activity fields.
        var pickYear = 0
        var pickMonth = 0
        var pickDay = 0

        var isCurrentDateSelected = false

        // Captured once at setup, so "today" for the immediate-start button is the date on which
        // the form was built.
        val calendar = Calendar.getInstance()
        if (pickYear == 0) {
            pickYear = calendar.get(Calendar.YEAR)
            // Calendar months count from zero, so one is added. For example, January gives 0 + 1 =
            // 1, which is formatted as "01".
            pickMonth = calendar.get(Calendar.MONTH) + 1
            pickDay = calendar.get(Calendar.DAY_OF_MONTH)
        }

        bind.tvStartDate.onSafeClick {
            JobDatePickPop(ac, pickYear, pickMonth, pickDay) { year, month, day ->
                if (bind.tvStartDate.text.toString() == "$year-${String.format("%02d", month)}-${String.format("%02d", day)}") return@JobDatePickPop
                pickYear = year
                pickMonth = month
                pickDay = day
                bind.tvStartDate.text = "$year-${String.format("%02d", month)}-${String.format("%02d", day)}"
                // Any newly picked date turns the immediate-start toggle off, because the two
                // express the same value.
                setViewSelected(bind.btnImmediateStart, false)
                isCurrentDateSelected = false
            }.show()
        }

        bind.btnImmediateStart.setOnClickListener {
            // Toggling on writes today's date. Toggling off clears the start date and resets the
            // picks to 0, and the next picker opens with those zeros.
            isCurrentDateSelected = !isCurrentDateSelected
            if (isCurrentDateSelected) {
                pickYear = calendar.get(Calendar.YEAR)
                pickMonth = calendar.get(Calendar.MONTH) + 1
                pickDay = calendar.get(Calendar.DAY_OF_MONTH)
                bind.tvStartDate.text = "$pickYear-${String.format("%02d", pickMonth)}-${String.format("%02d", pickDay)}"
                setViewSelected(bind.btnImmediateStart, true)
            } else {
                pickYear = 0
                pickMonth = 0
                pickDay = 0
                bind.tvStartDate.text = ""
                setViewSelected(bind.btnImmediateStart, false)
            }
        }
    }

    /**
     * Paints a pill as selected (theme fill, no stroke) or unselected (grey fill, 0.5 dp border).
     * It is shared by the term, salary and start-date buttons.
     */
    private fun setViewSelected(bg: ShapeBgTextView, isSelected: Boolean) {
        if (isSelected) {
            bg.shapeBg.setSolidColor(color(R.color.theme))
            bg.setTextColor(color(R.color.white))
            bg.shapeBg.setStrokeColor(color(R.color.transparent))
            bg.shapeBg.setStrokeWidth(0)
        } else {
            bg.shapeBg.setSolidColor(color(R.color.secondaryGrey))
            bg.setTextColor(color(R.color.secondaryText))
            bg.shapeBg.setStrokeColor(color(R.color.chat_title_line_color))
            bg.shapeBg.setStrokeWidth(0.5f.dp.toInt())
        }
    }

    private fun setupJobTermToggle(bind: AcJobPostBinding) {
        // The two term buttons are mutually exclusive: each click sets the flag and repaints both.
        bind.tvTermLong.setOnClickListener {
            isLongTerm = true
            setViewSelected(bind.tvTermLong, true)
            setViewSelected(bind.tvTermShort, false)
        }

        bind.tvTermShort.setOnClickListener {
            isLongTerm = false
            setViewSelected(bind.tvTermShort, true)
            setViewSelected(bind.tvTermLong, false)
        }
    }

    private fun setupShift(bind: AcJobPostBinding) {
        // Adds one check view per enum entry, tagged with its index. A click flips membership and
        // then repaints the whole group.
        JobPost.JobPostShift.entries.forEachIndexed { i, j ->
            addSingleLineCheckTabItem(bind.flShift, i, j.text) {
                toggleSelection(jobShifts, j)
                bind.flShift.children.forEachIndexed { c, v ->
                    setCheckView(v, jobShifts.contains(JobPost.JobPostShift.entries[c]))
                }

                // Real-time validation
                if (isCheckClick) {
                    // True when no shift remains, which shows the shift error; validateForm
                    // applies the same rule.
                    val isValid = jobShifts.isEmpty()
                    validateField(isValid, view = bind.tvErrorShift)
                }
            }
        }
        // Defaults to a day shift on a fresh form. setEditView clears this default when it loads a
        // saved post.
        if (jobShifts.isEmpty()) jobShifts.add(JobPost.JobPostShift.DAY)
        bind.flShift.children.forEachIndexed { i, v ->
            setCheckView(v, jobShifts.contains(JobPost.JobPostShift.entries[i]))
        }
    }

    private fun setupJobType(bind: AcJobPostBinding) {
        JobPost.JobPostType.entries.forEachIndexed { i, j ->
            addSingleLineCheckTabItem(bind.flType, i, j.text) {
                toggleSelection(jobTypes, j)
                bind.flType.children.forEachIndexed { c, v ->
                    setCheckView(v, jobTypes.contains(JobPost.JobPostType.entries[c]))
                }

                // Real-time validation
                if (isCheckClick) {
                    val isValid = jobTypes.isEmpty()
                    validateField(isValid, view = bind.tvErrorType)
                }
            }
        }
        // Full time is checked by default so a new form passes the type check without any taps.
        if (jobTypes.isEmpty()) jobTypes.add(JobPost.JobPostType.FULL_TIME)
        bind.flType.children.forEachIndexed { i, v ->
            setCheckView(v, jobTypes.contains(JobPost.JobPostType.entries[i]))
        }
    }

    private fun setupLanguage(bind: AcJobPostBinding) {
        // Languages have no default and no validation, so an empty selection is sent as all false.
        JobPost.JobPostLanguage.entries.forEachIndexed { i, j ->
            addSingleLineCheckTabItem(bind.flLanguage, i, j.text) {
                toggleSelection(jobLanguages, j)
                bind.flLanguage.children.forEachIndexed { c, v ->
                    setCheckView(v, jobLanguages.contains(JobPost.JobPostLanguage.entries[c]))
                }
            }
        }
    }

    private fun setupOther(bind: AcJobPostBinding) {
        JobPost.JobPostOther.entries.forEachIndexed { i, j ->
            addOtherCheckTabItem(bind.flOther, i, j.text) {
                toggleSelection(jobOthers, j)
                bind.flOther.children.forEachIndexed { c, v ->
                    setCheckView(v, jobOthers.contains(JobPost.JobPostOther.entries[c]))
                }
            }
        }
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun setWorkEndTime(bind: AcJobPostBinding) {
        // These are separate from the start date's picks and start at today's date in the same
        // way.
        var pickYear = 0
        var pickMonth = 0
        var pickDay = 0
        val calendar = Calendar.getInstance()
        if (pickYear == 0) {
            pickYear = calendar.get(Calendar.YEAR)
            pickMonth = calendar.get(Calendar.MONTH) + 1
            pickDay = calendar.get(Calendar.DAY_OF_MONTH)
        }
        bind.tvExpiryDate.onSafeClick {
            // Unlike the start date, there is no early return for an unchanged date, so re-picking
            // the same day still rewrites the text.
            JobDatePickPop(ac, pickYear, pickMonth, pickDay, true) { year, month, day ->
                pickYear = year
                pickMonth = month
                pickDay = day
                bind.tvExpiryDate.text = "$year-${String.format("%02d", month)}-${String.format("%02d", day)}"
                if (isCheckClick) {
                    // The text was just set to a non-empty date, so this always hides the expiry
                    // error once a date is picked.
                    val isValid = bind.tvExpiryDate.text.isNullOrEmpty()
                    validateField(isValid, bind.tvExpiryDate.shapeBg, bind.tvErrorExpiry)
                }
            }.show()
        }
    }

    private fun setContactName(bind: AcJobPostBinding) {
        bind.etContactName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so a name of only spaces becomes empty; the live check tests the
                // trimmed value.
                contactName = s.toString().trim()
                if (isCheckClick) {
                    val isValid = contactName.isEmpty()
                    validateField(isValid, bind.etContactName.shapeBg, bind.tvErrorContactName)
                }
            }
        })
    }

    /**
     * Keeps the rule that at least one usable contact exists: a shown, valid phone or a valid
     * email. For example, a valid but hidden phone with an empty email gives the first message,
     * while a visible phone with a malformed email gives the second. The error is drawn on the
     * email border.
     */
    private fun validateContactWaysIfNeeded(bind: AcJobPostBinding) {
        if (!isCheckClick) return
        val isPhoneEntered = !bind.etContactPhone.text.isNullOrEmpty()
        // Validity is checked on contactPhone, the value delivered by the phone formatter, not on
        // the raw field text.
        val isPhoneVisible = !isHidePhone && isPhoneEntered && checkPhoneValid(contactPhone)

        val isEmailEntered = !bind.etEmail.text.isNullOrEmpty()
        val isEmailValid = isEmailEntered && PatternsCompat.EMAIL_ADDRESS.matcher(bind.etEmail.text.toString()).matches()

        val errorMessage = when {
            !isPhoneVisible && !isEmailValid -> "请至少输入一种联系方式"
            isEmailEntered && !isEmailValid -> "请填写有效邮箱"
            else -> null
        }

        val isInvalid = errorMessage != null
        validateField(isInvalid, bind.etEmail.shapeBg, bind.tvErrorContactWays)
        // Set after validateField so the text matches the view's visibility; with no error the
        // text is emptied.
        bind.tvErrorContactWays.text = errorMessage ?: ""
    }


    private fun setEmail(bind: AcJobPostBinding) {
        bind.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                email = s.toString().trim()
                // Any email edit re-checks the combined contact rule, since a valid email can make
                // a hidden phone acceptable.
                validateContactWaysIfNeeded(bind)
            }
        })
    }

    private fun setContactPhone(bind: AcJobPostBinding) {
        bind.etContactPhone.addTextChangedListener(
            PhoneNumberFormatter(bind.etContactPhone) { text ->
                contactPhone = text
                if (isCheckClick) {
                    // The phone is checked on the formatter's output, the same value that is
                    // stored and sent.
                    val isInvalid = !checkPhoneValid(text)
                    validateField(isInvalid, bind.etContactPhone.shapeBg, bind.tvErrorContactPhone)
                }
                verifyAuthCode = ""
                verifyUuid = ""

                // A phone edit can both satisfy and break the combined rule, so that rule is
                // re-checked after the phone's own check.
                validateContactWaysIfNeeded(bind)
            }
        )

        bind.cbHidePhone.setOnClickListener {
            // Hiding the phone removes it as a usable contact, so the combined rule is re-run at
            // once.
            isHidePhone = !isHidePhone
            bind.ivHidePhone.setImageResource(if (isHidePhone) R.drawable.checkbox_active else R.drawable.checkbox_default)
            validateContactWaysIfNeeded(bind)
        }
    }

    private fun setupEmployerDescription(bind: AcJobPostBinding) {
        bind.etEmployerDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed before storing; there is no length limit or validation for this field.
                employerDescription = s.toString().trim()
            }
        })
    }

    private fun setPositionDescription(bind: AcJobPostBinding) {
        bind.etPositionDes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                positionDescription = s.toString().trim()
                // For example, 12 trimmed characters show "12 / 10000". This is only shown; the
                // limit is not enforced here.
                bind.tvPositionDesCount.text = "${positionDescription.length} / 10000"
            }
        })
    }

    private fun setupPositionName(bind: AcJobPostBinding) {
        bind.etJobTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Unlike the other text fields, the title is kept untrimmed, so a title of only
                // spaces passes the emptiness check.
                jobName = s.toString()
                if (isCheckClick) {
                    val isValid = jobName.isEmpty()
                    validateField(isValid, bind.etJobTitle.shapeBg, bind.tvErrorJobTitle)
                }
            }
        })
    }

    private fun setupSalaryToggle(bind: AcJobPostBinding) {
        // Helper to reset all toggle buttons
        val resetSalaryTypes = {
            setViewSelected(bind.tvSalaryTypeHourly, false)
            setViewSelected(bind.tvSalaryTypeYearly, false)
            setViewSelected(bind.tvSalaryTypeNegotiable, false)
        }

        // Helper to enable or disable the salary inputs
        val setInputEnabled = { isEnabled: Boolean ->
            bind.etSalaryMin.isEnabled = isEnabled
            bind.etSalaryMax.isEnabled = isEnabled
            if (isEnabled) {
                bind.llSalaryMin.shapeBg.setSolidColor(color(R.color.white))
                bind.llSalaryMax.shapeBg.setSolidColor(color(R.color.white))
            } else {
                bind.llSalaryMin.shapeBg.setSolidColor(color(R.color.secondaryGrey))
                bind.llSalaryMax.shapeBg.setSolidColor(color(R.color.secondaryGrey))
            }
        }

        // Helper to set the unit text
        val setUnit = { unit: String ->
            bind.tvSalaryMinUnit.text = unit
            bind.tvSalaryMaxUnit.text = unit
        }

        // Real-time validation of the salary range
        val validateSalaryOnChange = {
            if (isCheckClick) {
                // Reads both boxes whatever the salary type; while negotiable is selected, the
                // inputs are disabled and hidden, so edits cannot reach this.
                val minStr = bind.etSalaryMin.text.toString()
                val maxStr = bind.etSalaryMax.text.toString()
                val min = minStr.toSafeInt()
                val max = maxStr.toSafeInt()
                // For example, min "30" and max "20" flag both boxes; min "20" with an empty max
                // also flags both.
                val hasSalaryError = minStr.isEmpty() || maxStr.isEmpty() || min > max

                validateField(hasSalaryError, bind.llSalaryMin.shapeBg, bind.tvErrorSalary)
                // Both calls share one error view, so the second call decides its final
                // visibility, using the same value as the first.
                validateField(hasSalaryError, bind.llSalaryMax.shapeBg, bind.tvErrorSalary)
            }
        }

        // Add text change listeners to trigger the validation
        bind.etSalaryMin.doAfterTextChanged {
            validateSalaryOnChange()
        }
        bind.etSalaryMax.doAfterTextChanged {
            validateSalaryOnChange()
        }

        // Hourly is the default
        bind.tvSalaryTypeHourly.setOnClickListener {
            // The button's type numbers match the mapping used by setEditView and postJob: 3
            // hourly, 2 yearly, 1 negotiable.
            selectedSalaryType = 3
            resetSalaryTypes()
            setViewSelected(bind.tvSalaryTypeHourly, true)
            setInputEnabled(true)
            setUnit("/小时")
            bind.llSalaryInput.toVisible()
            // Also perform an immediate validation check after changing type
            validateSalaryOnChange()
        }

        // Yearly
        bind.tvSalaryTypeYearly.setOnClickListener {
            selectedSalaryType = 2
            resetSalaryTypes()
            setViewSelected(bind.tvSalaryTypeYearly, true)
            setInputEnabled(true)
            setUnit("/年")
            bind.llSalaryInput.toVisible()
            // Also perform an immediate validation check after changing type
            validateSalaryOnChange()
        }

        // Negotiable
        bind.tvSalaryTypeNegotiable.setOnClickListener {
            selectedSalaryType = 1
            resetSalaryTypes()
            setViewSelected(bind.tvSalaryTypeNegotiable, true)
            setInputEnabled(false)
            setUnit("")
            // Hides the inputs and any salary error. Text typed earlier stays in the boxes, but
            // postJob does not copy it for this type.
            gone(bind.llSalaryInput, bind.tvErrorSalary)
        }
    }

    private fun setupBakeupPhone(bind: AcJobPostBinding) {
        bind.etBackupPhone.addTextChangedListener(
            PhoneNumberFormatter(bind.etBackupPhone) { text ->
                bakeupPhone = text
                if (isCheckClick) {
                    val isInvalid = !checkPhoneValid(text)
                    validateField(isInvalid, bind.etBackupPhone.shapeBg, bind.tvErrorBakeupPhone)
                }
            }
        )
    }

    private fun setChatView(bind: AcJobPostBinding) {
        bind.cbHideChat.setOnClickListener {
            isDisableInquiry = !isDisableInquiry
            // Only flips the flag and its image; the flag is sent as isDisableInquiry.
            bind.ivHideChat.setImageResource(if (isDisableInquiry) R.drawable.checkbox_active else R.drawable.checkbox_default)
        }
    }

    private fun setCheckView(view: View, isChecked: Boolean) {
        // Expects the item layout from addSingleLineCheckTabItem or addOtherCheckTabItem, with its
        // image and text children.
        val iv = view.findViewById<ImageView>(R.id.ivImage)
        val tv = view.findViewById<TextView>(R.id.tvText)
        if (isChecked) {
            iv.setImageResource(R.drawable.checkbox_active)
            tv.setTextColor(color(R.color.theme))
        } else {
            iv.setImageResource(R.drawable.checkbox_default)
            tv.setTextColor(color(R.color.secondaryText))
        }
    }

    /**
     * A contains check before add means an item is never in the list twice, and a second click
     * removes it.
     */
    private fun <T> toggleSelection(selectedList: MutableList<T>, item: T) {
        if (selectedList.contains(item)) {
            selectedList.remove(item)
        } else {
            selectedList.add(item)
        }
    }

    private fun addSingleLineCheckTabItem(parent: ViewGroup, index: Int, text: String, onClickListener: View.OnClickListener): View {
        // If the inflated view is not a LinearLayout, it is still added, but without text, tag,
        // margins or click listener.
        val itemView = parent.getItemView(R.layout.item_job_filter_check)
        (itemView as? LinearLayout)?.let { view ->
            val mText = view.findViewById<TextView>(R.id.tvText)
            mText.text = text
            view.tag = index
            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The first item has no left margin, so the row starts flush with its container.
            lp.leftMargin = if (index > 0) 15.dp else 0
            lp.rightMargin = 15.dp
            lp.bottomMargin = 20.dp
            view.layoutParams = lp
            view.setOnClickListener(onClickListener)
        }
        parent.addView(itemView)
        return itemView
    }

    /**
     * Same as the single-line item, but with a fixed 170 dp width and only a bottom margin.
     */
    private fun addOtherCheckTabItem(parent: ViewGroup, index: Int, text: String, onClickListener: View.OnClickListener): View {
        val itemView = parent.getItemView(R.layout.item_job_filter_check)
        (itemView as? LinearLayout)?.let { view ->
            val mText = view.findViewById<TextView>(R.id.tvText)
            mText.text = text
            view.tag = index
            val lp = ViewGroup.MarginLayoutParams(
                170.dp, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.bottomMargin = 15.dp
            view.layoutParams = lp
            view.setOnClickListener(onClickListener)
        }
        parent.addView(itemView)
        return itemView
    }

    private fun setupSubmitButton(bind: AcJobPostBinding) {
        // Both buttons set isCheckClick before validating, so a failed attempt switches every
        // field to live validation.
        bind.btnSaveDraft.onSafeClick {
            isCheckClick = true
            if (validateForm(bind).not()) return@onSafeClick
            // A draft asks for phone verification only when the contact phone differs from the
            // default one, while submit asks whenever verification is required.
            if (viewModel.postData?.needVerifyPhone == true && contactPhone != viewModel.defaultPhone)
                // postJob runs only from the verification result, so cancelling the check sends
                // nothing.
                phoneCheckWithResult { postJob(false) }
            else postJob(false)
        }
        bind.btnSubmit.onSafeClick {
            isCheckClick = true
            if (validateForm(bind).not()) return@onSafeClick
            if (viewModel.postData?.needVerifyPhone == true) phoneCheckWithResult { postJob(true) }
            else postJob(true)
        }
    }

    private fun postJob(isPublish: Boolean) {
        // This map belongs to the view model and is written in place. Keys are only set, never
        // removed, so values from an earlier attempt stay for keys that this call skips.
        val postMap = viewModel.postMap
        postMap.apply {
            // Basic Info
            this["jobCategoryId"] = jobCategory?.id
            this["title"] = jobName

            // Falls back to "0", the same id as the "不限" headcount entry.
            this["headcount"] = selectPerson?.id ?: "0"

            // Location & Work Time
            this["jobLocationId"] = workLocation?.id
            this["workingAddress"] = bind.etAddress.text.toString()
            // Stores the TextView's CharSequence as it is, while expiresAt below is converted with
            // toString.
            this["workBeginAt"] = bind.tvStartDate.text

            // Salary
            this["salaryType"] = selectedSalaryType
            // Negotiable posts send no salary range keys.
            if (selectedSalaryType != 1) { // 1 is negotiable
                this["salaryLow"] = bind.etSalaryMin.text.toString()
                this["salaryHigh"] = bind.etSalaryMax.text.toString()
            }

            // Employment Term
            this["employmentPeriods"] = if (isLongTerm) 2 else 1

            // Work Shifts
            this["shiftDayTime"] = jobShifts.contains(JobPost.JobPostShift.DAY)
            this["shiftMidday"] = jobShifts.contains(JobPost.JobPostShift.MIDDLE)
            this["shiftNightTime"] = jobShifts.contains(JobPost.JobPostShift.NIGHT)
            this["shiftAtHome"] = jobShifts.contains(JobPost.JobPostShift.HOME)

            // Job Types
            this["fullTime"] = jobTypes.contains(JobPost.JobPostType.FULL_TIME)
            this["partTime"] = jobTypes.contains(JobPost.JobPostType.PART_TIME)

            // Languages
            this["speakEnglish"] = jobLanguages.contains(JobPost.JobPostLanguage.ENGLISH)
            this["speakMandarin"] = jobLanguages.contains(JobPost.JobPostLanguage.MANDARIN)
            this["speakCantonese"] = jobLanguages.contains(JobPost.JobPostLanguage.CANTONESE)

            // Other Provisions
            this["experienced"] = jobOthers.contains(JobPost.JobPostOther.NEED_EXP)
            this["certificated"] = jobOthers.contains(JobPost.JobPostOther.NEED_CERT)
            this["ownCar"] = jobOthers.contains(JobPost.JobPostOther.SELF_CAR)
            this["strongBody"] = jobOthers.contains(JobPost.JobPostOther.BODY_HEATH)
            this["acceptStudent"] = jobOthers.contains(JobPost.JobPostOther.STUDENT)
            this["workPermit"] = jobOthers.contains(JobPost.JobPostOther.NEED_WORK_PERMIT)
            this["proofOfEmployment"] = jobOthers.contains(JobPost.JobPostOther.CERT_PROVIDED)
            this["freeWorkMeal"] = jobOthers.contains(JobPost.JobPostOther.FREE_MEAL)

            // Position and Employer Description
            this["description"] = positionDescription
            this["expiresAt"] = bind.tvExpiryDate.text.toString()

            // Contact Info
            this["contactName"] = contactName
            this["contactPhone"] = contactPhone
            this["isNotShowPhone"] = isHidePhone
            this["isDisableInquiry"] = isDisableInquiry
            this["verifyUuid"] = verifyUuid
            this["verifyAuthCode"] = verifyAuthCode
            this["contactEmail"] = email
            this["contactPhoneSecondary"] = bakeupPhone
            this["employerDescription"] = employerDescription
        }
        // The waiting popup is dismissed on every result branch below, before any toast or
        // follow-up screen.
        var waitingPop = PopWaiting(ac, "加载中")
        waitingPop.show()
        // Picks the request path. An existing draft is edited and then optionally published by its
        // own id. A live post being submitted (not a re-post) is only edited. Everything else,
        // meaning new posts, re-posts, and drafts saved from a live post, goes through saveDraft
        // and then publishes the new id.
        if (viewModel.id > 0 && isDraft) {
            viewModel.edit(postMap).observe(ac) { post ->
                if (post.success) {
                    if (isPublish) {
                        viewModel.publish(viewModel.id).observe(ac) { resData ->
                            if (resData.success) {
                                // The same event is posted on every successful save or publish
                                // path.
                                EventBus.getDefault().post(MessageEvent(44))
                                waitingPop.dismiss()
                                // The success screen is opened first; the toast then closes this
                                // screen once it is dismissed.
                                JobSuccessAc.start(ac, viewModel.id, jobName, true)
                                PopToast(ac, "发布成功").setDialogDismissListener { finish() }.show()
                            } else {
                                waitingPop.dismiss()
                                // Only the first server error is shown; an empty list fails
                                // silently.
                                if (resData.errorList.isNotEmpty()) PopToast(ac, resData.errorList.first()).show()
                            }
                        }
                    } else {
                        waitingPop.dismiss()
                        saveDraftSuccess()
                    }
                } else {
                    waitingPop.dismiss()
                    if (post.errorList.isNotEmpty()) PopToast(ac, post.errorList.first()).show()
                }
            }
        } else if (viewModel.id > 0 && isPublish && !isRePost) {
            // A live post is edited without a separate publish call, and no success screen is
            // opened.
            viewModel.edit(postMap).observe(ac) {
                waitingPop.dismiss()
                if (it.success) {
                    EventBus.getDefault().post(MessageEvent(44))
                    PopToast(ac, "提交成功").setDialogDismissListener { finish() }.show()
                } else {
                    if (it.errorList.isNotEmpty()) PopToast(ac, it.errorList.first()).show()
                }
            }
        } else {
            viewModel.saveDraft(postMap).observe(ac) { post ->
                if (post.success) {
                    if (isPublish.not()) {
                        waitingPop.dismiss()
                        saveDraftSuccess()
                    } else {
                        // Publishing uses the id returned by saveDraft, not viewModel.id, because
                        // a new draft has no id before this call.
                        viewModel.publish(post.model.id).observe(ac) { resData ->
                            waitingPop.dismiss()
                            if (resData.success) {
                                EventBus.getDefault().post(MessageEvent(44))
                                JobSuccessAc.start(ac, post.model.id, jobName, true)
                                PopToast(ac, "发布成功").setDialogDismissListener { finish() }.show()
                            } else {
                                if (resData.errorList.isNotEmpty()) PopToast(ac, resData.errorList.first()).show()
                            }
                        }
                    }
                } else {
                    waitingPop.dismiss()
                    if (post.errorList.isNotEmpty()) PopToast(ac, post.errorList.first()).show()
                }
            }
        }
    }

    private fun saveDraftSuccess() {
        // Both buttons leave the screen: cancel goes back, and ok closes this screen and opens job
        // management.
        PopConfirm(ac, "保存成功", "您可以在「我的 - 工作管理」中进行管理")
            .setOkButtonText("工作管理")
            .setCancelButtonText("知道了")
            .setOkBtnColor(R.color.theme)
            .setOkBtnTextColor(R.color.white)
            .setCancelClickListener {
                // Goes through onBackPressed, which also closes the confirm popup if it is still
                // showing.
                onBackPressed()
            }
            .setOkClickListener {
                finish()
                JobManageAc.start(ac)
            }
            .show()
        // Posted as soon as the dialog is shown, without waiting for the user's choice.
        EventBus.getDefault().post(MessageEvent(44))
    }

    private fun phoneCheckWithResult(function: () -> Unit) {
        val intent = Intent(ac, JobPhoneCheckAc::class.java)
        intent.putExtra("phone", contactPhone)
        // Only RESULT_OK with data stores the code and uuid and runs the continuation; missing
        // extras become empty strings.
        ActivityResult(ac).startForResult(intent, 110) { _, result, data ->
            if (result == Activity.RESULT_OK && data != null) {
                verifyAuthCode = data.getStringExtra("authCode") ?: ""
                verifyUuid = data.getStringExtra("uuid") ?: ""
                function.invoke()
            }
        }
    }

    private fun validateField(
        isInvalid: Boolean,
        bg: ShapeBg? = null,
        view: View
    ): Boolean {
        // When a border is given, it turns to the warning color while invalid and back to the
        // normal border color when valid. Groups without a border pass null.
        if (bg != null) {
            bg.setStrokeColor(color(if (isInvalid) R.color.warning else R.color.mylanguageborder))
        }
        visibleOrGone(isInvalid, view)
        // Returns the opposite of its input, so callers get true when the field is valid.
        return !isInvalid
    }

    private fun validateForm(bind: AcJobPostBinding): Boolean {
        var firstErrorView: View? = null
        var isValid = true

        fun check(isInvalid: Boolean, shapeBg: ShapeBg?, view: View) {
            // Every check always runs, so all errors are painted at once; only the first failing
            // error view is kept for scrolling.
            if (!validateField(isInvalid, shapeBg, view)) {
                isValid = false
                if (firstErrorView == null) firstErrorView = view
            }
        }

        // Job Info
        check(bind.tvJobCategory.text.isNullOrEmpty(), bind.tvJobCategory.shapeBg, bind.tvErrorJobCategory)
        check(bind.etJobTitle.text.isNullOrEmpty(), bind.etJobTitle.shapeBg, bind.tvErrorJobTitle)
        check(bind.tvRecruitCount.text.isNullOrEmpty(), bind.tvRecruitCount.shapeBg, bind.tvErrorRecruitCount)
        check(bind.tvWorkLocation.text.isNullOrEmpty(), bind.tvWorkLocation.shapeBg, bind.tvErrorWorkLocation)

        // Salary
        val isSalaryNeeded = selectedSalaryType != 1 // not negotiable
        val minStr = bind.etSalaryMin.text.toString()
        val maxStr = bind.etSalaryMax.text.toString()
        val min = minStr.toSafeInt()
        val max = maxStr.toSafeInt()
        // For example, hourly pay with min "" and max "40" flags only the min box, while min 50
        // and max 40 flags both. Negotiable pay flags neither.
        val hasSalaryError = isSalaryNeeded && (minStr.isEmpty() || maxStr.isEmpty() || min > max)
        check(hasSalaryError && (minStr.isEmpty() || min > max), bind.llSalaryMin.shapeBg, bind.tvErrorSalary)
        check(hasSalaryError && (maxStr.isEmpty() || min > max), bind.llSalaryMax.shapeBg, bind.tvErrorSalary)

        // Shift & Type
        check(jobShifts.isEmpty(), null, bind.tvErrorShift)
        check(jobTypes.isEmpty(), null, bind.tvErrorType)

        // end time
        check(bind.tvExpiryDate.text.isNullOrEmpty(), bind.tvExpiryDate.shapeBg, bind.tvErrorExpiry)

        // Contact
        check(bind.etContactName.text.isNullOrEmpty(), bind.etContactName.shapeBg, bind.tvErrorContactName)
        // The phone is required and must pass checkPhoneValid, whether or not it is hidden.
        check(bind.etContactPhone.text.isNullOrEmpty() || !checkPhoneValid(contactPhone), bind.etContactPhone.shapeBg, bind.tvErrorContactPhone)

        // Phone validity is already covered by the check above, so here a phone only needs to be
        // entered and not hidden.
        val isFinalPhoneVisible = !bind.etContactPhone.text.isNullOrEmpty() && isHidePhone.not()
        val isFinalEmailValid = !bind.etEmail.text.isNullOrEmpty() &&
                PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()

        val errorMessage = when {
            !isFinalPhoneVisible && !isFinalEmailValid -> "请至少输入一种联系方式"
            !bind.etEmail.text.isNullOrEmpty() && !isFinalEmailValid -> "请填写有效邮箱"
            else -> null
        }

        check(errorMessage != null, bind.etEmail.shapeBg, bind.tvErrorContactWays)
        bind.tvErrorContactWays.text = errorMessage ?: ""

        // Backup Phone
        val backupPhone = bind.etBackupPhone.text.toString()
        // An empty backup phone passes; a non-empty one must be a valid number.
        check(backupPhone.isNotEmpty() && !checkPhoneValid(backupPhone), bind.etBackupPhone.shapeBg, bind.tvErrorBakeupPhone)

        val errorView = firstErrorView // Local copy so the captured variable can be smart cast
        if (!isValid && errorView != null) {
            scrollToView(bind.scrollView, errorView)
        }

        return isValid
    }

    private fun scrollToView(scrollView: NestedScrollView, target: View) {
        // Posted so it runs after pending layout, once the error views made visible above have
        // their positions.
        scrollView.post {
            val rect = Rect()
            target.getDrawingRect(rect)
            scrollView.offsetDescendantRectToMyCoords(target, rect)
            // Converts the target's bounds into the scroll view's coordinates and stops 80 dp
            // above it, so the field's label stays on screen.
            scrollView.smoothScrollTo(0, rect.top - (80.dp))
            target.requestFocus()
        }
    }

    override fun onBackPressed() {
        // Closes the confirm popup first if it is still showing, then runs normal back handling.
        if (postPop?.popupWindow?.isShowing == true) postPop?.dismiss()
        super.onBackPressed()
    }
}
