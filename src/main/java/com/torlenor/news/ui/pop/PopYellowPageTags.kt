/*
 * Shows a bottom popup listing tags with checkboxes and reports the checked ones when OK is
 * pressed. Callers chain initData, optionally setPositionAll and selected, and setSelectCallback
 * before showing the popup, and onShow then loads the tag list into ListAdapter. Selection state
 * lives in each tag's isSelected flag, which the adapter flips on taps and the OK handler reads
 * back from the adapter's data. When positionAll is set, the item at that index acts as an
 * exclusive "all" choice that can't be cleared on its own.
 */
package com.torlenor.news.ui.pop

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.RecyclerViewTypeDivider
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageTag

class PopYellowPageTags(activity: AppCompatActivity, private val title: String) :
    BasePopBottom<PopYellowPageTags>(activity, R.layout.pop_yellowpage_filter_tag) {
    /**
     * Tag list handed to the adapter on each onShow; the isSelected flags of these tag objects are
     * the ones that get changed.
     */
    private var data: List<YellowPageTag> = listOf()
    private lateinit var adapter: ListAdapter
    private var callback: ((EventAction<List<YellowPageTag>>) -> Unit)? = null

    /**代表全部的选项的position, 小于0时不启用*/
    private var positionAll: Int = -1

    /**
     * Call before selected, which only marks tags already stored here.
     */
    fun initData(data: List<YellowPageTag>): PopYellowPageTags {
        this.data = data
        return this
    }

    fun setPositionAll(positionAll: Int): PopYellowPageTags {
        this.positionAll = positionAll
        return this
    }

    /**
     * Marks a tag selected only when its label equals one of ids, and clears every other tag; e.g.
     * ids ["A"] over labels A, B leaves A selected and B not. An empty ids array clears all tags.
     */
    fun selected(ids: Array<String>): PopYellowPageTags {
        data.forEach { tag ->
            var isListed = false
            ids.forEach { select ->
                if (tag.label == select) {
                    isListed = true
                }
            }
            tag.isSelected = isListed
        }
        return this
    }

    fun setSelectCallback(callback: ((EventAction<List<YellowPageTag>>) -> Unit)): PopYellowPageTags {
        this.callback = callback
        return this
    }

    /**
     * Reloads the adapter each time the popup appears, so the list reflects the latest initData
     * and selected calls.
     */
    override fun onShow() {
        super.onShow()
        adapter.setList(data)
    }

    override fun initView() {
        super.initView()
        val listView: RecyclerView = view.findViewById(R.id.listView)
        swipeBackLayout.setScrollChild(listView)
        val tvTitle: ShapeBgTextView = view.findViewById(R.id.titleTvTitle)
        val tvOK: View = view.findViewById(R.id.popBtnOK)
        val rl = view.findViewById<RelativeLayout>(R.id.rlYellowpageFilterTags)
        // An empty listener makes the panel consume taps so they don't reach views behind it.
        rl.setOnClickListener {}
        tvTitle.text = this.title

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.recycleChildrenOnDetach = true;
        listView.layoutManager = linearLayoutManager
        listView.addItemDecoration(
            RecyclerViewTypeDivider(
                activity,
                0,
                0.5f.getDp(),
                R.color.secondaryGrey,
                YellowPageTag::class.java
            )
        )

        adapter = ListAdapter()
        listView.adapter = adapter
        // Taps on the row and taps on the checkbox both go through setCheckbox, so the "all" rules
        // hold either way.
        adapter.setOnItemClicked { _, item, _, position ->
            adapter.setCheckbox(item, position)
        }

        // Collects tags in adapter order whose flag is set; the callback gets an empty list if
        // none are set, and the popup closes after the callback returns.
        tvOK.setOnClickListener {
            val selectedTags = mutableListOf<YellowPageTag>()
            adapter.data.forEach {
                if(it.isSelected){
                    selectedTags.add(it)
                }
            }
            callback?.invoke(EventAction(selectedTags))
            dismiss()
        }
    }


    private inner class ListAdapter : BaseAdapter<YellowPageTag, VH>() {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(parent.getItemView(R.layout.item_pop_select))
        }


        override fun convert(holder: VH, item: YellowPageTag) {
            // Position is taken at bind time and reused by the checkbox listener; the
            // notifyDataSetChanged in setCheckbox rebinds the rows so the position stays current.
            val position = getItemPosition(item)
            holder.cbSelect.visibility = View.VISIBLE
            holder.cbSelect.isChecked = item.isSelected
            holder.cbSelect.setOnClickListener {
                setCheckbox(item, position)
            }
            holder.tvContent.text = item.label
            // Selected rows use the theme color for their text, other rows use the secondary text
            // color.
            if(item.isSelected){
                holder.tvContent.setTextColor(activity.getColor(R.color.theme))
            }else{
                holder.tvContent.setTextColor(activity.getColor(R.color.secondaryText))
            }
        }

        //做到item有positionAll时的情况下,全选功能
        fun setCheckbox(item:YellowPageTag,position:Int){
            // With positionAll = 0 and rows All, A, B where only All is selected: tapping A
            // selects A and clears All; tapping A again clears A, and since no other row is
            // selected, All is selected again. Tapping All while A is selected clears A and B.
            val wasSelected = item.isSelected
            item.isSelected = !wasSelected
            // With a negative positionAll, every row is a plain independent toggle.
            if (positionAll >= 0) {
                if (item.isSelected) {

                    //如果是全选
                    if (position == positionAll) {
                        //取消其他选项的选择
                        for (i in 0 until itemCount) {
                            if (i != positionAll) {
                                getItem(i).isSelected = false
                            }
                        }

                    } else {
                        //取消全选
                        getItem(positionAll).isSelected = false
                    }
                } else {
                    //取消选择
                    if (position == positionAll) {
                        //全选项不能取消
                        item.isSelected = true
                    } else {
                        //检查其他项是否都有选中
                        for (i in 0 until itemCount) {
                            // Stops at the first other selected row and refreshes the list without
                            // restoring the "all" row.
                            if (i != positionAll && getItem(i).isSelected) {
                                notifyDataSetChanged()
                                return
                            }
                        }
                        // Reached only when no row besides positionAll is selected, so the list
                        // never ends with nothing checked.
                        getItem(positionAll).isSelected = true
                    }
                }
            }
            // Rebinds every row, because a single tap can change flags on rows other than the
            // tapped one.
            notifyDataSetChanged()
        }
        // 加载更多模块
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(baseQuickAdapter)
        }
    }

    private class VH(view: View) : BaseViewHolder(view) {
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val cbSelect: CheckBox = view.findViewById(R.id.cbSelect)
    }
}
