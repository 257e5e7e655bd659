/*
 * A bottom pop-up that edits five second-hand filter values held in its constructor properties and
 * returns them through onConfirmClick. initView wires the close, city, clear and confirm actions,
 * then setLayout builds three tag rows. Each row's checked tag is derived from the current fields,
 * and tapping a tag writes the field back. Confirm passes the fields as they stand, with null
 * meaning no restriction, then dismisses.
 */
package com.torlenor.news.ui.controller.secondhand

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandFilterPopBinding
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * The values passed here preselect tags when the pop-up opens, and they are changed in place as
 * the user taps.
 */
class SecondHandFilterPop(
    activity: AppCompatActivity,
    var selectWay: Int? = null,
    var newOld: Int? = null,//1原装 2二手
    var cid: Int? = null,
    var cName: String? = null,
    var hasVideo: Boolean? = null,
    val onConfirmClick: ((selectWay: Int?,newOld:Int?,cId:Int?,cName:String?,hasVideo:Boolean?) -> Unit)? = null
) :
    BasePopBottom<SecondHandFilterPop>(activity, R.layout.second_hand_filter_pop) {
    override fun initView() {
        val binding = SecondHandFilterPopBinding.bind(view)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.viewClick.setOnClickListener { }
        binding.tvCity.text = cName
        binding.tvCity.onSafeClick {
            // The location pop-up's result updates cid, cName and the label at once, before
            // confirm is pressed.
            SecondHandLocationPop(activity, cid) { cId, cName ->
                this.cid = cId
                this.cName = cName
                binding.tvCity.text = cName
            }.show()
        }
        // The fields are nulled before setLayout runs, so each row recomputes its checked tag from
        // null and falls back to index 0.
        binding.tvClear.onSafeClick {
            selectWay = null
            newOld = null
            cid = null
            cName = null
            hasVideo = null
            binding.tvCity.text = null
            setLayout(binding)
        }
        binding.tvConfirm.onSafeClick {
            onConfirmClick?.invoke(selectWay,newOld,cid,cName,hasVideo)
            dismiss()
        }
        setLayout(binding)
    }

    /**
     * Each row builder removes its old views first, so setLayout can be rerun after clearing
     * without duplicating tags.
     */
    private fun setLayout(binding: SecondHandFilterPopBinding) {
        setTypeFlowLayout(binding.typeFlowLayout)
        setFlowLayout(binding.flowLayout)
        setWayFlowLayout(binding.wayFlowLayout)
    }

    /**
     * A hasVideo of true checks index 1, while false and null both check index 0. Tapping index 0
     * stores null, never false.
     */
    private fun setWayFlowLayout(layout: MarkFlowLayout) {
        layout.removeAllViews()
        val flowTitleList = listOf("不限", "有视频")
        val normalTagColor = color(R.color.secondaryText)
        val checkedTagColor = color(R.color.primaryText)
        val normalTagBg = R.drawable.sp_r3_f8f8f8_strokle
        val checkedTagBg = R.drawable.sp_r3_fcdc3f
        val width = 8.dp
        val height = 25.dp
        layout.addCheckableTags(
            checkedIndexes = listOf(if (hasVideo == true) 1 else 0),
            texts = flowTitleList, maxAll = false, maxOne = false,
            textColor = normalTagColor, textColorChecked = checkedTagColor,
            background = normalTagBg, backgroundChecked = checkedTagBg,
            paddingHorizontal = width, tagHeight = height, onTagClick = { _, which ->
                hasVideo = if (which == 0) null else true
            }
        )
    }

    /**
     * selectWay equals the tapped index, so tapping index 2 stores 2. Index 0 is stored as null,
     * and a null selectWay checks index 0.
     */
    private fun setTypeFlowLayout(layout: MarkFlowLayout) {
        layout.removeAllViews()
        val flowTitleList = listOf("不限", "自提", "寄送")
        val normalTagColor = color(R.color.secondaryText)
        val checkedTagColor = color(R.color.primaryText)
        val normalTagBg = R.drawable.sp_r3_f8f8f8_strokle
        val checkedTagBg = R.drawable.sp_r3_fcdc3f
        val width = 8.dp
        val height = 25.dp
        layout.addCheckableTags(
            checkedIndexes = listOf(selectWay ?: 0),
            texts = flowTitleList, maxAll = false, maxOne = false,
            textColor = normalTagColor, textColorChecked = checkedTagColor,
            background = normalTagBg, backgroundChecked = checkedTagBg,
            paddingHorizontal = width, tagHeight = height, onTagClick = { _, which ->
                selectWay = if (which == 0) null else which
            }
        )
    }

    /**
     * Tag index and newOld are swapped. Index 1 stores 2 and index 2 stores 1. On rebuild, 2
     * checks index 1 and any other non-null value checks index 2.
     */
    private fun setFlowLayout(layout: MarkFlowLayout) {
        layout.removeAllViews()
        val flowTitleList = listOf("不限", "二手", "全新")
        val normalTagColor = color(R.color.secondaryText)
        val checkedTagColor = color(R.color.primaryText)
        val normalTagBg = R.drawable.sp_r3_f8f8f8_strokle
        val checkedTagBg = R.drawable.sp_r3_fcdc3f
        val width = 8.dp
        val height = 25.dp
        layout.addCheckableTags(
            checkedIndexes = listOf(
                when (newOld) {
                    null -> 0
                    2 -> 1
                    else -> 2
                }
            ),
            texts = flowTitleList, maxAll = false, maxOne = false,
            textColor = normalTagColor, textColorChecked = checkedTagColor,
            background = normalTagBg, backgroundChecked = checkedTagBg,
            paddingHorizontal = width, tagHeight = height, onTagClick = { _, which ->
                newOld = when (which) {
                    1 -> 2
                    2 -> 1
                    else -> null
                }
            }
        )
    }
}
