/*
 * Shows a bar of four yellow page filters (category, service tags, service area, languages) and
 * opens a popup for each when it is tapped. Every selection is written straight into
 * viewModel.filter and the whole filter is passed to the onFilterChanged callback. Each tap first
 * checks the network and posts a MessageEvent. It then opens a popup only while the shared canPop
 * flag allows it, clears the flag, and resets it in the popup's dismiss listener. The option
 * labels are rebuilt from the filter state, both when a popup opens or closes and in render.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.databinding.ViewFilterBarYellowpageBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageLanguage
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceArea
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSubSubcategory
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageTag
import com.torlenor.news.ui.pop.PopYellowPageCategories
import com.torlenor.news.ui.pop.PopYellowPageLanguags
import com.torlenor.news.ui.pop.PopYellowPageServiceArea
import com.torlenor.news.ui.pop.PopYellowPageTags
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

class FilterBarYellowPageView : BaseFilterBarView {
    /**
     * Each constructor calls init after the superclass constructor, so the binding is inflated and
     * the click handlers are attached however the view is created.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Receives the entire shared filter wrapped in an EventAction, not just the field that
     * changed, after every selection made in any of the four popups.
     */
    private var onFilterChanged: ((EventAction<FilterYellowpageCategory>) -> Unit)? = null

    /**
     * Inflated with attachToParent false and added to this view in init; being lazy, the first
     * access in init performs the inflation.
     */
    private val bind by lazy {
        ViewFilterBarYellowpageBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Must be assigned before render runs or any option is tapped: the click handlers, the show
     * helpers and render all read viewModel.filter, and an unassigned lateinit throws.
     */
    lateinit var viewModel: FilterBarYellowpageViewModel

    fun setOnFilterChanged(callback: (EventAction<FilterYellowpageCategory>) -> Unit) {
        onFilterChanged = callback
    }

    // Event 12 is posted when the network is available, 11 when it is not.
    private fun init() {
        addView(bind.root)
        // onSafeClick wraps each of the four handlers; every handler checks the network and posts
        // a MessageEvent before it tries to open its popup.
        bind.llYellowPageCategories.onSafeClick {
            if (UIUtils.isNetworkConnected(context)) {
                EventBus.getDefault().post(MessageEvent(12, null))
                if (canPop) {
                    canPop = false
                    (context as? AppCompatActivity)?.apply {
                        // Assumes a category is already selected when this bar is tapped; its
                        // label is shown with select set to true while the popup is open.
                        val selected = viewModel.filter.selectedCategory!!
                        showCategories(true, selected.label)
                        PopYellowPageCategories(this, "分类")
                            .initData(viewModel.filter.allCategories, viewModel.filter.selectedCategory)
                            .setSelectCallback {
                                // Choosing a category empties the tags, service area and languages
                                // before the listener is notified, so no selection carries over
                                // from the previous category.
                                val result = it.obj
                                result?.apply {
                                    viewModel.filter.selectedCategory = result
                                    viewModel.filter.selectedTags = mutableListOf()
                                    viewModel.filter.selectedServiceArea = null
                                    viewModel.filter.selectedLanguages = mutableListOf()
                                    onFilterChanged?.invoke(EventAction(viewModel.filter))
                                }
                            }
                            .setDialogDismissListener {
                                // Dismissal re-enables popups and shows the category label again
                                // with select set to false; if no category is selected, the text
                                // is left unchanged.
                                canPop = true
                                if (viewModel.filter.selectedCategory != null) {
                                    showCategories(false, viewModel.filter.selectedCategory!!.label)
                                }
                            }
                            .show()
                    }
                }
            } else {
                EventBus.getDefault().post(MessageEvent(11, null))
            }
        }
        bind.llYellowPageServiceTags.onSafeClick {
            if (UIUtils.isNetworkConnected(context)) {
                EventBus.getDefault().post(MessageEvent(12, null))
                if (canPop) {
                    canPop = false
                    (context as? AppCompatActivity)?.apply {
                        val selected = viewModel.filter.selectedTags
                        val data = selected.map { it.label }
                        // The label depends on how many tags are selected: none gives the
                        // placeholder, one gives that tag's label, and three give the placeholder
                        // followed by "(3)".
                        showTags(
                            false, when (selected.size) {
                                0 -> "服务项目"
                                1 -> selected[0].label
                                else -> "服务项目(${selected.size})"
                            }
                        )
                        PopYellowPageTags(this, "服务项目")
                            .initData(viewModel.filter.allTags)
                            .selected(data.toTypedArray())
                            .setSelectCallback {
                                val result = it.obj
                                result?.apply {
                                    // A new list is assigned, not cleared in place, so any list
                                    // taken from the filter earlier keeps its old contents.
                                    viewModel.filter.selectedTags = mutableListOf()
                                    this.forEach {
                                        viewModel.filter.selectedTags.add(it)
                                    }
                                    onFilterChanged?.invoke(EventAction(viewModel.filter))
                                }
                            }
                            .setDialogDismissListener {
                                canPop = true
                                showTags(
                                    false, when (viewModel.filter.selectedTags.size) {
                                        0 -> "服务项目"
                                        1 -> viewModel.filter.selectedTags[0].label
                                        else -> "服务项目(${viewModel.filter.selectedTags.size})"
                                    }
                                )
                            }
                            .show()
                    }
                }

            } else {
                EventBus.getDefault().post(MessageEvent(11, null))
            }
        }
        bind.llYellowPageAreas.onSafeClick {
            if (UIUtils.isNetworkConnected(context)) {
                EventBus.getDefault().post(MessageEvent(12, null))
                if (canPop) {
                    canPop = false
                    (context as? AppCompatActivity)?.apply {
                        val selected = viewModel.filter.selectedServiceArea
                        showServiceArea(
                            false,
                            when {
                                selected == null -> "服务区域"
                                // An area with id 0 is treated like no area and shows the
                                // placeholder, matching the empty test in showServiceArea.
                                selected.id == 0 -> "服务区域"
                                else -> selected.label
                            }
                        )
                        // This popup receives the current area through its constructor rather than
                        // through a selected call, and it reports the choice through
                        // setSelectedListener.
                        PopYellowPageServiceArea(this, selected)
                            .initData(viewModel.filter.allServiceAreas)
                            .setSelectedListener {
                                val result = it.obj
                                result?.apply {
                                    // The chosen area is stored even when its id is 0; the label
                                    // and empty logic then treat it as unselected.
                                    viewModel.filter.selectedServiceArea = result
                                    onFilterChanged?.invoke(EventAction(viewModel.filter))
                                }
                            }
                            .setDialogDismissListener {
                                canPop = true
                                // With no real area chosen, the text returns to the placeholder.
                                if (viewModel.filter.selectedServiceArea != null && viewModel.filter.selectedServiceArea!!.id != 0) {
                                    showServiceArea(false, viewModel.filter.selectedServiceArea!!.label)
                                } else {
                                    showServiceArea(false, "服务区域")
                                }
                            }
                            .show()
                    }
                }
            } else {
                EventBus.getDefault().post(MessageEvent(11, null))
            }
        }
        bind.llYellowPageLanguages.onSafeClick {
            if (UIUtils.isNetworkConnected(context)) {
                EventBus.getDefault().post(MessageEvent(12, null))
                if (canPop) {
                    canPop = false
                    (context as? AppCompatActivity)?.apply {
                        val selected = viewModel.filter.selectedLanguages
                        showLanguages(
                            false, when (selected.size) {
                                0 -> "服务语言"
                                1 -> selected[0].label
                                else -> "服务语言(${selected.size})"
                            }
                        )
                        PopYellowPageLanguags(this, "服务语言")
                            .initData(viewModel.filter.allLanguages)
                            .selected(selected.map { it.value.toInt() }.toTypedArray())
                            .setSelectCallback {
                                val result = it.obj
                                result?.apply {
                                    // As with tags, a fresh list replaces the old one before the
                                    // new languages are copied in.
                                    viewModel.filter.selectedLanguages = mutableListOf()
                                    this.forEach {
                                        viewModel.filter.selectedLanguages.add(it)
                                    }
                                    onFilterChanged?.invoke(EventAction(viewModel.filter))
                                }
                            }
                            .setDialogDismissListener {
                                canPop = true
                                showLanguages(
                                    false, when (viewModel.filter.selectedLanguages.size) {
                                        0 -> "服务语言"
                                        1 -> viewModel.filter.selectedLanguages[0].label
                                        else -> "服务语言(${viewModel.filter.selectedLanguages.size})"
                                    }
                                )
                            }
                            .show()
                    }
                }
            } else {
                EventBus.getDefault().post(MessageEvent(11, null))
            }
        }
    }

    /**
     * Rebuilds all four labels from the current filter with select set to false. A null category
     * falls back to its own placeholder, while tags and languages follow the count rule: zero,
     * one, or more than one.
     */
    override fun render() {
        val filterCategory = viewModel.filter.selectedCategory
        val filterLanguages = viewModel.filter.selectedLanguages
        val filterServiceArea = viewModel.filter.selectedServiceArea
        val area = when {
            filterServiceArea == null -> "服务区域"
            filterServiceArea.id == 0 -> "服务区域"
            else -> filterServiceArea.label
        }
        showCategories(false, filterCategory?.label ?: "类别")
        showTags(
            false, when (viewModel.filter.selectedTags.size) {
                0 -> "服务项目"
                1 -> viewModel.filter.selectedTags[0].label
                else -> "服务项目(${viewModel.filter.selectedTags.size})"
            }
        )
        showServiceArea(false, area)
        showLanguages(
            false, when (filterLanguages.size) {
                0 -> "服务语言"
                1 -> filterLanguages[0].label
                else -> "服务语言(${filterLanguages.size})"
            }
        )
    }

    /**
     * The four show helpers pass showOption their text view, whether that filter is empty, the
     * select flag and the text; only the emptiness test differs between them.
     */
    private fun showCategories(select: Boolean, text: String) {
        showOption(bind.tvYellowPageCategory, viewModel.filter.selectedCategory == null, select, text)
    }

    private fun showTags(select: Boolean, text: String) {
        showOption(bind.tvYellowPageServiceTag, viewModel.filter.selectedTags.isEmpty(), select, text)
    }

    private fun showLanguages(select: Boolean, text: String) {
        showOption(bind.tvYellowPageLanguage, viewModel.filter.selectedLanguages.isEmpty(), select, text)
    }

    /**
     * The area counts as empty when it is null or has id 0; for example, an area with id 0 and any
     * label is still styled as unselected.
     */
    private fun showServiceArea(select: Boolean, text: String) {
        showOption(
            bind.tvYellowPageArea,
            viewModel.filter.selectedServiceArea == null || viewModel.filter.selectedServiceArea?.id == 0,
            select, text
        )
    }


    /**
     * Because it sits in the companion, canPop is shared by every instance of this bar, so while
     * one bar's popup is open it blocks the popups of all the others until a dismiss listener sets
     * it back to true.
     */
    companion object {
        // Guards against opening a second popup while one is showing.
        var canPop = false
    }
}
