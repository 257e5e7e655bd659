/*
 * Shows a bottom popup where the user picks one report reason for the job post given by jobPostId
 * and sends it to the server. initView builds one check row per JobReport constant and keeps the
 * chosen reason in a local list that both the row clicks and the submit handler read. Submitting
 * validates the input, shows a waiting popup, posts the id and reason as JSON, and closes on
 * success.
 */
package com.torlenor.news.ui.controller.job

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.google.gson.JsonObject
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.SoftKeyBoardUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.JobReportBottomPopBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

class JobReportBottomPop(activity: AppCompatActivity, val jobPostId:Int) :
    BasePopBottom<JobReportBottomPop>(activity, R.layout.job_report_bottom_pop) {


    // Single choice: tapping the selected item clears it, otherwise it replaces the selection
    private fun <T>toggleSelection( list: MutableList<T>, o: T){
        // Afterwards the list holds at most one element, so the submit handler sees either nothing
        // or the single chosen reason.
        if (list.contains(o))
            list.remove(o)
        else {
            list.clear()
            list.add(o)
        }
    }

    private fun setCheckView(view:View, isSelected: Boolean) {
        val iv = view.findViewById<ImageView>(R.id.ivImage)
        if (isSelected)
            iv.setImageResource(R.drawable.post_dealer_radio_selected_green)
        else
            iv.setImageResource(R.drawable.sp_r100_stroke_1_e6e6e6)
    }

    override fun initView() {
        val binding = JobReportBottomPopBinding.bind(view)
        binding.ivClose.setOnClickListener { dismiss() }

        SoftKeyBoardUtil.setListener(activity, object : SoftKeyBoardUtil.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                with(binding.llItemView) {
                    // Bottom padding equal to the keyboard height keeps the rows and text field
                    // above the keyboard; keyBoardHide resets it to 0.
                    setPadding(paddingLeft, paddingTop, paddingRight, height)
                }
            }

            override fun keyBoardHide(height: Int) {
                with(binding.llItemView) {
                    setPadding(paddingLeft, paddingTop, paddingRight, 0)
                }
            }
        })

        val list = mutableListOf<JobReport>()

        JobReport.entries.forEachIndexed { index, report ->
            binding.flOther.addOtherCheckTabItem(index, report.text) {
                toggleSelection(list, report)
                // Rows were added in entries order, so the child index maps back to its JobReport;
                // every click redraws all rows, e.g. tapping TWO after ONE unchecks the ONE row.
                binding.flOther.children.forEachIndexed { index1, v ->
                    setCheckView(v, list.contains(JobReport.entries[index1]))
                }
                // Follows the tapped row, not the selection: tapping OTHER shows the field,
                // tapping any other row hides it.
                binding.etOther.visibleOrGone(report == JobReport.OTHER)
            }
        }

        binding.tvSubmit.onSafeClick {
            if (list.isEmpty())
                PopToast(activity, "请输入举报原因").show()
            else {
                // OTHER with no typed text is rejected with the same toast as an empty selection.
                if (list.contains(JobReport.OTHER) && binding.etOther.text.toString().isEmpty())
                    PopToast(activity, "请输入举报原因").show()
                else {
                    val popWaiting = PopWaiting(activity, "提交中...")
                    popWaiting.show()

                    // Content is the typed text when OTHER is chosen, otherwise the display text
                    // of the chosen reason.
                    val map = hashMapOf<String, Any>()
                    map["jobPostId"] = jobPostId
                    if (list.contains(JobReport.OTHER)) {
                        map["content"] = binding.etOther.text.toString()
                    } else {
                        map["content"] = list.first().text
                    }

                    val builder = HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-post-reports").post()
                    NewsTrackView.request(
                        builder.addParamJson(map.toJson())
                            .build(), object : JsonCallbackY<String>(String::class.java) {
                            override fun success(content: JsonObject) {
                                super.success(content)
                                activity.runOnUiThread {
                                    popWaiting.dismiss()
                                    PopToast(activity, "提交成功").show()
                                    dismiss()
                                }
                            }

                            // Closes the waiting popup if success did not, checking popupWindow
                            // and isShowing so an already dismissed popup is left alone.
                            override fun onFinish() {
                                super.onFinish()
                                activity.runOnUiThread {
                                    popWaiting.popupWindow?.let {
                                        if (it.isShowing)
                                            popWaiting.dismiss()
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    private fun ViewGroup.addOtherCheckTabItem(i: Int, s: String, listener: View.OnClickListener): View {
        // Only a LinearLayout root gets its text, index tag, full device width, unchecked state
        // and click listener; any other root is added without them.
        val itemView = getItemView(this, R.layout.item_job_filter_check).apply {
            if (this is LinearLayout){
                setPadding(15.getDp,10.getDp,15.getDp,10.getDp)
                findViewById<TextView>(R.id.tvText).text = s
                tag = i
                layoutParams = ViewGroup.MarginLayoutParams(getDeviceWidth(), -2)
                setCheckView(this, false)
                setOnClickListener(listener)
            }
        }

        addView(itemView)
        return itemView
    }

    /**
     * Declaration order sets the row order, and the click handler indexes entries by child
     * position, so flOther must hold only these rows.
     */
    enum class JobReport(val text:String){
        ONE("虚假职位信息"),
        TWO("诈骗信息"),
        THREE("非招聘方接听"),
        OTHER("其他"),
    }

}
