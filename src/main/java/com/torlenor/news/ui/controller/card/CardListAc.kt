/*
 * Shows the user's stored cards from CardDBHelper in a two-column grid and opens a detail screen
 * for a tapped card. The list is reloaded at start and on every resume, switching between the list
 * and an empty view. When started with a "url" extra, it takes a share code from that link,
 * fetches the shared card over HTTP, stores it and opens its detail, asking first when the helper
 * reports a match. The helper is created in initViews and closed in onDestroy.
 */
package com.torlenor.news.ui.controller.card

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.basic.card.CardListAdapter
import com.torlenor.news.databinding.PageCardListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.Strings
import org.json.JSONObject

/**
 * 名称：CardListAc<br></br>
 * 类型：public class<br></br>
 * 说明：积分卡列表<br></br>
 */
@Route(path = "/news/cardList")
class CardListAc : BaseAc<PageCardListBinding, NoViewModel>() {
    @Autowired(name = "url")
    @JvmField
    var argUrl: String = ""

    private lateinit var adapter: CardListAdapter
    private lateinit var dbHelper: CardDBHelper

    // 初始化
    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("积分卡")

        // Reads the extra directly, so a missing value becomes an empty string and the share flow
        // below is skipped.
        argUrl = intent.getStringExtra("url") ?: ""
        dbHelper = CardDBHelper(this)
        val bind = bind
        val ac = this
        // One listener serves both add buttons.
        val clADd = View.OnClickListener {
            ac.addCard()
        }

        // 添加
        findViewById<View>(R.id.btnAdd).setOnClickListener(clADd)
        findViewById<View>(R.id.btnAdd2).setOnClickListener(clADd)

        // 列表
        @SuppressLint("WrongConstant") val layoutManager: LinearLayoutManager =
            GridLayoutManager(ac, 2)
        // A GridLayoutManager with span 2 gives two columns; it is typed by its superclass,
        // LinearLayoutManager.
        layoutManager.orientation = RecyclerView.VERTICAL
        bind.listView.layoutManager = layoutManager
        adapter = CardListAdapter(ac)
        adapter.setOnItemClickListener { c, _, position ->
            run {
                // The !! throws if the adapter has no item at that position.
                val item = c.getItem(position)!!
                ac.openCardDetail(item)
            }
        }
        bind.listView.adapter = adapter

        // 加载数据
        loadData()
        // The shared card is fetched only after the stored cards are shown.
        if (argUrl.isNotEmpty()) {
            onAddShareCard(argUrl)
        }
    }

    // 分享链接中倒数第二段为分享码
    private fun onAddShareCard(url: String) {
        val lastSlash = url.lastIndexOf('/')
        // For "x/CODE/tail", lastSlash is 6, the previous '/' is at 1, and the code is "CODE"; a
        // url with no '/' makes substring throw.
        val shareCode = url.substring(url.lastIndexOf('/', lastSlash - 1) + 1, lastSlash)
        AppClient.doGet(API.URL_CARD + "/api/v1/reward-card-shareds/" + shareCode, null,
            object : JsonCallbackN() {
                override fun success(json: JSONObject) {
                    // The !! calls below throw if the response has no "data" object.
                    val sharedCard = Strings.getJson(json, "data")
                    // Zero adds the card at once; any other result asks first and adds only on OK.
                    if (dbHelper.checkShareUserCard(shareCode) == 0) {
                        addShareCard(sharedCard!!)
                    } else {
                        val confirm =
                            PopConfirm(ac, "已存在相同卡，是否继续添加?", "")
                                .setOkClickListener { _ -> addShareCard(sharedCard!!) }
                        confirm.show()
                    }
                }
            })
    }

    private fun addShareCard(json: JSONObject) {
        val card = UserCard()
        card.storeCard.id = Strings.getInt(json, "reward_card_type_id")
        card.storeCard.name = Strings.getString(json, "card_type_name")
        card.cardNumber = Strings.getString(json, "card_number")
        // An empty barcode type falls back to CODE_128.
        var codeFormat = Strings.getString(json, "barcode_type")
        if (TextUtils.isEmpty(codeFormat)) {
            codeFormat = BarcodeFormat.CODE_128.name
        }
        // valueOf throws for a name that is not a BarcodeFormat constant, so only valid enum names
        // are stored.
        card.codeFormat = BarcodeFormat.valueOf(codeFormat!!).name
        card.shareKey = Strings.getString(json, "signature")
        dbHelper.addUserCard(card)
        openCardDetail(card)
    }

    private fun addCard() {
        val intent = Intent(this, (CardMerchantListAc::class.java))
        startActivity(intent)
    }

    private fun openCardDetail(card: UserCard) {
        val intent = Intent(this, (CardDetailAc::class.java))
        val bundle = Bundle()
        // The detail screen gets the card id plus its flyers serialized to JSON by Gson.
        bundle.putInt("intent_card_id", card.id)
        bundle.putString("intent_flyers", Gson().toJson(card.flyers))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun loadData() {
        val result = dbHelper.getAllUserCard()
        val bind = bind
        // An empty result hides the list and shows the empty view.
        if (result.isNotEmpty()) {
            bind.listView.visibility = View.VISIBLE
            bind.empty.visibility = View.GONE
            adapter.setData(result)
            adapter.notifyDataSetChanged()
        } else {
            bind.listView.visibility = View.GONE
            bind.empty.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        // Reloading here makes changes made while another screen was on top show on return.
        super.onResume()
        loadData()
    }

    override fun onDestroy() {
        // A failure while closing is swallowed so super.onDestroy still runs.
        try {
            dbHelper.close()
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }
}
