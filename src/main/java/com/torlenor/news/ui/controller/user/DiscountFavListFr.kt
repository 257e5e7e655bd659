/*
 * Lists the user's favorited discounts in a refreshable list, loading each page through
 * DiscountFavListVm.loadData and showing its own empty-state hint. Each cell's unfavorite action
 * calls the view model. When the result succeeds, the item is removed from the adapter and a toast
 * is shown, without reloading the list.
 */
package com.torlenor.news.ui.controller.user

import android.os.Bundle
import android.view.View
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.R
import com.torlenor.news.databinding.IncListNewsFavNodataBinding
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.BaseNewsFr
import com.torlenor.news.ui.controller.user.cell.NewsDiscountFavCell

class DiscountFavListFr : BaseNewsFr<PageNewsStickBinding, DiscountFavListVm>() {

    companion object {
        fun newInstance(): DiscountFavListFr {
            return DiscountFavListFr()
        }
    }

    override fun loadList(page: Int) {
        viewModel.loadData(page)
    }

    override fun setEmptyView() {
        // The empty view is inflated without a parent, and its hint text is replaced before it is
        // handed to the adapter.
        val emptyBind =
            IncListNewsFavNodataBinding.bind(View.inflate(ac, R.layout.inc_list_news_fav_nodata, null))
        emptyBind.tvEmptyHint.text = "还没有收藏的打折"
        listAdapter.setEmptyView(emptyBind.root)
    }

    override fun initAdapter() = ListAdapter()

    override fun initViews(view: View, bundle: Bundle?) {
        val bind = bind
        bind.bind()
        bind.setLoadingCenter()
        bind.setRefreshEnable(true)
    }

    inner class ListAdapter : BaseCellAdapter(
        arrayOf<BaseCell<*, *>>(
            NewsDiscountFavCell { item, i ->
                viewModel.unFavClick(item.id).observe(this@DiscountFavListFr) {
                    // When the call fails, the item stays in the list and no message is shown.
                    if (it.success) {
                        listAdapter.remove(item)
                        PopToast(ac, "已取消收藏").show()
                    }
                }
            })
    )
}
