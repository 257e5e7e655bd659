/*
 * Shows a titled list of yellow-page phone entries, each row with a title, its first number and a
 * call icon. Entries come from intent extras set by openPhonesDetail, or from a single network
 * load when none are passed. A RefreshRecyclerViewDelegate drives the list with refresh, load-more
 * and page offset turned off. The inner ListAdapter binds each entry into an
 * item_yellowpage_singlephone row.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.action.Action
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.uikit.view.listview.RecycleViewDivider
import com.torlenor.news.basic.listview.RefreshRecyclerViewDelegate
import com.torlenor.news.databinding.PageYellowpageSinglephonesBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSinglePhoneItem
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

import org.json.JSONObject

class YellowPageSinglePhonesAc : BaseAc<PageYellowpageSinglephonesBinding, NoViewModel>() {
    /**
     * Filled from the intent in initViews before the list is set up.
     */
    var phoneTitle = ""
    /**
     * Replaced in initViews; whether it is empty decides between showing passed data and loading
     * from the network.
     */
    var phones = arrayListOf<YellowPageSinglePhoneItem>()
    override fun initViews(savedInstanceState: Bundle?) {
        phoneTitle = intent.getStringExtra(INTENT_TITLE).orEmpty()
        // A missing extra becomes an empty list, which routes the screen to the network load
        // below.
        phones = intent.getParcelableArrayListExtra(INTENT_PHONES) ?: arrayListOf()
        setTitle(phoneTitle)
        bind.titleBar.titleVDiv.isVisible = false
        val adapter = ListAdapter(this)
        // The delegate is built on both paths, but takeIf yields null when phones were passed, so
        // startLoad runs only when the list is empty.
        object : RefreshRecyclerViewDelegate<YellowPageSinglePhoneItem>(this, adapter) {
            override fun init() {
                listView.addItemDecoration(
                    RecycleViewDivider(
                        context,
                        0,
                        0.5f.dp,
                        R.color.gray_f2
                    ).setPadding(15.dp, 15.dp)
                )
                disableLoadMore()
                setEnableRefresh(false)
                isEnableParamOffset = false
                // Relies on the activity layout holding a view with id llEmpty; the non-null
                // assertion below fails otherwise.
                emptyView = findViewById(R.id.llEmpty)
                // Passed entries are shown at once and the empty view hidden. Without them the
                // empty view stays until the load fills the adapter.
                if (phones.isNotEmpty()) {
                    this.adapter.setData(phones)
                    emptyView!!.gone()
                }
            }

            override fun loadAction(action: Action, page: Int, refresh: Boolean): Map<String, Any>? {
                // Uses one fixed endpoint for every request; page and refresh are ignored because
                // paging is off.
                action.url = API.CUSTOM_API + "/service/app-n/api/v1/yellow-page-phones"
                return null
            }

            override fun loadedData(response: JSONObject?, page: Int, params: Map<String, Any?>?): List<YellowPageSinglePhoneItem> {
                val array = Strings.getArray(response, "data")
                // A missing "data" array and a Gson parse exception both end as null here, so the
                // screen gets an empty list instead of a crash.
                val data = if (array == null) null else try {
                    Gsons.inst.fromJson(
                        array.toString(),
                        object :
                                TypeToken<ArrayList<YellowPageSinglePhoneItem>>() {}.type
                    ) as ArrayList<YellowPageSinglePhoneItem>
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
                // toList hands the delegate a read-only copy, for example an empty list when
                // parsing failed.
                return (data ?: emptyList()).toList()
            }
        }.takeIf { phones.isEmpty() }?.startLoad()
    }

    private inner class ListAdapter(c: Context) :
        BaseRecyclerAdapter<YellowPageSinglePhoneItem, ListAdapter.VH>(c) {

        override fun onCreateViewHolder(i: Int, p: ViewGroup): VH =
            VH(inflater.inflate(R.layout.item_yellowpage_singlephone, p, false))

        override fun onBindViewHolder(i: Int, vh: VH) {
            val item = getItem(i)
            vh.tvYellowPageSinglePhoneTitle.text = item.title
            // Only the first number is shown. An entry with no numbers gets null text, so the
            // field shows nothing.
            vh.tvYellowPageSinglePhonePhone.text = item.numbers.getOrNull(0)
            // Every number of the entry goes to the call helper, not just the one shown. A tap on
            // an entry with no numbers does nothing.
            vh.ivYellowPageSinglePhone.onSafeClick {
                if (item.numbers.isNotEmpty()) {
                    UIUtils.openCallTel(this@YellowPageSinglePhonesAc, item.numbers.toTypedArray(), null)
                }
            }
        }

        /**
         * Looks up the row's views once so binding does not repeat findViewById.
         */
        private inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
            val tvYellowPageSinglePhoneTitle: TextView =
                itemView.findViewById(R.id.tvYellowPageSinglePhoneTitle)
            val tvYellowPageSinglePhonePhone: TextView =
                itemView.findViewById(R.id.tvYellowPageSinglePhonePhone)
            val ivYellowPageSinglePhone: ImageView =
                itemView.findViewById(R.id.ivYellowPageSinglePhone)
        }
    }

    companion object {
        const val INTENT_TITLE = "intent_title"
        const val INTENT_PHONES = "intent_phones"

        /**
         * Writes the title and entries under the same keys that initViews reads. An empty phones
         * list makes the opened screen fetch its entries from the network.
         */
        fun openPhonesDetail(
            activity: AppCompatActivity,
            title: String,
            phones: ArrayList<YellowPageSinglePhoneItem>
        ) {
            val intent = Intent(activity, YellowPageSinglePhonesAc::class.java)
            val bundle = Bundle()
            bundle.putString(INTENT_TITLE, title)
            bundle.putParcelableArrayList(INTENT_PHONES, phones)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
