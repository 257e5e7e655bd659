/*
 * A layout that shows two rotating tickers, one of service titles and one of job titles, each with
 * a divider, plus a discount line. setData picks which ticker rows are visible and passes each
 * title list to setFlipper. setFlipper reuses or inflates item rows inside the ViewFlipper and
 * tags and colors them by type. It flips only when there is more than one title.
 */
package com.torlenor.app.ui.view.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ViewFlipper

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.torlenor.app.R
import com.torlenor.app.databinding.ItemMapMerchantInfoBinding
import com.torlenor.app.ui.controller.merchant.MerchantMapVm
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.ViewMerchantServiceJobBinding
import com.torlenor.news.ui.controller.merchant.model.MerchantJob
import com.torlenor.news.ui.controller.merchant.model.MerchantYP

class MerchantServiceJobView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Inflated with this view as parent and attached at once, so the layout's views are children
     * of this ConstraintLayout.
     */
    private val binding = ViewMerchantServiceJobBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewModel: MerchantMapVm

    companion object {
        const val TYPE_SERVICE = "service"
        const val TYPE_JOB = "job"
    }

    init {
        // The context must be an AppCompatActivity or the cast throws; the view model is scoped to
        // that activity.
        viewModel = ViewModelProvider(context as AppCompatActivity).get(MerchantMapVm::class.java)
        // Both ticker rows stay hidden until setData finds titles for them.
        gone(binding.vfService, binding.vServiceDivider, binding.vfJob, binding.vJobDivider)
    }

    /**
     * An empty list hides its row and divider; the discount message is set either way.
     */
    fun setData(yellowList: List<MerchantYP>, jobPosts: List<MerchantJob>, discountMsg: String) {
        if (yellowList.isNotEmpty()) {
            visible(binding.vfService, binding.vServiceDivider)
            setFlipper(binding.vfService, yellowList.map { it.title }, TYPE_SERVICE)
        } else {
            gone(binding.vfService, binding.vServiceDivider)
        }
        if (jobPosts.isNotEmpty()) {
            visible(binding.vfJob, binding.vJobDivider)
            setFlipper(binding.vfJob, jobPosts.map { it.title }, TYPE_JOB)
        } else {
            gone(binding.vfJob, binding.vJobDivider)
        }
        binding.viewMerchantDiscount.setData(discountMsg)
    }

    private fun setFlipper(vf: ViewFlipper, msgs: List<String>, type: String) {
        // Read before any rows are removed or inflated, so it counts the rows left from the
        // previous call.
        val childrenCount: Int = vf.childCount//获取列表里item的个数
        val childrenSize: Int = msgs.size
        vf.clearAnimation()//清除view动画
        if (vf.isFlipping) vf.stopFlipping()

        // 布局完成后只执行一次，再开始翻转
        vf.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {//当VF上布局有变化，
                // Removed on its first callback, so each setFlipper call gets one check after
                // layout.
                vf.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (childrenSize > 1 && vf.isFlipping.not()) vf.startFlipping()
            }
        })
        //动态添加自定义view
        if (childrenCount > childrenSize) {
            // Example: 5 old rows and 3 titles removes 2 rows starting at index 3.
            vf.removeViews(childrenSize, childrenCount - childrenSize)
        }
        for (i in 0 until childrenSize) {
            // Old rows are reused by index; past the old count a new row is inflated, appended,
            // and taken as the last child.
            var v: View? = if (childrenCount > i) vf.getChildAt(i) else null
            if (v == null) {
                View.inflate(vf.context, R.layout.item_map_merchant_info, vf)
                v = vf.getChildAt(vf.childCount - 1)
            }
            if (v != null) {
                val itemBinding = ItemMapMerchantInfoBinding.bind(v)
                itemBinding.tvMessage.setText(msgs[i])
                // Any type other than TYPE_SERVICE, TYPE_JOB included, gets the job tag text and
                // the red fill.
                if (type == TYPE_SERVICE) {
                    itemBinding.tvMerchantTag.setText("服务")
                    itemBinding.tvMerchantTag.shapeBg.setSolidColor("#35CC66".parseColor())
                } else {
                    itemBinding.tvMerchantTag.setText("热招")
                    itemBinding.tvMerchantTag.shapeBg.setSolidColor("#FF4A4A".parseColor())
                }
            }
        }
        // Also started here without waiting for layout; the isFlipping check stops the layout
        // listener from starting it a second time.
        if (childrenSize > 1 && vf.isFlipping.not()) vf.startFlipping()
    }

}
