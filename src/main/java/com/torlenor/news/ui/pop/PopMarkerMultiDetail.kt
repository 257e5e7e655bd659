/*
 * Shows a bottom popup listing several listings for one map marker, identified by the query string
 * of listing ids. The init block sizes the thumbnail area, sets up the list and its adapter, then
 * starts a GET request. When the request finishes, the loading view gives way to the detail area.
 * On success, the response fills the street view image, the shared tags, the address line and the
 * list. Tapping a row opens that listing's detail page.
 */
package com.torlenor.news.ui.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.screenSize
import com.torlenor.news.R
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.uikit.view.listview.RecycleViewDivider
import com.torlenor.news.global.API
import com.torlenor.news.global.HouseConstant
import com.torlenor.news.model.house.HouseItem
import com.torlenor.news.ui.cell.house.HouseViewHolder
import com.torlenor.news.ui.view.HouseTagsView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import org.json.JSONObject

class PopMarkerMultiDetail(
    activity: AppCompatActivity,
    query: String
) : BasePopBottom<PopMarkerMultiDetail>(
    activity, R.layout.pop_map_marker_multi_detail
) {

    init {
        view.findViewById<RelativeLayout>(R.id.llThumb).apply {
            // The thumbnail height is 32% of the screen width; for example, a screen 1080 px wide
            // gives a height of 345 px after truncation.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (screenSize(activity).width * 0.32f).toInt()
            )
        }

        val adapter = ListAdapter(activity)
        view.findViewById<RecyclerView>(R.id.listView).apply {
            layoutManager = LinearLayoutManager(activity).apply {
                recycleChildrenOnDetach = true
            }
            setAdapter(adapter)
            // Adds a thin half-dp divider in light gray between rows.
            addItemDecoration(RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 0.5f.dp, R.color.gray_f2))
        }
        
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Rows are looked up by adapter position in the data that success fills below.
            UIUtils.openHouseDetail(activity, item.listingId!!, null, "app_mmarker")
        }

        // query is appended directly as the listingIds parameter value, so the caller must pass it
        // already formatted for a URL.
        val url = API.URL_HOUSE + "/app-n/api/v8/properties/map/multiple?listingIds=" + query
        AppClient.doGet(url, null, object : JsonCallback() {
            override fun onFinish() {
                // Hides the loading indicator and reveals the detail area once the request
                // completes.
                super.onFinish()

                view.findViewById<View>(R.id.loadingView).visibility = View.GONE
                view.findViewById<View>(R.id.llDetail).visibility = View.VISIBLE
            }

            override fun success(code: Int, data: JSONObject) {
                // The payload has a data array of listings and an extra object that holds the
                // shared street view image, the tags and the street address.
                val list = Strings.getArray(data, "data")
                val extra = Strings.getJson(data, "extra")
                val image = Strings.getString(extra, "streetView")
                val ivThumb = view.findViewById<ImageView>(R.id.ivThumb)
                UIUtils.image(ivThumb, image!!, R.drawable.assets_img_item_no_pic)

                val tags = Strings.getArray(extra, "tags")
                // The tag row is bound only when at least one tag exists; otherwise its views keep
                // their state from the layout.
                if (tags != null && tags.length() > 0) {
                    val tagTexts = ArrayList<String>()
                    for (k in 0 until tags.length()) {
                        val str = Strings.getString(tags, k)
                        tagTexts.add(str)
                    }
                    val tagsView = HouseTagsView(view)
                    tagsView.bindItem(emptyList(), tagTexts)
                }

                // A throwaway HouseItem carries only the street address, so that
                // HouseConstant.textAddress can format the address line.
                HouseItem().apply {
                    streetAddress = Strings.getString(extra, "streetAddress")
                    val tvAddr = view.findViewById<TextView>(R.id.tvAddr)
                    tvAddr.text = HouseConstant.textAddress(this)
                }

                // Each listing is parsed into its own HouseItem and appended to the adapter; the
                // list refreshes once, after the loop.
                for (i in 0 until list!!.length()) {
                    val json = Strings.getJson(list, i)

                    val houseItem = HouseItem()
                    houseItem.parseJson(json)

                    adapter.data.add(houseItem)
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Inflates one marker row layout per item and leaves the binding to HouseViewHolder.
     */
    private inner class ListAdapter(c: Context) : BaseRecyclerAdapter<HouseItem, HouseViewHolder>(c) {

        override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): HouseViewHolder {
            val convertView = inflater.inflate(R.layout.item_house_marker_item, parent, false)
            return HouseViewHolder(convertView)
        }

        override fun onBindViewHolder(position: Int, holder: HouseViewHolder) {
            holder.onBindView(getItem(position)!!)
        }

    }
}
