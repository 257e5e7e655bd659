package com.torlenor.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torlenor.news.databinding.ViewNewsBottomNavigateBarBinding

/**
 * Bottom bar of the news detail: comment entry with its count, favourite and share. Taps go to
 * the INewsBottomNavigateViewCallBack.
 */
class NewsBottomNavigateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bind = ViewNewsBottomNavigateBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var callBack: INewsBottomNavigateViewCallBack? = null

    init {
        bind.llComment.setOnClickListener { callBack?.clickComment() }
        bind.buttonComments.setOnClickListener { callBack?.clickComment() }
        bind.btnFav2.setOnClickListener { callBack?.clickFav() }
        bind.btnShare2.setOnClickListener { callBack?.share() }
    }

    fun setINewsBottomNavigateViewCallBack(callBack: INewsBottomNavigateViewCallBack) {
        this.callBack = callBack
    }

    /**
     * Shows whether the article newsId is in the favourites, and hides the comment entries when
     * the article takes no comments.
     */
    fun updateStatus(newsId: Int, noComment: Boolean, isFavorite: Boolean) {
        bind.btnFav2.isSelected = isFavorite
        bind.btnFav2.tag = newsId
        setCommentInvisible(noComment)
    }

    fun setCommentInvisible(invisible: Boolean) {
        val v = if (invisible) View.GONE else View.VISIBLE
        bind.llComment.visibility = v
        bind.buttonComments.visibility = v
    }

    fun setCommentCount(count: Int) {
        bind.textViewCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        bind.textViewCount.text = if (count > 999) "999+" else count.toString()
    }
}
