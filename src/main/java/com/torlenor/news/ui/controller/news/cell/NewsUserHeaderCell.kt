/*
 * Binds the header row of a comment section: the title text, a read-all action that leads to the
 * article's detail page, and a divider. The read-all tap checks the activity at index 1 of the
 * app's activity list. If that activity is a BaseNewsDetailNewAc for the same newsId, it finishes
 * the current activity instead of opening a second detail page. Otherwise it opens the detail page
 * through UIUtils with the id converted to an int and the news type.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.NewsUserHeaderItemBinding
import com.torlenor.news.ui.controller.news.model.NewsCommentHeader
import com.torlenor.news.ui.controller.news.model.NewsUserComment
import com.torlenor.news.ui.controller.news.types.BaseNewsDetailNewAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class NewsUserHeaderCell : BaseCell<NewsCommentHeader, NewsUserHeaderCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is NewsCommentHeader

    override fun createHolder(parent: ViewGroup): VH {
        val bindItem = NewsUserHeaderItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(bindItem.root)
        vh.bind = bindItem
        return vh
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsUserHeaderItemBinding>(itemView)

    override fun convert(holder: VH, item: NewsCommentHeader) {
        val bind = holder.bind
        bind.tvTitle.text = item.str
        bind.tvReadAll.onSafeClick {
            // If the previous screen is already this article's detail page, just go back to it
            if (CmnMyApp.inst.activities.getOrNull(1)?.javaClass?.let { cls -> BaseNewsDetailNewAc::class.java.isAssignableFrom(cls)} == true
                && CmnMyApp.inst.activities.getOrNull(1).let {
                    // The class check before this already holds, so the cast yields the activity.
                    // Its newsId is compared as a string with item.newsId, so a null newsId
                    // becomes "null" and does not match a real id.
                    it as? BaseNewsDetailNewAc<*, *>
                }?.newsId.toString() == item.newsId) {
                (bind.root.context as AppCompatActivity).finish()
                // Returning here keeps the code below from opening a second detail page on top of
                // the one being returned to.
                return@onSafeClick
            }
            UIUtils.openNewsDetail(bind.root.context, item.newsId.toSafeInt(), item.newsType)
        }
        /**
         * The divider is shown only while the adapter data holds at least one NewsUserComment, and
         * it is worked out again on every bind by scanning the whole list.
         */
        bind.vLine.visibleOrGone(cellAdapter.data.any { it is NewsUserComment })
    }
}
