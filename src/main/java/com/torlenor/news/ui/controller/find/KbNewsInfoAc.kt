/*
 * Lists articles from the kb_news endpoint in a refreshable list and opens KbNewsDetailAc for a
 * tapped row. An anonymous RefreshListViewDelegate ties together the ListAdapter, the request url
 * from loadAction and the parsing in loadedData. startLoad starts it once initViews has set the
 * title. The ARouter path lets other modules open this screen by route.
 */
package com.torlenor.news.ui.controller.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.listview.BaseArrayAdapter
import com.torlenor.news.basic.listview.RefreshListViewDelegate
import com.torlenor.news.common.model.ItemType
import com.torlenor.news.databinding.PageRefreshListviewBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.find.KbNewsItem
import org.json.JSONObject

@Route(path = "/news/kbNewsList")
class KbNewsInfoAc: BaseAc<PageRefreshListviewBinding, NoViewModel>() {

    /**
     * Binds each KbNewsItem to a text-and-image row and shows the category label only for
     * ImageAndText items.
     */
    private inner class ListAdapter(context: Context) : BaseArrayAdapter<KbNewsItem>(context, 0) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)
            val view = when {
                // A recycled view is reused only when its tag is "1", the mark set on rows
                // inflated below; any other view gets a fresh row.
                convertView != null && "1" == convertView.tag -> convertView
                else -> {
                    getItemView(parent, R.layout.item_news_text_image).also { it.tag = "1" }
                }
            }
            view.findViewById<TextView>(R.id.textViewTitle).text = item!!.subject

            val imageUrl = item.thumb
            val imageView = view.findViewById<ImageView>(R.id.imageViewPic)
            // Each bind enqueues a new Coil request for the thumb into the same ImageView, so the
            // image arrives asynchronously after the row is returned.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .build()
            )

            val tvLike = view.findViewById<TextView>(R.id.textViewLike)
            // Other item types leave the label's visibility and style as they were.
            if (item.itemType == ItemType.ImageAndText) {
                tvLike.visibility = View.VISIBLE
                val titleColor = ContextCompat.getColor(context, R.color.gray_99)

                tvLike.text = item.catName
                tvLike.background = null
                tvLike.setTextColor(titleColor)
            }
            return view
        }
    }

    override fun initViews(bundle: Bundle?) {

        setTitle("口碑资讯")
        object: RefreshListViewDelegate<KbNewsItem>(this, ListAdapter(this)) {
            override fun init() {
                val ac = this@KbNewsInfoAc
                val delegate = this
                listView.setOnItemClickListener { parent, view, position, id ->
                    val bundle = Bundle()
                    val intent = Intent()
                    // The clicked row's item id is the only value passed on, under the key "id".
                    val node = delegate.adapter.getItem(position) as KbNewsItem
                    bundle.putInt("id", node.id)
                    intent.putExtras(bundle)
                    intent.setClass(ac, KbNewsDetailAc::class.java)
                    ac.startActivity(intent)
                }
            }
            override fun loadAction(action: Action, page: Int, isRefresh: Boolean): Map<String, Any>? {
                // Returns no extra parameters and ignores page, so every page and refresh requests
                // the same url.
                action.url = "${API.API_HOST}/kb_news"
                return null
            }

            override fun loadedData(
                json: JSONObject,
                page: Int,
                map: Map<String, Any>
            ): List<KbNewsItem> {
                // Expects data.articles in the response; org.json throws JSONException if either
                // key is missing, and an empty array yields an empty list. Each element becomes
                // one KbNewsItem in array order.
                val jsonArray = json.getJSONObject("data").getJSONArray("articles")
                return List(jsonArray.length()) {
                    KbNewsItem(jsonArray.getJSONObject(it))
                }
            }
        }.startLoad()
    }
}
