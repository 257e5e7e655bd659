/*
 * Lists the user's saved house search filters and shows how many are saved against a limit. A
 * RefreshRecyclerViewDelegate loads all filters in one request without load-more and fills
 * ListAdapter. It also reads the limit from the response's config into maxFilter. recount reads
 * both adapter.data and maxFilter, so it is called after the initial setup, after each load and
 * after each deletion. Each row can open the house list with its filter, open FilterDetailAc to
 * edit it, or delete it on the server after a confirmation.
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
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.dp
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.RefreshRecyclerViewDelegate
import com.torlenor.news.databinding.PageRadarListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.house.RadarItem
import com.torlenor.news.util.Strings
import com.torlenor.news.util.ext.onSafeClick
import org.json.JSONObject

class RadarListAc : BaseAc<PageRadarListBinding, NoViewModel>() {
    /**
     * Read from the settings on the first row bind and used to turn area ids into names. The !! in
     * onBindViewHolder requires it to be non-null by then.
     */
    private val allAreas by lazy {
        CmnMyApp.CmnSetting.locationData
    }
    lateinit var refreshRecyclerViewDelegate: RefreshRecyclerViewDelegate<RadarItem>
    private lateinit var adapter: ListAdapter
    /**
     * Keeps its default of 20 until a response carries config.totalLimit, and keeps the previous
     * value when config is absent.
     */
    private var maxFilter = 20

    override fun initViews(bundle: Bundle?) {
        setTitle("我的筛选")
        findViewById<View>(R.id.btnSearch).onSafeClick {
            val intent = Intent(this, ProjectUtil.inst().houseListAc)
            // An origin value of 0 marks a plain search, while row titles pass 2 together with the
            // filter data.
            intent.putExtra("intent_from", 0)
            this.startActivity(intent)
        }

        adapter = ListAdapter(this)
        refreshRecyclerViewDelegate =
            object : RefreshRecyclerViewDelegate<RadarItem>(this, adapter) {

                // emptyView is assigned after super.init, so it replaces whatever the base set.
                // Load-more and the parameter offset are turned off because one request returns
                // every saved filter.
                override fun init() {
                    val dp = 15.dp
                    dividerStartWidth = dp
                    dividerEndWidth = dp
                    super.init()
                    emptyView = findViewById(R.id.llEmpty)
                    disableLoadMore()
                    isEnableParamOffset = false
                }

                override fun loadAction(
                    action: Action,
                    page: Int,
                    refresh: Boolean
                ): MutableMap<String, Any?>? {
                    // Same URL for every page, and there are no extra parameters.
                    action.url = API.URL_HOUSE + "/api/v7/subscription"
                    return null
                }

                override fun loadedData(
                    response: JSONObject?,
                    page: Int,
                    postData: Map<String, Any?>?
                ): MutableList<RadarItem> {
                    val data = Strings.getArray(response, "data")
                    val temp = mutableListOf<RadarItem>()
                    for (index in 0 until data.length()) {
                        val json = Strings.getJson(data, index)
                        val item = RadarItem()
                        item.parseJson(json)
                        temp.add(item)
                    }
                    return temp
                }

                // After the base adds the rows, it picks up the limit from config and refreshes
                // the count label, so both numbers come from the same response.
                override fun addDataList(
                    response: JSONObject,
                    dataList: List<RadarItem>,
                    page: Int,
                    data: Map<String, Any?>?
                ) {
                    super.addDataList(response, dataList, page, data)
                    Strings.getJson(response, "config")?.let {
                        maxFilter = Strings.getInt(it, "totalLimit")
                    }
                    recount()
                }
            }
        refreshRecyclerViewDelegate.startLoad()
        // Fills the label right away with whatever the adapter already holds, for example 0/20
        // before any response has been added.
        recount()
    }

    /**
     * For example, 3 rows and a limit of 20 give a label ending in "3/20".
     */
    internal fun recount() {
        findViewById<TextView>(R.id.tvCount).text =
            "已保存筛选条件 ${adapter.data.size}/$maxFilter"
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, so edits or deletions made in other screens
        // show up.
        refreshRecyclerViewDelegate.startLoad()
    }

    internal inner class ListAdapter(c: Context) :
        BaseRecyclerAdapter<RadarItem, ListAdapter.VH>(c) {

        inner class VH(itemView: View) :
            BaseRecyclerAdapter.ViewHolder(itemView) {
            val tvName = itemView.findViewById<TextView>(R.id.tvName)
            val llName = itemView.findViewById<View>(R.id.llName)
            val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
            val btnDel = itemView.findViewById<View>(R.id.btnDel)
            val btnEdit = itemView.findViewById<View>(R.id.btnEdit)
            val llTitle = itemView.findViewById<View>(R.id.llTitle)
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        }

        override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): VH {
            return this.VH(this.inflater.inflate(R.layout.item_radar, parent, false))
        }

        override fun onBindViewHolder(index: Int, viewHolder: VH) {
            val vh = viewHolder
            val item = this.getItem(index)!!
            vh.tvTitle.text = item.title
            vh.llTitle.onSafeClick {
                // Passes the id, the read time and the filter serialized with toString to the
                // house list.
                val intent = Intent(this@RadarListAc, ProjectUtil.inst().houseListAc)
                intent.putExtra("intent_from", 2)
                intent.putExtra("intent_radar_id", item.id)
                intent.putExtra("intent_radar_read_at", item.readAt)
                intent.putExtra("intent_filter", item.filter.toString())
                this@RadarListAc.startActivity(intent)
            }
            // Resolve area ids in the filter to their display names
            val name = item.filter.toTextText { action ->
                val id = action.obj!! as String
                val area = allAreas!!.find { it.id == id }
                action.arg = if (area != null) area.searchable else ""
            }
            // An empty result hides the whole name row instead of showing a blank line.
            if (TextUtils.isEmpty(name)) {
                vh.llName.visibility = View.GONE
            } else {
                vh.llName.visibility = View.VISIBLE
                vh.tvName.text = name
            }
            val content = item.filter.toTextFilter()
            if (TextUtils.isEmpty(content)) {
                vh.tvContent.visibility = View.GONE
            } else {
                vh.tvContent.visibility = View.VISIBLE
                vh.tvContent.text = content
            }
            // Sends a DELETE with an empty parameter map only after the user confirms. No failure
            // handler is overridden here. On success, the row at the bound index is removed, the
            // label is recounted and, once no rows remain, the empty state is shown. This happens
            // only after the toast is dismissed.
            vh.btnDel.onSafeClick {
                PopConfirm(
                    this@RadarListAc,
                    "确认删除此筛选条件", "筛选条件一经删除，不可恢复"
                ).setOkClickListener {
                    val map = HashMap<String, Any?>()
                    AppClient.doDelete(
                        API.URL_HOUSE + "/api/v7/subscription/" + item.id,
                        map,
                        object : JsonCallbackN() {
                            override fun success(response: JSONObject) {
                                PopToast(this@RadarListAc, "删除成功", true)
                                    .setDialogDismissListener {
                                        removeItemView(index)
                                        recount()
                                        if (this@ListAdapter.data.size == 0) {
                                            refreshRecyclerViewDelegate.onEmpty()
                                        }
                                    }.show()
                            }
                        })
                }.show()

            }
            vh.btnEdit.onSafeClick {
                // The radar flag, id, title and serialized filter let FilterDetailAc edit this
                // saved filter rather than start a new search.
                val intent = Intent(this@RadarListAc, FilterDetailAc::class.java)
                intent.putExtra("intent_from_radar", true)
                intent.putExtra("intent_radar_id", item.id)
                intent.putExtra("intent_radar_title", item.title)
                intent.putExtra("intent_filter", item.filter.toString())
                this@RadarListAc.startActivity(intent)
            }
        }
    }
}
