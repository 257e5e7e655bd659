/*
 * Shows a horizontal strip of filter options for a map list and keeps it in step with an
 * activity-scoped MerchantMapListVm. setChannel stores the channel, sets up the view model and
 * asks it to load the filters; the view model's listData then fills the adapter. Tapping an option
 * opens a single-choice, multi-choice or two-level menu popup chosen by its chooseType, or toggles
 * it in place for CHECK. Each choice is written back into the options' mutable isSelected flags,
 * the list is redrawn and refreshCallBack receives the whole adapter data. A canPop flag stops a
 * second popup from opening while one is showing.
 */
package com.torlenor.news.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlenor.kit.base.decoration.HItemDecoration
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.databinding.ViewMapListOptionBinding
import com.torlenor.news.ui.cell.map.MapListOptionCell
import com.torlenor.news.ui.controller.merchant.MerchantMapListVm
import com.torlenor.news.ui.controller.merchant.model.ChooseType
import com.torlenor.news.ui.controller.merchant.model.MapOption
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import com.torlenor.news.ui.pop.PopMultiMenus
import com.torlenor.news.ui.pop.PopMultiOption
import com.torlenor.news.ui.pop.PopSingleOption

/**
 * Every selection path redraws the whole list with notifyDataSetChanged, and this suppresses the
 * lint warning for that.
 */
