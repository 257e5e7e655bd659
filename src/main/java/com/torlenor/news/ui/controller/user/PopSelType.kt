/*
 * Shows a bottom popup with a title and a one-column list of strings, where the entry equal to
 * `selected` is drawn in the theme color and the rest keep their default text colors. The caller
 * sets `data` and, through the chainable setClickedListener, a callback. initView then binds the
 * layout and wires the adapter. onShow loads the current `data` into the adapter. Tapping a row
 * wraps its string in an EventAction, passes it to the callback and closes the popup.
 */
package com.torlenor.news.ui.controller.user

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.common.util.addDivide
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemPopSelBinding
import com.torlenor.news.databinding.ListPopSelBinding

class PopSelType(activity: AppCompatActivity, val title: String, val selected: String = "") :
    BasePopBottom<PopSelType>(activity, R.layout.list_pop_sel) {

    private var clickedListener: ((EventAction<String>) -> Unit)? = null

    private val listAdapter by lazy { ListAdapter() }
    /**
     * Read only in onShow, so changing it while the popup is open does not refresh the list until
     * it is shown again.
     */
    var data: List<String> = emptyList()

    override fun initView() {
        with(ListPopSelBinding.bind(view)) {
            titleTvTitle.text = title
            // The handler reads clickedListener when the row is tapped, so a listener set after
            // initView still receives the click.
            listAdapter.setOnItemClicked { _, item, _, _ ->
                clickedListener?.invoke(EventAction(item))
                // Runs after the callback, so every tap closes the popup, even when no listener
                // was set.
                dismiss()
            }
            listView.layoutManager = LinearLayoutManager(activity)
            listView.adapter = listAdapter
            listView.addDivide()
        }

    }

    override fun onShow() {
        super.onShow()
        listAdapter.setList(data)
    }

    /**
     * 点击监听
     */
    fun setClickedListener(callback: ((EventAction<String>) -> Unit)): PopSelType {
        this.clickedListener = callback
        return this
    }

    inner class ListAdapter: BaseAdapter<String, ListAdapter.VH>() {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
            val binding = ItemPopSelBinding.inflate(parent.getInflater(), parent, false)
            // Stores the row's original text colors at creation so convert can restore them;
            // holders are reused, and a row that once showed the selected item would otherwise
            // keep the theme color.
            return VH(binding.root).apply { bind = binding; defColors = binding.tvName.textColors }
        }

        override fun convert(holder: VH, item: String) = holder.bind.run {
            tvName.text = item
            // Exact string match: with selected "B" and data ["A", "B"], only the second row is
            // highlighted.
            if (tvName.text == selected) {
                tvName.setTextColor(activity.getColor(R.color.theme))
            } else {
                tvName.setTextColor(holder.defColors)
            }
        }

        inner class VH(view: View) : BaseBindHolder<ItemPopSelBinding>(view) {
            /**
             * Always assigned in onCreateDefViewHolder before convert can read it.
             */
            lateinit var defColors: ColorStateList
        }
    }


}
