/*
 * Shows a grid of nineteen cuisine categories and tracks which one is selected. Each category has
 * a clickable row, a label and a divider; initView inflates the layout, binds all three and wires
 * each row's click to retCategoryInfo. That method moves the orange highlight from the recorded
 * label and divider to the clicked ones, stores the label text and the id parsed from the label's
 * tag, then tells the listener. The recorded label and divider are only set at the end of
 * initView, so initView must run before any selection change or any read of those two fields.
 */
package com.torlenor.news.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlenor.news.R
import com.torlenor.news.util.ext.onSafeClick

class CategoryHolder(context: Context) : BaseWidgetHolder<Any?>(context) {
    /**
     * Selected category id, parsed from the label's tag on each click; it stays 0 until the first
     * click, even though the recorded entry starts as the first one.
     */
    var mCatid = 0
    /**
     * Label highlighted by the last selection; it is lateinit, so reading it before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mRecordedTextView: TextView
    lateinit var mRecordedDivideView: View
    /**
     * Text of the current selection; initView resets it to this same literal, paired with the
     * first entry.
     */
    var mRecordedCategoryText: String? = "全部菜系"
    /**
     * Divider views, one per category; the selected one gets orange_ff and a deselected one gets
     * gray_e7.
     */
    private lateinit var mViewAll: View
    private lateinit var mViewFamily: View
    private lateinit var mViewSelf: View
    private lateinit var mViewHotpotBbq: View
    private lateinit var mViewSnack: View
    private lateinit var mViewSeafood: View
    private lateinit var mViewNortheast: View
    private lateinit var mViewNorthwest: View
    private lateinit var mViewXinjiang: View
    private lateinit var mViewNuJing: View
    private lateinit var mViewHuZhe: View
    private lateinit var mViewChuanXiang: View
    private lateinit var mViewVegetarian: View
    private lateinit var mViewJapanKorean: View
    private lateinit var mViewSoutheastasia: View
    private lateinit var mViewEuropean: View
    private lateinit var mViewBread: View
    private lateinit var mViewDesert: View
    private lateinit var mViewOther: View

    /**
     * Clickable rows, one per category, each of which triggers a selection.
     */
    private lateinit var mCategoryAll: View
    private lateinit var mCategoryFamily: View
    private lateinit var mCategorySelf: View
    private lateinit var mCategoryHotpotBbq: View
    private lateinit var mCategorySnack: View
    private lateinit var mCategorySeafood: View
    private lateinit var mCategoryNortheast: View
    private lateinit var mCategoryNorthwest: View
    private lateinit var mCategoryXinjiang: View
    private lateinit var mCategoryNuJing: View
    private lateinit var mCategoryHuZhe: View
    private lateinit var mCategoryChuanXiang: View
    private lateinit var mCategoryVegetarian: View
    private lateinit var mCategoryJapanKorean: View
    private lateinit var mCategorySoutheastasia: View
    private lateinit var mCategoryEuropean: View
    private lateinit var mCategoryBread: View
    private lateinit var mCategoryDesert: View
    private lateinit var mCategoryOther: View

    /**
     * Category labels; a click reads both their text and their tag, so each tag must hold integer
     * text.
     */
    private lateinit var mTextViewAll: TextView
    private lateinit var mTextViewFamily: TextView
    private lateinit var mTextViewSelf: TextView
    private lateinit var mTextViewHotpotBbq: TextView
    private lateinit var mTextViewSnack: TextView
    private lateinit var mTextViewSeafood: TextView
    private lateinit var mTextViewNortheast: TextView
    private lateinit var mTextViewNorthwest: TextView
    private lateinit var mTextViewXinjiang: TextView
    private lateinit var mTextViewNuJing: TextView
    private lateinit var mTextViewHuZhe: TextView
    private lateinit var mTextViewChuanXiang: TextView
    private lateinit var mTextViewVegetarian: TextView
    private lateinit var mTextViewJapanKorean: TextView
    private lateinit var mTextViewSoutheastasia: TextView
    private lateinit var mTextViewEuropean: TextView
    private lateinit var mTextViewBread: TextView
    private lateinit var mTextViewDesert: TextView
    private lateinit var mTextViewOther: TextView

