/*
 * Shows a bottom popup that lists report categories, highlights the one chosen, and reports a tap
 * back to the caller. initData creates the adapter, attaches it to the list, marks the preselected
 * category and loads the items. A tap goes through onCategorySelected, which leaves at most one
 * item selected, passes it wrapped in an EventAction to the callback from setSelectCallback, and
 * closes the popup. initData must run before any tap, because adapter is lateinit. Both public
 * setters return this, so they can be chained.
 */
package com.torlenor.news.ui.controller.news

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
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsItemSelectBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandReportCategory
import com.torlenor.news.util.color

class PopNewsReport(activity: AppCompatActivity) : BasePopBottom<PopNewsReport>(activity, R.layout.pop_report_single_select, 0f) {
    private lateinit var adapter: ListAdapter
    /**
     * Optional; when it is null, a tap still updates the selection and closes the popup.
     */
    private var itemSelectedCallback: ((EventAction<SecondHandReportCategory>) -> Unit)? = null
    override fun initView() {
        super.initView()
        getView().findViewById<TextView>(R.id.titleTvTitle).text = "举报和反馈"
        getView().findViewById<View>(R.id.popBtnCancel).setOnClickListener { dismiss() }
    }

    fun setSelectCallback(itemSelectedCallback: ((EventAction<SecondHandReportCategory>) -> Unit)): PopNewsReport {
        this.itemSelectedCallback = itemSelectedCallback
        return this
    }

    private fun onCategorySelected(position: Int) {
        val sharedCate = adapter.getItem(position)!!
        // Toggles, so tapping the item that is already selected sends it to the callback with
        // isSelected false.
        sharedCate.isSelected = !sharedCate.isSelected
        //独家选择，其它的全部选择为未选择
        adapter.data.forEach { if (it.id != sharedCate.id) it.isSelected = false }
        itemSelectedCallback?.invoke(EventAction(sharedCate))
        dismiss()
    }


    fun initData(
            data: List<SecondHandReportCategory>,
            category: SecondHandReportCategory?,
    ): PopNewsReport {
        // Each call makes a new adapter, so items from an earlier call are not shown.
        getView().run {
            val rv = findViewById<RecyclerView>(R.id.listView)
            rv.layoutManager = LinearLayoutManager(activity)
            adapter = ListAdapter()
            rv.adapter = adapter
            //设置点击事件
            adapter.setOnItemClickListener { _, _, position -> onCategorySelected(position) }
            if (data.isNotEmpty()) {
                for (shareCate in data) {
                    // Marks only the first item whose id matches; the flag is set on the caller's
                    // own objects, which the adapter then holds.
                    if (category != null && shareCate.id == category.id) {
                        shareCate.isSelected = true
                        break
                    }
                }
                adapter.data.addAll(data)
            }
        }
        return this
    }

    private inner class ListAdapter : BaseAdapter<SecondHandReportCategory, ListAdapter.ViewHolder>() {

        override fun convert(holder: ViewHolder, item: SecondHandReportCategory) {
            holder.bind.tvContent.text = item.title
        }

        /**
         * Selected rows get white text on the theme colour, and all others get secondaryText on
         * background. For example, with two items and only the second selected, row 0 is grey on
         * background and row 1 is white on theme.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)!!
            holder.tvContent.text = item.title
            holder.tvContent.setTextColor(color(if (item.isSelected) R.color.white else R.color.secondaryText))
            holder.bind.root.setBackgroundColor(color(if (item.isSelected) R.color.theme else R.color.background))
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = NewsItemSelectBinding.inflate(parent.getInflater(), parent, false)
            // bind is set after construction, while tvContent is already found from the same root
            // view.
            return ViewHolder(binding.root).apply { bind = binding }
        }

        inner class ViewHolder(view: View) : BaseBindHolder<NewsItemSelectBinding>(view) {
            val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        }
    }
}
