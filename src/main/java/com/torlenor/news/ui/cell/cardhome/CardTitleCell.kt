/*
 * Builds the header row of the card home page: a web banner loaded from API.URL_CARD and a one-row
 * grid of five shortcut buttons. The five HomeButton entries are created once per cell in init and
 * held by a single ListAdapter that renders each with CardButtonCell. Each click is logged with
 * the button id and then routed by position, so the list order and the when branches must stay in
 * step. On every bind the model's hasFlyerNew flag is copied onto the second button, and only that
 * item is refreshed.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.news.R
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.base.webview.WebViewDelegate
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter
import com.torlenor.news.global.API
import com.torlenor.news.model.cardhome.CardTitleModel
import com.torlenor.news.model.news.HomeButton
import com.torlenor.news.ui.controller.card.CardListAc
import com.torlenor.news.ui.controller.card.FlyerListAc
import com.torlenor.news.ui.controller.find.NearbyDiscountListAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.fireViewClick

class CardTitleCell(context: Context) : BaseCell<CardTitleModel, CardTitleCell.VH>(context) {
    /**
     * Created in init and shared by every view holder of this cell, so the buttons and their
     * selection state belong to the cell.
     */
    private val adapter: ListAdapter

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val listView: RecyclerView = itemView.findViewById(R.id.listView)
    }

    private inner class ListAdapter(c: Context, data: MutableList<BaseModel>) : BaseRecyclerCellAdapter(c, data) {
        init {
            // With CardButtonCell as its only cell, only HomeButton items in the data can be
            // rendered.
            cells = arrayOf(CardButtonCell(c))
        }
    }

    override fun canHandle(model: BaseModel) = model is CardTitleModel

    init {
        val list = arrayListOf<BaseModel>()
        // imageUrl stores a drawable resource id converted to text, which CardButtonCell turns
        // back into an int with Strings.parseInt.
        list.add(HomeButton().apply {
            id = "cards"
            title = "积分卡"
            imageUrl = R.drawable.savemoney_icon_card.toString()
        })
        list.add(HomeButton().apply {
            id = "flyers"
            title = "Flyer"
            imageUrl = R.drawable.savemoney_icon_flyer.toString()
        })
        list.add(HomeButton().apply {
            id = "discounts"
            title = "打折"
            imageUrl = R.drawable.savemoney_icon_sale.toString()
        })
        list.add(HomeButton().apply {
            id = "used"
            title = "二手"
            imageUrl = R.drawable.save_icon_used.toString()
        })
        list.add(HomeButton().apply {
            id = "foods"
            title = "美食"
            imageUrl = R.drawable.savemoney_icon_food.toString()
        })
        adapter = ListAdapter(activity, list)
        adapter.setOnItemClickListener { _, _, i ->
            val homeButton = adapter.getItem(i) as HomeButton
            activity.run {
                fireViewClick("money", hashMapOf(Pair("home_subchannel", (homeButton).id)))
            }
            // Routing uses the position i, not homeButton.id, so inserting or reordering entries
            // in init would send taps to the wrong screen; for example the third tile (i = 2, id
            // discounts) opens NearbyDiscountListAc.
            when (i) {
                0 -> {//积分卡
                    activity.startActivity(Intent(activity, CardListAc::class.java))
                }
                1 -> {//flyer
                    activity.startActivity(Intent(activity, FlyerListAc::class.java))
                }
                2 -> {
                    activity.startActivity(Intent(activity, NearbyDiscountListAc::class.java))
                }
                3 -> UIUtils.openUsedMP(activity)
                4 -> {
                    activity.startActivity(Intent(activity, ProjectUtil.inst().nearbyFoodListAc))
                }
            }
        }
    }

    override fun onBindViewHolder(i: Int, viewHolder: VH, item: CardTitleModel) {
        if (viewHolder.listView.adapter == null) {
            viewHolder.listView.adapter = adapter
        }
        // Index 1 is the flyers button added second in init; this fixed index depends on that
        // order.
        adapter.data[1].isSelected = item.hasFlyerNew
        // Refreshing only item 1 redraws its badge without rebinding the other four tiles.
        adapter.notifyItemChanged(1)

    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val vh = VH(inflater.inflate(R.layout.item_card_home_ad, parent, false))
        // Each view holder gets its own delegate, and hasError is never reset, so after one load
        // error the no-ad placeholder stays visible for that holder even when a page later
        // finishes.
        val webViewDelegate = object : WebViewDelegate(activity, vh.itemView) {
            private var hasError = false
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (!hasError) {
                    // The placeholder is hidden only when a page finishes with no earlier load
                    // error.
                    vh.itemView.findViewById<View>(R.id.ivNoAd).visibility = View.GONE
                }
            }

            override fun onLoadError(wv: WebView, i: Int, s: String?, s1: String?) {
                hasError = true
            }
        }
        webViewDelegate.webView.run {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
        }
        // The banner starts loading when the view holder is created, not on bind, so each new
        // holder makes one request.
        webViewDelegate.loadUrl(API.URL_CARD + "/reward-card/banner")
        vh.listView.run {
            // Five spans put all five buttons in a single row, and with vertical scrolling
            // disabled the grid never scrolls inside the outer list.
            layoutManager = object : GridLayoutManager(activity, 5) {
                override fun canScrollVertically() = false
            }

        }
        return vh
    }
}
