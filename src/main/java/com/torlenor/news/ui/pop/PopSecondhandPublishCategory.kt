/*
 * Shows a bottom sheet where the user picks one category from a RecyclerView list. initData must
 * be called before any row is tapped, since it creates the lateinit adapter, copies the list,
 * flags the preselected entry and fills the adapter. A tap goes through onCategorySelected, which
 * keeps the tapped id as the only selected one, reports the item to the callback set by
 * setSelectCallback and closes the sheet. The category with id 16 is the exception and opens
 * PublishCarBottomPop instead.
 */
package com.torlenor.news.ui.pop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemSelectBinding
import com.torlenor.news.databinding.PopSingleSelectBinding
import com.torlenor.news.ui.controller.car.pop.PublishCarBottomPop
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTab

// 跳蚤市场 发布物品分类
class PopSecondhandPublishCategory(activity: AppCompatActivity) :
    BasePopBottom<PopSecondhandPublishCategory>(activity, R.layout.pop_single_select) {
    /**
     * Assigned only in initData, and every tap reads it, so initData has to run before the sheet
     * can handle clicks.
     */
    private lateinit var adapter: ListAdapter
    /**
     * While this is null, a selection still updates the flags and dismisses the sheet, but no
     * listener is told.
     */
    private var itemSelectedCallback: ((EventAction<SecondHandTab>) -> Unit)? = null


    override fun initView() {
        super.initView()
        val binding = PopSingleSelectBinding.bind(getView())
        binding.titleTvTitle.text = "物品分类"
        swipeBackLayout.setScrollChild(binding.listView)

        binding.popBtnCancel.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Returns this through apply, so the call can be chained with initData and show.
     */
    fun setSelectCallback(itemSelectedCallback: ((EventAction<SecondHandTab>) -> Unit)) =
        apply { this.itemSelectedCallback = itemSelectedCallback }

    private fun onCategorySelected(position: Int) {
        val item = adapter.getItem(position)
        // Id 16 leaves the selection flags and the callback untouched; this sheet stays open until
        // the lambda of PublishCarBottomPop dismisses it.
        if(item.id==16L){
            PublishCarBottomPop(getActivity(), true) {
                this.dismiss()
            }.show()
            return
        }
        // Because the flag is toggled, tapping the row that is already selected clears it, and the
        // callback still fires with isSelected false.
        item.isSelected = !item.isSelected
        // Rows are compared by id, not by reference, so any row that shares the tapped id keeps
        // its flag.
        adapter.data.forEach {
            if (it.id != item.id) it.isSelected = false
        }
        itemSelectedCallback?.invoke(EventAction(item))
        this.dismiss()
    }

    fun initData(
        data: List<SecondHandTab>, selected: SecondHandTab?
    ): PopSecondhandPublishCategory {
        // Only the list is copied; the SecondHandTab objects are still the caller's, so the
        // isSelected changes made here and on tap show up in the caller's items.
        val data = ArrayList<SecondHandTab>(data)

        val list: RecyclerView = getView().findViewById(R.id.listView)
        val layout = LinearLayoutManager(getActivity())
        layout.recycleChildrenOnDetach = true
        list.layoutManager = layout
        list.setPadding(0, 0, 0, 0)

        //适配器、点击事件
        adapter = ListAdapter()
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            onCategorySelected(position)
        }

        // 选中
        if (data.isNotEmpty()) {
            // Preselection falls back to the first row when selected is null or matches no id. For
            // example, with ids [5,7,9], a selected id of 7 flags row 7 and a selected id of 42
            // flags row 5.
            data.forEach { it.id }
            (selected ?: data[0]).let { default ->
                val find = data.find { it.id == default.id }
                if (find != null) find.isSelected = true else data[0].isSelected = true
            }
            // Empty data leaves the adapter empty, with nothing flagged.
            adapter.data.addAll(data)
        }

        return this
    }


    private inner class ListAdapter :
        BaseAdapter<SecondHandTab, ListAdapter.ViewHolder>() {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemSelectBinding.inflate(parent.getInflater(), parent, false)
            val holder = ViewHolder(binding.root)
            holder.bind = binding
            return holder
        }

        /**
         * Each bind sets the row color from isSelected, so the flags must be set before the rows
         * are drawn.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.tvContent.text = item.title
            // Adds 15dp of horizontal padding on every bind.
            val spacing = getDp(15)

            holder.bind.root.setPadding(spacing, 0, spacing, 0)
            holder.bind.root.setBackgroundColor(
                if (item.isSelected) getActivity().getColor(R.color.secondreportyellow)
                else getActivity().getColor(R.color.background)
            )

        }

        /**
         * Sets only the title; the selection color is applied in onBindViewHolder.
         */
        override fun convert(holder: ViewHolder, item: SecondHandTab) {
            holder.bind.tvContent.text = item.title
        }
        inner class ViewHolder(view: View) : BaseBindHolder<ItemSelectBinding>(view) {
            val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        }
    }
}
