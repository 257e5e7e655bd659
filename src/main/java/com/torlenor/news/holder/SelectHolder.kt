/*
 * A filter panel with merchant-type buttons, price-range buttons and a rating bar, built when the
 * base constructor calls initView. The type and price click listeners each move an orange
 * highlight to the clicked button and copy its tag, and for types its text, into the selection
 * fields. The rating bar listener records whole stars. Confirm sends the current selection to the
 * registered listener. Reset restores the defaults and sets mIsReseted without notifying, so
 * confirmAfterReset can deliver those defaults later.
 */
package com.torlenor.news.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.util.ext.onSafeClick

@SuppressLint("NewApi")
class SelectHolder(context: Context) : BaseWidgetHolder<List<String>>(context) {
    private lateinit var mBtnAll: Button
    private lateinit var mBtnGroupbuy: Button
    private lateinit var mBtnCertificated: Button
    private lateinit var mBtnRecommended: Button

    private lateinit var typeOnClickListner: View.OnClickListener
    /**
     * Set to mBtnAll in initView and on reset, so exactly one merchant-type button is highlighted
     * at a time.
     */
    lateinit var mSelectedMerchantTypeButton: Button

    private lateinit var mBtnBelow10: Button
    private lateinit var mBtn1130: Button
    private lateinit var mBtn3160: Button
    private lateinit var mBtnAbove61: Button

    private lateinit var priceOnClickListner: View.OnClickListener
    /**
     * Null until a price button is clicked, and again after reset; both listeners check it before
     * greying the old button.
     */
    var mSelectedPriceRangeButton: Button? = null

    private lateinit var ratingBar: RatingBar

    private lateinit var mBtnReset: Button
    private lateinit var mBtnConfirm: Button

    /**
     * Tag of the chosen type button, passed as the listener's fourth argument. Property
     * initializers here run after the base constructor has already called initView.
     */
    private var mMerchantType = "all"
    var mSelectedMerchatType = "所有商户"
    /**
     * Parsed from the price button's tag; 0 means no range chosen.
     */
    var mSelectedPriceRange = 0
    /**
     * Rating truncated to whole stars, so 3.5 becomes 3.
     */
    var mSelectedRating = 0

    /**
     * Set by reset and cleared by confirm or confirmAfterReset.
     */
    var mIsReseted = false

    /**
     * Delivers the reset defaults once; a second call does nothing because the flag is cleared
     * first. It needs a listener to be registered, or the !! throws.
     */
    fun confirmAfterReset() {
        if (mIsReseted) {
            mIsReseted = false
            mOnSelectedInfoListener!!.OnselectedInfo(
                mSelectedMerchatType,
                mSelectedPriceRange,
                mSelectedRating,
                mMerchantType
            )
        }
    }

    /**
     * Its null initializer runs after initView, so register the listener after construction.
     */
    private var mOnSelectedInfoListener: OnSelectedInfoListener? = null

    fun setOnSelectedInfoListener(mOnSelectedInfoListener: OnSelectedInfoListener?) {
        this.mOnSelectedInfoListener = mOnSelectedInfoListener
    }

    interface OnSelectedInfoListener {
        fun OnselectedInfo(
            selectedMerchantType: String,
            selectedPriceRange: Int,
            selectedRating: Int,
            merchantType: String
        )
    }

