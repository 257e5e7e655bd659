/*
 * Lists groups of common phone numbers, each group drawn as a table of tappable entries that open
 * YellowPageSinglePhonesAc with that entry's phones. initViews first parses a cached JSON string
 * from CmnMyApp.setting; a non-empty result is put straight into the adapter and the empty view is
 * hidden. Only when that list is empty does it call startLoad, which requests the phones endpoint
 * and parses the response's "data" array in loadedData. Paging, pull-to-refresh and the offset
 * parameter are all switched off, so the list is filled in one step.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.uikit.view.listview.RecycleViewDivider
import com.torlenor.news.basic.listview.RefreshRecyclerViewDelegate
import com.torlenor.news.databinding.PageYellowpagePhonesBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPagePhoneItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSinglePhoneItem
import com.torlenor.news.util.Strings
import org.json.JSONObject

class YellowPagePhonesAc : BaseAc<PageYellowpagePhonesBinding, NoViewModel>() {
    override fun initViews(bundle: Bundle?) {
        setTitle("常用电话")

        // A missing setting or unparsable JSON falls back to an empty list, and that emptiness is
        // what decides further down whether a network load happens.
        val list: List<YellowPagePhoneItem> = CmnMyApp.setting.yellowPagePhones?.let {
            try {
                Gsons.inst.fromJson<ArrayList<YellowPagePhoneItem>?>(it, object : TypeToken<ArrayList<YellowPagePhoneItem>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: emptyList()
        val delegate = object : RefreshRecyclerViewDelegate<YellowPagePhoneItem>(this, ListAdapter(this@YellowPagePhonesAc)) {
            override fun loadedData(`object`: JSONObject?, offset: Int, param: Map<String, Any?>?): List<YellowPagePhoneItem> {
                // When getArray gives null or Gson throws, loadedData returns an empty list
                // instead of failing.
                val data = Strings.getArray(`object`, "data")?.let {
                    try {
                        Gsons.inst.fromJson<ArrayList<YellowPagePhoneItem>?>(it.toString(), object : TypeToken<ArrayList<YellowPagePhoneItem>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // toList turns the parsed ArrayList into a read-only List.
                return (data ?: emptyList()).toList()
            }

            override fun init() {
                listView.apply {
                    // The 50dp bottom padding, together with clipToPadding = false, lets the last
                    // group scroll fully into view instead of being clipped at the padded edge.
                    setPadding(paddingLeft, paddingTop, paddingRight, 50.getDp())
                    clipToPadding = false
                }
                listView.addItemDecoration(RecycleViewDivider(context, LinearLayout.HORIZONTAL,
                    0.5f.getDp(), R.color.gray_f2).setPadding(15.getDp(), 15.getDp()))
                disableLoadMore()
                setEnableRefresh(false)
                isEnableParamOffset = false
                // The empty view comes from the activity layout, not the list; the !! below
                // requires that R.id.llEmpty exists there.
                emptyView = this@YellowPagePhonesAc.findViewById<View>(R.id.llEmpty)
                // Show cached phones right away instead of loading
                if (list.isNotEmpty()) {
                    adapter.setData(list)
                    emptyView!!.gone()
                }
            }

            // Only the URL is set here; null is returned in place of a parameter map.
            override fun loadAction(action: Action, offset: Int, isRefresh: Boolean): MutableMap<String, Any?>? {
                action.url = "${API.CUSTOM_API}/service/app-n/api/v1/yellow-page-phones"
                return null
            }
        }
        // A cached non-empty list suppresses the request entirely, so stale cache data is shown
        // without a refresh.
        if (list.isEmpty())
            delegate.startLoad()
    }

    private inner class ListAdapter(context: Context) : BaseRecyclerAdapter<YellowPagePhoneItem, ListAdapter.VH>(context) {
        override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): VH =
            VH(inflater.inflate(R.layout.item_yellowpage_phone, parent, false))

        override fun onBindViewHolder(position: Int, holder: VH) {
            val item = getItem(position)
            holder.ivYellowpageTitle.setImageResource(item.titleIcon)
            // Holders are recycled, so rows from the group bound before must be cleared, or the
            // old entries would stay under the new title.
            holder.tlYellowpage.removeAllViews()
            holder.tvYellowpageTitle.text = item.title
            // Two entries per table row
            (0 until item.children.size step 2).forEach { index ->
                val widthPixels = context?.resources?.displayMetrics?.widthPixels ?: 0
                // The loop visits every second index, so 5 children give rows (0,1), (2,3) and
                // (4); each cell is half the screen width (1080px gives 540px), or 0 when no
                // context is available.
                val tableRow = TableRow(this@YellowPagePhonesAc)
                val singlePhone1 = item.children[index]
                val tv1 = TextView(this@YellowPagePhonesAc)
                tv1.width = widthPixels / 2
                tv1.gravity = Gravity.START
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                tv1.setTextColor(getColor(R.color.primaryText))
                tv1.text = singlePhone1.title
                tv1.setOnClickListener {
                    // The phones are copied into a new ArrayList, the concrete type
                    // openPhonesDetail is given.
                    YellowPageSinglePhonesAc.openPhonesDetail(this@YellowPagePhonesAc, singlePhone1.title, ArrayList<YellowPageSinglePhoneItem>().apply { addAll(singlePhone1.phones) })
                }
                tableRow.addView(tv1)
                // With an odd count, the last row holds a single entry.
                if (index + 1 < item.children.size) {
                    val singlePhone2 = item.children[index + 1]
                    val tv2 = TextView(this@YellowPagePhonesAc)
                    tv2.width = widthPixels / 2
                    tv2.gravity = Gravity.START
                    tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    tv2.setTextColor(getColor(R.color.primaryText))
                    tv2.text = singlePhone2.title
                    tv2.setOnClickListener {
                        YellowPageSinglePhonesAc.openPhonesDetail(this@YellowPagePhonesAc, singlePhone2.title, ArrayList<YellowPageSinglePhoneItem>().apply { addAll(singlePhone2.phones) })
                    }
                    tableRow.addView(tv2)
                }
                holder.tlYellowpage.addView(
                    tableRow,
                    TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The 15dp bottom margin separates consecutive table rows.
                        setMargins(0, 0, 0, 15.getDp())
                    })
            }
        }

        /**
         * The three views are looked up once per holder, and onBindViewHolder reuses them on every
         * bind.
         */
        private inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
            val ivYellowpageTitle: ImageView = itemView.findViewById(R.id.ivYellowpageTitle)
            val tvYellowpageTitle: TextView = itemView.findViewById(R.id.tvYellowpageTitle)
            val tlYellowpage: TableLayout = itemView.findViewById(R.id.tlYellowpage)
        }

    }
}
