/*
 * Bottom popup that lists saved RadarItem filters so the user can pick one, or, when isCanAdd is
 * true, ask for a new one. The constructor builds the action button and the list and loads the
 * items; onShow only refreshes the adapter. Both the button and a row tap dismiss the popup first
 * and then call the EventCallback set with setCallback. The button passes an empty EventAction,
 * and a row passes the tapped RadarItem.
 */
package com.torlenor.news.ui.pop

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.uikit.view.listview.RecycleViewDivider
import com.torlenor.news.model.house.AreaModel
import com.torlenor.news.model.house.RadarItem

class PopOverrideRadar(
    activity: AppCompatActivity,
    list: List<RadarItem>,
    isCanAdd: Boolean
) : BasePopBottom<PopOverrideRadar>(activity, R.layout.pop_override_radar) {

    /**
     * The callback is read at click time, so setCallback may be chained after construction.
     */
    private var callback: EventCallback<RadarItem>? = null
    /**
     * Loaded on the first row bind, not at construction; binding throws if it returns null.
     */
    private val allAreas: List<AreaModel>? by lazy {
        CmnMyApp.CmnSetting.getLocationData()
    }
    private val adapter: ListAdapter

    init {
        view.findViewById<TextView>(R.id.btnAdd).apply {
            if (isCanAdd) {
                text = "创建新筛选条件"
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.style_green_button)
                setOnClickListener {
                    dismiss()
                    callback?.onEvent(EventAction())
                }
            } else {
                text = "保存筛选的额度已用完，可选择覆盖已有筛选"
                setTextColor(0xFFAAAAAA.toInt())
                setBackgroundResource(R.drawable.style_gray_big_corner_button)
            }
        }
        val listView: RecyclerView = view.findViewById(R.id.listView)
        listView.apply {
            layoutManager = LinearLayoutManager(activity).apply {
                recycleChildrenOnDetach = true
            }
            addItemDecoration(
                RecycleViewDivider(
                    activity,
                    0,
                    0.5f.getDp(),
                    R.color.gray_f2
                )
            )
        }


        adapter = ListAdapter(activity)
        listView.adapter = adapter
        // Items go straight into the adapter's backing list, and notifyDataSetChanged in onShow
        // makes them appear.
        adapter.data.addAll(list)
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            callback?.onEvent(EventAction(adapter.getItem(position)))
        }
    }

    fun setCallback(callback: EventCallback<RadarItem>): PopOverrideRadar {
        this.callback = callback;
        return this
    }

    override fun onShow() {
        super.onShow()
        adapter.notifyDataSetChanged()
    }

    private inner class ListAdapter(
        c: Context
    ) : BaseRecyclerAdapter<RadarItem, ListAdapter.VH>(c) {

        override fun onCreateViewHolder(i: Int, parent: ViewGroup): VH {
            val view = inflater.inflate(R.layout.item_filter, parent, false)
            return VH(view)
        }

        /**
         * Requires a non-null item and item.filter. The callback passed to toTextText rewrites
         * each entry's arg: when its obj equals an area id, arg becomes that area's searchable
         * text, otherwise an empty string. An empty result hides the llName row, and an empty
         * toTextFilter result hides tvContent.
         */
        override fun onBindViewHolder(i: Int, vh: VH) {
            val item = getItem(i)
            var text = item!!.title
            vh.tvTitle.text = text
            var filterText = item.filter!!.toTextText {
                allAreas!!.firstOrNull { a -> a.id == it.obj }?.let { dist ->
                    it.arg = dist.searchable
                } ?: run {
                    it.arg = ""
                }
            }
            if (TextUtils.isEmpty(filterText)) {
                vh.llName.visibility = View.GONE
            } else {
                vh.llName.visibility = View.VISIBLE
                vh.tvName.text = filterText
            }
            filterText = item.filter!!.toTextFilter()
            if (TextUtils.isEmpty(filterText)) {
                vh.tvContent.visibility = View.GONE
            } else {
                vh.tvContent.visibility = View.VISIBLE
                vh.tvContent.text = filterText
            }
        }

        private inner class VH(view: View) : BaseRecyclerAdapter.ViewHolder(view) {
            val tvTitle: TextView = view.findViewById(R.id.tvTitle)
            val llName: View = view.findViewById(R.id.llName)
            val tvName: TextView = view.findViewById(R.id.tvName)
            val tvContent: TextView = view.findViewById(R.id.tvContent)

            init {
                // tvShow from the shared item_filter layout is always hidden in this list.
                view.findViewById<View>(R.id.tvShow).visibility = View.GONE
            }
        }
    }
}
