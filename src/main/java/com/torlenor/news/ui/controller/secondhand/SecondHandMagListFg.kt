/*
 * Shows the signed-in user's own second-hand listings, either the online or the offline set
 * depending on the fragment argument, in a paged pull-to-refresh list. Refresh, paging and
 * event-driven reloads all go through loadList, which asks the view model for a page and
 * re-fetches expiry notices. The listRes observer turns each page into rows, adds a footer on the
 * last page and hands them to the pager helper. Expiry notices become a queue of popups that
 * advance one by one, each only after its request succeeds. Item actions (take off, republish,
 * delete) edit the adapter in place and post event 36 with a tab type, so the fragment for the
 * other list reloads.
 */
package com.torlenor.news.ui.controller.secondhand

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.pop.BasePop
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopActionSheet
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopSetDiscountInputText
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toast
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.FgSecondhandItemListBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandFavMagFooterCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandMagCell
import com.torlenor.news.ui.controller.secondhand.model.PosterData
import com.torlenor.news.ui.controller.secondhand.model.SecondHandExpired
import com.torlenor.news.ui.controller.secondhand.model.SecondHandExpiredItem
import com.torlenor.news.ui.controller.secondhand.model.SecondHandFooter
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

/**
 * Binds FgSecondhandItemListBinding and drives SecondHandMagListVM, whose LiveData results are
 * observed here.
 */
class SecondHandMagListFg : BaseFr<FgSecondhandItemListBinding, SecondHandMagListVM>() {

    /**
     * Set only in initViews, so it must exist before onReceiveEvent handles events 13 or 14.
     */
    private lateinit var refreshRecycler: BasePagerRecycler<Any>
    /**
     * Holds whether the latest load is a refresh. The listRes observer reads it to decide whether
     * an empty page means the whole list is empty.
     */
    private var isRefresh: Boolean = true
    /**
     * Queue of expiry popups, rebuilt on each successful expiry fetch. A popup's position here is
     * the index its callbacks pass to showNextDialog.
     */
    private val listPop: ArrayList<BasePop<*>> = arrayListOf()

    /**
     * Either TYPE_ONLINE or TYPE_OFFLINE. It is sent to the view model with every list request and
     * matched against the payload of event 36.
     */
    private var type: Int = TYPE_ONLINE
    /**
     * Runs the delayed reloads from onReceiveEvent on the activity's main looper. onDestroyView
     * clears it.
     */
    private val handler: Handler by lazy { Handler(ac.mainLooper) }

