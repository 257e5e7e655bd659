/*
 * A centered popup for entering a discount price for an item, checked live against an original
 * price. TYPE_SET lets the user edit the original price, and TYPE_CHANGE shows it greyed out and
 * disabled. initView fills the texts, attaches watchers to both fields, wires the OK button and
 * then sets the original price. Because that price is set after the watchers are attached, the
 * shared check judgeDiscountPrice also runs once at startup. OK runs its checks in order,
 * dismisses the popup and passes comma-stripped strings to the listener.
 */
package com.torlenor.kit.common.pop

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toSafeDouble
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.view.shape.ShapeBgEditText
import com.torlenor.kit.common.view.shape.ShapeBgLinear

class PopSetDiscountInputText(
    private val type: Int = TYPE_SET, activity: AppCompatActivity,
    private var negotiable: Boolean = false, private val originalPrice: String,
    private val discountPrice: String? = null
) :
    BasePopCenter<PopSetDiscountInputText>(activity, R.layout.pop_set_discount, true) {

    /**
     * Called only after every OK check passes and the popup has been dismissed; if it is null, OK
     * just closes the popup.
     */
    private var okClickListener: ISetDiscountPriceListener? = null

    override fun initView() {
        val etDiscountPrice = getView().findViewById<EditText>(R.id.etDiscountPrice)
        val tvInputOriginalPriceWarning =
            getView().findViewById<TextView>(R.id.tvInputOriginalPriceWarning)
        val tvInputPriceWarning = getView().findViewById<TextView>(R.id.tvInputPriceWarning)
        val llDiscountPrice = getView().findViewById<ShapeBgLinear>(R.id.ll_discount_price)
        val tvOriginalPrice = getView().findViewById<ShapeBgEditText>(R.id.tv_original_price)
        val tvOriginalPrePrice = getView().findViewById<TextView>(R.id.tv_original_pre)
        val popTvContent = getView().findViewById<TextView>(R.id.popTvContent)
        val slOriginalPrice = getView().findViewById<ShapeBgLinear>(R.id.sl_original_price)

        // Consume clicks on the popup body
        getView().findViewById<View>(R.id.ll_popup).setOnClickListener {

        }



        popTvContent.text = if (type == TYPE_SET) {
            "可设置折扣，有效期7天，7天内可以随时修改折扣"

        } else {
            "你可以根据实际需要修改折扣"
        }

        // The discount field is prefilled only when the given value, without commas, parses to a
        // positive number. This runs before the watcher is attached, so it does not trigger a
        // check by itself.
        if (discountPrice != null) {
            if (discountPrice.replace(",", "").toSafeDouble() > 0.0) {
                etDiscountPrice.setText(discountPrice)
            }
        }



        getView().findViewById<TextView>(R.id.popTvTitle).text =
            if (type == TYPE_SET) "设置折扣推广商品" else "折扣修改"

        etDiscountPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            // Each edit of the discount re-runs the comparison so the warning follows what is
            // typed.
            override fun afterTextChanged(p0: Editable?) {
                judgeDiscountPrice(etDiscountPrice, tvOriginalPrice, tvInputPriceWarning, llDiscountPrice)
            }
        })

        tvOriginalPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) {
                // An empty or positive original price clears its warning. Any other value leaves
                // the warning as it was, because only the OK click raises it.
                if (tvOriginalPrice.text.toString().replace(",", "").toSafeDouble() > 0.0 || tvOriginalPrice.text.toString().length == 0) {

                    gone(tvInputOriginalPriceWarning)
                    slOriginalPrice.shapeBg.strokeColor = getActivity().getColor(R.color.mylanguageborder)

                    visible(tvOriginalPrePrice)

                }
                // The discount is re-checked here because its limit depends on the original price.
                judgeDiscountPrice(etDiscountPrice, tvOriginalPrice, tvInputPriceWarning, llDiscountPrice)
            }
        })


        getView().findViewById<View>(R.id.popBtnOK).setOnClickListener {

            // The checks stop at the first failure, in this order: original price not positive,
            // empty discount, discount equal to zero, then discount not below the original price.
            if (tvOriginalPrice.text.toString().replace(",", "").toSafeDouble() <= 0.0) {
                visible(tvInputOriginalPriceWarning)
                slOriginalPrice.shapeBg.strokeColor = getActivity().getColor(R.color.warning)
                return@setOnClickListener
            }

            if (etDiscountPrice.text.toString().isEmpty()) {
                visible(tvInputPriceWarning)
                tvInputPriceWarning.text = "折扣价格不能为空"
                llDiscountPrice.shapeBg.strokeColor =
                    getActivity().getColor(R.color.warning)
                return@setOnClickListener
            }


            if (etDiscountPrice.text.toString().replace(",", "").toSafeDouble() == 0.0) {
                visible(tvInputPriceWarning)
                tvInputPriceWarning.text = "请输入价格"
                llDiscountPrice.shapeBg.strokeColor =
                    getActivity().getColor(R.color.warning)
                return@setOnClickListener
            }

            if (!judgeDiscountPrice(etDiscountPrice, tvOriginalPrice, tvInputPriceWarning, llDiscountPrice)) {
                return@setOnClickListener
            }

            dismiss()

            // The original price is sent only in TYPE_SET, where the user could have edited it.
            // TYPE_CHANGE passes null.
            val originalPrice = if (type == TYPE_SET) {
                tvOriginalPrice.text.toString().replace(",", "")
            } else null
            okClickListener?.onSetPrice(originalPrice, etDiscountPrice.text.toString().replace(",", ""))

        }

        // setText here fires the original-price watcher, so any prefilled discount is validated as
        // soon as the view is built.
        if ( negotiable && type == TYPE_SET){
            tvOriginalPrice.setText("价格面议")
            gone(tvOriginalPrePrice)
        }else {
            tvOriginalPrice.setText(originalPrice)
        }


        if (type == TYPE_SET) {
            tvOriginalPrice.setEnabled(true)
            slOriginalPrice.shapeBg
                .setSolidColor(getActivity().getColor(R.color.transparent))
        } else {
            tvOriginalPrice.setEnabled(false)
            slOriginalPrice.shapeBg.setSolidColor(getActivity().getColor(R.color.tertiaryGrey))
        }

    }

    /**
     * Shows or clears the warning and border colour for the discount and returns whether it is
     * acceptable. Commas are stripped before parsing, so an original of "1,200" with a discount of
     * "1200" fails (1200 >= 1200), while "999" passes. If the original price is not positive, no
     * comparison is made and the result is true.
     */
    fun judgeDiscountPrice(
        etDiscountPrice: EditText,
        tvOriginalPrice: ShapeBgEditText,
        tvInputPriceWarning: TextView,
        llDiscountPrice: ShapeBgLinear
    ): Boolean {
        val discountPrice = etDiscountPrice.text.toString().replace(",", "").toSafeDouble()
        val originalPrice = tvOriginalPrice.text.toString().replace(",", "").toSafeDouble()
        if (originalPrice > 0.0 && discountPrice >= originalPrice) {
            visible(tvInputPriceWarning)
            tvInputPriceWarning.text = "折扣价格必须低于商品原价"
            llDiscountPrice.shapeBg.strokeColor =
                getActivity().getColor(R.color.warning)


            return false
        } else {
            gone(tvInputPriceWarning)
            llDiscountPrice.shapeBg.strokeColor =
                getActivity().getColor(R.color.mylanguageborder)
            return true
        }
    }

    /**
     * Looks the button up in the inflated view and returns this, so it can be chained with
     * setOkClickListener.
     */
    fun setOkButtonText(text: String): PopSetDiscountInputText {
        getView().findViewById<TextView>(R.id.popBtnOK).text = text
        return this
    }

    fun setOkClickListener(okClickListener: ISetDiscountPriceListener?): PopSetDiscountInputText {
        this.okClickListener = okClickListener
        return this
    }

    /**
     * originalPrice is null when the popup was created with TYPE_CHANGE.
     */
    interface ISetDiscountPriceListener {
        fun onSetPrice(originalPrice: String?, discountPrice: String?)
    }

    /**
     * type selects the title, hint text, whether the original price can be edited and whether it
     * is returned.
     */
    companion object {
        const val TYPE_SET = 0
        const val TYPE_CHANGE = 1
    }


}
