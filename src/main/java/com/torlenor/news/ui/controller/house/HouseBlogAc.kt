/*
 * Shows a paged list of the agent's blog posts, with a count summary row at the top of the first
 * page. initViews sets up the title-bar publish button and the share popup, then wraps ListAdapter
 * in a refresh delegate and starts loading. Each response's "data" array becomes HouseBlogItem
 * rows, and its "extra" object is parsed into the single shared countItem. The share popup reads
 * shareData when it shares, so a row's share button must set shareData before it opens the popup.
 */
package com.torlenor.news.ui.controller.house

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.basic.listview.RecyclerViewTypeDivider
import com.torlenor.news.basic.listview.RefreshRecyclerDelegate
import com.torlenor.news.databinding.PageHouseBlogBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.model.house.HouseBlogCountItem
import com.torlenor.news.model.house.HouseBlogItem
import com.torlenor.news.ui.cell.house.BlogCountCell
import com.torlenor.news.ui.cell.house.HouseBlogCell
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import org.json.JSONObject

class HouseBlogAc : BaseAc<PageHouseBlogBinding, NoViewModel>() {

    /**
     * One instance is reused across loads. Each response that has "extra" overwrites its fields,
     * and it is inserted into the list only on page 0.
     */
    private val countItem = HouseBlogCountItem()//总计数
    private var shareData = ShareModel()
    override fun initViews(savedInstanceState: Bundle?) {
        title = "我的博客"
        // The callback ignores its type and model arguments and returns whatever shareData holds
        // at that moment.
        popShare = PopShare(this).setOnShareData(object : PopShare.OnShareData { override fun onShareData(type: String, model: ShareModel) = shareData })
        //发布博客
        val titleTvEdit = findViewById<TextView>(R.id.titleTvEdit)
        titleTvEdit.text = "发布博客"
        titleTvEdit.visibility = View.VISIBLE
        titleTvEdit.onSafeClick {
            // The link is built from the current user's realtor domain on every click, so it
            // always uses the latest userInfo.
            var link = CmnMyApp.setting.userInfo.realtorDomain + "/wp-admin/post-new.php"
            UIUtils.goBrowserWithRealtorLogin(this@HouseBlogAc, link)
        }

        val listAdapter = ListAdapter(this@HouseBlogAc)
        object : RefreshRecyclerDelegate<BaseModel>(this@HouseBlogAc, listAdapter) {

            override fun init() {
                dividerStartWidth = getDp(15)
                dividerEndWidth = dividerStartWidth
                val divider = RecyclerViewTypeDivider(activity, adapter, 0,
                        dividerEndWidth, getDp(0.5f), R.color.gray_f2, HouseBlogItem::class.java)
                listView.addItemDecoration(divider)
            }

            // Array entries are parsed in index order, so the rows keep the server's order. If
            // "extra" is absent, countItem keeps the values from an earlier load.
            override fun loadedData(json: JSONObject, page: Int, args: Map<String, Any>): List<BaseModel> {
                val dataArray = Strings.getArray(json, "data")
                val list = mutableListOf<BaseModel>()
                for (index in 0 until dataArray.length()) {
                    val item = HouseBlogItem()
                    item.parseJson(Strings.getJson(dataArray, index))
                    list.add(item)
                }
                Strings.getJson(json, "extra")?.let {
                    countItem.parseJson(it)
                }
                return list
            }

            override fun addDataList(json: JSONObject, list: List<BaseModel>, page: Int, args: Map<String, Any>) {
                super.addDataList(json, list, page, args)
                // This runs after the base class adds the page. On page 0 the count row goes to
                // index 0, above the posts. An empty first page gets no count row.
                if (page == 0 && list.isNotEmpty()) adapter.data.add(0, countItem)
            }

            override fun loadAction(action: Action, page: Int, refresh: Boolean): Map<String, Any>? {
                // Every page and every refresh uses this same URL. The page and refresh arguments
                // are not read here.
                action.url = API.URL_HOUSE + "/app-n/api/v7/agent/myBlog"
                return null
            }

        }.startLoad()

    }


    private inner class ListAdapter(context: Context) : BaseRecyclerCellAdapter(context) {

        init {
            cells = arrayOf<BaseCell<*, *>>(HouseBlogCell(context), BlogCountCell(context))
        }

        override fun onBindedViewHolder(position: Int, viewHolder: BaseRecyclerAdapter.ViewHolder) {
            if (viewHolder is HouseBlogCell.VH) {
                val item = getItem(position) as HouseBlogItem
                viewHolder.run {
                    btnEdit.onSafeClick {
                        // The item is captured when the row is bound, so the click opens the edit
                        // link of the post currently shown in this row.
                        UIUtils.goBrowserWithRealtorLogin(this@HouseBlogAc, item.editLink)
                    }
                    // The share click is attached only if the button is enabled at bind time.
                    if (btnShare.isEnabled) {
                        btnShare.onSafeClick {
                            // shareData is set before the popup is shown, so the popup's callback
                            // returns this post's share info.
                            shareData = item.shareInfo
                            popShare.show()

                        }
                    }
                }
            }
        }
    }


}