    override fun initViews(view: View, bundle: Bundle?) {
        // With no arguments this falls back to TYPE_ONLINE. If a bundle exists but lacks the key,
        // Bundle.getInt returns 0, which is neither type.
        type = arguments?.getInt(PARAM) ?: TYPE_ONLINE

        bind.apply {
            listAdapter.loadMoreModule.loadMoreView = SHMoreView()
            refreshLayout.setRefreshHeader(SHRefreshHeader(ac))
            refreshLayout.setHeaderHeight(50f)
            // Pull-to-refresh goes straight to loadList for page 1 and does not pass through the
            // pager helper.
            refreshLayout.setOnRefreshListener { loadList(1, true) }
            incEmptyview.btnPublishSecondhand.onSafeClick {
                publishPost()
            }
            recyclerView.bind(listAdapter)
            // This anonymous pager sends its loadData to loadList, so its paging and the
            // fragment's own reloads share one request path.
            refreshRecycler = object : BasePagerRecycler<Any>(
                recyclerView, listAdapter, refreshLayout, false
            ) {

                // Fills in the message on the included empty view and also installs a separately
                // inflated empty view on the adapter. The publish buttons on both views lead to
                // publishPost.
                override fun initEmptyView() {
                    incEmptyview.tvMsg.text = "还没有发布的物品"
                    val emptyView =
                        View.inflate(ac, R.layout.inc_secondhand_nomagdata, null)
                    val btn = emptyView.findViewById<View>(R.id.btnPublishSecondhand)
                    btn.onSafeClick {
                        publishPost()
                    }
                    listAdapter.setEmptyView(emptyView)
                }

                override fun loadData(page: Int, isRefresh: Boolean) {
                    loadList(page, isRefresh)
                }

                // Spaces rows with a 10dp tertiaryGrey divider and attaches it to the list as soon
                // as it is built.
                override fun initDivider(): RecyclerViewDivider {
                    return RecyclerViewDivider(
                        listView.context,
                        0,
                        getDp(10f), R.color.tertiaryGrey, false
                    ).apply {
                        listView.addItemDecoration(this)
                    }
                }
            }
            refreshRecycler.startLoad()

            // The refresh indicator is stopped even on failure. A failed response skips the list
            // but still reaches dealResponse, so a failed page also settles the load-more state.
            viewModel.listRes.observe(this@SecondHandMagListFg) { res ->
                refreshLayout.finishRefresh()
                // On a failed response this list stays empty, so dealResponse gets no rows
                // together with success false.
                val listData = mutableListOf<Any>()
                if (res.success) {
                    // Unchecked cast: the model of a list response is taken to be a List of
                    // SecondHandItem.
                    val newList = res.model as List<SecondHandItem>
                    // An empty page switches to the empty view only on a refresh. An empty page 3,
                    // for example, just adds no rows and leaves the existing list visible.
                    if (newList.isEmpty() && isRefresh) {
                        gone(refreshLayout)
                        visible(incEmptyview.emptyView)
                    } else {
                        visible(refreshLayout)
                        gone(incEmptyview.emptyView)
                        newList.forEach {
                            listData.add(it)
                        }
                    }
                    // A missing pager counts as the last page. A single-page reply of 3 items
                    // therefore yields 4 rows: the items plus the footer cell.
                    if (res.pager == null || res.pager?.hasMore == false) {
                        listData.add(SecondHandFooter())
                    }
                }
                refreshRecycler.dealResponse(res.success, listData, res.pager)
            }
        }
    }

    /**
     * Sends guests to login instead of the publish screen.
     */
    internal fun publishPost() {
        if (CmnMyApp.setting.isLogin) {
            SecondHandPublishAc.openSecondhandPublish(ac)
        } else UIUtils.loginAction(ac)
    }

    /**
     * Builds poster data from the item plus the signed-in user's avatar and nickname. The cover is
     * the first photo, or an empty path if there are none. The data reaches the poster activity as
     * JSON.
     */
    private fun makePosterFromMag(item: SecondHandItem) {
        val posterData = PosterData(
            coverPath = item.photos.firstOrNull() ?: "",
            userLogo = CmnMyApp.setting.userInfo.avatar,
            userName = CmnMyApp.setting.userInfo.nickname,
            location = item.locationTitleEn,
            negotiable = item.negotiable,
            formatPrice = item.formatPrice,
            discountPrice = item.discountPrice,
            discountType = item.discountType,
            title = item.title,
            linkUrl = item.shareUri
        )
        SecondHandPoserAc.openPoster(ac, false, posterData.toJson())
    }

    /**
     * Stores isRefresh before requesting, because the listRes observer reads it when the page
     * arrives.
     */
    internal fun loadList(page: Int, isRefresh: Boolean) {
        this.isRefresh = isRefresh
        bind.apply {
            viewModel.loadList(type, page)
            // Each load, including paging, fetches the expiry notices again. It rebuilds the
            // prompt queue and starts it from the first entry.
            val req = viewModel.loadExpiredList()
            req.observe(ac) { r ->
                if (r.success) {
                    // Expiry prompts are queued and shown one after another
                    listPop.clear()
                    // Only the typed model is read here; the list fields may be null.
                    val model = r.model as SecondHandExpired
                    val willExpire = model.productWillExpire ?: emptyList()
                    willExpire.forEachIndexed { index, it ->
                        listPop.add(renewItem(index, it))
                    }
                    // Expired notices are numbered after the will-expire ones, so the queue
                    // indices stay continuous. With 2 about to expire and 1 expired, the popups
                    // get indices 0, 1 and 2.
                    val size = willExpire.size
                    val expired = model.productExpired
                    expired?.forEachIndexed { index, it -> listPop.add(ignoreNotify(size + index, it)) }
                    // Only the first popup is shown here; each later one is shown from its
                    // predecessor's success callback.
                    showNextDialog(0)
                }
            }
        }
    }

