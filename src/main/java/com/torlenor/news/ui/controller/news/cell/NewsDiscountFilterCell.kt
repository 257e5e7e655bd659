/*
 * Renders a NewsDiscountFilter as a single row of checkable tags inside a MarkFlowLayout, one tag
 * per NewsTab in its list. convert picks the starting tab from the model's isSelected flags and
 * passes the styling to addAllRemoveCheckableTags. That helper builds one CheckedTextView per tab,
 * with a text color and background that change with the checked state. Tapping a link tab
 * navigates through ARouter. Tapping any other tab moves the checked state, then convert's
 * callback rewrites the model's isSelected flags and forwards the index and model to itemClick.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.setSemiBold
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsDiscountFilterListBinding
import com.torlenor.news.ui.controller.news.model.NewsDiscountFilter
import com.torlenor.news.ui.controller.news.model.NewsTab
import com.torlenor.news.util.color
import com.torlenor.news.util.drawable

/**
 * itemClick receives the tapped tab index and the whole filter model, and is called only after the
 * model's isSelected flags already point at that tab.
 */
class NewsDiscountFilterCell(
        val itemClick: (Int, NewsDiscountFilter) -> Unit
) : BaseCell<NewsDiscountFilter, NewsDiscountFilterCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is NewsDiscountFilter
    }

    override fun createHolder(parent: ViewGroup): VH {
        // The view is inflated without attaching it to parent, leaving attachment to the recycler.
        val bind = NewsDiscountFilterListBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply {
            this.bind = bind
        }
    }

    override fun convert(holder: VH, item: NewsDiscountFilter) {
        val list = item.list
        // The first tab marked selected starts checked. With none marked, index is -1 and tab 0 is
        // used instead: flags false, true, false give 1, while all false give 0.
        val index = list.indexOfFirst { it.isSelected }
        addAllRemoveCheckableTags(
                flowLayout = holder.bind.flowLayout,
                maxLineCount = 1,
                selectedIndexes = listOf(index.takeIf { it != -1 } ?: 0),
                tabs = list,
                isCheckable = true,
                isSelfToggle = false,
                textSize = 14,
                unselectedTextColor = color(R.color.primaryText),
                selectedTextColor = color(R.color.theme),
                unselectedDrawable = R.drawable.sp_r3_grey_theme_with_stroke,
                selectedDrawable = R.drawable.sp_r3_primary_theme_with_stroke,
                verticalPadding = 8.dp,
                horizontalPadding = 10.dp,
                onItemBind = { ctv, i ->
                    ctv.setSemiBold()
                    if (!ctv.isChecked) {
                        // Unchecked tabs get the tab's own fontColor as one plain color, which
                        // replaces the checked/unchecked color list that the helper set just
                        // before this callback.
                        ctv.setTextColor(list[i].fontColor.parseColor())
                    }
                },
                onItemClick = { _, i ->
                    item.list.forEach { it.isSelected = false }
                    item.list.getOrNull(i)?.isSelected = true
                    itemClick.invoke(i, item)
                }
        )
    }

    /**
     * Holds the inflated binding so convert can reach the flow layout.
     */
    inner class VH(itemView: View) : BaseBindHolder<NewsDiscountFilterListBinding>(itemView)

    /**
     * The defaults serve callers that omit styling; convert overrides most of them and keeps the
     * defaults only for isToggleable and tagHeight.
     */
    private fun addAllRemoveCheckableTags(
            flowLayout: MarkFlowLayout,
            maxLineCount: Int = 200,
            selectedIndexes: List<Int>? = null,
            tabs: List<NewsTab>,
            isCheckable: Boolean = true,
            isToggleable: Boolean = false,
            isSelfToggle: Boolean = false,
            textSize: Int = 14,
            unselectedTextColor: Int = color(R.color.secondaryText),
            selectedTextColor: Int = color(R.color.secondaryText),
            unselectedDrawable: Int = R.drawable.sp_r3_0a000000,
            selectedDrawable: Int = R.drawable.sp_r3_0a000000,
            verticalPadding: Int = 2.dp,
            horizontalPadding: Int = 6.dp,
            tagHeight: Int = 0,
            onItemBind: ((CheckedTextView, Int) -> Unit)? = null,
            onItemClick: ((CheckedTextView, Int) -> Unit)? = null
    ) {
        flowLayout.visibleOrGone(tabs.isNotEmpty()) {
            val childCount = flowLayout.childCount
            val tagSize = tabs.size
            // Drops the tags of the previous bind before the tags for the current tabs are added.
            flowLayout.removeAllViews()
            // Collects the tags in tab order. Click listeners read this list only later, when it
            // holds every tag of this bind, so position i in it equals the tab index.
            val actualTabTextViews = mutableListOf<CheckedTextView>()
            (0 until tagSize).forEach { index ->
                var ctv: CheckedTextView? = null
                if (childCount > index) {
                    ctv = flowLayout.getChildAt(index) as? CheckedTextView
                }
                if (ctv == null) {
                    // With tagHeight above zero, a tag gets that fixed height, centered text and
                    // only horizontal padding. Otherwise it wraps its text with padding on all
                    // sides, which is the branch convert takes since it leaves tagHeight at 0.
                    ctv = CheckedTextView(flowLayout.context).apply {
                        setTextSize(textSize.toFloat())
                        if (tagHeight > 0) {
                            gravity = Gravity.CENTER
                            includeFontPadding = false
                            layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    tagHeight
                            )
                            setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
                        } else {
                            layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        }
                    }
                    flowLayout.addView(ctv)
                }
                ctv.toVisible()
                // This only ever sets checked to true; a newly created tag starts unchecked, so
                // tags missing from selectedIndexes stay unchecked.
                selectedIndexes?.forEach { sIndex ->
                    if (sIndex == index) {
                        ctv.isChecked = true
                    }
                }

                ctv.text = tabs.getOrNull(index)?.name
                // Both the text color and the background are state lists keyed on the checked
                // state, so toggling isChecked restyles the tag with no further calls.
                ctv.setTextColor(createColorStateList(unselectedTextColor, selectedTextColor))
                ctv.background = createStateListDrawable(unselectedDrawable, selectedDrawable)
                ctv.setOnClickListener {
                    val tab = tabs.getOrNull(index)
                    // A link tab with a non-empty slug opens the slug as a route instead of
                    // changing the selection, and onItemClick is not called for it. A navigation
                    // exception is printed and swallowed.
                    if (tab?.type == "link" && tab.slug.isNotEmpty()) {
                        try {
                            ARouter.getInstance()
                                    .build(Uri.parse(tab.slug))
                                    .navigation(it.context)
                        } catch (error: Exception) {
                            error.printStackTrace()
                        }
                    } else {
                        // isSelfToggle flips only this tag, so several tags can be checked.
                        // isToggleable flips this tag and unchecks the rest, leaving zero or one
                        // checked. Otherwise exactly this tag ends up checked, which is the mode
                        // convert uses.
                        if (isCheckable) {
                            if (isSelfToggle) {
                                ctv.isChecked = !ctv.isChecked
                            } else if (isToggleable) {
                                actualTabTextViews.forEachIndexed { i, tv ->
                                    if (i == index) {
                                        tv.isChecked = !tv.isChecked
                                    } else {
                                        tv.isChecked = false
                                    }
                                }

                            }else {
                                actualTabTextViews.forEachIndexed { i, tv ->
                                    tv.isChecked = i == index
                                }
                            }
                        }
                        // Runs after the checked states are updated, and also runs when
                        // isCheckable is false.
                        onItemClick?.invoke(ctv, index)
                    }
                }

                // Runs after the default text color and background are set, so the callback can
                // override them.
                onItemBind?.invoke(ctv, index)
                actualTabTextViews.add(ctv)
            }
            flowLayout.maxLineCount = maxLineCount
        }
    }

    /**
     * Specs are matched in order, so an unchecked view takes unselectedColor and a checked one
     * takes selectedColor.
     */
    private fun createColorStateList(unselectedColor: Int, selectedColor: Int): ColorStateList {
        return ColorStateList(
                arrayOf(
                        intArrayOf(-android.R.attr.state_checked), // UnChecked
                        intArrayOf(android.R.attr.state_checked)   // Checked
                ),
                intArrayOf(
                        unselectedColor,
                        selectedColor,
                        selectedColor // Default
                )
        )
    }

    /**
     * A new drawable is built for every tag, mapping the unchecked state to unselectedDrawable and
     * the checked state to selectedDrawable.
     */
    private fun createStateListDrawable(unselectedDrawable: Int, selectedDrawable: Int): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked), drawable(unselectedDrawable))
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), drawable(selectedDrawable))
        return stateListDrawable
    }
}
