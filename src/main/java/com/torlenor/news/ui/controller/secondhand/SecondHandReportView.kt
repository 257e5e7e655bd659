/*
 * A FrameLayout that inflates the second-hand report layout and lists tip rows from a JSON string
 * array stored in preferences under "SecondHandDetailAc-tips". The binding is set in init, so
 * setReportView and setPageType work right after construction. setReportView wires the report
 * click and rebuilds the tip list, and setPageType toggles tvTipFrom.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandReportViewBinding
import com.torlenor.news.util.ext.onSafeClick

class SecondHandReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SecondHandReportViewBinding

    init {
        // Inflating with a null root and then calling addView makes the inflated root the child
        // that the binding wraps.
        binding = SecondHandReportViewBinding.bind(
            inflate(
                context,
                R.layout.second_hand_report_view,
                null
            ).also { addView(it) }
        )
    }

    fun setReportView(reportClick: () -> Unit) {
        // A missing preference, a null parse result or a thrown parse error all give an empty
        // list. Errors are printed, not rethrown.
        val tipOnes: List<String> = kotlin.runCatching {
            object : TypeToken<ArrayList<String>?>() {}.type?.let {
                SPUtil.getString(context, "SecondHandDetailAc-tips", null)?.let { tipsJson ->
                    Gsons.inst.fromJson<ArrayList<String>?>(tipsJson.toString(), it)
                }
            }
        }.onFailure { it.printStackTrace() }.getOrNull() ?: emptyList()
        binding.run {

            tvReport.onSafeClick {
                reportClick()
            }

            // Clearing first keeps repeated calls from adding duplicate rows.
            llTips.removeAllViews()

            tipOnes.indices.forEach { index ->
                View.inflate(context, R.layout.second_hand_special_tip, llTips)
                // Inflating into llTips attaches the row as its last child, so two stored tips
                // give two rows, each filled from tipOnes at its index.
                llTips.getChildAt(llTips.childCount - 1)
                    .findViewById<ShapeBgTextView>(R.id.tvTipOne)?.run {
                        text = tipOnes[index]
                    }
            }
        }
    }

    fun setPageType(pageType: CommonPostCommentActivity.PageType) {
        binding.run {
            // tvTipFrom is hidden only for SECOND_HAND and shown for every other page type.
            if (pageType == CommonPostCommentActivity.PageType.SECOND_HAND) {
                tvTipFrom.gone()
            } else {
                tvTipFrom.visible()
            }
        }

    }


}