    /**
     * Builds the prompt for an item about to expire. days greater than 0 gives a countdown text,
     * while 0 or less gives the same-day text. OK marks the item sold by taking it off; cancel
     * renews it.
     */
    private fun renewItem(index: Int, item: SecondHandExpiredItem): BasePop<*> {
        val days = item.days
        val dateText = if (days > 0) "${days}天后到期" else "今天内到期"
        return PopConfirm(
            ac,
            "物品信息即将到期，是否继续出售？",
            "您发布的物品信息“${item.title}”将于$dateText，是否继续出售？"
        ).setOkButtonText("已售出")
            .setOkBtnColor(R.color.secondreportyellow)
            .setOkBtnTextColor(R.color.primaryText).setOkClickListener {
                // Takes the item off under the signed-in user's uid. Only on success does the list
                // reload page 1 and the queue advance, so a failed request stops the remaining
                // prompts.
                val req = viewModel.takeOffItem(CmnMyApp.setting.uid, item.id)
                req.observe(ac) { r ->
                    if (r.success) {
                        // Set directly because loadList is bypassed here, so an empty first page
                        // still switches to the empty view.
                        this@SecondHandMagListFg.isRefresh = true
                        viewModel.loadList(type, 1)
                        showNextDialog(index + 1)
                    }
                }
            }
            .setCancelButtonText("继续售卖").setCancelClickListener {
                // Renewal follows the same reload-then-advance sequence as the sold path.
                val req = viewModel.renewItem(item.id)
                req.observe(ac) { r ->
                    if (r.success) {
                        this@SecondHandMagListFg.isRefresh = true
                        viewModel.loadList(type, 1)
                        showNextDialog(index + 1)
                    }
                }
            }
    }

    /**
     * Builds the notice for an already expired item. Dismissing it sends ignoreNotify, and the
     * next popup appears only if that request succeeds.
     */
    private fun ignoreNotify(index: Int, item: SecondHandExpiredItem): BasePop<*> {
        return PopAlert(
            ac,
            "物品信息到期，已下架",
            "您发布的物品信息“${item.title}”已经到期，转为下架状态。"
        )
            .setupButtonText("确定")
            .setupButtonTextColor(R.color.primaryText)
            .setupButtonBackgrountTint(R.color.secondreportyellow)
            .setDialogDismissListener {
                val req = viewModel.ignoreNotify(item.id)
                req.observe(ac) {
                    if (it.success) {
                        showNextDialog(index + 1)
                    }
                }
            }
    }

    private fun showNextDialog(index: Int) {
        // getOrNull makes a call past the last index do nothing, which is how the queue ends.
        listPop.getOrNull(index)?.show()
    }

