/*
 * Shows a bottom popup with a titled single-choice list of yellow-page subcategories and reports
 * the tapped entry. initData flags one entry before loading the list into the adapter, and onShow
 * refreshes the list so that flag is drawn as a highlight. A tap toggles the entry, clears the
 * flag on entries with other categoryIds, passes the entry to the callback wrapped in EventAction
 * and dismisses the popup. Cancel dismisses without calling back.
 */
package com.torlenor.news.ui.pop

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.common.util.inflater
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemSelectBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSubSubcategory

class PopYellowPageCategories(activity: AppCompatActivity, title: String) :
    BasePopBottom<PopYellowPageCategories>(activity, R.layout.pop_single_select) {
    private lateinit var adapter: ListAdapter
    private var itemSelectedCallback: ((EventAction<YellowPageSubSubcategory>) -> Unit)? = null

    init {
        super.initView()
        view.findViewById<TextView>(R.id.titleTvTitle).text = title
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        val manager =
            LinearLayoutManager(activity)
        // When the RecyclerView is detached, its children are recycled into the view pool instead
        // of being kept.
        manager.setRecycleChildrenOnDetach(true)
        listView.layoutManager = manager
        adapter = ListAdapter()
        listView.adapter = adapter
        //监听记录选中的位置
        adapter.setOnItemClickListener { _, _, i -> onCitySelected(i) }
        // Cancel closes the popup without invoking itemSelectedCallback.
        view.findViewById<View>(R.id.popBtnCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        swipeBackLayout.setScrollChild(listView)
        view.findViewById<LinearLayout>(R.id.ll_popup).setOnClickListener {
            //阻止点击事件冒泡
        }
    }

    /**
     * Sets flags on the caller's objects and only ever sets them to true, so entries already
     * flagged stay flagged. For data [A(1), B(2), C(3)] and a subcategory with categoryId 2, B is
     * flagged; with categoryId 9 or a null subcategory, A is flagged. An empty list adds nothing.
     * Each call appends to the adapter's data and does not notify it.
     */
    fun initData(data: List<YellowPageSubSubcategory>, subcategory: YellowPageSubSubcategory?): PopYellowPageCategories {
        if (data.isNotEmpty()) {
            var hasSelected = false
            subcategory?.let {
                for (c in data) {
                    if (c.categoryId == it.categoryId) {
                        c.isSelected = true
                        hasSelected = true
                        break
                    }
                }
            }
            if(!hasSelected) data[0].isSelected = true
            adapter.data.addAll(data)
        }
        return this
    }

    fun setSelectCallback(itemSelectedCallback: (EventAction<YellowPageSubSubcategory>) -> Unit): PopYellowPageCategories {
        this.itemSelectedCallback = itemSelectedCallback
        return this
    }

    /**
     * initData adds items without notifying the adapter, so the rows are refreshed here when the
     * popup is shown.
     */
    override fun onShow() {
        super.onShow()
        adapter.notifyDataSetChanged()
    }

    /**
     * ListView选项被选中后的业务逻辑
     */
    private fun onCitySelected(i: Int) {
        // The flag is toggled, so tapping the highlighted entry clears it, and the callback still
        // receives that entry.
        var city = adapter.getItem(i)
        city.isSelected = !city.isSelected
        // Entries that share the tapped entry's categoryId keep their flags.
        for (c in adapter.data) {
            if(c.categoryId != city.categoryId) c.isSelected = false
        }
        itemSelectedCallback?.invoke(EventAction(city))
        dismiss()
    }

    private inner class ListAdapter : BaseAdapter<YellowPageSubSubcategory, ListAdapter.ViewHolder>() {

        override fun convert(holder: ViewHolder, item: YellowPageSubSubcategory) {
            holder.bind.tvContent.text = item.label
        }

        /**
         * Each row shows its label, coloured with the theme colour when the entry is flagged and
         * with secondaryText otherwise.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            with (holder) {
                tvContent.text = item.label
                tvContent.setTextColor(if (item.isSelected) activity.getColor(R.color.theme) else activity.getColor(R.color.secondaryText))
            }
        }

        /**
         * The binding is stored on the holder as bind, which convert reads to reach tvContent.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val bind = ItemSelectBinding.inflate(parent.inflater, parent, false)
            return ViewHolder(bind.root).apply {
                this.bind = bind
            }
        }

        inner class ViewHolder(itemView: View) : BaseBindHolder<ItemSelectBinding>(itemView) {
            val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        }

    }
}
