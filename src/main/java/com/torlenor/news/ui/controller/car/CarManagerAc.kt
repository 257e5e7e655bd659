/*
 * Shows the signed-in user's car listings as a pull-to-refresh, paged list and handles each
 * listing's actions. initViews wires the refresh layout and adapter into a BasePagerRecycler whose
 * page requests go to viewModel.loadData. Results come back through the listData observer into
 * setResultData, which switches between list and empty view and closes the page. Row callbacks
 * from CarManagerItemCell call view-model requests, then patch the adapter in place on success or
 * show the first server error. Events 23 and 26 reload from page 1, and leaving the screen posts
 * event 27 and opens the main route.
 */
package com.torlenor.news.ui.controller.car

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.pop.PopActionSheet
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.IncCarNomagdataBinding
import com.torlenor.news.databinding.PageCarManagerBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.car.cell.CarManagerItemCell
import com.torlenor.news.ui.controller.car.cell.CarManagerToAdCell
import com.torlenor.news.ui.controller.car.model.CarManagerItem
import com.torlenor.news.ui.controller.car.model.CarPoster
import com.torlenor.news.ui.controller.car.pop.CarManagerTimeWheelPop
import com.torlenor.news.ui.controller.car.pop.PublishCarBottomPop
import com.torlenor.news.ui.controller.secondhand.SHMoreView
import com.torlenor.news.ui.controller.secondhand.SHRefreshHeader
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFavMagFooterCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

@Route(path = "/news/autoManagerList")
class CarManagerAc : BaseAc<PageCarManagerBinding, CarManagerVM>() {

    /**
     * Assigned in initViews before the listData observer is registered, because setResultData
     * calls dealResponse on it for every result.
     */
    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    /**
     * Built on first access in initViews, so loadMoreModule and the cell callbacks exist before
     * the pager is created.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        bind.apply {
            setTitle("车辆管理")
            titleBar.titleVDiv.toGone()
            listAdapter.loadMoreModule.loadMoreView = SHMoreView()
            refreshLayout.setRefreshHeader(SHRefreshHeader(ac))
            refreshLayout.setHeaderHeight(50f)
            // Pull-to-refresh always asks for page 1, whatever page the pager has reached.
            refreshLayout.setOnRefreshListener { refreshList(1) }
            // This is the layout's own empty view, shown by setResultData; initEmptyView below
            // builds a second one for the adapter, and both lead to publishPost.
            incEmptyview.btnPublish.onSafeClick {
                publishPost()
            }
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            recyclerView.bind(listAdapter)
            // loadData ignores the refresh flag and passes only the page number on.
            refreshRecycler = object : BasePagerRecycler<Any>(recyclerView, listAdapter, refreshLayout, false) {
                override fun loadData(page: Int, refresh: Boolean) {
                    this@CarManagerAc.refreshList(page)
                }

                override fun initDivider(): RecyclerViewDivider {
                    return RecyclerViewDivider(ac, 0, getDp(10), R.color.tertiaryGrey, false)
                }

                override fun initEmptyView() {
                    val carNoMagData = IncCarNomagdataBinding.bind(View.inflate(ac, R.layout.inc_car_nomagdata, null))
                    carNoMagData.btnPublish.onSafeClick {
                        this@CarManagerAc.publishPost()
                    }
                    listAdapter.setEmptyView(carNoMagData.root)
                }
            }
            // Triggers the first loadData; its result arrives through the listData observer below,
            // not as a return value.
            refreshRecycler.startLoad()
            viewModel.listData.observe(ac) {
                setResultData(it)
            }

        }
    }

    private fun publishPost() {
        if (CmnMyApp.setting.isLogin()) {
            PublishCarBottomPop(ac).show()
        } else {
            UIUtils.loginAction(ac)
        }
    }

    /**
     * Example: page 1 with an empty list and no more pages hides the refresh layout, shows the
     * empty view and hands dealResponse only the footer. A page above 1 that comes back empty
     * leaves the list visible. Page and hasMore are read from viewModel.pager at delivery time, so
     * the view model has to update the pager before posting listData.
     */
    private fun setResultData(data: ResData<MutableList<Any>>) {
        bind.apply {
            refreshLayout.finishRefresh()
            val items = mutableListOf<Any>()
            if (data.success) {
                val list = data.model
                // Only an empty first page means there are no listings; an empty later page just
                // ends paging.
                if (list.isEmpty() && viewModel.pager.page == 1) {
                    refreshLayout.gone()
                    incEmptyview.emptyView.visible()
                } else {
                    refreshLayout.visible()
                    incEmptyview.emptyView.gone()
                    items.addAll(list)
                }
                // Added on every successful page once hasMore is false, including an empty first
                // page; a failed request gets no footer.
                if (!viewModel.pager.hasMore){
                    items.add(SecondHandFooter())
                }
            }
            // Both outcomes are passed on, so a failed page also settles the load-more state.
            refreshRecycler.dealResponse(data.success, items, viewModel.pager)
        }
    }