    /**
     * Renders item rows with SecondHandMagCell and the footer row with SecondHandFavMagFooterCell.
     */
    inner class ListAdapter : BaseCellAdapter(
        arrayOf(SecondHandMagCell(), SecondHandFavMagFooterCell())
    ), LoadMoreModule {

        @SuppressLint("NotifyDataSetChanged")
        override fun converted(holder: BaseViewHolder, item: Any, position: Int) {
            super.converted(holder, item, position)
            // Action buttons are wired only for item rows, not for the footer.
            if (holder is SecondHandMagCell.VH && item is SecondHandItem) {
                holder.btnEdit.onSafeClick {
                    // Merchants cannot edit an item whose discountType is anything other than
                    // "no_discount".
                    if (CmnMyApp.setting.isMerchant() && item.discountType != "no_discount") {
                        toast(ac, "推广期内不可编辑信息")
                        return@onSafeClick
                    }
                    SecondHandPublishAc.openSecondhandPublish(ac, item.id.toLong(), item.uid, "from_edit")
                }
                holder.btnOff.onSafeClick {
                    // Uses the item's own uid, whereas the expiry prompt uses the signed-in user's
                    // uid.
                    val req = viewModel.takeOffItem(item.uid, item.id)
                    req.observe(ac) { r ->
                        if (r.success) {
                            listAdapter.remove(item)
                            // With no item row left, only the footer row or nothing remains, so
                            // the list is treated as empty.
                            if (listAdapter.data.none { it is SecondHandItem }) {
                                gone(bind.refreshLayout)
                                visible(bind.incEmptyview.emptyView)
                            }
                            // The fragment showing TYPE_OFFLINE reloads in onReceiveEvent, so the
                            // item appears in the offline list.
                            EventBus.getDefault().post(MessageEvent(36, TYPE_OFFLINE))
                            // The success popup lets the user reopen the publish screen in
                            // "from_republish" mode for the item just taken off.
                            PopConfirm(
                                ac,
                                "物品下架成功",
                                "该物品下架成功，已停止对外展示"
                            ).setOkButtonText("确定")
                                .setOkBtnColor(R.color.secondreportyellow)
                                .setOkBtnTextColor(R.color.primaryText)
                                .setCancelButtonText("重新编辑")
                                .setCancelClickListener {
                                    SecondHandPublishAc.openSecondhandPublish(
                                        ac,
                                        item.id.toLong(),
                                        item.uid,
                                        "from_republish"
                                    )
                                }.show()
                        } else {
                            // A failure with no error text shows nothing.
                            val msg = r.errorList.firstOrNull() ?: ""
                            if (msg.isNotEmpty()) {
                                PopAlert(ac, "物品下架失败", msg)
                                    .setupButtonText("确定")
                                    .setupButtonTextColor(R.color.primaryText)
                                    .setupButtonBackgrountTint(R.color.secondreportyellow)
                                    .show()
                            }
                        }
                    }
                }
                holder.btnDiscount.onSafeClick {
                    // The discount popup gets mode 1 when a discount already exists and 0 when
                    // setting one for the first time.
                    val isEdit = item.discountType != "no_discount"
                    PopSetDiscountInputText(
                        if (isEdit) 1 else 0,
                        ac,
                        item.negotiable,
                        item.formatPrice,
                        item.discountPrice
                    )
                        .setOkClickListener(object : PopSetDiscountInputText.ISetDiscountPriceListener {
                            override fun onSetPrice(
                                price: String?,
                                discountPrice: String?
                            ) {
                                val req = viewModel.setDiscountPrice(item.id, price, discountPrice!!)
                                req.observe(ac) { r ->
                                    if (r.success) {
                                        // Only a first-time discount spends from the allowance.
                                        // The decremented value is copied to every item row. For
                                        // example, an allowance of 3 becomes 2 on all rows, and
                                        // this item's type becomes "today".
                                        if (item.discountType == "no_discount") {
                                            val discountAmount = item.discountAmount
                                            item.discountAmount = discountAmount - 1
                                            listAdapter.data.forEach {
                                                if (it is SecondHandItem)
                                                    it.discountAmount = discountAmount - 1
                                            }
                                            item.discountType = "today"
                                        }
                                        // A price that parses as a number replaces the shown price
                                        // and clears negotiable; otherwise the price fields stay
                                        // unchanged.
                                        price?.toDoubleOrNull()?.let {
                                            item.negotiable = false
                                            item.formatPrice = Strings.textMoneyV2(it)
                                        }
                                        item.discountPrice = discountPrice
                                        // A full refresh is needed because other rows'
                                        // discountAmount may have changed, not just this one.
                                        listAdapter.notifyDataSetChanged()
                                        PopToast(ac, "设置成功").show()
                                        EventBus.getDefault().post(MessageEvent(39))
                                    }
                                }
                            }
                        })
                        .show()
                }
                holder.btnShare.onSafeClick {
                    // The chosen action is matched by its label text, so the labels here must
                    // equal the strings in the when branches.
                    PopActionSheet(ac).setActions(arrayOf("分享此信息", "生成海报"))
                        .setOnClickListener { action ->
                            when (action.obj?.text) {
                                "分享此信息" -> {
                                    val model = ShareModel()
                                    model.title = item.title
                                    model.content = item.description
                                    model.img = item.photos.firstOrNull() ?: ""
                                    model.url = item.shareUri
                                    (this@ListAdapter.context as BaseAc<*, *>).getFgPopShare().apply {
                                        setOnShareData(object : PopShare.OnShareData {
                                            override fun onShareData(
                                                shareType: String,
                                                shareModel: ShareModel
                                            ): ShareModel {
                                                return model
                                            }
                                        })
                                    }.show()
                                }

                                "生成海报" -> makePosterFromMag(item)
                            }
                        }.show()
                }
                holder.btnPublishAgain.onSafeClick {
                    // On success the row leaves this list and the empty view appears if no item
                    // rows remain. A failure shows only the first error message.
                    val req = viewModel.publishItem(item.uid, item.id)
                    req.observe(ac) { r ->
                        if (r.success) {
                            listAdapter.remove(item)
                            if (listAdapter.data.none { it is SecondHandItem }) {
                                gone(bind.refreshLayout)
                                visible(bind.incEmptyview.emptyView)
                            }
                            // The online list reloads to show the republished item.
                            EventBus.getDefault().post(MessageEvent(36, TYPE_ONLINE))
                            PopToast(ac, "上架成功").show()
                        } else {
                            r.errorList.firstOrNull()?.let { errorMsg ->
                                PopAlert(ac, "上架失败", errorMsg)
                                    .setupButtonText("确定")
                                    .setupButtonTextColor(R.color.primaryText)
                                    .setupButtonBackgrountTint(R.color.secondreportyellow)
                                    .show()
                            }
                        }
                    }
                }
                holder.btnDelete.onSafeClick {
                    // Deletion asks for confirmation first. On success it removes the row locally
                    // without posting a reload event.
                    PopConfirm(ac, "是否删除该物品", "删除后将无法恢复该信息，请确认")
                        .setOkButtonText("确定删除")
                        .setOkBtnColor(R.color.secondreportyellow)
                        .setOkBtnTextColor(R.color.primaryText)
                        .setOkClickListener {
                            val req = viewModel.deleteItem(item.id)
                            req.observe(ac) { r ->
                                if (r.success) {
                                    listAdapter.remove(item)
                                    if (listAdapter.data.none { it is SecondHandItem }) {
                                        gone(bind.refreshLayout)
                                        visible(bind.incEmptyview.emptyView)
                                    }
                                    PopToast(ac, "删除成功").show()
                                } else {
                                    val msg = r.errorList.firstOrNull() ?: ""
                                    if (msg.isNotEmpty()) {
                                        PopAlert(ac, "删除失败", msg)
                                            .setupButtonText("确定")
                                            .setupButtonTextColor(R.color.primaryText)
                                            .setupButtonBackgrountTint(R.color.secondreportyellow)
                                            .show()
                                    }
                                }
                            }
                        }.show()
                }
            }
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Events 13 and 14 refresh through the pager helper. Event 36 reloads only the fragment
        // whose type equals the event payload.
        when (event.type) {
            13, 14 -> {
                refreshRecycler.onRefresh(refreshRecycler.refreshLayout!!)
            }

            36 -> {
                if (event.obj == type) {
                    // The reload waits 50 ms on the handler so that onDestroyView can cancel it.
                    handler.postDelayed({ loadList(1, true) }, 50)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending delayed reloads so none runs loadList after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Created on first use, which is in initViews when the load-more view is set.
     */
    internal val listAdapter by threadUnsafeLazy { ListAdapter() }

    companion object {

        const val PARAM = "param"
        const val TYPE_ONLINE = 1
        const val TYPE_OFFLINE = 2

        /**
         * Puts the list type into the arguments, where initViews reads it under PARAM.
         */
        fun newInstance(type: Int): SecondHandMagListFg {
            return SecondHandMagListFg().apply {
                arguments = bundleOf(PARAM to type)
            }
        }
    }
}