    /**
     * Inflated with a null parent, so the root is not attached here; also returns that root after
     * every field is bound and every click handler is set.
     */
    override fun initView() = View.inflate(mContext, R.layout.layout_holder_category, null).also {
        mCategoryAll = it.findViewById(R.id.rv_all)
        mCategoryFamily = it.findViewById(R.id.rv_family)
        mCategorySelf = it.findViewById(R.id.rv_self)
        mCategoryHotpotBbq = it.findViewById(R.id.rv_hotpot_bbq)
        mCategorySnack = it.findViewById(R.id.rv_snack)
        mCategorySeafood = it.findViewById(R.id.rv_seafood)
        mCategoryNortheast = it.findViewById(R.id.rv_northeast)
        mCategoryNorthwest = it.findViewById(R.id.rv_northwest)
        mCategoryXinjiang = it.findViewById(R.id.rv_xinjiang)
        mCategoryNuJing = it.findViewById(R.id.rv_nu_jing)
        mCategoryHuZhe = it.findViewById(R.id.rv_hu_zhe)
        mCategoryChuanXiang = it.findViewById(R.id.rv_chuan_xiang)
        mCategoryVegetarian = it.findViewById(R.id.rv_vegetarian)
        mCategoryJapanKorean = it.findViewById(R.id.rv_japan_korean)
        mCategorySoutheastasia = it.findViewById(R.id.rv_southeast_asia)
        mCategoryEuropean = it.findViewById(R.id.rv_european)
        mCategoryBread = it.findViewById(R.id.rv_bread)
        mCategoryDesert = it.findViewById(R.id.rv_desert)
        mCategoryOther = it.findViewById(R.id.rv_other)
        mViewAll = it.findViewById(R.id.view_all)
        mViewFamily = it.findViewById(R.id.view_family)
        mViewSelf = it.findViewById(R.id.view_self)
        mViewHotpotBbq = it.findViewById(R.id.view_hotpot_bbq)
        mViewSnack = it.findViewById(R.id.view_snack)
        mViewSeafood = it.findViewById(R.id.view_seafood)
        mViewNortheast = it.findViewById(R.id.view_northeast)
        mViewNorthwest = it.findViewById(R.id.view_northwest)
        mViewXinjiang = it.findViewById(R.id.view_xinjiang)
        mViewNuJing = it.findViewById(R.id.view_nu_jing)
        mViewHuZhe = it.findViewById(R.id.view_hu_zhe)
        mViewChuanXiang = it.findViewById(R.id.view_chuan_xiang)
        mViewVegetarian = it.findViewById(R.id.view_vegetarian)
        mViewJapanKorean = it.findViewById(R.id.view_japan_korean)
        mViewSoutheastasia = it.findViewById(R.id.view_southeast_asia)
        mViewEuropean = it.findViewById(R.id.view_european)
        mViewBread = it.findViewById(R.id.view_bread)
        mViewDesert = it.findViewById(R.id.view_desert)
        mViewOther = it.findViewById(R.id.view_other)
        mTextViewAll = it.findViewById(R.id.category_all)
        mTextViewFamily = it.findViewById(R.id.category_family)
        mTextViewSelf = it.findViewById(R.id.category_self)
        mTextViewHotpotBbq = it.findViewById(R.id.category_hotpot_bbq)
        mTextViewSnack = it.findViewById(R.id.category_snack)
        mTextViewSeafood = it.findViewById(R.id.category_seafood)
        mTextViewNortheast = it.findViewById(R.id.category_northeast)
        mTextViewNorthwest = it.findViewById(R.id.category_northwest)
        mTextViewXinjiang = it.findViewById(R.id.category_xinjiang)
        mTextViewNuJing = it.findViewById(R.id.category_nu_jing)
        mTextViewHuZhe = it.findViewById(R.id.category_hu_zhe)
        mTextViewChuanXiang = it.findViewById(R.id.category_chuan_xiang)
        mTextViewVegetarian = it.findViewById(R.id.category_vegetarian)
        mTextViewJapanKorean = it.findViewById(R.id.category_japan_korean)
        mTextViewSoutheastasia = it.findViewById(R.id.category_southeast_asia)
        mTextViewEuropean = it.findViewById(R.id.category_european)
        mTextViewBread = it.findViewById(R.id.category_bread)
        mTextViewDesert = it.findViewById(R.id.category_desert)
        mTextViewOther = it.findViewById(R.id.category_other)
        // Each handler reads its label's text when the click happens, not when the handler is set,
        // so later text changes to a label are what get reported.
        mCategoryAll.onSafeClick {
            retCategoryInfo(mTextViewAll.text.toString(), mTextViewAll, mViewAll)
        }
        mCategoryFamily.onSafeClick {
            retCategoryInfo(mTextViewFamily.text.toString(), mTextViewFamily, mViewFamily)
        }
        mCategorySelf.onSafeClick {
            retCategoryInfo(mTextViewSelf.text.toString(), mTextViewSelf, mViewSelf)
        }
        mCategoryHotpotBbq.onSafeClick {
            retCategoryInfo(mTextViewHotpotBbq.text.toString(), mTextViewHotpotBbq, mViewHotpotBbq)
        }
        mCategorySnack.onSafeClick {
            retCategoryInfo(mTextViewSnack.text.toString(), mTextViewSnack, mViewSnack)
        }
        mCategorySeafood.onSafeClick {
            retCategoryInfo(mTextViewSeafood.text.toString(), mTextViewSeafood, mViewSeafood)
        }
        mCategoryNortheast.onSafeClick {
            retCategoryInfo(mTextViewNortheast.text.toString(), mTextViewNortheast, mViewNortheast)
        }
        mCategoryNorthwest.onSafeClick {
            retCategoryInfo(mTextViewNorthwest.text.toString(), mTextViewNorthwest, mViewNorthwest)
        }
        mCategoryXinjiang.onSafeClick {
            retCategoryInfo(mTextViewXinjiang.text.toString(), mTextViewXinjiang, mViewXinjiang)
        }
        mCategoryNuJing.onSafeClick {
            retCategoryInfo(mTextViewNuJing.text.toString(), mTextViewNuJing, mViewNuJing)
        }
        mCategoryHuZhe.onSafeClick {
            retCategoryInfo(mTextViewHuZhe.text.toString(), mTextViewHuZhe, mViewHuZhe)
        }
        mCategoryChuanXiang.onSafeClick {
            retCategoryInfo(mTextViewChuanXiang.text.toString(), mTextViewChuanXiang, mViewChuanXiang)
        }
        mCategoryVegetarian.onSafeClick {
            retCategoryInfo(mTextViewVegetarian.text.toString(), mTextViewVegetarian, mViewVegetarian)
        }
        mCategoryJapanKorean.onSafeClick {
            retCategoryInfo(mTextViewJapanKorean.text.toString(), mTextViewJapanKorean, mViewJapanKorean)
        }
        mCategorySoutheastasia.onSafeClick {
            retCategoryInfo(mTextViewSoutheastasia.text.toString(), mTextViewSoutheastasia, mViewSoutheastasia)
        }
        mCategoryEuropean.onSafeClick {
            retCategoryInfo(mTextViewEuropean.text.toString(), mTextViewEuropean, mViewEuropean)
        }
        mCategoryBread.onSafeClick {
            retCategoryInfo(mTextViewBread.text.toString(), mTextViewBread, mViewBread)
        }
        mCategoryDesert.onSafeClick {
            retCategoryInfo(mTextViewDesert.text.toString(), mTextViewDesert, mViewDesert)
        }
        mCategoryOther.onSafeClick {
            retCategoryInfo(mTextViewOther.text.toString(), mTextViewOther, mViewOther)
        }
        // These assignments change no colors; they only record which label and divider the first
        // click will reset to gray, so any selection made before this point would hit the lateinit
        // fields unset.
        mRecordedCategoryText = "全部菜系"
        mRecordedDivideView = mViewAll
        mRecordedTextView = mTextViewAll
    }

