/*
 * Shows the flyers returned by the card service, dropping expired ones, with pull-to-refresh and a
 * one-time guide overlay. initViews sets up the refresh layout and adapter, hides the list and
 * calls loadData. loadData parses the response into Flyer objects and hands them to setData.
 * setData filters them, mirrors them into NewsHomeCache.flyList, switches between the list and the
 * empty view, and stamps the refresh time. Event 42 patches the subscription state of rows already
 * shown; event 43 refetches the list.
 */
package com.torlenor.news.ui.controller.card

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.IGuide
import com.qw.curtain.lib.shape.CircleShape
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.common.view.refresh.WYRefreshHeader
import com.torlenor.news.databinding.PageFlyerListBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.card.Flyer
import com.torlenor.news.ui.cell.cardhome.FlyerItemCell
import com.torlenor.news.ui.controller.card.model.FlyerDetail
import com.torlenor.news.ui.controller.news.NewsHomeCache
import com.torlenor.news.ui.controller.news.model.NewsFlyerItem
import com.torlenor.news.util.Strings
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.statusBarHeight
import org.json.JSONObject

@Route(path = "/news/flyerList")
class FlyerListAc : BaseAc<PageFlyerListBinding, NoViewModel>(), OnRefreshListener {
    /**
     * Filled from the "url" extra by the router's injector, and read again in initViews.
     */
    @JvmField
    @Autowired(name = "url")
    var intentUrl: String = ""

    private lateinit var adapter: ListAdapter