    /**
     * Holds the most recent picker; every onChange replaces it with a new instance.
     */
    private var wheelPop: CarManagerTimeWheelPop? = null
    private fun onChange(item: CarManagerItem, int: Int) {
        // The chosen range goes to the server as one string, start and end joined by a colon, so 9
        // and 18 become "9:18".
        wheelPop = CarManagerTimeWheelPop(ac) { start, end ->
            viewModel.changeTime(item.id, "$start:$end").observe(ac) {
                if (it.success) {
                    // The returned item replaces the row at the position the cell passed in, then
                    // only that row is redrawn.
                    listAdapter.setData(int, it.model)
                    listAdapter.notifyItemChanged(int)
                } else {
                    val msg = it.errorList.firstOrNull()
                    msg?.let { PopToast(ac, msg).show() }
                }
            }
        }
        wheelPop?.show()

    }

    private fun refreshList(page: Int) {
        viewModel.loadData(page)
    }

    private fun onEdit(item: CarManagerItem) {
        CarPublishAc.start(ac, item.type, item.id, viewModel.dealerInfo.toJson())
    }

    /**
     * On success the row is marked status 2 locally instead of reloading. The dialog's cancel
     * button reopens the editor with the extra true flag.
     */
    private fun onOff(item: CarManagerItem, int: Int) {
        viewModel.takeOffItem(item.id).observe(ac) {
            if (it.success) {
                item.status = 2
                listAdapter.notifyItemChanged(int)
                PopConfirm(ac, "车辆下架成功", "该车辆下架成功，已停止对外展示").setOkButtonText("确定").setOkBtnColor(R.color.secondreportyellow)
                    .setOkBtnTextColor(R.color.primaryText).setCancelButtonText("重新编辑").setCancelClickListener {
                        CarPublishAc.start(ac, item.type, item.id, viewModel.dealerInfo.toJson(), true)
                    }.show()
            } else {
                //下架失败
                val msg = it.errorList.firstOrNull() ?: ""
                // A failure with no message shows nothing.
                if (msg.length > 0) {
                    PopAlert(ac, "车辆下架失败", msg).setupButtonText("确定").setupButtonTextColor(R.color.primaryText)
                        .setupButtonBackgrountTint(R.color.secondreportyellow).show()
                }
            }
        }
    }

    /**
     * Opens the promotion screen for this listing; the position is not used.
     */
    private fun onAd(item: CarManagerItem, int: Int) {
        CarPublishSuccessAc.start(ac, item.id, item.title)
    }

