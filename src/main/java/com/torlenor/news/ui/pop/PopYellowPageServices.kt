/*
 * Shows a bottom popup listing tags with checkboxes and returns the checked ones when OK is
 * pressed. Callers chain initData, optionally setPositionAll and selected, then setSelectCallback.
 * The list is pushed to the adapter on each onShow, so flags set before showing appear as checked
 * rows. Row taps and checkbox taps both go through setCheckbox, which keeps an optional "all"
 * entry exclusive of every other choice. Selection is kept in each tag's isSelected flag, which
 * the popup's data and the adapter share.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseAdapter
import com.torlenor.kit.base.recycler.RecyclerViewTypeDivider
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageTag

class PopYellowPageServices(
    activity: AppCompatActivity,
    private val title: String,
) :
    BasePopBottom<PopYellowPageServices>(activity, R.layout.pop_yellowpage_filter_service) {
    private var callback: ((Any?) -> Unit)? = null

    private var data: List<YellowPageTag> = emptyList()
    private lateinit var adapter: ListAdapter
    private var positionAll: Int = -1 //“全部”项的位置，小于0表示没有“全部”项

    fun initData(data: List<YellowPageTag>): PopYellowPageServices {
        this.data = data
        return this
    }

    fun setPositionAll(position: Int): PopYellowPageServices{
        this.positionAll = position
        return  this
    }

    /**
     * Matches by label, not by an id field. Each tag is marked when its label equals one of ids
     * and unmarked otherwise, so an empty array clears every flag.
     */
    fun selected(ids: Array<String>): PopYellowPageServices {
        for (d in data) {
            var selected = false
            for (id in ids) {
                if (d.label == id) {
                    selected = true
                    break
                }
            }
            d.isSelected = selected
        }
        return this
    }

    /**
     * The callback receives an EventAction holding the checked tags as a list of BaseModel, typed
     * here as Any?.
     */
    fun setSelectCallback(callback: (Any?) -> Unit): PopYellowPageServices {
        this.callback = callback
        return this
    }

    /**
     * Resets the adapter to data on every show, so the rows reflect the current isSelected flags.
     */
    override fun onShow() {
        super.onShow()
        adapter.setList(data)
    }

    override fun initView() {
        super.initView()
        val listView: RecyclerView = view.findViewById(R.id.listView)
        swipeBackLayout.setScrollChild(listView)

        view.findViewById<ShapeBgTextView>(R.id.titleTvTitle).text = title

        view.findViewById<RelativeLayout>(R.id.rlYellowpageFilterLanguages).setOnClickListener {

        }

        val manager = LinearLayoutManager(getActivity())
        manager.recycleChildrenOnDetach = true
        listView.layoutManager = manager
        listView.addItemDecoration(
            RecyclerViewTypeDivider(
                getActivity(),
                0,
                0.5F.getDp(),
                R.color.secondaryGrey,
                YellowPageTag::class.java
            )
        )

        adapter = ListAdapter()
        listView.adapter = adapter

        adapter.setOnItemClicked { _, item, _, position ->
            adapter.setCheckbox(item, position)
        }
        // Collects the checked tags in adapter order and reports them even when none are checked,
        // then closes the popup.
        view.findViewById<View>(R.id.popBtnOK).setOnClickListener {
            val list = mutableListOf<BaseModel>()
            for (d in adapter.data) {
                if (d.isSelected) {
                    list.add(d)
                }
            }

            callback?.invoke(EventAction(list))
            dismiss()
        }
    }

    private inner class VH(itemView: View) : BaseViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
    }

    private inner class ListAdapter : BaseAdapter<YellowPageTag, VH>() {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH = VH(parent.getItemView(R.layout.item_pop_select))

        override fun convert(holder: VH, item: YellowPageTag) {
            // The position is taken at bind time and captured by the checkbox listener below, so a
            // checkbox tap and a row tap pass the same index to setCheckbox.
            val position = getItemPosition(item)
            holder.cbSelect.visibility = View.VISIBLE
            holder.cbSelect.isChecked = item.isSelected
            holder.cbSelect.setOnClickListener { setCheckbox(item, position) }
            holder.tvContent.text = item.label

            if(item.isSelected){
                holder.tvContent.setTextColor(getActivity().getColor(R.color.theme))
            } else{
                holder.tvContent.setTextColor(getActivity().getColor(R.color.secondaryText))
            }
        }

        /**
         * 有选“全部”则“全部”为唯一选中项（选中“全部”，其他选项将被清除）
         * 没选“全部”，则其他选项可多选
         */
        fun setCheckbox(item: YellowPageTag, position: Int) {
            val wasSelected = item.isSelected
            item.isSelected = !wasSelected
            // With positionAll below zero only the toggle above happens, so every tag acts as an
            // independent checkbox.
            if (positionAll >= 0) {
                if (!wasSelected) {
                    // 选中则清除之前的选中
                    // 如果选中“全部”，则另清除其他选中
                    if (position == positionAll) {
                        // Checking "all" clears every other tag. For example, with "all" at 0 and
                        // A and B checked, only "all" stays checked.
                        for (i in 0 until itemCount) {
                            if (i != positionAll) {
                                getItem(i).isSelected = false
                            }
                        }
                    } else  { //没有选中全部
                        // 如果已经设置“全部”被选中了，则为“全部”取消选中状态
                        getItem(positionAll).isSelected = false
                    }
                } else {
                    //再次点击选中项
                    //如果选中的是“全部”，则选中状态保持
                    if(position == positionAll){
                        // Tapping the checked "all" entry undoes the toggle above, so it cannot be
                        // cleared directly.
                        item.isSelected =  true
                    } else { //非“全部”项，如果存在选中项，保持选中状态不变
                        // Example with positionAll 0 and tags [all, A, B], where A and B are
                        // checked: unchecking A finds B still checked and returns. Unchecking B
                        // then finds none checked and re-checks "all", so unchecking the last tag
                        // falls back to "all".
                        for (i in 0 until itemCount) {
                            if (i != positionAll) {
                                if(getItem(i).isSelected){            // 存在选中项，
                                    notifyDataSetChanged()
                                    return
                                }
                            }
                        }
                        getItem(positionAll).isSelected = true // 全部未选中的情况下，需要默认选中“全部”
                    }
                }
            }
            notifyDataSetChanged()
        }
    }
}
