/*
 * A horizontal strip of map category chips, backed by one fixed list of MapType entries shown
 * through a RecyclerView adapter. chooseChannel and the click handler both change the selected
 * flags on that same list, update mSelectType and hand the list back to the adapter so it redraws.
 * Tapping the already selected chip resets the selection to "all". Tapping a housing chip shows a
 * check dialog that opens a deep link, and any other chip is passed to the caller's callback.
 * setStartPadding swaps out the item decoration that init installs.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.decoration.HItemDecoration
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.databinding.ViewMapTopSlideBarBinding
import com.torlenor.news.route.Home51Jump.openAppWithCheck
import com.torlenor.news.route.Home51Jump.showCheckDialogMsg
import com.torlenor.news.ui.cell.map.MapTopSlideCell
import com.torlenor.news.ui.controller.merchant.model.MapType

class MapTopSlideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewMapTopSlideBarBinding.inflate(LayoutInflater.from(context), this, true)

    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    private inner class ListAdapter : BaseCellAdapter(MapTopSlideCell()), LoadMoreModule

    /**
     * "all" stands for no chip selected, and the click handler compares each tapped type against
     * this value to decide whether to toggle it off.
     */
    private var mSelectType = "all"

    /**
     * The same MapType instances are reused for the whole life of the view and their selected
     * flags are changed in place, so every change must be followed by setList to redraw.
     */
    private val list by threadUnsafeLazy {
        mutableListOf<MapType>().apply {
            add(MapType("local_service", false))
            add(MapType("restaurant", false))
            add(MapType("product_sales", false))
            add(MapType("job", false))
            add(MapType("car", false))
            add(MapType("home", false))
            add(MapType("rental", false))
            add(MapType("new_home", false))
        }
    }

    init {

        val manager = LinearLayoutManager(binding.recyclerView.context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.bind(
            listAdapter,
            layoutManager = manager,
            itemDecoration = HItemDecoration(0, 11.dp, 11.dp, 0.dp, 0.dp)
        )
        binding.recyclerView.isNestedScrollingEnabled = false

        // All chips start unselected, matching the initial "all" selection.
        listAdapter.setList(this.list)


    }

    fun setStartPadding(startPadding: Int) {
        // This relies on the decoration added in init being at index 0, so each call replaces it
        // instead of stacking another spacing.
        binding.recyclerView.removeItemDecorationAt(0)
        binding.recyclerView.addItemDecoration(
            HItemDecoration(
                0,
                startPadding,
                11.dp,
                0.dp,
                0.dp
            )
        )
    }

    /**
     * Only the entry whose type matches is marked, so chooseChannel("car") selects just car, while
     * a type not in the list, such as "all", clears every flag.
     */
    fun chooseChannel(selectType: String) {
        for (i in list) {
            i.selected = i.type == selectType
        }
        mSelectType = selectType
        listAdapter.setList(this.list)
    }

    fun setOnItemClicked(onItemClicked: (String) -> Unit) {
        listAdapter.setOnItemClicked { _, item, _, _ ->
            val type = (item as MapType).type
            // A second tap on the selected chip clears all flags and reports "all" to the caller.
            if (type == mSelectType) {
                for (i in list) {
                    i.selected = false
                }
                mSelectType = "all"
                listAdapter.setList(this.list)
                onItemClicked("all")
            } else {
                // Housing types open the matching home51 map page instead of filtering
                if (type == "rental" || type == "home" || type == "new_home") {
                    var link = when (type) {
                        "home" -> {
                            "home51://51app/home51/mapSale"
                        }
                        "rental" -> {
                            "home51://51app/home51/mapLease"
                        }
                        else -> {
                            "home51://51app/home51/mapNewhome"
                        }
                    }

                    // The host context must be an AppCompatActivity, or this cast throws. In this
                    // branch the selection state is left unchanged and onItemClicked is not
                    // called.
                    showCheckDialogMsg(context as AppCompatActivity
                        ) {
                            openAppWithCheck(context, link)
                        }

                } else {
                    // Selection flags are not changed here, so the chip is highlighted only if the
                    // caller then calls chooseChannel.
                    onItemClicked(type)
                }
            }

        }
    }

}
