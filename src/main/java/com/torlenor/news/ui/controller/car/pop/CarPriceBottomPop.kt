/*
 * A bottom sheet for entering an optional minimum and maximum price, with both fields filled in
 * from minPrice and maxPrice when it opens. initView binds the layout and sets the sheet's bottom
 * padding to the keyboard height while the keyboard is shown. It also clears the max field's
 * warning outline once max is no longer below min. On confirm it checks the order of the two
 * values, then passes both to onConfirmClick and dismisses. A value is null when its field is
 * empty or not a whole number that fits in a Long, and a null value skips the order check.
 */
package com.torlenor.news.ui.controller.car.pop

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.SoftKeyBoardUtil
import com.torlenor.news.R
import com.torlenor.news.databinding.CarPriceBottomBinding
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * initView reads minPrice and maxPrice once, to fill the fields. The confirmed values go only to
 * onConfirmClick and are not written back into these properties.
 */
class CarPriceBottomPop(
    activity: AppCompatActivity,

    var minPrice: Long? = null,
    var maxPrice: Long? = null,
    private val onConfirmClick: (minPrice: Long?, maxPrice: Long?) -> Unit,
) :
    BasePopBottom<CarPriceBottomPop>(
        activity, R.layout.car_price_bottom
    ) {

    override fun initView() {
        val binding = CarPriceBottomBinding.bind(getView())

        // A null price gives a null string here, so that field opens empty.
        binding.etMin.setText(minPrice?.toString())
        binding.etMax.setText(maxPrice?.toString())

        // Padding the bottom by the keyboard height lifts the sheet's content above the keyboard,
        // and keyBoardHide sets the padding back to 0.
        SoftKeyBoardUtil.setListener(activity,
            object : SoftKeyBoardUtil.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    binding.itemView.setPadding(
                        binding.itemView.getPaddingLeft(),
                        binding.itemView.getPaddingTop(),
                        binding.itemView.getPaddingRight(),
                        height
                    )
                }

                override fun keyBoardHide(height: Int) {
                    binding.itemView.setPadding(
                        binding.itemView.getPaddingLeft(),
                        binding.itemView.getPaddingTop(),
                        binding.itemView.getPaddingRight(),
                        0
                    )
                }
            })

        binding.etMax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The watcher is attached only to etMax, so editing etMin never re-runs this
                // check. The outline is reset only when both fields parse and max is at least min.
                // For example, with min 500 and max 300 the warning stays until max reaches 500.
                if (binding.etMax.text.toString().length > 0) {
                    val min = binding.etMin.text.toString().toLongOrNull()
                    val max = binding.etMax.text.toString().toLongOrNull()
                    if (min != null && max != null) {
                        if (max >= min) {
                            binding.etMax.shapeBg.setStrokeColor(color(R.color.mylanguageborder))
                        }
                    }
                }
            }
        })


        binding.viewClick.onSafeClick {

        }
        binding.ivClose.onSafeClick {
            this@CarPriceBottomPop.dismiss()
        }
        binding.tvClose.onSafeClick {
            this@CarPriceBottomPop.dismiss()
        }
        binding.tvConfirm.onSafeClick {
            // toLongOrNull returns null for empty text, for non-digits and for values too large
            // for a Long, such as "99999999999999999999". Such a field is reported to the caller
            // as null.
            val min = binding.etMin.text.toString().toLongOrNull()
            val max = binding.etMax.text.toString().toLongOrNull()

            if (min != null && max != null) {
                // With min 800 and max 500, the max outline turns to the warning color and a toast
                // appears. The sheet then stays open without calling onConfirmClick.
                if (min > max) {
                    binding.etMax.shapeBg.setStrokeColor(color(R.color.warning))
                    PopToast(activity, "最低价格不能大于最高价格").show()
                    return@onSafeClick
                }
            }
            binding.etMax.shapeBg.setStrokeColor(color(R.color.mylanguageborder))

            // The callback runs before dismiss, and it can receive null for either or both bounds.
            onConfirmClick(min, max)
            this@CarPriceBottomPop.dismiss()
        }

    }




}
