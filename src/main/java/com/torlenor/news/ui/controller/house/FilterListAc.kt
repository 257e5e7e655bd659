/*
 * Shows the user's saved filters, fetched from the house subscription endpoint, and returns the
 * tapped one to the caller. initViews builds a ListAdapter and an anonymous
 * RefreshRecyclerViewDelegate. loadAction points the request at the subscription URL, loadedData
 * parses the data array into RadarItem objects, and the click handler sends the item's filter
 * string back and finishes the screen. The adapter renders each item's title, a location line
 * resolved through allAreas and a filter summary, hiding either line when its text is empty.
 */
package com.torlenor.news.ui.controller.house

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.RefreshRecyclerViewDelegate
import com.torlenor.news.databinding.PageFilterListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.house.AreaModel
import com.torlenor.news.model.house.RadarItem
import com.torlenor.news.util.Strings
import org.json.JSONObject

class FilterListAc : BaseAc<PageFilterListBinding, NoViewModel>() {

    /**
     * Area list from the app settings, read lazily on the first bind and reused for every row
     * after that.
     */
    private val allAreas: List<AreaModel>? by lazy { CmnMyApp.CmnSetting.getLocationData() }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("我的筛选")
        val adapter = ListAdapter(this)
        object : RefreshRecyclerViewDelegate<RadarItem>(this, adapter) {
            override fun init() {
                super.init()
                // Load-more is turned off, so the screen shows only the list fetched by a refresh.
                disableLoadMore()
                isEnableParamOffset = false
                emptyView = findViewById(R.id.llEmpty)
                adapter.setOnItemClickListener { adapter1, view, position ->
                    val item = adapter1.getItem(position)
                    val pageAction = Intent()
                    // The filter goes back as its string form under intent_filter with result code
                    // 1, and the activity then finishes.
                    pageAction.putExtra("intent_filter", item!!.filter.toString())
                    setResult(1, pageAction)
                    finish()
                }
            }

            override fun loadAction(action: Action, page: Int, isRefresh: Boolean): Map<String, Any>? {
                action.url = API.URL_HOUSE + "/api/v7/subscription"
                // No parameter map is returned; only the action URL is set.
                return null
            }

            override fun loadedData(response: JSONObject?, page: Int, params: Map<String, Any?>?): List<RadarItem> {
                // Each entry of the data array becomes one RadarItem, kept in server order.
                val array = Strings.getArray(response, "data")
                val list = ArrayList<RadarItem>()
                val length = array.length()
                for (i in 0 until length) {
                    val `object` = RadarItem()
                    `object`.parseJson(Strings.getJson(array, i))
                    list.add(`object`)
                }
                return list
            }
        }.startLoad()
    }

    private inner class ListAdapter(context: Context) : BaseRecyclerAdapter<RadarItem, ListAdapter.VH>(context) {
        override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): VH {
            val view = inflater!!.inflate(R.layout.item_filter, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(position: Int, vh: VH) {
            val item = getItem(position)
            vh.tvTitle.text = (item!!.title)
            // toTextText calls back with actions whose obj is compared with area ids. The lambda
            // sets arg to the first matching area's searchable text and returns; if no area
            // matches, arg is set to an empty string.
            val text = item.filter.toTextText { action ->
                val obj = action.obj
                for (areaModel in allAreas!!) {
                    if (areaModel.id == obj) {
                        action.arg = areaModel.searchable
                        return@toTextText
                    }
                }
                action.arg = ""
            }
            // The name row and the filter line are hidden independently, so a row may show only
            // its title.
            if (TextUtils.isEmpty(text)) {
                vh.llName.visibility = View.GONE
            } else {
                vh.llName.visibility = View.VISIBLE
                vh.tvName.text = (text)
            }
            val filter = item.filter.toTextFilter()
            if (TextUtils.isEmpty(filter)) {
                vh.tvContent.visibility = View.GONE
            } else {
                vh.tvContent.visibility = View.VISIBLE
                vh.tvContent.text = (filter)
            }
        }

        inner class VH internal constructor(itemView: View) : ViewHolder(itemView) {
            val llName: View
            val tvTitle: TextView
            val tvName: TextView
            val tvContent: TextView

            init {
                llName = itemView.findViewById(R.id.llName)
                tvTitle = itemView.findViewById(R.id.tvTitle)
                tvName = itemView.findViewById(R.id.tvName)
                tvContent = itemView.findViewById(R.id.tvContent)
            }
        }
    }
}
