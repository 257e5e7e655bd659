/*
 * Builds a sort-option panel from the layout_holder_sort layout with nine options, each made of a
 * clickable row, a divider view and a label. initView inflates and binds every view and wires each
 * row's click to retSortInfo, passing that option's label and divider. retSortInfo keeps one
 * highlighted label and divider in the recorded fields, recolors the old pair gray and the new
 * pair orange, stores the label text and tag, and notifies the listener. initView must run before
 * any click or read of the recorded views, because those lateinit fields are first assigned there.
 */
package com.torlenor.news.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlenor.news.R
import com.torlenor.news.util.ext.onSafeClick

class SortHolder(context: Context) : BaseWidgetHolder<Any?>(context) {

    /**
     * Clickable rows, one per option; a click on any of them selects that option.
     */
    private lateinit var mSortByDefault: View
    private lateinit var mSortByRecommend: View
    private lateinit var mSortByNewJoin: View
    private lateinit var mSortByNewReview: View
    private lateinit var mSortByReviewCount: View
    private lateinit var mSortByLike: View
    private lateinit var mSortByViewedCount: View
    private lateinit var mSortByPicCount: View
    private lateinit var mSortByEarlyJoin: View
    /**
     * Divider views that turn orange_ff when their option is selected and gray_e7 when another is
     * chosen.
     */
    private lateinit var mViewDefault: View
    private lateinit var mViewRecommend: View
    private lateinit var mViewNewJoin: View
    private lateinit var mViewNewReview: View
    private lateinit var mViewReviewCount: View
    private lateinit var mViewLike: View
    private lateinit var mViewViewedCount: View
    private lateinit var mViewPicCount: View
    private lateinit var mViewEarlyJoin: View
    /**
     * Labels whose text is reported as the sort text and whose tag becomes the sort key.
     */
    private lateinit var mTextViewDefault: TextView
    private lateinit var mTextViewRecommend: TextView
    private lateinit var mTextViewNewJoin: TextView
    private lateinit var mTextViewNewReview: TextView
    private lateinit var mTextViewReviewCount: TextView
    private lateinit var mTextViewLike: TextView
    private lateinit var mTextViewViewedCount: TextView
    private lateinit var mTextViewPicCount: TextView
    private lateinit var mTextViewEarlyJoin: TextView

    /**
     * The currently highlighted label and divider; retSortInfo uses them to reset the previous
     * selection before switching.
     */
    lateinit var mRecordedDivideView: View
    lateinit var mRecordedTextView: TextView

    /**
     * Text and key of the last selection; mRecordedSort stays empty until the first click, since
     * initView sets only the text.
     */
    var mRecordedSortText = ""
    var mRecordedSort = ""

    /**
     * When null, a selection still recolors the views and updates the recorded fields but notifies
     * no one.
     */
    private var mOnSortInfoSelectedListener: OnSortInfoSelectedListener? = null

    /**
     * Casts the untyped data to a list of strings and hands it to the overload below.
     */
    override fun refreshView(data: Any?) {
        refreshView(data as List<String>)
    }

