/*
 * Shows a bottom popup with a list of OptionSelection entries, where one entry is always marked as
 * chosen when the data is loaded. initData picks the marked entry and appends the list to the
 * adapter. onShow redraws the rows so the marks show in the theme color. A tap toggles the tapped
 * entry, clears every other id, sends the entry to the callback and dismisses the popup. initView
 * registers the list with the swipe-back layout and gives the content area a click handler, and a
 * cancel button also dismisses.
 */
package com.torlenor.news.ui.pop

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemSelectBinding
import com.torlenor.news.ui.controller.merchant.model.OptionSelection

class PopSingleOption(
    activity: AppCompatActivity, title: String
) : BasePopBottom<PopSingleOption>(activity, R.layout.pop_single_select) {

    private lateinit var adapter: ListAdapter

    init {
        // Calls the base implementation directly, not the override further down in this class.
        super.initView()
        getView().findViewById<TextView>(R.id.titleTvTitle).text = title

        val view: RecyclerView = getView().findViewById(R.id.listView)
        val manager = LinearLayoutManager(activity)
        manager.recycleChildrenOnDetach = true
        view.layoutManager = manager
        adapter = ListAdapter()
        view.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            onCitySelected(i)
        }
        getView().findViewById<View>(R.id.popBtnCancel).setOnClickListener {
            dismiss()
        }
    }

    fun initData(data: List<OptionSelection>, item: OptionSelection?): PopSingleOption {
        // An empty list adds nothing and marks nothing.
        if (data.isNotEmpty()) {
            // The entry whose id equals the given item's id is marked; if item is null or its id
            // is absent, the first entry is marked instead. Example: ids [3, 5, 7] with item id 5
            // marks the second entry, and item id 9 marks the first. Flags already set on the
            // other entries are not cleared here.
            item?.let { selection -> data.firstOrNull { it.id == selection.id } }?.let {
                it.isSelected = true
            } ?: data[0].let { it.isSelected = true }
            adapter.data.addAll(data)
        }
        return this
    }

    fun setSelectCallback(itemSelectedCallback: ((EventAction<OptionSelection>) -> Unit)): PopSingleOption {
        this.itemSelectedCallback = itemSelectedCallback
        return this
    }

    private var itemSelectedCallback: ((EventAction<OptionSelection>) -> Unit)? = null
    override fun onShow() {
        super.onShow()
        adapter.notifyDataSetChanged()
    }

    private fun onCitySelected(i: Int) {
        val item = adapter.getItem(i)
        // Tapping the entry that is already marked turns it off, so the callback can receive an
        // entry whose isSelected is false.
        item.isSelected = !item.isSelected
        adapter.data.forEach {
            // Clears by id rather than by position, so entries that share the tapped id keep their
            // flags.
            if (it.id != item.id) it.isSelected = false
        }
        itemSelectedCallback?.invoke(EventAction(item))
        dismiss()
    }

    private inner class ListAdapter() : BaseAdapter<OptionSelection, ListAdapter.ViewHolder>() {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val b = ItemSelectBinding.inflate(getInflater(parent), parent, false)
            // The binding is stored on the holder so convert can reach tvContent through it.
            return ViewHolder(b.root).apply { bind = b }
        }

        inner class ViewHolder(view: View) : BaseBindHolder<ItemSelectBinding>(view) {
            val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            val item = getItem(i)

            holder.tvContent.text = item.name
            // Marked entries use the theme color and all others use the secondary text color. The
            // colors are looked up from the activity on every bind.
            holder.tvContent.setTextColor(
                if (item.isSelected) {
                    activity.getColor(R.color.theme)
                } else {
                    activity.getColor(R.color.secondaryText)
                }
            )
        }

        override fun convert(holder: ViewHolder, item: OptionSelection) {
            // Sets only the text and applies no selection color.
            holder.bind.tvContent.text = item.name

        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(baseQuickAdapter)
        }
    }

    override fun initView() {
        super.initView()
        val listView = getView().findViewById<RecyclerView>(R.id.listView)
        val swipeBackLayout = this.swipeBackLayout
        // The list is passed to the swipe-back layout as its scroll child.
        swipeBackLayout.setScrollChild(listView)

        // 点击事件消耗掉，避免点击pop关闭了
        val linearLayout = getView().findViewById<LinearLayout>(R.id.ll_popup)
        linearLayout.setOnClickListener(View.OnClickListener { })
    }
}
