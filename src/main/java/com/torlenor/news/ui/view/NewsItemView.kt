package com.torlenor.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.torlenor.kit.common.util.loge
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ViewNewsItemBinding
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsVote
import com.torlenor.news.ui.controller.news.model.NewsVoteOption
import com.torlenor.news.ui.controller.news.setBottomViewForDetail
import com.torlenor.news.ui.controller.news.setTitleView
import com.torlenor.news.ui.controller.news.setVoteView
import com.torlenor.news.util.UIUtils.openNewsDetail
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.IDetailCs

class NewsItemView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private var toVote: ((list: List<Int>,vote:NewsVote,newsImage: NewsImage,position: Int) -> Unit)? = null
    var track: ((Any) -> Unit)? = null
        private set

    val binding = ViewNewsItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Always true, so setTitleView is always called with showLocal enabled.
     */
    private val showLocal = true

    fun setData(item: NewsImage){
        // The same default drawable is shown both while loading and when the load fails.
        binding.imageViewPic.load(item.cover) {
            placeholder(R.drawable.news_default_img)
            error(R.drawable.news_default_img)
        }
        binding.textViewTitle.setTitleView(showLocal, item)
        binding.textViewTime.setBottomViewForDetail(item)
        loge(item.displayType, "displayType")
        binding.llItem.onSafeClick {
            // Detail-click tracking runs only when the hosting context implements IDetailCs.
            // Navigation happens either way.
            if (context is IDetailCs) {
                (context as IDetailCs).trackDetailCk()
            }
            openNewsDetail(context, item.id, item.displayType, item.redirectPost,item.externalUrl)
        }

        val list  =item.voteList
        // The vote view is shown only for a non-empty vote list. Its callback passes the options
        // first, then the vote, the item and the position.
        binding.voteView.visibleOrGone(!list.isNullOrEmpty()) {
            binding.voteView.setVoteView(list ?: emptyList()) { vote,options, pos->
                toVote?.invoke(options  ,vote ,item,pos)
            }
        }
        // The play icon appears only for article-video items.
        binding.ivPlay.visibleOrGone(item.displayType == NewsType.ARTICLE_VIDEO.value)

    }

}
