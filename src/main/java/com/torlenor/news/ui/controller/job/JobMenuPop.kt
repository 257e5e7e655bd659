/*
 * A popup menu placed just below an anchor view, with a favourite row whose label and icon follow
 * isSelect, plus cancel and report actions. initRoot adds the content view to a transparent root
 * with RelativeLayout params. initView binds the rows, draws shadows and wires the clicks. onShow
 * reads those params back and sets margins from the anchor's screen position, so it needs initRoot
 * to have run first. Each action runs its callback and then dismisses the popup.
 */
package com.torlenor.news.ui.controller.job

import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.pop.BasePop
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.view.shape.ShapeBgLinear
import com.torlenor.news.R
import com.torlenor.news.databinding.LayoutJobMenuPopBinding
import com.torlenor.news.util.ext.onSafeClick
import android.view.View

class JobMenuPop(
    activity: AppCompatActivity,
    private val anchorView: View,
    private val isSelect: Boolean,
    private val onCancelClick: () -> Unit,
    private val onReportClick: () -> Unit
) : BasePop<JobMenuPop>(activity, R.layout.layout_job_menu_pop) {

    override fun initView() {
        // Binds to the view that BasePop has already inflated from layout_job_menu_pop.
        val binding = LayoutJobMenuPopBinding.bind(view)
        view.onSafeClick {
            //直接消费点击事件，避免点击传到root导致dismiss
        }
        binding.llJobItem.drawShadow(
            shadowRadius = 3.dp.toFloat(),
            strokeColor = ContextCompat.getColorStateList(view.context, R.color.primaryGrey),
            strokeWidth = 0.5f.dp,
            shadowColor = "#0cdddddd".parseColor(),
            radius = 8f.dp
        )
        // The callback runs before dismiss, so the caller acts while the popup is still attached.
        binding.llCancel.setOnClickListener {
            onCancelClick()
            dismiss()
        }
        binding.llReport.setOnClickListener {
            onReportClick()
            dismiss()
        }
        binding.cardView.drawShadow(
            3f.dp,
            shadowColor = "#0cdddddd".parseColor()
        )
        // isSelect is read only here, so the top row will not change if the state changes while
        // the popup is shown.
        if (isSelect) {
            binding.tvTopView.text = "取消"
            binding.ivTopView.setImageResource(R.drawable.jobs_urgent_icon_fav_active)
        } else {
            binding.tvTopView.text = "收藏"
            binding.ivTopView.setImageResource(R.drawable.jobs_urgent_icon_fav)
        }
    }

    override fun initRoot() {
        root.setBackgroundColor(Color.TRANSPARENT)
        // Taps that reach the root, outside the content view that consumes its own clicks, close
        // the popup.
        root.setOnClickListener {
            dismiss()
        }
        //需要设置一下view的宽高
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        root.addView(view, params)
    }

    override fun onShow() {
        super.onShow()
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        // This cast only succeeds because initRoot added the view with
        // RelativeLayout.LayoutParams.
        val params = view.layoutParams as RelativeLayout.LayoutParams
        // Example at density 2: anchor y=500 px and height 100 px give topMargin 500+100+8 = 608
        // px.
        params.topMargin = y + anchorView.height + 4.dp
        // Example at density 2: x=600 and width=80 give 680-216 = 464 px, placing a 108dp-wide
        // menu flush with the anchor's right edge.
        params.leftMargin = x + anchorView.width - 108.dp
        view.layoutParams = params
    }
}
