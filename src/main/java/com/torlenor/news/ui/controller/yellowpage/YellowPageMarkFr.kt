/*
 * Shows a vertical four-column grid of YellowPageMarkItem cells whose data arrives as a JSON
 * string in the fragment arguments. newInstance stores that string under MARK_JSON. initViews
 * binds the adapter and grid layout, then parses the string with Gson and hands the result to the
 * adapter. GItemDecoration sets per-column spacing, and only for mark items.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.YellowPageMarkVpParentItemBinding
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageMarkItemCell
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkItem

class YellowPageMarkFr : BaseFr<YellowPageMarkVpParentItemBinding, NoViewModel>() {

    companion object {

        const val MARK_JSON = "mark_json"

        fun newInstance(markJson: String): YellowPageMarkFr =
            YellowPageMarkFr().apply {
                arguments = bundleOf(MARK_JSON to markJson)
            }

    }

    private val listAdapter by lazy {
        ListAdapter()
    }

    override fun initViews(view: View, bundle: Bundle?) {
        bind.recyclerView.bind(listAdapter, null, GridLayoutManager(requireContext(), 4).apply {
            orientation = RecyclerView.VERTICAL
        }, itemDecoration = GItemDecoration())
        // A missing argument and a Gson failure both end as null, which goes to setList unchanged;
        // the exception is only printed, not rethrown.
        listAdapter.setList(arguments?.getString(MARK_JSON)?.let {
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // YellowPageMarkItem objects rather than untyped maps.
                Gsons.inst.fromJson<ArrayList<YellowPageMarkItem>?>(it, object : TypeToken<ArrayList<YellowPageMarkItem>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        })
    }

    private inner class ListAdapter : BaseCellAdapter(arrayOf(YellowPageMarkItemCell())), LoadMoreModule

    private inner class GItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter
            if (adapter is ListAdapter) {
                // Cells that are not YellowPageMarkItem keep the zero offsets they came in with.
                val item = adapter.getItem(position)
                if (item !is YellowPageMarkItem)
                    return
                if (view.layoutParams is GridLayoutManager.LayoutParams) {
                    val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    outRect.top = 0
                    // The 8dp bottom inset gives rows the same 8dp gap that the column insets
                    // leave between columns.
                    outRect.bottom = 8.getDp()
                    // Horizontal insets per column of the 4-span grid
                    when (layoutParams.spanIndex) {
                        // Paired insets give even gaps: column 0 right (-4) plus column 1 left
                        // (12) is 8dp, 4 + 4 is 8dp, and 12 + (-4) is 8dp, while the outer edges
                        // get 16dp; the negative values trim the outer columns so every column
                        // loses 12dp or 16dp of its equal span width.
                        0 -> {
                            outRect.left = 16.getDp()
                            outRect.right = (-4).getDp()
                        }
                        1 -> {
                            outRect.left = 12.getDp()
                            outRect.right = 4.getDp()
                        }
                        2 -> {
                            outRect.left = 4.getDp()
                            outRect.right = 12.getDp()
                        }
                        3 -> {
                            outRect.left = (-4).getDp()
                            outRect.right = 16.getDp()
                        }
                    }
                }
            }
        }

    }
}
