/*
 * Lists the user's customers page by page and shows each one in a cell chosen by its status.
 * loadList fetches a page from the view model and wraps each MyCustomer as NewCustomer,
 * AcceptCustomer or RefuseCustomer. It then switches between the list and the empty view and
 * passes the wrapped items to PagerRecycler. Tapping a row opens the customer's url in
 * CustomWebDetailAc, and the accept cell's callback dials the stored contact phone. A received
 * event of type 8 reloads the list from page 1.
 */
package com.torlenor.news.ui.controller.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.common.view.refresh.PagerRecycler
import com.torlenor.news.databinding.PageMyCustomerListBinding
import com.torlenor.news.model.user.AcceptCustomer
import com.torlenor.news.model.user.NewCustomer
import com.torlenor.news.model.user.RefuseCustomer
import com.torlenor.news.ui.cell.user.AcceptCustomerCell
import com.torlenor.news.ui.cell.user.NewCustomerCell
import com.torlenor.news.ui.cell.user.RefuseCustomerCell
import com.torlenor.news.util.UIUtils

class MyCustomerListAc : BaseAc<PageMyCustomerListBinding, MyCustomerListVM>() {
    companion object {
        fun openCustomerList(context: Context) {
            context.startActivity(Intent(context, MyCustomerListAc::class.java))
        }
    }

    private lateinit var refreshRecycler: PagerRecycler<Any>
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    /**
     * This returns a phone only when the item at the position is an AcceptCustomer. Out-of-range
     * positions and other item types give null, so no call is started.
     */
    private fun getAcceptItem(position: Int): String? {
        val item = listAdapter.data.getOrNull(position)
        if (item is AcceptCustomer) {
            return item.myCustomer.contactPhone
        }
        return null
    }

    private fun goWeb(url: String) {
        // A customer with an empty url makes the tap do nothing.
        if (url.isEmpty()) {
            return
        }
        val intent = Intent(this, CustomWebDetailAc::class.java)
        intent.putExtra("url", url)
        startActivity(intent, null)
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Reloading page 1 as a refresh replaces the list, and an empty result shows the empty
        // view.
        if (event.type == 8) {
            loadList(1, true)
        }
    }

    override fun initViews(bundle: Bundle?) {
        setTitle("我的客户")
        gone(bind.titleBar.titleVDiv)

        // The click lambda picks the action by wrapper type, and all three types open the url of
        // the wrapped customer.
        bind.recyclerView.bind(
            listAdapter
        ) { _, data, _, _ ->
            when (data) {
                is NewCustomer -> goWeb(data.myCustomer.url)
                is AcceptCustomer -> { goWeb(data.myCustomer.url) }
                is RefuseCustomer -> goWeb(data.myCustomer.url)
                else -> {}
            }

        }
        refreshRecycler = object : PagerRecycler<Any>(bind.recyclerView, listAdapter, bind.refreshLayout) {
            override fun loadData(page: Int, refresh: Boolean) {
                loadList(page, refresh)
            }
        }
        refreshRecycler.startLoad()
    }

    private fun loadList(page: Int, refresh: Boolean) {
        viewModel.loadList(page).observe(ac) {
            bind.refreshLayout.finishRefresh()
            val items = arrayListOf<Any>()
            if (it.success) {
                val model = it.model
                // The empty view appears only when a refresh returns nothing. An empty later page
                // keeps the list visible and just hands the pager no items.
                if (model.isEmpty() && refresh) {
                    gone(bind.refreshLayout)
                    visible(bind.emptyView)
                } else {
                    visible(bind.refreshLayout)
                    gone(bind.emptyView)
                    // wrap each customer by status so the matching cell renders it
                    for (m in model) {
                        // Any status other than "new" or "accepted", unknown values included, is
                        // shown with the refused cell.
                        when (m.statusClass) {
                            "new" -> items.add(NewCustomer(m))
                            "accepted" -> items.add(AcceptCustomer(m))
                            else -> items.add(RefuseCustomer(m))
                        }
                    }
                }
            }
            // This runs on failure too, with no items, so a failed page settles the pager.
            refreshRecycler.dealResponse(it.success, items, it.pager)
        }
    }

    /**
     * The accept cell's callback gets a position, and the phone is looked up in the adapter data
     * at that position. It is dialled through UIUtils.openCallTel only when the lookup gives a
     * non-null value.
     */
    inner class ListAdapter : BaseCellAdapter(
        AcceptCustomerCell {
            getAcceptItem(it)?.let { tel ->
                UIUtils.openCallTel(ac, arrayOf(tel), null)
            }
        },
        NewCustomerCell(),
        RefuseCustomerCell(),
    ), LoadMoreModule

}