    override fun initView(): View {
        val view = View.inflate(mContext, R.layout.layout_holder_sort, null)
        mSortByDefault = view.findViewById(R.id.rv_default)
        mSortByRecommend = view.findViewById(R.id.rv_recommend)
        mSortByNewJoin = view.findViewById(R.id.rv_new_join)
        mSortByNewReview = view.findViewById(R.id.rv_new_review)
        mSortByReviewCount = view.findViewById(R.id.rv_review_count)
        mSortByLike = view.findViewById(R.id.rv_like)
        mSortByViewedCount = view.findViewById(R.id.rv_view_count)
        mSortByPicCount = view.findViewById(R.id.rv_pic_count)
        mSortByEarlyJoin = view.findViewById(R.id.rv_early_join)
        mViewDefault = view.findViewById(R.id.view_default)
        mViewRecommend = view.findViewById(R.id.view_recommend)
        mViewNewJoin = view.findViewById(R.id.view_new_join)
        mViewNewReview = view.findViewById(R.id.view_new_review)
        mViewReviewCount = view.findViewById(R.id.view_review_count)
        mViewLike = view.findViewById(R.id.view_like)
        mViewViewedCount = view.findViewById(R.id.view_view_count)
        mViewPicCount = view.findViewById(R.id.view_pic_count)
        mViewEarlyJoin = view.findViewById(R.id.view_early_join)
        mTextViewDefault = view.findViewById(R.id.sort_default)
        mTextViewRecommend = view.findViewById(R.id.sort_recommend)
        mTextViewNewJoin = view.findViewById(R.id.sort_new_join)
        mTextViewNewReview = view.findViewById(R.id.sort_new_review)
        mTextViewReviewCount = view.findViewById(R.id.sort_review_count)
        mTextViewLike = view.findViewById(R.id.sort_like)
        mTextViewViewedCount = view.findViewById(R.id.sort_view_count)
        mTextViewPicCount = view.findViewById(R.id.sort_pic_count)
        mTextViewEarlyJoin = view.findViewById(R.id.sort_early_join)


        //点击事件
        mSortByDefault.onSafeClick {
            // The label text is read at click time, so the reported text is whatever the label
            // currently shows.
            val sortText = mTextViewDefault.text.toString()
            retSortInfo(sortText, mTextViewDefault, mViewDefault)
        }

        mSortByRecommend.onSafeClick {
            val sortText = mTextViewRecommend.text.toString()
            retSortInfo(sortText, mTextViewRecommend, mViewRecommend)
        }

        mSortByNewJoin.onSafeClick {
            val sortText = mTextViewNewJoin.text.toString()
            retSortInfo(sortText, mTextViewNewJoin, mViewNewJoin)
        }

        mSortByNewReview.onSafeClick {
            val sortText = mTextViewNewReview.text.toString()
            retSortInfo(sortText, mTextViewNewReview, mViewNewReview)
        }

        mSortByReviewCount.onSafeClick {
            val sortText = mTextViewReviewCount.text.toString()
            retSortInfo(sortText, mTextViewReviewCount, mViewReviewCount)
        }

        mSortByLike.onSafeClick {
            val sortText = mTextViewLike.text.toString()
            retSortInfo(sortText, mTextViewLike, mViewLike)
        }

        mSortByViewedCount.onSafeClick {
            val sortText = mTextViewViewedCount.text.toString()
            retSortInfo(sortText, mTextViewViewedCount, mViewViewedCount)
        }

        mSortByPicCount.onSafeClick {
            val sortText = mTextViewPicCount.text.toString()
            retSortInfo(sortText, mTextViewPicCount, mViewPicCount)
        }

        mSortByEarlyJoin.onSafeClick {
            val sortText = mTextViewEarlyJoin.text.toString()
            retSortInfo(sortText, mTextViewEarlyJoin, mViewEarlyJoin)
        }

        // The default option is marked as selected without calling retSortInfo, so no listener
        // fires and its colors come from the layout; the first click grays this pair.
        mRecordedSortText = "默认排序"
        mRecordedDivideView = mViewDefault
        mRecordedTextView = mTextViewDefault
        return view
    }

    fun refreshView(data: List<String>) {

    }

    /**
     * The old pair must be recolored before the fields are reassigned, or the previous highlight
     * would never be cleared. Example: with the default option selected, tapping the like row
     * turns the default label gray_66 and its divider gray_e7, then colors the like label and
     * divider orange_ff and reports the like text with its tag. Tapping the row that is already
     * selected grays and then re-highlights the same views, and still notifies the listener.
     */
    private fun retSortInfo(sortText: String, textView: TextView, divideView: View) {
        mRecordedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66))
        mRecordedTextView = textView
        mRecordedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff))
        mRecordedDivideView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_e7))
        mRecordedDivideView = divideView
        mRecordedDivideView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange_ff))
        mRecordedSortText = sortText
        // The sort key comes from the label's tag, not its text, so the displayed wording can
        // differ from the key.
        mRecordedSort = mRecordedTextView.tag.toString()
        mOnSortInfoSelectedListener?.onSortInfoSelected(
            sortText,
            mRecordedSort
        )
    }

    /**
     * Passing null detaches the current listener.
     */
    fun setOnSortInfoSelectedListener(OnSortInfoSelectedListener: OnSortInfoSelectedListener?) {
        this.mOnSortInfoSelectedListener = OnSortInfoSelectedListener
    }

    /**
     * Receives the displayed label text and the tag-derived sort key of the chosen option.
     */
    interface OnSortInfoSelectedListener {
        fun onSortInfoSelected(sortText: String, sort: String)
    }
}
