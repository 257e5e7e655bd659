/*
 * Shows a bottom sheet where the user can tick several SelectItem rows, each with a checkbox. The
 * constructor builds the list, the adapter and the OK button. The chained setters then load the
 * items, set which ids are ticked, mark an optional "all" row and register the callback. selected
 * only changes items that are already in the adapter, so it has to follow initData, and onShow
 * redraws the rows so those flags appear. When OK is pressed, the ticked items are gathered in
 * list order, the sheet is dismissed, and the list goes to the callback.
 */
package com.torlenor.news.ui.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.uikit.view.listview.RecycleViewDivider
import com.torlenor.news.model.common.SelectItem

//多选
class PopSelectMulti(activity: AppCompatActivity, title: String) :
    BasePopBottom<PopSelectMulti>(activity, R.layout.pop_select_multi) {
    /**
     * When this is null, OK only dismisses the sheet.
     */
    private var callback: EventCallback<List<SelectItem>>? = null
    private val adapter: ListAdapter

    //全选的位置
    private var positionAll = -1

    init {
        getView().findViewById<TextView>(R.id.titleTvTitle).text = title

        val list: RecyclerView = getView().findViewById(R.id.listView)
        val layout = LinearLayoutManager(activity)
        layout.recycleChildrenOnDetach = true
        list.layoutManager = layout
        // Draws a 0.5dp divider in gray_f2 between the rows.
        list.addItemDecoration(RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, getDp(0.5f), R.color.gray_f2))

        //适配器、点击事件
        adapter = ListAdapter(activity)
        list.adapter = adapter
        // Tapping a row and tapping its checkbox both go through setCheckbox, so the "all" rules
        // apply either way.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCheckbox(position)
        }

        //按钮
        getView().findViewById<View>(R.id.popBtnOK).setOnClickListener {
            val items: MutableList<SelectItem> = ArrayList()
            // Gathers the ticked items in adapter order; if none are ticked, the callback gets an
            // empty list.
            for (item in adapter.data) if (item.isSelected) items.add(item)
            // The sheet is dismissed before the callback runs.
            this.dismiss()
            callback?.onEvent(EventAction(items))
        }
    }

    fun initData(data: List<SelectItem>): PopSelectMulti {
        // Adds to the current items without clearing them, so a second call would add the items
        // again.
        adapter.data.addAll(data)
        return this
    }

    /**
     * A negative index, such as the default of -1, turns off the "all" row handling in
     * setCheckbox.
     */
    fun setPositionAll(positionAll: Int): PopSelectMulti {
        this.positionAll = positionAll
        return this
    }

    /**
     * Every item not listed is cleared. Ids are compared as Long, so with items 1 to 4 and ids
     * [2,4], only items 2 and 4 end up ticked.
     */
    fun selected(ids: Array<Int>): PopSelectMulti {
        adapter.data.forEachIndexed { _, item ->
            item.isSelected = ids.any { it.toLong() == item.id.toLong() }
        }
        return this
    }

    fun setSelectCallback(callback: EventCallback<List<SelectItem>>): PopSelectMulti {
        this.callback = callback
        return this
    }

    override fun onShow() {
        super.onShow()
        // Redraws the rows so that flags set before show are displayed.
        adapter.notifyDataSetChanged()
    }


    private inner class ListAdapter(c: Context) : BaseRecyclerAdapter<SelectItem, VH>(c) {

        override fun onCreateViewHolder(position: Int, parent: ViewGroup) =
            VH(inflater.inflate(R.layout.item_pop_select, parent, false))

        override fun onBindViewHolder(position: Int, vh: VH) {
            val item = getItem(position)

            vh.cbSelect.visibility = View.VISIBLE
            vh.cbSelect.isChecked = item.isSelected
            // The listener holds the position it was bound with; every change calls
            // notifyDataSetChanged, which binds the rows again.
            vh.cbSelect.setOnClickListener {
                setCheckbox(position)
            }


            vh.tvContent.text = item.name
        }

        //选中、不选中 check事件处理
        fun setCheckbox(position: Int) {
            val item = getItem(position)
            // Keeps the old state, because the "all" rules below depend on the state before the
            // toggle.
            val selected = item.isSelected

            //切换选中状态
            item.isSelected = !selected

            //是否有全选选项
            if (positionAll >= 0) {
                // Worked example with positionAll 0 and rows [All, A, B]. Ticking A clears All.
                // Ticking All clears A and B. Unticking A while B is also unticked ticks All
                // again. Unticking All puts its tick straight back.
                if (selected.not()) { //原状态是不选中

                    if (position == positionAll) { //当点击全选项，其它项不选中

                        (0 until itemCount).forEach {
                            if (it != positionAll)
                                getItem(it).isSelected = false
                        }

                    } else { //「全选」项 不选中
                        getItem(positionAll).isSelected = false
                    }

                } else { //原状态是选中的


                    if (position == positionAll) { //「全选」项不能取消选中

                        // Reverts the toggle so that the "all" row cannot be unticked.
                        item.isSelected = true
                    } else {
                        //其它项都未选中时，恢复选中「全选」项
                        (0 until itemCount).asSequence()
                            .filter { it != positionAll }
                            .none { getItem(it).isSelected }
                            .also {
                                // When no other row is still ticked, the "all" row is ticked
                                // again, so the list never ends up empty while "all" handling is
                                // on.
                                if (it)
                                    getItem(positionAll).isSelected = true
                            }
                    }
                }
            }

            // Redraws the whole list, because one tap can change several rows.
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the row's text and checkbox, looked up once per view.
     */
    private inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
    }
}
