/*
 * Shows a centered popup listing a vote's options with their percentages and vote counts, lets the
 * user pick options, and submits the picked ids through toVote. initView binds the popup's fixed
 * controls once and then calls setChildView, which fills the option rows. Each row tap edits
 * isSelected on the NewsVote's own option objects and calls setChildView again, which rebinds
 * every row in place. The submit button and checkmarks therefore always read from that shared
 * selection state.
 */
package com.torlenor.news.ui.controller.news

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.VoteChildViewBinding
import com.torlenor.news.databinding.VoteResultCenterPopBinding
import com.torlenor.news.ui.controller.news.model.NewsVote
import com.torlenor.news.ui.controller.news.model.NewsVoteOption
import com.torlenor.news.util.color
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

class VoteResultCenterPop(
    activity: AppCompatActivity,
    private val newsVote: NewsVote,
    private val toVote: (List<Any>) -> Unit
) : BasePopCenter<VoteResultCenterPop>(activity, R.layout.vote_result_center_pop) {

    override fun initView() {
        val binding = VoteResultCenterPopBinding.bind(getView())
        //设置view的宽高
        binding.itemView.widthAndHeight(
            getDeviceWidth() - 54.getDp(),
            0
        )
        binding.tvTitle.text = newsVote.title
        binding.ivClose.onSafeClick { dismiss() }

        binding.viewClick.onSafeClick {
            //一定要为空点击，否则会点击到下面view
        }

        // Submits the ids of all currently selected options, in the order of newsVote.options;
        // with nothing selected the tap does nothing.
        binding.tvVote.onSafeClick {
            val selectOption = newsVote.options.filter { it.isSelected }
            val selectOptionId = selectOption.map {
                it.id
            }
            if (selectOptionId.isNotEmpty()) {
                toVote(selectOptionId)
            }
        }
        setChildView(binding)

    }

    /**
     * Reuses the existing rows of llVote, trimming extras and inflating missing ones, so it can
     * run repeatedly without duplicating views.
     */
    private fun setChildView(binding: VoteResultCenterPopBinding) {
        val multipleChoice = newsVote.multipleChoice
        val childSize = binding.llVote.childCount
        val parentSize = newsVote.options.size
        val isSelect = newsVote.options.firstOrNull { it.isSelected }

        // The submit button turns theme-colored once any option is selected and stays gray
        // otherwise.
        binding.tvVote.shapeBg
            .setSolidColor(if (isSelect != null) color(R.color.theme) else parseColor("#CCCCCC"))

        binding.tvJoinCount.text =
            "参与人数：<em>${newsVote.votes}</em> 位".replaceSearchRegex(StyleSpan(Typeface.BOLD))

        binding.tvTime.text = "投票时间：${newsVote.startAt} 至 ${newsVote.endAt}"

        if (childSize > parentSize) {
            //多则删除
            binding.llVote.removeViews(parentSize, childSize - parentSize)
        }

        for (i in 0 until parentSize) {

            val childView = if (childSize > i) {
                binding.llVote.getChildAt(i)
            } else null

            val newChildView: View?
            if (childView == null) {
                // With a root given, View.inflate attaches the row to llVote and returns llVote
                // itself, so the new row is fetched as its last child.
                View.inflate(binding.llVote.context, R.layout.vote_child_view, binding.llVote);
                newChildView = binding.llVote.getChildAt(binding.llVote.childCount - 1)
            } else {
                newChildView = childView
            }
            //少则添加
            val option = newsVote.options[i]
            newChildView?.let {
                val childBinding = VoteChildViewBinding.bind(it)
                childBinding.tvContent.text = option.title

                childBinding.ivCheckState.setImageResource(if (option.isSelected) R.drawable.my_customers_icon_approved else R.drawable.vote_icon_unselect)
                visible(childBinding.viewProgress, childBinding.tvResult, childBinding.ivCheckState)
                childBinding.clVote.shapeBg
                    .setStrokeColor(color(if (option.isSelected) R.color.theme else R.color.mylanguageborder))

                // The bar width is this share of deviceWidth - 84dp. For example, with 828px
                // available and percentage "25.5" it is 211px, and a percentage that doesn't parse
                // gives an empty bar.
                val widthPercent = option.percentage.toDoubleOrNull() ?: 0.0
                childBinding.viewProgress.widthAndHeight(
                    (((getDeviceWidth() - 84.getDp()) * widthPercent) / 100).toInt(),
                    36.getDp()
                )

                childBinding.tvResult.text = "${option.percentage}% (${option.votes}票)"


                childBinding.clVote.onSafeClick {
                    // Multiple choice toggles this option alone. Single choice clears an already
                    // selected option on a second tap; otherwise it clears all options and selects
                    // this one.
                    if (multipleChoice) {
                        option.isSelected = !option.isSelected
                    } else {
                        if (option.isSelected) {
                            option.isSelected = false
                        } else {
                            newsVote.options.forEach { v ->
                                v.isSelected = false
                            }
                            option.isSelected = true
                        }
                    }
                    // Redraws every row and the submit button so they reflect the new selection,
                    // rebinding each row's click listener.
                    setChildView(binding)
                }
            }
        }

    }

}