    private fun onShare(item: CarManagerItem) {
        // Actions are matched by their label text, so the strings in setActions and in the when
        // branches must stay identical.
        PopActionSheet(ac).setActions(arrayOf("分享此信息", "生成海报")).setOnClickListener {
            val action = it.obj as PopActionSheet.ActionItem?
            when (action?.text) {
                "分享此信息" -> {
                    val shareModel = ShareModel()
                    shareModel.title = item.title
                    shareModel.content = item.description
                    // A listing without photos shares an empty image string.
                    shareModel.img = item.photos?.firstOrNull() ?: ""
                    shareModel.url = item.shareUrl
                    // The same prepared model is returned for every share type.
                    popShare.setOnShareData(object : PopShare.OnShareData {
                        override fun onShareData(shareType: String, model: ShareModel): ShareModel {
                            return shareModel
                        }

                    })
                    popShare.show()
                }
                "生成海报" -> {
                    makePosterFromMag(item)
                }
            }
        }.show()
    }

    /**
     * Serializes a CarPoster that mixes listing fields with the current user's avatar and
     * nickname, and hands the JSON to the poster screen.
     */
    private fun makePosterFromMag(item: CarManagerItem) {
        CarPoserAc.openPoster(
            ac,
            CarPoster(
                item.photos?.firstOrNull() ?: "",
                CmnMyApp.setting.userInfo.avatar,
                CmnMyApp.setting.userInfo.nickname,
                item.mileage,
                item.cityName,
                item.formatPrice,
                item.type,
                item.title,
                item.shareUrl
            ).toJson()
        )
    }

    /**
     * Marks the row published with the server's publishedAt and redraws the whole list; the
     * position argument is not used.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onOn(item: CarManagerItem, int: Int) {
        viewModel.publishItem(item.id).observe(ac) {
            if (it.success) {
                item.status = 1
                item.publishedAt = it.model.publishedAt
                listAdapter.notifyDataSetChanged()
                PopToast(ac, "上架成功").show()
            } else {
                it.errorList.firstOrNull()?.let { msg ->
                    PopAlert(ac, "上架失败", msg).setupButtonText("确定").setupButtonTextColor(R.color.primaryText)
                        .setupButtonBackgrountTint(R.color.secondreportyellow).show()
                }
            }
        }
    }

    /**
     * Deletes only after confirmation and removes the row by object rather than by position.
     */
    private fun onDelete(item: CarManagerItem, int: Int) {
        PopConfirm(ac, "是否删除该车辆", "删除后将无法恢复该信息，请确认").setOkButtonText("确定删除")
            .setOkBtnColor(R.color.secondreportyellow).setOkBtnTextColor(R.color.primaryText).setOkClickListener {
                viewModel.deleteItem(item.id).observe(ac) {
                    if (it.success) {
                        listAdapter.remove(item)
                        PopToast(ac, "删除成功").show()
                    } else {
                        it.errorList.firstOrNull()?.let { msg ->
                            PopAlert(ac, "删除失败", msg).setupButtonText("确定").setupButtonTextColor(R.color.primaryText)
                                .setupButtonBackgrountTint(R.color.secondreportyellow).show()
                        }
                    }
                }
            }.show()
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Only these two event types reload the list, always from page 1; every other type goes
        // only to the base class.
        if (event.type == 23 || event.type == 26){
            refreshList(1)
        }
    }

    /**
     * Supplies the cells for the promotion entry, the listing rows with their seven handlers, and
     * the SecondHandFooter that setResultData appends. LoadMoreModule provides the loadMoreModule
     * used in initViews.
     */
    private inner class ListAdapter : BaseCellAdapter(
        CarManagerToAdCell{
            CarAdManagerAc.start(ac)
        },
        CarManagerItemCell(
            ::onEdit, ::onOff, ::onAd, ::onShare, ::onOn, ::onDelete, ::onChange
        ),
        SecondHandFavMagFooterCell()
    ), LoadMoreModule

    /**
     * Posts event 27 and opens the main route before the default back handling finishes this
     * screen.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(MessageEvent(27))
        ARouter.getInstance().build("/main/newsMain").navigation(ac)
        super.onBackPressed()
    }

    companion object {
        fun start(activity: Context) {
            val intent = Intent(activity, CarManagerAc::class.java)
            activity.startActivity(intent)
        }
    }

}
