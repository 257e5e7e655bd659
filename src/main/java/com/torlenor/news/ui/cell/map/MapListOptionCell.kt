/*
 * Draws one filter chip for the map list from a MapOption in one of three looks: grey disabled,
 * green selected or white default. The branch order sets the priority, since any non-CHECK option
 * without sub-options is drawn disabled before isChecked is looked at. Only the selected look
 * builds its label from the chosen sub-options, according to chooseType.
 */
package com.torlenor.news.ui.cell.map

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.setTintCompat
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.MapOptionListCellBinding
import com.torlenor.news.ui.controller.merchant.model.ChooseType
import com.torlenor.news.ui.controller.merchant.model.MapOption
import com.torlenor.news.ui.controller.merchant.model.OptionSelection

class MapListOptionCell : BaseCell<MapOption, MapListOptionCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is MapOption

    override fun createHolder(parent: ViewGroup): VH {
        val bind = MapOptionListCellBinding.inflate(parent.inflater, parent, false)
        return VH(bind.root).apply { this.bind = bind }
    }

    /**
     * Suppresses the lint warning for the concatenated label built in the MULTI branch.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(vh: VH, option: MapOption) {
        val bind = vh.bind
        val context = bind.root.context
        // The arrow is hidden only for CHECK options and is shown for every other type.
        if (option.chooseType == ChooseType.CHECK) bind.ivArrow.gone() else bind.ivArrow.visible()
        // An option with null or empty sub-options is drawn grey even when isChecked is true.
        if (option.chooseType != ChooseType.CHECK && option.options.isNullOrEmpty()) {
            bind.llContainer.shapeBg.apply {
                setSolidColor("#F8F8F8".parseColor())
                setStrokeColor("#DDDDDD".parseColor())
            }
            bind.tvTitle.apply {
                setTextColor(ContextCompat.getColor(context, R.color.tertiaryText))
            }
            bind.ivArrow.apply {
                setTintCompat("#999999".parseColor())
            }
            bind.tvTitle.text = option.title
        } else if (option.isChecked) {
            bind.llContainer.shapeBg.apply {
                setSolidColor("#1A33CC66".parseColor())
                setStrokeColor("#33CC66".parseColor())
            }
            bind.tvTitle.apply {
                setTextColor(ContextCompat.getColor(context, R.color.theme))
            }
            bind.ivArrow.apply {
                setTintCompat("#33CC66".parseColor())
            }
            when (option.chooseType) {
                ChooseType.SINGLE -> {
                    // Shows the name of the first selected sub-option; if none is selected, the
                    // title text ends up empty.
                    bind.tvTitle.text = option.options?.firstOrNull{ it.isSelected}?.name
                }

                ChooseType.MULTI -> {
                    // Counts the selected sub-options, so two of five selected gives "Title(2)";
                    // the fallback of 1 applies only when options is null.
                    val size = option.options?.filter { it.isSelected }?.size ?: 1
                    bind.tvTitle.text = "${option.title}($size)"
                }

                ChooseType.SINGLE_CHILD -> {
                    // the last selected entry wins; a child sharing its parent's id stands for the parent
                    var selectedOption: OptionSelection? = null
                    // The !! holds because the first branch already took every non-CHECK option
                    // whose options are null or empty.
                    option.options!!.forEach {
                        if (it.children.isEmpty()) {
                            if (it.isSelected) selectedOption = it
                        } else {
                            it.children.forEach { child ->
                                if (child.isSelected) {
                                    selectedOption = if (child.id == it.id) it else child
                                }
                            }
                        }
                    }
                    // For example, a parent with id 5 whose child with id 5 is selected shows the
                    // parent's name; with nothing selected, the option title is shown.
                    bind.tvTitle.text = selectedOption?.name
                        ?: option.title
                }

                else -> {
                    // CHECK options, and any other type, keep the plain title in the selected
                    // style.
                    bind.tvTitle.text = option.title
                }
            }
        } else {
            // Unchecked options that have sub-options get the white fill and dark text.
            bind.llContainer.shapeBg.apply {
                setSolidColor("#FFFFFF".parseColor())
                setStrokeColor("#DDDDDD".parseColor())
            }
            bind.tvTitle.apply {
                setTextColor(ContextCompat.getColor(context, R.color.primaryText))
            }
            bind.ivArrow.apply {
                setTintCompat("#333333".parseColor())
            }
            bind.tvTitle.text = option.title
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<MapOptionListCellBinding>(itemView)
}
