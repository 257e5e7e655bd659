/*
 * Shows a bottom sheet where the user picks one report or feedback category. initData builds the
 * list and adapter, flags the preselected entry and fills the rows, so it must run before any tap.
 * A tap goes through onCategorySelected, which leaves only the tapped id selected, hands the item
 * to the callback from setSelectCallback and dismisses the sheet. The list is not copied, so the
 * selection flags are written straight onto the caller's SecondHandReportCategory objects.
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
import com.torlenor.news.ui.controller.secondhand.model.SecondHandReportCategory

// 跳蚤市场 举报和反馈分类
class PopSecondhandReportCategory(activity: AppCompatActivity) :
    BasePopBottom<PopSecondhandReportCategory>(activity, R.layout.pop_single_select) {
    /**
     * Created in initData; a tap before that call would read it uninitialized.
     */
    private lateinit var adapter: ListAdapter
    /**
     * If this is null, taps still change the flags and close the sheet without notifying anyone.
     */
    private var itemSelectedCallback: ((EventAction<SecondHandReportCategory>) -> Unit)? = null


    override fun initView() {
        super.initView()
        getView().findViewById<TextView>(R.id.titleTvTitle).text = "举报和反馈"

        getView().findViewById<View>(R.id.popBtnCancel).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Uses apply to return this, so the setup calls can be chained.
     */
    fun setSelectCallback(itemSelectedCallback: ((EventAction<SecondHandReportCategory>) -> Unit)) =
        apply { this.itemSelectedCallback = itemSelectedCallback }

    private fun onCategorySelected(position: Int) {
        val item = adapter.getItem(position)

        // A second tap on the selected row clears its flag, and the callback still receives that
        // item with isSelected false.
        item.isSelected = !item.isSelected
        // Rows with a different id are cleared, so at most one id stays flagged.
        adapter.data.forEach {
            if (it.id != item.id) it.isSelected = false
        }
        // The list is not redrawn because the sheet closes right after.
        itemSelectedCallback?.invoke(EventAction(item))
        this.dismiss()
    }

    /**
     * Preselection is matched by id, so a different instance with the same id still counts as a
     * match. When nothing matches, the first row is flagged; for example, with ids [1,2] and a
     * selected id of 8, row 1 is flagged.
     */
    fun initData(
        data: List<SecondHandReportCategory>,
        selected: SecondHandReportCategory?
    ): PopSecondhandReportCategory {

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
            (selected ?: data[0]).let { default ->
                val find = data.find { it.id == default.id }
                if (find != null) find.isSelected = true else data[0].isSelected = true
            }
            // With empty data the adapter stays empty.
            adapter.data.addAll(data)
        }
        return this
    }


    private inner class ListAdapter :
        BaseAdapter<SecondHandReportCategory, ListAdapter.ViewHolder>() {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemSelectBinding.inflate(parent.getInflater(), parent, false)
            val holder = ViewHolder(binding.root)
            holder.bind = binding
            return holder
        }

        /**
         * The row background follows isSelected each time a row is bound, and the padding is 15dp
         * on both sides.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.tvContent.text = item.title
            val spacing = getDp(15)

            holder.bind.root.setPadding(spacing, 0, spacing, 0)
            holder.bind.root.setBackgroundColor(
                if (item.isSelected) getActivity().getColor(R.color.secondreportyellow)
                else getActivity().getColor(R.color.background)
            )

        }

        /**
         * Writes the title only; the colors are set in onBindViewHolder.
         */
        override fun convert(holder: ViewHolder, item: SecondHandReportCategory) {
            holder.bind.tvContent.text = item.title
        }

        inner class ViewHolder(view: View) : BaseBindHolder<ItemSelectBinding>(view) {
            val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        }
    }
}
