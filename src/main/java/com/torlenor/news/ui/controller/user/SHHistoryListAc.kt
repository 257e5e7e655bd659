/*
 * Shows the user's browsing history of second-hand listings by pairing local history rows with
 * item details fetched from the server. For each page, loadData reads a slice of IDs and read
 * times from SHDao and passes the IDs to the view model's loadList. When the result arrives, each
 * item gets its formatted read time, the list is put back into local history order, and it goes to
 * PagerRecycler.dealResponse. deleteClick removes a row from the adapter and the database and
 * increments deletedCount, so the offset for the next page stays aligned with the shortened
 * history.
 */
package com.torlenor.news.ui.controller.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageShHistoryListBinding
import com.torlenor.news.db.AppDataBase
import com.torlenor.news.db.SHDao
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.user.cell.SHHistoryListCell
import com.torlenor.news.util.UIUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SHHistoryListAc : BaseAc<PageShHistoryListBinding, SHHistoryListVM>() {
    companion object {
        fun openPage(context: Context) {
            val intent = Intent(context, SHHistoryListAc::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var refreshRecycler: PagerRecycler<Any>

    lateinit var shDao: SHDao

    /** Rows deleted from local history since page 1 was loaded. */
    private var deletedCount = 0

    /** readAt is in seconds; shown in Canada/Eastern, as on the job history page. */
    fun formatTimestampCanada(timestampSeconds: Long): String {
        // A new formatter is built on every call, so no formatter instance is shared. The seconds
        // are multiplied by 1000 because Date expects milliseconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA)
        sdf.timeZone = TimeZone.getTimeZone("Canada/Eastern")
        return sdf.format(Date(timestampSeconds * 1000))
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // loadData and deleteClick both read this lateinit field, so it must be assigned before
        // startLoad runs at the end of this method.
        shDao = AppDataBase.getInstance().shDao
        setTitle("浏览记录")
        setNavigationBottom(bind.refreshLayout)
        //状态栏占位
        bind.vStatus.layoutParams = bind.vStatus.layoutParams.apply { height = StatusBarUtil.getStatusBarHeight(ac) }
        bind.titleBar.titleVDiv.gone()
        // This is the first access of the lazy listAdapter, which creates the adapter and its
        // delete callback here.
        bind.recyclerView.bind(listAdapter)
        refreshRecycler = object : PagerRecycler<Any>(
            bind.recyclerView,
            listAdapter,
            bind.refreshLayout
        ) {
            override fun loadData(pageIndex: Int, refresh: Boolean) {
                // Pages are 1-based and cut from the local history, so page 3 with perPage 20
                // skips 40 rows, less any rows deleted since page 1 was loaded.
                if (pageIndex == 1) deletedCount = 0
                // With 3 deletions, page 2 at perPage 20 skips 20 - 3 = 17 rows, so no unseen row
                // is passed over. coerceAtLeast keeps skip at 0 or more when deletions outnumber
                // the rows before this page.
                val skip = ((pageIndex - 1) * perPage - deletedCount).coerceAtLeast(0)
                val local = shDao.getSH(skip, perPage)
                val ids = local.map { it.id }
                // The returned SingleResData is filled later by the network callback, so all
                // handling of the response happens inside observe.
                val liveData = viewModel.loadList(ids, pageIndex, perPage)
                liveData.observe(ac) { res ->
                    if ((res.success && res.model.isNotEmpty()) || pageIndex > 1) {
                        bind.emptyViewNoIntel.gone()
                        bind.emptyView.gone()
                        bind.recyclerView.visible()
                    } else {
                        if (UIUtils.isNetworkConnected(ac)) {
                            bind.emptyView.visible()
                            bind.emptyViewNoIntel.gone()
                        } else {
                            bind.emptyView.gone()
                            bind.emptyViewNoIntel.visible()
                        }
                        bind.recyclerView.gone()
                    }
                    // Each server item is matched to its local row by id. An item with no local
                    // match keeps its existing viewTime.
                    res.model.forEach {
                        val find = local.find { fr -> fr.id == it.id }
                        if (find != null) {
                            it.viewTime = formatTimestampCanada(find.readAt)
                        }
                    }
                    // keep the server results in the order of the local history
                    val idOrder = ids.withIndex().associate { it.value to it.index }
                    // Items whose id is not in ids get Int.MAX_VALUE and go to the end. Example:
                    // for local ids [7, 3, 9] and a server reply [3, 9, 7], the result is [7, 3,
                    // 9].
                    val data = res.model.sortedWith(Comparator { a, b ->
                        val posA = idOrder[a.id] ?: Int.MAX_VALUE
                        val posB = idOrder[b.id] ?: Int.MAX_VALUE
                        posA.compareTo(posB)
                    })
                    refreshRecycler.dealResponse(res.success, data, res.pager)
                }
            }

            override fun initEmptyView() {
                val view = LayoutInflater.from(ac).inflate(
                    R.layout.inc_yellowpage_nodata,
                    bind.root,
                    false
                ).findViewById<LinearLayout>(R.id.emptyView)
                view.findViewById<TextView>(R.id.tvMsg).text = "没有浏览历史"
                listAdapter.setEmptyView(view)
            }

            override fun initDivider(): RecyclerViewDivider {
                return RecyclerViewDivider(listView.context, 0, getDp(10), R.color.tertiaryGrey, false)
                    .apply {
                        listView.addItemDecoration(this)
                    }
            }
        }
        refreshRecycler.startLoad()
    }

    private inner class ListAdapter : BaseCellAdapter(
        SHHistoryListCell(this@SHHistoryListAc::deleteClick)
    )


    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    private fun deleteClick(item: SecondHandItem, pos: Int) {
        // Nothing is removed until the user confirms.
        PopConfirm(ac, "确定要删除此记录吗？", "").setOkClickListener {
            val adapterData = listAdapter.data
            // The item is removed by equality, but the removal animation uses the pos supplied by
            // the cell.
            adapterData.remove(item)
            listAdapter.notifyItemRemoved(pos)
            shDao.deleteById(item.id)
            // Counting the deletion here shifts the skip for the next page back by one.
            deletedCount++
            if (adapterData.isNotEmpty()) {
                bind.emptyView.gone()
                bind.recyclerView.visible()
            } else {
                bind.emptyView.visible()
                bind.recyclerView.gone()
            }
        }.show()
    }
}