    /**
     * Old views are recolored before the fields are reassigned; swapping that order would recolor
     * only the new views and leave the old highlight in place. Clicking the already selected entry
     * resets it to gray and sets it orange again, so it stays highlighted and the listener still
     * fires.
     */
    private fun retCategoryInfo(text: String, textView: TextView, divideView: View) {
        mRecordedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66))
        mRecordedTextView = textView
        mRecordedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff))
        mRecordedDivideView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_e7))
        mRecordedDivideView = divideView
        mRecordedDivideView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange_ff))
        // The text is stored before the tag is parsed, so if parsing throws, the colors and text
        // are already updated but mCatid and the listener are not.
        mRecordedCategoryText = text
        // each category text view carries its category id in its tag
        mCatid = mRecordedTextView.getTag().toString().toInt()
        // With no listener set, a click still updates the colors, text and id, and nothing is
        // notified.
        mOnCategoryInfoSelectedListener?.onCategoryInfoSelected(text, mCatid)
    }

    /**
     * Passing null removes the current listener.
     */
    fun setOnCategoryInfoSelectedListener(listener: OnCategoryInfoSelectedListener?) {
        mOnCategoryInfoSelectedListener = listener
    }

    /**
     * The cast checks only that the value is a List at runtime, not its element types; a null or
     * non-list argument throws here instead of reaching the overload.
     */
    override fun refreshView(data: Any?) {
        refreshView(data as List<String>)
    }

    /**
     * Leaves the category views unchanged whatever list is passed.
     */
    fun refreshView(data: List<String>) {}

    /**
     * Called after each selection with the label text and the integer from that label's tag.
     */
    interface OnCategoryInfoSelectedListener {
        fun onCategoryInfoSelected(categoryText: String, catid: Int)
    }

    /**
     * Starts null, so clicks notify nobody until setOnCategoryInfoSelectedListener is called.
     */
    private var mOnCategoryInfoSelectedListener: OnCategoryInfoSelectedListener? = null
}