    override fun initViews(arguments: Bundle?) {
        setTitle("Flyer")
        // Reading the extra here sets the field even when router injection did not run; a missing
        // extra gives an empty string, so no detail page opens.
        intentUrl = intent.getStringExtra("url") ?: ""
        if (intentUrl.isNotEmpty()) {
            // The detail page opens on top, while this list still loads underneath, so going back
            // lands on it.
            ac.startActivity(Intent(ac, FlyerDetailAc::class.java).apply { putExtra("url", intentUrl) }, null)
        }
        // The whole list comes from one request with no paging, so only pull-to-refresh is
        // enabled.
        bind.refreshLayout.setEnableLoadMore(false)
        bind.refreshLayout.setRefreshHeader(WYRefreshHeader(this))
        bind.refreshLayout.setOnRefreshListener(this)
        bind.refreshLayout.setHeaderHeight(50F)
        bind.listView.layoutManager = LinearLayoutManager(ac)
        adapter = ListAdapter()
        bind.listView.adapter = adapter
        (bind.listView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        // The list stays hidden until setData finds at least one unexpired flyer.
        bind.listView.visibility = View.GONE
        loadData()
        // This fires on every layout pass; showGuideInItemChild's guards stop it after the guide
        // has shown once or has been switched off.
        bind.listView.viewTreeObserver.addOnGlobalLayoutListener { showGuideInItemChild() }
        Logging.record(ac, "v", "", "", "flyer-post-list", "", "Flyer 列表", "", null)
    }

    private fun setData(flyers: List<Flyer>) {
        val currentTimestamp = Strings.getCurrentTimestamp()
        val newData: MutableList<Any> = ArrayList()
        val newsCache = ArrayList<NewsFlyerItem>()
        for (flyer in flyers) {
            // The comparison is strict, so a flyer with expireAt equal to the current timestamp is
            // kept, while expireAt 100 against a current value of 150 is dropped; both values must
            // use the same unit.
            if (flyer.expireAt < currentTimestamp) {
                continue
            }
            newData.add(flyer)
            val item = NewsFlyerItem()
            item.id = flyer.id
            item.title = flyer.title
            item.subscribeId = flyer.subscribeId
            item.coverImg = flyer.coverImg
            item.url = flyer.url
            item.validAt = flyer.validAt
            item.expireAt = flyer.expireAt
            item.merchantLogoImgUrl = flyer.merchantLogoImgUrl
            item.storeCardIds = flyer.storeCardIds
            newsCache.add(item)
        }
        // The shared cache is replaced only when at least one flyer survives; an empty or fully
        // expired response leaves the previous cache contents in place.
        if (newsCache.isNotEmpty()) {
            NewsHomeCache.flyList.clear()
            NewsHomeCache.flyList.addAll(newsCache)
        }
        // newData and newsCache receive the same items, so this branch matches the cache update
        // above.
        if (newData.size > 0) {
            bind.listView.visibility = View.VISIBLE
            bind.empty.visibility = View.GONE
            adapter.setList(newData)
        } else {
            bind.listView.visibility = View.GONE
            bind.empty.visibility = View.VISIBLE
        }
        (System.currentTimeMillis() / 1000).toInt().let {
            CmnMyApp.CmnSetting.flyerRefreshTime = it
            CmnMyApp.CmnSetting.flyerNewStatus = false
        }
        // This stops the spinner for both pull-to-refresh and the initial load from initViews.
        bind.refreshLayout.finishRefresh()
    }

    private fun loadData() {
        AppClient.doGet(API.URL_CARD + "/api/v1/flyers?origin=app", null, object: JsonCallbackN() {
            override fun success(response: JSONObject) {
                val jsonArray = Strings.getArray(response, "data")
                val flyers = ArrayList<Flyer>()
                for (i in 0 until jsonArray.length()) {
                    val flyer = Flyer()
                    // Every array element becomes a Flyer; expired ones are filtered later in
                    // setData, not here.
                    flyer.parseJson(Strings.getJson(jsonArray, i))
                    flyers.add(flyer)
                }
                setData(flyers)
            }

            // On failure, the rows already shown and the shared cache are left untouched.
            override fun onFailure(error: JSONObject?, errCode: Int, message: String?, throwable: Throwable?) {
                bind.refreshLayout.finishRefresh()
            }
        })
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // 42: a flyer's subscription changed, 43: reload the list
        if (event.type == 42) {
            // Any other payload type yields null, so no row matches.
            val detail = (if (event.obj is FlyerDetail) event.obj as FlyerDetail else null)
            // Every row with the same id is updated and re-bound individually.
            adapter.data.forEachIndexed { index, data ->
                if ((data is Flyer) && (detail != null) && (data.id == detail.id)) {
                    data.subscribeId = detail.subscribeId
                    adapter.notifyItemChanged(index)
                }
            }
        } else if (event.type == 43) {
            loadData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Set only after curtain.show succeeds, so a failed attempt lets a later layout pass retry.
     */
    private var flyerHasShow = false

    private fun showGuideInItemChild() {
        // Local copy that the checkbox toggles; each toggle is written back to the setting.
        var isClose = CmnMyApp.CmnSetting.isCloseFlyerTip
        if (!isClose && !flyerHasShow && !isDestroyed && !isFinishing) {
            // Returns quietly while the first row or its rlCollect view is not laid out yet; the
            // next layout pass tries again.
            val child = bind.listView.getChildAt(0) ?: return
            val collectView = child.findViewById<View>(R.id.rlCollect) ?: return
            val curtain = Curtain(this).withShape(collectView, CircleShape())
                .setTopView(R.layout.view_guide_flyer)
                .addOnTopViewClickListener(
                    R.id.popBtnKnow
                ) { v, host -> (host as IGuide).dismissGuide() }
                .addOnTopViewClickListener(R.id.llSave) { v, host ->
                    isClose = !isClose
                    // Each tap flips the flag, shows the matching checkbox image and persists the
                    // new value, so the tip stays off once the user leaves it checked.
                    v.findViewById<ImageView>(R.id.ivSave).setImageResource(
                        if (isClose) {
                            R.drawable.flyer_userguide_checkbox_active
                        } else {
                            R.drawable.flyer_userguide_checkbox
                        }
                    )
                    CmnMyApp.CmnSetting.isCloseFlyerTip = isClose
                }
            // Only on VANILLA_ICE_CREAM or later does the highlight get shifted by
            // statusBarHeight.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                curtain.withOffset(collectView, statusBarHeight, 536870912)
            }
            // Exceptions from show are swallowed, and flyerHasShow stays false.
            try {
                curtain.show()
                flyerHasShow = true
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Every row is rendered by a single FlyerItemCell.
     */
    private inner class ListAdapter : BaseCellAdapter(FlyerItemCell())
}
