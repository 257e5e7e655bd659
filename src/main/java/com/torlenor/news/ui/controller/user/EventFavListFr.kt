/*
 * Shows the user's favoured events in a paged list backed by EventFavListVm and lets each row
 * cancel its favourite. The base fragment calls loadList with a page number. The text and image
 * cell types both pass their unfavourite tap to unFavClick, which watches the view model's result
 * and removes the row on success.
 */
package com.torlenor.news.ui.controller.user

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.R
import com.torlenor.news.databinding.IncListNewsFavNodataBinding
import com.torlenor.news.databinding.PageNewsStickBinding
import com.torlenor.news.ui.controller.news.BaseNewsFr
import com.torlenor.news.ui.controller.news.model.NewsEvent
import com.torlenor.news.ui.controller.user.cell.NewsEventFavImageCell
import com.torlenor.news.ui.controller.user.cell.NewsEventFavTextCell

class EventFavListFr : BaseNewsFr<PageNewsStickBinding, EventFavListVm>() {
    override fun loadList(page: Int) {
        viewModel.loadData(page)
    }

    /**
     * The view is inflated with no parent because the adapter attaches it itself as the empty
     * state.
     */
    override fun setEmptyView() {
        val view = View.inflate(ac, R.layout.inc_list_news_fav_nodata, null)
        val binding = IncListNewsFavNodataBinding.bind(view)
        binding.tvEmptyHint.text = "还没有收藏的活动"
        listAdapter.setEmptyView(view)
    }

    override fun initAdapter(): ListAdapter = ListAdapter()


    /**
     * Both cells receive the same callback, so unfavouriting works the same way for text and image
     * rows, and LoadMoreModule enables paging at the end of the list.
     */
    inner class ListAdapter : BaseCellAdapter(
        arrayOf<BaseCell<*, *>>(
            NewsEventFavTextCell(::unFavClick),
            NewsEventFavImageCell(::unFavClick)
        )
    ), LoadMoreModule

    /**
     * The row of the event is removed, and only when the server reports success. The position the
     * cell passed in may have shifted by then, so the row is found by the event.
     */
    internal fun unFavClick(event: NewsEvent, position: Int) {
        val data = viewModel.unFavClick(event.id)
        data.observe(this) {
            if (it.success) {
                listAdapter.remove(event)
                PopToast(ac, "已取消收藏").show()
            }
        }
    }


    /**
     * Prepares the list binding, shows the loading indicator in the centre and turns on
     * pull-to-refresh.
     */
    override fun initViews(view: View, bundle: Bundle?) {
        val binding = bind
        binding.bind()
        binding.setLoadingCenter()
        binding.setRefreshEnable(true)
    }


    companion object {
        fun newInstance() = EventFavListFr()
    }
}