@SuppressLint("NotifyDataSetChanged")
class MapListOptionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    private val binding = ViewMapListOptionBinding.inflate(LayoutInflater.from(context), this, true)
    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    /**
     * Comes from the activity's ViewModelProvider, so it is the same instance that other
     * ViewModelProvider calls on this activity receive.
     */
    private val viewModel: MerchantMapListVm

    /**防止重复弹窗*/
    private var canPop: Boolean
    //筛选项回调
    var refreshCallBack: ((List<MapOption>) -> Unit)? = null

    /**
     * Set only by setChannel and read when a SINGLE option is chosen, so setChannel must run
     * before then or the access throws.
     */
    private lateinit var mChannel:String

    init {
        // The context must be an AppCompatActivity; any other context makes this cast throw while
        // the view is being built.
        viewModel = ViewModelProvider((context as AppCompatActivity)).get(MerchantMapListVm::class.java)
        canPop = true
        // Options scroll sideways, with 15dp of padding before the first cell and after the last.
        binding.recyclerView.bind(listAdapter, layoutManager = LinearLayoutManager(binding.recyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }, itemDecoration = HItemDecoration(head = 15.dp, top = 0.dp, bottom = 0.dp, end = 15.dp))
        binding.recyclerView.isNestedScrollingEnabled = false
        listAdapter.setOnItemClicked { adapter, item, _, _ ->
            (item as? MapOption)?.run {
                // Disabled options ignore taps entirely.
                if (!isEnable) return@setOnItemClicked
                if (!canPop) return@setOnItemClicked
                // Cleared before the popup opens so a fast double tap opens only one popup; each
                // popup's dismiss listener sets it back to true.
                canPop = false
                when (chooseType) {
                    ChooseType.SINGLE -> {
                        PopSingleOption((context as AppCompatActivity), title)
                            .initData(
                                options!!,
                                options!!.find { it.isSelected })
                            .setSelectCallback {
                                // A null choice skips the flag update, but refreshCallBack below
                                // still fires with the unchanged data.
                                it.obj?.run {
                                    options!!.forEach {
                                        it.isSelected = false
                                    }

                                    // Matching is by name, so if two options share a name only the
                                    // first one found becomes selected.
                                    options!!.find { it.name == name }
                                        ?.run { isSelected = true }
                                    listAdapter.notifyDataSetChanged()

                                    // Only the "local_service" and "yellow" channels also pass the
                                    // full option list to the view model.
                                    if (mChannel == "local_service" || mChannel == "yellow") {
                                        viewModel.chooseYellowCategory(adapter.data as MutableList<MapOption>)
                                    }
                                }
                                refreshCallBack?.invoke(adapter.data as List<MapOption>)
                            }
                            .setDialogDismissListener {
                                canPop = true
                            }
                            .show()
                    }

                    ChooseType.MULTI -> {

                        PopMultiOption((context as AppCompatActivity), title)
                            .initData(options!!)
                            .selected(options!!
                                .filter { it.isSelected }
                                .map { it.name }.toTypedArray()
                            )
                            .setSelectCallback { callback ->
                                callback.obj?.run {
                                    // The callback carries the set of chosen options: all flags
                                    // are cleared, then each chosen name is marked again. For
                                    // example, choosing two options leaves exactly those two
                                    // selected.
                                    options!!.forEach {
                                        it.isSelected = false
                                    }
                                    forEach { option ->
                                        options!!
                                            .find { it.name == option.name }
                                            ?.run { isSelected = true }
                                    }
                                    listAdapter.notifyDataSetChanged()
                                }
                                refreshCallBack?.invoke(adapter.data as List<MapOption>)
                            }
                            .setDialogDismissListener {
                                canPop = true
                            }
                            .show()
                    }

                    ChooseType.SINGLE_CHILD -> {
                        // Finds the current choice to preselect in the menu. A leaf option counts
                        // itself, while an option with children counts only its children. If
                        // several are selected, the last one found wins.
                        var selectItem: OptionSelection? = null
                        options!!.forEach {
                            if (it.children.isEmpty()) {
                                if (it.isSelected) selectItem = it
                            } else {
                                it.children.forEach { child ->
                                    if (child.isSelected) selectItem = child
                                }
                            }
                        }

                        (context as? AppCompatActivity)?.let { activity ->
                            PopMultiMenus(activity, selectItem)
                                .initData(title, options!!)
                                .setSelectedListener {
                                    it.obj?.run {
                                        // Clears every leaf: top-level options without children,
                                        // and the children of all others. A parent's own flag is
                                        // never touched.
                                        options!!.forEach {
                                            if (it.children.isEmpty()) {
                                                it.isSelected = false
                                            } else {
                                                it.children.forEach { child ->
                                                    child.isSelected = false
                                                }
                                            }
                                        }

                                        // Unlike the single and multi popups, which match by name,
                                        // this match is by id. The parent of a chosen child stays
                                        // unselected.
                                        options!!.forEach {
                                            if (it.children.isEmpty()) {
                                                if (it.id == id) it.isSelected = true
                                            } else {
                                                it.children.forEach { child ->
                                                    if (child.id == id) child.isSelected = true
                                                }
                                            }
                                        }
                                        listAdapter.notifyDataSetChanged()
                                    }
                                    refreshCallBack?.invoke(adapter.data as List<MapOption>)
                                }
                                .setDialogDismissListener {
                                    canPop = true
                                }
                                .show()
                        }
                    }

                    ChooseType.CHECK -> {
                        // No popup is shown, so canPop is restored at once and the flag is simply
                        // flipped.
                        canPop = true
                        isItemChecked = !isItemChecked
                        listAdapter.notifyDataSetChanged()
                        refreshCallBack?.invoke(adapter.data as List<MapOption>)
                    }

                    else -> {
                        //do nothing
                    }
                }
            }
        }

        // Uses the activity as lifecycle owner. Only successful results replace the list; a
        // failure leaves the previous options on screen.
        viewModel.listData.observe(context) {
            it.run {
                if (success) {
                    listAdapter.setList(model as List<MapOption>?)
                }
            }
        }
    }


    /**
     * cuisineId defaults to an empty string. The view model's cuisine-selection callback is routed
     * to refreshCallBack, then the filters for this type are requested, and they arrive through
     * the listData observer above. Calling this again replaces the channel and the callback.
     */
    fun setChannel(type:String,cuisineId: String = ""){
        mChannel = type
        viewModel.cuisineId = cuisineId
        viewModel.onCuisineSelectedCallback = {
            refreshCallBack?.invoke(it)
        }
        viewModel.getCategoryFilterList(type)
    }

    /**
     * Draws each option with MapListOptionCell; click handling is attached in init.
     */
    private inner class ListAdapter : BaseCellAdapter(
        MapListOptionCell()
    )
}
