/*
 * Shows a list of presale transfer entries fetched from the house API. A RefreshRecyclerDelegate
 * owns the loading, turns each response into PresaleTransferItem objects and hands them to the
 * inner ListAdapter. The adapter binds one row per item, and tapping a row opens that item's url
 * in a webview. The list is refreshed each time the activity resumes, and the edit button opens a
 * fixed web page.
 */
package com.torlenor.news.ui.controller.house

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.view.shape.ShapeBgRelative
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.RefreshRecyclerDelegate
import com.torlenor.news.databinding.PagePresaleTransferListBinding
import com.torlenor.news.global.API
import com.torlenor.news.global.HouseConstant
import com.torlenor.news.model.house.PresaleTransferItem
import com.torlenor.news.model.house.SpecialTag
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import org.json.JSONObject

class PresaleTransferListAc : BaseAc<PagePresaleTransferListBinding, NoViewModel>() {

    /**
     * Stays null until initViews builds it; the safe call in onResume skips the refresh while it
     * is null.
     */
    private var refreshRecyclerDelegate: RefreshRecyclerDelegate<PresaleTransferItem>? = null

    override fun initViews(bundle: Bundle?) {
        setTitle("楼花转让")
        findViewById<View>(R.id.titleVDiv).visibility = View.GONE

        findViewById<View>(R.id.btnEdit).onSafeClick {
            UIUtils.openWebview(this, "https://articles.newsapp.example/?p=1808")
        }

        val adapter = ListAdapter(this)
        refreshRecyclerDelegate = object : RefreshRecyclerDelegate<PresaleTransferItem>(this, adapter) {

            // Sets 15dp divider insets on both sides and swaps the empty view's children for a
            // custom empty layout with its own message before the base init runs. emptyView must
            // already exist here, or the !! throws.
            override fun init() {
                dividerStartWidth = 15.dp
                dividerEndWidth = dividerStartWidth
                emptyView!!.removeAllViews()
                View.inflate(activity, R.layout.item_list_empty, emptyView)
                        .findViewById<TextView>(R.id.tvContent).text = "暂无楼花转让信息"
                super.init()
            }

            // Ignores page and refresh, so every request goes to the same URL with a fixed type
            // query, and returns null instead of a parameter map.
            override fun loadAction(action: Action, page: Int, refresh: Boolean): MutableMap<String, Any>? {
                action.url = API.URL_HOUSE + "/app-n/api/v7/wpBlog?type=assignment"
                return null
            }

            // Reads the "data" array and parses each element into a new PresaleTransferItem in
            // array order, so an empty array yields an empty list.
            override fun loadedData(response: JSONObject, page: Int, postData: Map<String, Any>): MutableList<PresaleTransferItem> {
                val data = Strings.getArray(response, "data")
                val temp = mutableListOf<PresaleTransferItem>()
                (0 until data.length()).forEach {
                    val json = Strings.getJson(data, it)
                    val item = PresaleTransferItem()
                    item.parseJson(json)
                    temp.add(item)
                }
                return temp
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, which also covers the first display after
        // initViews.
        refreshRecyclerDelegate?.refresh()
    }

    private inner class ListAdapter(c: Context) : BaseRecyclerAdapter<PresaleTransferItem, ListAdapter.VH>(c) {

        private inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
            val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val dotTransaction: ShapeBgRelative = itemView.findViewById(R.id.dotTransaction)
            val tvTransaction: TextView = itemView.findViewById(R.id.tvTransaction)
            val llTransaction: View = itemView.findViewById(R.id.llTransaction)
            val tvTag: TextView = itemView.findViewById(R.id.tvTag)
        }

        init {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)!!
                UIUtils.openWebview(this@PresaleTransferListAc, item.url)
            }
        }

        override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): VH {
            return this.VH(this.inflater.inflate(R.layout.item_presale_transfer, parent, false))
        }

        override fun onBindViewHolder(index: Int, viewHolder: VH) {
            val vh = viewHolder
            val item = this.getItem(index)!!
            vh.tvTitle.text = item.title
            UIUtils.image(
                    vh.ivAvatar,
                    item.coverImgUrl,
                    R.drawable.assets_img_item_no_pic
            )
            vh.tvPhone.text = item.realtorTel
            vh.tvName.text = item.realtorName
            // The transaction badge shows only when subStatus is 2, with text and marker colour
            // from HouseConstant for type 3. The else branch must hide it, because recycled rows
            // keep the visibility of their last binding.
            if (item.subStatus == 2) {
                vh.tvTransaction.text = HouseConstant.textTransactionType(3, false)
                vh.dotTransaction.shapeBg
                        .setSolidColor(HouseConstant.getMarkerColor(this.context, 3, false))
                vh.llTransaction.visibility = View.VISIBLE
            } else {
                vh.llTransaction.visibility = View.GONE
            }
            // Only the first tag is shown, and it must be a SpecialTag or the cast throws. An
            // empty tag list hides the label.
            if (item.tags.size > 0) {
                vh.tvTag.text = (item.tags[0] as SpecialTag).name
                vh.tvTag.visibility = View.VISIBLE
            } else {
                vh.tvTag.visibility = View.GONE
            }
        }
    }
}