    override fun initView(): View {
        val view: View = View.inflate(mContext, R.layout.layout_holder_select, null)
        // Both listeners are built before they are attached below, because reading an
        // uninitialised lateinit field throws.
        initTypeListners()
        initPriceListener()
        mBtnAll = view.findViewById(R.id.buttonAll) as Button
        mBtnGroupbuy = view.findViewById(R.id.buttonGroupbuy) as Button
        mBtnCertificated = view.findViewById(R.id.buttonCertificated) as Button
        mBtnRecommended = view.findViewById(R.id.buttonRecommended) as Button

        mBtnAll!!.setOnClickListener(typeOnClickListner)
        mBtnGroupbuy!!.setOnClickListener(typeOnClickListner)
        mBtnCertificated!!.setOnClickListener(typeOnClickListner)
        mBtnRecommended!!.setOnClickListener(typeOnClickListner)

        mBtnBelow10 = view.findViewById(R.id.buttonBelow10) as Button
        mBtn1130 = view.findViewById(R.id.button1130) as Button
        mBtn3160 = view.findViewById(R.id.button3160) as Button
        mBtnAbove61 = view.findViewById(R.id.buttonAbove61) as Button

        mBtnBelow10!!.setOnClickListener(priceOnClickListner)
        mBtn1130!!.setOnClickListener(priceOnClickListner)
        mBtn3160!!.setOnClickListener(priceOnClickListner)
        mBtnAbove61!!.setOnClickListener(priceOnClickListner)

        ratingBar = view.findViewById(R.id.ratingBar1) as RatingBar
        mBtnReset = view.findViewById(R.id.buttonReset) as Button
        mBtnConfirm = view.findViewById(R.id.buttonConfirm) as Button
        // The progress drawable must be a LayerDrawable with at least three layers; the third
        // layer is tinted red.
        val drawable: LayerDrawable = ratingBar.progressDrawable as LayerDrawable
        val layer2 = drawable.getDrawable(2)
        UIUtil.setColorFilter(layer2, ContextCompat.getColor(mContext, R.color.red_ff))
        ratingBar.rating = 0F
        mSelectedMerchantTypeButton = mBtnAll
        mSelectedPriceRangeButton = null
        ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            mSelectedRating = rating.toInt()
        }
        // With no listener, a click does nothing, and the reset flag stays set.
        mBtnConfirm.setOnClickListener {
            if (null != mOnSelectedInfoListener) {
                mIsReseted = false
                mOnSelectedInfoListener!!.OnselectedInfo(
                    mSelectedMerchatType,
                    mSelectedPriceRange,
                    mSelectedRating,
                    mMerchantType
                )
            }
        }
        // Greys the current selections, restores the defaults and re-highlights mBtnAll without
        // calling the listener.
        mBtnReset.onSafeClick {

            mSelectedMerchantTypeButton!!.setBackgroundResource(R.drawable.button_gray_border_nofill)
            mSelectedMerchantTypeButton!!.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.gray_66
                )
            )
            if (mSelectedPriceRangeButton != null) {
                mSelectedPriceRangeButton!!.setBackgroundResource(R.drawable.button_gray_border_nofill)
                mSelectedPriceRangeButton!!.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.gray_66
                    )
                )
            }
            mSelectedMerchantTypeButton = mBtnAll
            mSelectedPriceRangeButton = null
            mSelectedMerchatType = "所有商户"
            mSelectedPriceRange = 0
            mSelectedRating = 0
            mMerchantType = "all"
            // Setting the rating from code also fires the rating change listener, which writes 0
            // into mSelectedRating again.
            ratingBar.rating = 0F
            mIsReseted = true
            mSelectedMerchantTypeButton!!.setBackgroundResource(R.drawable.button_orange_border_nofill)
            mSelectedMerchantTypeButton!!.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.orange_ff
                )
            )
        }
        return view
    }

    private fun initTypeListners() {
        // Greys the previous type button, then adopts the clicked one. Its tag becomes
        // mMerchantType and its label becomes mSelectedMerchatType.
        typeOnClickListner = View.OnClickListener { view ->
            mSelectedMerchantTypeButton!!.setBackgroundResource(R.drawable.button_gray_border_nofill)
            mSelectedMerchantTypeButton!!.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.gray_66
                )
            )
            mSelectedMerchantTypeButton = view as Button
            mMerchantType = mSelectedMerchantTypeButton!!.tag.toString()
            mSelectedMerchatType = mSelectedMerchantTypeButton!!.text.toString()
            mSelectedMerchantTypeButton!!.setBackgroundResource(R.drawable.button_orange_border_nofill)
            mSelectedMerchantTypeButton!!.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.orange_ff
                )
            )
        }
    }


    private fun initPriceListener() {
        priceOnClickListner = View.OnClickListener { view ->
            if (mSelectedPriceRangeButton != null) {
                mSelectedPriceRangeButton!!.setBackgroundResource(R.drawable.button_gray_border_nofill)
                mSelectedPriceRangeButton!!.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.gray_66
                    )
                )

            }

            mSelectedPriceRangeButton = view as Button
            // The tag must be integer text, such as "30" giving 30, or toInt throws
            // NumberFormatException.
            mSelectedPriceRange = mSelectedPriceRangeButton!!.tag.toString().toInt()
            mSelectedPriceRangeButton!!.setBackgroundResource(R.drawable.button_orange_border_nofill)
            mSelectedPriceRangeButton!!.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.orange_ff
                )
            )
        }
    }

    /**
     * Left empty; the panel keeps its state in its own fields rather than the passed list.
     */
    override fun refreshView(data: List<String>) {

    }
}
