/*
 * Shows the user's favourited articles as a paged list built on BaseNewsFr. Each page load is
 * handed to the view model, and a row is removed and a toast shown when an unfavourite request
 * reports success.
 */
package com.torlenor.news.ui.controller.user

import android.os.Bundle
import android.view.View
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.R
import com.torlenor.news.databinding.IncListNewsFavNodataBinding
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.BaseNewsFr
import com.torlenor.news.ui.controller.user.cell.NewsArticleFavCell

class NewsFavListFr : BaseNewsFr<PageNewsStickBinding, NewsFavListVm>() {

    override fun setEmptyView() {
        val emptyView = View.inflate(ac, R.layout.inc_list_news_fav_nodata, null)
        // Replaces the default empty hint with a favourites-specific message before handing the
        // view to the adapter.
        IncListNewsFavNodataBinding.bind(emptyView).tvEmptyHint.setText("还没有收藏的文章")
        listAdapter.setEmptyView(emptyView)
    }

    override fun loadList(page: Int) {
        viewModel.loadData(page)
    }

    override fun initAdapter(): ListAdapter {
        return ListAdapter()
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        bind.bind()
        bind.setLoadingCenter()
        bind.setRefreshEnable(true)
    }

    inner class ListAdapter : BaseCellAdapter(
        arrayOf(
            NewsArticleFavCell { itemBean, position ->
                viewModel.unFavClick(itemBean.id).observe(this@NewsFavListFr) {
                    // A failed request leaves the row in place and shows nothing.
                    if (it.success) {
                        // Removes the row by its bean, so the list updates without reloading the
                        // page.
                        listAdapter.remove(itemBean)
                        PopToast(ac,"已取消收藏").show()
                    }
                }
            }
        )
    )

    companion object {

        fun newInstance() = NewsFavListFr()
    }
}
